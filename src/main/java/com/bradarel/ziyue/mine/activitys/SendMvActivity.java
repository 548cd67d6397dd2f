/*
 * Lets the user pick one video and upload it to Qiniu storage, then uploads a PNG snapshot of its
 * preview and submits the name, tag, description and both stored URLs through UploadMvPresenter.
 * Picking a video in onActivityResult loads the thumbnail, reads the duration and asks
 * MvCodePresfenter for a token. The token arrives in getToken, which starts the video upload. The
 * tag comes back from LabelActivity under request 1001. The listeners enable sendBtn only when
 * there is a name, a description, a ticked agreement, a chosen tag, a selected video and a
 * finished video upload, so isSuccess, selectMedia, token and videoUrl are state shared across
 * these callbacks. Pressing send uploads the cover with the same token, and the presenter's
 * uploadSuccess closes the screen.
 */
package com.bradarel.ziyue.mine.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.presenter_det.MvCodePresenterImpl;
import com.bradarel.ziyue.mine.presenter_det.MvCodePresfenter;
import com.bradarel.ziyue.mine.presenter_det.UploadMvPresenter;
import com.bradarel.ziyue.mine.presenter_det.UploadMvPresenterImpl;
import com.bradarel.ziyue.mine.view.MvCodeView;
import com.bradarel.ziyue.mine.view.UploadMvModelView;
import com.bradarel.ziyue.other.activity.UploadTipsActivity;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.llkj.tools.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SendMvActivity extends BaseActivity implements MvCodeView, UploadMvModelView {
    /**
     * Starts this screen with no extras and no request code.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SendMvActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.mv_send_name_et)
    EditText nameEt;
    @BindView(R.id.mv_send_lab_tv)
    TextView labTv;
    @BindView(R.id.mv_send_pic_iv)
    ImageView movPicIv;
    @BindView(R.id.mv_send_pic_tv)
    TextView picTv;
    @BindView(R.id.mv_send_cancle_iv)
    ImageView cancleIv;
    @BindView(R.id.mv_send_upload_pb)
    ProgressBar uploadPb;
    @BindView(R.id.mv_content_et)
    EditText contentEt;
    @BindView(R.id.mv_send_word_tv)
    TextView wordTv;
    @BindView(R.id.recharge_btn)
    Button sendBtn;
    @BindView(R.id.agree_cbx)
    CheckBox agreeCbx;
    @BindView(R.id.recharge_agreement_tv)
    TextView agreeTv;
    /**
     * Id returned by LabelActivity together with the tag text. It is sent to upLoadMv as a string
     * and passed back when LabelActivity is opened again.
     */
    private int mvId;
    /**
     * Holds the picker result. Only element 0 is uploaded, and every send check requires the list
     * to be non-empty.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>();
    /**
     * Upload token from MvCodePresfenter. It is used for the video upload and again for the cover
     * upload.
     */
    private String token;
    /**
     * Prefix that is joined to an upload key to form each stored URL. It comes from the
     * ziyue.server system property, with a built-in default.
     */
    private final String qiniuHead = System.getProperty("ziyue.server", "http://media.example/");
    /**
     * Set by the cancel icon and cleared when a new video is picked. The cancellation signal polls
     * it during the upload.
     */
    private boolean isCalcel;
    /**
     * Bumped when a video upload starts or is cancelled; an upload whose number is stale stops.
     */
    private volatile int uploadGen;
    /**
     * Cleared when a video upload starts and set when its callback reports success.
     */
    private boolean isSuccess;
    /**
     * Stays null until a video upload reports OK, and is reset to null when a later upload fails.
     */
    private String videoUrl;
    private MvCodePresfenter mvCodePresfenter;
    private UploadMvPresenter uploadMvPresenter;
    /**
     * Duration text from MediaMetadataRetriever, which is in milliseconds, or null if it could not
     * be read.
     */
    private String videoTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN moves the window so the focused field stays above the keyboard, without
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_send_mv);
        // initView binds the views first, because initEvent attaches listeners to those bound
        // fields.
        initView();
        initEvent();
        initdata();
    }

    private void initdata() {
        mvCodePresfenter = new MvCodePresenterImpl(this);
        uploadMvPresenter = new UploadMvPresenterImpl(this);
    }

    private void initEvent() {
        agreeCbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking the box enables send only if every other condition holds, while
                // unticking it always disables send.
                if(isChecked) {
                    if (!TextUtils.isEmpty(nameEt.getText().toString()) &&
                            !TextUtils.isEmpty(contentEt.getText().toString())
                            && !TextUtils.equals("添加标签", labTv.getText())
                            && selectMedia.size() > 0
                            && isSuccess) {
                        sendBtn.setEnabled(true);
                    }
                } else {
                    sendBtn.setEnabled(false);
                }
            }
        });
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty name enables send only when the other conditions hold. An empty name
                // disables it, but typing never disables it otherwise.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!TextUtils.isEmpty(contentEt.getText().toString())
                            && agreeCbx.isChecked()&& !TextUtils.equals("添加标签", labTv.getText())
                            && selectMedia.size() > 0
                            && isSuccess) {
                        sendBtn.setEnabled(true);
                    }
                } else {
                    sendBtn.setEnabled(false);
                }
            }
        });
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the counter as length over 50; for example, 12 characters shows 12/50.
                wordTv.setText(s.length() + "/50");
                if (!TextUtils.isEmpty(s.toString())) {
                    // Logs each send condition before the same checks run below.
                    LogUtils.e(!TextUtils.isEmpty(nameEt.getText().toString()));
                    LogUtils.e(agreeCbx.isSelected());
                    LogUtils.e(!TextUtils.equals("添加标签",labTv.getText()));
                    LogUtils.e(selectMedia.size() > 0 ? true : false);
                    LogUtils.e(isSuccess);
                    if (!TextUtils.isEmpty(nameEt.getText().toString())
                            && agreeCbx.isChecked()&& !TextUtils.equals("添加标签",labTv.getText())
                            && selectMedia.size() > 0
                            && isSuccess) {
                        sendBtn.setEnabled(true);
                    }
                } else {
                    sendBtn.setEnabled(false);
                }
            }
        });
    }


    @OnClick({R.id.recharge_btn, R.id.recharge_agreement_tv, R.id.mv_send_pic_tv, R.id.mv_send_cancle_iv, R.id.mv_send_lab_tv})
    public void itemClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_btn:
                // setLoading(false) is called from uploadSuccess, which also finishes the
                // screen, and when the cover upload fails.
                setLoading(true);
                //将ImageView转化为Bitmap
                movPicIv.setDrawingCacheEnabled(true);
                Bitmap obmp = Bitmap.createBitmap(movPicIv.getDrawingCache());
                movPicIv.setDrawingCacheEnabled(true);
                //将Bitmap转化为byte数组
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                obmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bitmapBytes = baos.toByteArray();
                Configuration configs = new Configuration.Builder()
                        .zone(Http.qiniuZone())
                        .build();
                UploadManager uploadManager = new UploadManager(configs);
                // The current time in milliseconds is used as the key, and qiniuHead plus this key
                // becomes the cover URL. For example, at 1000 ms the key is "1000".
                String key = System.currentTimeMillis() + "";
                // No upload options are given. The form is submitted only when the cover upload
                // reports OK, and it carries the videoUrl from the earlier video upload.
                uploadManager.put(bitmapBytes, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置。
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success");
                            uploadMvPresenter.upLoadMv(nameEt.getText().toString(), mvId + "", videoUrl,
                                    qiniuHead + key, contentEt.getText().toString(),videoTime+"");
                        } else {
                            Log.i("qiniu", "Upload Fail");
                            // On failure the loading state is cleared and a dialog is shown.
                            // sendBtn stays enabled, so the user can press send again.
                            setLoading(false);
                            showLoadFailMsg("上传失败");
                        }
                        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, null);
                break;
            case R.id.recharge_agreement_tv:
                openActivity_(UploadTipsActivity.class);
                break;
            case R.id.mv_send_pic_tv:
                // Clears an earlier cancel, so the next video upload does not stop as soon as it
                // starts.
                isCalcel = false;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                        .compress(true)// 是否压缩
                        .videoQuality(1)// 视频录制质量 1 or 0
                        .videoSecond(600)// 显示多少秒以内的视频or音频也可适用
                        .recordVideoSecond(60)//视频录制秒数
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.mv_send_cancle_iv:
                isCalcel = true;
                // Bumping uploadGen makes the running upload's signal report cancelled. It also
                // makes its completion callback return early if it still fires. isSuccess keeps
                // the false value set in getToken, so send stays blocked.
                uploadGen++;
                uploadPb.setVisibility(View.GONE);
                cancleIv.setVisibility(View.GONE);
                picTv.setVisibility(View.VISIBLE);
                break;
            case R.id.mv_send_lab_tv:
                // Passes the current mvId along; the chosen tag and id come back under request
                // 1001.
                Intent intent = new Intent(SendMvActivity.this, LabelActivity.class);
                intent.putExtra("mvId", mvId);
                startActivityForResult(intent, 1001);
                break;
        }
    }
    //获取视频长度
    public static String getRingDuring(String mUri){
        // Any failure in setDataSource or extraction is swallowed and leaves null. release runs in
        // finally, so the retriever is freed even on error.
        String duration=null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {

            mmr.setDataSource(mUri);
            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

        } catch (Exception ex) {
        } finally {
            try {
                mmr.release();
            } catch (Exception ex) {
            }
        }
        LogUtils.e("log", "duration " + duration);
        return duration;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片或视频、音频选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                selectMedia.clear();
                // The picker's result list replaces selectMedia.
                selectMedia = PictureSelector.obtainMultipleResult(data);
                Log.i("callBack_result", selectMedia.size() + "");
                if (selectMedia.size() > 0) {
                    // thumbnail(0.5f) shows a half-size load first while the full image loads.
                    Glide.with(mContext).load(selectMedia.get(0).getPath()).thumbnail(0.5f).into(movPicIv);
                    videoTime = getRingDuring(selectMedia.get(0).getPath());
                    // Requesting a token starts the chain, because getToken begins the video
                    // upload.
                    mvCodePresfenter.getMvCode();
                }
            }
        }
        // Runs for every request code, but only request 1001 is handled here.
        switch (requestCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    String lab = data.getStringExtra("lab");
                    // Falls back to 1 when the result has no mvId extra.
                    mvId = data.getIntExtra("mvId", 1);
                    labTv.setText(lab);
                    // Unlike the text watchers, this branch also disables send when any condition
                    // fails.
                    if (!TextUtils.isEmpty(contentEt.getText().toString())
                            &&agreeCbx.isChecked()
                            && !TextUtils.equals("添加标签", labTv.getText())
                            && selectMedia.size() > 0
                            && isSuccess
                            && !TextUtils.isEmpty(nameEt.getText().toString())) {
                        sendBtn.setEnabled(true);
                    } else {
                        sendBtn.setEnabled(false);
                    }
                }
                break;
        }

    }

    private void initView() {
        supportTitle(true);
        title.setTitleText("上传视频");
        title.setLeftImage(R.mipmap.back);
        // Must run before initEvent, which uses the bound views.
        ButterKnife.bind(this);
        setTopBar(getResources().getColor(R.color.colorTopBar));

    }

    @Override
    public void getToken(String token) {
        // Kept for the cover upload made when send is pressed.
        this.token = token;
        // Blocks send until this upload finishes OK, and shows the progress bar and cancel icon in
        // place of the pick text.
        isSuccess = false;
        uploadPb.setVisibility(View.VISIBLE);
        cancleIv.setVisibility(View.VISIBLE);
        picTv.setVisibility(View.GONE);
        Configuration config = new Configuration.Builder()
                .zone(Http.qiniuZone())
                .build();
        UploadManager uploadManager = new UploadManager(config);
        String key = System.currentTimeMillis() + "";
        // Each upload takes a new generation number. For example, upload A gets 3, a cancel makes
        // it 4, and a new pick gives upload B 5. A's completion then returns early and leaves B's
        // state alone.
        final int gen = ++uploadGen;
        uploadManager.put(selectMedia.get(0).getPath(), key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (gen != uploadGen) {
                    return;
                }
                uploadPb.setVisibility(View.GONE);
                cancleIv.setVisibility(View.GONE);
                picTv.setVisibility(View.VISIBLE);
                // isSuccess follows the final result, so a failed upload keeps send blocked until
                // another upload succeeds.
                isSuccess = info.isOK();
                // Here every condition is rechecked, and send is disabled if any one fails.
                if (isSuccess && !TextUtils.isEmpty(contentEt.getText().toString())
                        && agreeCbx.isChecked()
                        && !TextUtils.equals("添加标签", labTv.getText())
                        && selectMedia.size() > 0
                        && !TextUtils.isEmpty(nameEt.getText().toString())) {
                    sendBtn.setEnabled(true);
                } else {
                    sendBtn.setEnabled(false);
                }
                // videoUrl is set only when info reports success.
                videoUrl = isSuccess ? qiniuHead + key : null;
                LogUtils.e("qiniu" + videoUrl);
                //res包含hash、key等信息，具体字段取决于上传策略的设置。
                if (info.isOK()) {
                    Log.i("qiniu", "Upload Success");
                } else {
                    Log.i("qiniu", "Upload Fail");
                }
                Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
            }
        }, new UploadOptions(null, null, false,
                new UpProgressHandler() {
                    public void progress(String key, double percent) {
                        Log.e("qiniu", key + ": " + percent);
                        // The fraction is scaled to percent; for example, 0.37 sets the progress
                        // to 37.
                        uploadPb.setProgress((int) (100 * percent));
                    }
                }, new UpCancellationSignal() {
            public boolean isCancelled() {
                // Returns true after a cancel, or once a newer upload has taken a higher
                // generation, which stops this upload.
                return isCalcel || gen != uploadGen;
            }
        }));
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // Used for the cover upload failure and for failures reported by the presenters.
        showDialogs(msg);
    }

    @Override
    public void uploadSuccess() {
        // Called when the presenter reports the form was submitted. It sets RESULT_OK, clears the
        // loading state that send turned on, and closes the screen.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        setLoading(false);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
