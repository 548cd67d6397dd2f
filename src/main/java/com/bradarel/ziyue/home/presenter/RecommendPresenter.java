/*
 * Contract for loading the recommendation list, which takes no arguments.
 */
package com.bradarel.ziyue.home.presenter;

public interface RecommendPresenter {
    void loadMvs();
}
