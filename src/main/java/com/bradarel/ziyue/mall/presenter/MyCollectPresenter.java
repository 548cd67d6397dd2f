/*
 * Requests the user's collection list and reports only the outcome. Both success and failure show
 * a toast, queued through the handler inherited from the base presenter.
 */
package com.bradarel.ziyue.mall.presenter;

import android.app.Activity;
import android.content.Context;

import com.bradarel.ziyue.mall.bean.MyCollectBean;
import com.bradarel.ziyue.mall.module.MyCollectModule;
import com.bradarel.ziyue.mall.view.IMyCollectView;
import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

public class MyCollectPresenter extends CpBasePresenter {

    MyCollectModule myCollectModule;
    IMyCollectView iMyCollectView;

    public MyCollectPresenter(IView iView, Context context) {
        super(iView, context);
    }

    /**
     * Sets up the module and view fields that requestData uses. iView must be an Activity that
     * implements IMyCollectView, or a cast fails with ClassCastException.
     */
    public MyCollectPresenter(IView iView) {
        super(iView);
        myCollectModule = new MyCollectModule((Activity) iView);
        iMyCollectView =(IMyCollectView)iView;

    }

    @Override
    public void requestData() {
        myCollectModule.requestServerDataOne(new OnBaseDataListener<MyCollectBean>() {
            @Override
            public void onNewData(MyCollectBean data) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        iMyCollectView.showToask("请求数据源");
                    }
                });

            }

            @Override
            public void onError(String code) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        iMyCollectView.showToask("请求数据源失败");
                    }
                });

            }
        });
    }

}
