/*
 * Handles the current user's shopping cart: listing one page of it, adding goods, deleting an
 * entry and changing an entry's quantity. Each is sent through OkHttpUtils with its own HTTP
 * method: GET through getTemp, then POST, DELETE and PUT. Every method only forwards the server
 * string or error code to the caller's listener. Arguments arrive by position in parm, so callers
 * must pass them in the order each method reads them.
 */
package com.bradarel.ziyue.mall.module;

import android.app.Activity;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.CpBaseModule;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;

import java.util.HashMap;

public class ShopCarModule extends CpBaseModule<String, String> {
    public ShopCarModule(Activity activity) {
        super(activity);
    }

    /**
     * 查询购物车列表
     *
     * @param parm
     */
    @Override
    public void requestServerDataOne(final OnBaseDataListener<String> onBaseDataListener, String... parm) {
        // Listing needs a logged-in user; with a null id, only a toast is shown and the listener
        // is never called.
        if (AppState.getInstance().getUserId() == null) {
            ToastUtil.getInstance(activity).shortToast("uid为空");
        } else {
            HashMap<String, String> map = new HashMap<>();
            // parm[0] is the page number and is sent as given, for example "1" for the first page.
            String pageNo = parm[0];
            map.put("uid", AppState.getInstance().getUserId());
            map.put("pageNo", pageNo);
            OkHttpUtils.getInstance().getTemp(Http.QUERYCART, map, new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    onBaseDataListener.onNewData(data);
                }

                @Override
                public void onError(String code) {
                    onBaseDataListener.onError(code);
                }
            });
        }
    }

    /**
     * 加入购物车
     *
     * @param parm
     */
    @Override
    public void requestServerDataString(final OnBaseDataListener<String> onBaseDataListener, String... parm) {
        HashMap<String, String> map = new HashMap<>();
        // Adding does not check for a logged-in user; the id from AppState is put into the map
        // whatever its value.
        map.put("userId", AppState.getInstance().getUserId());
        // Seven arguments are read by position: goodsId, goodsSn, goodsName, costPrice,
        // goodsNumber, goodsAttr, productId; fewer than seven throws
        // ArrayIndexOutOfBoundsException.
        String goodsId = parm[0];
        String goodsSn = parm[1];
        String goodsName = parm[2];
        String costPrice = parm[3];
        String goodsNumber = parm[4];
        String goodsAttr = parm[5];
        String productId = parm[6];
        map.put("goodsId", goodsId);
        map.put("goodsSn", goodsSn);
        map.put("goodsName", goodsName);
        map.put("costPrice", costPrice);
        map.put("goodsNumber", goodsNumber);
        map.put("goodsAttr", goodsAttr);
        map.put("productId", productId);
        OkHttpUtils.getInstance().post(Http.ADDCART, map, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                onBaseDataListener.onNewData(data);
            }

            @Override
            public void onError(String code) {
                onBaseDataListener.onError(code);
            }
        });
    }

    /**
     * 删除购物车中的商品
     *
     * @param onBaseDataListener
     * @param parm
     */
    public void deleteCar(final OnBaseDataListener<String> onBaseDataListener, String... parm) {
        HashMap<String, String> map = new HashMap<>();
        // parm[0] is the cart record id that picks the entry to remove; no user id is sent.
        String recId = parm[0];
        map.put("recId", recId);
        OkHttpUtils.getInstance().delete(Http.DELETECART, map, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                onBaseDataListener.onNewData(data);
            }

            @Override
            public void onError(String code) {
                onBaseDataListener.onError(code);
            }
        });
    }

    /**
     * 修改商品在购物车中的数量
     *
     * @param onBaseDataListener
     * @param parm
     */
    public void updateCar(final OnBaseDataListener<String> onBaseDataListener, String... parm) {
        HashMap<String, String> map = new HashMap<>();
        // parm[0] is the record id and parm[1] the quantity; both are passed through unchanged,
        // with no range check.
        String recId = parm[0];
        String goodsNumber = parm[1];
        map.put("recId", recId);
        map.put("goodsNumber", goodsNumber);
        // Sent with PUT, while deletion uses DELETE; both send only record-level fields.
        OkHttpUtils.getInstance().put(Http.UPDATECART, map, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                onBaseDataListener.onNewData(data);
            }

            @Override
            public void onError(String code) {
                onBaseDataListener.onError(code);
            }
        });
    }
}
