/*
 * Declares one view serving several collection lists, told apart by an int type that goes into the
 * presenter and comes back in the view callbacks. Separate methods cover a type-1 delete by
 * goodsId and goodsSn, and paged video-collection requests with a page number and size.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;

/**
 * Contract between the MineCollection screen and its presenter.
 */
public interface MineCollectionContact {
    interface MineCollectionView extends BaseView<MineCollectionPresenter> {
        <T> void getTypeDataSuccess(T t, int type);
        void getTypeDataFaliuer(String msg, int type);
        <T> void getMoreTypeDataSuccess(T t, int type);
        <T> void deletedTypeDataSuccess(int type, T t);
        void deletedTypeDataFailuer(int type, boolean isFailuer);
        void deletedType1DataSuccess(int type, String data);
        <T> void requestMineVideoSuccess(T t);
        void netErrorMsg(String errorMsg);
    }
    interface MineCollectionPresenter extends BasePresenter {
        void getDataByType(int type, String api, String userId, String pageId);
        void loadMoreByType(int type, String api, String userId, String pageId);
        /**
         * Deletes by recId alone, while type 1 has its own deleteByType1 taking user and goods
         * ids.
         */
        void deletedByType(int type, String api, String recId);
        void deleteByType1(String api, String userId, String goodsId, String goodsSn);
        void getMineCollecVideos(String api, String userId, String pageNo, String pageSize);
        void getMoreCollecVideo(String api, String userId, String pageNo, String pageSize);
    }
}
