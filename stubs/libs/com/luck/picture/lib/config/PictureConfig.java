// Stand-in (small working replacement) for the PictureSelector library's PictureConfig constants.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** selectionMode: one item only. */
    public static final int SINGLE = 1;
    /** The request code the callers use for a pick. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
