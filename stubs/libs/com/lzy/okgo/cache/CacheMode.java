package com.lzy.okgo.cache;

/**
 * Small replacement for OkGo's CacheMode (com.lzy.okgo, not served anywhere): how a request may
 * use a cached answer. This replacement keeps no cache: every request goes to the network and the
 * callback gets that answer.
 */
public enum CacheMode {
    NO_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
