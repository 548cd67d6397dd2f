/*
 * Loads product lists and forwards them to the view. Two request paths use the module's list calls
 * and two use its home-data call. The paths that report through setInitResult pass the first two
 * strings of their varargs. The keyword-based paths send the view's keyword and, on success, only
 * echo that keyword in a toast.
 */
package com.bradarel.ziyue.mall.presenter;

import android.app.Activity;
import android.content.Context;

import com.bradarel.ziyue.mall.module.ProListModule;
import com.bradarel.ziyue.mall.view.IProListView;
import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

public class ProListPresenter extends CpBasePresenter {

    ProListModule proListModule;
    IProListView iProListView;

    public ProListPresenter(IView iView, Context context) {
        super(iView, context);
    }

    public ProListPresenter(IView iView) {
        super(iView);
        proListModule = new ProListModule((Activity) iView);
        iProListView =(IProListView)iView;

    }

    @Override
    public void requestData() {
        // Passes the view's keyword after the listener, and the reply itself is not read.
        proListModule.requestServerDataOne(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                iProListView.showToask(iProListView.getKeyWork());
            }

            @Override
            public void onError(String code) {
                iProListView.showToask("失败");
            }
        } ,iProListView.getKeyWork());
    }

    /**
     * Uses exactly param[0] and param[1]. For example, requestData("a","b") sends "a" and "b".
     * Extra values are ignored, and fewer than two throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void requestData(String... param) {
        proListModule.requestServerDataString(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                 iProListView.setInitResult(data);
            }

            @Override
            public void onError(String code) {
                iProListView.showToask("初始化失败");
            }
        },param[0],param[1]);
    }

    /**
     * Follows the same two-argument rule as requestData(String...), but goes through the module's
     * home-data call.
     */
    public void requestHomeData(String... param) {
        proListModule.requestHomeDataString(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                iProListView.setInitResult(data);
            }

            @Override
            public void onError(String code) {
                iProListView.showToask("初始化失败");
            }
        },param[0],param[1]);
    }

    /**
     * Sends the view's keyword to the home-data call and, on success, toasts that keyword.
     */
    public void requestHomeData1(String searchId, String small, String big, String sort) {
        proListModule.requestHomeDataString(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                iProListView.showToask(iProListView.getKeyWork());
            }

            @Override
            public void onError(String code) {
                iProListView.showToask("初始化失败");
            }
        },iProListView.getKeyWork());
    }
}
