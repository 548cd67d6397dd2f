/*
 * Contract for loading the pictures of a category by its id.
 */
package com.bradarel.ziyue.home.presenter;

public interface VideoPicPresenter {
    void getVideoPics(String categoryId);
}
