/*
 * Shows one page of a product grid inside ProductListActivity, picking a request type from its
 * arguments and rendering the goods that come back. newInstance packs the page index and the
 * catId, typeId, searchId, small, big and clickType values into a Bundle. The first time the
 * fragment is visible after onActivityCreated, sortGoods reads them into fields and calls one of
 * the FromData helpers, each of which forwards to TypeRefreshPresenter.allRequestData. The
 * ITypeRefreshView callback setRefreshResult parses the JSON reply into ProductJwBean and gives
 * the goods list to the adapter. changeType toggles between one and two columns, and changeClick
 * flips clickType and requests again from the stored fields.
 */
package com.bradarel.ziyue.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.activitiy.GoodsDetialActivity;
import com.bradarel.ziyue.mall.activitiy.ProductListActivity;
import com.bradarel.ziyue.mall.adapter.ProductListSubAdapter;
import com.bradarel.ziyue.mall.bean.ProductJwBean;
import com.bradarel.ziyue.mall.presenter.TypeRefreshPresenter;
import com.bradarel.ziyue.mall.view.ITypeRefreshView;
import com.bradarel.ziyue.other.base.CpBaseFragment;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:商品列表页面二级页面fragment
 */
public class ProductListFragment extends CpBaseFragment implements ITypeRefreshView {
    @BindView(R.id.lv_product_List)
    GridView lvProductList;
    @BindView(R.id.re_noresult)
    RelativeLayout reNoresult;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * Bundle keys shared by newInstance and sortGoods; a value must be read back under the same
     * key it was put with.
     */
    public static final String ARGS_PAGE = "args_page";
    public static final String SEARCHID = "searchId";
    public static final String CATID = "catId";
    public static final String TYPEID = "typeId";

    public static final String SMALL = "small";
    public static final String BIG = "big";
    /**
     * Request kinds passed as the first argument of allRequestData: 0 for home lists by typeId, 1
     * for classify by catId, 2 for search, 3 for filter. They are public static and not final, so
     * changing one changes the requests of every instance.
     */
    public static int homeIndex = 0;
    private static final String CLICKTYPE = "clickType";

    private String typeId;
    private String catId;
    private int index;
    private String small;
    private String big;
    private String clickType;

    public static int classifyIndex = 1;
    public static int searchIndex = 2;
    public static int filterIndex = 3;
    private String searchId;

    TypeRefreshPresenter typeRefreshPresenter;
    public ProductListSubAdapter adapter;
    public List<ProductJwBean.DataEntity.ParamsEntity.GoodsEntity> mListGoods = new ArrayList<>();
    private List<ProductJwBean.DataEntity.ParamsEntity.GoodsEntity> goods;
    /**
     * canExcute stays true until onActivityCreated, so visibility hints that arrive earlier load
     * nothing; isFirstExcute then lets only one visible hint start sortGoods.
     */
    public boolean canExcute = true;
    public boolean isFirstExcute = true;

