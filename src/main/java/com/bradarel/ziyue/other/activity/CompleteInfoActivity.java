/*
 * Profile-completion screen where the user sets an avatar from the system camera or an image
 * picker, types a nickname and chooses a sex from a popup. The next button is enabled only when
 * the nickname and the sex label are both non-empty. Both the nickname watcher and the sex popup
 * callbacks re-check this. Each chosen image is resized through PhotoUtils and kept as the only
 * entry of files. The presenter reads the collected input back through getNick, getSex and
 * getPicPath. Pressing next with no nickname, no sex and no picture skips the presenter: it opens
 * InterestActivity, refreshing MainActivity's fragments if one is open.
 */
package com.bradarel.ziyue.other.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.presenter.CompleteInfoPresenter;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.view.ICompleteInfoView;
import com.bradarel.ziyue.other.wight.GlideCircleTransform;
import com.bradarel.ziyue.other.wight.PopWindowWight;
import com.llkj.frame.app.HeHeFragment;
import com.llkj.tools.PhotoUtils;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * @Description: 描述-完善个人资料
 */

public class CompleteInfoActivity extends CpBaseActivty implements ICompleteInfoView {
    @BindView(R.id.complete_iv_head)
    ImageView completeIvHead;
    @BindView(R.id.complete_iv_red_add)
    ImageView completeIvRedAdd;
    @BindView(R.id.complete_tv_upload_head)
    TextView completeTvUploadHead;
    @BindView(R.id.complete_et_nickname)
    EditText completeEtNickname;
    @BindView(R.id.complete_tv_sex)
    TextView completeTvSex;
    @BindView(R.id.complete_btn_next)
    Button completeBtnNext;
    CompleteInfoPresenter completeInfoPresenter;
    /**
     * Holds at most one file, the resized avatar, because it is cleared before every add;
     * getPicPath returns this list itself.
     */
    List<File> files = new ArrayList<File>();
    /**
     * Passed to the image-picker config so that the picker shows its images through Glide.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);

        }
    };
    /**
     * Set to true once a MainActivity is found among AppManager.activitys and not reset
     * afterwards, so it stays true for the life of this activity.
     */
    boolean isMainActivityOpen=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_information);
        ButterKnife.bind(this);
        completeInfoPresenter = new CompleteInfoPresenter(this);
        initialize();
        bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        supportTitle(true);
        title.setTitleText("完善个人资料");
        title.setLeftImage(R.mipmap.cp_back);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // Covers nickname edits only; the sex popup callbacks apply the same two-field check when
        // the sex changes.
        completeEtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && completeTvSex.getText().length() > 0) {
                    completeBtnNext.setEnabled(true);
                } else {
                    completeBtnNext.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.complete_iv_head, R.id.complete_iv_red_add, R.id.complete_tv_upload_head, R.id.complete_tv_sex, R.id.complete_btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.complete_iv_head:
                startPicture(view);
                break;
            case R.id.complete_iv_red_add:
                startPicture(view);
                break;
            case R.id.complete_tv_upload_head:
                startPicture(view);
                break;
            case R.id.complete_tv_sex:
                showSexPop(view);
                break;
            case R.id.complete_btn_next:
                // The presenter is skipped only when the nickname, the sex and the picture are all
                // empty; if any one is set, requestData runs instead.
                if (TextUtils.isEmpty(getNick()) && TextUtils.isEmpty(getSex()) &&  getPicPath().size() == 0) {
                    // Scans the tracked activities to learn whether a MainActivity is currently
                    // open.
                    for (Activity activity : AppManager.activitys) {
                        if (activity instanceof MainActivity) {
                            isMainActivityOpen = true;
                        }
                    }
                    // Both branches open InterestActivity and finish this screen.
                    // MainActivity.getInstance() is used only after an instance was found, to
                    // refresh each of its fragments first.
                    if (isMainActivityOpen) {
                        for (HeHeFragment fragment : MainActivity.getInstance().fragments) {
                            fragment.reflreshData();
                        }
                        toOtherActivity(InterestActivity.class);
                        toFinishActivity();
                    } else {
                        toOtherActivity(InterestActivity.class);
                        toFinishActivity();
                    }
                } else {
                    completeInfoPresenter.requestData();
                }
                break;
        }
    }

    private void showSexPop(View view) {
        // Mode 2 popup offering the two sex options. Each callback writes a fixed label and then
        // repeats the nickname check from the watcher.
        PopWindowWight.getInstance(this).showPopwindow(view, "男", "女", 2, new PopWindowWight.OnBaseDataListener<String>() {
            @Override
            public void oneItem(String data) {
                // The label is set to the fixed text rather than to the callback data, because
                // getSex maps exactly these two strings.
                completeTvSex.setText("男");
                if (completeEtNickname.getText().length() > 0) {
                    completeBtnNext.setEnabled(true);
                } else {
                    completeBtnNext.setEnabled(false);
                }
            }

            @Override
            public void twoItem(String data) {
                completeTvSex.setText("女");
                if (completeEtNickname.getText().length() > 0) {
                    completeBtnNext.setEnabled(true);
                } else {
                    completeBtnNext.setEnabled(false);
                }
            }
        });
    }

    private void startPicture(View view) {
        // Mode 1 popup. The first option opens the system camera and the second opens the image
        // picker, both with request code 1; onActivityResult tells the two apart by result code.
        PopWindowWight.getInstance(this).showPopwindow(view, "拍照", "从手机相册中选择", 1, new PopWindowWight.OnBaseDataListener<String>() {
            @Override
            public void oneItem(String data) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With no output URI, ACTION_IMAGE_CAPTURE returns only a small Bitmap in the
                // "data" extra, which onActivityResult saves to disk.
                startActivityForResult(intent, 1);
            }

            @Override
            public void twoItem(String data) {
                takePic();
            }
        });
    }

    private void takePic() {
        // Single selection without cropping (the crop size has no effect while needCrop is false),
        // with a camera entry inside the picker.
        ImgSelConfig config = new ImgSelConfig.Builder(loader)
                .multiSelect(false)
                .btnTextColor(Color.parseColor("#ffffff"))
                .backResId(R.mipmap.back)
                .title("全部照片")
                .titleColor(Color.parseColor("#ffffff"))
                .titleBgColor(Color.parseColor("#000000"))
                .cropSize(1, 1, 200, 200)
                .needCrop(false)
                .needCamera(true)
                .build();
        ImgSelActivity.startActivity(this, config, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result is recognised by ImgSelActivity.RESULT_CODE; its paths come in the
        // "result" extra and only the first one is used.
        if (requestCode == 1 && resultCode == ImgSelActivity.RESULT_CODE) {
            if (data != null) {
                List<String> pathList = data.getStringArrayListExtra("result");
                if (pathList != null && pathList.size() > 0) {
                    // Resized before the preview changes. If resizing throws (a file that does
                    // not decode), the user is told and the earlier pick and preview stay.
                    File picked;
                    try {
                        picked = new File(PhotoUtils.revitionImageSize(pathList.get(0), this));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "图片处理失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The preview loads the original path in a circle crop, while the upload list
                    // gets the resized copy.
                    Glide.with(this).load(pathList.get(0))
                            .apply(new RequestOptions().error(R.drawable.ic_default_image).placeholder(R.drawable.ic_default_image).transform(new GlideCircleTransform(this)))
                            .into(completeIvHead);
                    files.clear();
                    files.add(picked);
                }
            }
        }
        // A system-camera result is recognised by RESULT_OK under the same request code.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                //调用系统相机
                String filePath = null;
                //对SD卡上的文件进行判断
                String status = Environment.getExternalStorageState();
                // If external storage is not mounted, nothing is saved, filePath stays null and
                // the current avatar is left unchanged.
                if (!status.equals(Environment.MEDIA_MOUNTED)) {
                    Log.i("TestFile", "SD card is not avaiable/writeable right now.");
                } else {    //如果SD卡正常工作
                    DateFormat df = new DateFormat();
                    // The name is a timestamp in the pattern yyyyMMdd_HHmmss plus ".jpg", so it
                    // changes every second.
                    String filename = df.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    Bitmap bm = (Bitmap) data.getExtras().get("data");
                    FileOutputStream fos = null;
                    // Any failure of mkdirs goes unchecked here; it shows up as the
                    // FileNotFoundException caught below.
                    File dir = new File("/sdcard/myImage/");
                    dir.mkdirs();
                    filePath = "/sdcard/myImage/" + filename;
                    try {
                        fos = new FileOutputStream(filePath);
                        //把bitmap转换为jpg图片保存
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        filePath = null;
                        Toast.makeText(this, "头像保存失败", Toast.LENGTH_SHORT).show();
                    } finally {
                        // The stream is flushed and closed even after a failed write; errors while
                        // closing are only logged.
                        if (fos != null) {
                            try {
                                fos.flush();
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // filePath is reset to null when opening the file failed, so it is non-null only
                // when the file was created.
                if (filePath != null) {
                    // As for a picked file: the user is told when resizing throws.
                    File picked;
                    try {
                        // The same resize, preview and replace steps as for a picked image,
                        // applied to the saved camera file.
                        picked = new File(PhotoUtils.revitionImageSize(filePath, this));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "图片处理失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Glide.with(this).load(filePath)
                            .apply(new RequestOptions().error(R.drawable.ic_default_image).placeholder(R.drawable.ic_default_image).transform(new GlideCircleTransform(this)))
                            .into(completeIvHead);
                    files.clear();
                    files.add(picked);
                }
            }
        }
    }

    @Override
    public List<File> getPicPath() {
        // Returns the live list, so the presenter sees the current avatar or an empty list.
        return files;
    }

    @Override
    public String getSex() {
        // Maps the label "男" to "1" and "女" to "2"; any other text, such as the empty label before
        // a choice, gives "".
        return completeTvSex.getText().toString().equals("男") ? "1" : (completeTvSex.getText().toString().equals("女") ? "2" : "");
    }

    @Override
    public String getNick() {
        // Returned untrimmed, so a nickname of only spaces counts as non-empty both here and in
        // the watcher.
        return completeEtNickname.getText().toString();
    }
}
