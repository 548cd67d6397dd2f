/*
 * Connects a PairGetBirthDayView to GetBirthDayModelImpl for loading the birthday. birthDay()
 * registers this object as the model's listener, so the reply comes back through onNewData or
 * onError. onNewData reads the response's code: 200 hands the Gson-parsed data to the view, and
 * any other value shows the server's message.
 */
package com.bradarel.ziyue.pair.presenter;

import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.pair.model.GetBirthDayBean;
import com.bradarel.ziyue.pair.view.PairGetBirthDayView;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBirthDayPresenterImpl implements GetBirthDayPresenter,OnBaseDataListener {

    private PairGetBirthDayView pairGetBirthDayView;
    private GetBirthDayModelImpl getBirthDayModelImpl;

    public GetBirthDayPresenterImpl(PairGetBirthDayView pairGetBirthDayView){
        this.pairGetBirthDayView = pairGetBirthDayView;
        getBirthDayModelImpl    =    new GetBirthDayModelImpl();
    }

    @Override
    public void birthDay() {
        getBirthDayModelImpl.getBirthDay(this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            // Both code and message are read before the branch, so a reply missing either key
            // throws JSONException, which is only printed, and the view gets no callback.
            JSONObject root = new JSONObject(data.toString());
            int code = root.getInt("code");
            String msg = root.getString("message");
            if (200 == code) {
                GetBirthDayBean mGetBirthDayBean =    GsonUtils.GsonToBean(data.toString(),GetBirthDayBean.class);
                pairGetBirthDayView.getBirthDay(mGetBirthDayBean.getData());
            } else {
                pairGetBirthDayView.showLoadFailMsg(msg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        // Only error code 0x000 reaches the view, as a no-network message; other codes are
        // dropped.
        if ("0x000".equals(code)) {
            pairGetBirthDayView.showLoadFailMsg("无网络");
        }
    }
}
