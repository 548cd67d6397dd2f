package com.bradarel.ziyue.mine.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yuyh.library.imgsel.ImageLoader;

/**
 * The image loader handed to the picture picker (ImgSelConfig.Builder): draws a file path with Glide.
 */
public class ImageLoaderInstance {
    private static ImageLoaderInstance instance = new ImageLoaderInstance();

    public ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };

    public static ImageLoaderInstance getInstance() {
        return instance;
    }
}
