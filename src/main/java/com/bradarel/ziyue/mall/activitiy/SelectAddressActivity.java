/*
 * Lists the user's saved addresses and returns the first one to the caller. initData fetches the
 * list through MallController, parses it into AddressItemBeen and passes it to loaddata. loaddata
 * copies the first entry's fields, builds a new AdapterAddress over the list and wires its edit,
 * set-default and delete callbacks. Setting a default reloads the whole list through initData,
 * while deleting removes the row locally. The back image finishes with RESULT_OK and the stored
 * fields; the add button and the edit callback open other screens for a result, and the list
 * reloads when they return a matching result code.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.adapter.AdapterAddress;
import com.bradarel.ziyue.mall.controller.MallController;
import com.bradarel.ziyue.mine.activitys.AddNewAddressActivity;
import com.bradarel.ziyue.mine.activitys.ModifyAddressActivity;
import com.bradarel.ziyue.mine.beens.AddressItemBeen;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectAddressActivity extends BaseActivity implements AdapterAddress.CallBackListener {

    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.re_title_order)
    RelativeLayout reTitleOrder;
    @BindView(R.id.activity_select_address)
    LinearLayout activitySelectAddress;
    @BindView(R.id.lv_address_seadress)
    ListView lvAddressSeadress;
    @BindView(R.id.btn_sure_seaddress)
    Button btnSureSeaddress;
    private AdapterAddress adapter;
    /**
     * Used as the request code for both the add and edit screens, and also as the result code
     * onActivityResult waits for.
     */
    private static final int REQUESTCODE = 18;
    /**
     * This field and those below hold the first entry of the latest list, and they are what the
     * back image returns. A reload that yields an empty list leaves them as they were; before any
     * load they are null and addressId is 0.
     */
    private String provincec;
    private String cityc;
    private String districtc;
    private String address;
    private String consignee;
    private String mobile;
    private int addressId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();

    }

    private void initEvent() {

    }

    private void initData() {
        // Also called again after a default change or a matching child-screen result, and each
        // call replaces the adapter.
        MallController.getInstance().getAddress(AppState.getInstance().getUserId(), this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                AddressItemBeen addressItemBeen = GsonUtils.GsonToBean(data, AddressItemBeen.class);
                if (addressItemBeen != null) {
                    loaddata(addressItemBeen);
                }
            }

            @Override
            public void onError(String code) {

            }
        });
    }

    private void loaddata(AddressItemBeen addressItemBeen) {
        // The response must contain a data array, because list.size() is called on it without a
        // null check.
        List<AddressItemBeen.DataBean> list = addressItemBeen.getData();
        if (list.size()!=0) {
            AddressItemBeen.DataBean defualt = list.get(0);
            provincec = defualt.getProvincec();
            cityc = defualt.getCityc();
            districtc = defualt.getDistrictc();
            address = defualt.getAddress();
            consignee = defualt.getConsignee();
            mobile = defualt.getMobile();
            addressId = defualt.getAddressId();

            // A new adapter is built on every load, over the same list object that the delete
            // callback later shrinks.
            adapter = new AdapterAddress(SelectAddressActivity.this, list);
            lvAddressSeadress.setAdapter(adapter);
        }
        // With an empty list no adapter is set, so the view keeps any earlier adapter and its
        // rows.
        if (list.size() != 0) {
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new AdapterAddress.OnItemClickListener() {
                @Override
                public void onEditClick(View view, int pos, AddressItemBeen.DataBean data) {
                    Intent intent = new Intent(SelectAddressActivity.this, ModifyAddressActivity.class);
                    // The whole DataBean goes into the intent. The edit screen is started with
                    // REQUESTCODE so that its return can trigger a reload.
                    intent.putExtra("address",data);
                    startActivityForResult(intent,REQUESTCODE);
                }

                @Override
                public void onSelectClick(View v, int groudPosition, int addressId) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("addressId", "" + addressId);
                    map.put("userId", AppState.getInstance().getUserId());
                    map.put("isDefault", "1");
                    OkHttpUtils.getInstance().post(Http.modiAddress(), map, new OnBaseDataListener<String>() {
                        @Override
                        public void onNewData(String data) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String code = jsonObject.getString("code");
                                // Only the string "0" counts as success. Any other code leaves the
                                // screen unchanged, and a missing code key throws JSONException,
                                // which is caught and printed.
                                if (code.equals("0")){
                                    initData();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String code) {

                        }
                    });
                }

                @Override
                public void onDeleteClick(View v, int pos, int addressId) {
                    HashMap<String, String> map = new HashMap<>();
                    // Unlike the set-default request, the delete request names the address "id".
                    map.put("id", "" + addressId);
                    map.put("userId", AppState.getInstance().getUserId());
                    OkHttpUtils.getInstance().delete(Http.delAddress(), map, new OnBaseDataListener<String>() {

                        @Override
                        public void onNewData(String data) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String code = jsonObject.getString("code");
                                if (code.equals("0")) {
                                    // Removes the row from the same list object the adapter holds,
                                    // so notifyDataSetChanged shows it gone. pos must still match
                                    // the row when the response arrives. Removing the first row
                                    // moves the stored default fields to the new first entry.
                                    list.remove(pos);
                                    if (pos == 0) {
                                        // Example: deleting row 0 from [A, B] leaves [B] and
                                        // stores B's fields. Deleting the only row stores null in
                                        // every text field and 0 in addressId.
                                        AddressItemBeen.DataBean first = list.isEmpty() ? null : list.get(0);
                                        provincec = first == null ? null : first.getProvincec();
                                        cityc = first == null ? null : first.getCityc();
                                        districtc = first == null ? null : first.getDistrictc();
                                        address = first == null ? null : first.getAddress();
                                        consignee = first == null ? null : first.getConsignee();
                                        mobile = first == null ? null : first.getMobile();
                                        // Qualified with the class name because the callback's
                                        // addressId parameter hides the field.
                                        SelectAddressActivity.this.addressId = first == null ? 0 : first.getAddressId();
                                    }
                                    adapter.notifyDataSetChanged();
                                    toast("成功删除");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String code) {

                        }
                    });
                }
            });
        }
    }


    private void initView() {
    }

    @OnClick({R.id.image_view_left, R.id.btn_sure_seaddress})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.image_view_left:
                // addressId is sent as a String, so the caller must read it with getStringExtra.
                // The other values are null if no list has loaded yet.
                Intent intent = new Intent();
                intent.putExtra("provincec", provincec);
                intent.putExtra("cityc", cityc);
                intent.putExtra("districtc", districtc);
                intent.putExtra("address", address);
                intent.putExtra("consignee", consignee);
                intent.putExtra("mobile", mobile);
                intent.putExtra("addressId", "" + addressId);
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.btn_sure_seaddress:
                // Started with REQUESTCODE, so onActivityResult can reload the list when this
                // screen returns.
                Intent intent1 = new Intent(this,AddNewAddressActivity.class);
                startActivityForResult(intent1,REQUESTCODE);
                break;
        }
    }

    @Override
    public void callBackAct(int type, int groupPosition, String address) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal REQUESTCODE, so the child screen has to set 18 as its result code.
        // A RESULT_OK or cancelled return leaves the list as it is.
        if (requestCode == REQUESTCODE && resultCode == REQUESTCODE) {
            initData();
        }
    }
}
