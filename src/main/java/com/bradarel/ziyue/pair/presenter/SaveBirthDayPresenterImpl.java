/*
 * Bridges PairSaveBirthDayView and SaveBirthDayModelImpl for saving text and sex. SavebirthDay
 * hands the input to the model with this object as the listener. onNewData turns code 200 into
 * saveBirthDay() on the view and any other code into the server's message.
 */
package com.bradarel.ziyue.pair.presenter;

import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.pair.view.PairSaveBirthDayView;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveBirthDayPresenterImpl implements SaveBirthDayPresenter,OnBaseDataListener {

    private PairSaveBirthDayView mPairSaveBirthDayView;
    private SaveBirthDayModelImpl mSaveBirthDayModelImpl;
    public SaveBirthDayPresenterImpl(PairSaveBirthDayView mPairSaveBirthDayView){
        this.mPairSaveBirthDayView=mPairSaveBirthDayView;
        mSaveBirthDayModelImpl   = new SaveBirthDayModelImpl();
    }
    @Override
    public void SavebirthDay(String text,String sex) {
        mSaveBirthDayModelImpl.saveBirthDay(text,sex,this);

    }

    @Override
    public void onNewData(Object data) {
        try {
            // On success only code and message are read. A missing key still throws, is merely
            // printed, and leaves the view without a callback.
            JSONObject root = new JSONObject(data.toString());
            int code = root.getInt("code");
            String msg = root.getString("message");
            if (200 == code) {
                mPairSaveBirthDayView.saveBirthDay();
            } else {
                mPairSaveBirthDayView.showLoadFailMsg(msg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        if ("0x000".equals(code)) {
            mPairSaveBirthDayView.showLoadFailMsg("无网络");
        }
    }
}
