/*
 * Shows the signed-in user's saved addresses in a pull-to-refresh list and turns row actions into
 * presenter requests. Loading starts in initialize and is repeated on pull-down, on a tap of the
 * placeholder, and when a child screen returns the matching result code. The presenter answers
 * through getCurUserAddList, errorMsg or doSuccess, which update the shared mList and show or hide
 * the placeholder. Adapter row callbacks record the tapped position in currentPosition before
 * asking to delete, set as default or edit, and doSuccess later uses that position to drop a
 * deleted row.
 */
package com.bradarel.ziyue.mine.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.adapters.AddressManagerAdapter;
import com.bradarel.ziyue.mine.beens.AddressItemBeen;
import com.bradarel.ziyue.mine.contacts.AddressManagerContact;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.presenter_det.AddressManagerDetPresenter;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AddressManagerActivity extends BaseActivity implements CallBackListener, AddressManagerContact.AddressManagerView {

    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.addressManagerLv)
    ListView addressManagerLv;
    @BindView(R.id.refreshView)
    TwinklingRefreshLayout refreshView;
    @BindView(R.id.empty_view_ll)
    LinearLayout emptyViewLl;
    @BindView(R.id.emptyView_iv)
    ImageView emptyViewIv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    private static final String TAG = "AddressManagerActivity";
    /**
     * Assigned only through setPresenter, so that must have run before initialize makes the first
     * request.
     */
    private AddressManagerContact.AddressManagerPresenter mPresenter;
    /**
     * One list instance shared with the adapter; the methods below change its contents in place
     * and hand the same list back to the adapter.
     */
    private List<AddressItemBeen.DataBean> mList = new ArrayList<>();
    private AddressManagerAdapter mAdapter;
    /**
     * Row index from the last adapter callback, read by doSuccess when a delete succeeds.
     */
    private int currentPosition;
    /**
     * Request code for both child screens; onActivityResult also needs it as the result code
     * before reloading.
     */
    private static final int REQUESTCODE = 18;

    /**
     * The presenter is not stored here; this activity is only handed to its constructor.
     */
    public AddressManagerActivity() {
        new AddressManagerDetPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressmanager);
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
    }

    @Override
    protected void findViews() {
        super.findViews();
        ButterKnife.bind(this);

        setTopBar(getResources().getColor(R.color.colorTopBar));
    }

    @Override
    protected void initialize() {
        super.initialize();
        acBarTitleTv.setText("地址管理");
        acBarRightTv.setText("新增");
        mAdapter = new AddressManagerAdapter(this);
        // The adapter gets this activity as its CallBackListener, so row actions arrive in
        // callBackAct.
        mAdapter.setmListener(this);
        mAdapter.setmDataList(mList);
        addressManagerLv.setAdapter(mAdapter);
        refreshView.setEnableLoadmore(false);//加载更多属性是否可用
        // First load of the list, keyed by the user id held in the AppState singleton.
        mPresenter.getCurUserAddressList(MinePartApi.SELECTALLADDAPI, AppState.getInstance().getUserId());
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        refreshView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onFinishLoadMore() {
                super.onFinishLoadMore();
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down reissues the same query; the spinner is stopped by finishRefreshing in
                // getCurUserAddList or errorMsg.
                mPresenter.getCurUserAddressList(MinePartApi.SELECTALLADDAPI, AppState.getInstance().getUserId());
            }
        });
        refreshView.setBottomView(new LoadingView(this));
        refreshView.setHeaderView(new RefreshView(this));
        // Tapping the empty or error placeholder retries the same load.
        emptyViewLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getCurUserAddressList(MinePartApi.SELECTALLADDAPI, AppState.getInstance().getUserId());
            }
        });
    }

    @OnClick({R.id.back_Ll, R.id.acBarRight_Tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_Ll:
                goBackAct();
                break;
            case R.id.acBarRight_Tv:
                //新增地址
                Intent newAddressIntent = new Intent(this, AddNewAddressActivity.class);
                // The outcome returns through onActivityResult, where only result code 18 triggers
                // a reload.
                startActivityForResult(newAddressIntent, REQUESTCODE);
                ToastUtil.getInstance(this).shortToast("新增");
                break;
        }
    }

    @Override
    public void getMoreCurUserList(List<AddressItemBeen.DataBean> mList) {

    }

    @Override
    public void doSuccess(boolean isSuccess, String msg) {
        /**
         * 删除成功
         */
        if (isSuccess && msg.equals("deleted")) {
            // currentPosition was set by callBackAct when the delete was requested. For example,
            // deleting row 2 of 5 leaves 4 rows on screen without a reload.
            mList.remove(currentPosition);
            mAdapter.setmDataList(mList);
        }
        if (isSuccess && msg.equals("setDefault")) {
            /**
             * 设置默认地址
             */
        }
        // Checked after either kind of success, so deleting the last address brings up the
        // no-address placeholder.
        if (mList.size()==0){
            emptyViewIv.setImageResource(R.drawable.no_address);
            emptyTv.setText("暂无数据");
            emptyViewLl.setVisibility(View.VISIBLE);
        }else {
            emptyViewLl.setVisibility(View.GONE);
        }
    }

    /**
     * VIEW调用
     *
     * @param msg
     */
    @Override
    public void errorMsg(String msg) {
        // Each check stands alone. Whatever msg is, it is also shown as a toast, the refresh
        // spinner is stopped and the placeholder is made visible.
        if (msg.equals("0x000")) {
            ToastUtil.getInstance(this).shortToast("网络不可用");
            emptyViewIv.setImageResource(R.drawable.neterror);
            emptyTv.setVisibility(View.VISIBLE);
            emptyTv.setText("网络无法连接");
        }
        if (msg.equals("请求成功")) {
            // An empty list comes here (see the presenter); the old rows go with it.
            mList.clear();
            mAdapter.setmDataList(mList);
            emptyViewIv.setImageResource(R.drawable.no_address);
            emptyTv.setVisibility(View.VISIBLE);
            emptyTv.setText("暂无数据");//没有地址 no_address
        }
        ToastUtil.getInstance(this).shortToast(msg);
        refreshView.finishRefreshing();
        emptyViewLl.setVisibility(View.VISIBLE);
    }

    /**
     * VIEW调用
     *
     * @param mList
     */
    @Override
    public void getCurUserAddList(List<AddressItemBeen.DataBean> mList) {
        // A null or empty result shows the no-address placeholder without touching the rows held
        // in mList.
        if (mList != null && mList.size() > 0) {
            // Contents are copied into the field's list instead of swapping the reference, which
            // keeps the adapter and this activity on the same list.
            this.mList.clear();
            this.mList.addAll(mList);
            mAdapter.setmDataList(this.mList);
            emptyViewLl.setVisibility(View.GONE);
        }else{
            emptyViewIv.setImageResource(R.drawable.no_address);
            emptyTv.setText("暂无数据");
            emptyViewLl.setVisibility(View.VISIBLE);
        }
        refreshView.finishRefreshing();
    }

    /**
     * 回掉方法
     *
     * @param type     0-默认 1-删除 2-修改
     * @param position
     * @param msg
     */
    @Override
    public void callBackAct(int type, int position, String msg) {
        // Saved so that doSuccess knows which row to remove once the presenter reports the delete.
        currentPosition = position;
        switch (type) {
            case 0:
                // Type 0 sends the row's address id, its user id and the flag "1" through the
                // presenter's setDefault.
                mPresenter.setDefault(MinePartApi.EDITADDRESSAPI, mList.get(position).getAddressId() + "", mList.get(position).getUserId(), "1");
                break;
            case 1:
                mPresenter.deletedAddress(MinePartApi.DELETEDADDRESSAPI, mList.get(position).getAddressId() + "", AppState.getInstance().getUserId());
                break;
            case 2:
                //修改地址
                Intent modifyIntent = new Intent(this, ModifyAddressActivity.class);
                AddressItemBeen.DataBean bean = mList.get(position);
                // The whole row bean is passed to ModifyAddressActivity under the key "address".
                modifyIntent.putExtra("address", mList.get(position));
                startActivityForResult(modifyIntent, REQUESTCODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code must equal the request code, 18; a cancelled screen returns a different
        // code and causes no reload.
        if (requestCode == REQUESTCODE && resultCode == REQUESTCODE) {
            // startRefresh runs the header refresh and ends in the onRefresh handler above, which
            // re-requests the list.
            refreshView.startRefresh();
        }
    }

    @Override
    public void setPresenter(AddressManagerContact.AddressManagerPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void goBackAct() {
        finish();
    }
}
