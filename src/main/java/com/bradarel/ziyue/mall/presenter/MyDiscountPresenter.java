/*
 * Loads the user's own discounts and the system discounts, and adds a discount by type id. Replies
 * to both queries pass to the view unparsed. The add request parses its reply as JSON and reduces
 * it to a status code and a message. Callbacks call the view directly, without a handler post.
 */
package com.bradarel.ziyue.mall.presenter;

import android.app.Activity;
import android.content.Context;

import com.bradarel.ziyue.mall.module.MyDiscountModule;
import com.bradarel.ziyue.mall.view.IMyDiscountView;
import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDiscountPresenter extends CpBasePresenter {

    MyDiscountModule myDiscountModule;
    IMyDiscountView iMyDiscountView;

    public MyDiscountPresenter(IView iView, Context context) {
        super(iView, context);
    }

    /**
     * Only this constructor creates the module and view fields that the three requests use. iView
     * must be an Activity that implements IMyDiscountView.
     */
    public MyDiscountPresenter(IView iView) {
        super(iView);
        myDiscountModule = new MyDiscountModule((Activity) iView);
        iMyDiscountView =(IMyDiscountView)iView;

    }

    /**
     * The user's discounts go to setQueryResult. Any failure shows the same fixed toast and drops
     * the error code.
     */
    @Override
    public void requestData() {
        myDiscountModule.requestServerDataOne(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                iMyDiscountView.setQueryResult(data);
            }

            @Override
            public void onError(String code) {
                iMyDiscountView.showToask("异常");
            }
        });
    }

    /**
     * Follows the same flow as requestData, but goes through requestServerDataString and lands in
     * setQuerySystemResult.
     */
    public void requestSystemDisCount() {
        myDiscountModule.requestServerDataString(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                iMyDiscountView.setQuerySystemResult(data);
            }

            @Override
            public void onError(String code) {
                iMyDiscountView.showToask("异常");
            }
        });
    }

    /**
     * addDiscount receives 0 plus the server "msg" on success, or 1 plus the error code on
     * failure. For example, {"msg":"ok"} leads to addDiscount(0, "ok"). If data is not JSON or has
     * no "msg", the exception is printed and addDiscount(1, "异常") is called.
     */
    public void addDisCount(String typeId) {
        // The listener comes first and typeId last, matching the module's parameter order.
        myDiscountModule.requestServerDataTwo(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                 try {
                     JSONObject jsonObject = new JSONObject(data);
                     String msg = jsonObject.getString("msg");
                     iMyDiscountView.addDiscount(0,msg);
                 } catch (JSONException e) {
                     e.printStackTrace();
                     iMyDiscountView.addDiscount(1,"异常");
                 }
            }

            @Override
            public void onError(String code) {
                 // The module's error code is passed through as the message, paired with status 1.
                 iMyDiscountView.addDiscount(1,code);
            }
        },typeId);
    }
}
