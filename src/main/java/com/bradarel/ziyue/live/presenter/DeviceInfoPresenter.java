package com.bradarel.ziyue.live.presenter;

/**
 * Requests device info for broadId, which is forwarded to the model unchanged.
 */
public interface DeviceInfoPresenter  {
    void getDeviceInfo(String broadId);
}
