/*
 * Shows the upload service agreement page: after setting the layout it turns on the title bar with
 * its text and back icon.
 */
package com.bradarel.ziyue.other.activity;

import android.os.Bundle;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.CpBaseActivty;

public class UploadTipsActivity extends CpBaseActivty{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_tips);
        initialize();
        bindEvent();
    }

    @Override
    protected void initialize() {
        // The base setup runs first, before the title is configured.
        super.initialize();
        supportTitle(true);
        supportTitleStatus(true);
        title.setTitleText("用户上传服务协议");
        title.setLeftImage(R.mipmap.back);
    }

    @Override
    protected void bindEvent() {
        // Nothing is added beyond the base class's event binding.
        super.bindEvent();
    }
}
