/*
 * Checks a runtime permission and asks for it when it is missing. Also holds request codes and
 * permission names for camera and file-writing requests.
 */
package com.bradarel.ziyue.other.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 获得权限
 */

public class PermissionUtils {
    public static final int Tag_Camera_Permission = 6;// 拍照
    public static final int Tag_Write_Permission = 7;//写入文件

    /**
     * Only the first permission in the list is checked. If it is not granted, every listed
     * permission is requested with FLAG_PERMISSION and false is returned at once, so the user's
     * answer arrives later in the Activity's onRequestPermissionsResult. mContext must be an
     * Activity and the list must be non-empty.
     */
    @TargetApi(23)
    public static boolean showDialogForPermission(Context mContext, int FLAG_PERMISSION, String[] mPermissionList) {
        boolean isPermission = false;
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(mContext, mPermissionList[0]);
        if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED) {
            isPermission = true;
        } else {
            ActivityCompat.requestPermissions((Activity) mContext, mPermissionList, FLAG_PERMISSION);
        }
        return isPermission;
    }



    public static String write_Permission = "android.permission.WRITE_EXTERNAL_STORAGE";

    public static String Camera_Permission = "android.permission.CAMERA";
}
