/*
 * Runs one screen that either creates a new circle or shows and edits an existing one, depending
 * on the "cId" extra: 0 means create, any other value loads that circle's details from the server.
 * The user fills in the name, type and labels in child screens started for a result, and picks a
 * cover image through a chooser dialog. onActivityResult writes each reply back into the shared
 * fields and views. createCircle submits the name, circleType, labelList and files. Once details
 * have loaded, a non-owner gets a read-only view with an exit button, and either user can share
 * the circle through ShareSDK.
 */
package com.bradarel.ziyue.circle.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.JSONUtils;
import com.bradarel.ziyue.base.util.ToastUtils;
import com.bradarel.ziyue.circle.bean.CircleDetail;
import com.bradarel.ziyue.circle.bean.CircleHotLabel;
import com.bradarel.ziyue.circle.controller.CircleController;
import com.bradarel.ziyue.mine.utils.ImageLoaderInstance;
import com.bradarel.ziyue.mine.utils.TackTpicUtils;
import com.bradarel.ziyue.mine.utils.view.RoundImageView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.PrefUtils;
import com.bradarel.ziyue.other.utils.ShareCallBack;
import com.bradarel.ziyue.other.utils.ShareSdkUtils;
import com.llkj.tools.ClickUtils;
import com.llkj.tools.PhotoUtils;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the clicks on the back icon, cover frame, share text and rows through its own onClick.
 * The dialog buttons and popup buttons use their own anonymous listeners. Some listeners are
 * attached only after the detail request succeeds, so which rows respond depends on that reply.
 */
