/*
 * Forwards a prize-or-cancel request for a video comment to its own model and turns the JSON reply
 * into one view callback. The presenter passes itself as the listener, so the reply comes back
 * through onNewData or onError. A code of "0" calls the view's prizeOrCancle, and any other code
 * shows the server's msg.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.CommentPrizeModel;
import com.bradarel.ziyue.home.model.CommentPrizeModelImpl;
import com.bradarel.ziyue.home.view.CommentPrizeView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentPrizePresenterImpl implements CommentPrizePresenter, OnBaseDataListener {
    private final CommentPrizeView commentPrizeView;
    private final CommentPrizeModel commentPrizeModel;
    public CommentPrizePresenterImpl(CommentPrizeView commentPrizeView) {
        this.commentPrizeView = commentPrizeView;
        commentPrizeModel = new CommentPrizeModelImpl();
    }

    @Override
    public void prizeOrCancle(String videoId,String prize,String commentId) {
        commentPrizeModel.prizeOrCancle(videoId,prize,commentId,this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject jsonObject = new JSONObject(data.toString());
            String code = jsonObject.getString("code");
            String msg = jsonObject.getString("msg");
            // The code is compared as a string, so {"code":"0","msg":"ok"} succeeds, while
            // {"code":"2","msg":"x"} shows x.
            if("0".equals(code)){
               commentPrizeView.prizeOrCancle();
            }else{
                commentPrizeView.showLoadFailMsg(msg);
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        if("0x000".equals(error)){
            commentPrizeView.showLoadFailMsg("无网络");
        }
    }
}
