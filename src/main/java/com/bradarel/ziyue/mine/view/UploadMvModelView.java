/*
 * Callback a view implements so that it is told when an upload has succeeded.
 */
package com.bradarel.ziyue.mine.view;

import com.bradarel.ziyue.base.YuBaseView;

public interface UploadMvModelView extends YuBaseView{
    /**
     * 上传成功
     */
    void uploadSuccess();
}
