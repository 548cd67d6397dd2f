/*
 * Serves the main personal screen with two requests through MineModuleImp: user orders and user
 * messages. Orders arrive as raw text and are parsed into MineOrderBeen with GsonFormatUtils on
 * the callback's thread. Only a yes-or-no answer on whether any order exists reaches the view.
 * Messages arrive already typed as MsgBeen and are forwarded unchanged, and both failure paths
 * post netOrServiceError through the shared Handler.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.MineOrderBeen;
import com.bradarel.ziyue.mine.beens.MsgBeen;
import com.bradarel.ziyue.mine.contacts.MineContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.MineModuleImp;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;

public class MineDetPresenter implements MineContact.MinePresenter {
    private MineContact.MineView mView;
    private MineModuleImp mineModuleImp;
    /**
     * Bound to the Looper of the constructing thread, so both view callbacks run there.
     */
    private Handler handler = new Handler();

    public MineDetPresenter(MineContact.MineView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        mineModuleImp = new MineModuleImp();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getUserOrders(String api, String userId, String pageId, String type) {
        mineModuleImp.getUserOrder(api, userId, pageId, type, new DataCallBackListener() {
            @Override
            public void onSuccess(final Object successData) {
                // Parsing happens before the post, so the Handler's thread receives only the
                // finished bean; successData's text must be JSON in the MineOrderBeen shape.
                final MineOrderBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData.toString(), MineOrderBeen.class);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The result is true only when parsing gave a bean and every level down to
                        // the order list exists with at least one entry. A null bean, a missing
                        // params level or an empty list all give false.
                        mView.requestUserOrderSuccess(mBeen != null && mBeen.getData() != null
                                && mBeen.getData().getParams() != null
                                && mBeen.getData().getParams().getOrderInfos() != null
                                && mBeen.getData().getParams().getOrderInfos().size() > 0);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.netOrServiceError(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }

    @Override
    public void getMsg(String api, String userId) {
        mineModuleImp.getMsg(api, userId, new DataCallBackListener<MsgBeen>() {
            @Override
            public void onSuccess(final MsgBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The message bean is passed on without any check of its code or contents.
                        mView.reqUserMsg(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.netOrServiceError(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }
}
