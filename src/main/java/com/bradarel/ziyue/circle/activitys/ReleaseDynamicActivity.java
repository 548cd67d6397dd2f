/*
 * Lets the user write a circle post made of text plus either one image or one video, then publish
 * it. The image view opens a three-way chooser for camera (request 2), album (request 1) or video
 * (PictureConfig.CHOOSE_REQUEST), and onActivityResult turns the chosen image into the single
 * entry of files. A chosen video instead asks the presenter for an upload token; getToken receives
 * it, uploads the file to Qiniu and records videoUrl and isSuccess. The send text stays grey with
 * no listener until media is ready. Sending goes through publishPhoto or a cover upload, then
 * releaseDynamic, then addIntegral, which finishes the activity.
 */
package com.bradarel.ziyue.circle.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.controller.CircleController;
import com.bradarel.ziyue.mine.presenter_det.MvCodePresenterImpl;
import com.bradarel.ziyue.mine.presenter_det.MvCodePresfenter;
import com.bradarel.ziyue.mine.utils.ImageLoaderInstance;
import com.bradarel.ziyue.mine.utils.TackTpicUtils;
import com.bradarel.ziyue.mine.view.MvCodeView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.wight.PopWindowWight;
import com.llkj.tools.LogUtils;
import com.llkj.tools.PhotoUtils;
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
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseDynamicActivity extends BaseActivity implements MvCodeView {


    @BindView(R.id.image_view_left)
    TextView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.image_view_right)
    TextView imageViewRight;
    @BindView(R.id.dynamic_release_et)
    EditText dynamicReleaseEt;
    @BindView(R.id.dynamic_release_iv)
    ImageView dynamicReleaseIv;
    /**
     * Circle id from the "cId" extra, 0 when absent; it is sent as cirId, and when it is 0 a photo
     * post finishes right after the image upload without calling releaseDynamic.
     */
    int cId;
    /**
     * Holds at most one image, because each pick clears the list before adding; a non-empty list
     * makes the send button take the photo path.
     */
    List<File> files = new ArrayList<>();
    @BindView(R.id.topBar_ll)
    LinearLayout topBarLl;
    @BindView(R.id.mv_send_upload_pb)
    ProgressBar mvSendUploadPb;

    private MvCodePresfenter mvCodePresfenter;
    private String videoTime;
    private String videoUrl;
    /**
     * Upload token from getToken, kept so the cover image can be uploaded later with the same
     * token as the video.
     */
    private String token;
    /**
     * Only chooses which toast the send button shows while no video URL exists yet; it is set on
     * video pick and cleared when the upload completes either way.
     */
    boolean isLoadingVideo = false;//视频是否正在上传

    private List<LocalMedia> selectMedia = new ArrayList<>();

    /**
     * True only after the video upload reports OK; a failed upload or a token failure sets it back
     * to false so an old videoUrl is not posted.
     */
    private boolean isSuccess = false;
    /**
     * URL prefix read from the "ziyue.server" system property, with a fallback; an upload key such
     * as "1234" becomes the public URL prefix + "1234".
     */
    private final String qiniuHead = System.getProperty("ziyue.server", "http://video.media-host.example/");//七牛资源域名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_dynamic);
        ButterKnife.bind(this);
        // initEvent must run before any result arrives, because the video branch of
        // onActivityResult calls the presenter it creates.
        initData();
        initView();
        initEvent();
    }

    private void initData() {
        cId = getIntent().getIntExtra("cId", 0);
    }

    private void initEvent() {
        mvCodePresfenter = new MvCodePresenterImpl(this);
    }

    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        dynamicReleaseIv.setOnClickListener(chooseVideoOnClickListener);
        // The send control starts greyed and without a listener; it is enabled only once an image
        // is stored or the video upload succeeds.
        imageViewRight.setTextColor(Color.parseColor("#80666666"));
        imageViewRight.setOnClickListener(null);
        imageViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * 获取视频播放总长度
     */
    public static String getRingDuring(String mUri) {
        // Returns the duration as the milliseconds string from the media metadata, or null when
        // the source cannot be read; all exceptions are swallowed and the retriever is released in
        // every case.
        String duration = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(mUri);
            duration = mmr.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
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

    View.OnClickListener chooseVideoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideSoftKeyboard();
            // Each of the three popup choices starts a different picker, and the request code
            // decides which branch of onActivityResult handles its result.
            PopWindowWight.getInstance(ReleaseDynamicActivity.this)
                    .showDynamicPopwindow(dynamicReleaseIv, "拍照",
                            "从手机相册中选择", "上传视频", 1,
                            new PopWindowWight.OnBaseDataListenerWithThree<String>() {
                                @Override
                                public void oneItem(String data) {
                                    TackTpicUtils.tackPicture(ReleaseDynamicActivity.this, 2);
                                }

                                @Override
                                public void twoItem(String code) {
                                    openAlbum();
                                }

                                @Override
                                public void threeIrem(String data) {
                                    // Picks a single existing video of up to 600 seconds, or
                                    // records one of up to 60 seconds, with compression on.
                                    PictureSelector.create(ReleaseDynamicActivity.this)
                                            .openGallery(PictureMimeType.ofVideo())
                                            .selectionMode(PictureConfig.SINGLE)
                                            .compress(true)
                                            .videoQuality(1)
                                            .videoSecond(60 * 10)
                                            .recordVideoSecond(60)
                                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                                }
                            });
        }
    };

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideSoftKeyboard();
            // Photo mode wins whenever an image is stored; otherwise a post needs a video URL plus
            // a finished upload, and each missing step shows its own toast.
            if (files.size() == 0) {
                if (TextUtils.isEmpty(videoUrl)) {
                    if (isLoadingVideo) {
                        toast("视频上传中，请稍后");
                    } else {
                        toast("请选择图片或视频");
                    }
                } else {
                    if (!isSuccess) {
                        toast("视频上传中");
                    } else {//视频发圈
                        setLoading(true);
                        // The preview currently drawn in the image view, a frame of the chosen
                        // video, is rendered to a PNG and used as the cover.
                        dynamicReleaseIv.setDrawingCacheEnabled(true);
                        if (dynamicReleaseIv.getDrawingCache() != null) {//有封面
                            Bitmap obmp = Bitmap.createBitmap(dynamicReleaseIv.getDrawingCache());
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            obmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            byte[] bitmapBytes = baos.toByteArray();
                            // The cover is stored under the current time in milliseconds as its
                            // key; on success its URL is qiniuHead + key, and on failure loading
                            // stops and the post is not sent.
                            Configuration configs = new Configuration.Builder().zone(Http.qiniuZone()).build();
                            UploadManager uploadManager = new UploadManager(configs);
                            String key = System.currentTimeMillis() + "";
                            uploadManager.put(bitmapBytes, key, token, new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    if (info.isOK()) {
                                        releaseDynamic("", videoUrl, qiniuHead + key);
                                    } else {
                                        setLoading(false);
                                        toast("发送失败，请稍后重试");
                                        Log.i("qiniu", "Upload Fail");
                                    }
                                    Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                                }
                            }, null);
                        } else {//无封面
                            // With no drawing cache the post still goes out, only without the
                            // videoCover field.
                            releaseDynamic("", videoUrl, "");
                        }
                    }
                }
            } else {//图片发圈
                setLoading(true);
                publishPhoto();
            }
        }
    };

    /**
     * Uploads the stored image through CircleController and reads the JSON reply: code 200 with a
     * non-zero cId posts data.purl through releaseDynamic; any other code shows msg; a parse error
     * only stops loading.
     */
    private void publishPhoto() {
        OkHttpUtils.getInstance().showDialog(this);
        CircleController.getInstance().sendCirclePhoto(files, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String msg = jsonObject.getString("msg");
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        if (cId != 0) {
                            String imgurl = jsonObject.getJSONObject("data").getString("purl");
                            releaseDynamic(imgurl, "", "");
                        } else {
                            finish();
                        }

                    } else {
                        toast(msg);
                        setLoading(false);
                    }
                    hideSoftKeyboard();
                } catch (JSONException e) {
                    e.printStackTrace();
                    setLoading(false);
                }
            }

            @Override
            public void onError(String code) {
                hideSoftKeyboard();
                toast("上传图片失败");
                setLoading(false);
            }
        });
    }

    /**
     * Builds the post form and leaves out empty photo, video and cover fields; fromType is always
     * "2".
     */
    private void releaseDynamic(final String photoUrl, final String videoUrl, String videoCover) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", AppState.getInstance().getUserId());
        map.put("ctContent", dynamicReleaseEt.getText().toString().trim());//动态内容
        if (!TextUtils.isEmpty(photoUrl)) {
            map.put("ctPhoto", photoUrl);//图片
        }
        map.put("cirId", cId + "");//圈子id
        map.put("fromType", "2");
        if (!TextUtils.isEmpty(videoUrl)) {
            map.put("videoUrl", videoUrl);//视频地址
        }
        if (!TextUtils.isEmpty(videoCover)) {
            map.put("videoCover", videoCover);//视频封面
        }
        OkHttpUtils.getInstance().post(Http.releaseCircleDynamic(), map, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    setLoading(false);
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    // On code 200 a video post earns type 1 points and a photo post type 0, and
                    // addIntegral finishes the activity; a post with neither closes at once; a
                    // non-200 code keeps the screen open.
                    if (code == 200) {
                        if (!TextUtils.isEmpty(videoUrl)) {
                            //视频发圈增加积分
                            addIntegral(1);
                        } else if (!TextUtils.isEmpty(photoUrl)) {
                            addIntegral(0);
                        } else {
                            finish();
                        }
                        toast("发布圈子动态成功");
                    } else {
                        toast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    setLoading(false);
                }
            }

            @Override
            public void onError(String code) {
                setLoading(false);
            }
        });
    }

    /**
     * 打开相册
     */
    public void openAlbum() {
        // Single-image album picker with a 1:1 crop of 200 by 200; its result comes back under
        // request code 1.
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
        ImgSelActivity.startActivity(this, mConfig, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == ImgSelActivity.RESULT_CODE) {
            if (data != null && data.getStringArrayListExtra("result").size() > 0) {
                List<String> list = data.getStringArrayListExtra("result");
                // The previous image is dropped before the new one is resized, so files never
                // holds two images.
                files.clear();
                // If resizing throws, files stays empty, the preview is not changed, send is not
                // enabled and the preview still opens the picker.
                try {
                    files.add(new File(PhotoUtils.revitionImageSize(list.get(0), this)));
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // The preview loads the original path, while the upload uses the resized file.
                Glide.with(this).load(new File(list.get(0))).apply(new RequestOptions().centerCrop()).into(dynamicReleaseIv);

                // Once an image is stored the send control is enabled and the preview stops
                // opening the chooser, so the image can't be replaced from this screen.
                imageViewRight.setTextColor(Color.parseColor("#333333"));
                imageViewRight.setOnClickListener(onClickListener);
                dynamicReleaseIv.setOnClickListener(null);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                // The camera result is saved through TackTpicUtils, and that saved file serves as
                // both the preview and the single stored image.
                Glide.with(this).load(new File(TackTpicUtils.SavePic(data))).apply(new RequestOptions().centerCrop()).into(dynamicReleaseIv);
                files.clear();
                files.add(new File(TackTpicUtils.SavePic(data)));
                imageViewRight.setTextColor(Color.parseColor("#333333"));
                imageViewRight.setOnClickListener(onClickListener);
                dynamicReleaseIv.setOnClickListener(null);
            }
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {//视频
            selectMedia.clear();
            // The list is replaced by the picker's result, and only its first entry is used below.
            selectMedia = PictureSelector.obtainMultipleResult(data);
            Log.i("callBack_result", selectMedia.size() + "");
            if (selectMedia.size() > 0) {
                Glide.with(mContext)
                        .load(selectMedia.get(0).getPath())
                        .apply(new RequestOptions().centerCrop())
                        .into(dynamicReleaseIv);
                videoTime = getRingDuring(selectMedia.get(0).getPath());
                // The chooser is disabled while the video uploads; showLoadFailMsg or a failed
                // upload re-enables it.
                dynamicReleaseIv.setOnClickListener(null);
                isLoadingVideo = true;
                // No upload starts here; it starts when the token arrives in getToken.
                mvCodePresfenter.getMvCode();
            }
        }
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // Token failure puts the screen back to its empty state: the add icon shows again and the
        // chooser is re-enabled.
        isSuccess = false;
        dynamicReleaseIv.setOnClickListener(chooseVideoOnClickListener);
        Glide.with(mContext).load(R.mipmap.ic_square_add).apply(new RequestOptions()).into(dynamicReleaseIv);
        toast("上传失败，请稍后再试");
    }

    @Override
    public void getToken(String token) {
        this.token = token;
        isSuccess = false;
        mvSendUploadPb.setVisibility(View.VISIBLE);
        Configuration config = new Configuration.Builder().zone(Http.qiniuZone()).build();
        UploadManager uploadManager = new UploadManager(config);
        String key = System.currentTimeMillis() + "";
        uploadManager.put(selectMedia.get(0).getPath(), key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                mvSendUploadPb.setVisibility(View.GONE);

                if (info.isOK()) {
                    Log.i("qiniu", "Upload Success");
                    isSuccess = true;
                    // The video URL is qiniuHead plus the key the upload reports, for example the
                    // prefix followed by "1234".
                    videoUrl = qiniuHead + key;
                    LogUtils.e("qiniu" + videoUrl);
                    imageViewRight.setTextColor(Color.parseColor("#333333"));
                    imageViewRight.setOnClickListener(onClickListener);
                } else {
                    isSuccess = false;
                    dynamicReleaseIv.setOnClickListener(chooseVideoOnClickListener);
                    Glide.with(mContext).load(R.mipmap.ic_square_add).apply(new RequestOptions()).into(dynamicReleaseIv);
                    toast("上传失败，请稍后再试");
                    Log.i("qiniu", "Upload Fail");
                }
                Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                // Cleared on both outcomes, so the send toast no longer says the upload is in
                // progress.
                isLoadingVideo = false;
            }
        }, new UploadOptions(null, null, false,
                new UpProgressHandler() {
                    public void progress(String key, double percent) {
                        Log.e("qiniu", key + ": " + percent);
                        // The progress fraction 0..1 is scaled to the bar's 0..100, for example
                        // 0.42 becomes 42.
                        mvSendUploadPb.setProgress((int) (100 * percent));
                    }
                }, new UpCancellationSignal() {
            public boolean isCancelled() {
                Log.e("load///", "123213");
                // Always returns false, so the upload can't be cancelled through this signal.
                return false;
            }
        }

        ));
    }

    /**
     * Awards 10 points for a video post and 1 for anything else, then finishes the activity
     * whether the call succeeds, fails or returns unparsable JSON.
     */
    private void addIntegral(int type) {//type:1,视频发圈
        int num = 1;//增加的积分
        if (type == 1) {
            num = 10;
        }

        HashMap<String, String> parmas = new HashMap<>();
        OkHttpUtils.getInstance().postHeader(Http.addJf(num), parmas, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    jsonObject.getInt("code");
                    jsonObject.getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finish();
            }

            @Override
            public void onError(String code) {
                finish();
            }
        });
    }
}
