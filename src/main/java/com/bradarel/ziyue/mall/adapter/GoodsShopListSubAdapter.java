package com.bradarel.ziyue.mall.adapter;

import android.content.Context;

import com.bradarel.ziyue.mall.bean.ProductJwBean.DataEntity.ParamsEntity.GoodsEntity;

import java.util.List;

/**
 * Goods of a shop page, drawn as a product list's; goods without a name are the placeholders shown until the page has loaded.
 */
public class GoodsShopListSubAdapter extends ProductListSubAdapter {
    public GoodsShopListSubAdapter(Context context) {
        super(context);
    }

    public void setMyList(List<GoodsEntity> list) {
        setList(list);
    }
}
