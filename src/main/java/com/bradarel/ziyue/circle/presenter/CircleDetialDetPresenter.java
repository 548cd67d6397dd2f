/*
 * Connects a circle detail view to CircleDetialModuleImp: the view triggers a detail load or a
 * comment page load, the module performs the request, and the results are posted back to the view.
 * The constructor registers the presenter with the view through setPresenter, so creating it is
 * enough to wire the pair. All view callbacks go through one Handler, which runs them on the
 * thread that created the presenter, and errors from both requests go to the same view.error
 * method.
 */
package com.bradarel.ziyue.circle.presenter;

import android.os.Handler;

import com.bradarel.ziyue.circle.bean.CircleCommentBeen;
import com.bradarel.ziyue.circle.bean.CircleDetialBeen;
import com.bradarel.ziyue.circle.contact.CircleDetialContact;
import com.bradarel.ziyue.circle.module.module_imp.CircleDetialModuleImp;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public class CircleDetialDetPresenter implements CircleDetialContact.CircleDetialPresenter {
    /**
     * Created without a Looper argument, so it binds to the constructing thread's Looper; the
     * presenter must be built on a thread that has one, normally the main thread.
     */
    private Handler handler = new Handler();
    private CircleDetialModuleImp circleDetialModuleImp;
    private CircleDetialContact.CircleDetialView mView;

    public CircleDetialDetPresenter(CircleDetialContact.CircleDetialView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        circleDetialModuleImp = new CircleDetialModuleImp();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getCircleDetialData(String api, String id, String pageId, String userId) {
        circleDetialModuleImp.getCircleDetialData(api, id, pageId, userId, new DataCallBackListener<CircleDetialBeen>() {
            @Override
            public void onSuccess(final CircleDetialBeen successData) {
                // Posting rather than calling the view directly keeps view updates on the
                // handler's thread, whatever thread the network callback arrives on.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getCircleDetialSuccess(successData);
                    }
                });

            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.error(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void getMoreComment(String api, String id, String pageId, String userId) {
        circleDetialModuleImp.getMoreCircleCommentData(api, id, pageId, userId, new DataCallBackListener<CircleCommentBeen>() {
            @Override
            public void onSuccess(final CircleCommentBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getMoreCommentSuccess(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.error(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }
}
