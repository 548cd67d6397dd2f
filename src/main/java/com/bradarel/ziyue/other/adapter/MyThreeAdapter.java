/*
 * Subclass of the ShareSDK authorization page adapter whose onCreate only calls the superclass.
 */
package com.bradarel.ziyue.other.adapter;

import cn.sharesdk.framework.authorize.AuthorizeAdapter;

public class MyThreeAdapter extends AuthorizeAdapter {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
