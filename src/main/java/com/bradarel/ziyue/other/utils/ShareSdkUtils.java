/*
 * Tells whether an app package is installed by asking the package manager for its info; a
 * NameNotFoundException means the package is absent. The two public checks differ only in the
 * package name they pass.
 */
package com.bradarel.ziyue.other.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the WeChat / QQ client a share needs is installed. */
public class ShareSdkUtils {
    public static boolean isWeixinAvilible(Context context) {
        return installed(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        return installed(context, "com.tencent.mobileqq");
    }

    private static boolean installed(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
