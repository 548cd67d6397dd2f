// Stand-in (small working replacement) for the PictureSelector library (the served one needs
// AndroidX, which can't sit beside the support library): forResult opens PictureSelectorActivity,
// which picks through the system's picker (or records with the camera app) and answers RESULT_OK
// with the items, read back with obtainMultipleResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    static final String EXTRA_RESULT = "extra_result_media";
    private final Activity activity;
    private final Intent intent;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, PictureSelectorActivity.class);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector openGallery(int mimeType) {
        intent.putExtra("mimeType", mimeType);
        return this;
    }

    public PictureSelector selectionMode(int mode) {
        intent.putExtra("multiple", mode != PictureConfig.SINGLE);
        return this;
    }

    /** Compression applies to pictures; picked videos are returned as they are. */
    public PictureSelector compress(boolean compress) {
        return this;
    }

    /** Quality of a video recorded with the camera app: 1 high, 0 low. */
    public PictureSelector videoQuality(int quality) {
        intent.putExtra("videoQuality", quality);
        return this;
    }

    /** Only videos up to this many seconds are accepted. */
    public PictureSelector videoSecond(int seconds) {
        intent.putExtra("videoSecond", seconds);
        return this;
    }

    /** The longest video the camera app may record, in seconds. */
    public PictureSelector recordVideoSecond(int seconds) {
        intent.putExtra("recordVideoSecond", seconds);
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Object list = data == null ? null : data.getSerializableExtra(EXTRA_RESULT);
        return list instanceof List ? (List<LocalMedia>) list : new ArrayList<LocalMedia>();
    }
}
