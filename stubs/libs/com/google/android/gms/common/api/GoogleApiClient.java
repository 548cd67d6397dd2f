package com.google.android.gms.common.api;

import android.content.Context;

/**
 * Plain stand-in for Google Play services' API client (no Play services here). connect() and
 * disconnect() only track the state.
 */
public class GoogleApiClient {
    private boolean connected;

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
