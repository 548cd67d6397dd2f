package com.bradarel.ziyue.live.rongyun;

/**
 * Holds the IM app key LiveKit is initialised with. The IM token each user gets from the account
 * APIs serves as the IM user id, so no token is issued here.
 */
public class FakeServer {
    private static final String APP_KEY = "YOUR_RONG_APP_KEY";

    public static String getAppKey() {
        return APP_KEY;
    }
}
