/*
 * Second step of a seller sign-up form: reads the earlier step's values from the intent's "bundle"
 * extra, collects bank details, a shop logo, an intro and a shop type and rank, then posts
 * everything to the server. getDataFromLast sets the mode from isCommited: 1092 means a new
 * application sent by commitData, 200 prefills a stored record whose review status locks or
 * unlocks the form, and any value other than 1092 makes the submit button send an update through
 * updateSupplier. Five text watchers, the agreement toggle and the logo upload each refresh flags
 * that doForCommitBtn combines into the button's enabled state. The logo comes from the camera or
 * the album, is uploaded, and the returned url is kept in stringBuilderLogo.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.widget.SpanTextView;
import com.bradarel.ziyue.mine.utils.ImageLoaderInstance;
import com.bradarel.ziyue.mine.utils.TackTpicUtils;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.llkj.tools.ClickUtils;
import com.llkj.tools.PhotoUtils;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卖家入驻第二页
 */
public class SellerNextAtvity extends BaseActivity {

    /**
     * Request codes passed to the album picker and the camera so onActivityResult can tell their
     * results apart.
     */
    private static final int OPENALBUM = 1212;
    private static final int TACKPICTURE = 1221;
    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.re_title_sellercommit)
    RelativeLayout reTitleSellercommit;
    @BindView(R.id.et_num_sellernext)
    EditText etNumSellernext;
    @BindView(R.id.bankname_sellernext)
    TextView banknameSellernext;
    @BindView(R.id.num_next)
    TextView numNext;
    @BindView(R.id.et_bankname_sellernext)
    EditText etBanknameSellernext;
    @BindView(R.id.et_susname_sellernext)
    EditText etSusnameSellernext;
    @BindView(R.id.susnnum_sellernext)
    TextView susnnumSellernext;
    @BindView(R.id.et_susnum_sellernext)
    EditText etSusnumSellernext;
    @BindView(R.id.imageView3)
    ImageView logoMoreArrow;
    @BindView(R.id.textView2)
    TextView accountNameLabel;
    @BindView(R.id.iv_logo_sellernext)
    ImageView iv_logo_sellernext;
    @BindView(R.id.re_logo_sellernext)
    RelativeLayout reLogoSellernext;
    @BindView(R.id.textView4)
    TextView shopIntroLabel;
    @BindView(R.id.et_introshop_sellernext)
    EditText etIntroshopSellernext;
    @BindView(R.id.et_shoptype_sellernext)
    EditText etShoptypeSellernext;
    @BindView(R.id.et_shopclass_sellernext)
    EditText etShopclassSellernext;
    @BindView(R.id.et_usefare_sellernext)
    EditText etUsefareSellernext;
    @BindView(R.id.et_esfare_sellernext)
    EditText etEsfareSellernext;
    @BindView(R.id.btn_commit_sellercommit)
    Button btnCommitSellercommit;
    @BindView(R.id.activity_seller_next_atvity)
    RelativeLayout activitySellerNextAtvity;
    @BindView(R.id.tv_logo_sellernext)
    TextView tvLogoSellernext;
    /**
     * Each of these four flags is true while its field is empty: isSusname tracks
     * etSusnameSellernext, isSusunm tracks etSusnumSellernext, isNum tracks etNumSellernext and
     * isbankName tracks etBanknameSellernext. They start true, so the button starts disabled until
     * the watchers or the prefill clear them.
     */
    private boolean isSusname = true;
    private boolean isSusunm = true;
    private boolean isNum = true;
    private boolean isbankName = true;
    /**
     * Earlier-step values read from the bundle when isCommited is 1092 or 200, then copied as they
     * are into both request maps.
     */
    private String supplierName;
    private String province;
    private String city;
    private String district;
    private String address;
    private String contactsName;
    private String contactsPhone;
    private String email;
    private String idCard;
    private String handheldIdcard;
    private String idcardFront;
    /**
     * Filled only when isCommited is 200. These prefill the form, and of them only shopType is
     * read again, by commitData.
     */
    private String bankAccountName;
    private String contactsBankAccountNumber;
    private String bankName;
    private String bankCode;
    private String shopLogo;
    private String platformUsageFee;
    private String platformGuaranteeFee;
    private String shopContext;
    private String shopType;
    private String shopRank;

    /**
     * Shop rank chosen in the rank picker. It stays null until a pick and is what commitData
     * sends, while the update branch reads the text field instead.
     */
    private String shopclass;
    /**
     * Value sent as shopLogo: the stored string from the bundle, or, after an upload, the returned
     * url plus a trailing comma.
     */
    private StringBuilder stringBuilderLogo = new StringBuilder();
    /**
     * Becomes true once a logo exists, from the bundle or a successful upload. doForCommitBtn
     * requires it.
     */
    private boolean isLogo = false;
    private String userId;
    /**
     * Review status and submission mode read from the bundle. supplierId identifies the record in
     * the update request.
     */
    private int status;
    private int isCommited;
    private int supplierId;
    /**
     * Picture-source dialog built lazily in takePhotoDialog around view, which initview inflates
     * once. Its three buttons cancel the dialog before acting.
     */
    private Dialog mDialog;
    private View view;
    private TextView cancle;
    private TextView tackPic;
    private TextView openAlbum;
    @BindView(R.id.iv_select_sellernext)
    ImageView ivSelectSellernext;
    /**
     * Agreement state. It starts checked, iv_select_sellernext toggles it, and doForCommitBtn
     * requires it.
     */
    boolean isselect = true;
    @BindView(R.id.tv_protocol_sellernext)
    SpanTextView tv_protocol_sellernext;
    @BindView(R.id.tv_procotol)
    TextView tv_procotol;
    /**
     * Replaced each time one of the two picker fields is tapped.
     */
    private OptionPicker picker;
    /**
     * The nine form fields that getDataFromLast enables or disables together according to status.
     */
    private List<EditText> listEt;
    /**
     * Unlike the other emptiness flags this one starts false, so the intro field does not block
     * the button until its watcher first runs.
     */
    private boolean isIntro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_next_atvity);
        ButterKnife.bind(this);
        // Views must be bound before initview touches them. initview runs before initEvent, so the
        // prefill inside initview sets text before any watcher is attached.
        initview();
        initEvent();
    }

    private void initEvent() {
        // Each watcher stores whether its field is now empty and re-evaluates the submit button.
        etNumSellernext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isNum = TextUtils.isEmpty(etNumSellernext.getText().toString());
                doForCommitBtn();
            }
        });
        etBanknameSellernext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isbankName = TextUtils.isEmpty(etBanknameSellernext.getText().toString());
                doForCommitBtn();
            }
        });
        etSusnameSellernext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isSusname = TextUtils.isEmpty(etSusnameSellernext.getText().toString());
                doForCommitBtn();
            }
        });
        etSusnumSellernext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isSusunm = TextUtils.isEmpty(etSusnumSellernext.getText().toString());
                doForCommitBtn();
            }
        });

        etIntroshopSellernext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isIntro = TextUtils.isEmpty(etIntroshopSellernext.getText().toString());
                doForCommitBtn();
            }
        });


    }


    private void initview() {
        // TYPE_NULL keeps the soft keyboard from opening, so these two fields are filled through
        // the pickers opened on click.
        etShoptypeSellernext.setInputType(InputType.TYPE_NULL);
        etShopclassSellernext.setInputType(InputType.TYPE_NULL);
        // Built before getDataFromLast runs at the end of this method, because the status branches
        // loop over it.
        listEt = new ArrayList<>();
        listEt.add(etNumSellernext);
        listEt.add(etBanknameSellernext);
        listEt.add(etSusnameSellernext);
        listEt.add(etSusnumSellernext);
        listEt.add(etIntroshopSellernext);
        listEt.add(etShoptypeSellernext);
        listEt.add(etShopclassSellernext);
        listEt.add(etUsefareSellernext);
        listEt.add(etEsfareSellernext);
        String spans = "商家入驻协议";
        tv_protocol_sellernext.setSpecifiedTextsColor("我已阅读并同意", spans, Color.parseColor("#ff415b"));
        // Inflated once and reused: the dialog wraps this same view every time it is shown.
        view = View.inflate(this, R.layout.dialog_chosepic, null);
        cancle = (TextView) view.findViewById(R.id.cancle);
        tackPic = (TextView) view.findViewById(R.id.tackPic);
        openAlbum = (TextView) view.findViewById(R.id.openAlbmu);
        cancle.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                mDialog.cancel();
            }
        });
        tackPic.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // Dismisses first, then hands off to the camera, whose result comes back with
                // TACKPICTURE.
                mDialog.cancel();
                TackTpicUtils.tackPicture(SellerNextAtvity.this, TACKPICTURE);
            }
        });
        openAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                openAlbum();
            }
        });
        getDataFromLast();
    }

    /**
     * One handler for the bound views. textView4 and the two fee fields are bound but fall through
     * to the default case and do nothing.
     */
    @OnClick({R.id.image_view_left, R.id.tv_procotol, R.id.btn_commit_sellercommit, R.id.re_logo_sellernext,R.id.iv_select_sellernext,
            R.id.et_shoptype_sellernext, R.id.et_shopclass_sellernext, R.id.textView4,R.id.et_usefare_sellernext
    , R.id.et_esfare_sellernext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_left:
                finish();
                break;
            case R.id.btn_commit_sellercommit:
                Toast.makeText(this, "isCommited:" + isCommited, Toast.LENGTH_SHORT).show();
                // With isCommited 1092 the bundle is read again and a new application is posted by
                // commitData. Any other value posts an update carrying supplierId and status, with
                // the bank and shop fields read straight from the form.
                if (isCommited == 1092) {
                    getDataFromLast();
                    commitData();
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("userId", userId);
                    params.put("status", status + "");
                    params.put("supplierName", supplierName);
                    params.put("provincec", province);
                    params.put("cityc", city);
                    params.put("districtc", district);
                    params.put("address", address);
                    params.put("contactsName", contactsName);
                    params.put("contactsPhone", contactsPhone);
                    params.put("email", email);
                    params.put("idCard", idCard);
                    params.put("handheldIdcard", handheldIdcard);
                    params.put("idcardFront", idcardFront);
                    params.put("bankAccountName", etNumSellernext.getText().toString());
                    params.put("contactsBankAccountNumber", etBanknameSellernext.getText().toString());
                    params.put("bankName", etSusnameSellernext.getText().toString());
                    params.put("bankCode", etSusnumSellernext.getText().toString());
                    params.put("shopLogo", stringBuilderLogo.toString());
                    // The two fees are fixed strings here. shopType and shopRank are the values
                    // shown in the form, loaded from the bundle or chosen in the pickers.
                    params.put("platformUsageFee", "1000");
                    params.put("platformGuaranteeFee", "10000");
                    params.put("shopContext", etIntroshopSellernext.getText().toString());
                    params.put("shopType", etShoptypeSellernext.getText().toString());
                    params.put("shopRank", etShopclassSellernext.getText().toString());
                    params.put("supplierId", supplierId+"");
                    // Code 200 shows the success toast and any other code shows the server msg. A
                    // body without code or msg is only logged, and onError does nothing.
                    OkHttpUtils.getInstance().post(Http.updateSupplier(), params, new OnBaseDataListener<String>() {
                        @Override
                        public void onNewData(String data) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String code = jsonObject.getString("code");
                                String msg = jsonObject.getString("msg");
                                if (code.equals("200")) {
                                    toast("修改成功");


                                } else {
                                    toast(msg);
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
                break;
            case R.id.re_logo_sellernext:
                //添加SHOPLOGO
                takePhotoDialog();
                break;
            case R.id.et_shoptype_sellernext:
                toast("shoptype");
                // Five fixed shop types. The choice is written to shopType and shown in the field,
                // and the update branch sends that field.
                picker = new OptionPicker(this, new String[]{
                        "手机", "家电", "服装", "酒类", "箱包"
                });
                picker.setOffset(2);
                // setSelectedIndex(1) opens the wheel on the second entry.
                picker.setSelectedIndex(1);
                picker.setTextSize(14);
                picker.setTextColor(Color.parseColor("#FF8E3B"));
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option) {
                        shopType = option;
                        etShoptypeSellernext.setText(shopType);
                    }
                });
                picker.show();
                break;
            case R.id.et_shopclass_sellernext:
                // Same setup as the type picker, with three ranks. The pick goes to shopclass,
                // which commitData sends, and to the field, which the update branch sends.
                picker = new OptionPicker(this, new String[]{
                        "一", "二", "三"
                });
                picker.setOffset(2);
                picker.setSelectedIndex(1);
                picker.setTextSize(14);
                picker.setTextColor(Color.parseColor("#FF8E3B"));
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option) {
                        shopclass = option;
                        etShopclassSellernext.setText(shopclass);
                    }
                });
                picker.show();
                break;

            case R.id.iv_select_sellernext:
                // Toggles the agreement and swaps the icon. Unchecking disables the submit button
                // through doForCommitBtn, and checking enables it only if the other conditions
                // also hold.
                if(isselect){
                    isselect = false;
                    ivSelectSellernext.setImageResource(R.mipmap.blank);
                    doForCommitBtn();
                }else if(!isselect){
                    isselect = true;
                    ivSelectSellernext.setImageResource(R.mipmap.select);
                    doForCommitBtn();
                }
                break;
            case R.id.tv_procotol:
                Intent procotolIntent = new Intent(SellerNextAtvity.this,ProcotolActivity.class);
                startActivity(procotolIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the application from the bundle fields, the four bank fields, the logo string and the
     * intro, with fixed fees and without status or supplierId. The post is sent only when
     * isCommited is 1092, and a reply with a code other than 200 shows nothing.
     */
    private void commitData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("supplierName", supplierName);
        params.put("provincec", province);
        params.put("cityc", city);
        params.put("districtc", district);
        params.put("address", address);
        params.put("contactsName", contactsName);
        params.put("contactsPhone", contactsPhone);
        params.put("email", email);
        params.put("idCard", idCard);
        params.put("handheldIdcard", handheldIdcard);
        params.put("idcardFront", idcardFront);
        params.put("bankAccountName", etNumSellernext.getText().toString());
        params.put("contactsBankAccountNumber", etBanknameSellernext.getText().toString());
        params.put("bankName", etSusnameSellernext.getText().toString());
        params.put("bankCode", etSusnumSellernext.getText().toString());
        params.put("shopLogo", stringBuilderLogo.toString());
        params.put("platformUsageFee", "1000");
        params.put("platformGuaranteeFee", "10000");
        params.put("shopContext", etIntroshopSellernext.getText().toString());
        // Here shopType and shopRank come from the picker selections. They stay
        // null until an option is picked in this screen, unless the bundle set shopType.
        params.put("shopType", shopType);
        params.put("shopRank", shopclass);
        if (isCommited == 1092) {
            OkHttpUtils.getInstance().post(Http.addSupplierList(), params, new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String code = jsonObject.getString("code");
                        if (code.equals("200")) {
                            toast("提交成功");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String code) {
                    toast(code);
                }
            });
        }
    }

    /**
     * Reads the intent's "bundle" extra, and runs again on each new-application submit. The three
     * ints and userId are read every time, and getInt returns 0 for a missing key. The other
     * fields are read only in the 1092 or 200 branches, so any other isCommited leaves them null.
     */
    private void getDataFromLast() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        status = bundle.getInt("status");
        isCommited = bundle.getInt("isCommited");
        supplierId = bundle.getInt("supplierId");
        userId = bundle.getString("userId");
        if (isCommited == 1092) {
            supplierName = bundle.getString("supplierName");

            province = bundle.getString("province");
            city = bundle.getString("city");
            district = bundle.getString("district");
            address = bundle.getString("address");
            contactsName = bundle.getString("contactsName");
            contactsPhone = bundle.getString("contactsPhone");
            email = bundle.getString("email");
            idCard = bundle.getString("idCard");
            handheldIdcard = bundle.getString("handheldIdcard");
            idcardFront = bundle.getString("idcardFront");
        } else if (isCommited == 200) {
            // Watchers are not attached yet when this runs from initview, so the setText calls
            // below cannot clear the flags. They are marked filled here directly.
            isSusname = false;
            isSusunm = false;
            isNum = false;
            isbankName = false;
            isIntro = false;
            supplierName = bundle.getString("supplierName");

            province = bundle.getString("province");
            city = bundle.getString("city");
            district = bundle.getString("district");
            address = bundle.getString("address");
            contactsName = bundle.getString("contactsName");
            contactsPhone = bundle.getString("contactsPhone");
            email = bundle.getString("email");
            idCard = bundle.getString("idCard");
            handheldIdcard = bundle.getString("handheldIdcard");
            idcardFront = bundle.getString("idcardFront");

            bankAccountName = bundle.getString("bankAccountName");
            contactsBankAccountNumber = bundle.getString("contactsBankAccountNumber");
            bankName = bundle.getString("bankName");
            bankCode = bundle.getString("bankCode");
            shopLogo = bundle.getString("shopLogo");
            // The stored logo string is appended as is, with no trailing comma, and a later upload
            // replaces it with "url,".
            stringBuilderLogo.append(shopLogo);
            shopContext = bundle.getString("shopContext");
            shopType = bundle.getString("shopType");
            shopRank = bundle.getString("shopRank");
            platformUsageFee = bundle.getString("platformUsageFee");
            platformGuaranteeFee = bundle.getString("platformGuaranteeFee");

            etNumSellernext.setText(bankAccountName);
            etBanknameSellernext.setText(contactsBankAccountNumber);
            etSusnameSellernext.setText(bankName);
            etSusnumSellernext.setText(bankCode);
            // TextUtils.isEmpty treats null and "" alike, so a missing or empty logo leaves isLogo
            // false.
            if (TextUtils.isEmpty(shopLogo)) {
                isLogo = false;
            } else {
                isLogo = true;
            }
            // Only the first comma-separated entry is displayed. An uploaded value "u," splits to
            // ["u"], because split drops trailing empty strings, and "a,b" shows a.
            String[] split = shopLogo.split(",");
            Glide.with(this).load(split[0]).into(iv_logo_sellernext);
            etIntroshopSellernext.setText(shopContext);
            etShoptypeSellernext.setText(shopType);
            etShopclassSellernext.setText(shopRank);
            etUsefareSellernext.setText(platformUsageFee);
            etEsfareSellernext.setText(platformGuaranteeFee);
            // Status 0 locks all nine fields, the logo row and the button, and relabels the
            // button. Statuses 1 and 2 unlock the fields except the two fees, re-enable the logo
            // row and let doForCommitBtn decide the button.
            if (status == 0) {//审核中
                for (int i = 0; i < listEt.size(); i++) {
                    listEt.get(i).setEnabled(false);
                }
                logoMoreArrow.setVisibility(View.GONE);
                reLogoSellernext.setEnabled(false);
                btnCommitSellercommit.setEnabled(false);
                btnCommitSellercommit.setText("提交（审核中）");

            } else if (status == 1) {//审核不通过
                for (int i = 0; i < listEt.size(); i++) {
                    listEt.get(i).setEnabled(true);
                }
                logoMoreArrow.setVisibility(View.GONE);
                etUsefareSellernext.setEnabled(false);
                etEsfareSellernext.setEnabled(false);
                reLogoSellernext.setEnabled(true);
                doForCommitBtn();
                btnCommitSellercommit.setText("提交（审核不通过）");
            } else if (status == 2) {//审核通过
                for (int i = 0; i < listEt.size(); i++) {
                    listEt.get(i).setEnabled(true);
                }
                logoMoreArrow.setVisibility(View.GONE);
                etUsefareSellernext.setEnabled(false);
                etEsfareSellernext.setEnabled(false);
                reLogoSellernext.setEnabled(true);
                doForCommitBtn();
                btnCommitSellercommit.setText("提交（审核通过）");
            }
        }

    }

    /**
     * 建立一个自定义对话框：提供user从相机 相册中获取图片
     */
    private void takePhotoDialog() {
        // 自定义一个dialog
        if (mDialog == null) {
            // Created only once: after the first setContentView, view already has this dialog as
            // its parent, and adding it to a second dialog would throw.
            mDialog = new Dialog(this, R.style.mCustomDialog);
            // Outside taps do not close it. Only its cancel button or a picture choice does.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(view);
        }
        mDialog.show();
        // Stretches the dialog window to the full screen width once it is showing.
        setWidth(mDialog);
    }

    /**
     * Reads the window's current layout params, sets the width to the display width in pixels and
     * writes them back. The height is left unchanged.
     */
    public void setWidth(Dialog dialog) {
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  // 获取对话框当前的参数值
        p.width = d.getWidth();    // 宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);     // 设置生效
    }

    /**
     * 打开相册
     */
    public void openAlbum() {
        // Single-image album picker without a camera tile. Its result returns to onActivityResult
        // with OPENALBUM.
        ImgSelConfig mConfig = new ImgSelConfig.Builder(
                ImageLoaderInstance.getInstance().loader)
                // 允许最大选择图片数目
                .maxNum(1)
                // 是否多选
                .multiSelect(false)
                // 确定按钮背景色
                .btnBgColor(getResources().getColor(R.color.color2b2b2b))
                // 确定按钮文字颜色
                .btnTextColor(getResources().getColor(R.color.colorWhite))
                // 状态栏颜色
                .statusBarColor(getResources().getColor(R.color.color2b2b2b))
                // 返回图标ResId
                .backResId(R.drawable.back_white)
                // 标题背景色
                .titleBgColor(getResources().getColor(R.color.color2b2b2b))
                // 裁剪大小。needCrop为true的时候配置
                .cropSize(1, 1, 200, 200)
                //圖片列表是否顯示相機
                .needCamera(false)
                .build();

        ImgSelActivity.startActivity(this, mConfig, OPENALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album result is accepted only with resultCode 2, not RESULT_OK. The first path is
        // previewed center-cropped at 220x220, then uploaded.
        if (requestCode == OPENALBUM && resultCode == 2 && data != null) {
            List<String> result = data.getStringArrayListExtra("result");
            if (result.size() > 0) {
                Glide.with(this).load(new File(result.get(0))).apply(new RequestOptions().centerCrop().override(220, 220)).into(iv_logo_sellernext);
                logoMoreArrow.setVisibility(View.GONE);
                uploadLogoPic(result, OPENALBUM, data);
            }
        } else if (requestCode == TACKPICTURE && resultCode == RESULT_OK && data != null) {
            // The camera branch gets its file path from TackTpicUtils.SavePic, which uploadLogoPic
            // calls again with the same intent. An empty list is passed because that branch reads
            // only data.
            Glide.with(this).load(new File(TackTpicUtils.SavePic(data))).apply(new RequestOptions().override(220, 220)).into(iv_logo_sellernext);
            logoMoreArrow.setVisibility(View.GONE);
            uploadLogoPic(new ArrayList<>(), TACKPICTURE, data);
        }
    }

    /**
     * Picks the file by request code. Album images go through PhotoUtils.revitionImageSize first,
     * and an IOException there shows a toast and returns without uploading. Camera images use the
     * path from SavePic. The file is posted with empty params.
     */
    private void uploadLogoPic(List<String> result, int requestCode, Intent data) {
        HashMap<String, String> params = new HashMap<>();
        File bitmapFile = null;
        if (requestCode == OPENALBUM) {
            try {
                bitmapFile = new File(PhotoUtils.revitionImageSize(result.get(0), SellerNextAtvity.this));
            } catch (IOException e) {
                e.printStackTrace();
                toast("上传失败");
                return;
            }
        } else if (requestCode == TACKPICTURE) {
            bitmapFile = new File(TackTpicUtils.SavePic(data));
        }
        OkHttpUtils.getInstance().postSingleFile(Http.uploadPic(), params, bitmapFile, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws if "data" or "code" is missing. The catch only logs it, and
                    // the logo string is left unchanged.
                    String url = jsonObject.getString("data");// url或者filepath
                    String code = jsonObject.getString("code");
                    // Any other code is dropped without a message, which keeps the previous logo
                    // string and isLogo.
                    if (code.equals("200")) {
                        // Each successful upload replaces the content with the returned url
                        // followed by a comma. The whole string is sent as shopLogo.
                        stringBuilderLogo.setLength(0);
                        stringBuilderLogo.append(url + ",");
                        toast("上传成功");
                        if (stringBuilderLogo.toString().equals("")) {
                            isLogo = false;
                        } else {
                            isLogo = true;
                            doForCommitBtn();
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code) {
                toast(code);
            }
        });
    }

    /**
     * Enables the button, with the dark background, only when all five watched fields are
     * non-empty, a logo is set and the agreement is checked. Otherwise it greys the button and
     * disables it. Example: with every field filled and a logo uploaded but isselect false, the
     * else branch runs.
     */
    private void doForCommitBtn() {
        if ((!isSusname) && (!isSusunm) && (!isNum) && (!isbankName) && (!isIntro) && isLogo && isselect) {
            btnCommitSellercommit.setBackgroundColor(Color.parseColor("#1c1f2a"));
            btnCommitSellercommit.setEnabled(true);
        } else {
            btnCommitSellercommit.setBackgroundColor(Color.parseColor("#878a91"));
            btnCommitSellercommit.setEnabled(false);
        }
    }


}
