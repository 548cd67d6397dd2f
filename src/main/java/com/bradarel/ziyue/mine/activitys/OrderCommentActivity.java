/*
 * Lets the user rate and review one purchased item. The intent supplies name, price, image URL,
 * goods serial, order id and goods id. A star bar sets the score and enables the submit button,
 * and a grid adapter shows photos taken from the album, the camera or the preview screen. On
 * submit, if photos are attached their paths are uploaded first and requestUploadPicSuccess then
 * posts the comment with the data returned; otherwise the comment is posted at once. A successful
 * comment broadcasts an OrderTypeBeen on EventBus and closes the screen, and any failure shows a
 * toast.
 */
package com.bradarel.ziyue.mine.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.adapters.OrderCommentAdapter;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.OrderTypeBeen;
import com.bradarel.ziyue.mine.beens.UploadOrderCommentPicBeen;
import com.bradarel.ziyue.mine.contacts.OrderCommentContact;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.presenter_det.OrderCommentDetPresenter;
import com.bradarel.ziyue.mine.utils.CloseSofteKeyBoard;
import com.bradarel.ziyue.mine.utils.ImageLoaderInstance;
import com.bradarel.ziyue.mine.utils.TackTpicUtils;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.mine.utils.view.RatingBarView;
import com.bradarel.ziyue.mine.utils.view.SubGridView;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.square.activity.MyPreviewActivity;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 ** 评论订单
 */

