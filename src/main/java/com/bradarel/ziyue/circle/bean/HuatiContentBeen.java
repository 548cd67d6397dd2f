package com.bradarel.ziyue.circle.bean;

/**
 * One block of a topic's body: an image or a text.
 */
public class HuatiContentBeen {
    private String imagePath;
    private String title;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
