/*
 * A label with a numeric id and a display name; being Serializable lets it be put in a Bundle, and
 * the setters let code build one by hand.
 */
package com.bradarel.ziyue.circle.bean;

import java.io.Serializable;

/**
 * 圈子标签 (a label of weCircleSignList).
 */
public class CircleHotLabel implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
