/*
 * Fetches paged follow lists and sends follow requests through FollowMineModuleImp, handing each
 * result to FollowMineView on the Handler's thread. List responses pass through without
 * inspection: the first page goes to getFollowMineDataSuccess and later pages go to getMoreData,
 * so any check for empty data is left to the view. followSbd turns the response code into a
 * boolean and a message. A transport failure from any of the three requests ends in the single
 * onError method.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.FouceItemBeen;
import com.bradarel.ziyue.mine.contacts.FollowMineContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.FollowMineModuleImp;

public class FollowMineDetPresenter implements FollowMineContact.FollowMinePresenter {
    private FollowMineContact.FollowMineView mView;
    private FollowMineModuleImp followMineModuleImp;
    /**
     * Bound to the Looper of the thread that constructs the presenter, and every view call is
     * posted there.
     */
    private Handler handler = new Handler();

    public FollowMineDetPresenter(FollowMineContact.FollowMineView mView) {
        this.mView = mView;
        // The view is registered before the module exists, so it must not start a request from
        // inside setPresenter.
        this.mView.setPresenter(this);
        followMineModuleImp = new FollowMineModuleImp();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getFollowMineData(String api, String wcState,String userId,String pageNo) {
        followMineModuleImp.getFollowMineData(api, wcState,userId,pageNo,new DataCallBackListener<FouceItemBeen>() {
            @Override
            public void onSuccess(final FouceItemBeen successData) {
                // The bean is forwarded whole, so a response with an error code still reaches the
                // success method.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getFollowMineDataSuccess(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onError(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }

    @Override
    public void loadMore(String api, String wcState, String userId, String pageNo) {
        // pageNo is passed on as given; the presenter does no paging arithmetic, so the caller
        // must track and advance the page.
        followMineModuleImp.loadMoreData(api, wcState,userId,pageNo, new DataCallBackListener<FouceItemBeen>() {
            @Override
            public void onSuccess(final FouceItemBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getMoreData(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onError(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }


@Override
    public void followSbd(String api, String userId, String concernId) {
        followMineModuleImp.followSbd(api, userId, concernId,new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void onSuccess(final AddressChangeBeen addressChangeBeen) {
                // Code 0 is success and is reported with a fixed confirmation text meaning the
                // follow succeeded. Any other code reports false together with the server's
                // message.
                if (addressChangeBeen.getCode() == 0){
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mView.followSuccess(true,"关注成功");
                            }
                        });
                    }else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The parameter is final, so this Runnable can read getMsg later
                                // on the Handler's thread.
                                mView.followSuccess(false,addressChangeBeen.getMsg());
                            }
                        });
                    }
                }


            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A transport failure goes to onError rather than followSuccess, so the
                        // view's follow-state callback is not invoked in that case.
                        mView.onError(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }
}
