// Stand-in (small working replacement) for the yuyh ImageSelector library: how ImgSelActivity
// draws a picture (a file path) into a grid cell; the caller supplies it (Glide).
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
