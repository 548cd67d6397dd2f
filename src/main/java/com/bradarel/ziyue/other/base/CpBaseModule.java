/*
 * Abstract data-loading base that keeps the Activity it was built with. Subclasses must implement
 * requestServerDataOne, which takes T parameters and reports a V or an error through
 * OnBaseDataListener. The other request methods do nothing unless overridden.
 */
package com.bradarel.ziyue.other.base;

import android.app.Activity;

@SuppressWarnings("unused")
public abstract class CpBaseModule<T,V> {
    public Activity activity;
    public CpBaseModule(Activity activity){
        this.activity=activity;
    }
    public abstract void requestServerDataOne(OnBaseDataListener<V> listener,T... parm);

    public  void requestServerDataTwo(OnBaseDataListener<V> listener,T... parm){
    }

    public  void requestServerDataThree(OnBaseDataListener<V> listener ,V parm){
    }

    public void requestServerDataString(OnBaseDataListener<String> listener,String... parm) {

    }
}
