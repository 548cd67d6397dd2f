/*
 * Collects a recipient name, phone, region and detail address, then hands them to the address
 * presenter for upload. Regions come from a three-level picker fed by the province, city and
 * district lists held in MainApplication; a pick stores the ids and names and composes the region
 * label. The save action starts disabled and is turned on by a text change or a region pick once
 * all fields pass the checks. The presenter reports back through the NewAddressView callbacks,
 * which either finish with result code 18 or show a network toast.
 */
package com.bradarel.ziyue.mine.activitys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.beens.AddressItemBeen;
import com.bradarel.ziyue.mine.contacts.NewAddressContact;
import com.bradarel.ziyue.mine.presenter_det.NewAddressDetPresenter;
import com.bradarel.ziyue.mine.utils.CloseSofteKeyBoard;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.mine.utils.ValidatorUtil;
import com.bradarel.ziyue.mine.utils.pickerview.view.OptionsPickerView;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class AddNewAddressActivity extends BaseActivity implements TextWatcher, NewAddressContact.NewAddressView {

    private static final String TAG = "AddNewAddressActivity";

    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.newAddress_un_edt)
    EditText newAddressUnEdt;
    @BindView(R.id.newAddress_pn_edt)
    EditText newAddressPnEdt;
    @BindView(R.id.newAddress_region_tv)
    TextView newAddressRegionTv;
    @BindView(R.id.newAddress_adDet_edt)
    EditText newAddressAdDetEdt;
    @BindView(R.id.newAddress_default_cbx)
    CheckBox newAddressDefaultCbx;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    private String region = "";
    /**
     * Sent as text, so the upload carries "0" or "1"; only the default checkbox listener changes
     * it.
     */
    private int isDefault = 0;
    InputMethodManager inputMethodManager;
    private String provinceId;
    private String cityId;
    private String areaId;
    private AddressItemBeen.DataBean mBeen;
    private String province;
    private String city;
    private String area;

    private NewAddressContact.NewAddressPresenter mPresenter;
    /**
     * Passed to setResult when the upload succeeds, just before the screen finishes.
     */
    private static final int RESULTECODE = 18;

    {
        // Runs during construction, before onCreate, so no views are bound yet; the local
        // reference is not kept, and mPresenter is filled only when setPresenter is called.
        NewAddressDetPresenter newAddressDetPresenter = new NewAddressDetPresenter(this);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newaddress);
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
    }

    private OptionsPickerView mOptionView;

    @Override
    protected void findViews() {
        super.findViews();
        ButterKnife.bind(this);
        setTopBar(getResources().getColor(R.color.colorTopBar));
        // Save starts dimmed and disabled, and only afterTextChanged or a region pick can turn it
        // on.
        acBarRightTv.setAlpha(0.3f);
        acBarRightTv.setEnabled(false);

        mOptionView = new OptionsPickerView(AddNewAddressActivity.this);
        mOptionView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The picker lists are parallel. cities is indexed by province, and districts by
                // province then city. The ids are stored as strings.
                provinceId = MainApplication.getInstance().provinces.get(options1).getId() + "";
                // Indexes beyond the nested list sizes throw IndexOutOfBoundsException, so the
                // picker's selections must match the shape of these lists.
                cityId = MainApplication.getInstance().cities.get(options1).get(option2).getId() + "";
                areaId = MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getId() + "";
                province = MainApplication.getInstance().provinces.get(options1).getName();
                city = MainApplication.getInstance().cities.get(options1).get(option2).getName();
                area = MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getName();
                Log.d(TAG, "onOptionsSelect: " + provinceId + "|" +
                        cityId + "|" + areaId);

                // A region pick enables save when the name and detail fields are non-empty and
                // the phone number is valid.
                if (!TextUtils.isEmpty(newAddressAdDetEdt.getText().toString()) &&
                        ValidatorUtil.isMobile(newAddressPnEdt.getText().toString()) &&
                        !TextUtils.isEmpty(newAddressUnEdt.getText().toString())) {
                    acBarRightTv.setAlpha(1f);
                    acBarRightTv.setEnabled(true);
                }
                // Region label example: province A, city A, district B gives AB; province A, city
                // A, district A gives A; province A, city C, district B gives ACB, so a repeated
                // name is not doubled.
                if (MainApplication.getInstance().provinces.get(options1).getPickerViewText().equals(MainApplication.getInstance().cities.get(options1).get(option2).getPickerViewText())) {
                    if (MainApplication.getInstance().provinces.get(options1).getPickerViewText().equals(MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText())) {
                        //                    当选Item1与其他为同一时,选择item3
                        region = MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText();
                    } else {
                        region = MainApplication.getInstance().cities.get(options1).get(option2).getPickerViewText() + MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText();

                    }

                } else {
//                    provinces 与 cities 不同时,三级全部拼接
                    region = MainApplication.getInstance().provinces.get(options1).getPickerViewText() + MainApplication.getInstance().cities.get(options1).get(option2).getPickerViewText() + MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText();
                }
                newAddressRegionTv.setText(region);
            }
        });


    }

    @Override
    protected void initialize() {
        super.initialize();
        acBarTitleTv.setText("新增地址");
        acBarRightTv.setText("保存");
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Throws if provinces is empty, so the region data must be loaded before this screen opens.
        MainApplication.getInstance().provinces.get(0).getId();

        // The picker gets its data and a default 0/0/0 selection only when districts has entries.
        if (MainApplication.getInstance().districts.size() > 0) {
            mOptionView.setPicker(MainApplication.getInstance().provinces, MainApplication.getInstance().cities, MainApplication.getInstance().districts, true);
            mOptionView.setCyclic(false, false, false);
            //设置默认选中的三级项目
            mOptionView.setSelectOptions(0, 0, 0);
            mOptionView.setCancelable(true);
        }

        //编辑已有地址时,回填之前的地址信息
        mBeen = getIntent().getParcelableExtra("address");
        if (mBeen != null) {
            // bindEvent ran before initialize, so these setText calls already trigger
            // afterTextChanged; with region still empty, each call leaves save disabled.
            newAddressUnEdt.setText(mBeen.getConsignee());
            newAddressPnEdt.setText(mBeen.getMobile());
            // Filling the label does not set region or the ids, so for an existing address save
            // stays off until a new region is picked.
            newAddressRegionTv.setText(mBeen.getProvincec() + mBeen.getCityc() + mBeen.getCityc());
            newAddressAdDetEdt.setText(mBeen.getAddress());
            //0是false,1是 true
            if (mBeen.getIsDefault().equals("1")) {
                // The checkbox listener is already attached, so this sets isDefault to 1 and shows
                // the default toast.
                newAddressDefaultCbx.setChecked(true);
            }
        }

    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        newAddressDefaultCbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Also reached when initialize checks the box for an existing default address.
                    isDefault = 1;
                    ToastUtil.getInstance(AddNewAddressActivity.this).shortToast("设为默认");
                } else {
                    isDefault = 0;
                }
            }
        });
        newAddressAdDetEdt.addTextChangedListener(this);
        newAddressPnEdt.addTextChangedListener(this);
        newAddressUnEdt.addTextChangedListener(this);
    }

    @OnClick({R.id.back_Ll, R.id.newAddress_region_tv, R.id.acBarRight_Tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_Ll:
                new CloseSofteKeyBoard().colseKeyBoard(AddNewAddressActivity.this, AddNewAddressActivity.this);
                goBackAct();
                break;
            // The keyboard is closed first, and show is skipped when the picker is already up, so
            // a second tap does not open it again.
            case R.id.newAddress_region_tv:
                new CloseSofteKeyBoard().colseKeyBoard(AddNewAddressActivity.this, AddNewAddressActivity.this);
                //条件选择器
                if (!mOptionView.isShowing()) {
                    mOptionView.show();
                }

                break;
            case R.id.acBarRight_Tv:
                //直接上传
                Log.d(TAG, "onClick: " + newAddressUnEdt.getText().toString() +
                        newAddressPnEdt.getText().toString() + region + newAddressAdDetEdt.getText().toString() + isDefault);
                // The region ids and names are null until a pick; save can only be enabled after a
                // pick, because region is set nowhere else. mPresenter must have been supplied
                // through setPresenter by now, or this call throws NullPointerException.
                mPresenter.upLoadAddress(MinePartApi.ADDNEWADDRESSAPI, AppState.getInstance().getUserId(), newAddressUnEdt.getText().toString()
                        , provinceId, cityId, areaId, newAddressAdDetEdt.getText().toString(), newAddressPnEdt.getText().toString(), isDefault + "", province,
                        city, area);
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
//        只有填写内容,手机号有效,选择地区,才可点击(保存)
        if (!TextUtils.isEmpty(newAddressAdDetEdt.getText().toString()) &&
                !TextUtils.isEmpty(newAddressUnEdt.getText().toString()) &&
                ValidatorUtil.isMobile(newAddressPnEdt.getText().toString())
                && !TextUtils.isEmpty(region)) {
            acBarRightTv.setAlpha(1f);
            acBarRightTv.setEnabled(true);
        } else {
            acBarRightTv.setAlpha(0.3f);
            acBarRightTv.setEnabled(false);
        }
    }

    @Override
    public void upLoadSuccess(boolean isSuccess) {
        new CloseSofteKeyBoard().colseKeyBoard(AddNewAddressActivity.this, AddNewAddressActivity.this);
        setResult(RESULTECODE);
        goBackAct();
    }

    @Override
    public void setDefaultFailuer(boolean isSuccess, String msg) {
        // Only the ERRORTAG message gives feedback; any other failure message is dropped with no
        // toast, and a null msg throws here.
        if (msg.equals(MinePartApi.ERRORTAG)) {
            ToastUtil.getInstance(this).shortToast("网络不可用");
        }
    }


    @Override
    public void upLoadFailuer(boolean isSuccess, String msg) {
        // Same handling as setDefaultFailuer: a toast appears only for MinePartApi.ERRORTAG.
        if (msg.equals(MinePartApi.ERRORTAG)) {
            ToastUtil.getInstance(this).shortToast("网络不可用");
        }
    }

    @Override
    public void setDefaultSuccess(boolean isSuccess) {

    }

    @Override
    public void netException(String errorMsg) {

    }

    @Override
    public void setPresenter(NewAddressContact.NewAddressPresenter presenter) {
        // The only place where mPresenter is assigned.
        mPresenter = presenter;
    }

    @Override
    public void goBackAct() {

        finish();
    }

}
