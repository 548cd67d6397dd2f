/*
 * Personal-profile screen that shows and edits the logged-in user's avatar, nickname, sex,
 * birthday, region, signature and phone number. On creation it fills the views from values cached
 * in AppState, requests the stored birthday, and seeds the date picker from currentSelectData.
 * Edits come from the avatar sheet, the sex dialog, the date picker, the region picker, or child
 * activities whose results return through onActivityResult. The save button sends every profile
 * field to the presenter. success() then re-fetches the user info, and showUserInfo writes the
 * reply into AppState and the views. Sex and birthday are not part of that save: they go through
 * the birthday presenter as soon as they are chosen.
 */
package com.bradarel.ziyue.mine.activitys;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.ToastUtils;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.beens.UserInfoBeen;
import com.bradarel.ziyue.mine.contacts.PersonalInfoContact;
import com.bradarel.ziyue.mine.presenter_det.PersonalInfoDetPresenter;
import com.bradarel.ziyue.mine.utils.CloseSofteKeyBoard;
import com.bradarel.ziyue.mine.utils.ImageLoaderInstance;
import com.bradarel.ziyue.mine.utils.TackTpicUtils;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.mine.utils.pickerview.view.OptionsPickerView;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.pair.model.GetBirthDayBean;
import com.bradarel.ziyue.pair.presenter.GetBirthDayPresenter;
import com.bradarel.ziyue.pair.presenter.GetBirthDayPresenterImpl;
import com.bradarel.ziyue.pair.presenter.SaveBirthDayPresenter;
import com.bradarel.ziyue.pair.presenter.SaveBirthDayPresenterImpl;
import com.bradarel.ziyue.pair.utils.DataUtils;
import com.bradarel.ziyue.pair.view.PairGetBirthDayView;
import com.bradarel.ziyue.pair.view.PairSaveBirthDayView;
import com.llkj.tools.ShareUtils;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

/**
 * 个人资料页面
 */

