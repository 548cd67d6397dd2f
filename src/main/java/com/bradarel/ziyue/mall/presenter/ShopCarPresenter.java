/*
 * Manages the shopping cart: listing a page, adding, updating a count and deleting an item. Each
 * call hands the module a listener that either forwards the raw reply to a matching view method or
 * shows a fixed failure toast.
 */
package com.bradarel.ziyue.mall.presenter;

import android.app.Activity;
import android.content.Context;

import com.bradarel.ziyue.mall.module.ShopCarModule;
import com.bradarel.ziyue.mall.view.IShopCarView;
import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

public class ShopCarPresenter extends CpBasePresenter {

    ShopCarModule shopCarModule;
    IShopCarView iShopCarView;

    public ShopCarPresenter(IView iView, Context context) {
        super(iView, context);
    }

    /**
     * Only this constructor creates the module and view fields. iView must be an Activity that
     * implements IShopCarView.
     */
    public ShopCarPresenter(IView iView) {
        super(iView);
        shopCarModule = new ShopCarModule((Activity) iView);
        iShopCarView =(IShopCarView)iView;

    }


    /**
     * pageNo is passed as a string after the listener, and the page's raw data goes to
     * setDefualtResult.
     */
    public void requestData(String  pageNo) {
        shopCarModule.requestServerDataOne(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                iShopCarView.setDefualtResult(data);
            }

            @Override
            public void onError(String code) {
                iShopCarView.showToask("失败");
            }
        },pageNo);
    }


    /**
     * pos is final so the callbacks can use it. deleteResult gets 0 on success and 1 on failure,
     * each with the same pos; for example, a failed delete at pos 2 yields deleteResult(1, 2).
     * Success toasts before reporting, while failure reports before toasting.
     */
    public void deleteCar(String goodsId,  final int pos) {
        shopCarModule.deleteCar(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                iShopCarView.showToask("删除成功");
                iShopCarView.deleteResult(0,pos);

            }

            @Override
            public void onError(String code) {
                iShopCarView.deleteResult(1,pos);
                iShopCarView.showToask("删除失败");
            }
        },goodsId);

    }
    /**
     * The whole varargs array is forwarded unchanged as one argument.
     */
    public void addCar(String ...parm) {
        shopCarModule.requestServerDataString(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                iShopCarView.addSuccessed(data);
            }

            @Override
            public void onError(String code) {
                iShopCarView.showToask("失败");
            }
        },parm);
    }

    /**
     * recId and goodsNumber are sent in that order, and the raw reply goes to updateResult.
     */
    public void updateCar(String recId, String goodsNumber) {
        shopCarModule.updateCar(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                iShopCarView.updateResult(data);
            }

            @Override
            public void onError(String code) {
                iShopCarView.showToask("修改失败");
            }
        },recId,goodsNumber);
    }
}
