/*
 * Sums or deletes the files under the app's internal cache folder and, when external storage is
 * mounted, under its external cache folder too. Both public methods walk those two folders
 * recursively, and getTotalCacheSize turns the byte total into short text with getFormatSize.
 */
package com.bradarel.ziyue.mine.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Measures and clears the app's cache folders (internal and, when mounted, external).
 */
public class ClearCacheUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; getFolderSize counts that as zero.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Depth first, because File.delete fails on a folder that still has entries. The first failure
     * stops the walk and returns false; the folder passed in is deleted as well, and null counts
     * as success.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            for (String child : dir.list()) {
                if (!deleteDir(new File(dir, child))) {
                    return false;
                }
            }
        }
        return dir == null || dir.delete();
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] fileList = file.listFiles();
        // listFiles returns null for a plain file, so its own length is the size.
        if (fileList == null) {
            return file.length();
        }
        for (File f : fileList) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /** Bytes as "0.00M" style text: K below one megabyte, then M, G. */
    private static String getFormatSize(double size) {
        // Examples: 500 bytes is 0.49 KB and returns 0.00M; 1536 bytes returns 1.50K; 2621440
        // bytes returns 2.50M.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0.00M";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
    }
}
