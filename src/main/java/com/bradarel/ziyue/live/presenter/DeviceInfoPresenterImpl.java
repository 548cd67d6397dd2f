/*
 * Fetches device details for a broadId through DeviceInfoModelImpl, with this presenter registered
 * as the model's listener. A reply whose code is "0" has its data object turned into a
 * LiveSignBean.LiveBroadBean and shown on the view; any other code shows the server's msg. Network
 * errors arrive through onError, which only handles "0x000".
 */
package com.bradarel.ziyue.live.presenter;

import com.bradarel.ziyue.live.model.DeviceInfoModel;
import com.bradarel.ziyue.live.model.DeviceInfoModelImpl;
import com.bradarel.ziyue.live.view.DeviceInfoView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LiveSignBean;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoPresenterImpl implements DeviceInfoPresenter, OnBaseDataListener {
    private final DeviceInfoView deviceInfoView;
    private final DeviceInfoModel deviceInfoModel;

    public DeviceInfoPresenterImpl(DeviceInfoView deviceInfoView) {
        this.deviceInfoView = deviceInfoView;
        deviceInfoModel = new DeviceInfoModelImpl();
    }

    @Override
    public void getDeviceInfo(String broadId) {
        deviceInfoModel.getDeviceInfo(broadId,this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            // msg is read before the code check, so even a successful reply without msg throws
            // here and never reaches the view.
            String msg = root.getString("msg");
            if ("0".equals(code)){
                JSONObject datas = root.getJSONObject("data");
                LiveSignBean.LiveBroadBean liveBroadBean = LiveSignBean.LiveBroadBean.objectFromData(datas.toString());
                deviceInfoView.showDeviceInfo(liveBroadBean);
            }else {
                deviceInfoView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        // Other error codes fall through with no view update.
        if ("0x000".equals(code)){
            deviceInfoView.showLoadFailMsg("无网络");
        }
    }
}
