/*
 * Scans the installed package list for WeChat's package name.
 */
package com.bradarel.ziyue.mine.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * Tells whether the WeChat client is installed.
 */
public class JudgeAppUtils {

    public static boolean isWeixinAvilible(Context context) {
        // Flag 0 asks for no extra package details; only the names are compared, and an empty list
        // returns false.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if ("com.tencent.mm".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }
}
