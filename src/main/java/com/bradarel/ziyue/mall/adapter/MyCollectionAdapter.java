package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.MyCollectBean;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;

/**
 * Rows of the local "my collection" page (MyCollectBean holds nothing yet, so the rows are empty).
 */
public class MyCollectionAdapter extends BaseJlkfAdapter<MyCollectBean> {

    public MyCollectionAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_my_collection, null);
        }
        return convertView;
    }
}
