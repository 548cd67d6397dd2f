/*
 * Handles order reviews with two requests: uploadPic sends image files as a multipart request with
 * a fixed type field and yields UploadOrderCommentPicBeen. toComment posts the review text, rank,
 * picture reference and order, goods and parent ids, and yields AddressChangeBeen. Both report any
 * transport failure as one fixed message instead of the transport's text.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import android.text.TextUtils;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.UploadOrderCommentPicBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.OrderCommentModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCommentModuleImp implements OrderCommentModule {

    @Override
    public void uploadPic(String api, String fileName, List<String> imagePath, final DataCallBackListener mListener) {

        Map<String,String>fileMap=new HashMap<>();

        // Each path gets its own part name built from its list index, so paths [a, b] become file0
        // and file1; an empty list sends only the type field.
        for(int i=0;i<imagePath.size();i++){

            fileMap.put("file"+i,imagePath.get(i));

        }

        Map<String,String>tabMap=new HashMap<>();
        // The type field is "1" on every call; this method takes no argument for it.
        tabMap.put("type","1");

        OkGoUtils.methodPostTabsAndFiles(api, tabMap, fileMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {

                    UploadOrderCommentPicBeen mBeen=GsonFormatUtils.getInstance().json2Been(successData,UploadOrderCommentPicBeen.class);
                    mListener.onSuccess(mBeen);

            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer("网络或服务器错误");
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void toComment(String api, String idValue, String commentType, String userId, String content, String commentRank, String commentPic, String orderId, String goodsId, String parentId, final DataCallBackListener mListener) {

        Map<String,String>tabMap=new HashMap<>();
        tabMap.put("idValue",idValue);
        tabMap.put("commentType",commentType);
        tabMap.put("userId",userId);
        tabMap.put("content",content);
        tabMap.put("commentRank",commentRank);
        tabMap.put("commentPic",commentPic);
        tabMap.put("orderId",orderId);
        tabMap.put("goodsId",goodsId);
        tabMap.put("parentId",parentId);

        // All nine keys were already put above, so these conditional puts only write the same
        // value again; an empty content, picture or parent id is still sent as passed.
        if(!TextUtils.isEmpty(content)){

            tabMap.put("content",content);

        }
        if(!TextUtils.isEmpty(commentPic)){

            tabMap.put("commentPic",commentPic);

        }
        if(!TextUtils.isEmpty(parentId)){

            tabMap.put("parentId",parentId);

        }
            tabMap.put("commentRank",commentRank);

        OkGoUtils.methodPost(api,tabMap,new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {

                // The reply is read into AddressChangeBeen, the same result type the address and
                // order-state modules use.
                AddressChangeBeen mBeen=GsonFormatUtils.getInstance().json2Been(successData,AddressChangeBeen.class);
                mListener.onSuccess(mBeen);

            }

            @Override
            public void onFailuer(String errorMsg) {
                // The transport's errorMsg is replaced by the fixed generic message.
                mListener.onFailuer("网络或服务器错误");
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });

    }
}
