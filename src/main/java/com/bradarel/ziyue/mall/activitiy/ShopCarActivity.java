/*
 * Shows the shopping cart: a presenter fetches cart rows, the activity keeps them in list and
 * hands them to ShopCarAdapter, and a bottom bar shows the total and a select-all check. Selection
 * state lives in the adapter's map from row position to boolean. Each selection change, successful
 * load and successful delete recomputes the bar from that map and list. Deleting asks for
 * confirmation, sends the row's rec id to the presenter, and removes the row only when
 * deleteResult reports code 0.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.adapter.ShopCarAdapter;
import com.bradarel.ziyue.mall.bean.ShopCarBean;
import com.bradarel.ziyue.mall.presenter.ShopCarPresenter;
import com.bradarel.ziyue.mall.view.IShopCarView;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.wight.WeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车类
 */
public class ShopCarActivity extends CpBaseActivty implements IShopCarView {
    @BindView(R.id.lv_car_goods)
    ListView lvCarGoods;
    @BindView(R.id.iv_red_gou)
    ImageView ivRedGou;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.btn_goto_pay)
    TextView btnGotoPay;
    @BindView(R.id.ll_bottom_bar_total)
    LinearLayout llBottomBarTotal;
    @BindView(R.id.btn_goto_see_see)
    Button btnGotoSeeSee;
    @BindView(R.id.ll_to_see_see)
    LinearLayout llToSeeSee;
    ShopCarAdapter shopCarAdapter;
    /**
     * Each row is itself a list of entries; only a row's first entry is read for price, quantity
     * and rec id, and a row's index here is the key the adapter's selection map uses.
     */
    List<List<ShopCarBean.DataEntity>> list = new ArrayList<>();
    ShopCarPresenter shopCarPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        // The order in onCreate matters: the presenter must exist before initialize() requests
        // data, the views must be bound before initialize() sets the adapter on the ListView, and
        // initialize() must create the adapter before bindEvent() registers listeners on it.
        shopCarPresenter = new ShopCarPresenter(this);
        ButterKnife.bind(this);
        initialize();
        bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        supportTitle(true);
        title.setLeftImage(R.mipmap.back);
        title.setTitleText("购物车");
        shopCarAdapter = new ShopCarAdapter(this);
        lvCarGoods.setAdapter(shopCarAdapter);
        shopCarPresenter.requestData("1");
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        shopCarAdapter.setOnDataIsSeletedListener(new ShopCarAdapter.onDataIsSeletedListener() {
            @Override
            public void onSeleted(View view, int position) {
                initBottomBar();
            }

            @Override
            public void onDeleted(View view, final int position) {
                WeDialog weDialog = WeDialog.getInstance(activity);
                weDialog.setOnDialogLisentener(new WeDialog.OnDialogLisentener() {
                    @Override
                    public void onSumClick(View v) {
                        int goodsId = list.get(position).get(0).getRecId();
                        shopCarPresenter.deleteCar("" + goodsId, position);
                    }
                });
                weDialog.setDialogText("确认删除该商品?");
                weDialog.showDialog();
            }
        });
        // This replaces the click listener set on the same view during binding, since bindEvent()
        // runs after ButterKnife.bind and a view holds one click listener; tapping the icon
        // toggles every row here instead of reaching onClick(View).
        ivRedGou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivRedGou.isSelected()) {
                    ivRedGou.setSelected(false);
                    shopCarAdapter.cancleSeleted();
                    ivRedGou.setImageResource(R.mipmap.car_unselect_whilte);
                } else {
                    ivRedGou.setSelected(true);
                    shopCarAdapter.allSeleted();
                    ivRedGou.setImageResource(R.mipmap.car_selected_red);
                }
            }
        });
    }

    /**
     * Reset to zero at the start of every initBottomBar() call, so it always reflects the current
     * selection only.
     */
    double totalPri = 0;

    /**
     * 初始化底部条
     */
    private void initBottomBar() {
        totalPri = 0;
        int selectedNum = 0;
        HashMap<Integer, Boolean> carMap = shopCarAdapter.getCarMap();
        for (Integer pos : carMap.keySet()) {
            if (carMap.get(pos)) {
                selectedNum++;
                // Adds unit cost times quantity of each selected row's first entry; for example,
                // selected rows at 12.5 x 2 and 3 x 1 give 28.0, shown as 总计:28.0.
                totalPri += list.get(pos).get(0).getGoods().getCostPrice() * list.get(pos).get(0).getGoodsNumber();
            }
        }
        // The select-all check is on only when every row is selected.
        if (!list.isEmpty() && selectedNum == list.size()) {
            ivRedGou.setSelected(true);
            ivRedGou.setImageResource(R.mipmap.car_selected_red);
        } else {
            ivRedGou.setSelected(false);
            ivRedGou.setImageResource(R.mipmap.car_unselect_whilte);
        }
        tvTotalNum.setText("总计:" + totalPri);
    }

    @OnClick(R.id.btn_goto_see_see)
    public void onClick() {
        showToask("马去逛逛");
    }

    @OnClick({R.id.btn_goto_pay, R.id.tv_total_num, R.id.iv_red_gou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_total_num:
                break;
        }
    }

    @Override
    public void setDefualtResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // A blank data string means an empty cart, so the browse prompt replaces the total
            // bar; a reply that fails to parse is only printed and leaves the views as they were.
            if (!jsonObject.getString("data").equals("")) {
                ShopCarBean shopCarBean = GsonUtils.GsonToBean(result, ShopCarBean.class);
                List<List<ShopCarBean.DataEntity>> data = shopCarBean.getData();
                if (data != null && data.size() != 0) {
                    llBottomBarTotal.setVisibility(View.VISIBLE);
                    llToSeeSee.setVisibility(View.GONE);
                    // The loaded rows are appended to list, and the same list is handed to the
                    // adapter before the total is recomputed.
                    list.addAll(data);
                    Toast.makeText(this, "list.size():" + list.size(), Toast.LENGTH_SHORT).show();
                    shopCarAdapter.setList(list);
                    lvCarGoods.setAdapter(shopCarAdapter);
                    initBottomBar();
                } else {
                    llToSeeSee.setVisibility(View.VISIBLE);
                    llBottomBarTotal.setVisibility(View.GONE);
                }
            } else {
                llToSeeSee.setVisibility(View.VISIBLE);
                llBottomBarTotal.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addSuccessed(String result) {

    }

    @Override
    public void deleteResult(int code, int pos) {
        // Only code 0 removes the row; any other code leaves list and the bar unchanged. Removing
        // shifts every later row down by one index.
        if (code == 0) {
            list.remove(pos);
            shopCarAdapter.setList(list);
            initBottomBar();
        }
    }

    @Override
    public void updateResult(String result) {
        // After an update the cart is requested again rather than changed locally.
        shopCarPresenter.requestData("1");
    }
}
