/*
 * Lists one shop's goods for a tab page in a grid of one or two columns, and opens the goods
 * detail when an item is clicked. Each time the fragment becomes visible after its activity is
 * created, sortGoods reads the page, shop id and sort type from the arguments and requests that
 * page. It then shows six empty items until ClassifyFromData parses the reply into the adapter.
 * Page 3 uses a price request whose order changeClick flips between "1" and "2", and changeType
 * flips the column count.
 */
package com.bradarel.ziyue.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.activitiy.GoodsDetialActivity;
import com.bradarel.ziyue.mall.activitiy.GoodsShopActivity;
import com.bradarel.ziyue.mall.adapter.GoodsShopListSubAdapter;
import com.bradarel.ziyue.mall.bean.ProductListBean;
import com.bradarel.ziyue.mall.presenter.TypeRefreshPresenter;
import com.bradarel.ziyue.mall.view.ITypeRefreshView;
import com.bradarel.ziyue.mall.wight.XiXiGridView;
import com.bradarel.ziyue.other.base.CpBaseFragment;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsShopListFragment extends CpBaseFragment implements ITypeRefreshView {

    TypeRefreshPresenter typeRefreshPresenter;
    @BindView(R.id.lv_product_List)
    XiXiGridView lvProductList;
    /**
     * Points at the last loaded goods list, which each parsed reply replaces rather than appends
     * to.
     */
    public List<ProductListBean.DataEntity.ParamsEntity.GoodsEntity> mList = new ArrayList<>();
    public GoodsShopListSubAdapter adapter;
    public static final String ARGS_PAGE = "args_page";
    private static final String CLICKTYPE = "clickType";
    public static final String SHOPID = "shopId";
    public boolean canExcute = true;  //防止fragment的空加载问题
    public boolean isFirstExcute = true;


    /**
     * Goods from the last parsed reply, or null while the empty items are shown. Item clicks use
     * it to look up the goods serial number.
     */
    private List<ProductListBean.DataEntity.ParamsEntity.GoodsEntity> data;
    /**
     * clickType, page and shopId are copied from the arguments by sortGoods, so changeClick
     * depends on sortGoods having run first.
     */
    private String clickType;
    private int page;
    private String shopId;


    public static GoodsShopListFragment newInstance(int page, String shopId, String clickType) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        // A null shop id is stored as an empty string, so sortGoods still sends a request for it.
        args.putString(SHOPID, shopId == null ? "" : shopId);
        args.putString(CLICKTYPE, clickType);
        GoodsShopListFragment fragment = new GoodsShopListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hints can arrive before the activity exists. Replaying the current one here, after
        // canExcute is cleared, lets a fragment that is already visible load now.
        if (canExcute) {
            canExcute = false;
            setUserVisibleHint(getUserVisibleHint());
        }
    }


    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_prodeuct_list_store, container, false);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!canExcute) {
            if (isVisibleToUser && isFirstExcute) {
                isFirstExcute = false;
            }
            // Unlike the isFirstExcute check above, this runs on every visible hint, so the goods
            // are requested again each time the page is shown.
            if (getUserVisibleHint()) {
                sortGoods();
            }
        }
    }

    private void sortGoods() {
        shopId = getArguments().getString(SHOPID);
        page = getArguments().getInt(ARGS_PAGE);
        clickType = getArguments().getString(CLICKTYPE);
        if (shopId != null) {
            // Page index 3 carries the sort type through the price request, and other indexes use
            // the plain shop page request.
            if (page == 3) {
                changeForPrice(shopId, page, clickType);
            } else {
                // Pages are counted from zero here but sent counting from one; for example, index
                // 0 is requested as "1".
                OkHttpUtils.getInstance().get(Http.shopPage(shopId, (page + 1) + "", "1"), new OnBaseDataListener<String>() {
                    @Override
                    public void onNewData(String data) {
                        ClassifyFromData(page, data);
                    }

                    @Override
                    public void onError(String code) {
                        if (getActivity() != null) {
                            ToastUtil.getInstance(getActivity()).shortToast(code);
                        }
                    }
                });
            }
        }

        //默认数据
        List<ProductListBean.DataEntity.ParamsEntity.GoodsEntity> placeholders = new ArrayList<>();
        placeholders.add(new ProductListBean.DataEntity.ParamsEntity.GoodsEntity());
        placeholders.add(new ProductListBean.DataEntity.ParamsEntity.GoodsEntity());
        placeholders.add(new ProductListBean.DataEntity.ParamsEntity.GoodsEntity());
        placeholders.add(new ProductListBean.DataEntity.ParamsEntity.GoodsEntity());
        placeholders.add(new ProductListBean.DataEntity.ParamsEntity.GoodsEntity());
        placeholders.add(new ProductListBean.DataEntity.ParamsEntity.GoodsEntity());
        // Clearing data keeps clicks off the empty items. When the reply arrives after this point,
        // ClassifyFromData replaces both.
        data = null;
        adapter.setMyList(placeholders);
    }

    public void changeForPrice(String shopId, final int page, String clickType) {
        // Sends the zero-based page plus one, as sortGoods does, with clickType as the sort order.
        OkHttpUtils.getInstance().get(Http.shoapagePrice(shopId, (page + 1) + "", "1", clickType), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                ClassifyFromData(page, data);
            }

            @Override
            public void onError(String code) {
                if (getActivity() != null) {
                    ToastUtil.getInstance(getActivity()).shortToast(code);
                }
            }
        });

    }

    private void ClassifyFromData(int page, String result) {
        ProductListBean productListBean = GsonUtils.GsonToBean(result, ProductListBean.class);
        // A reply that does not parse, or that has no data, leaves the shown list unchanged.
        if (productListBean != null) {
            if (productListBean.getData() != null) {
                data = productListBean.getData().getParams().getGoods();
                // Pages 0 to 3 all do the same thing: the parsed goods replace the adapter's list
                // and mList.
                if (page == 0) {
                    adapter.setMyList(data);
                    mList = data;
                } else if (page == 1) {
                    adapter.setMyList(data);
                    mList = data;
                } else if (page == 2) {
                    adapter.setMyList(data);
                    mList = data;
                } else if (page == 3) {
                    adapter.setMyList(data);
                    mList = data;
                }
            }
        }
    }


    /**
     * Takes the column mode held by the GoodsShopActivity instance, so the grid matches that
     * activity's current layout when the view is built.
     */
    private void initshowType() {
        // A showType of GRID_TYPE gives two columns; any other value gives one column.
        if (GoodsShopActivity.getInstance().showType == GoodsShopActivity.GRID_TYPE) {  //0:表示两列
            lvProductList.setNumColumns(2);
            adapter.notifyDataSetChanged();
        } else {
            lvProductList.setNumColumns(1);
            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The presenter is created only once, so recreating the view keeps the same presenter.
        if (typeRefreshPresenter == null) {
            typeRefreshPresenter = new TypeRefreshPresenter(this);
        }
        ButterKnife.bind(this, rootView);
        // Binding must come before initialize, which uses the grid. initialize must come before
        // bindEvent, which sets a listener on the adapter.
        initialize();
        bindEvent();


        return rootView;
    }

    @Override
    protected void initialize() {
        super.initialize();
        adapter = new GoodsShopListSubAdapter(getActivity());
        lvProductList.setAdapter(adapter);

        initshowType();


    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        adapter.setOnProItemClickListener(new GoodsShopListSubAdapter.OnProItemClickListener() {
            @Override
            public void onNumChange(TextView v, int pos) {
                ToastUtil.getInstance(getActivity()).shortToast(v.getText().toString());
            }

            @Override
            public void onShopCarClick(View v, int pos) {

            }
        });

        //GoodsDetialActivity
        lvProductList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // placeholder items are shown until the goods have loaded
                if (data == null || position >= data.size()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), GoodsDetialActivity.class);
                // After a load the adapter holds the same list as data, so the clicked position
                // picks the matching goods serial number.
                intent.putExtra("goodsSn", data.get(position).getGoodsSn());
                startActivity(intent);
            }
        });
    }


    @Override
    public void setRefreshResult(String refreshResult) {

    }

    @Override
    public void setRefreshResultMore(String refreshResultMore) {

    }


    //切换显示模式
    public void changeType() {
        if (lvProductList != null && adapter != null) {
            // Toggles the grid: two columns become one, and any other count becomes two, after
            // which the adapter redraws its items.
            if (lvProductList.getNumColumns() == 2) {
                lvProductList.setNumColumns(1);
                adapter.notifyDataSetChanged();
            } else {
                lvProductList.setNumColumns(2);
                adapter.notifyDataSetChanged();
            }
        }
    }

    //更换显示的排序顺序
    public void changeClick() {

        // Only "1" and "2" are flipped and requested again; any other value is left as it is and
        // nothing is requested.
        if (clickType.equals("2")) {
            clickType = "1";
            changeForPrice(shopId, page, clickType);
        } else if (clickType.equals("1")) {
            clickType = "2";
            changeForPrice(shopId, page, clickType);
        }
        // Writing the new type back into the arguments makes the next sortGoods, run on the next
        // visible hint, use the flipped order instead of the original one.
        getArguments().putString(CLICKTYPE, clickType);
    }


}
