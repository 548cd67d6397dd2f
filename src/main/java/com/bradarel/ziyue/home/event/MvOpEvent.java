package com.bradarel.ziyue.home.event;

/**
 * Asks for the more-menu of one video (watch later, not interested, share); posted by a card's
 * more icon with the video's details.
 */
public class MvOpEvent {

    public String id;
    public String videoType;
    public String name;
    public String note;
    public String picture;
    public String videoUrl;

    public MvOpEvent(String id, String videoType, String name, String note, String picture, String videoUrl) {
        this.id = id;
        this.videoType = videoType;
        this.name = name;
        this.note = note;
        this.picture = picture;
        this.videoUrl = videoUrl;
    }
}
