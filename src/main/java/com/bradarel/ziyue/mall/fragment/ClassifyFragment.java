/*
 * Shows a list of category content for the page number given at creation, and opens a product list
 * when an item is clicked. Loading is lazy. Nothing is requested until the host activity exists
 * and the fragment is visible, and then only once and only for a logged-in user. The presenter
 * made in onCreate does the request and calls setTwoClassity back with JSON, which is parsed and
 * handed to the adapter.
 */
package com.bradarel.ziyue.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.activitiy.ProductListActivity;
import com.bradarel.ziyue.mall.adapter.ClassifyContentAdapter;
import com.bradarel.ziyue.mall.bean.ClassifyTwoBean;
import com.bradarel.ziyue.mall.presenter.ClassifyFragmentPresenter;
import com.bradarel.ziyue.mall.view.IClassifyfragmentView;
import com.bradarel.ziyue.other.base.CpBaseFragment;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends CpBaseFragment implements IClassifyfragmentView {


    public static final String ARGS_PAGE = "args_page";
    public static int homeIndex = 0;
    public static int classifyIndex = 1;
    public static int searchIndex = 2;
    ClassifyContentAdapter adapter;
    @BindView(R.id.classify_content)
    ListView lvClassifyContent;
    ClassifyFragmentPresenter presenter;
    List<ClassifyTwoBean.DataBean> mList = new ArrayList<>();
    /**
     * Stays true until onActivityCreated, so setUserVisibleHint calls that arrive earlier do
     * nothing.
     */
    public boolean canExcute = true;
    /**
     * Cleared on the first visible load, so later visibility changes never request the data again.
     */
    public boolean isFirstExcute = true;

    public static ClassifyFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ClassifyFragmentPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_classify, container, false);
        ButterKnife.bind(this, rootView);
        // initialize must run before bindEvent, because bindEvent sets its listener on the adapter
        // that initialize creates.
        initialize();
        bindEvent();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Visibility hints can arrive before the activity exists. Replaying the current hint here,
        // after canExcute is cleared, makes a fragment that was already visible load its data now.
        if (canExcute) {

            canExcute = false;
            setUserVisibleHint(getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!canExcute) {
            if (isVisibleToUser && isFirstExcute) {
                isFirstExcute = false;
                // The page number from newInstance becomes the request type; for example, page 1
                // is sent as "1".
                refreshData("" + getArguments().getInt(ARGS_PAGE));
            }
            if (getUserVisibleHint()) {
            }
        }
    }


    private void refreshData(String type) {
        // A logged-out user gets no request, and because isFirstExcute is already cleared, a later
        // login does not trigger a load from here.
        if (AppState.getInstance().isLogin()) {
            if (null != presenter) {
                presenter.twoRequestData(type);
            }
        }
    }
    @Override
    protected void initialize() {
        super.initialize();
        adapter = new ClassifyContentAdapter(getActivity());
        lvClassifyContent.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        adapter.setOnGvItemOnClick(new ClassifyContentAdapter.OnGvItemOnClick() {
            @Override
            public void onClick(View view, int GroupPos, int subPos, int catId) {
                Bundle bundle = new Bundle();
                // The category id goes to ProductListActivity as a string under the key "data".
                bundle.putString("data", "" + catId);
                openActivity(ProductListActivity.class, bundle);
            }
        });
    }

    @Override
    public void setOneClassity(String result) {

    }

    @Override
    public void setTwoClassity(String result) {
        // The parsed entries replace the whole list rather than being added to it.
        ClassifyTwoBean classifyTwoBean = GsonUtils.GsonToBean(result, ClassifyTwoBean.class);
        List<ClassifyTwoBean.DataBean> data = classifyTwoBean.getData();
        mList = data;
        adapter.setList(mList);
    }

    @Override
    public void showToask(String message) {
        ToastUtil.getInstance(getActivity()).shortToast(message);
    }

    @Override
    public void showToask(int resId) {
        ToastUtil.getInstance(getActivity()).shortToast(resId);
    }

    @Override
    public void toOtherActivity(Class<?> cls) {
        openActivity(cls);
    }

    @Override
    public void toFinishActivity() {
        getActivity().finish();
    }

    @Override
    public void toResult(int code) {

    }

    @Override
    public Context getMyContext() {
        // Returns the hosting activity, which is null while the fragment is not attached.
        return getActivity();
    }
}
