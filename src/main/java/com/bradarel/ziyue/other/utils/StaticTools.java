package com.bradarel.ziyue.other.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class StaticTools {
    /** The network now: 0 offline, 1 Wi-Fi, 2 mobile or other; defValue when it can't be known. */
    public static int getNetState(Context context, int defValue) {
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return defValue;
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return 0;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    /**
     * A link to another host than the page's opens outside, in the browser, away from the page's
     * JS bridge; true when it did, false when the link stays in the page's own view.
     */
    public static boolean openOutsideIfOtherHost(Context context, String link, String page) {
        String host = Uri.parse(link).getHost();
        if (host != null && host.equalsIgnoreCase(Uri.parse(page).getHost())) return false;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }
}
