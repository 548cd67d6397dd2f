package com.bradarel.ziyue.other;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/** Asks the backend stand-in directly, as the phone's SMS inbox or a second device would. */
final class Backend {
    private Backend() {
    }

    static JSONObject get(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(System.getProperty("ziyue.server") + "app-weserver-1.0/" + pathAndQuery).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return new JSONObject(out.toString("UTF-8"));
        }
    }

    /** A fresh code for the number (what the SMS would bring). */
    static String smsCode(String mobile) throws Exception {
        return get("user/sendcode.do?mobile=" + mobile).getJSONObject("data").getString("vcode");
    }

    /** A new account for the number (an SMS-code login of an unknown number makes one); its uid. */
    static String newUser(String mobile) throws Exception {
        return get("user/login?mobile=" + mobile + "&vcode=" + smsCode(mobile)).getJSONObject("data").getString("uid");
    }

    static int loginCode(String mobile, String password) throws Exception {
        return get("user/login.do?mobile=" + mobile + "&password=" + password).getInt("code");
    }
}
