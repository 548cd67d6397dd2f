/*
 * Shows a seller-entry form with six text fields, a region picker and six photo slots, and passes
 * the entered values to SellerNextAtvity in a Bundle. On creation it fetches the user's supplier
 * record. When that response carries code 200, the record is posted through a Handler, which fills
 * the form, labels the next button by review status and keeps the button enabled. Each photo slot
 * opens one shared camera/album dialog; the result comes back to onActivityResult, is previewed
 * and uploaded, and the returned URL is stored in picUrls and in one of two comma-terminated
 * StringBuilders (slots 0–1, slots 2–5). Text watchers, uploads and deletions each refresh boolean
 * flags and call doForNextBtn, which decides whether the next button is enabled.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.SupplierBean;
import com.bradarel.ziyue.mine.utils.ImageLoaderInstance;
import com.bradarel.ziyue.mine.utils.TackTpicUtils;
import com.bradarel.ziyue.mine.utils.pickerview.view.OptionsPickerView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ValidatorUtil;
import com.bradarel.ziyue.square.wights.SoftKeyboardSizeWatchLayout;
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

public class SellerEnterActivity extends BaseActivity {

    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.re_title_sellerenter)
    RelativeLayout reTitleSellerenter;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.et_shopname_sellerenter)
    EditText etShopnameSellerenter;
    @BindView(R.id.tv_delete_sellerenter)
    ImageView tvDeleteSellerenter;
    @BindView(R.id.tv_detial)
    TextView tvDetial;
    @BindView(R.id.et_deatial_sellerenter)
    EditText etDeatialSellerenter;
    @BindView(R.id.tv_delete2_sellerenter)
    ImageView tvDelete2Sellerenter;
    @BindView(R.id.tv_phott_sellerenter)
    TextView tvPhottSellerenter;
    @BindView(R.id.et_phone_sellerenter)
    EditText etPhoneSellerenter;
    @BindView(R.id.tv_delete4_sellerenter)
    ImageView tvDelete4Sellerenter;
    @BindView(R.id.tv_photo_sellerenter)
    TextView tvPhotoSellerenter;
    @BindView(R.id.et_mail_sellerenter)
    EditText etMailSellerenter;
    @BindView(R.id.tv_delete5_sellerenter)
    ImageView tvDelete5Sellerenter;
    @BindView(R.id.et_id_sellerenter)
    EditText etIdSellerenter;
    @BindView(R.id.et_sellername_sellerenter)
    EditText etSellernameSellerenter;
    @BindView(R.id.tv_delete3_sellerenter)
    ImageView tvDelete3Sellerenter;
    @BindView(R.id.et_area_sellerenter)
    TextView etAreaSellerenter;
    @BindView(R.id.tv_delete6_sellerenter)
    ImageView tvDelete6Sellerenter;
    @BindView(R.id.btn_next_sellerenter)
    Button btnNextSellerenter;
    @BindView(R.id.iv_idenity2_sellerenter)
    ImageView ivIdenity2Sellerenter;
    @BindView(R.id.iv_idenity3_sellerenter)
    ImageView ivIdenity3Sellerenter;
    @BindView(R.id.iv_idenity4_sellerenter)
    ImageView ivIdenity4Sellerenter;
    @BindView(R.id.iv_idenity5_sellerenter)
    ImageView ivIdenity5Sellerenter;
    @BindView(R.id.iv_idenity6_sellerenter)
    ImageView ivIdenity6Sellerenter;
    @BindView(R.id.iv_idenity_sellerenter)
    ImageView ivIdenitySellerenter;
    @BindView(R.id.iv_photo1)
    ImageView ivPhoto1;
    @BindView(R.id.re_photo1)
    RelativeLayout rePhoto1;
    @BindView(R.id.iv_photo2)
    ImageView ivPhoto2;
    @BindView(R.id.re_photo2)
    RelativeLayout rePhoto2;
    @BindView(R.id.iv_photo3)
    ImageView ivPhoto3;
    @BindView(R.id.re_photo3)
    RelativeLayout rePhoto3;
    @BindView(R.id.iv_photo4)
    ImageView ivPhoto4;
    @BindView(R.id.re_photo4)
    RelativeLayout rePhoto4;
    @BindView(R.id.iv_photo5)
    ImageView ivPhoto5;
    @BindView(R.id.re_photo5)
    RelativeLayout rePhoto5;
    @BindView(R.id.iv_photo6)
    ImageView ivPhoto6;
    @BindView(R.id.re_photo6)
    RelativeLayout rePhoto6;
    @BindView(R.id.activity_seller_enter2)
    SoftKeyboardSizeWatchLayout softKeyReLayout;
    @BindView(R.id.scrool)
    ScrollView scrool;
    /**
     * Region parts set only by the region picker's selection callback; they stay null until the
     * user picks an entry.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Used to hide the soft keyboard before the region picker opens, so the keyboard does not
     * cover the picker.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Created once in initView; its data and its default selection are set again on every click of
     * the area field.
     */
    private OptionsPickerView mOptionView;
    /**
     * The three buttons of the photo dialog, looked up in the view inflated in initView rather
     * than in the activity layout.
     */
    private TextView cancle, tackPic, openAlbum;
    private boolean isarea;

    /**
     * The empty flags start true, so the next button stays disabled until a watcher sees text in
     * each field; each watcher recomputes only its own flag.
     */
    private boolean isShopname, isAddressEmpty = true, isPhoneEmpty = true, isMailEmpty = true;
    /**
     * Delete icons in slot order 0–5, matching listIv and listLogo index for index.
     */
    private List<ImageView> listDel;
    /**
     * The six text fields that are enabled or disabled together according to the loaded review
     * status.
     */
    private List<EditText> listEt;
    private boolean unBlank;
    private boolean isShopNameEmpty = true;

    /**
     * Comma-terminated URLs of uploaded photos for slots 0 and 1, for example "u1,u2,". This is
     * sent as handheldIdcard when no record was loaded.
     */
    private StringBuilder stringBuilderHandle = new StringBuilder();
    /**
     * Comma-terminated URLs of uploaded photos for slots 2 to 5, sent as idcardFront when no
     * record was loaded.
     */
    private StringBuilder stringBuilderIdCard = new StringBuilder();

    /**
     * True once stringBuilderHandle holds at least one URL; it is required before the button can
     * be enabled for a new entry.
     */
    private boolean ishandlePic = false;
    /**
     * True once stringBuilderIdCard holds at least two URLs, as computed by the split check in
     * uploadReversrPic and removePicUrl.
     */
    private boolean isIdCardPic = false;
    /**
     * Index of the photo slot (0–5) the current camera or album request belongs to; it is read
     * back from the dialog in the dialog button handlers.
     */
    private int posi;
    /**
     * Maps each slot to the URL it uploaded, so removePicUrl can remove exactly that URL from its
     * builder; null means nothing is uploaded for the slot.
     */
    private final String[] picUrls = new String[6];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_enter2);
        // Binding has to come before initView and initEvent, because both read the bound views
        // immediately.
        ButterKnife.bind(this);
        initView();
        initEvent();
        // The App Indexing client is only built here; it is connected in onStart and disconnected
        // in onStop.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

    }

    /**
     * Adds one watcher per text field and the next button's click handler; it must run after
     * initView, which sets up the lists and the picker these handlers rely on.
     */
    private void initEvent() {
        etShopnameSellerenter.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field's current text instead of the Editable argument, so the flag
                // always reflects what the field shows after the edit.
                isShopNameEmpty = TextUtils.isEmpty(etShopnameSellerenter.getText().toString());
                doForNextBtn();
            }
        });
        etDeatialSellerenter.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isAddressEmpty = TextUtils.isEmpty(etDeatialSellerenter.getText().toString());
                doForNextBtn();
            }
        });
        etSellernameSellerenter.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The contact-name flag is declared further down, next to isIdCardEmpty; both
                // start true.
                isContactNameEmpty = TextUtils.isEmpty(etSellernameSellerenter.getText().toString());
                doForNextBtn();
            }
        });
        etPhoneSellerenter.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isPhoneEmpty = TextUtils.isEmpty(etPhoneSellerenter.getText().toString());
                doForNextBtn();
            }
        });
        etMailSellerenter.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isMailEmpty = TextUtils.isEmpty(etMailSellerenter.getText().toString());
                doForNextBtn();
            }
        });
        etIdSellerenter.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isIdCardEmpty = TextUtils.isEmpty(etIdSellerenter.getText().toString());
                doForNextBtn();
            }
        });
        // Because initEvent runs after ButterKnife.bind, this setOnClickListener replaces the
        // listener bound through @OnClick for this button, so clicks on it land here.
        btnNextSellerenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SellerEnterActivity.this, SellerNextAtvity.class);
                Bundle map = new Bundle();
                // Status values and the user id are put in every case, so the next screen can tell
                // a loaded record from a new one; supplierId stays 0 when no record was loaded.
                map.putInt("isCommited", isCommited);
                map.putInt("status",status);
                map.putInt("supplierId", supplierId);
                map.putString("userId", AppState.getInstance().getUserId());
                // A loaded record (code 200) is sent using the current field text for the editable
                // values and the stored server values for everything the form does not show.
                if (isCommited == 200) {
                    if (status == 0){

                    }else if (status == 1){

                    }else if (status == 2){

                    }
                    map.putString("supplierName", etShopnameSellerenter.getText().toString());
                    // province, city and district are filled only by the region picker. Until it is used,
                    // the loaded provincec/cityc/districtc are sent.
                    map.putString("province", province != null ? province : provincec);
                    map.putString("city", city != null ? city : cityc);
                    map.putString("district", district != null ? district : districtc);
                    map.putString("address", etDeatialSellerenter.getText().toString());
                    map.putString("contactsName", etSellernameSellerenter.getText().toString());
                    map.putString("contactsPhone", etPhoneSellerenter.getText().toString());
                    map.putString("email", etMailSellerenter.getText().toString());
                    map.putString("idCard", etIdSellerenter.getText().toString());
                    // The photo strings here are the ones loaded from the server, not the
                    // builders, so uploads made on this screen after loading are not carried in
                    // this branch.
                    map.putString("handheldIdcard", handheldIdcard);
                    map.putString("idcardFront", idcardFront);
                    map.putString("bankAccountName", bankAccountName);
                    map.putString("contactsBankAccountNumber", contactsBankAccountNumber);
                    map.putString("bankName",bankName);
                    map.putString("bankCode", bankCode);
                    map.putString("shopLogo", shopLogo);
                    map.putString("shopContext", shopContext);
                    map.putString("shopType",shopType);
                    map.putString("shopRank",shopRank);
                    // The int fees are turned into strings by concatenation, so a fee of 0 becomes
                    // "0".
                    map.putString("platformUsageFee",platformUsageFee + "");
                    map.putString("platformGuaranteeFee",platformGuaranteeFee + "");
                }else {
                    // New entry: the region comes only from the picker, so these three values are
                    // null when the picker was never used.
                    map.putString("supplierName", etShopnameSellerenter.getText().toString());
                    map.putString("province", province);
                    map.putString("city", city);
                    map.putString("district", district);
                    map.putString("address", etDeatialSellerenter.getText().toString());
                    map.putString("contactsName", etSellernameSellerenter.getText().toString());
                    map.putString("contactsPhone", etPhoneSellerenter.getText().toString());
                    map.putString("email", etMailSellerenter.getText().toString());
                    map.putString("idCard", etIdSellerenter.getText().toString());
                    // The builder contents keep their trailing comma, for example "u1,u2," for two
                    // uploads.
                    map.putString("handheldIdcard", stringBuilderHandle.toString());
                    map.putString("idcardFront", stringBuilderIdCard.toString());
                }

                // The Bundle is nested under the "bundle" key, so the receiving activity has to
                // read it as a bundle extra rather than as separate extras.
                intent.putExtra("bundle", map);
                startActivity(intent);
            }
        });
    }

    /**
     * Decides whether the next button is enabled. Every text watcher, the handler and every upload
     * or delete calls it after changing a flag.
     */
    private void doForNextBtn() {
        // With a loaded record the button is enabled without any checks, and its background color
        // is left as it is.
        if (isCommited == 200){
            btnNextSellerenter.setEnabled(true);
        }else {
            // A new entry needs all six fields non-empty, a phone number and email that pass
            // ValidatorUtil, at least one slot 0–1 upload and at least two slot 2–5 uploads; if
            // any one of these fails, the button is disabled.
            if (isShopNameEmpty || isAddressEmpty || isContactNameEmpty ||
                    isPhoneEmpty
                    || isMailEmpty || isIdCardEmpty
                    || !ValidatorUtil.isMobile(etPhoneSellerenter.getText().toString())
                    || !ValidatorUtil.isEmail(etMailSellerenter.getText()
                    .toString())
                    || !ishandlePic || !isIdCardPic) {
                // The grey background marks the disabled state; the dark color on the other branch
                // marks the enabled state.
                btnNextSellerenter.setBackgroundColor(Color.parseColor("#878a91"));
                btnNextSellerenter.setEnabled(false);
            } else {
                btnNextSellerenter.setBackgroundColor(Color.parseColor("#1c1f2a"));
                btnNextSellerenter.setEnabled(true);
            }
        }

    }

    //供应商ID
    private int supplierId;
    //供应商提交状态
    private int isCommited = 0;
    /**
     * Values copied from the loaded supplier record in the handler; they are used to fill the form
     * and to build the Bundle for a loaded record.
     */
    private String supplierName;
    private String bankCode;
    private String contactsPhone;
    private String bankName;
    private String shopLogo;
    private String shopContext;
    private String shopType;
    private String shopRank;
    private String bankAccountName;
    private String contactsBankAccountNumber;
    /**
     * Fee values from the loaded record; as ints they default to 0 when no record arrives.
     */
    private int platformUsageFee;
    private int platformGuaranteeFee;
    private String handheldIdcard;
    private String idcardFront;
    private String idCard;
    private String address;
    private String contactsName;
    private String email;
    /**
     * Start true, for the same reason as the other empty flags: the button stays off until text is
     * typed.
     */
    private boolean isContactNameEmpty = true, isIdCardEmpty = true;

    /**
     * Sets up the region picker, the per-slot view lists and the photo dialog, then starts the
     * supplier request. The lists are index-aligned by slot.
     */
    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mOptionView = new OptionsPickerView(this);
        mOptionView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The label is province, city and district text joined with no separator. The
                // indices follow provinces[o1], cities[o1][o2] and districts[o1][o2][o3].
                String region = MainApplication.getInstance().provinces.get(options1).getPickerViewText()
                        + MainApplication.getInstance().cities.get(options1).get(option2).getPickerViewText()
                        + MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText();

                // The three names are stored separately only for a non-empty label, so a selection
                // that yields an empty label leaves the earlier choice in place.
                if (!TextUtils.isEmpty(region)) {
                    province = MainApplication.getInstance().provinces.get(options1).getPickerViewText();
                    city = MainApplication.getInstance().cities.get(options1).get(option2).getPickerViewText();
                    district = MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText();
                    // The area field shows the joined label; the Bundle uses the three separate
                    // values instead.
                    etAreaSellerenter.setText(region);
                    isarea = false;

                }
            }
        });
        // Photo slot containers in slot order 0–5; slots after the first are revealed step by step
        // in onActivityResult.
        listRe = new ArrayList<>();
        listRe.add(rePhoto1);
        listRe.add(rePhoto2);
        listRe.add(rePhoto3);
        listRe.add(rePhoto4);
        listRe.add(rePhoto5);
        listRe.add(rePhoto6);
        // Final because the dialog button handlers capture it; the list index equals the slot
        // number stored in posi.
        final List<ImageView> listIv = new ArrayList<>();
        listIv.add(ivPhoto1);
        listIv.add(ivPhoto2);
        listIv.add(ivPhoto3);
        listIv.add(ivPhoto4);
        listIv.add(ivPhoto5);
        listIv.add(ivPhoto6);
        // The "add photo" icons of the six slots; all of them are hidden at once when a record is
        // loaded.
        listLogo = new ArrayList<>();
        listLogo.add(ivIdenitySellerenter);
        listLogo.add(ivIdenity2Sellerenter);
        listLogo.add(ivIdenity3Sellerenter);
        listLogo.add(ivIdenity4Sellerenter);
        listLogo.add(ivIdenity5Sellerenter);
        listLogo.add(ivIdenity6Sellerenter);

        listDel = new ArrayList<>();
        listDel.add(tvDeleteSellerenter);
        listDel.add(tvDelete2Sellerenter);
        listDel.add(tvDelete3Sellerenter);
        listDel.add(tvDelete4Sellerenter);
        listDel.add(tvDelete5Sellerenter);
        listDel.add(tvDelete6Sellerenter);

        listEt = new ArrayList<>();
        listEt.add(etShopnameSellerenter);
        listEt.add(etDeatialSellerenter);
        listEt.add(etSellernameSellerenter);
        listEt.add(etPhoneSellerenter);
        listEt.add(etMailSellerenter);
        listEt.add(etIdSellerenter);


        // Inflated once with a null root; it becomes the content of the single dialog created in
        // takePhotoDialog and is reused on every open.
        view = LayoutInflater.from(this).inflate(R.layout.dialog_chosepic, null);
        cancle = (TextView) view.findViewById(R.id.cancle);
        tackPic = (TextView) view.findViewById(R.id.tackPic);
        openAlbum = (TextView) view.findViewById(R.id.openAlbmu);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        tackPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog, reads the slot and stores that slot's ImageView in image,
                // which onActivityResult then uses as the preview target.
                mDialog.cancel();
                // the dialog's volume control stream carries the selected slot index
                posi = mDialog.getVolumeControlStream();
                image = (ImageView) findViewById((listIv.get(posi).getId()));
                // The camera result returns through onActivityResult under TACKPICTURE.
                TackTpicUtils.tackPicture(SellerEnterActivity.this, TACKPICTURE);
            }
        });
        openAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                // Same slot lookup as the camera button; the album result returns under OPENALBUM.
                posi = mDialog.getVolumeControlStream();
                image = (ImageView) findViewById((listIv.get(posi).getId()));
                openAlbum(posi);

            }
        });
        // Requests the current user's supplier record once per creation. The form switches to
        // prefill mode only when the response code is 200.
        OkHttpUtils.getInstance().get(Http.getSupplier(AppState.getInstance().getUserId()), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                // The response is parsed into SupplierBean; the code is taken from the bean and
                // stored before it is checked.
                SupplierBean supplierBean = GsonUtils.GsonToBean(data, SupplierBean.class);

                SupplierBean.DataEntity supplier = supplierBean.getData();
                // Storing the code here also changes doForNextBtn: once it is 200, the button is
                // kept enabled regardless of the field contents.
                isCommited = supplierBean.getCode();
                if (isCommited == 200) {
                    // The record is passed to the Handler as the message object; the what value
                    // 9001 must match the case in handleMessage.
                    Message message = new Message();
                    message.obj = supplier;
                    message.what = 9001;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(String code) {

            }
        });
    }

    private List<RelativeLayout> listRe;
    private List<ImageView> listLogo;


    /**
     * Created as a field initializer, so it is bound to the Looper of the thread constructing the
     * activity; the supplier record is applied to the views from there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9001:
                    // Only messages with what 9001 carry a record; the cast depends on that
                    // pairing with the sender in initView.
                    SupplierBean.DataEntity supplier = (SupplierBean.DataEntity) msg.obj;
                    supplierId = supplier.getSupplierId();
                    // Status picks the button label and whether the fields are editable; its
                    // default of 10 matches none of the branches below.
                    status = supplier.getStatus();
                    supplierName = supplier.getSupplierName();
                    provincec = supplier.getProvincec();
                    cityc = supplier.getCityc();
                    districtc = supplier.getDistrictc();
                    address = supplier.getAddress();
                    contactsName = supplier.getContactsName();
                    contactsPhone = supplier.getContactsPhone();
                    email = supplier.getEmail();
                    idCard = supplier.getIdCard();
                    bankAccountName = supplier.getBankAccountName();
                    contactsBankAccountNumber = supplier.getContactsBankAccountNumber();
                    bankName = supplier.getBankName();
                    bankCode = supplier.getBankCode();
                    shopLogo = supplier.getShopLogo();
                    shopContext = supplier.getShopContext();
                    shopType = supplier.getShopType();
                    shopRank = supplier.getShopRank();
                    platformUsageFee = supplier.getPlatformUsageFee();
                    platformGuaranteeFee = supplier.getPlatformGuaranteeFee();
                    if (isCommited == 200) {
                            // Status 0: the add icons are hidden, the fields and the area are
                            // locked, and the button reads "Next (under review)" but stays
                            // enabled.
                            if (status == 0){
                                for (int i = 0; i != listLogo.size(); i++) {
                                    listLogo.get(i).setVisibility(View.GONE);
                                }
                                for (int i = 0; i != listEt.size(); i++) {
                                    listEt.get(i).setEnabled(false);
                                }
                                etAreaSellerenter.setEnabled(false);
                                btnNextSellerenter.setText("下一步（审核中）");
                                btnNextSellerenter.setEnabled(true);
                            }else if (status == 1){
                                for (int i = 0; i != listLogo.size(); i++) {
                                    listLogo.get(i).setVisibility(View.GONE);
                                }
                                for (int i = 0; i != listEt.size(); i++) {
                                    listEt.get(i).setEnabled(true);
                                }
                                etAreaSellerenter.setEnabled(true);
                                btnNextSellerenter.setText("下一步（审核不通过）");
                                // Because isCommited is 200 at this point, doForNextBtn simply
                                // enables the button.
                                doForNextBtn();
                            }else if (status == 2){
                                for (int i = 0; i != listLogo.size(); i++) {
                                    listLogo.get(i).setVisibility(View.GONE);
                                }
                                for (int i = 0; i != listEt.size(); i++) {
                                    listEt.get(i).setEnabled(true);
                                }
                                etAreaSellerenter.setEnabled(true);
                                btnNextSellerenter.setText("下一步（审核通过）");
                                doForNextBtn();
                            }

                            // Each setText fires that field's text watcher, so the empty flags are
                            // updated from the loaded values too.
                            etShopnameSellerenter.setText(supplierName);
                            // The parts are joined with no separator, in the same format the
                            // picker writes.
                            etAreaSellerenter.setText(provincec + cityc + districtc);
                            etDeatialSellerenter.setText(address);
                            etSellernameSellerenter.setText(contactsName);
                            etPhoneSellerenter.setText(contactsPhone);
                            etMailSellerenter.setText(email);
                            etIdSellerenter.setText(idCard);
                            handheldIdcard = supplier.getHandheldIdcard();
                            // Only the first comma-separated URL of each stored photo string is
                            // shown: handheld goes into ivPhoto1, and front goes into ivPhoto3.
                            String[] str1 = handheldIdcard.split(",");
                            if (str1.length == 1) {

                            }
                            Glide.with(SellerEnterActivity.this).load(str1[0]).into(ivPhoto1);
                            int i =str1.length;
                            // Shows the number of parts the handheld string split into as a toast.
                            toast(i+"");
                            idcardFront = supplier.getIdcardFront();
                            String[] str2 = idcardFront.split(",");
                            Glide.with(SellerEnterActivity.this).load(str2[0]).into(ivPhoto3);

                            // Reveals the fourth slot container after loading, next to the photo
                            // shown in slot 3's view.
                            rePhoto4.setVisibility(View.VISIBLE);
                    }

                    break;


            }
        }
    };
    /**
     * Region parts read from the loaded record; they are sent when the picker has not been used
     * since loading.
     */
    private String provincec;
    private String cityc;
    private int status = 10;
    private String districtc;


    @OnClick({R.id.image_view_left, R.id.et_area_sellerenter, R.id.btn_next_sellerenter, R.id.iv_idenity_sellerenter, R.id.iv_idenity2_sellerenter, R.id.iv_idenity3_sellerenter, R.id.iv_idenity4_sellerenter, R.id.iv_idenity5_sellerenter,
            R.id.iv_idenity6_sellerenter, R.id.tv_delete_sellerenter, R.id.tv_delete2_sellerenter, R.id.tv_delete3_sellerenter, R.id.tv_delete4_sellerenter, R.id.tv_delete5_sellerenter, R.id.tv_delete6_sellerenter})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.image_view_left:
                // The activity is finished first; the keyboard is hidden afterward in the same
                // call.
                finish();
                hideSoftKeyboard();
                break;
            case R.id.et_area_sellerenter:
                // Hides the keyboard so it does not cover the picker that opens next.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // The picker is fed only once region data has loaded (districts non-empty). Each open
                // resets the selection to the first entry.
                if (MainApplication.getInstance().districts.size() > 0) {
                    mOptionView.setPicker(MainApplication.getInstance().provinces,
                            MainApplication.getInstance().cities,
                            MainApplication.getInstance().districts,
                            true);
                    mOptionView.setCyclic(false, false, false);
                    //设置默认选中的三级项目
                    mOptionView.setSelectOptions(0, 0, 0);
                    mOptionView.setCancelable(true);
                }
                // The check keeps a second tap from showing a picker that is already open.
                if (!mOptionView.isShowing()) {
                    mOptionView.show();
                }
                break;
            case R.id.iv_idenity_sellerenter:
                // Slot numbers are 0-based, so the first icon opens the dialog for slot 0.
                takePhotoDialog(0);
                break;
            case R.id.tv_delete_sellerenter:
                // A delete shows the add icon again, hides the delete icon, clears the preview and
                // drops the slot's URL.
                ivIdenitySellerenter.setVisibility(View.VISIBLE);
                tvDeleteSellerenter.setVisibility(View.GONE);
                ivPhoto1.setImageResource(0);
                // removePicUrl also recomputes both photo flags and re-evaluates the button.
                removePicUrl(0);
                break;
            case R.id.iv_idenity2_sellerenter:
                takePhotoDialog(1);
                break;
            case R.id.tv_delete2_sellerenter:
                ivIdenity2Sellerenter.setVisibility(View.VISIBLE);
                tvDelete2Sellerenter.setVisibility(View.GONE);
                ivPhoto2.setImageResource(0);
                removePicUrl(1);
                break;
            case R.id.iv_idenity3_sellerenter:
                takePhotoDialog(2);
                break;
            case R.id.tv_delete3_sellerenter:
                ivIdenity3Sellerenter.setVisibility(View.VISIBLE);
                tvDelete3Sellerenter.setVisibility(View.GONE);
                ivPhoto3.setImageResource(0);
                removePicUrl(2);
                break;
            case R.id.iv_idenity4_sellerenter:
                takePhotoDialog(3);
                break;
            case R.id.tv_delete4_sellerenter:
                ivIdenity4Sellerenter.setVisibility(View.VISIBLE);
                tvDelete4Sellerenter.setVisibility(View.GONE);
                ivPhoto4.setImageResource(0);
                removePicUrl(3);
                break;
            case R.id.iv_idenity5_sellerenter:
                takePhotoDialog(4);
                break;
            case R.id.tv_delete5_sellerenter:
                ivIdenity5Sellerenter.setVisibility(View.VISIBLE);
                tvDelete5Sellerenter.setVisibility(View.GONE);
                ivPhoto5.setImageResource(0);
                removePicUrl(4);
                break;
            case R.id.iv_idenity6_sellerenter:
                takePhotoDialog(5);
                break;
            case R.id.tv_delete6_sellerenter:
                ivIdenity6Sellerenter.setVisibility(View.VISIBLE);
                tvDelete6Sellerenter.setVisibility(View.GONE);
                ivPhoto6.setImageResource(0);
                removePicUrl(5);
                break;
        }
    }

    /**
     * The two request codes differ, so onActivityResult can tell an album result from a camera
     * result.
     */
    private static final int OPENALBUM = 1212;
    private static final int TACKPICTURE = 1221;

    //相册
    public void openAlbum(int viewId) {
        ImgSelConfig mConfig = new ImgSelConfig.Builder(ImageLoaderInstance.getInstance().loader)
                .maxNum(1)
                .multiSelect(false)
                .btnBgColor(getResources().getColor(R.color.color2b2b2b))
                .btnTextColor(getResources().getColor(R.color.colorWhite))
                .statusBarColor(getResources().getColor(R.color.color2b2b2b))
                .backResId(R.drawable.back_white)
                .titleBgColor(getResources().getColor(R.color.color2b2b2b))
                .cropSize(1, 1, 200, 200)
                .needCamera(false)
                .build();
        // Opens the image selector for a single image; the chosen path comes back in
        // onActivityResult under OPENALBUM.
        ImgSelActivity.startActivity(this, mConfig, OPENALBUM);

    }


    /**
     * Shows the picked or captured photo in the current slot, reveals the delete icon and, for
     * some slots, the next slot, then uploads the file. Slots 0–1 go through uploadFrontPic; slots
     * 2–5 go through uploadReversrPic.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // An album result is used only when the selector returned result code 2 with a non-empty
        // "result" list; only the first path is used.
        if (requestCode == OPENALBUM && resultCode == 2 && data != null && data.getStringArrayListExtra("result").size() > 0) {
            List<String> list = data.getStringArrayListExtra("result");
            // The preview is loaded into image before the upload, so it appears even if the upload
            // later fails.
            Glide.with(SellerEnterActivity.this)
                    .load(new File(list.get(0)))
                    .apply(new RequestOptions().centerCrop())
                    .into(image);

            // Slot 0 reveals slot 1's container, and slots 2, 3 and 4 reveal slots 3, 4 and 5;
            // slots 1 and 5 reveal nothing.
            if (posi == 0) {
                ivIdenitySellerenter.setVisibility(View.GONE);
                tvDeleteSellerenter.setVisibility(View.VISIBLE);
                rePhoto2.setVisibility(View.VISIBLE);
                uploadFrontPic(list, OPENALBUM, data);
            } else if (posi == 1) {
                ivIdenity2Sellerenter.setVisibility(View.GONE);
                tvDelete2Sellerenter.setVisibility(View.VISIBLE);
                uploadFrontPic(list, OPENALBUM, data);
            } else if (posi == 2) {
                ivIdenity3Sellerenter.setVisibility(View.GONE);
                tvDelete3Sellerenter.setVisibility(View.VISIBLE);
                rePhoto4.setVisibility(View.VISIBLE);
                uploadReversrPic(list, OPENALBUM, data);
            } else if (posi == 3) {
                ivIdenity4Sellerenter.setVisibility(View.GONE);
                tvDelete4Sellerenter.setVisibility(View.VISIBLE);
                rePhoto5.setVisibility(View.VISIBLE);
                uploadReversrPic(list, OPENALBUM, data);
            } else if (posi == 4) {
                ivIdenity5Sellerenter.setVisibility(View.GONE);
                tvDelete5Sellerenter.setVisibility(View.VISIBLE);
                rePhoto6.setVisibility(View.VISIBLE);
                uploadReversrPic(list, OPENALBUM, data);
            } else if (posi == 5) {
                ivIdenity6Sellerenter.setVisibility(View.GONE);
                tvDelete6Sellerenter.setVisibility(View.VISIBLE);
                uploadReversrPic(list, OPENALBUM, data);
            }
        } else if (requestCode == TACKPICTURE && resultCode == RESULT_OK && data != null) {
            String path1 = TackTpicUtils.SavePic(data);
            Glide.with(SellerEnterActivity.this)
                    .load(new File(path1))
                    .into(image);
            if (posi == 0) {
                ivIdenitySellerenter.setVisibility(View.GONE);
                tvDeleteSellerenter.setVisibility(View.VISIBLE);
                rePhoto2.setVisibility(View.VISIBLE);
                // An empty list is passed because, for TACKPICTURE, the upload method gets the
                // file from the Intent, not from the list.
                uploadFrontPic(new ArrayList<>(), TACKPICTURE, data);
            } else if (posi == 1) {
                ivIdenity2Sellerenter.setVisibility(View.GONE);
                tvDelete2Sellerenter.setVisibility(View.VISIBLE);
                uploadFrontPic(new ArrayList<>(), TACKPICTURE, data);
            } else if (posi == 2) {
                ivIdenity3Sellerenter.setVisibility(View.GONE);
                tvDelete3Sellerenter.setVisibility(View.VISIBLE);
                rePhoto4.setVisibility(View.VISIBLE);
                uploadReversrPic(new ArrayList<>(), TACKPICTURE, data);
            } else if (posi == 3) {
                ivIdenity4Sellerenter.setVisibility(View.GONE);
                tvDelete4Sellerenter.setVisibility(View.VISIBLE);
                rePhoto5.setVisibility(View.VISIBLE);
                uploadReversrPic(new ArrayList<>(), TACKPICTURE, data);
            } else if (posi == 4) {
                ivIdenity5Sellerenter.setVisibility(View.GONE);
                tvDelete5Sellerenter.setVisibility(View.VISIBLE);
                rePhoto6.setVisibility(View.VISIBLE);
                uploadReversrPic(new ArrayList<>(), TACKPICTURE, data);
            } else if (posi == 5) {
                ivIdenity6Sellerenter.setVisibility(View.GONE);
                tvDelete6Sellerenter.setVisibility(View.VISIBLE);
                uploadReversrPic(new ArrayList<>(), TACKPICTURE, data);
            }
        }

    }


    /**
     * Uploads one photo for slot 0 or 1. On a code "200" reply, it appends the returned URL to
     * stringBuilderHandle, records it in picUrls and re-evaluates the button.
     */
    private void uploadFrontPic(List<String> list, int type, Intent data) {
        HashMap<String, String> params = new HashMap<>();
        // The slot is captured before the asynchronous request, so a later change to posi cannot
        // send the URL to the wrong slot.
        final int slot = posi;

        File file1 = null;
        if (type == OPENALBUM) {
            try {
                // Uploads a resized copy of the picked image. On IOException nothing is uploaded.
                file1 = new File(PhotoUtils.revitionImageSize(list.get(0), this));
            } catch (IOException e) {
                e.printStackTrace();
                toast("图片处理失败");
                return;
            }
        } else if (type == TACKPICTURE) {
            // For a camera photo, the file path comes from SavePic on the same Intent that
            // onActivityResult already used.
            file1 = new File(TackTpicUtils.SavePic(data));

        }
        // The request carries no extra form fields, only the file.
        OkHttpUtils.getInstance().postSingleFile(Http.uploadPic(), params, file1, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The reply is read as JSON: "data" holds the URL, and "code" is compared as
                    // the string "200". Any other code changes nothing.
                    String url = jsonObject.getString("data");
                    String getCode = jsonObject.getString("code");
                    if (getCode.equals("200")) {
                        stringBuilderHandle.append(url + ",");
                        picUrls[slot] = url;

                        toast("上传成功");
                        // Right after the append above, the builder is non-empty, so this check
                        // sets ishandlePic to true.
                        if (stringBuilderHandle.toString().equals("")) {
                            ishandlePic = false;
                            doForNextBtn();
                        } else {
                            ishandlePic = true;
                            doForNextBtn();
                        }
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON, or lacks either key, is only logged; the
                    // flags and builders stay as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code) {

            }
        });
    }

    /**
     * Uploads one photo for slots 2 to 5. It works like uploadFrontPic but appends to
     * stringBuilderIdCard and requires two URLs before setting isIdCardPic.
     */
    private void uploadReversrPic(List<String> list, int type, Intent data) {
        HashMap<String, String> params = new HashMap<>();
        final int slot = posi;
        File file1 = null;
        if (type == OPENALBUM) {
            try {
                file1 = new File(PhotoUtils.revitionImageSize(list.get(0), this));
            } catch (IOException e) {
                e.printStackTrace();
                toast("图片处理失败");
                return;
            }
        } else if (type == TACKPICTURE) {
            file1 = new File(TackTpicUtils.SavePic(data));

        }
        OkHttpUtils.getInstance().postSingleFile(Http.uploadPic(), params, file1, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String url = jsonObject.getString("data");
                    String getCode = jsonObject.getString("code");
                    if (getCode.equals("200")) {
                        stringBuilderIdCard.append(url + ",");
                        picUrls[slot] = url;
                        toast("上传成功");
                        // The split drops the trailing empty part, so "a," gives one element and
                        // false, while "a,b," gives two elements and true.
                        String[] str = stringBuilderIdCard.toString().split(",");
                        if (str.length >= 2) {
                            isIdCardPic = true;
                            doForNextBtn();
                        } else {
                            isIdCardPic = false;
                            doForNextBtn();
                        }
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
     * Removes the slot's uploaded URL from picUrls and from its builder, then recomputes both
     * photo flags from the builders and re-evaluates the button.
     */
    private void removePicUrl(int slot) {
        String url = picUrls[slot];
        picUrls[slot] = null;
        if (url == null) {
            // A slot with no upload, because it was never filled or its upload failed, changes no
            // builder or flag.
            return;
        }
        // Slots 0 and 1 belong to stringBuilderHandle; slots 2 to 5 belong to stringBuilderIdCard.
        StringBuilder builder = slot < 2 ? stringBuilderHandle : stringBuilderIdCard;
        // Example: removing "u1" from "u1,u2," finds start 0 and deletes three characters, leaving
        // "u2,". If the same URL appears twice, only the first one is removed.
        int start = builder.indexOf(url + ",");
        if (start >= 0) {
            builder.delete(start, start + url.length() + 1);
        }
        ishandlePic = stringBuilderHandle.length() > 0;
        // Same rule as after an upload: the ID-card flag needs at least two remaining URLs.
        isIdCardPic = stringBuilderIdCard.toString().split(",").length >= 2;
        doForNextBtn();
    }

    /**
     * 将对话框宽度设为屏幕宽度
     */
    public void setWidth(Dialog dialog, int pos) {
        // Sets the dialog to the full display width and records the slot for the dialog buttons.
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Stored on mDialog on every show, so the camera and album buttons read the slot of the
        // icon tapped most recently.
        mDialog.setVolumeControlStream(pos);
        // The width comes from the default display in pixels; the height in the attributes is not
        // touched.
        layoutParams.width = display.getWidth();
        dialog.getWindow().setAttributes(layoutParams);
    }

    private Dialog mDialog;
    private View view;
    private ImageView image;


    //拍照／相册
    private void takePhotoDialog(int pos) {
        // The dialog is created only once, because the inflated view can have only one parent;
        // later calls reuse it.
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.mCustomDialog);
            mDialog.setCanceledOnTouchOutside(false);
            // This sets only the first slot; later opens update it through setWidth.
            mDialog.setVolumeControlStream(pos);
            mDialog.setContentView(view);
        }
        mDialog.show();
        // The width is applied after show, to the attributes of the dialog's window.
        setWidth(mDialog, pos);
    }

    /**
     * App Indexing client built in onCreate; onStart and onStop manage its lifetime.
     */
    private GoogleApiClient client;

    /**
     * Builds the completed view action that is reported at start and at end of the page's visible
     * period.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("SellerEnter Page")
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

        // The client is connected before the view is started, and the two steps are undone in
        // reverse order in onStop.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        // The view is ended with a fresh action built the same way as in onStart, before
        // disconnecting.
        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }
}
