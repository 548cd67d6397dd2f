/*
 * Posts chat content for a video, with a parentId, through its model and reports the outcome. Code
 * "0" calls addChat, and any other code shows msg. The reply's data field is never read.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.MvChatModel;
import com.bradarel.ziyue.home.model.MvChatModelImpl;
import com.bradarel.ziyue.home.view.MvChatView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MvChatPresenterImpl implements MvChatPresenter, OnBaseDataListener {
    private MvChatView chatView;
    private MvChatModel chatModel;
    public  MvChatPresenterImpl(MvChatView chatView){
        this.chatView = chatView;
        chatModel = new MvChatModelImpl();
    }
    @Override
    public void onNewData(Object data) {
        try {
            JSONObject object = new JSONObject(data.toString());
            String code = object.getString("code");
            String msg = object.getString("msg");
            if("0".equals(code)){
                // addChat takes no arguments, so the view learns only that the post succeeded, not
                // what was stored.
                chatView.addChat();
            }else{
                chatView.showLoadFailMsg(msg);
            }
        }  catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String s) {
        // Only 0x000 is shown, as 无网络. Other error strings leave the view unchanged.
        if("0x000".equals(s)){
             chatView.showLoadFailMsg("无网络");
        }
    }

    @Override
    public void sendChat(String videoId, String content,String parentId) {
        chatModel.chat(videoId, content,parentId,this);
    }
}
