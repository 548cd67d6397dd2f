/*
 * Declares one lookup of device information for a given broadcast id.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

/**
 * 获取设备信息
 */

public interface DeviceInfoModel {
    void getDeviceInfo(String broadId, OnBaseDataListener listener);
}
