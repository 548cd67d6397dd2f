/*
 * Fragment that shows a person's address and description, each replaced by the placeholder 未设置
 * when it is null or empty. Values arrive only through updateDate, which just stores them. They
 * reach the screen when onCreateRootView inflates the layout and calls initDatas, so updateDate
 * must be called before the view is created; later calls do not change the displayed text.
 */
package com.bradarel.ziyue.circle.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseFragment;

public class PerInforFragment extends BaseFragment {


    @BindView(R.id.tv_address_per)
    TextView tvAddressPer;
    @BindView(R.id.tv_descri_per)
    TextView tvDescriPer;
    private String adds;
    private String desc;

    @Override
    protected void initData() {
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        //界面
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.perinfor_fragment, null);
        // Bound before initDatas, which writes to the bound text views.
        ButterKnife.bind(this, rootView);
        initDatas();
        return rootView;
    }

    private void initDatas() {
        // TextUtils.isEmpty covers both null, the initial state, and empty input.
        if (TextUtils.isEmpty(adds)) {
            tvAddressPer.setText("未设置");
        } else {
            tvAddressPer.setText(adds);
        }

        if (TextUtils.isEmpty(desc)) {
            tvDescriPer.setText("未设置");
        } else {
            tvDescriPer.setText(desc);
        }

    }

    //更新地址和简介数据
    public void updateDate(String _adds, String _desc) {
        adds = _adds;
        desc = _desc;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