public class OrderCommentActivity extends BaseActivity implements CallBackListener, OrderCommentContact.OrderCommentView {
    private static final String TAG = "OrderCommentActivity";
    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.orderName_tv)
    TextView orderNameTv;
    @BindView(R.id.orderPrice_tv)
    TextView orderPriceTv;
    @BindView(R.id.starView)
    RatingBarView starView;
    @BindView(R.id.orderComment_gv)
    SubGridView orderCommentGv;
    @BindView(R.id.toComment_btn)
    Button toCommentBtn;
    @BindView(R.id.comment_edt)
    EditText commentEdt;
    @BindView(R.id.iv_good_comment)
    ImageView ivGoodComment;

    /**
     * Request codes that onActivityResult matches on; ZOOMPIC must also come back as the preview
     * screen's result code.
     */
    private static final int OPENALBUM = 234;//打开相册
    private static final int OPENCAMARE = 234;//打开相机
    private static final int ZOOMPIC = 3;//图片放大

    /**
     * Local paths of attached photos, shared with the adapter and handed to the picker and preview
     * screens. onActivityResult can swap in a new list object, so read it through this field
     * rather than a saved reference.
     */
    private List<String> mList = new ArrayList<>();
    private OrderCommentAdapter mAdapter;

    private int currentPosition;
    private CloseSofteKeyBoard closeSofteKeyBoard;

    private Dialog mPickDialog;
    private TextView mCancle;
    private TextView openAlbum;
    private TextView openCamera;
    private View dialogView;
    /**
     * Assigned only through setPresenter; toComment and toUploadPics both go through it.
     */
    private OrderCommentContact.OrderCommentPresenter mPresenter;//控制器

    private String goodsSn;

    private boolean canComment = true;
    /**
     * Score sent with the comment, as a string. It stays null until the first rating, and the
     * submit button stays disabled until then.
     */
    private String startCount;
    private String orderId;
    private String goodsId;

    /**
     * Passes this view to a new OrderCommentDetPresenter without keeping the result; the presenter
     * reference reaches this class through setPresenter.
     */
    public OrderCommentActivity(){
        new OrderCommentDetPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordercomment);
        // Binding must run before the three setup steps, since each of them uses the bound views.
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
    }

    @Override
    protected void findViews() {
        super.findViews();
        setTopBar(getResources().getColor(R.color.colorTopBar));
        //====初始化提示框数据===start
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_chosepic, null);
        mCancle = (TextView) dialogView.findViewById(R.id.cancle);
        openAlbum = (TextView) dialogView.findViewById(R.id.openAlbmu);
        openCamera = (TextView) dialogView.findViewById(R.id.tackPic);
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPickDialog.cancel();
            }
        });
        openAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPickDialog.cancel();
                openAlbum();
            }
        });
        openCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPickDialog.cancel();
                TackTpicUtils.tackPicture(OrderCommentActivity.this, OPENCAMARE);//拍照
            }
        });
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        starView.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object bindObject, int RatingScore) {
                // Example: a rating of 4 sets startCount to "4", skips the score-1 branch
                // (canComment becomes true) and enables submit.
                startCount = RatingScore + "";
                if (RatingScore == 1) {
                    // For a score of 1, the first star's selected flag decides the outcome: if it
                    // is false, submit is disabled, so a one-star rating with that star unselected
                    // cannot be sent.
                    canComment = (boolean) starView.getIsSelect().get(RatingScore - 1);
                    if (canComment) {
                        toCommentBtn.setEnabled(true);
                    } else {
                        toCommentBtn.setEnabled(false);
                    }
                } else {
                    canComment = true;
                }
                // Only scores above 1 enable the button here; a score of 0 or less leaves its
                // state as it was.
                if (RatingScore > 1) {
                    toCommentBtn.setEnabled(true);
                }
                Log.d(TAG, canComment + "onRating: " + RatingScore);

            }
        });
    }

    @Override
    protected void initialize() {
        super.initialize();
        orderNameTv.setText(getIntent().getStringExtra("name"));
        orderPriceTv.setText("￥ " + getIntent().getStringExtra("price"));
        //设置图片
        Glide.with(this)
                .load(getIntent().getStringExtra("img"))
                .into(ivGoodComment);
        goodsSn = getIntent().getStringExtra("goodsSn");
        orderId = getIntent().getStringExtra("orderId");
        goodsId = getIntent().getStringExtra("goodsId");
        //=====设置Adapter
        mAdapter = new OrderCommentAdapter(this);
        // The adapter receives the same list object, so later additions show up once setImagePath
        // is called again.
        mAdapter.setImagePath(mList);
        mAdapter.setmLstener(this);
        orderCommentGv.setAdapter(mAdapter);
        //=======设置RatingBarView
        starView.setmClickable(true);
        starView.setBindObject(0);
        //=======title
        acBarTitleTv.setText("评价");
        acBarRightTv.setVisibility(View.GONE);
        // Submit stays disabled until a rating enables it, which keeps startCount from being sent
        // as null.
        toCommentBtn.setEnabled(false);//默认不可点击
        closeSofteKeyBoard = new CloseSofteKeyBoard();
    }

    @Override
    public void requestUploadPicSuccess(UploadOrderCommentPicBeen mBeen) {
        // A code of 0 means the upload worked; mBeen.getData() then fills the image argument of
        // the comment request.
        if (mBeen.getCode() == 0) {
            mPresenter.toComment(MinePartApi.COMMENTORDERAPI, goodsSn, "0", AppState.getInstance().getUserId(), commentEdt.getText().toString(), startCount, mBeen.getData(),orderId,goodsId,"");
        } else {
            ToastUtil.getInstance(this).shortToast("图片上传失败");
        }
    }

    @Override
    public void requestCommentSuccess(AddressChangeBeen mBeen) {
        // On success, subscribers get an OrderTypeBeen with page index 0 and type 1 before this
        // screen closes.
        if (mBeen.getCode() == 0) {
            OrderTypeBeen mDataBeen = new OrderTypeBeen();
            mDataBeen.setPageIndex(0);
            mDataBeen.setType(1);
            EventBus.getDefault().post(mDataBeen);
            finish();
        } else {
            ToastUtil.getInstance(this).shortToast("评价商品失败");
        }
    }

    @Override
    public void netOrServiceError(String errorMsg) {
        ToastUtil.getInstance(this).shortToast(errorMsg);
    }

    @Override
    public void setPresenter(OrderCommentContact.OrderCommentPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void goBackAct() {
    }

    @OnClick({R.id.back_Ll, R.id.toComment_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_Ll:
                // Hides the soft keyboard before finishing, so it does not stay open over the
                // previous screen.
                closeSofteKeyBoard.colseKeyBoard(this, this);
                finish();
                break;
            case R.id.toComment_btn:
                //在这里上传评论内容
                if (mList.size() > 0) {//先把图片传到服务器端
                    mPresenter.toUploadPics(MinePartApi.ORDERCOMMENTUPLOADPICSAPi, "file", mList);
                } else {
                    Log.d(TAG, "onClick: "+startCount);
                    // With no photos, the literal "pic" goes in the image argument in place of
                    // uploaded data.
                    mPresenter.toComment(MinePartApi.COMMENTORDERAPI, goodsSn, "0", AppState.getInstance().getUserId(), commentEdt.getText().toString(), startCount, "pic",orderId,goodsId,"");
                }
                break;
        }
    }

    //======dialog
    public void creatDialog() {
        // The dialog is created lazily and then reused. Back-press and outside taps are disabled,
        // so only the three chooser buttons close it.
        if (mPickDialog == null) {
            mPickDialog = new Dialog(this, R.style.mCustomDialog);
            mPickDialog.setCancelable(false);
            mPickDialog.setCanceledOnTouchOutside(false);
            mPickDialog.setContentView(dialogView);
        }
        mPickDialog.show();
        // The width is applied after show(), stretching the dialog window to the full display
        // width.
        setWidth(mPickDialog);
    }

    public void setWidth(Dialog dialog) {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void callBackAct(int type, int position, String msg) {
        // The adapter reports type 1 for a tap on an existing photo (open the preview at that
        // position) and type 2 to add one; other types are ignored.
        switch (type) {
            case 1:
                currentPosition = position;
                MyPreviewActivity.startActivity(this, mList, position, ZOOMPIC);
                break;
            case 2:
                creatDialog();
                break;
        }
    }

    public void openAlbum() {//打开相册
        ImgSelConfig mConfig = new ImgSelConfig
                .Builder(ImageLoaderInstance.getInstance().loader)
                // 最大选择图片数量
                .maxNum(1)
                // 是否多选
                .multiSelect(false)
                .btnBgColor(getResources().getColor(R.color.color2b2b2b))
                // 确定按钮文字颜色
                .btnTextColor(getResources().getColor(R.color.colorWhite))
                .statusBarColor(getResources().getColor(R.color.color2b2b2b))
                // 返回图标ResId
                .backResId(R.drawable.back_white)
                .setImageList(mList)
                .maxNum(9)
                .multiSelect(true)
                .titleBgColor(getResources().getColor(R.color.color2b2b2b))
                // 裁剪框宽高比
                .cropSize(1, 1, 200, 200)
                .needCamera(false)
                .build();
        // mList is passed in as the picker's image list; the result arrives in onActivityResult
        // under "result" with result code 2.
        ImgSelActivity.startActivity(this, mConfig, OPENALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OPENCAMARE && resultCode == Activity.RESULT_OK && data != null) {//打开相机回来
            // The camera result is appended, so earlier photos are kept.
            mList.add(TackTpicUtils.SavePic(data));
            mAdapter.setImagePath(mList);
        }

        // An album result replaces the whole list; an empty selection leaves the current photos
        // untouched.
        if (requestCode == OPENALBUM && resultCode == 2) {//打开相册回来
            if (data.getStringArrayListExtra("result").size() > 0) {
                List<String> list = data.getStringArrayListExtra("result");
                mList.clear();
                mList = list;
                mAdapter.setImagePath(mList);
            }
        }
        // The preview screen returns its edited list under "hehe", which replaces the current
        // photos.
        if(requestCode == ZOOMPIC && resultCode == ZOOMPIC){
            List<String> list = data.getStringArrayListExtra("hehe");
            mList.clear();
            mList = list;
            mAdapter.setImagePath(mList);
        }
    }

}
