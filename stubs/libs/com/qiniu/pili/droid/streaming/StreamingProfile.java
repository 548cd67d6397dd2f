package com.qiniu.pili.droid.streaming;

import java.net.URI;
import java.net.URISyntaxException;

/** Plain stand-in for the Qiniu Pili streaming profile: only the publish (push) URL. */
public class StreamingProfile {
    private URI publishUrl;

    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        publishUrl = new URI(url);
        return this;
    }

    URI getPublishUrl() {
        return publishUrl;
    }
}
