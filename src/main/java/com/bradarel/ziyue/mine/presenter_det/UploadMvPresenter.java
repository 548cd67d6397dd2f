package com.bradarel.ziyue.mine.presenter_det;

/**
 * Starting an upload returns nothing. The outcome reaches the view through listener callbacks.
 */
public interface UploadMvPresenter {
    /**
     * 上传视频
     *
     * @param name
     * @param videoType
     * @param videoUrl
     * @param picture
     * @param note      描述
     */
    void upLoadMv(String name, String videoType, String videoUrl, String picture, String note, String videoTime);
}
