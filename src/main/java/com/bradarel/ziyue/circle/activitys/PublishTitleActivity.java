/*
 * Lets the user write a topic for a circle, with a title field and a RichTextEditor holding
 * ordered text and image entries, and sends it through the presenter. The submit button stays
 * disabled until the title has text. On submit, each image entry is recorded with its position in
 * mTackList, and the images are uploaded one at a time. Each uploadImageSuccess swaps the local
 * path in mList for the returned URL and starts the next upload. After the last one, the topic is
 * published as JSON with the first URL as its cover; a topic with only text is published at once.
 * The failure callbacks re-enable the button and clear the shared lists.
 */
package com.bradarel.ziyue.circle.activitys;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.HuaTiBeen;
import com.bradarel.ziyue.circle.bean.HuatiContentBeen;
import com.bradarel.ziyue.circle.bean.ImageRequestBeen;
import com.bradarel.ziyue.circle.bean.PublishTackBeen;
import com.bradarel.ziyue.circle.contact.PublishiContact;
import com.bradarel.ziyue.circle.presenter.PublishDetPresenter;
import com.bradarel.ziyue.circle.widget.RichTextEditor;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.utils.CloseSofteKeyBoard;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述:写话题活动类
 */
public class PublishTitleActivity extends BaseActivity implements PublishiContact.PublishView, RichTextEditor.ImageAddListener,TextWatcher {
    private static final String TAG = "PublishTitleActivity";
    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.image_view_right)
    TextView imageViewRight;
    @BindView(R.id.activity_publish_title)
    RelativeLayout activityPublishTitle;
    @BindView(R.id.li_title_pubtitle)
    LinearLayout liTitlePubtitle;
    @BindView(R.id.et_title_pubtitle)
    EditText etTitlePubtitle;
    @BindView(R.id.re_title_pubtitle)
    RelativeLayout reTitlePubtitle;
    @BindView(R.id.et_content_pubtitle)
    RichTextEditor etContentPubtitle;
    @BindView(R.id.iv_pic_pubtitle)
    ImageView ivPicPubtitle;
    @BindView(R.id.iv_camera_pubtitle)
    ImageView ivCameraPubtitle;
    @BindView(R.id.iv_keybro_pubtitle)
    ImageView ivKeybroPubtitle;

	/**
	 * Directory the camera writes into; openCamera creates it on every call.
	 */
	private static final File PHOTO_DIR = new File(
			Environment.getExternalStorageDirectory() + "/DCIM/Camera");
    private static final int REQUEST_CODE_CAPTURE_CAMEIA = 1022;// 拍照
    private static final int REQUEST_CODE_PICK_IMAGE = 1023;// 相册
    /**
     * Target file of the current camera shot. It is set before the camera starts and read back in
     * onActivityResult.
     */
    private File mCurrentPhotoFile;
    private String content;
    /**
     * One entry per image in mList, pairing that entry's index with its local path; uploadIndex
     * walks it in order.
     */
    private List<PublishTackBeen> mTackList = new ArrayList<>();
    private List<RichTextEditor.EditData> mList = new ArrayList<>();
    /**
     * Index into mTackList of the image being uploaded; each submit resets it to 0.
     */
    int uploadIndex = 0;//图片上传索引
    /**
     * Number of images now in the editor, kept by the editor's add and remove callbacks; picking
     * is blocked while it is 9.
     */
    private int imageNum = 0;
    private boolean canPickPic = true;
    private String title;
    private String titleText;
    private List<String> mTitleList = new ArrayList<>();
    private String circleId;
    /**
     * Assigned only in setPresenter; every upload and publish goes through it, so it must be set
     * before the first submit.
     */
    private  PublishiContact.PublishPresenter mPresenter;
    private List<String> imageUrl = new ArrayList <>();
    public PublishTitleActivity(){
        // The presenter object is not stored here; mPresenter is filled only by setPresenter.
        new PublishDetPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_title);
        ButterKnife.bind(this);
        // Restores the camera target path, so a shot taken while the activity was recreated can
        // still be inserted.
        if (savedInstanceState != null) {
            String photoPath = savedInstanceState.getString("photo_file");
            if (photoPath != null) {
                mCurrentPhotoFile = new File(photoPath);
            }
        }
        initView();
        initEvent();
        // Circle id from the "cid" extra, sent with every publish; it is null if the extra is
        // absent.
        circleId = getIntent().getStringExtra("cid");
        Log.d(TAG, "onCreate: "+circleId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCurrentPhotoFile != null) {
            outState.putString("photo_file", mCurrentPhotoFile.getAbsolutePath());
        }
    }


    private void initEvent() {
        /**
         * 初始化按钮事件
         */
        etContentPubtitle.setImageAddListener(this);
        // Submit starts dimmed and disabled; the title watcher below turns it on once the title
        // has text.
        imageViewRight.setEnabled(false);
        imageViewRight.setAlpha (0.3f);
        View.OnClickListener btnListener = new View.OnClickListener() {// 选择图片或拍照的点击事件
            @Override
            public void onClick(View v) {
                if(canPickPic) {//最多9张
                    etContentPubtitle.hideKeyBoard();

                    if (v.getId() == ivPicPubtitle.getId()) {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
                    } else if (v.getId() == ivCameraPubtitle.getId()) {
                        openCamera();
                    } else if (v.getId() == imageViewRight.getId()) {
                    }
                }else{
                    ToastUtil.getInstance(PublishTitleActivity.this).shortToast("最多可上传9张");
                }
            }
        };

        // Only the picture and camera icons get this listener. setOnClickListener replaces the
        // listener ButterKnife attached in onCreate, so onClick never receives these ids.
        ivPicPubtitle.setOnClickListener(btnListener);
        ivCameraPubtitle.setOnClickListener(btnListener);

        etTitlePubtitle.addTextChangedListener(new TextWatcher () {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s.toString())){
                    imageViewRight.setAlpha(1.0f);
                    imageViewRight.setEnabled(true);
                }else{
                    imageViewRight.setAlpha(0.3f);
                    imageViewRight.setEnabled(false);
                }
                // titleText keeps the latest title text, and the submit handler checks it before
                // publishing anything.
                titleText = etTitlePubtitle.getText().toString();
            }
        });
        imageViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
			// The editor is rebuilt on every submit; the positions stored in mTackList index into
			// this list.
			mList = etContentPubtitle.buildEditData();
                mTitleList.clear();
                uploadIndex = 0;
                // Example: entries [text "a", image p1, text "b"] give mTackList = [(1, p1)] and
                // mTitleList = ["a", "b"].
                for (int i = 0; i <mList.size(); i++) {
                    if (!TextUtils.isEmpty(mList.get(i).getImagePath())) {
                        PublishTackBeen mBeen = new PublishTackBeen();
                        mBeen.setPosition(i);//内容的位置
                        mBeen.setImagePath(mList.get(i).getImagePath());// 对应的图片路径
                        mTackList.add(mBeen);
                    }
                    if (!TextUtils.isEmpty(mList.get(i).getInputStr())){
                        mTitleList.add(mList.get(i).getInputStr());
                    }
                }
                if(!TextUtils.isEmpty(titleText)){
                    // With images, publishing waits for uploadImageSuccess to finish the chain.
                    // With only text, the topic is published now with an empty cover. With
                    // neither, the user is warned and the button stays enabled.
                    if(mTackList!=null && mTackList.size()>0) {
                        // Starts the chain with the first image; later uploads are started from
                        // uploadImageSuccess. Disabling the button keeps a second tap from
                        // starting a parallel chain.
                        upLoadPic(mTackList.get(uploadIndex).getImagePath());
                        imageViewRight.setAlpha(0.3f);
                     imageViewRight.setEnabled(false);
                    }else if(mTitleList!=null && mTitleList.size()>0){
                        new CloseSofteKeyBoard().colseKeyBoard(PublishTitleActivity.this,PublishTitleActivity.this);
                        // Text-only publish: the body is creatBeen() as JSON and the cover
                        // argument is an empty string.
                        mPresenter.publishTitle(MinePartApi.SUBMITHUATIAPI,circleId,etTitlePubtitle.getText().toString(),
                                AppState.getInstance().getUserId (),new Gson().toJson(creatBeen()),"");
                        imageViewRight.setEnabled(false);
                        setLoading(true);
                    }
                    else{
                        Toast.makeText(PublishTitleActivity.this,"内容不能为空",Toast.LENGTH_SHORT).show();
                        imageViewRight.setEnabled(true);
                    }
                }else{
                    Toast.makeText(PublishTitleActivity.this,"标题和内容都不能为空",Toast.LENGTH_SHORT).show();
                }
            }
        });


    }
    private void initView() {
        /**
         * 设置标题
         */
        textViewCenter.setText("写话题");

    }

    @OnClick({R.id.image_view_left, R.id.image_view_right, R.id.text_view_center, R.id.iv_pic_pubtitle, R.id.iv_camera_pubtitle, R.id.iv_keybro_pubtitle, R.id.li_title_pubtitle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_left:// 返回
                // Back closes the screen and then hides the keyboard.
                finish();
                hideSoftKeyboard();
                break;
            case R.id.iv_keybro_pubtitle:
                hideSoftKeyboard();
                break;
            default:
                break;
        }
    }

    /**
     * EXTRA_OUTPUT makes the camera app write the full image into mCurrentPhotoFile. If no camera
     * app exists, the exception is caught and nothing happens.
     */
    protected void openCamera() {
        try {
            // 启动MediaStore相机程序
			PHOTO_DIR.mkdirs();// 创建照片的存储目录
			mCurrentPhotoFile = new File(PHOTO_DIR, getPhotoFileName());// 给新照片指定一个文件名
			Intent intent = getTakePickIntent(mCurrentPhotoFile);
			startActivityForResult(intent, REQUEST_CODE_CAPTURE_CAMEIA);
        } catch (ActivityNotFoundException e) {
        }
    }

	public static Intent getTakePickIntent(File f) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
		return intent;
	}
	/**
	 * The name has second precision, in the form IMG_yyyy-MM-dd HH:mm:ss.jpg, so two shots within
	 * the same second get the same name.
	 */
	private String getPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"'IMG'_yyyy-MM-dd HH:mm:ss");
		return dateFormat.format(date) + ".jpg";
	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) { // 如果返回码是可以用的
            if (requestCode == REQUEST_CODE_PICK_IMAGE) { // 本地相册
                // The gallery returns a URI; it is turned into a file path because the editor
                // inserts images by path.
                Uri uri = data.getData();
                String path = getRealFilePath(uri);
                insertBitmap (path);
            } else if (requestCode == REQUEST_CODE_CAPTURE_CAMEIA) { // 拍照
				// The camera result uses the stored target file, since the capture intent wrote
				// the image there.
				insertBitmap(mCurrentPhotoFile.getAbsolutePath());
            }
        }
    }
	private void insertBitmap(String imagePath) {
		etContentPubtitle.insertImage(imagePath);
    }

    /**
     * Returns null for a null URI and the URI path when there is no scheme or a file scheme. For
     * content URIs it returns the DATA column of the first row, or null if there is no row or
     * column. Any other scheme gives null.
     */
    public String getRealFilePath(Uri uri) {
        if (null == uri)
            return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null,
                    null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor
                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }


    @Override
    public void uploadImageSuccess(ImageRequestBeen mBeen) {
        Log.d(TAG, mBeen.getData()+"uploadImageSuccess: "+uploadIndex);
        imageUrl.add(mBeen.getData().getPurl());
        // Puts the server URL into the editor entry at the recorded position, so the JSON built
        // below points at uploaded images.
        mList.get(mTackList.get(uploadIndex).getPosition()).setImagePath(mBeen.getData().getPurl());
        uploadIndex++;
        // Example with 3 images: the first success moves the index to 1 and uploads the second;
        // the third moves it to 3, which equals the size, so the topic is published.
        if (uploadIndex < mTackList.size()) { // 还未传完，继续
            upLoadPic(mTackList.get(uploadIndex).getImagePath()); }
         if (uploadIndex ==  mTackList.size()) { // 全部上传完成，发布话题
            HuaTiBeen huatiBeen = new HuaTiBeen();
            List<HuatiContentBeen>dataList = new ArrayList<>();
            huatiBeen.setTitle(etTitlePubtitle.getText().toString());
            for (RichTextEditor.EditData mData :mList){
                HuatiContentBeen contentBeen = new HuatiContentBeen();
                // When one entry has both an image and text, the text wins and the image path is
                // blanked; an entry with neither gets neither field set.
                if(!TextUtils.isEmpty(mData.getImagePath())){
                    contentBeen.setImagePath(mData.getImagePath());
                    contentBeen.setTitle("");
                }
                if(!TextUtils.isEmpty(mData.getInputStr())){
                    contentBeen.setTitle(mData.getInputStr());
                    contentBeen.setImagePath("");
                }
              dataList.add(contentBeen);
                Log.d(TAG, "uploadImageSuccess: "+mData.toString());
            }
                    huatiBeen.setmList(dataList);
             Log.d(TAG, "uploadImageSuccess: "+new Gson().toJson(huatiBeen));
           // The cover is the first uploaded URL; imageUrl is non-empty here because at least one
           // upload succeeded.
           mPresenter.publishTitle(MinePartApi.SUBMITHUATIAPI,circleId,etTitlePubtitle.getText().toString(),
                   AppState.getInstance().getUserId (),new Gson().toJson(huatiBeen),imageUrl.get(0));
        }
    }
    /**
     * Builds the same title-plus-content structure as uploadImageSuccess from the current mList,
     * for the text-only publish path.
     */
    public HuaTiBeen creatBeen (){
        HuaTiBeen huatiBeen = new HuaTiBeen();
        List<HuatiContentBeen>dataList = new ArrayList<>();
        huatiBeen.setTitle(etTitlePubtitle.getText().toString());
        for (RichTextEditor.EditData mData :mList){
            HuatiContentBeen contentBeen = new HuatiContentBeen();
            if(!TextUtils.isEmpty(mData.getImagePath())){
                contentBeen.setImagePath(mData.getImagePath());
                contentBeen.setTitle("");
            }
            if(!TextUtils.isEmpty(mData.getInputStr())){
                contentBeen.setTitle(mData.getInputStr());
                contentBeen.setImagePath("");
            }
            dataList.add(contentBeen);
            Log.d(TAG, "uploadImageSuccess: "+mData.toString());
        }
        huatiBeen.setmList(dataList);
        return huatiBeen;
    }

    @Override
    public void upLoadImageFailuer(String errorMsg) {
        OkHttpUtils.getInstance().dismissDialog();
        imageViewRight.setAlpha(1.0f);
        imageViewRight.setEnabled(true);
        mTackList.clear();
        mList.clear();
        imageUrl.clear();
    }

    @Override
    public void publishTitleSuccess(String msg) {
        imageViewRight.setEnabled(true);
        setLoading(false);
        setResult(291);
        finish();
    }

    @Override
    public void publishTitleFailuer(String errorMsg) {
        imageViewRight.setEnabled(true);
        setLoading(false);
        mTackList.clear();
        mList.clear();
        imageUrl.clear();
    }

    public void upLoadPic(String imageUrl) {
        mPresenter.upLoadPublishImage(MinePartApi.HUATIUPLOADPICAPI,imageUrl);
    }

    @Override
    public void setPresenter(PublishiContact.PublishPresenter mPresenter) {
        this.mPresenter=mPresenter;

    }

    @Override
    public void goBackAct() {
        finish();
    }

    @Override
    public void imageAddCallBack() {
        if(!TextUtils.isEmpty(etTitlePubtitle.getText().toString()) && imageNum == 0){
        }
        Log.d(TAG, "imageAddCallBack: ");
        // The ninth image blocks further picks until one is removed.
        imageNum++;
        if(imageNum==9){
            canPickPic = false;
        }
    }

    @Override
    public void imageRemoveCallBack() {
        Log.d(TAG, "imageRemoveCallBack: ");
        imageNum--;
        if(imageNum<9){
            canPickPic = true;
        }
    }

    @Override
    public void canSubmitCallBack(boolean isTextEmpty) {
        Log.d(TAG, "canSubmitCallBack: "+isTextEmpty);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
    @Override
    public void afterTextChanged(Editable s) {
        // Stores the title and applies the same enable or dim rule as the title watcher in
        // initEvent, reading the title field whatever editable changed.
        title = etTitlePubtitle.getText().toString();
            if(!TextUtils.isEmpty(title.toString())){
                imageViewRight.setAlpha(1.0f);
                imageViewRight.setEnabled(true);

            }else{
                imageViewRight.setAlpha(0.3f);
                imageViewRight.setEnabled(false);
            }
    }

}
