package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

import java.util.List;

/**
 * Uploads the photos of an order comment and submits the comment.
 */
public interface OrderCommentModule {

    void uploadPic(String api, String fileName, List<String> imagePath, DataCallBackListener mListener);

    void toComment(String api, String idValue, String commentType, String userId, String content, String commentRank, String commentPic, String orderId, String goodsId, String parentId, DataCallBackListener mListener);
}
