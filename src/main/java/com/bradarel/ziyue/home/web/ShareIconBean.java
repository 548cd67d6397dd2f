package com.bradarel.ziyue.home.web;

/**
 * One platform of a share panel: its label, icon and ShareSDK platform name.
 */
public class ShareIconBean {
    public String label;
    public int iconRes;
    public String platformName;

    public ShareIconBean(String label, int iconRes, String platformName) {
        this.label = label;
        this.iconRes = iconRes;
        this.platformName = platformName;
    }
}
