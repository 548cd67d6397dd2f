// Stand-in (small working replacement) for the PictureSelector library's LocalMedia: one picked
// item, as a file path on this device.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
