package com.bradarel.ziyue.live.presenter;

/**
 * Requests device info for liveName, which is forwarded to the model unchanged.
 */
public interface DeviceInfoPresenter  {
    void getDeviceInfo(String liveName);
}
