/*
 * Shows a grid of product items that can switch between one and two columns, filled with seventeen
 * empty items rather than loaded data. onCreateView binds the inflated view, and then initialize
 * creates and fills the adapter before bindEvent attaches the item listener to it. changeType may
 * be called before or after the view exists: the column count is stored, and it is applied when
 * the grid is built.
 */
package com.bradarel.ziyue.mall.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.adapter.MoreGoodSubAdapter;
import com.bradarel.ziyue.mall.bean.ProductListBean;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.other.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodMoreFragment extends BaseFragment   {


    @BindView(R.id.lv_goodmore_List)
    GridView lvMoregoodList;
    MoreGoodSubAdapter adapter;
    List<ProductListBean> mList;
    /** 1 for ShopActivity's list layout, 2 for its grid; kept so a page made later starts in it. */
    private int numColumns = 1;

    public static GoodMoreFragment newInstance(int page) {
        Bundle args = new Bundle();
        GoodMoreFragment fragment = new GoodMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Binding comes first because initialize uses the grid field. initialize must precede
        // bindEvent, which sets a listener on the adapter that initialize creates.
        initialize();
        bindEvent();
        return rootView;
    }


    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_goodmore, container, false);
        return rootView;
    }




    @Override
    protected void initData() {

    }

    @Override
    protected void initialize() {
        super.initialize();
        mList = new ArrayList<>();
        adapter = new MoreGoodSubAdapter(getActivity());
        lvMoregoodList.setAdapter(adapter);
        // Applies the stored column count, so a changeType made before the view existed still
        // takes effect.
        lvMoregoodList.setNumColumns(numColumns);

        // The list is filled with seventeen empty beans, and nothing is fetched in this class.
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());
        mList.add(new ProductListBean());

        adapter.setList(mList);

    }

    public void changeType(int numColumns) {
        this.numColumns = numColumns;
        // Before the view is created the grid is null, so only the stored value changes and
        // initialize applies it later.
        if (lvMoregoodList != null) {
            lvMoregoodList.setNumColumns(numColumns);
        }
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        adapter.setOnProItemClickListener(new MoreGoodSubAdapter.OnProItemClickListener() {
            @Override
            public void onNumChange(TextView v, int pos) {
                // Toasts the current text of the number view passed by the adapter.
                ToastUtil.getInstance(getActivity()).shortToast(v.getText().toString());
            }
            @Override
            public void onShopCarClick(View v, int pos) {
            }
        });
    }

}
