/*
 * Loads the user's video list. getMineVideoData forwards to MineVideoMuduleImp and posts the
 * outcome through a Handler bound to the constructing thread's looper. A code-0 reply reaches
 * getMineVideoSuccess. Any other code, and any transport failure, ends in getMineVideoFailuer, so
 * the view gets one message string for either kind of error.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.MineVideosBeen;
import com.bradarel.ziyue.mine.contacts.MineVideoContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.MineVideoMuduleImp;

public class MineVideoDetPresenter implements MineVideoContact.MineVideoPresenter {
    private Handler handler = new Handler();
    private MineVideoContact.MineVideoView mView;
    private MineVideoMuduleImp mineVideoMuduleImp;

    /**
     * Registers with the view before creating the module, so requests must come only after
     * construction.
     */
    public MineVideoDetPresenter(MineVideoContact.MineVideoView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        mineVideoMuduleImp = new MineVideoMuduleImp();
    }

    @Override
    public void getMineVideoData(String api, String userId, String pageNo) {
        mineVideoMuduleImp.getMineVideoData(api, userId, pageNo, new DataCallBackListener<MineVideosBeen>() {
            @Override
            public void onSuccess(final MineVideosBeen successData) {
                // Code 0 is the only value treated as success; a reply with code 1, for example,
                // sends its own msg to the failure callback.
                if (successData.getCode()==0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.getMineVideoSuccess(successData);
                        }
                    });
                }else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.getMineVideoFailuer(successData.getMsg());
                        }
                    });

                }
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getMineVideoFailuer(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * Empty: asking for more videos starts no module call and produces no view callback.
     */
    @Override
    public void loadMoreVideoData(String api, String userId, String pageNo) {

    }

    @Override
    public void onStart() {

    }
}
