/*
 * Connects the message screen's view to MineMessageModuleImp. Each request method passes its
 * arguments to one module call along with a listener. That listener posts the outcome through the
 * shared Handler, so view methods run on the looper of the thread that built the presenter.
 * Loading a page, loading more, deleting and checking a join follow the same path and differ only
 * in which view methods receive success and failure.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.MineMsgBeen;
import com.bradarel.ziyue.mine.contacts.MineMessageContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.MineMessageModuleImp;

public class MineMessageDetPresenter implements MineMessageContact.MineMessagePresenter{
    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that creates
     * the presenter and throws if that thread has none. Every view call in this class goes through
     * it rather than running on the module's callback thread.
     */
    private Handler handler = new Handler();
    private MineMessageContact.MineMessageView mView;
    private MineMessageModuleImp mineMessageModuleImp;
    /**
     * Registers with the view before creating the module, so no request may be made until the
     * constructor returns; one made from inside setPresenter would reach a null module.
     */
    public  MineMessageDetPresenter(MineMessageContact.MineMessageView mView){
        this.mView = mView;
        this.mView.setPresenter(this);
        mineMessageModuleImp = new MineMessageModuleImp();
    }
    /**
     * The first page's bean reaches getMineMessageDataSuccess without any check of its code, so
     * the view must interpret server error codes itself.
     */
    @Override
    public void getMineMessageData(String api, String userId, String pageNo, String limit) {
        mineMessageModuleImp.getMineMessageData(api,userId, pageNo, limit, new DataCallBackListener<MineMsgBeen>() {
            // successData is final so the anonymous Runnable can capture it; every posted callback
            // in these presenters relies on the same capture.
            @Override
            public void onSuccess(final MineMsgBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getMineMessageDataSuccess(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getMineMessageDataFailuer(errorMsg);
                    }
                });
            }

            // Progress reports are ignored here and in every other listener of this class.
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * Same flow as the first-page load but through the module's load-more call. Success and
     * failure arrive on separate view methods, so the view can tell the two results apart.
     */
    @Override
    public void getMoreMineMessageData(String api, String userId, String pageNo, String limit) {
        mineMessageModuleImp.getMoreMineMessageData(api, userId, pageNo, limit, new DataCallBackListener<MineMsgBeen>() {
            @Override
            public void onSuccess(final MineMsgBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getMoreMineMessageDataSuccess(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getMoreMessageFailuer(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * Turns the server code into a boolean: code 0 gives deletedMsgSuccess(true, msg) and any
     * other code, for example 1, gives deletedMsgSuccess(false, msg). Transport errors go to
     * onNetOrServiceError instead.
     */
    @Override
    public void deletedMessage(String api, String uid, String msgId) {
            mineMessageModuleImp.deletedMessage(api, uid, msgId, new DataCallBackListener<AddressChangeBeen>() {
                @Override
                public void onSuccess(final AddressChangeBeen successData) {
                    if (successData.getCode() == 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mView.deletedMsgSuccess(true,successData.getMsg());
                            }
                        });
                    }else
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mView.deletedMsgSuccess(false,successData.getMsg());
                            }
                        });


                }

                @Override
                public void onFailuer(final String errorMsg) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onNetOrServiceError(errorMsg);
                        }
                    });
                }

                @Override
                public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                }
            });
    }

    /**
     * Passes the whole bean to reqCheckToJoin without inspecting its code, which leaves acceptance
     * and rejection to the view.
     */
    @Override
    public void checkToJoin(String api, String coHomeId, String productId, String process, String type) {
        mineMessageModuleImp.checkToJoin(api, coHomeId, productId, process, type, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.reqCheckToJoin(successData);
                    }
                });

            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onNetOrServiceError(errorMsg);
                    }
                });

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void onStart() {

    }
}