    /**
     * Callers pass null for the values they do not use, because sortGoods picks the request kind
     * from which strings are null. page is the tab index and is sent one-based, e.g. page 0 is
     * sent as "1".
     */
    public static ProductListFragment newInstance(int page, String catId, String typeId, String searchId, String small, String big, String clickType) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        args.putString(SEARCHID, searchId);
        args.putString(CATID, catId);
        args.putString(TYPEID, typeId);
        args.putString(SMALL, small);
        args.putString(BIG, big);
        args.putString(CLICKTYPE, clickType);
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The hint may have been set before the views existed; clearing canExcute and re-applying
        // the current hint lets a fragment that is already visible load now.
        if (canExcute) {
            canExcute = false;
            setUserVisibleHint(getUserVisibleHint());
        }
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_prodeuct_list, container, false);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!canExcute) {
            // Only the first visible hint loads data; later tab switches keep the list already
            // shown.
            if (isVisibleToUser && isFirstExcute) {
                isFirstExcute = false;
                //界面请求数据
                sortGoods();
            }
            if (getUserVisibleHint()) {

            }
        }
    }

    private void sortGoods() {
        typeId = getArguments().getString(TYPEID);
        searchId = getArguments().getString(SEARCHID);
        index = getArguments().getInt(ARGS_PAGE);
        catId = getArguments().getString(CATID);
        small = getArguments().getString(SMALL);
        big = getArguments().getString(BIG);
        clickType = getArguments().getString(CLICKTYPE);

        // Only the page at index 3 adds clickType to its request, e.g. newInstance(3, ...) uses
        // the overloads with clickType while page 0 uses the shorter ones. In both branches
        // searchId with only one of small and big matches no case and sends no request.
        if (index == 3) {
            if (typeId == null && searchId == null) {
                //如果传过来的cat 不是空 说明是分类数据
                classifyFromData(index, catId, 1, clickType);
            } else if (typeId != null && searchId == null) {
                //如果传过来的id 不是空 说明是热销商品/新品推荐
                homeFromData(index, typeId, 1, clickType);
            } else if (searchId != null && small == null && big == null) {
                //如果传过来的serchId 不是空 small和big都是空 说明是搜索请求
                searchFromData(index, searchId, 1, clickType);
            } else if (searchId != null && small != null && big != null) {
                //如果传过来的对应参数 不是空 是筛选请求
                filterFromData(index, searchId, 1, small, big, clickType);
            }
        } else if (index != 3) {
            //如果传过来的cat 不是空 说明是分类数据
            if (typeId == null && searchId == null) {
                classifyFromData(index, catId, 1);
            } else if (typeId != null && searchId == null) {
                //如果传过来的id 不是空 说明是热销商品/新品推荐
                homeFromData(index, typeId, 1);
            } else if (searchId != null && small == null && big == null) {
                //如果传过来的serchId 不是空 small和big都是空 说明是搜索请求
                searchFromData(index, searchId, 1);
            } else if (searchId != null && small != null && big != null) {
                //如果传过来的对应参数 不是空 是筛选请求
                filterFromData(index, searchId, 1, small, big);
            }
        }
    }


    /**
     * Every helper sends the tab index one-based and pageNo as a string, e.g. index 3 and pageNo 1
     * become "4" and "1".
     */
    private void filterFromData(int index, String searchId, int pageNo, String small, String big, String clickType) {
        typeRefreshPresenter.allRequestData(filterIndex, searchId, (index + 1) + "", pageNo + "", small, big, clickType);

    }

    private void searchFromData(int index, String searchId, int pageNo, String clickType) {
        typeRefreshPresenter.allRequestData(searchIndex, searchId, (index + 1) + "", pageNo + "", clickType);

    }

    private void homeFromData(int index, String typeId, int pageNo, String clickType) {
        typeRefreshPresenter.allRequestData(homeIndex, typeId, (index + 1) + "", pageNo + "", clickType);

    }

    private void classifyFromData(int index, String catId, int pageNo, String clickType) {
        typeRefreshPresenter.allRequestData(classifyIndex, catId, (index + 1) + "", pageNo + "", clickType);
    }


    private void filterFromData(int index, String searchId, int pageNo, String small, String big) {
        typeRefreshPresenter.allRequestData(filterIndex, searchId, (index + 1) + "", pageNo + "", small, big);

    }

    private void classifyFromData(int index, String catId, int pageNo) {
        typeRefreshPresenter.allRequestData(classifyIndex, catId, (index + 1) + "", pageNo + "");

    }

    private void homeFromData(int index, String typeId, int pageNo) {
        typeRefreshPresenter.allRequestData(homeIndex, typeId, (index + 1) + "", pageNo + "");

    }


    private void searchFromData(int index, String searchId, int pageNo) {
        typeRefreshPresenter.allRequestData(searchIndex, searchId, (index + 1) + "", pageNo + "");

    }

    private void initshowType() {
        // Needs the ProductListActivity instance to exist. A showType of GRID_TYPE gives two columns, and
        // any other value gives one.
        if (ProductListActivity.getInstance().showType == ProductListActivity.GRID_TYPE) {
            //两列
            lvProductList.setNumColumns(2);
            adapter.notifyDataSetChanged();
        } else {
            //1列
            lvProductList.setNumColumns(1);
            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Created once per fragment instance, so a rebuilt view keeps the same presenter.
        if (typeRefreshPresenter == null) {
            typeRefreshPresenter = new TypeRefreshPresenter(this);
        }
        // Binding must come before initialize and bindEvent, which both use the bound
        // lvProductList and twinklingRefreshLayout.
        ButterKnife.bind(this, rootView);
        initialize();
        bindEvent();
        return rootView;
    }

    @Override
    protected void initialize() {
        super.initialize();
        adapter = new ProductListSubAdapter(getActivity());
        // When the view is rebuilt after data has arrived, the list received earlier is put into
        // the new adapter; goods and mListGoods refer to the same list once setRefreshResult has
        // filled them.
        if (goods != null) {
            adapter.setList(mListGoods);
        }
        lvProductList.setAdapter(adapter);
        // Runs after the adapter is attached so the column count matches the activity's current
        // display mode.
        initshowType();
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        adapter.setOnProItemClickListener(new ProductListSubAdapter.OnProItemClickListener() {
            @Override
            public void onShopCarClick(View v, int pos) {

            }

            @Override
            public void onNumChange(TextView v, int pos) {
                ToastUtil.getInstance(getActivity()).shortToast(v.getText().toString());
            }
        });
        // Refresh and load-more only close their indicators; data is requested only by sortGoods
        // and changeClick.
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                twinklingRefreshLayout.finishLoadmore();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                twinklingRefreshLayout.finishRefreshing();
            }
        });
        // Custom header and footer views replace the refresh layout's defaults.
        RefreshView headerView = new RefreshView(getActivity());
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getActivity());
        twinklingRefreshLayout.setBottomView(loadingView);

        lvProductList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes goods, the list last delivered by setRefreshResult,
                // and its goodsSn is passed under the "goodsSn" extra.
                Intent i = new Intent(getActivity(), GoodsDetialActivity.class);
                i.putExtra("goodsSn", goods.get(position).getGoodsSn());
                startActivity(i);
            }
        });

    }

    /**
     * Toggles from the grid's current column count rather than the activity's showType: 2 columns
     * become 1, and 1 or any other count becomes 2. Does nothing before the view and adapter
     * exist.
     */
    public void changeType() {
        if (lvProductList != null && adapter != null) {
            if (lvProductList.getNumColumns() == 2) {
                //两列
                lvProductList.setNumColumns(1);
                adapter.notifyDataSetChanged();
            } else {
                lvProductList.setNumColumns(2);
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void setRefreshResult(String refreshResult) {
        // A null at any level of the parsed bean ends the method without a change, and an empty
        // goods list leaves the adapter showing its earlier items.
        ProductJwBean productJwBean = GsonUtils.GsonToBean(refreshResult, ProductJwBean.class);
        if (productJwBean != null) {
            if (productJwBean.getData() != null) {
                if (productJwBean.getData().getParams() != null) {
                    if (productJwBean.getData().getParams().getGoods() != null) {
                        if (productJwBean.getData().getParams().getGoods().size() != 0) {
                            goods = productJwBean.getData().getParams().getGoods();
                            mListGoods = goods;
                            adapter.setList(mListGoods);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setRefreshResultMore(String refreshResultMore) {

    }

    /**
     * Flips clickType from "2" to "1" or from "1" to "2" and requests page 1 again with the new
     * value, using the fields stored by sortGoods, so it must run after the first load. It always
     * uses the overloads with clickType, even on pages other than 3; any other clickType value
     * sends nothing.
     */
    public void changeClick() {
        //点击改变,如果是2则变成1
        if (clickType.equals("2")) {
            clickType = "1";
            if (typeId == null && searchId == null) {
                //如果传过来的cat 不是空 说明是分类数据
                classifyFromData(index, catId, 1, clickType);
            } else if (typeId != null && searchId == null) {
                //如果传过来的id 不是空 说明是热销商品/新品推荐
                homeFromData(index, typeId, 1, clickType);

            } else if (searchId != null && small == null && big == null) {
                //如果传过来的serchId 不是空 small和big都是空 说明是搜索请求
                searchFromData(index, searchId, 1, clickType);

            } else if (searchId != null && small != null && big != null) {
                //如果传过来的对应参数 不是空 是筛选请求
                filterFromData(index, searchId, 1, small, big, clickType);
            }
        } else if (clickType.equals("1")) {
            //如果是1则变成2
            clickType = "2";
            if (typeId == null && searchId == null) {
                //如果传过来的cat 不是空 说明是分类数据
                classifyFromData(index, catId, 1, clickType);
            } else if (typeId != null && searchId == null) {
                //如果传过来的id 不是空 说明是热销商品/新品推荐
                homeFromData(index, typeId, 1, clickType);

            } else if (searchId != null && small == null && big == null) {
                //如果传过来的serchId 不是空 small和big都是空 说明是搜索请求
                searchFromData(index, searchId, 1, clickType);

            } else if (searchId != null && small != null && big != null) {
                //如果传过来的对应参数 不是空 是筛选请求
                filterFromData(index, searchId, 1, small, big, clickType);
            }
        }
    }

}
