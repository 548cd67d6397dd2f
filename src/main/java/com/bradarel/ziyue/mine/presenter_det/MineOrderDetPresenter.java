/*
 * Connects the order screen's view to MineOrderModuleImp. Each request method hands its arguments
 * to one module call with a listener, and that listener posts the outcome through the shared
 * Handler, so view methods run on the looper of the thread that built the presenter. Listing and
 * paging orders, listing and paging comment orders, confirming receipt, cancelling and deleting
 * all follow this path, and every transport failure ends in netWorkError. Only cancel and delete
 * split a code-0 reply from other codes; the other requests give the bean to the view unchecked.
 * lookForLogistic, toComment and onStart do nothing.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.CommentOrderBean;
import com.bradarel.ziyue.mine.beens.MineOrderBeen;
import com.bradarel.ziyue.mine.contacts.MineOrderContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.MineOrderModuleImp;

public class MineOrderDetPresenter implements MineOrderContact.MineOrderpresenter {

    private MineOrderContact.MineOrderView mView;
    private MineOrderModuleImp mineOrderModuleImp;
    /**
     * Created on the constructing thread, so it posts every view update to that thread's looper;
     * it throws at construction if that thread has no looper.
     */
    private Handler handler = new Handler();

    /**
     * The view receives this presenter before the module exists, so requests must wait until
     * construction finishes.
     */
    public MineOrderDetPresenter(MineOrderContact.MineOrderView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        mineOrderModuleImp = new MineOrderModuleImp();
    }

    /**
     * First page of orders for one process value. The module call is getMineOrders, and the bean
     * goes to getMineOrdersSuccess with no code check.
     */
    @Override
    public void getMineOrder(String api, String userId, String pageNo, String process) {
        mineOrderModuleImp.getMineOrders(api, userId, pageNo, process, new DataCallBackListener<MineOrderBeen>() {
            @Override
            public void onSuccess(final MineOrderBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getMineOrdersSuccess(successData);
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

            // Transfer progress is ignored in this listener and in every other one here.
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * Uses a raw listener, so onSuccess receives an Object and casts it to CommentOrderBean inside
     * the posted Runnable. The module must deliver that type, or the ClassCastException surfaces
     * on the handler's thread, not in the module.
     */
    @Override
    public void getCommentOrder(String api, String userId, String pageId) {
        mineOrderModuleImp.getCommentOrder(api, userId, pageId, new DataCallBackListener() {
            @Override
            public void onSuccess(final Object successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getCommentOrderSuccess((CommentOrderBean) successData);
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
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * Unlike the first comment page, the next page arrives as a String and is passed to
     * getMoreCommentOrderSuccess unparsed, so turning it into data is the view's job.
     */
    @Override
    public void getMoreCommentOrder(String api, String userId, String pageNo) {
        mineOrderModuleImp.getMoreCommentOrder(api, userId, pageNo, new DataCallBackListener<String>() {
            @Override
            public void onSuccess(final String successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getMoreCommentOrderSuccess(successData);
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
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * Calls the module's quiGetGoods with uid, pmId and status, and hands the whole bean to
     * requestQuiOrder without checking its code.
     */
    @Override
    public void quiGetOrder(String api, String uid, String pmId, String status) {
        mineOrderModuleImp.quiGetGoods(api, uid, pmId, status, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.requestQuiOrder(successData);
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
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * Three-way outcome. Code 0 sends the bean to reuqestCancleOrder, any other code sends
     * changeStatusFailuer(false, msg), and transport errors go to netWorkError. The view sees
     * exactly one of these per request.
     */
    @Override
    public void cancleOrder(String api, String uid, String pmId, String status) {
        mineOrderModuleImp.cancleOrder(api, uid, pmId, status, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                if (successData.getCode()==0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.reuqestCancleOrder(successData);
                        }
                    });

                }else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.changeStatusFailuer(false,successData.getMsg());

                        }
                    });

                }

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
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * Same split as cancelling, with requestDeletedOrder on code 0. Both actions share
     * changeStatusFailuer, so that call alone does not tell the view which action failed.
     */
    @Override
    public void deletedOrder(String api, String uid, String pmId) {
        mineOrderModuleImp.deletedOrder(api, uid, pmId, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                if (successData.getCode() == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.requestDeletedOrder(successData);
                        }
                    });

                }else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.changeStatusFailuer(false,successData.getMsg());
                        }
                    });
                }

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
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void lookForLogistic() {

    }

    /**
     * Next page of orders through loadMoreOrders. Success goes to requestMoreOrderSuccess, keeping
     * it apart from the first-page result in getMineOrdersSuccess.
     */
    @Override
    public void getMoreOrder(String api, String userId, String pageNo, String process) {
        mineOrderModuleImp.loadMoreOrders(api, userId, pageNo, process, new DataCallBackListener<MineOrderBeen>() {
            @Override
            public void onSuccess(final MineOrderBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.requestMoreOrderSuccess(successData);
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
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void toComment() {

    }

    @Override
    public void onStart() {

    }
}
