// Stand-in (small working replacement) for the PictureSelector library's PictureMimeType: what
// kind of media openGallery picks.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int VIDEO = 2;

    private PictureMimeType() {
    }

    public static int ofVideo() {
        return VIDEO;
    }
}
