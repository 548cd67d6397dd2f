/*
 * Collects a title, body text, a checkbox flag and one image, then sends them to CircleController
 * to create a circle. onCreate binds the views, then initView builds the photo-source dialog
 * content and initEvent wires the taps and text watchers. onClick routes taps to the dialog, the
 * checkbox toggle or submission. An image comes back through onActivityResult, from either the
 * album picker or the camera helper, and replaces the held file. Submission needs that image plus
 * a non-empty title and body; a "0" response code returns RESULT_OK to the caller and finishes.
 */
package com.bradarel.ziyue.circle.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.controller.CircleController;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;
import com.bradarel.ziyue.mine.utils.ImageLoaderInstance;
import com.bradarel.ziyue.mine.utils.TackTpicUtils;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.llkj.tools.ClickUtils;
import com.llkj.tools.PhotoUtils;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateCricleActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.image_view_right)
    TextView imageViewRight;
    @BindView(R.id.et_title_createcricle)
    EditText etTitleCreatecricle;
    @BindView(R.id.et_circle_content)
    EditText etCircleContent;
    @BindView(R.id.iv_backgro_createcricle)
    RoundAngleImageView ivBackgroCreatecricle;
    @BindView(R.id.tv_private_circlemodify)
    TextView tvPrivateCirclemodify;
    @BindView(R.id.activity_create_cricle)
    LinearLayout activityCreateCricle;
    @BindView(R.id.iv_start_createcricle)
    ImageView ivStartCreatecricle;
    /**
     * Created lazily by takePhotoDialog. The dialog's buttons call cancel on it, which they can
     * only do after it has been shown, so it is non-null by then.
     */
    private Dialog mDialog;
    private TextView cancle, tackPic, openAlbum;
    /**
     * Inflated once in initView and reused as the dialog content, so initView must run before
     * takePhotoDialog.
     */
    private View view;
    /**
     * Request codes that let onActivityResult tell camera results from album results.
     */
    private static final int TACKPICTURE = 1221;
    private static final int SIGNATURE = 1233;
    private static final int OPENALBUM = 1212;
    /**
     * Sent to createCircle as-is; a value other than "1" or "2" would make checkbox taps do
     * nothing.
     */
    private String validate = "2" ;//  1：选中，2：未选中
    /**
     * Holds the latest picked or taken image, which replaces any earlier one and is passed to
     * createCircle.
     */
    List<File> files = new ArrayList<>();
    /**
     * Null until the first edit, which TextUtils.isEmpty treats as empty, so submission stays
     * blocked until both fields have been typed in.
     */
    private String title, content;
    /**
     * Becomes true once an image result arrives and stays true only while an image file is held,
     * so it gates submission.
     */
    private boolean isAdd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_cricle);
        // Must follow setContentView so the views exist, and precede initView and initEvent, which
        // use the bound fields.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initEvent() {
        ivBackgroCreatecricle.setOnClickListener(this);
        imageViewRight.setOnClickListener(this);
        imageViewLeft.setOnClickListener(this);
        ivStartCreatecricle.setOnClickListener(this);
        etTitleCreatecricle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshed after every change; clearing the field leaves "", which blocks
                // submission again.
                title = etTitleCreatecricle.getText().toString();
            }
        });

        etCircleContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                 content = etCircleContent.getText().toString();
            }
        });

    }

    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        textViewCenter.setText("添加圈子");
        imageViewRight.setText("提交");

        view = View.inflate(this, R.layout.dialog_chosepic, null);
        cancle = view.findViewById(R.id.cancle);
        tackPic = view.findViewById(R.id.tackPic);
        openAlbum = view.findViewById(R.id.openAlbmu);
        cancle.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int clickcount, int liuerror, int data) {
                // Cancel only hides the dialog; the dialog stays cached for the next tap.
                mDialog.cancel();
            }
        });

        tackPic.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int clickcount, int liuerror, int data) {
                // Closes the dialog before the camera helper starts under TACKPICTURE, the code
                // the camera branch of onActivityResult matches.
                mDialog.cancel();
                TackTpicUtils.tackPicture(CreateCricleActivity.this, TACKPICTURE);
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
    public void onClick(View v) {
        switch (v.getId()) {
            // Finishes without setResult, so the caller receives the default RESULT_CANCELED.
            case R.id.image_view_left:
                finish();
                hideSoftKeyboard();
                break;
            case R.id.iv_backgro_createcricle:
                takePhotoDialog();
                hideSoftKeyboard();
                break;
            case R.id.iv_start_createcricle:
                // Toggles the flag and its icon: "2" becomes checked and "1", and a second tap
                // returns it to unchecked and "2".
                if (validate.equals("1")) {
                    //不选中
                    ivStartCreatecricle.setImageResource(R.drawable.checkbox_normal);
                    validate = "2";
                }else  if (validate.equals("2")) {
                    //选中
                    ivStartCreatecricle.setImageResource(R.drawable.checkbox_check);
                    validate = "1";
                }
                break;
            case R.id.image_view_right:
                // All three conditions must hold. For example, with an image picked and a title
                // typed but an empty body, the user gets the toast and the submit text turns gray;
                // only a new image result sets it back to white.
                if (isAdd && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                    createCircle();
                } else {
                    imageViewRight.setTextColor(Color.parseColor("#a5a5a5"));
                    Toast.makeText(CreateCricleActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /*
               创建圈子
                */
    private void createCircle() {
        // Sends the current edit text contents, not the watcher copies. The validate flag and the
        // held image file go with them.
        CircleController.getInstance().createCircle(AppState.getInstance().getUserId(), etTitleCreatecricle.getText().toString(),
                etCircleContent.getText().toString(), validate, files, new OnBaseDataListener<String>() {

                    @Override
                    public void onNewData(String data) {
                        // Each getString throws JSONException if its key is missing, including the
                        // unused "data" read. That exception is only logged, so the user sees no
                        // toast.
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            jsonObject.getString("data");
                            String msg = jsonObject.getString("msg");
                            String code = jsonObject.getString("code");
                            if (code.equals("0")) {
                                Intent intent = new Intent();
                                intent.putExtra("data", "commit success");
                                // RESULT_OK lets the caller tell a created circle from a back
                                // press.
                                setResult(RESULT_OK, intent);
                                finish();
                                toast("提交成功，我们将在3个工作日完成审核，请耐心等待！");
                            } else if (code.equals("969")) {
                                toast(msg);
                            }
                            hideSoftKeyboard();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code) {
                        hideSoftKeyboard();
                        toast("创建圈子失败");
                    }
                });

    }

    /*
     拍照
    */
    private void takePhotoDialog() {
        // Built once and reused. Touches outside do not close it, so one of its three buttons must
        // be used.
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.mCustomDialog);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(view);
        }
        mDialog.show();
        // Runs after show on every open, so the window exists when its width is set.
        setWidth(mDialog);
    }

    /*
    设置dialog的宽度  是屏幕宽度
    */
    public void setWidth(Dialog dialog) {
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Stretches the dialog window to the default display's full width in pixels.
        params.width = display.getWidth();
        dialog.getWindow().setAttributes(params);
    }

    /*
     打开相册
    */
    public void openAlbum() {
        // Configures the picker for a single image with no camera entry; its result returns under
        // OPENALBUM.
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
        ImgSelActivity.startActivity(this, mConfig, OPENALBUM);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album picker reports success with ImgSelActivity.RESULT_CODE, not RESULT_OK, and
        // returns the paths in the "result" string list.
        if (requestCode == OPENALBUM && resultCode == ImgSelActivity.RESULT_CODE && data != null) {
            // An empty list changes nothing: the preview, the files and isAdd stay as they were.
            if (data.getStringArrayListExtra("result").size() > 0) {
                isAdd = true;
                List<String> history = data.getStringArrayListExtra("result");
                // The preview loads the original path, center-cropped and sized to 220x220.
                Glide.with(this)
                        .load(new File(history.get(0)))
                        .apply(new RequestOptions()
                                .centerCrop()
                                .override(220, 220))
                        .into(ivBackgroCreatecricle);
                try {
                    // Uploads the path returned by PhotoUtils.revitionImageSize. If that throws,
                    // the preview is already set, but no file is added and isAdd follows the files
                    // still held.
                    String path = PhotoUtils.revitionImageSize(history.get(0), CreateCricleActivity.this);
                    // Clearing before adding keeps at most one file, so a second pick replaces the
                    // first.
                    files.clear();
                    files.add(new File(path));
                    imageViewRight.setTextColor(Color.parseColor("#ffffff"));
                } catch (IOException e) {
                    e.printStackTrace();
                    isAdd = !files.isEmpty();
                }
            }
        } else if (requestCode == TACKPICTURE && resultCode == RESULT_OK && data != null) {
            isAdd = true;
            Glide.with(this)
                    .load(new File(TackTpicUtils.SavePic(data)))
                    .apply(new RequestOptions()
                            .override(220, 220))
                    .into(ivBackgroCreatecricle);
            // Replaces any earlier album or camera image with the camera file.
            files.clear();
            files.add(new File(TackTpicUtils.SavePic(data)));
            imageViewRight.setTextColor(Color.parseColor("#ffffff"));
        }
    }

}
