package io.rong.imkit.utilities;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

/** Part of the in-process IM replacement (io.rong.*): true when all are granted, else asks for them. */
public class PermissionCheckUtil {

    public static boolean requestPermissions(Fragment fragment, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.getContext(), p) != PackageManager.PERMISSION_GRANTED) {
                fragment.requestPermissions(permissions, 100);
                return false;
            }
        }
        return true;
    }
}
