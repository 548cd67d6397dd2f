/*
 * Builds the short-URL request by appending source and url_long query parameters to the shorten
 * endpoint, then sends it through the shared OkHttpUtils instance with the caller's listener.
 */
package com.bradarel.ziyue.pair.presenter;

import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class SinaApiModelImpl implements SinaApiModel {
    @Override
    public void GetSinaShortCon(String longUrl, OnBaseDataListener onBaseDataListener) {
        String url = "https://api.weibo.com/2/short_url/shorten.json?";
        StringBuffer buffer = new StringBuffer(url);
        buffer.append("source=YOUR_WEIBO_APP_KEY");
        buffer.append("&url_long="+longUrl);
        OkHttpUtils.getInstance().getSinaShortUrl(buffer.toString(),onBaseDataListener);
    }
}
