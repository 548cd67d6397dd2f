/*
 * Composes a post from typed text and a set of images, then hands it to PublicPresenter, which
 * reads the user id, text and files back through the IPublicView getters. Images come from three
 * activities that all use request code 1, and onActivityResult tells them apart by result code.
 * The image selector replaces the list, the preview returns what is left after deletions, and the
 * camera adds one saved photo. pathList is the list that the adapter, the preview and the upload
 * all read. Sending is allowed only while the text is not empty, which isSend tracks.
 */
package com.bradarel.ziyue.square.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.wight.MyGridViewCp;
import com.bradarel.ziyue.other.wight.PopWindowWight;
import com.bradarel.ziyue.square.adapter.PublicAdapter;
import com.bradarel.ziyue.square.presenter.PublicPresenter;
import com.bradarel.ziyue.square.view.IPublicView;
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

//发朋友圈
public class PublicActivity extends CpBaseActivty implements IPublicView, TextWatcher {

    PublicAdapter publicAdapter;
    @BindView(R.id.public_gv_images)
    MyGridViewCp publicGvImages;
    /**
     * Image paths in display order. The field is replaced by the list a picker returns, so other
     * code should read the field rather than keep a reference.
     */
    private List<String> pathList = new ArrayList<>();
    PublicPresenter publicPresenter;
    @BindView(R.id.public_edit_content)
    EditText publicEditContent;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    /**
     * True while the text is not empty and no send has started since it last changed; images alone
     * never enable sending.
     */
    private Boolean isSend = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public);
        ButterKnife.bind(this);
        publicPresenter = new PublicPresenter(this);
        initialize();
        bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        supportTitle(true);
        title.setLeftImage(R.mipmap.cp_back);
        title.setTitleText("发广播");
        title.setRightText("发布");
        publicAdapter = new PublicAdapter(this);
        publicGvImages.setAdapter(publicAdapter);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        publicAdapter.setOnAddItemListener(new PublicAdapter.OnAddItemListener() {
            @Override
            public void onAddClick(View v) {
                // The keyboard is hidden first so the choice popup is not covered.
                hideSoftKeyboard();
                PopWindowWight.getInstance(PublicActivity.this).showPopwindow(v, "拍照", "从手机相册中选择", 1, new PopWindowWight.OnBaseDataListener<String>() {

                    @Override
                    public void oneItem(String obj) {
                        // Capture without an output file, so the photo comes back only as the
                        // small bitmap in the result's "data" extra, handled by the RESULT_OK
                        // branch below.
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void twoItem(String obj) {
                        takePic(pathList);
                    }
                });
            }

            @Override
            public void onPicClick(View v, int pos) {
                // Opens the preview on the tapped image with pathList itself, so deletions there
                // act on this same list.
                MyPreviewActivity.startActivity(PublicActivity.this,pathList, pos,1);
            }
        });
        publicEditContent.addTextChangedListener(this);
    }

    /**
     * Lets the image selector draw its thumbnails through Glide.
     */
    private ImageLoader loader=new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };
    //打开第三方图片选择插件
    private void takePic(List<String> imageList) {
        // Multi-select with the current paths preselected and no cropping or camera inside the
        // picker, so the result is the whole new selection and replaces pathList.
        ImgSelConfig config = new ImgSelConfig.Builder(loader)
                // 是否多选
                .multiSelect(true)
                .setImageList(imageList)
                .btnBgColor(getResources().getColor(R.color.color_1B1D21))//更改统一颜色
                .btnTextColor(getResources().getColor(R.color.text_color_333))
                .statusBarColor(getResources().getColor(R.color.text_color_333))
                .backResId(R.mipmap.back)
                .title("全部照片")
                .titleColor(getResources().getColor(R.color.text_color_333))
                .titleBgColor(getResources().getColor(R.color.color_1B1D21))
                // 设置图片裁剪宽高
                .cropSize(1, 1, 200, 200)
                .needCrop(false)
                .needCamera(false)
                .build();

        ImgSelActivity.startActivity(this, config, 1);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1&&resultCode==ImgSelActivity.RESULT_CODE&&data!=null) {
            List<String> list = data.getStringArrayListExtra("result");
            // Clearing empties the old list object, which the preview may also hold, before the
            // field is pointed at the returned list.
            pathList.clear();
            pathList=list;
            publicAdapter.setList(list);
            isShowSendBtn();
        }
        // Result code 3 is what the preview's finish sets; its extra holds the list left after
        // deletions.
        if (requestCode == 1&&resultCode==3&&data!=null) {
            List<String> list = data.getStringArrayListExtra("hehe");
            pathList.clear();
            pathList=list;
            publicAdapter.setList(list);
            isShowSendBtn();
        }

        // Camera result: the thumbnail is written as a JPEG at quality 100 under /sdcard/myImage/,
        // named by local time as yyyyMMdd_HHmmss.jpg, and its path is appended to the list.
        if (requestCode == 1&&resultCode==RESULT_OK&&data!=null) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Bitmap bitmap;
                DateFormat df = new DateFormat();
                String name = df.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                bitmap = (Bitmap) data.getExtras().get("data");
                FileOutputStream fos = null;
                File file = new File("/sdcard/myImage/");
                file.mkdirs();// 创建文件夹
                String fileName = "/sdcard/myImage/" + name;

                try {
                    fos = new FileOutputStream(fileName);

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // If the file cannot be opened, the photo is dropped and the list stays
                    // unchanged; the finally block still runs first.
                    return;
                } finally {
                    try {
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                pathList.add(fileName);
                publicAdapter.setList(pathList);
                isShowSendBtn();

            } else {
                Log.i("TestFile", "SD card is not avaiable/writeable right now.");
            }
        }
    }
    /**
     * Sets isSend to whether the text box holds any characters; the image list plays no part,
     * though each image change calls this too.
     */
    private void isShowSendBtn() {
        String str = publicEditContent.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            this.isSend = true;
        } else {
            this.isSend = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, which also allows sending again once the text changes after a
        // send.
        isShowSendBtn();
    }


    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Clearing isSend after the request starts stops a second tap from sending again until the
        // text is edited.
        if (isSend) {
            OkHttpUtils.getInstance().showDialog(this);
            publicPresenter.requestData();
            hideSoftKeyboard();
            isSend = false;

        }

    }

    @Override
    public String getWbUser() {
        return AppState.getInstance().getUserId();
    }

    @Override
    public String getWbContent() {
        return publicEditContent.getText().toString();
    }

    @Override
    public List<File> getUpLoadFile() {
        // Each path goes through PhotoUtils.revitionImageSize, and the file at the returned path
        // is uploaded. A path that throws IOException is skipped, so the result can hold fewer
        // files than pathList.
        List<File> list = new ArrayList<>();
        for(String filePath : pathList){
            try {
                list.add(new File(PhotoUtils.revitionImageSize(filePath,this)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
