/*
 * Maps the reply's urls list. Each entry keeps only result and url_short, so url_long is never
 * read, and a reply without the list leaves getUrls returning null.
 */
package com.bradarel.ziyue.pair.model;

import java.util.List;

/**
 * Reply of the Weibo short-url API: {"urls":[{"result":true,"url_short":"...","url_long":"..."}]}.
 */
public class SinaShortConBean {

    private List<UrlsBean> urls;

    public List<UrlsBean> getUrls() {
        return urls;
    }

    public static class UrlsBean {
        private boolean result;
        private String url_short;

        public boolean isResult() {
            return result;
        }

        public String getUrl_short() {
            return url_short;
        }
    }
}
