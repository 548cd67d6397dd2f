// Stand-in (small working replacement) for the yuyh ImageSelector library: the settings of one
// ImgSelActivity run, made with ImgSelConfig.Builder.
package com.yuyh.library.imgsel;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ImgSelConfig {
    public final ImageLoader loader;
    public final boolean multiSelect, needCamera, needCrop;
    public final int maxNum, btnBgColor, btnTextColor, statusBarColor, backResId, titleColor, titleBgColor;
    public final int aspectX, aspectY, outputX, outputY;
    public final String title;
    /** Paths already chosen; a multiple pick starts with them selected. */
    public final List<String> imageList;

    private ImgSelConfig(Builder b) {
        loader = b.loader;
        multiSelect = b.multiSelect;
        needCamera = b.needCamera;
        needCrop = b.needCrop;
        maxNum = b.maxNum;
        btnBgColor = b.btnBgColor;
        btnTextColor = b.btnTextColor;
        statusBarColor = b.statusBarColor;
        backResId = b.backResId;
        titleColor = b.titleColor;
        titleBgColor = b.titleBgColor;
        aspectX = b.aspectX;
        aspectY = b.aspectY;
        outputX = b.outputX;
        outputY = b.outputY;
        title = b.title;
        imageList = b.imageList;
    }

    public static class Builder {
        private final ImageLoader loader;
        private boolean multiSelect = true, needCamera = true, needCrop = true;
        private int maxNum = 9, btnBgColor = Color.TRANSPARENT, btnTextColor = Color.WHITE, statusBarColor = Color.BLACK;
        private int backResId, titleColor = Color.WHITE, titleBgColor = Color.BLACK;
        private int aspectX = 1, aspectY = 1, outputX = 400, outputY = 400;
        private String title = "图片";
        private List<String> imageList = new ArrayList<>();

        public Builder(ImageLoader loader) {
            this.loader = loader;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        /** With a single pick, the picture is cut to cropSize's shape and size. */
        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public Builder btnBgColor(int color) {
            btnBgColor = color;
            return this;
        }

        public Builder btnTextColor(int color) {
            btnTextColor = color;
            return this;
        }

        public Builder statusBarColor(int color) {
            statusBarColor = color;
            return this;
        }

        public Builder backResId(int resId) {
            backResId = resId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder setImageList(List<String> imageList) {
            this.imageList = imageList;
            return this;
        }

        public ImgSelConfig build() {
            return new ImgSelConfig(this);
        }
    }
}
