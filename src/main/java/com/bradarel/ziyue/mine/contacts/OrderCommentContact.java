/*
 * Declares picture upload and comment submission for an order. toUploadPics takes a file name and
 * a list of image paths and reports an UploadOrderCommentPicBeen. toComment reports an
 * AddressChangeBeen, and network or service errors share one callback.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.UploadOrderCommentPicBeen;
import java.util.List;

/**
 * Contract between the OrderComment screen and its presenter.
 */
public interface OrderCommentContact {
    interface OrderCommentView extends BaseView<OrderCommentPresenter> {
        void requestUploadPicSuccess(UploadOrderCommentPicBeen mBeen);
        void requestCommentSuccess(AddressChangeBeen mBeen);
        void netOrServiceError(String errorMsg);
    }
    interface OrderCommentPresenter extends BasePresenter {
        void toUploadPics(String api, String fileName, List<String> imagePath);
        /**
         * Ten string arguments, ids and rank included; commentRank is a string, so its range is
         * set by the implementer.
         */
        void toComment(String api, String idValue, String commentType, String userId, String content, String commentRank, String commentPic, String orderId, String goodsId, String parentId);
    }
}
