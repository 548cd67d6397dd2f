/*
 * Builds one search request for the square feed. It URL-encodes the keyword as UTF-8, puts it with
 * the page into the URL from Http.searchBrocast, and sends a GET through the shared OkHttpUtils
 * instance, which hands the answer to the listener.
 */
package com.bradarel.ziyue.square.module;

import android.app.Activity;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.CpBaseModule;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Module for the square search: the server's posts for a keyword.
 */
public class SearchSquareMoule extends CpBaseModule<String, String> {

    public SearchSquareMoule(Activity activity) {
        super(activity);
    }

    /**
     * parm: keyword, page.
     */
    @Override
    public void requestServerDataOne(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        // parm must hold at least the keyword and the page, or reading parm[0] or parm[1] throws.
        String keyword = parm[0];
        try {
            // Encoding lets spaces, '&' and Chinese characters travel inside the query string,
            // e.g. "a b" becomes "a+b"; if the call throws, keyword keeps its raw value and is
            // sent as is.
            keyword = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        OkHttpUtils.getInstance().get(Http.searchBrocast(keyword, parm[1]), activity, onBaseDataListener);
    }
}
