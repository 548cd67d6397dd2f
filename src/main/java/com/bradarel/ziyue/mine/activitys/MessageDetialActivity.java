/*
 * Shows a message detail screen with a grid of image URLs, where a cell's image can be replaced by
 * a new photo or an album pick. The constructor creates MessageDetialDetPresenter with this view,
 * and setPresenter stores the presenter handed back through the contract. An item click records
 * currentPosition. A bottom dialog built from dialogView offers camera, album or cancel. Both
 * pickers report back to onActivityResult, which swaps the URL at currentPosition through
 * upDateImage. The presenter result callbacks have empty bodies.
 */
package com.bradarel.ziyue.mine.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.adapters.MsgDetAdapter;
import com.bradarel.ziyue.mine.contacts.MessageDetialContact;
import com.bradarel.ziyue.mine.presenter_det.MessageDetialDetPresenter;
import com.bradarel.ziyue.mine.utils.ImageLoaderInstance;
import com.bradarel.ziyue.mine.utils.TackTpicUtils;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息详情
 */
public class MessageDetialActivity extends BaseActivity implements AdapterView.OnItemClickListener, MessageDetialContact.MessageDetialView {


    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.title_msgDet_tv)
    TextView titleMsgDetTv;
    @BindView(R.id.subTitle_msgDet_tv)
    TextView subTitleMsgDetTv;
    @BindView(R.id.msgDet_gv)
    GridView msgDetGv;

    /**
     * Request codes that let onActivityResult tell a camera result from an album result.
     */
    private static final int OPENCAMERA = 128;
    private static final int OPENALBUM = 129;

    /**
     * Built lazily by creatDialog and reused on each later show.
     */
    private Dialog pickDialog;
    /**
     * Inflated once in findViews; the three option buttons are wired there.
     */
    private View dialogView;
    private TextView cancle;
    private TextView openAlbum;
    private TextView openCamera;

    private MsgDetAdapter mAdapter;
    /**
     * Image URLs in grid order; upDateImage replaces entries by index and passes the list back to
     * the adapter.
     */
    private List<String> mList = new ArrayList<>();

    /**
     * Index of the last tapped grid cell, 0 until a tap; picked images replace this entry.
     */
    private int currentPosition;

    private MessageDetialContact.MessageDetialPresenter mPresenter;

    public MessageDetialActivity() {
        new MessageDetialDetPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msgdetial);
        // Views are bound before findViews, bindEvent and initialize use them.
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
    }

    @Override
    protected void findViews() {
        super.findViews();
        setTopBar(getResources().getColor(R.color.colorTopBar));


        // Inflated with no parent because it becomes the dialog's content view in creatDialog.
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_chosepic, null);
        cancle = (TextView) dialogView.findViewById(R.id.cancle);
        openAlbum = (TextView) dialogView.findViewById(R.id.openAlbmu);
        openCamera = (TextView) dialogView.findViewById(R.id.tackPic);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDialog.cancel();
            }
        });
        openCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option closes the dialog before acting, so it is not left on screen behind
                // the picker.
                pickDialog.cancel();
                TackTpicUtils.tackPicture(MessageDetialActivity.this, OPENCAMERA);
            }
        });

        openAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDialog.cancel();
                setOpenAlbum();
            }
        });
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        msgDetGv.setOnItemClickListener(this);
    }

    @Override
    protected void initialize() {
        super.initialize();
        acBarTitleTv.setText("消息详情");
        acBarRightTv.setVisibility(View.GONE);
        msgDetGv.setEnabled(false);
        mAdapter = new MsgDetAdapter(this);
        // Three entries give three grid cells.
        mList.add("http://img.my.csdn.net/uploads/201508/05/1438760478_3128.jpg");
        mList.add("http://img.my.csdn.net/uploads/201508/05/1438760478_6766.jpg");
        mList.add("http://img.my.csdn.net/uploads/201508/05/1438760477_1358.jpg");
        mAdapter.setmList(mList);
        msgDetGv.setAdapter(mAdapter);
    }

    @OnClick(R.id.back_Ll)
    public void onClick() {
        goBackAct();
    }

    /**
     * 创建dialog
     */
    public void creatDialog() {
        // Because it cannot be cancelled by the back key or an outside touch, only the dialog's
        // own buttons dismiss it.
        if (pickDialog == null) {
            pickDialog = new Dialog(this, R.style.mCustomDialog);
            pickDialog.setCancelable(false);
            pickDialog.setCanceledOnTouchOutside(false);
            pickDialog.setContentView(dialogView);
        }
        pickDialog.show();
        // The width is applied each time after show().
        setWidth(pickDialog);
    }

    /**
     * 为dialog设置layoutParams
     */
    public void setWidth(Dialog dialog) {
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Matches the default display's width in pixels; for example, a 1080-pixel-wide screen
        // gives a 1080-pixel dialog.
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera path needs RESULT_OK and a non-null intent; SavePic turns the returned intent
        // into the image string stored in the list.
        if (requestCode == OPENCAMERA && resultCode == RESULT_OK && data != null) {
            String imageUrl = TackTpicUtils.SavePic(data);
            upDateImage(currentPosition, imageUrl);
        }
        // The album path needs resultCode 2 and reads only the first entry of the "result" list;
        // an empty list would throw at get(0).
        if (requestCode == OPENALBUM && resultCode == 2 && data != null) {
            List<String> result = data.getStringArrayListExtra("result");
            String imageUrl = result.get(0);
            upDateImage(currentPosition, imageUrl);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        currentPosition = position;
    }

    /**
     * 打开相册
     */
    public void setOpenAlbum() {

        // Single-image picker with no camera tile, styled with the app's dark and white colours.
        ImgSelConfig mConfig = new ImgSelConfig.Builder(ImageLoaderInstance.getInstance().loader)
                // 最大选择图片数量
                .maxNum(1)
                // 是否多选
                .multiSelect(false)
                // “确定”按钮背景色
                .btnBgColor(getResources().getColor(R.color.color2b2b2b))
                // “确定”按钮文字颜色
                .btnTextColor(getResources().getColor(R.color.colorWhite))
                // 状态栏颜色
                .statusBarColor(getResources().getColor(R.color.color2b2b2b))
                // 返回图标ResId
                .backResId(R.drawable.back_white)
                // 标题背景色
                .titleBgColor(getResources().getColor(R.color.color2b2b2b))
                .needCamera(false)
                .build();

        // The pick returns to onActivityResult under OPENALBUM.
        ImgSelActivity.startActivity(this, mConfig, OPENALBUM);
    }

    public void upDateImage(int position, String imageUrl) {
        // Remove then insert keeps the size; for example, position 1 in a three-item list replaces
        // the second URL, and an index outside the list throws.
        mList.remove(position);
        mList.add(position, imageUrl);
        mAdapter.setmList(mList);
    }


    @Override
    public <T> void getMessageDetialSuccess(T t) {

    }

    @Override
    public void getMessageDetialFailuer() {

    }

    @Override
    public void getMessageNetWorkError(String netWorkErrorMsg) {

    }

    @Override
    public void setPresenter(MessageDetialContact.MessageDetialPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * Back bar clicks reach here through onClick and close the screen.
     */
    @Override
    public void goBackAct() {
        finish();
    }
}
