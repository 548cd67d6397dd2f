/*
 * Shows the current user's return orders in a list. onCreate binds the views, then initialize
 * creates the ReturnManagerAdapter, bindEvent sets its row callbacks, and initData sends a GET
 * built by Http.checkReturnGood. initData runs last because its response handler passes data to
 * adapter. The reply is parsed with Gson into ReturnManagerBean, and loadData hands its back
 * orders to the adapter. The item and button callbacks only show toasts.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.adapter.ReturnManagerAdapter;
import com.bradarel.ziyue.mall.bean.ReturnManagerBean;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ReturnManagerActivity extends CpBaseActivty {


    @BindView(R.id.lv_goods_manager)
    ListView lvGoodsManager;
    private List<ReturnManagerBean.DataEntity.ParamsEntity.BackOrdersEntity> list;
    ReturnManagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_manager);
        ButterKnife.bind(this);
        initialize();
        bindEvent();
        initData();



    }

    private void initData() {
        // Passes the user id and the literal "1" to Http.checkReturnGood, whose result is the GET
        // target.
        OkHttpUtils.getInstance().get(Http.checkReturnGood(AppState.getInstance().getUserId(),"1"),new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                // A null parse result is skipped, which leaves the list unchanged.
                ReturnManagerBean returnManagerBean = GsonUtils.GsonToBean(data, ReturnManagerBean.class);
                if (returnManagerBean != null) {
                    loadData(returnManagerBean);
                }
            }

            @Override
            public void onError(String code) {

            }
        });
    }

    private void loadData(ReturnManagerBean returnManagerBean) {
        // Each level of the reply is null-checked before use, and an empty backOrders list is not
        // passed on, so an empty or partial reply keeps the rows already shown.
        if (returnManagerBean.getData()!=null&&returnManagerBean.getData().getParams()!=null&&returnManagerBean.getData().getParams().getBackOrders()!=null) {
            List<ReturnManagerBean.DataEntity.ParamsEntity.BackOrdersEntity> backOrders = returnManagerBean.getData().getParams().getBackOrders();
            if (backOrders.size()!=0) {
                adapter.setList(backOrders);
            }
        }
    }

    @Override
    protected void initialize() {
        super.initialize();
        supportTitle(true);
        title.setLeftImage(R.mipmap.back);
        title.setTitleText("退货管理");

        adapter = new ReturnManagerAdapter(this);
        lvGoodsManager.setAdapter(adapter);
        list = new ArrayList<>();


    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        adapter.setOnItemOnclickListener(new ReturnManagerAdapter.OnItemOnclickListener() {
            @Override
            public void onSubItemClick(View v, int groupPosition, int subPosition) {
                // Shows the group and sub-item indexes; for example, the first sub-item of the
                // second group shows "点击1   0".
                showToask("点击"+groupPosition+"   "+subPosition);
            }

            @Override
            public void OnBtnClick(View v, int groupPosition) {
                showToask("确认完成");
            }
        });
    }

}
