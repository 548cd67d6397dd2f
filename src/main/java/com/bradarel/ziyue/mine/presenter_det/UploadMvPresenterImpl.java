/*
 * Presenter for uploading a video. upLoadMv hands the six fields to an UploadMvModelImpl with
 * itself as listener, and onNewData or onError turn the model's reply into uploadSuccess or
 * showLoadFailMsg on the view. No Handler is used, so the view is called on whatever thread the
 * model calls the listener from.
 */
package com.bradarel.ziyue.mine.presenter_det;

import com.bradarel.ziyue.mine.module.module_i.UploadMvModel;
import com.bradarel.ziyue.mine.module.module_impl.UploadMvModelImpl;
import com.bradarel.ziyue.mine.view.UploadMvModelView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadMvPresenterImpl implements UploadMvPresenter, OnBaseDataListener {
    private final UploadMvModelView uploadMvModelView;
    private final UploadMvModel uploadMvModel;

    public UploadMvPresenterImpl(UploadMvModelView uploadMvModelView) {
        this.uploadMvModelView = uploadMvModelView;
        uploadMvModel = new UploadMvModelImpl();
    }

    @Override
    public void upLoadMv(String name, String videoType, String videoUrl, String picture, String note, String videoTime) {
        uploadMvModel.uploadMv(name, videoType, videoUrl, picture, note, videoTime, this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject jsonObject = new JSONObject(data.toString());
            int code = jsonObject.getInt("code");
            // msg is read before code is tested, so a reply such as {"code":0} with no msg key
            // throws here and ends as the parse-failure message rather than success.
            String msg = jsonObject.getString("msg");
            if (code == 0) {
                uploadMvModelView.uploadSuccess();
            } else {
                uploadMvModelView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            uploadMvModelView.showLoadFailMsg("数据解析失败");
        }
    }

    @Override
    public void onError(String code) {
        uploadMvModelView.showLoadFailMsg(code);
    }
}