public class CircleCreateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes for the album picker and the camera. They are kept apart from the 1 to 3 used
     * by the edit screens, so onActivityResult can tell every reply apart.
     */
    private static final int OPENALBUM = 1212;
    private static final int TACKPICTURE = 1221;

    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.topBar_ll)
    LinearLayout topBarLl;
    @BindView(R.id.edit_cricle_detail_name_rl)
    RelativeLayout editCricleDetailNameRl;
    @BindView(R.id.edit_cricle_detail_type_rl)
    RelativeLayout editCricleDetailTypeRl;
    @BindView(R.id.edit_cricle_detail_label_rl)
    RelativeLayout editCricleDetailLabelRl;
    @BindView(R.id.edit_cricle_detail_member_rl)
    RelativeLayout editCricleDetailMemberRl;
    @BindView(R.id.iv_backgro_createcricle)
    RoundImageView ivBackgroCreatecricle;
    @BindView(R.id.iv_backgro_createcricle_camera)
    ImageView ivBackgroCreatecricleCamera;
    @BindView(R.id.backgro_createcricle_fl)
    FrameLayout backgroCreatecricleFl;
    @BindView(R.id.create_circle_confirm_bt)
    TextView createCircleConfirmBt;
    @BindView(R.id.edit_cricle_detail_name_tv)
    TextView editCricleDetailNameTv;
    @BindView(R.id.go_edit_cricle_detail_name_right_iv)
    ImageView goEditCricleDetailNameRightIv;
    @BindView(R.id.edit_cricle_detail_type_tv)
    TextView editCricleDetailTypeTv;
    @BindView(R.id.go_edit_cricle_detail_type_right_iv)
    ImageView goEditCricleDetailTypeRightIv;
    @BindView(R.id.edit_cricle_detail_label_tv)
    TextView editCricleDetailLabelTv;
    @BindView(R.id.go_edit_cricle_detail_label_right_iv)
    ImageView goEditCricleDetailLabelRightIv;
    @BindView(R.id.edit_cricle_detail_member_tv)
    TextView editCricleDetailMemberTv;
    @BindView(R.id.go_edit_cricle_detail_member_right_iv)
    ImageView goEditCricleDetailMemberRightIv;
    @BindView(R.id.circle_detail_share_tv)
    TextView circleDetailShareTv;
    @BindView(R.id.circle_detail_title_tv)
    TextView circleDetailTitleTv;
    /**
     * Circle id from the launching intent. 0 puts the screen in create mode, and it is sent as "0"
     * when the circle is submitted.
     */
    int cId;
    private boolean isAdd = false;
    /**
     * Chooser dialog, built on first use by takePhotoDialog and reused after that; view holds its
     * inflated layout.
     */
    private Dialog mDialog;
    private View view;
    private TextView cancle, openAlbum, tackPic;
    /**
     * Cover image to upload. Each pick clears the list before adding, so it holds at most one
     * file, and it stays empty until a picture is chosen.
     */
    List<File> files = new ArrayList<>();
    /**
     * Selected labels. They are read by the label edit screen, replaced by the server list or the
     * edit reply, and turned into an id string on submit.
     */
    List<CircleHotLabel> labelList = new ArrayList<>();
    /**
     * Used both as request codes for the edit screens and as the result codes onActivityResult
     * expects back from them.
     */
    public static final int EDITCIRCLENAME = 1;
    public static final int EDITCIRCLETYPE = 2;
    public static final int EDITCIRCLELABEL = 3;
    /**
     * Circle type code: 0, 1 or 2 as mapped to the type labels. It stays at 0 in create mode until
     * the type screen replies.
     */
    int circleType;
    private CircleDetail circleDetail;
    /**
     * Share values. Title and image stay empty and the URL keeps its default until getCircleDetail
     * fills them in.
     */
    private String shareTitle = "";
    private String shareImage = "";
    private String shareUrl = "http://www.baidu.com";
    private String shareContent = "物以类聚，人以群分，帮你找到志同道合的人";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_create);
        ButterKnife.bind(this);
        // initData must run first so cId is known, and initView must run before initEvent because
        // initEvent attaches listeners to the dialog views that initView creates.
        initData();
        initView();
        initEvent();
    }


    private void initData() {
        cId = getIntent().getIntExtra("cId", 0);
    }

    /**
     * In create mode the confirm button is wired here. In detail mode it stays inactive until
     * getCircleDetail decides whether the user owns the circle. The share text and member row
     * likewise get their listeners only from that reply.
     */
    private void initEvent() {
        imageViewLeft.setOnClickListener(this);
        backgroCreatecricleFl.setOnClickListener(this);
        editCricleDetailNameRl.setOnClickListener(this);
        editCricleDetailTypeRl.setOnClickListener(this);
        editCricleDetailLabelRl.setOnClickListener(this);
        // The cancel and camera items use the ClickUtils listener type with its four-argument
        // onClick, while the album item uses a plain View listener. All three close the chooser
        // before acting.
        cancle.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                mDialog.cancel();
            }
        });
        tackPic.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                mDialog.cancel();
                // The camera reply comes back with TACKPICTURE and is handled in onActivityResult.
                TackTpicUtils.tackPicture(CircleCreateActivity.this, TACKPICTURE);
            }
        });

        openAlbum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.cancel();
                openAlbum();
            }

        });
        // Create mode hides the share text and the member row. Detail mode shows them, retitles
        // the screen and starts the detail request.
        if (0 == cId) {
            circleDetailShareTv.setVisibility(View.INVISIBLE);
            editCricleDetailMemberRl.setVisibility(View.GONE);
            createCircleConfirmBt.setOnClickListener(this);
        } else {
            circleDetailShareTv.setVisibility(View.VISIBLE);
            editCricleDetailMemberRl.setVisibility(View.VISIBLE);
            textViewCenter.setText("圈子详情");
            getCircleDetail(cId);
        }

    }

    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        // Inflates the chooser layout once and keeps its three items in fields, so initEvent can
        // attach listeners before the dialog itself exists.
        view = View.inflate(this, R.layout.dialog_chosepic, null);
        cancle = (TextView) view.findViewById(R.id.cancle);
        tackPic = (TextView) view.findViewById(R.id.tackPic);
        openAlbum = (TextView) view.findViewById(R.id.openAlbmu);
    }

    /**
     * Builds the dialog only on the first call, reusing the same view. Touches outside the dialog
     * do not close it, so only its own items dismiss it.
     */
    private void takePhotoDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(CircleCreateActivity.this, R.style.mCustomDialog);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(view);
        }
        mDialog.show();
        // The full-width size is applied after show on each call.
        setWidth(mDialog);
    }

    public void setWidth(Dialog dialog) {
        WindowManager windowManager = this.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Sets the dialog window to the full width of the default display.
        params.width = display.getWidth();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * 打开相册
     */
    public void openAlbum() {
        // Configures the picker for a single, non-multi selection with a 1:1 crop at 200 by 200
        // and without its camera entry. The chosen path returns under OPENALBUM.
        ImgSelConfig mConfig = new ImgSelConfig.Builder(ImageLoaderInstance.getInstance().loader)
                // 单选
                .maxNum(1)
                .multiSelect(false)
                // 按钮背景色
                .btnBgColor(getResources().getColor(R.color.color2b2b2b))
                // 按钮文字颜色
                .btnTextColor(getResources().getColor(R.color.colorWhite))
                // 状态栏颜色、返回图标ResId
                .statusBarColor(getResources().getColor(R.color.color2b2b2b)).backResId(R.drawable.back_white)
                // 标题栏背景色、裁剪尺寸
                .titleBgColor(getResources().getColor(R.color.color2b2b2b)).cropSize(1, 1, 200, 200)
                .needCamera(false).build();
        ImgSelActivity.startActivity(CircleCreateActivity.this, mConfig, OPENALBUM);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_left://返回
                hideSoftKeyboard();
                finish();
                break;
            case R.id.backgro_createcricle_fl://修改背景图
                takePhotoDialog();
                hideSoftKeyboard();
                break;
            case R.id.circle_detail_share_tv://分享
                // The share listener is only attached after details load. The cId check keeps
                // create mode from opening the popup.
                if (cId != 0) {
                    showSharePopup();
                }
                break;
            case R.id.edit_cricle_detail_name_rl://修改圈子名称
                Intent editCircleNameIntent = new Intent(this, CircleNameEditActivity.class);
                // Passes the current trimmed name so the edit screen can prefill it. The new name
                // returns with result code 1.
                editCircleNameIntent.putExtra("circleName", editCricleDetailNameTv.getText().toString().trim());
                startActivityForResult(editCircleNameIntent, EDITCIRCLENAME);
                break;
            case R.id.edit_cricle_detail_type_rl://圈子类型
                Intent circleTypeIntent = new Intent(this, CircleTypeChooseActivity.class);
                circleTypeIntent.putExtra("circleType", circleType);
                startActivityForResult(circleTypeIntent, EDITCIRCLETYPE);
                break;
            case R.id.edit_cricle_detail_label_rl://圈子标签
                Intent circleLabelIntent = new Intent(this, CircleLabelCreateActivity.class);
                // Sends the current label list as a Serializable extra. The edited list returns
                // under the same key with result code 3.
                circleLabelIntent.putExtra("circleLabelList", (Serializable) labelList);
                startActivityForResult(circleLabelIntent, EDITCIRCLELABEL);
                break;
            case R.id.edit_cricle_detail_member_rl://圈子成员
                Intent circleMemberIntent = new Intent(this, CircleMemberActivity.class);
                circleMemberIntent.putExtra("cId", cId);
                startActivity(circleMemberIntent);
                break;
            case R.id.create_circle_confirm_bt://创建或者修改圈子信息
                // Checks run in a fixed order: a name, then at least one label. A cover file is
                // required only in create mode; in edit mode the request is sent even with an
                // empty files list.
                if ("".equals(editCricleDetailNameTv.getText().toString().trim())) {
                    toast("请输入圈子名称");
                } else if (labelList.size() == 0) {
                    toast("请添加圈子标签");
                } else if (0 == cId) {
                    if (files.size() == 0) {
                        toast("请添加圈子封面");
                    } else {
                        createCircle();
                    }
                } else {
                    createCircle();
                }
                break;
        }
    }

    /**
     * Shows the share choices at the bottom of the screen and dims the activity to half opacity
     * while they are open. The dismiss listener restores full opacity, so every path that closes
     * the popup also undims the screen.
     */
    private void showSharePopup() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(R.layout.popup_play_share_weixin, (ViewGroup) findViewById(android.R.id.content), false);
        final PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        // A background drawable together with focus lets the popup close on outside touches and
        // the back key.
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        window.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        ImageView friendIv = (ImageView) popupView.findViewById(R.id.share_friend_iv);
        ImageView wechatIv = (ImageView) popupView.findViewById(R.id.share_weixin_iv);
        TextView cancleTv = (TextView) popupView.findViewById(R.id.cancle);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        friendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored network state of 0 is treated as no connection. In that case the popup
                // stays open; in the other two branches it is dismissed.
                if (PrefUtils.getNetState(MainApplication.getInstance().getApplicationContext(), 0) == 0) {
                    toast("无网络连接");
                } else if (ShareSdkUtils.isWeixinAvilible(CircleCreateActivity.this)) {
                    // The friend icon shares to WechatMoments, while the other icon below shares
                    // to Wechat.
                    share(WechatMoments.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装微信");
                    window.dismiss();
                }
            }
        });
        wechatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefUtils.getNetState(MainApplication.getInstance().getApplicationContext(), 0) == 0) {
                    toast("无网络连接");
                } else if (ShareSdkUtils.isWeixinAvilible(CircleCreateActivity.this)) {
                    share(Wechat.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装微信");
                    window.dismiss();
                }
            }
        });
    }

    /**
     * Builds platform-specific share parameters, then attaches the title, image and webpage type
     * common to all of them, and shares through the named platform with its result reported to
     * ShareCallBack. From this screen only Wechat and WechatMoments are passed in.
     */
    private void share(String type) {
        ShareSDK.initSDK(this);
        Platform.ShareParams sp = null;
        if (Wechat.NAME.equals(type)) {
            sp = new Wechat.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
        } else if (WechatMoments.NAME.equals(type)) {
            sp = new WechatMoments.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
        } else if (SinaWeibo.NAME.equals(type)) {
            sp = new SinaWeibo.ShareParams();
            sp.setText(shareTitle + shareUrl);
        } else if (QQ.NAME.equals(type)) {
            sp = new QQ.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
            sp.setTitleUrl(shareUrl);
        } else {
            sp = new QZone.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
            sp.setTitleUrl(shareUrl);
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareTitle);
        sp.setImageUrl(shareImage);
        Platform p = ShareSDK.getPlatform(type);
        // Share results go to the ShareCallBack listener, and SSOSetting(true) is set before
        // sharing.
        p.setPlatformActionListener(new ShareCallBack(this).listener);
        p.SSOSetting(true);
        p.share(sp);
    }

    /**
     * 获取圈子详情
     */
    private void getCircleDetail(int tcId) {
        // Fetches the circle for the current user. On a code other than 200 it toasts the server
        // message and leaves the screen as it is. On success it fills every field and attaches the
        // listeners that detail mode still lacks.
        OkHttpUtils.getInstance().showDialog(this);
        OkHttpUtils.getInstance().get(Http.getCircleDetail(AppState.getInstance().getUserId(), tcId), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String obj) {
                try {
                    JSONObject root = new JSONObject(obj.toString());
                    if (root.getInt("code") != 200) {
                        String message = root.getString("msg");
                        ToastUtils.ShowInShort(CircleCreateActivity.this, message);
                    } else {
                        JSONObject circle = root.getJSONObject("data");
                        circleDetail = (CircleDetail) JSONUtils.JsonObject2Bean(circle, CircleDetail.class);
                        // The owner check compares the current user id with the circle's creator.
                        // Owners keep the editable rows and get the confirm button and cover
                        // picker.
                        if (AppState.getInstance().getUserId().equals(circleDetail.getWeCircle().getUserId())) {
                            editCricleDetailNameRl.setVisibility(View.VISIBLE);
                            editCricleDetailNameTv.setText(circleDetail.getWeCircle().getCTitle());
                            createCircleConfirmBt.setOnClickListener(CircleCreateActivity.this);
                            backgroCreatecricleFl.setOnClickListener(CircleCreateActivity.this);
                        } else {
                            // Non-owners get a read-only view: the name moves to the title text,
                            // the edit arrows and camera icon are hidden, the type, label and
                            // cover clicks are removed, and the confirm button becomes an exit
                            // button that calls outCircle.
                            editCricleDetailNameRl.setVisibility(View.GONE);
                            goEditCricleDetailTypeRightIv.setVisibility(View.INVISIBLE);
                            goEditCricleDetailLabelRightIv.setVisibility(View.INVISIBLE);
                            circleDetailTitleTv.setText(circleDetail.getWeCircle().getCTitle());
                            createCircleConfirmBt.setBackground(ContextCompat.getDrawable(CircleCreateActivity.this, R.drawable.rect_circle_exit));
                            createCircleConfirmBt.setText("退出圈子");
                            editCricleDetailTypeRl.setOnClickListener(null);
                            editCricleDetailLabelRl.setOnClickListener(null);
                            backgroCreatecricleFl.setOnClickListener(null);
                            ivBackgroCreatecricleCamera.setVisibility(View.GONE);
                            createCircleConfirmBt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    outCircle(cId);
                                }
                            });
                        }
                        // A type code outside 0 to 2 leaves the type text unchanged, but
                        // circleType still takes the code.
                        switch (circleDetail.getWeCircle().getCType()) {
                            case 0:
                                editCricleDetailTypeTv.setText("公开圈子");
                                break;
                            case 1:
                                editCricleDetailTypeTv.setText("私密圈子");
                                break;
                            case 2:
                                editCricleDetailTypeTv.setText("封闭圈子");
                                break;
                        }
                        circleType = circleDetail.getWeCircle().getCType();
                        labelList = circleDetail.getWeCircle().getSigns();
                        // Appends each label name with a comma between them, so names A, B, C
                        // become "A,B,C". Trimming after every step drops trailing spaces from the
                        // running text.
                        for (int i = 0; i < labelList.size(); i++) {
                            editCricleDetailLabelTv.setText(editCricleDetailLabelTv.getText().toString().trim() + labelList.get(i).getName());
                            if (i < labelList.size() - 1) {
                                editCricleDetailLabelTv.setText(editCricleDetailLabelTv.getText().toString().trim() + ",");
                            }
                        }
                        editCricleDetailMemberTv.setText(circleDetail.getWeCircle().getCPeople() + "人");
                        editCricleDetailMemberRl.setOnClickListener(CircleCreateActivity.this);
                        // The cover is loaded only when the photo URL is non-empty, so the
                        // placeholder image stays otherwise.
                        if (!TextUtils.isEmpty(circleDetail.getWeCircle().getCPhoto())) {
                            Glide.with(CircleCreateActivity.this).load(circleDetail.getWeCircle().getCPhoto()).into(ivBackgroCreatecricle);
                        }
                        // The share title wraps the circle title, the share image is its cover,
                        // and the share URL ends with "cId=" and the circle id. The share listener
                        // is attached only after these are set.
                        shareTitle = "我在" + circleDetail.getWeCircle().getCTitle() + "，推荐给你";
                        shareImage = circleDetail.getWeCircle().getCPhoto();
                        shareUrl = "http://m.circle-app.example/circle/newCircle.html?cId=" + cId;
                        circleDetailShareTv.setOnClickListener(CircleCreateActivity.this);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.ShowInShort(CircleCreateActivity.this, "网络错误，请稍后再试");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.ShowInShort(CircleCreateActivity.this, "网络错误，请稍后再试");
            }
        });
    }

    /**
     * 退出圈子
     */
    private void outCircle(int cId) {
        // Sends a delete request to remove the current user from the circle. A 200 code shows a
        // success toast and closes the screen; any other code shows the server's message.
        OkHttpUtils.getInstance().showDialog(this);
        OkHttpUtils.getInstance().delete(Http.outCircle(AppState.getInstance().getUserId(), cId), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String obj) {
                try {
                    JSONObject jsonObject = new JSONObject(obj);
                    int resultCode = jsonObject.getInt("code");
                    // "msg" is read before the code is checked, so a reply without it goes to the
                    // catch, which only prints the trace.
                    String msg = jsonObject.getString("msg");
                    if (resultCode != 200) {
                        ToastUtils.ShowInShort(CircleCreateActivity.this, msg);
                    } else {
                        toast("退出圈子成功");
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.ShowInShort(CircleCreateActivity.this, "网络错误，请稍后再试");
            }
        });
    }

    /**
     * 新建或者修改圈子
     */
    private void createCircle() {
        // Joins the label ids with commas, so ids 3, 7 and 12 give "3,7,12". An empty list never
        // reaches here because onClick rejects it first.
        String signs = "";
        for (int i = 0; i < labelList.size(); i++) {
            signs = signs + labelList.get(i).getId();
            if (i < labelList.size() - 1) {
                signs = signs + ",";
            }
        }
        OkHttpUtils.getInstance().showDialog(this);
        // One call covers both create and edit. cId "0" means create, and the type is sent as its
        // numeric string.
        CircleController.getInstance().createMineCircle("" + cId, AppState.getInstance().getUserId(), editCricleDetailNameTv.getText().toString().trim(), circleType + "", signs, files, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String obj) {
                try {
                    JSONObject jsonObject = new JSONObject(obj);
                    String msg = jsonObject.getString("msg");
                    int resultCode = jsonObject.getInt("code");
                    if (resultCode == 200) {
                        // Edit mode just closes the screen. Create mode reads the new id from
                        // "data", which shadows the field, and opens the success screen with it.
                        if (cId != 0) {
                            finish();
                        } else {
                            int cId = jsonObject.getJSONObject("data").getInt("cId");
                            Intent intent = new Intent(CircleCreateActivity.this, CircleCreateSuccessfulActivity.class);
                            intent.putExtra("cId", cId);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        toast(msg);
                    }
                    // Reached on both the success and the error-code paths, but not when parsing
                    // throws.
                    hideSoftKeyboard();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                hideSoftKeyboard();
                toast("创建圈子失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album picker replies with ImgSelActivity.RESULT_CODE, not RESULT_OK, and with a
        // "result" list of paths. Only the first path is used, because openAlbum allows just one pick.
        if (requestCode == OPENALBUM && resultCode == ImgSelActivity.RESULT_CODE && null != data && data.getStringArrayListExtra("result").size() > 0) {
            // Previews the first pick center-cropped at 220 by 220, then swaps the upload list for
            // a resized copy. If resizing throws, files stays empty, so create mode will ask for a
            // cover again.
            isAdd = true;
            final List<String> list = data.getStringArrayListExtra("result");
            Glide.with(this).load(new File(list.get(0))).apply(new RequestOptions().centerCrop().override(220, 220)).into(ivBackgroCreatecricle);
            files.clear();

            try {
                files.add(new File(PhotoUtils.revitionImageSize(list.get(0), this)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == TACKPICTURE && resultCode == RESULT_OK && null != data) {
            // SavePic is called once for the preview and again for the upload file, and the list
            // is cleared before the add so only one cover is kept.
            isAdd = true;
            Glide.with(this).load(new File(TackTpicUtils.SavePic(data))).apply(new RequestOptions().override(220, 220)).into(ivBackgroCreatecricle);
            files.clear();
            files.add(new File(TackTpicUtils.SavePic(data)));
        } else if (requestCode == EDITCIRCLENAME && resultCode == 1 && null != data) {
            // Each edit screen reply is accepted only with its own result code (1, 2 or 3) and
            // non-null data.
            String circleName = data.getStringExtra("circleName");
            editCricleDetailNameTv.setText(circleName);
        } else if (requestCode == EDITCIRCLETYPE && resultCode == 2 && null != data) {
            // A missing extra gives type 0. The label mapping matches the one used when details
            // load.
            circleType = data.getIntExtra("circleType", 0);
            switch (circleType) {
                case 0:
                    editCricleDetailTypeTv.setText("公开圈子");
                    break;
                case 1:
                    editCricleDetailTypeTv.setText("私密圈子");
                    break;
                case 2:
                    editCricleDetailTypeTv.setText("封闭圈子");
                    break;
            }
        } else if (requestCode == EDITCIRCLELABEL && resultCode == 3 && null != data) {
            // Replaces labelList with the returned list. The label text is cleared before it is
            // rebuilt, so old names are not kept.
            labelList = (ArrayList<CircleHotLabel>) data.getSerializableExtra("circleLabelList");
            editCricleDetailLabelTv.setText("");
            for (int i = 0; i < labelList.size(); i++) {
                editCricleDetailLabelTv.setText(editCricleDetailLabelTv.getText().toString().trim() + labelList.get(i).getName());
                if (i < labelList.size() - 1) {
                    editCricleDetailLabelTv.setText(editCricleDetailLabelTv.getText().toString().trim() + ",");
                }
            }
        }
    }
}
