/*
 * Edits an existing delivery address passed in the launching Intent under "address": the consignee
 * name, the mobile number, a province, city and district chosen from a three-level picker, and a
 * detailed address. initialize fills the fields from that record and loads the picker from lists
 * held on MainApplication. The picker listener and the shared text watcher each recompute whether
 * the top-right save text is enabled. Saving sends the edited values, together with the record's
 * user id, address id and default flag, through the presenter. Success sets result code 18 and
 * finishes. Both ids and display names are kept for each region level because the request carries
 * both.
 */
package com.bradarel.ziyue.mine.activitys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.AddressItemBeen;
import com.bradarel.ziyue.mine.contacts.ModifyAddressContact;
import com.bradarel.ziyue.mine.presenter_det.ModifyAddressDetPresenter;
import com.bradarel.ziyue.mine.utils.CloseSofteKeyBoard;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.mine.utils.ValidatorUtil;
import com.bradarel.ziyue.mine.utils.pickerview.view.OptionsPickerView;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class ModifyAddressActivity extends BaseActivity implements TextWatcher, ModifyAddressContact.ModifyAddressView {
      @BindView(R.id.back_Ll)
      LinearLayout backLl;
      @BindView(R.id.acBarTitle_Tv)
      TextView acBarTitleTv;
      @BindView(R.id.acBarRight_Tv)
      TextView acBarRightTv;
      @BindView(R.id.newAddress_un_edt)
      EditText newAddressUnEdt;
      @BindView(R.id.newAddress_pn_edt)
      EditText newAddressPnEdt;
      @BindView(R.id.newAddress_region_tv)
      TextView newAddressRegionTv;
      @BindView(R.id.newAddress_adDet_edt)
      EditText newAddressAdDetEdt;

      private ModifyAddressContact.ModifyAddressPresenter mPresenter;

      /**
       * Region ids held as strings, produced by appending an empty string, and sent with the
       * update.
       */
      private String province;
      private String city;
      private String district;

      /**
       * Display names that match the ids above, also sent with the update.
       */
      private String provincec;
      private String cityc;
      private String districtc;

      /**
       * Text shown in the region view. It starts empty, and afterTextChanged keeps saving disabled
       * while it is empty.
       */
      private String region = "";
      private OptionsPickerView mOptionView;
      /**
       * Set by a picker choice or by any text edit.
       */
      private boolean hasChange = false;
      /**
       * Passed to setResult after a successful save so the caller can tell the address changed.
       */
      private final static int RESULTECODE = 18;
      /**
       * The record being edited; it is null if the Intent carried no "address" extra.
       */
      private AddressItemBeen.DataBean mBeen;

      public ModifyAddressActivity() {
            // the presenter hands itself back through setPresenter
            new ModifyAddressDetPresenter(this);
      }

      @Override
      protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_modifyaddress);
            findViews();
            bindEvent();
            initialize();
      }

      @Override
      protected void findViews() {
            super.findViews();
            ButterKnife.bind(this);
            // Created here because bindEvent, which runs next, registers its listener on this
            // picker. That makes the order findViews, bindEvent, initialize required.
            mOptionView = new OptionsPickerView(this);
            getResources().getColor(R.color.colorTopBar);
      }

      @Override
      protected void bindEvent() {
            super.bindEvent();
            mOptionView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                  @Override
                  public void onOptionsSelect(int options1, int option2, int options3) {
                        // The three picker indexes select, in order, an entry from provinces, cities
                        // and districts on the application object, which are nested lists.
                        province = MainApplication.getInstance().provinces.get(options1).getId() + "";
                        // The lists are nested by level: cities.get(1).get(2) is the third city of
                        // the second province, and districts add one more index below that.
                        city = MainApplication.getInstance().cities.get(options1).get(option2).getId() + "";
                        district = MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getId() + "";
                        provincec = MainApplication.getInstance().provinces.get(options1).getName();
                        cityc = MainApplication.getInstance().cities.get(options1).get(option2).getName();
                        districtc = MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getName();
                        hasChange = true;
                        // The region text drops repeated names. If the province and city names
                        // match but the district differs, the text is city plus district, so
                        // "A","A","B" gives "AB". If all three match, only the district name is
                        // shown. Every other case joins all three, including a province that
                        // matches only the district.
                        if (MainApplication.getInstance().provinces.get(options1).getPickerViewText().equals(MainApplication.getInstance().cities.get(options1).get(option2).getPickerViewText()) &&
                              !(MainApplication.getInstance().provinces.get(options1).getPickerViewText().equals(MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText()))) {
                              region = MainApplication.getInstance().cities.get(options1).get(option2).getPickerViewText() +
                                    MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText();
                        } else if (MainApplication.getInstance().provinces.get(options1).getPickerViewText().equals(MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText()) &&
                              MainApplication.getInstance().provinces.get(options1).getPickerViewText().equals(MainApplication.getInstance().cities.get(options1).get(option2).getPickerViewText())) {
                              region = MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText();
                        } else {
                              region = MainApplication.getInstance().provinces.get(options1).getPickerViewText() +
                                    MainApplication.getInstance().cities.get(options1).get(option2).getPickerViewText() +
                                    MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText();
                        }
                        newAddressRegionTv.setText(region);
                        // This check covers the three text fields being non-empty and the mobile
                        // format; the region test appears only in afterTextChanged.
                        if (hasChange && !TextUtils.isEmpty(newAddressAdDetEdt.getText().toString())
                              && !TextUtils.isEmpty(newAddressPnEdt.getText().toString()) &&
                              !TextUtils.isEmpty(newAddressUnEdt.getText().toString())
                              && ValidatorUtil.isMobile(newAddressPnEdt.getText().toString())) {
                              // Full alpha marks the save text as usable, and 0.3 dims it while it
                              // is disabled.
                              acBarRightTv.setEnabled(true);
                              acBarRightTv.setAlpha(1.0f);
                        } else {
                              acBarRightTv.setEnabled(false);
                              acBarRightTv.setAlpha(0.3f);
                        }
                  }
            });
            // All three fields share this activity as their watcher, so typing in any of them runs
            // afterTextChanged.
            newAddressAdDetEdt.addTextChangedListener(this);
            newAddressPnEdt.addTextChangedListener(this);
            newAddressUnEdt.addTextChangedListener(this);
      }

      @Override
      protected void initialize() {
            super.initialize();
            acBarTitleTv.setText("修改地址");
            acBarRightTv.setText("保存");
            // Saving starts disabled until a record arrives or the edits pass the checks.
            acBarRightTv.setEnabled(false);
            acBarRightTv.setAlpha(0.3f);
            mBeen = getIntent().getParcelableExtra("address");
            if (mBeen != null) {
                  province = mBeen.getProvince() + "";
                  city = mBeen.getCity() + "";
                  district = mBeen.getDistrict() + "";
                  provincec = mBeen.getProvincec();
                  cityc = mBeen.getCityc();
                  districtc = mBeen.getDistrictc();
                  // Built by joining the three names directly, without the matching-name rule the
                  // picker listener applies.
                  region = mBeen.getProvincec() + mBeen.getCityc() + mBeen.getDistrictc();
                  // Enabled as soon as a record arrives, before the mobile format is checked.
                  acBarRightTv.setEnabled(true);
                  acBarRightTv.setAlpha(1.0f);
                  // The watchers from bindEvent are already attached, so each setText reruns
                  // afterTextChanged. After this line only the name is filled and saving turns
                  // off. The setText at the end of this block reruns the check with every field
                  // set, and the outcome then depends on the mobile format.
                  newAddressUnEdt.setText(mBeen.getConsignee());
                  newAddressPnEdt.setText(mBeen.getMobile());
                  newAddressRegionTv.setText(mBeen.getProvincec() + mBeen.getCityc() + mBeen.getDistrictc());
                  newAddressAdDetEdt.setText(mBeen.getAddress());
            }
            // The picker gets data only when the district list is non-empty.
            if (MainApplication.getInstance().districts.size() > 0) {
                  mOptionView.setPicker(MainApplication.getInstance().provinces, MainApplication.getInstance().cities, MainApplication.getInstance().districts, true);
                  mOptionView.setCyclic(false, false, false);
                  // The wheels start at the first entry of each level, not at the region of the
                  // record being edited.
                  mOptionView.setSelectOptions(0, 0, 0);
                  mOptionView.setCancelable(true);
            }
      }

      @OnClick({R.id.back_Ll, R.id.acBarRight_Tv, R.id.newAddress_region_tv})
      public void onClick(View view) {
            switch (view.getId()) {
                  case R.id.back_Ll:
                        goBackAct();
                        break;
                  case R.id.acBarRight_Tv:
                        new CloseSofteKeyBoard().colseKeyBoard(ModifyAddressActivity.this, ModifyAddressActivity.this);
                        // The user id, address id and default flag come from the original record;
                        // every other value comes from the current fields and the region chosen.
                        mPresenter.upDateAddresss(MinePartApi.EDITADDRESSAPI, mBeen.getUserId(), mBeen.getAddressId() + "", newAddressUnEdt.getText().toString(),
                              newAddressPnEdt.getText().toString(), province, city, district,
                              newAddressAdDetEdt.getText().toString(), mBeen.getIsDefault(), provincec, cityc, districtc);
                        break;
                  case R.id.newAddress_region_tv:
                        new CloseSofteKeyBoard().colseKeyBoard(ModifyAddressActivity.this, ModifyAddressActivity.this);
                        // Prevents opening a second copy of the picker while one is already
                        // showing.
                        if (!mOptionView.isShowing())
                              mOptionView.show();
                        break;
            }
      }

      /**
       * Unused; afterTextChanged alone decides the button state.
       */
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
            // Any text edit counts as a change.
            hasChange = true;
            // Unlike the picker listener's check, this one also requires a non-empty region.
            if (hasChange && !TextUtils.isEmpty(newAddressUnEdt.getText().toString())
                  && !TextUtils.isEmpty(newAddressPnEdt.getText().toString()) &&
                  !TextUtils.isEmpty(newAddressAdDetEdt.getText().toString())
                  && !TextUtils.isEmpty(region) && ValidatorUtil.isMobile(newAddressPnEdt.getText().toString())) {
                  acBarRightTv.setAlpha(1.0f);
                  acBarRightTv.setEnabled(true);
            } else {
                  acBarRightTv.setAlpha(0.3f);
                  acBarRightTv.setEnabled(false);
            }
      }

      @Override
      public void upDateAddessSuccess(AddressChangeBeen mBeen) {
            ToastUtil.getInstance(this).shortToast("修改成功");
            // Only a result code is set, with no data Intent.
            setResult(RESULTECODE);
            finish();
      }

      @Override
      public void upDateAddressFailuer(String msg) {
            // Only the message "0x000" shows a toast; other failures give no feedback.
            if (msg.equals("0x000"))
                  ToastUtil.getInstance(this).shortToast("网络不可用");
      }

      @Override
      public void onNetOrError(String errorMsg) {

      }

      @Override
      public void setPresenter(ModifyAddressContact.ModifyAddressPresenter mPresent) {
            this.mPresenter = mPresent;
      }

      @Override
      public void goBackAct() {
            // The keyboard is closed after finish has been requested, using this same activity as
            // context.
            finish();
            new CloseSofteKeyBoard().colseKeyBoard(this, this);
      }
}
