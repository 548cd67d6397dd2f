/*
 * Drives a product filter screen. One request confirms the selection and closes the screen, and
 * another fetches filter data for the view to refresh. The first request's callbacks reach the
 * view by posting through the handler inherited from the base presenter, while the second calls
 * the view directly.
 */
package com.bradarel.ziyue.mall.presenter;

import android.app.Activity;
import android.content.Context;

import com.bradarel.ziyue.mall.bean.FilterBean;
import com.bradarel.ziyue.mall.module.FilterProModule;
import com.bradarel.ziyue.mall.view.IFilterProView;
import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

public class FilterProPresenter extends CpBasePresenter {

    FilterProModule filterProModule;
    IFilterProView iFilterProView;

    public FilterProPresenter(IView iView, Context context) {
        super(iView, context);
    }

    public FilterProPresenter(IView iView) {
        super(iView);
        filterProModule = new FilterProModule((Activity) iView);
        iFilterProView =(IFilterProView)iView;

    }

    @Override
    public void requestData() {
        // The FilterBean reply is not read. Success alone triggers the toast and then the finish,
        // and the toast is shown before the activity closes.
        filterProModule.requestServerDataOne(new OnBaseDataListener<FilterBean>() {
            @Override
            public void onNewData(FilterBean data) {
                  handler.post(new Runnable() {
                      @Override
                      public void run() {
                          iFilterProView.showToask("选择完成");
                          iFilterProView.toFinishActivity();
                      }
                  });

            }

            @Override
            public void onError(String code) {

                   handler.post(new Runnable() {
                       @Override
                       public void run() {
                           iFilterProView.showToask("失败");
                       }
                   });
            }
        });
    }

    /**
     * This overload takes a request type plus extra strings and passes them on unchanged. On
     * failure the fixed text also goes to setRefreshResult, so that method receives either server
     * data or this message.
     */
    public void requestData(int type, String... param) {
        filterProModule.requestServerData(type,new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                 iFilterProView.setRefreshResult(data);
            }

            @Override
            public void onError(String code) {
                  iFilterProView.setRefreshResult("初始化失败");
            }
        },param);
    }


}
