/*
 * Serves a typed product list inside a fragment: refreshing by type, loading more, and adding a
 * product to the cart. Replies and module error codes reach the view directly, and error codes are
 * shown as toasts.
 */
package com.bradarel.ziyue.mall.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bradarel.ziyue.mall.module.TypeRefreshModule;
import com.bradarel.ziyue.mall.view.ITypeRefreshView;
import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

public class TypeRefreshPresenter extends CpBasePresenter {

    TypeRefreshModule typeRefreshModule;
    ITypeRefreshView iTypeRefreshView;

    public TypeRefreshPresenter(IView iView, Context context) {
        super(iView, context);
    }

    public TypeRefreshPresenter(IView iView) {
        super(iView);
        // The module receives the fragment's host Activity. iView must be a Fragment that
        // implements ITypeRefreshView, or a cast throws ClassCastException.
        typeRefreshModule = new TypeRefreshModule(((Fragment) iView).getActivity());
        iTypeRefreshView =(ITypeRefreshView)iView;

    }


    /**
     * type and the varargs array are passed on unchanged, and error codes are toasted as they
     * come.
     */
    public void allRequestData(int type, String ... param) {
        typeRefreshModule.requestServerData(type,new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                iTypeRefreshView.setRefreshResult(data);
            }

            @Override
            public void onError(String code) {
                iTypeRefreshView.showToask(code);
            }
        },param);
    }

    /**
     * Only param[0] is sent to requestServerDataString, so at least one value is required or
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public void allRequestDataMore(int type,String ... param) {
          typeRefreshModule.requestServerDataString(new OnBaseDataListener<String>() {
              @Override
              public void onNewData(String data) {

              }

              @Override
              public void onError(String code) {
                  iTypeRefreshView.showToask(code);
              }

              },param[0]);
    }


    /**
     * Needs at least five values, sent in order as param[0] to param[4]. Extras are ignored, and
     * fewer than five throws ArrayIndexOutOfBoundsException.
     */
    public void addToCar(String... param) {
        typeRefreshModule.addToCar(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                 iTypeRefreshView.showToask("已添加到购物车");
            }

            @Override
            public void onError(String code) {
                iTypeRefreshView.showToask("添加失败");
            }
        }, param[0],param[1],param[2],param[3],param[4]);
    }

}
