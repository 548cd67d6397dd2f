/*
 * An Application subclass whose onCreate only runs the default Application startup.
 */
package com.bradarel.ziyue.mine.utils.pickerview;

import android.app.Application;

public class MyAPP extends Application {
    
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
