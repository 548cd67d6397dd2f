/*
 * Contract for loading one video's details by id, through a listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface MvModel {
    void loadMvdetails(String id, OnBaseDataListener listener);
}
