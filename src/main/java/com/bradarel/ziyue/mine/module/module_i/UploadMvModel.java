/*
 * Contract to upload an mv given author id, name, intro, file URL and cover URL, answered through
 * OnBaseDataListener.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface UploadMvModel {

    void uploadMv(String authorId,String api, String mvName,String mvIntro, String mvUrl, String mvCoverUrl, OnBaseDataListener mListener);
}
