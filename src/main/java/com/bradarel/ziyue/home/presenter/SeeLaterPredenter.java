/*
 * Contract for adding a video id to a user's see-later list.
 */
package com.bradarel.ziyue.home.presenter;

public interface SeeLaterPredenter {
    void addToSeeLater(String uid, String vid);
}
