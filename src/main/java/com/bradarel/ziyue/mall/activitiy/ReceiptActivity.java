/*
 * Lets the user choose an invoice setting (personal 个人, company 单位 with a company name, or none)
 * and then saves it. onCreate binds the views and calls initView, which asks
 * MallController.checkReceipt for the user's stored setting. It keeps the reply code and, on 200,
 * marks the stored choice. Three flags hold the choice, with at most one true, and doForFinishBtn
 * enables the finish button from them and the name field. Finishing modifies the stored setting
 * when the load returned 200, or adds one when it returned 1092.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.ReceiptBean;
import com.bradarel.ziyue.mall.controller.MallController;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptActivity extends BaseActivity {
    @BindView(R.id.activity_receipt2)
    LinearLayout activityReceipt2;
    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.tv_goodprice_order)
    TextView tvGoodpriceOrder;
    @BindView(R.id.re_title_order)
    RelativeLayout reTitleOrder;
    @BindView(R.id.iv_per_receipt)
    ImageView ivPerReceipt;
    @BindView(R.id.re_per_receipt)
    RelativeLayout rePerReceipt;
    @BindView(R.id.iv_unit_receipt)
    ImageView ivUnitReceipt;
    @BindView(R.id.re_unit_receipt)
    RelativeLayout reUnitReceipt;
    @BindView(R.id.et_name_receipt)
    EditText etNameReceipt;
    @BindView(R.id.et_type_receipt)
    EditText etTypeReceipt;
    @BindView(R.id.rb_per)
    RadioButton rb_per;
    @BindView(R.id.rb_unit)
    RadioButton rbUnit;
    @BindView(R.id.iv_no)
    ImageView iv_no;
    @BindView(R.id.gr_receipt)
    RadioGroup grReceipt;
    @BindView(R.id.finish_btn_receipt)
    Button finishBtnReceipt;
    /**
     * 个人单选默认为false
     */
    private boolean percheck = false;
    /**
     * 单位单选默认为false
     */
    private boolean unitcheck = false;
    /**
     * 无单选默认为false
     */
    private boolean nocheck = false;

    /**
     * Reply code of checkReceipt, stored even when it is not 200. It stays 0 until that reply
     * arrives, and while it is neither 200 nor 1092 the finish button does nothing.
     */
    private int code;

    private void initView() {
        // The call is asynchronous and the callback touches views, so onCreate calls this after
        // ButterKnife.bind. An error or a null bean leaves code and all three flags unchanged.
        MallController.getInstance().checkReceipt(AppState.getInstance().getUserId(), this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                ReceiptBean receiptBean = GsonUtils.GsonToBean(data, ReceiptBean.class);
                if (receiptBean != null) {
                    code = receiptBean.getCode();
                    ReceiptBean.DataEntity receiptBeanData = receiptBean.getData();
                    if (code == 200) {
                        showReceiptData(receiptBeanData);
                        return;
                    }
                }
            }

            @Override
            public void onError(String code) {

            }
        });
    }

    /**
     * 将从服务器请求到的数据展示出来
     */
    private void showReceiptData(ReceiptBean.DataEntity receiptBeanData) {
        // invTitle must be non-null. Any title other than 个人 or 单位 selects the none choice, and
        // only 单位 copies the stored company name into the name field.
        String invTitle = receiptBeanData.getInvTitle();
        String invUnitName = receiptBeanData.getInvUnitName();
        if (invTitle.equals("个人")) {
            ivPerReceipt.setImageResource(R.mipmap.select);
            percheck = true;
            unitcheck = false;
            nocheck = false;
            doForFinishBtn();
        } else if (invTitle.equals("单位")) {
            ivUnitReceipt.setImageResource(R.mipmap.select);
            etNameReceipt.setText(invUnitName);
            percheck = false;
            unitcheck = true;
            nocheck = false;
            doForFinishBtn();
        } else {
            iv_no.setImageResource(R.mipmap.select);
            nocheck = true;
            unitcheck = false;
            percheck = false;
            doForFinishBtn();
        }
    }

    private void initEvent() {
        etNameReceipt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks the button on every edit, so the company-name rule tracks the field as
                // the user types.
                doForFinishBtn();
            }
        });
    }

    /**
     * 进行确认按钮的响应
     */
    private void doForFinishBtn() {
        // Any choice enables the button, and 单位 also needs a non-empty company name. Example: 单位
        // selected with the name cleared gives a disabled button with the btn_edittext background;
        // typing one character re-enables it through the text watcher.
        if (percheck || unitcheck || nocheck) {
            finishBtnReceipt.setEnabled(true);
            finishBtnReceipt.setBackgroundResource(R.drawable.btn_edittext2);

            if (unitcheck) {
                if (!TextUtils.isEmpty(etNameReceipt.getText().toString())) {
                    finishBtnReceipt.setEnabled(true);
                    finishBtnReceipt.setBackgroundResource(R.drawable.btn_edittext2);
                } else {
                    finishBtnReceipt.setEnabled(false);
                    finishBtnReceipt.setBackgroundResource(R.drawable.btn_edittext);
                }
            }
        } else {
            finishBtnReceipt.setEnabled(false);
            finishBtnReceipt.setBackgroundResource(R.drawable.btn_edittext);
        }
    }

    /**
     * Set from the flags just before each save request, then sent together with the fixed invoice
     * type and content.
     */
    private String invTitle;
    private String invUnitName;
    private int invWhere;

    @OnClick({R.id.image_view_left, R.id.tv_goodprice_order, R.id.iv_per_receipt, R.id.iv_unit_receipt, R.id.rb_unit, R.id.iv_no, R.id.finish_btn_receipt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_left:
                hideSoftKeyboard();
                finish();
                break;

            case R.id.iv_per_receipt:
                // Tapping 个人 when it is already chosen moves the choice to 单位 instead of clearing
                // it. The 单位 icon does the reverse, so these two taps never leave the choice
                // empty.
                if (!percheck) {
                    ivPerReceipt.setImageResource(R.mipmap.select);
                    ivUnitReceipt.setImageResource(R.mipmap.blank);
                    iv_no.setImageResource(R.mipmap.blank);
                    percheck = true;
                    unitcheck = false;
                    nocheck = false;
                } else {
                    ivPerReceipt.setImageResource(R.mipmap.blank);
                    ivUnitReceipt.setImageResource(R.mipmap.select);
                    iv_no.setImageResource(R.mipmap.blank);
                    percheck = false;
                    unitcheck = true;
                    nocheck = false;
                }
                doForFinishBtn();
                break;

            case R.id.iv_unit_receipt:
                if (!unitcheck) {
                    ivUnitReceipt.setImageResource(R.mipmap.select);
                    ivPerReceipt.setImageResource(R.mipmap.blank);
                    iv_no.setImageResource(R.mipmap.blank);
                    unitcheck = true;
                    percheck = false;
                    nocheck = false;
                } else {
                    ivUnitReceipt.setImageResource(R.mipmap.blank);
                    ivPerReceipt.setImageResource(R.mipmap.select);
                    iv_no.setImageResource(R.mipmap.blank);
                    unitcheck = false;
                    percheck = true;
                    nocheck = false;
                }
                doForFinishBtn();
                break;

            case R.id.iv_no:
                // Unlike the other two, tapping the none icon again clears it. That leaves all
                // three flags false and the button disabled.
                if (!nocheck) {
                    iv_no.setImageResource(R.mipmap.select);
                    ivPerReceipt.setImageResource(R.mipmap.blank);
                    ivUnitReceipt.setImageResource(R.mipmap.blank);
                    nocheck = true;
                    unitcheck = false;
                    percheck = false;
                } else {
                    iv_no.setImageResource(R.mipmap.blank);
                    nocheck = false;
                }
                doForFinishBtn();
                break;

            case R.id.finish_btn_receipt:
                // 200, the code under which initView showed stored data, leads to modify, and 1092
                // leads to add. Any other code, including 0 before the reply arrives, does
                // nothing.
                if (code == 200) {
                    modifyReceipt();
                } else if (code == 1092) {
                    uploadReceipt();
                }
                break;
        }
    }

    /**
     * 修改保存发票信息
     */
    private void modifyReceipt() {
        // Maps the flags to request values. 个人 sends name 无 with invWhere 1; none sends an empty
        // title, 无 and invWhere 0; 单位 sends the typed name and invWhere 1. If no flag is set, the
        // values from the previous save stay.
        if (percheck) {
            invTitle = "个人";
            invUnitName = "无";
            invWhere = 1;
        } else if (nocheck) {
            invTitle = "";
            invUnitName = "无";
            invWhere = 0;
        } else if (unitcheck) {
            invUnitName = etNameReceipt.getText().toString();
            invTitle = "单位";
            invWhere = 1;
        }
        // The type 纸质发票 and content 明细 are fixed. This request counts as done on code "0", not the
        // "200" that uploadReceipt checks.
        MallController.getInstance().modiReceipt(AppState.getInstance().getUserId(), "纸质发票", invTitle, invUnitName, "明细", invWhere, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws JSONException when code is absent. That, or any other code,
                    // leaves the screen open with no message.
                    if (jsonObject.getString("code").equals("0")) {
                        toast("修改成功");
                        finish();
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

    /**
     * 根据提供的信息保存发票信息
     */
    private void uploadReceipt() {
        // Same flag mapping as modifyReceipt, feeding addReceipt instead.
        if (percheck) {
            invTitle = "个人";
            invUnitName = "无";
            invWhere = 1;
        } else if (nocheck) {
            invTitle = "";
            invUnitName = "无";
            invWhere = 0;
        } else if (unitcheck) {
            invUnitName = etNameReceipt.getText().toString();
            invTitle = "单位";
            invWhere = 1;
        }
        MallController.getInstance().addReceipt(AppState.getInstance().getUserId(), "纸质发票", invTitle, invUnitName, "明细", invWhere, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only "200" closes the page here; other codes and parse failures leave it
                    // open with no message.
                    if (jsonObject.getString("code").equals("200")) {
                        toast("保存成功");
                        finish();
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
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before initView and initEvent, which use the bound views. The
        // indexing client is built here and connected in onStart.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt2);
        ButterKnife.bind(this);
        initView();
        initEvent();
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }


    /**
     * Client for the App Indexing API.
     */
    private GoogleApiClient client;

    /**
     * Builds a view action for this page, marked completed. An action with the same content is
     * built again for each start and end call.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("Receipt Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The start here is paired with the end in onStop, which runs before disconnect.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }
}
