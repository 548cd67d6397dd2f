/*
 * Builds a product list request for one of four sources chosen by type (category, home section,
 * keyword search, filtered search), then fetches it with getTemp and relays the response or error
 * code to the caller. Each source reads its own layout of values from parm. All four take
 * clickType from the last element and send it only when thirdType is "4". The class also adds
 * goods to the cart for a logged-in user.
 */
package com.bradarel.ziyue.mall.module;

import android.app.Activity;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.mall.fragment.ProductListFragment;
import com.bradarel.ziyue.other.base.CpBaseModule;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;

import java.util.HashMap;

/**
 * 分类刷新列表
 */
public class TypeRefreshModule extends CpBaseModule<String, String> {
    public TypeRefreshModule(Activity activity) {
        super(activity);
    }

    @Override
    public void requestServerDataOne(OnBaseDataListener<String> onBaseDataListener, String... parm) {

    }

    public void requestServerData(int type, final OnBaseDataListener<String> onBaseDataListener, String... parm) {
        String HTTPURL = "";
        HashMap<String, String> map = new HashMap<>();
        // clickType is read from parm[length - 1], so its position depends on how many values were
        // passed: with the four-value category layout it is parm[3].
        int length = parm.length;
        if (type == ProductListFragment.classifyIndex) {
            String catId = parm[0];
            String thirdType = parm[1];
            String pageNo = parm[2];
            String clickType = parm[length - 1];
            map.put("catId", catId);
            map.put("thirdType", thirdType);
            map.put("pageNo", pageNo);
            // Category layout is catId, thirdType, pageNo, clickType. For example,
            // {"12","4","1","2"} sends catId=12, thirdType=4, pageNo=1 and clickType=2, while a
            // thirdType of "1" would omit clickType.
            if (thirdType.equals("4")) {
                map.put("clickType",clickType);
            }
            HTTPURL = Http.GOODSLISTTYPE;
        } else if (type == ProductListFragment.homeIndex) {
            // Home section uses the same layout as the category case, but the id goes out as
            // typeId to Http.MALLHOMELISTBYID.
            String typeId = parm[0];
            String thirdType = parm[1];
            String pageNo = parm[2];
            String clickType = parm[length - 1];
            map.put("typeId", typeId);
            map.put("thirdType", thirdType);
            if(thirdType.equals("4")){
               map.put("clickType",clickType);
            }
            map.put("pageNo", pageNo);
            HTTPURL = Http.MALLHOMELISTBYID;
        } else if (type == ProductListFragment.searchIndex) {
            // Keyword search reads content, thirdType, then clickType last; pageId is always "1",
            // so only the first page is requested.
            String content = parm[0];
            String pageId = "1";
            String thirdType = parm[1];
            String clickType = parm[length - 1];
            HTTPURL = Http.KEYWORDSEACH;
            map.put("content", content);
            map.put("pageId", pageId);
            map.put("thirdType", thirdType);
            map.put("thirdType", thirdType);
            if (thirdType.equals("4")) {
                map.put("clickType",clickType);
            }
        } else if (type == ProductListFragment.filterIndex) {
            // Filtered search uses the same keyword endpoint and reads content, thirdType,
            // parm[2], minPrice and maxPrice by position, so at least five values are needed.
            String content = parm[0];
            String pageId = "1";
            String thirdType = parm[1];
            String extra = parm[2];
            String minPrice = parm[3];
            String maxPrice = parm[4];
            String clickType = parm[length - 1];
            HTTPURL = Http.KEYWORDSEACH;
            map.put("content", content);
            map.put("pageId", pageId);
            map.put("thirdType", thirdType);
            // The price range goes out as one comma-joined value: for example, minPrice "10" and
            // maxPrice "50" give price=10,50.
            map.put("price",minPrice + "," + maxPrice);
            if (thirdType.equals("4")) {
              map.put("clickType", clickType);
            }
        }
        OkHttpUtils.getInstance().getTemp(HTTPURL, map, activity, new OnBaseDataListener<String>() {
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
     * Runs the base string request, then reports null to the listener.
     */
    public void requestServerDataString(int type, OnBaseDataListener<String> onBaseDataListener, String... parm) {
        super.requestServerDataString(onBaseDataListener, parm);
        onBaseDataListener.onNewData(null);
    }

    /**
     * 加入购物车
     *
     * @param onBaseDataListener
     * @param parm
     */
    public void addToCar(final OnBaseDataListener<String> onBaseDataListener, String... parm) {
        super.requestServerDataString(onBaseDataListener, parm);
        // The cart add is skipped with a toast when no user is logged in, and the listener is then
        // never called.
        if (AppState.getInstance().getUserId() == null) {
            ToastUtil.getInstance(activity).shortToast("uid为空");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", AppState.getInstance().getUserId());
            // Layout here is goodsId, goodsName, goodsPrice, goodsNumber, goodsAttr; unlike
            // ShopCarModule's add, it sends goodsPrice and no goodsSn or productId.
            String goodsId = parm[0];
            String goodsName = parm[1];
            String goodsPrice = parm[2];
            String goodsNumber = parm[3];
            String goodsAttr = parm[4];
            map.put("goodsId", goodsId);
            map.put("goodsName", goodsName);
            map.put("goodsPrice", goodsPrice);
            map.put("goodsNumber", goodsNumber);
            map.put("goodsAttr", goodsAttr);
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
    }
}
