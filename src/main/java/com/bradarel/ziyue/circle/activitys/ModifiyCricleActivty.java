/*
 * Edits an existing circle: it fills a form from the launching Intent, lets the user change title,
 * description, privacy flag and cover image, and posts it all in one multipart request. The
 * "state" extra decides whether the title may be edited and is sent back as cState. A cover chosen
 * through the bottom dialog, from the album picker or the camera, returns in onActivityResult,
 * where it is previewed and stored in files for the upload. On success the screen returns
 * RESULT_OK to its caller and closes.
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
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;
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
 * 修改圈子
 */
public class ModifiyCricleActivty extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    /**
     * Text button labelled "完成" in initView; tapping it submits the form, and the two text
     * watchers enable it or disable it and change its color.
     */
    @BindView(R.id.image_view_right)
    TextView imageViewRight;
    @BindView(R.id.iv_backgro_modifycricle)
    RoundAngleImageView ivBackgroModifycricle;
    @BindView(R.id.iv_start_modifycricle)
    ImageView ivStartModifycricle;
    @BindView(R.id.et_content_modifycricle)
    EditText et_content_modifycricle;
    @BindView(R.id.et_title_modifycricle)
    EditText etTitleModifycricle;
    @BindView(R.id.tv_private_circlemodify)
    TextView tvPrivateCirclemodify;
    @BindView(R.id.activity_modifiy_cricle_activty)
    LinearLayout activityModifiyCricleActivty;


    private View view;
    /**
     * Picker dialog, built on first use in takePhotoDialog and reused after that.
     */
    private Dialog mDialog;
    private TextView cancle, tackPic, openAlbum;
    /**
     * Read from the "validate" extra, toggled by the checkbox and sent as isValidate.
     */
    private String validate;   //是否私密  私密傳一   不傳二
    /**
     * From the "state" extra: "2" locks the title and "3" allows editing it. It is also sent as
     * cState.
     */
    private String state;
    private String cId;        //圈子的id
    /**
     * Distinct request codes let onActivityResult tell album results from camera results.
     */
    private static final int OPENALBUM = 1212;
    private static final int TACKPICTURE = 1221;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifiy_cricle_activty);
        // Binding must come after setContentView so the annotated views exist in the inflated
        // layout.
        ButterKnife.bind(this);


        // initView runs before initEvent, so the text filled in from the Intent is set before the
        // watchers are added and does not pass through them. The done button keeps its layout
        // state until the user edits a field.
        initView();
        initEvent();
    }

    private void initEvent() {

        ivBackgroModifycricle.setOnClickListener(this);
        imageViewLeft.setOnClickListener(this);
        imageViewRight.setOnClickListener(this);
        ivStartModifycricle.setOnClickListener(this);
        // Both watchers drive the same done button. The title watcher checks the title, and the
        // description watcher checks the description and the title, so an empty title keeps it
        // disabled.
        etTitleModifycricle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String title = etTitleModifycricle.getText().toString();
                if (!TextUtils.isEmpty(title)) {
                    imageViewRight.setTextColor(Color.parseColor("#ffffff"));
                    imageViewRight.setEnabled(true);

                } else {
                    imageViewRight.setTextColor(Color.parseColor("#a5a5a5"));
                    imageViewRight.setEnabled(false);
                }
            }
        });
        et_content_modifycricle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = et_content_modifycricle.getText().toString();
                if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(etTitleModifycricle.getText().toString())) {
                    imageViewRight.setTextColor(Color.parseColor("#ffffff"));
                    imageViewRight.setEnabled(true);

                } else {
                    imageViewRight.setTextColor(Color.parseColor("#a5a5a5"));
                    imageViewRight.setEnabled(false);
                }

            }
        });
    }


    private void initView() {

        setTopBar(getResources().getColor(R.color.colorTopBar));
        textViewCenter.setText("修改圈子");
        imageViewRight.setText("完成");

        Intent intent = getIntent();
        state = intent.getStringExtra("state");
        cId = intent.getStringExtra("cId");
        // Any state other than "2" or "3" stops setup here, so the fields stay empty and the
        // picker dialog's view is not inflated.
        if (state.equals("2")) {
            etTitleModifycricle.setEnabled(false);
        } else if (state.equals("3")) {
            etTitleModifycricle.setEnabled(true);
        } else {
            return;
        }
        String cricletitle = intent.getStringExtra("cricletitle");
        etTitleModifycricle.setText(cricletitle);
        String description = intent.getStringExtra("description");
        et_content_modifycricle.setText(description);
        String url = intent.getStringExtra("url");
        // The current cover comes from the "url" extra, scaled to 220 by 220 pixels.
        Glide.with(this).load(url).apply(new RequestOptions().override(220, 220)).into(ivBackgroModifycricle);
        validate = intent.getStringExtra("validate");
        // Only "1" and "2" set the checkbox icon; with any other value the layout default stays
        // and the toggle in onClick does nothing.
        if (validate.equals("1")) {
            ivStartModifycricle.setImageResource(R.drawable.checkbox_check);
        } else if (validate.equals("2")) {
            ivStartModifycricle.setImageResource(R.drawable.checkbox_normal);
        }


        // The dialog layout is inflated once here, and takePhotoDialog attaches it when it first
        // builds the dialog. Each option cancels the dialog before acting.
        view = View.inflate(this,R.layout.dialog_chosepic,null);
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
                mDialog.cancel();
                TackTpicUtils.tackPicture(ModifiyCricleActivty.this, TACKPICTURE);
            }
        });
        openAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                ModifiyCricleActivty.this.openAlbum();

            }
        });

    }

    /**
     * The image picked or taken last on this screen is sent with the form. A new pick replaces
     * the earlier one, so only the latest file is uploaded.
     */
    List<File> files = new ArrayList<>();

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.image_view_left:
                finish();
                hideSoftKeyboard();
                break;

            // Both state branches put the same six fields; for any other state the map stays
            // empty. files goes along as is, and it is empty when no new cover was picked.
            case R.id.image_view_right:  //完成
                HashMap<String, String> map = new HashMap<>();
                if (state.equals("2")) {
                    map.put("cId", cId);
                    map.put("userId", AppState.getInstance().getUserId());
                    map.put("cTitle", etTitleModifycricle.getText().toString());
                    map.put("cDescription", et_content_modifycricle.getText().toString());
                    map.put("isValidate", validate);
                    map.put("cState", state);
                } else if (state.equals("3")) {
                    map.put("cId", cId);
                    map.put("userId", AppState.getInstance().getUserId());
                    map.put("cTitle", etTitleModifycricle.getText().toString());
                    map.put("cDescription", et_content_modifycricle.getText().toString());
                    map.put("isValidate", validate);
                    map.put("cState", state);
                }
                // Multipart post of map plus files. Code "1020" shows the server's msg and stays
                // on the screen. Code "0" returns RESULT_OK and closes. Other codes give no
                // feedback; network errors show a short message.
                OkHttpUtils.getInstance().postFile(Http.modiCricle(), map, files, new OnBaseDataListener<String>() {
                    @Override
                    public void onNewData(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String msg = jsonObject.getString("msg");
                            String code = jsonObject.getString("code");
                            if (code.equals("1020")) {
                                Toast.makeText(ModifiyCricleActivty.this, msg, Toast.LENGTH_SHORT).show();

                            } else if (code.equals("0")) {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();

                            }
                            // Runs for every reply that parses, whatever its code.
                            hideSoftKeyboard();
                        } catch (JSONException e) {
                            // A reply that is not JSON or lacks msg or code is only logged; the
                            // user sees nothing.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code) {
                        Toast.makeText(ModifiyCricleActivty.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                });
                break;


            case R.id.iv_backgro_modifycricle:  //修改图片
                takePhotoDialog();
                hideSoftKeyboard();
                break;

            // Flips validate between "1" and "2" and swaps the checkbox icon to match; the new
            // value goes out on the next submit.
            case R.id.iv_start_modifycricle:
                if (validate.equals("1")) {  //  私密
                    ivStartModifycricle.setImageResource(R.drawable.checkbox_normal);
                    validate = "2";
                } else if (validate.equals("2")) {  //不
                    ivStartModifycricle.setImageResource(R.drawable.checkbox_check);
                    validate = "1";
                }

                break;

        }

    }

    /**
     * Built once with the view inflated in initView. Touching outside does not dismiss it, so one
     * of its options or the back key has to close it.
     */
    private void takePhotoDialog() {
        //创建选图对话框
        if (mDialog==null) {
            mDialog = new Dialog(this, R.style.mCustomDialog);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(view);
        }
        mDialog.show();
        // The width is applied after show, set to the full display width.
        setWidth(mDialog);
    }

    /**
     * Stretches the dialog window to the display width by writing the width into its window
     * attributes; the height stays as the layout sets it.
     */
    public void setWidth(Dialog dialog) {
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    /**
     * Opens the picker for a single image, with the camera tile off and a 1:1 crop at 200 by 200;
     * the result comes back under OPENALBUM.
     */
    public void openAlbum() {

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

        // The picker reports success with its own RESULT_CODE, not RESULT_OK, and the chosen paths
        // come in the "result" extra.
        if (requestCode == OPENALBUM && resultCode == ImgSelActivity.RESULT_CODE ) {
            if (data != null && data.getStringArrayListExtra("result").size()>0) {
                List<String> list = data.getStringArrayListExtra("result");
                try {
                    // The queued file is the path returned by PhotoUtils.revitionImageSize, while
                    // the preview loads the original path. On IOException nothing is queued, the
                    // earlier pick is kept and the preview does not change.
                    File picked = new File(PhotoUtils.revitionImageSize(list.get(0), this));
                    files.clear();
                    files.add(picked);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "图片处理失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                Glide.with(this).load(new File(list.get(0))).apply(new RequestOptions().centerCrop().override(220, 220)).into(ivBackgroModifycricle);

            }
        } else if (requestCode == TACKPICTURE && resultCode == RESULT_OK) {
            // Camera results use RESULT_OK. TackTpicUtils.SavePic turns the returned Intent into a
            // file path, and that file is both previewed and queued for upload.
            if (data != null) {
                Glide.with(this).load( new File(TackTpicUtils.SavePic(data))).apply( new RequestOptions().override(220, 220)).into(ivBackgroModifycricle);
                files.clear();
                files.add(new File(TackTpicUtils.SavePic(data)));
            }



        }



    }


}
