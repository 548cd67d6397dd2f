/*
 * Handles image upload and post publishing for a circle. Both requests go through OkGoUtils, parse
 * the JSON reply with GsonFormatUtils and forward either the bean or the error text to the given
 * listener; neither checks the reply's code, so the caller must. The upload's reply is read as an
 * ImageRequestBeen and the post's as an AddressChangeBeen.
 */
package com.bradarel.ziyue.circle.module.module_imp;

import android.text.TextUtils;
import android.util.Log;

import com.bradarel.ziyue.circle.bean.ImageRequestBeen;
import com.bradarel.ziyue.circle.module.PublishModule;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class PublishModuleImp implements PublishModule {
    /**
     * The image is sent under the form field name file; the map value is the uri string passed in,
     * and how it becomes file content is decided by OkGoUtils.methodPostFile.
     */
    @Override
    public void uploadImage(String api, String imageUri, DataCallBackListener mListener) {
        Map<String, String> fileMap = new HashMap<String, String>();
        fileMap.put("file", imageUri);
        OkGoUtils.methodPostFile(api, fileMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                ImageRequestBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, ImageRequestBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer(errorMsg);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void publishTitle(String api, String cirId, String ctTitle, String userId, String ctContent, String ctPhoto, final DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<String, String>();
        tabMap.put("cirId", cirId);
        tabMap.put("ctTitle", ctTitle);
        tabMap.put("userId", userId);
        // Every post carries fromType 2, whatever the caller passes.
        tabMap.put("fromType", "2");
        // The ctPhoto field is added only when a photo string is given, so a post without an image
        // sends no ctPhoto key at all; for example, ctPhoto "" leaves the map with five entries:
        // cirId, ctTitle, userId, fromType and ctContent.
        if (ctPhoto != null && !TextUtils.isEmpty(ctPhoto)) {
            tabMap.put("ctPhoto", ctPhoto);
        }
        tabMap.put("ctContent", ctContent);
        OkGoUtils.methodPost(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                AddressChangeBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, AddressChangeBeen.class);
                Log.d("publishTitle", "onSuccess: " + successData);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer(errorMsg);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }
}
