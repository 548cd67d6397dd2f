/*
 * Sends uid, vid and vType through its model's addToNoInterest and tells the view the outcome.
 * Code "0" calls the view's addToNoInterest, and any other code shows msg.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.NoInterestModel;
import com.bradarel.ziyue.home.model.NoInterestModelImpl;
import com.bradarel.ziyue.home.view.NoInterestView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

import org.json.JSONException;
import org.json.JSONObject;

public class NoInterestPresnterImpl implements NoInterestPresnter, OnBaseDataListener {
    private final NoInterestView noInterestView;
    private final NoInterestModel noInterestModel;

    public NoInterestPresnterImpl(NoInterestView noInterestView) {
        this.noInterestView = noInterestView;
        noInterestModel = new NoInterestModelImpl();
    }

    @Override
    public void addToNoInterest(String uid, String vid, String vType) {
        // The three ids pass through unchanged and unchecked, so empty or null values reach the
        // model as given.
        noInterestModel.addToNoInterest(uid, vid, vType, this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject jsonObject = new JSONObject(data.toString());
            String code = jsonObject.getString("code");
            String msg = jsonObject.getString("msg");
            // Only the exact string "0" succeeds. A code of "00" shows msg instead, and a reply
            // without a code key throws and is only printed.
            if("0".equals(code)){
               noInterestView.addToNoInterest();
            }else{
                noInterestView.showLoadFailMsg(msg);
            }
        }  catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        if("0x000".equals(error)){
            noInterestView.showLoadFailMsg("无网络");
        }
    }
}
