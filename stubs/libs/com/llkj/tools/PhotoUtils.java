package com.llkj.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Small replacement for the llkj tools PhotoUtils (not served anywhere): shrinks a picture before
 * it is uploaded.
 */
public class PhotoUtils {

    private static final int MAX_SIDE = 1280;

    /**
     * Decodes the image at path scaled down so that its longer side is at most 1280 px, writes it
     * as a JPEG into the cache directory and returns that file's path.
     */
    public static String revitionImageSize(String path, Context context) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }
        File out = new File(context.getCacheDir(), "revision_" + System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } finally {
            stream.close();
        }
        return out.getAbsolutePath();
    }
}
