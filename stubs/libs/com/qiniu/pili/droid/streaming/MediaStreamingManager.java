package com.qiniu.pili.droid.streaming;

import android.content.Context;

/**
 * Plain stand-in for the Qiniu Pili camera streaming manager. There is no camera or push server
 * here: it only keeps the state (prepared with a publish URL, resumed, streaming) so the anchor's
 * screen runs.
 */
public class MediaStreamingManager {
    private StreamingProfile profile;
    private boolean resumed;
    private boolean streaming;

    public MediaStreamingManager(Context context) {
    }

    public boolean prepare(StreamingProfile profile) {
        this.profile = profile;
        return profile != null && profile.getPublishUrl() != null;
    }

    public boolean resume() {
        resumed = profile != null;
        return resumed;
    }

    public void pause() {
        resumed = false;
        streaming = false;
    }

    /** Starts pushing: only once prepared with a publish URL and resumed. */
    public boolean startStreaming() {
        streaming = resumed && profile.getPublishUrl() != null;
        return streaming;
    }

    public boolean stopStreaming() {
        boolean was = streaming;
        streaming = false;
        return was;
    }

    public void destroy() {
        pause();
        profile = null;
    }
}
