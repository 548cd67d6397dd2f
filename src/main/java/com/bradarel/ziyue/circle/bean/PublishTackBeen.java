package com.bradarel.ziyue.circle.bean;

/**
 * An image of a topic being written: its place in the editor and its local path.
 */
public class PublishTackBeen {
    private int position;
    private String imagePath;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
