package com.bradarel.ziyue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.yuyh.library.imgsel.ImgSelActivity;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** The device's album as the tests answer it: a small picture written to the app's cache. */
public final class Album {
    private Album() {
    }

    /** A small PNG of this name in the activity's cache. */
    public static File picture(Activity a, String name) throws IOException {
        File picture = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** Taps 从相册选择 in the shown photo dialog and answers the album with a small picture of this name. */
    public static void choose(Activity a, String name) throws IOException {
        ShadowDialog.getLatestDialog().findViewById(R.id.openAlbmu).performClick();
        Intent album = shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture(a, name).getPath());
        shadowOf(a).receiveResult(album, ImgSelActivity.RESULT_CODE, new Intent().putStringArrayListExtra("result", chosen));
    }
}
