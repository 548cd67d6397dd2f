/*
 * Base presenter whose constructors accept an IView, and optionally a Context, without storing
 * either; its request and message methods are empty hooks.
 */
package com.bradarel.ziyue.other.base;

import android.content.Context;
import android.os.Handler;

@SuppressWarnings({"unused", "unchecked"})
public abstract class CpBasePresenter {
    // new Handler() binds to the Looper of the constructing thread, so a presenter must be created
    // on a Looper thread such as the main thread.
    public Handler handler = new Handler();
    public CpBasePresenter(IView iView) {
    }

    public CpBasePresenter(IView iView, Context context) {

    }

    public  void requestData(String... parms){

    }

    public  void requestData(){

    }

    public  void sendMessage(){

    }
}
