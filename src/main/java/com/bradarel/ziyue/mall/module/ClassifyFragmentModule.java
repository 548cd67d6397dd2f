package com.bradarel.ziyue.mall.module;

import android.app.Activity;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.CpBaseModule;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;

/**
 * 商品分类: the first level (no parent), and the categories under one parent with their own
 * sub-categories.
 */
public class ClassifyFragmentModule extends CpBaseModule<String, String> {
    public ClassifyFragmentModule(Activity activity) {
        super(activity);
    }

    /**
     * 一级分类
     */
    @Override
    public void requestServerDataOne(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        OkHttpUtils.getInstance().get(Http.CLASSIFYCATEGORY, activity, onBaseDataListener);
    }

    /**
     * 二级分类, parm[0] is the parent category id
     */
    @Override
    public void requestServerDataString(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        HashMap<String, String> map = new HashMap<>();
        map.put("parentId", parm[0]);
        OkHttpUtils.getInstance().getTemp(Http.CLASSIFYCATEGORY, map, activity, onBaseDataListener);
    }
}