public class PersonalInfoActivity extends BaseActivity implements
        PersonalInfoContact.PersonalInfoView, TextWatcher,PairSaveBirthDayView,PairGetBirthDayView {


    /**
     * Views injected by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.userHead_iv)
    RoundAngleImageView userHeadIv;
    @BindView(R.id.userNickName_tv)
    TextView userNickNameTv;
    @BindView(R.id.accountNum_real_tv)
    TextView accountNumRealTv;
    @BindView(R.id.qianmingTv)
    TextView qianmingTv;
    @BindView(R.id.regionTv)
    TextView regionTv;
    @BindView(R.id.addressManager_Rl)
    RelativeLayout addressManagerRl;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.accountNum_tv)
    TextView accountNumTv;
    @BindView(R.id.account_Rl)
    RelativeLayout accountRl;
    /**
     * 选择头像的dialog
     */
    private Dialog mDialog;

    /**
     * Root of the avatar-picker sheet, inflated once in initViews and reused as the content of
     * mDialog.
     */
    private View view;

    private TextView tackPic, openAlbum;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the returning screens apart
     * by these values.
     */
    private static final int TACKPICTURE = 1221;
    private static final int OPENALBUM = 1212;
    private static final int SIGNATURE = 1233;
    private static final int PHONEREQUEST = 4659;
    /**
     * 更新头像存放的地址
     */
    private String userHeadPath;
    /**
     * 更新信息presenter
     */
    private PersonalInfoContact.PersonalInfoPresenter mPresenter;
    /**
     * 第一次进入该页面
     */
    private boolean firstIn;

    /**
     *  选择省、市、县的选择器
     */
    private OptionsPickerView mOptionView;

    /**
     * 地区
     */
    private String region = "";

    /**
     * 性别
     */
    private int sexTag = -1;

    /**
     * 个性签名
     */
    private String selfhoodSign;

    /**
     * 性别Dialog
     */
    private Dialog sexDialog;
    /**
     * 取消按钮
     */
    private TextView cancle;
    /**
     * 取消设置性别按钮
     */
    private TextView cancleSetSex;

    /**
     * 男女
     */
    private RadioGroup mSexRg;

    private CloseSofteKeyBoard closeSofteKeyBoard;

    /**
     * 是否有过资料
     */
    private boolean hasInfo = false;

    InputMethodManager inputMethodManager;

    private int one = 0;

    private int two = 0;

    private static final String TAG = "PersonalInfoActivity";

    private boolean hasChoseIv = false;

    /**
     * Starts false. The first successful showUserInfo reply only sets it, and any later successful
     * reply finishes the screen with result 4660.
     */
    private boolean back = false;

    private GetBirthDayPresenter getBirthDayPresenter;//获取出生日期请求接口

    private SaveBirthDayPresenter mSaveBirthDayPresenter;//保存出生日期请求接口

    /**
     * Date text in year-month-day form, sent with sex and birthday saves; initData parses it to
     * seed the date picker.
     */
    private String currentSelectData;

    /**
     * Date picker seed values. mMonth is zero-based, as DatePickerDialog expects.
     */
    private int mYear;
    private int mMonth;
    private int mDay;


    @BindView(R.id.txv_birthday)
    TextView txvBirthday;


    /**
     * mPresenter stays null until setPresenter is called back.
     */
    public PersonalInfoActivity() {
        super();
        // 创建presenter，并由其通过setPresenter回传给本页面
        new PersonalInfoDetPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalinfo);
        // Binding must come before bindEvent and initialize, because both use the injected views.
        ButterKnife.bind(this);
        bindEvent();
        initialize();
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // The watcher's three callbacks are empty, so text changes on the phone field trigger
        // nothing.
        accountNumTv.addTextChangedListener(this);
    }



    @Override
    protected void initViews() {
        super.initViews();
        // The sheet is inflated here, but the Dialog wrapping it is only built lazily in
        // creatDialog.
        view = LayoutInflater.from(this).inflate(R.layout.dialog_chosepic,
                null);
        cancle = (TextView) view.findViewById(R.id.cancle);
        tackPic = (TextView) view.findViewById(R.id.tackPic);
        openAlbum = (TextView) view.findViewById(R.id.openAlbmu);

        // A tap on the sheet's root, outside its buttons, dismisses it, because outside touches on
        // the dialog window itself are disabled.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        tackPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed before the camera starts; the photo comes back in
                // onActivityResult under TACKPICTURE.
                mDialog.cancel();
                TackTpicUtils.tackPicture(PersonalInfoActivity.this, TACKPICTURE);
            }
        });
        openAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                openAlbum();
            }
        });
    }

    @Override
    protected void initialize() {
        super.initialize();
        setTopBar(getResources().getColor(R.color.colorTopBar));
        // firstIn is only ever set to false, so every successful showUserInfo reply shows the
        // "修改成功" toast.
        firstIn = false;
        closeSofteKeyBoard = new CloseSofteKeyBoard();
        acBarRightTv.setEnabled(true);
        acBarRightTv.setAlpha(1.0f);
        acBarTitleTv.setText("我的资料");
        acBarRightTv.setText("保存");
        // Views are only filled from cached AppState values for a logged-in user; otherwise they
        // keep their layout defaults.
        if (AppState.getInstance().isLogin()) {
            init();
        }
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mOptionView = new OptionsPickerView(this);
        // The three indices address parallel nested lists: provinces.get(p), cities.get(p).get(c)
        // and districts.get(p).get(c).get(d).
        mOptionView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                Log.d(TAG, "onOptionsSelect: " + MainApplication.getInstance().provinces.get(options1).getPickerViewText()
                        + MainApplication.getInstance().cities.get(options1).get(option2).getPickerViewText()
                        + MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText());
                // Display text depends on repeated names. With province X, city X and district Y,
                // the text is "X Y". With X, X, X it is just "X". Any other case gives "province
                // city district", for example "X Y Z".
                if (MainApplication.getInstance().provinces.get(options1).getPickerViewText().equals(
                        MainApplication.getInstance().cities.get(options1).get(option2).getPickerViewText())
                        && !MainApplication.getInstance().provinces.get(options1).getPickerViewText().equals(
                        MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText())) {
                    region = MainApplication.getInstance().cities.get(options1).get(option2).getPickerViewText() + " "
                            + MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText();
                } else if (MainApplication.getInstance().provinces.get(options1).getPickerViewText().equals(
                        MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText())
                        && MainApplication.getInstance().provinces.get(options1).getPickerViewText().equals(
                        MainApplication.getInstance().cities.get(options1).get(option2).getPickerViewText())) {
                    region = MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText();
                } else {
                    region = MainApplication.getInstance().provinces.get(options1).getPickerViewText() + " "
                            + MainApplication.getInstance().cities.get(options1).get(option2).getPickerViewText() + " "
                            + MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText();
                }
                if (!TextUtils.isEmpty(region)) {
                    regionTv.setText(region);
                    // The shown text is also cached under the "region" key, so the cache matches
                    // the view.
                    ShareUtils.getInstance().setCache("region", region);
                }
                if (!TextUtils.isEmpty(accountNumTv.getText().toString())) {
                }
                // Names go into the c-suffixed fields and ids into the plain ones. Both sets are
                // passed as they are in the save request.
                provincec = MainApplication.getInstance().provinces.get(options1).getName();
                province = "" + MainApplication.getInstance().provinces.get(options1).getId();
                cityc = MainApplication.getInstance().cities.get(options1).get(option2).getName();
                city = "" + MainApplication.getInstance().cities.get(options1).get(option2).getId();
                districtc = MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getName();
                district = "" + MainApplication.getInstance().districts.get(options1).get(option2).get(options3).getId();
            }
        });

        mSaveBirthDayPresenter = new SaveBirthDayPresenterImpl(this);
        getBirthDayPresenter = new GetBirthDayPresenterImpl(this);
        // The reply arrives in getBirthDay, which stores birthday, sign and sex in AppState and
        // shows the date.
        getBirthDayPresenter.birthDay();
        // initData parses this value, so the assignment must come first.
        currentSelectData = DataUtils.getCurentData();
        initData();
    }


    @Override
    public void success() {
        Log.d(TAG, "success: ----------------------");
        // Re-fetches the profile by user id; the reply is handled in showUserInfo.
        mPresenter.getUserInfo(MinePartApi.SELECTEPERSONALINFOAPI, AppState.getInstance().getUserId());
    }

    @Override
    public void errorMsg(String msg) {
        // Closes the loading dialog opened by the save button, so a failed request does not leave
        // it spinning.
        OkHttpUtils.getInstance().dismissDialog();
        ToastUtil.getInstance(this).shortToast(msg);
    }

    /**
     * 选择性别dialog
     */
    private void creatSexDialog() {
        // A fresh dialog and fresh listeners are built on every open, so the preselection below
        // always reflects the current sexTag.
        if (sexDialog != null) {
            sexDialog = null;
        }
        sexDialog = new Dialog(this, R.style.mCustomDialog);
        sexDialog.setCancelable(true);
        sexDialog.setCanceledOnTouchOutside(true);
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        cancleSetSex = (TextView) mView.findViewById(R.id.setSexCancle);
        mSexRg = (RadioGroup) mView.findViewById(R.id.sexRg);
        sexDialog.setContentView(mView);
        // sexTag starts at -1 and is only set inside this dialog, so on the first open nothing is
        // checked, even when AppState holds a sex.
        if (sexTag == 1) {
            mSexRg.check(R.id.male_rbtn);
        } else if (sexTag == 2) {
            mSexRg.check(R.id.female_rbtn);
        }
        // The listener is attached after the preselection, so checking the current value does not
        // trigger a save.
        mSexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.male_rbtn:
                        sexTag = 1;
                        sexDialog.cancel();
                        sexTv.setText("男");
                        // Sex is saved at once with a birthday: the one in AppState if present,
                        // otherwise currentSelectData. Male is sent as "1".
                        if (!TextUtils.isEmpty(AppState.getInstance().getBirthDay())) {
                            mSaveBirthDayPresenter.SavebirthDay(AppState.getInstance().getBirthDay(), "1");
                        } else {
                            mSaveBirthDayPresenter.SavebirthDay(currentSelectData, "1");
                        }

                        break;
                    case R.id.female_rbtn:
                        sexTag = 2;
                        sexDialog.cancel();
                        sexTv.setText("女");
                        // Same as the male branch, but sends "2".
                        if (!TextUtils.isEmpty(AppState.getInstance().getBirthDay())) {
                            mSaveBirthDayPresenter.SavebirthDay(AppState.getInstance().getBirthDay(), "2");
                        } else {
                            mSaveBirthDayPresenter.SavebirthDay(currentSelectData, "2");
                        }

                        break;
                }
            }
        });
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexDialog.cancel();
            }
        });
        cancleSetSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexDialog.cancel();
            }
        });
        sexDialog.show();
        // Sets the dialog window to the full display width once the dialog is shown.
        setWidth(sexDialog);
    }

    private void creatDialog() {
        // The avatar dialog is created once and reused. Its content is the view inflated in
        // initViews, which must have run first.
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.mCustomDialog);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(view);
        }
        mDialog.show();
        setWidth(mDialog);
    }

    /**
     * 初始化界面中已存在的信息
     */
    private void init() {
        GlideUtils.getInstance(this).loadCircle(AppState.getInstance().getUserHead(), userHeadIv);
        userNickNameTv.setText(AppState.getInstance().getUserName());
        if (!TextUtils.isEmpty(AppState.getInstance().getProvincec())) {
            // The region text is built from the cached names. When no province name is cached,
            // "未设置" is shown and cached instead.
            region = AppState.getInstance().getProvincec() + " " + AppState.getInstance().getCityc()
                    + " " + AppState.getInstance().getDistrictc();
            regionTv.setText(AppState.getInstance().getProvincec() + " " + AppState.getInstance().getCityc()
                    + " " + AppState.getInstance().getDistrictc());
            ShareUtils.getInstance().setCache("region", region);
        } else {
            region = "";
            regionTv.setText("未设置");
            ShareUtils.getInstance().setCache("region", "未设置");
        }
        // Sex codes map "1" to 男 and "2" to 女; any other value leaves the view unchanged.
        if (AppState.getInstance().getSex().equals("1")) {
            sexTv.setText("男");
        } else if (AppState.getInstance().getSex().equals("2")) {
            sexTv.setText("女");
        }
        if (!TextUtils.isEmpty(AppState.getInstance().getSelfhoodSign())) {
            selfhoodSign = AppState.getInstance().getSelfhoodSign();
            qianmingTv.setText(AppState.getInstance().getSelfhoodSign());
        }
        if (!TextUtils.isEmpty(AppState.getInstance().getBirthDay())) {
            txvBirthday.setText(AppState.getInstance().getBirthDay());
        }
    }


    @Override
    public void showUserInfo(UserInfoBeen mBeen) {
        Log.d(TAG, "showUserInfo: --------------------");
        // Only a code of 200 updates state. The loading dialog is dismissed in every case.
        if (mBeen.getCode() == 200) {
            if (firstIn) firstIn = false;
            else ToastUtil.getInstance(this).shortToast("修改成功");
            AppState.getInstance().setUserHead(mBeen.getData().getAvatar());
            AppState.getInstance().setUserName(mBeen.getData().getNickname());

            AppState.getInstance().setAvatar(mBeen.getData().getAvatar());
            AppState.getInstance().setProvincec(mBeen.getData().getProvincec());
            AppState.getInstance().setCityc(mBeen.getData().getCityc());
            AppState.getInstance().setDistrictc(mBeen.getData().getDistrictc());
            AppState.getInstance().setSelfhoodSign(mBeen.getData().getSelfhoodSign());

            userNickNameTv.setText(mBeen.getData().getNickname());
            accountNumRealTv.setText(mBeen.getData().getUsername());
            // The phone field is filled from AppState, not from the reply.
            accountNumTv.setText(AppState.getInstance().getUserPhone());
            // Checks the province id but displays the province, city and district names.
            if (!TextUtils.isEmpty(mBeen.getData().getProvince())) {
                region = mBeen.getData().getProvincec() + " " + mBeen.getData().getCityc()
                        + " " + mBeen.getData().getDistrictc();
                regionTv.setText(mBeen.getData().getProvincec() + " " + mBeen.getData().getCityc()
                        + " " + mBeen.getData().getDistrictc());
                ShareUtils.getInstance().setCache("region", region);
            } else {
                region = "";
                regionTv.setText("未设置");
                ShareUtils.getInstance().setCache("region", "未设置");
            }
            hasInfo = true;
            if (!TextUtils.isEmpty(mBeen.getData().getSelfhoodSign())) {
                selfhoodSign = mBeen.getData().getSelfhoodSign();
                qianmingTv.setText(mBeen.getData().getSelfhoodSign());
            }
            Log.d(TAG, "showUserInfo: ----------------------");
            // Closes the screen on the second and later successful replies, using the same 4660
            // result as the back paths.
            if (back) {
                setResult(4660);
                finish();
            }
            back = true;
        }
        OkHttpUtils.getInstance().dismissDialog();
    }

    @OnClick({R.id.back_Ll, R.id.acBarRight_Tv, R.id.head_rl,
            R.id.userNickName_tv, R.id.sex_Rl,R.id.ll_birthday_layout, R.id.region_Rl, R.id.qianMing_Rl, R.id.account_Rl,
            R.id.addressManager_Rl})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.back_Ll:
                goBackAct();
                break;
            case R.id.acBarRight_Tv:
                // The loading dialog shown here is closed in showUserInfo or errorMsg.
                OkHttpUtils.getInstance().showDialog(this);
                Log.d(TAG, sexTag + "onClick: " + provincec + province + cityc + city + districtc + district);
                // sexTag is sent as "-1" when no sex was chosen on this screen. userHeadPath is
                // null unless a photo was picked or taken. The six region values are null until
                // the picker is used.
                mPresenter.upDataPersonInfo(MinePartApi.UPDATEPERSONALINFOAPI, AppState.getInstance().getUserId(),
                        userNickNameTv.getText().toString(), "" + sexTag, districtc, district, cityc, city, provincec, province, "", "", userHeadPath);

                break;
            case R.id.head_rl:
                creatDialog();
                break;
            case R.id.userNickName_tv:
                intent = new Intent(this, ChangeUserNameActivity.class);
                // Request code 1. The new nickname returns in onActivityResult with result code 2
                // under "username".
                startActivityForResult(intent, 1);
                break;
            case R.id.sex_Rl:
                creatSexDialog();
                break;
            // The date picker opens on mYear, mMonth and mDay. The chosen date is formatted and
            // saved in mdateListener.
            case R.id.ll_birthday_layout:
                //弹出日期选择对话框

                new DatePickerDialog(PersonalInfoActivity.this, mdateListener, mYear, mMonth, mDay).show();

                break;
            case R.id.region_Rl:
                // The picker data is only (re)loaded when the district list is non-empty.
                // Otherwise the picker opens with whatever it held before.
                if (MainApplication.getInstance().districts.size() > 0) {
                    mOptionView.setPicker(MainApplication.getInstance().provinces, MainApplication.getInstance().cities, MainApplication.getInstance().districts, true);
                    mOptionView.setCyclic(false, false, false);
                    // Every open starts at the first province, city and district, not at the
                    // user's current region.
                    mOptionView.setSelectOptions(0, 0, 0);
                    mOptionView.setCancelable(true);
                }
                if (!mOptionView.isShowing()) {
                    mOptionView.show();
                }
                break;
            case R.id.qianMing_Rl:
                // The current signature is passed so the editor can prefill it. The edited text
                // returns with result code SIGNATURE.
                Intent natureIntent = new Intent(this, Signature.class);
                natureIntent.putExtra("selfhoodSign", selfhoodSign);
                startActivityForResult(natureIntent, SIGNATURE);
                break;
            case R.id.account_Rl:
                // The new number returns with result code PHONEREQUEST under "phoneNum".
                Intent modifyPhoneNumIntent = new Intent(this, ModifyPhoneNumActivity.class);
                startActivityForResult(modifyPhoneNumIntent, PHONEREQUEST);
                break;
            case R.id.addressManager_Rl:
                Intent addressManagerIntent = new Intent(this, AddressManagerActivity.class);
                startActivity(addressManagerIntent);
                break;
        }
    }

    @Override
    public void setPresenter(PersonalInfoContact.PersonalInfoPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void goBackAct() {
        // 4660 is the result code the caller receives on every exit path of this screen: this
        // method, the back key, and the repeat save in showUserInfo.
        setResult(4660);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    /**
     * 打开相册
     */
    public void openAlbum() {
        // Single-image selection with a 1:1 crop at 200 by 200 and no camera entry. The result
        // returns under OPENALBUM.
        ImgSelConfig mConfig = new ImgSelConfig.Builder(ImageLoaderInstance.getInstance().loader)
                // 单选，最多一张
                .maxNum(1)
                .multiSelect(false)
                .btnBgColor(getResources().getColor(R.color.color_1B1D21))
                .btnTextColor(getResources().getColor(R.color.text_color_333))
                .statusBarColor(getResources().getColor(R.color.text_color_333))
                .backResId(R.drawable.back_white)
                .titleColor(getResources().getColor(R.color.text_color_333))
                .titleBgColor(getResources().getColor(R.color.color_1B1D21))
                .cropSize(1, 1, 200, 200)
                .needCamera(false).build();
        ImgSelActivity.startActivity(this, mConfig, OPENALBUM);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album returns result code 2 with a list under "result". Only its first path is used,
        // and it becomes the avatar sent on the next save.
        if (requestCode == OPENALBUM && resultCode == 2 && data != null) {
            if (data.getStringArrayListExtra("result").size() > 0) {
                userHeadPath = data.getStringArrayListExtra("result").get(0);
                GlideUtils.getInstance(this).loadCircle(userHeadPath, userHeadIv);
            }
        } else if (requestCode == TACKPICTURE && resultCode == RESULT_OK && data != null) {
            // The camera result is written to a file by TackTpicUtils.SavePic. Its path replaces
            // any album choice.
            userHeadPath = TackTpicUtils.SavePic(data);
            GlideUtils.getInstance(this).loadCircle(userHeadPath, userHeadIv);
        }

        // The signature screen answers with result code SIGNATURE, the same value as the request
        // code.
        if (requestCode == SIGNATURE && resultCode == SIGNATURE) {
            selfhoodSign = data.getStringExtra("nature");
            qianmingTv.setText(data.getStringExtra("nature"));
        }
        if (requestCode == PHONEREQUEST && resultCode == PHONEREQUEST) {
            accountNumTv.setText(data.getStringExtra("phoneNum"));
        }
        // Nickname results use request code 1 and result code 2.
        if (requestCode == 1 && resultCode == 2&&data!=null) {
            userNickNameTv.setText(data.getStringExtra("username"));
        }
    }

    /**
     * 更新个人信息后的成功回调
     *
     * @param mBeen
     */
    @Override
    public void upLoadUserInfoSuccess(UserInfoBeen mBeen) {
        // Only the nickname is stored from this reply; the rest of the profile is refreshed
        // through success and showUserInfo.
        if (mBeen.getCode() == 200) {
            AppState.getInstance().setUserNick(mBeen.getData().getNickname());
            AppState.getInstance().setUserId(AppState.getInstance().getUserId());
        }
    }

    @SuppressWarnings("deprecation")
    public void setWidth(Dialog dialog) {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so the base class never sees it, and the result is always
        // 4660.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(4660);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 时间选择
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {

        // monthOfYear is zero-based. Example: 5 March 2001 arrives as 2001, 2, 5 and is formatted
        // as "2001-03-05".
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            StringBuffer buffer = new StringBuffer();
            buffer.append(mYear).append("-");
            // mMonth below 9 means the one-based month is below 10, so a zero is added in front.
            // For 11 (December) the result is "12".
            if (mMonth < 9) {
                buffer.append("0" + (mMonth + 1)).append("-");
            } else {
                buffer.append(mMonth + 1).append("-");
            }
            if (mDay < 10) {
                buffer.append("0" + mDay);
            } else {
                buffer.append(mDay);
            }


            currentSelectData = buffer.toString();
            txvBirthday.setText(currentSelectData);

            // Saves the date with an empty sex string, unlike the sex dialog, which sends "1" or
            // "2".
            mSaveBirthDayPresenter.SavebirthDay(currentSelectData, "");
        }
    };

    /**
     * 初始化日期数据
     */
    private void initData() {
        String[] day = null;
        if (!TextUtils.isEmpty(currentSelectData)) {
            day = currentSelectData.split("-");
            if (day != null && day.length > 0) {
                for (int i = 0; i < day.length; i++) {
                    if (i == 0) {
                        // Integer.valueOf throws NumberFormatException if a part is not a plain
                        // integer.
                        mYear = Integer.valueOf(day[i]);
                    } else if (1 == i) {
                        mMonth = Integer.valueOf(day[i]) - 1;
                    } else if (2 == i) {
                        mDay = Integer.valueOf(day[i]);
                    }
                }
            }
        }
    }

    @Override
    public void showLoadFailMsg(String msg) {
        ToastUtils.ShowInShort(this,msg);
    }

    @Override
    public void saveBirthDay() {
        ToastUtils.ShowInShort(this,"保存成功！");
    }

    @Override
    public void getBirthDay(GetBirthDayBean.DataBean data) {
        // A null reply changes nothing. The sex stored here updates AppState only, not sexTv or
        // sexTag.
        if (data != null) {
            AppState.getInstance().setBirthDay(data.getBirth());
            AppState.getInstance().setXingZuo(data.getXingzuo());
            AppState.getInstance().setShengXiao(data.getShengxiao());
            AppState.getInstance().setSex(data.getSex());
            txvBirthday.setText(data.getBirth());
        }
    }
    /**
     * Region ids (plain names) and display names (c-suffixed) set by the region picker. They stay
     * null until a selection is made.
     */
    private String province;
    private String provincec;
    private String city;
    private String cityc;
    private String district;
    private String districtc;
}
