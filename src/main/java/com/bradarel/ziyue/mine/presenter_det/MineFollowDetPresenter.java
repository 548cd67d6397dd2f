/*
 * Manages the list of users the current user follows, and unfollowing, through
 * MineFollowModuleImp. Both list requests require code 0 and a present user list, and then forward
 * only that list. They differ in the fallback: the first page reports the code as a failure
 * string, while load-more sends null to its success method. Unfollow forwards the whole response
 * bean without checking its code, and every result is posted through the shared Handler to the
 * thread that built the presenter.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.FouceItemBeen;
import com.bradarel.ziyue.mine.contacts.MineFollowContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.MineFollowModuleImp;

public class MineFollowDetPresenter implements MineFollowContact.MineFollowPresenter {
    private MineFollowContact.MineFollowView mView;
    private MineFollowModuleImp mineFollowModuleImp;
    /**
     * Bound to the Looper of the constructing thread, where every view call below is posted.
     */
    private Handler handler = new Handler();

    public MineFollowDetPresenter(MineFollowContact.MineFollowView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        mineFollowModuleImp = new MineFollowModuleImp();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getMineFollowData(String api, String wcState,String userId,String pageNo) {
        mineFollowModuleImp.getMineFollowData(api, wcState,userId,pageNo,new DataCallBackListener<FouceItemBeen>() {
            @Override
            public void onSuccess(final FouceItemBeen successData) {
                // A response counts only with code 0, non-null data and a non-null user list. An
                // empty list still passes, so the view may receive zero entries.
                if (successData.getCode() == 0&&successData.getData()!=null&&successData.getData().getUserViews()!=null){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.showMineFollowData(successData.getData().getUserViews());
                        }
                    });

                }else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The code is turned into text, so code 3 becomes "3". It goes through
                            // the same failure method that load-more network errors use.
                            mView.getMineFollowFailuer(successData.getCode()+"");
                        }
                    });
                }


            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Network errors from the first page and from unfollow both go to
                        // netWorkError.
                        mView.netWorkError(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }

    @Override
    public void cancleFollow(String api, String userId, String concernId) {
        mineFollowModuleImp.cancleFollow(api, userId, concernId, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The view must check the bean's code itself, because a non-zero code
                        // still lands here.
                        mView.cancleSuccess(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.netWorkError(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }

    @Override
    public void loadMoreData(String api, String wcState,String userId,String pageNo) {
        mineFollowModuleImp.loadMoreData(api, wcState,userId,pageNo,new DataCallBackListener<FouceItemBeen>() {
            @Override
            public void onSuccess(final FouceItemBeen successData) {
                if (successData.getCode() == 0&&successData.getData()!=null&&successData.getData().getUserViews()!=null){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.getMoreDataSuccess(successData.getData().getUserViews());
                        }
                    });
                }else {
                    //拿不到数据
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Null tells the view there is no further page data, whether the code
                            // was non-zero or the list was missing.
                            mView.getMoreDataSuccess(null);
                        }
                    });
                }
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more network errors go to getMineFollowFailuer rather than
                        // netWorkError, so that method receives both server codes as text and
                        // transport error messages.
                        mView.getMineFollowFailuer(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }
}
