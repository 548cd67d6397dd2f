/*
 * Presents a two-level category list in an Activity. Raw strings from the module go to
 * setOneClassity or setTwoClassity unparsed. Failures show a fixed toast, and the error code is
 * dropped.
 */
package com.bradarel.ziyue.mall.presenter;

import android.app.Activity;
import android.content.Context;

import com.bradarel.ziyue.mall.module.ClassifyModule;
import com.bradarel.ziyue.mall.view.IClassifyView;
import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

public class ClassifyPresenter extends CpBasePresenter {

    ClassifyModule classifyModule;
    IClassifyView iClassifyView;

    public ClassifyPresenter(IView iView, Context context) {
        super(iView, context);
    }

    /**
     * Only this constructor creates the module and view fields. iView must be an Activity that
     * implements IClassifyView, or a cast throws ClassCastException.
     */
    public ClassifyPresenter(IView iView) {
        super(iView);
        classifyModule = new ClassifyModule((Activity) iView);
        iClassifyView =(IClassifyView)iView;

    }

    @Override
    public void requestData() {
        // First-level categories need no argument beyond the listener.
        classifyModule.requestServerDataOne(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                  iClassifyView.setOneClassity(data);
            }

            @Override
            public void onError(String code) {
                iClassifyView.showToask("获取一级分类失败");
            }
        });
    }


    /**
     * Loads the second level for parentId, which the module receives after the listener.
     */
    public void twoRequestData(String parentId) {
        classifyModule.requestServerDataString(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                iClassifyView.setTwoClassity(data);
            }

            @Override
            public void onError(String code) {
                  iClassifyView.showToask("获取二级分类失败");
            }
        },parentId);
    }
}
