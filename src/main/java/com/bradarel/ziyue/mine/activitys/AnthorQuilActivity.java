/*
 * Runs the streamer verification form: on start it loads any earlier submission and shows it, then
 * lets the user fill in identity and bank details, request an SMS code and attach two ID photos
 * before uploading. The presenter is created in the constructor and hands itself back through
 * setPresenter, so mPresenter exists before initialize requests the saved data. Its results come
 * back through showAnthorQuilMsg, onUpLoadSuccess, reqVcode and onNetError. A CountDownTimer and a
 * Handler share the code button's label, and the same Handler message also ends the screen after a
 * successful upload. The which field routes a picked photo to the front or the back slot.
 */
package com.bradarel.ziyue.mine.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.ToastUtils;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.beens.AnthorQuilBeen;
import com.bradarel.ziyue.mine.contacts.AnthorQuilContact;
import com.bradarel.ziyue.mine.presenter_det.AnthorQuilDetPresenter;
import com.bradarel.ziyue.mine.utils.CloseSofteKeyBoard;
import com.bradarel.ziyue.mine.utils.ImageLoaderInstance;
import com.bradarel.ziyue.mine.utils.TackTpicUtils;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.mine.utils.ValidatorUtil;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnthorQuilActivity extends BaseActivity implements TextWatcher, AnthorQuilContact.AnthorQuilView {
	private static final String TAG = AnthorQuilActivity.class.getSimpleName();
	@BindView(R.id.back_Ll)
	LinearLayout backLl;
	@BindView(R.id.acBarTitle_Tv)
	TextView acBarTitleTv;
	@BindView(R.id.acBarRight_Tv)
	TextView acBarRightTv;
	@BindView(R.id.ll_congratulations)
	LinearLayout mLlCongratulations;
	@BindView(R.id.trueName_edt)
	EditText trueNameEdt;
	@BindView(R.id.id_edt)
	EditText idEdt;
	@BindView(R.id.phoneNum_tv)
	TextView phoneNumTv;
	@BindView(R.id.bankCard_num_edt)
	EditText bankCardNumEdt;
	@BindView(R.id.card_phoneNum_edt)
	EditText cardPhoneNumEdt;
	@BindView(R.id.quiCode_edt)
	EditText quiCodeEdt;
	@BindView(R.id.getQuiCode_tv)
	TextView getQuiCodeTv;
	@BindView(R.id.positive_pid_iv)
	ImageView positivePidIv;
	@BindView(R.id.orderSide_id_iv)
	ImageView orderSideIdIv;
	@BindView(R.id.commit_anthor_btn)
	Button commitAnthorBtn;
	@BindView(R.id.sv_quianthor)
	ScrollView mSvQuianthor;
	/**
	 * Becomes true on the first code request and never goes back to false, so the upload is
	 * blocked only until a code has been requested once.
	 */
	private boolean hasGetQuiCode = false;
	/**
	 * True while a countdown runs; the phone watcher keeps the code button disabled while it is
	 * set.
	 */
	private boolean quiCodeClick = false;
	private CountDownTimer countDownTimer;
	/**
	 * Seconds shown on the code button; it is reset to 60 when the countdown finishes.
	 */
	private int timeSecond = 60;
	/**
	 * Selects the photo slot for the next image result: 1 is the front view, 2 is the back view,
	 * and 0 ignores the result.
	 */
	private int which = 0;
	private static final int TACKPICKCODE = 111;
	private static final int OPENALBUM = 1213;
	private View photoDialogView;
	private CloseSofteKeyBoard closeSofteKeyBoard;
	/**
	 * Holds the upload file paths under voucherPicture_left and voucherPicture_right; picking
	 * again for a slot overwrites its entry.
	 */
	private Map<String, String> imagMap = new HashMap<>();
	private Dialog mDialog;
	TextView cancle;
	TextView tackPic;
	TextView openAlbum;
	String leftImageUrl;
	String rightImageUrl;
	@BindView(R.id.quilCode_rl)
	RelativeLayout quilCodeRl;
	private AnthorQuilContact.AnthorQuilPresenter mPresenter;
	private Dialog photoDialog;
	/**
	 * Set to false once the audit has succeeded, which keeps the code and submit buttons disabled
	 * whatever is typed.
	 */
	private boolean canQuli = true;

	/**
	 * Handles two kinds of message: what 121 closes the success dialog and the screen, and any
	 * other value is a countdown second for the button label. The countdown only posts 60 down to
	 * 1, so it never sends 121.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 121) {
				countDownTimer.cancel();
				mDialog.cancel();
				finish();
			} else {
				getQuiCodeTv.setText("重新发送" + "(" + msg.what + ")");
			}
			super.handleMessage(msg);
		}
	};

	public AnthorQuilActivity() {
		// the presenter registers itself through setPresenter
		new AnthorQuilDetPresenter(this);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quianthor);
		ButterKnife.bind(this);
		findViews();
		bindEvent();
		initialize();
	}

	@Override
	protected void initViews() {
		super.initViews();
		iniDalog();
	}

	@Override
	protected void findViews() {
		super.findViews();
		ButterKnife.bind(this);
		setTopBar(getResources().getColor(R.color.colorTopBar));
	}

	@Override
	protected void bindEvent() {
		super.bindEvent();
		trueNameEdt.addTextChangedListener(this);
		cardPhoneNumEdt.addTextChangedListener(this);
		bankCardNumEdt.addTextChangedListener(this);
		quiCodeEdt.addTextChangedListener(this);

		cardPhoneNumEdt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				boolean mobile = ValidatorUtil.isMobile(s.toString());
				if (!quiCodeClick & mobile && canQuli) {
					getQuiCodeTv.setEnabled(true);
				} else {
					getQuiCodeTv.setEnabled(false);
				}
			}
		});
	}

	@Override
	protected void initialize() {
		// The loading dialog shown here is dismissed by showAnthorQuilMsg or by onNetError,
		// whichever answers.
		super.initialize();
		acBarTitleTv.setText("主播认证");
		acBarRightTv.setVisibility(View.GONE);
		getQuiCodeTv.setEnabled(false);
		commitAnthorBtn.setEnabled(false);
		phoneNumTv.setText(AppState.getInstance().getUserName());
		closeSofteKeyBoard = new CloseSofteKeyBoard();
		// This second assignment replaces the user name set above, so the label shows the phone
		// number.
		phoneNumTv.setText(AppState.getInstance().getUserPhone());
		OkHttpUtils.getInstance().showDialog(this);
		mPresenter.getAnthorQuilMsg(MinePartApi.ANTHORQUILAPI, "", AppState.getInstance().getUserId());
		// The timer lasts 60 s and ticks every 1 s. Each tick posts timeSecond and then decrements
		// it, so the label reads 60, 59, 58, … onFinish resets timeSecond to 60 so the next start
		// counts from 60 again.
		countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				handler.sendEmptyMessage(timeSecond);
				timeSecond = timeSecond - 1;
			}

			@Override
			public void onFinish() {
				timeSecond = 60;
				quiCodeClick = false;
				getQuiCodeTv.setEnabled(true);
				getQuiCodeTv.setText("重新发送验证码");

			}
		};
	}

	/**
	 * The success dialog can't be dismissed, so it stays up until the delayed 121 message finishes
	 * the activity. photoDialogView holds the photo-source choices reused by creatPhotoDialog.
	 */
	private void iniDalog() {
		mDialog = new Dialog(this, R.style.mCustomDialog);
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.setCancelable(false);
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_quianthor, null);
		mDialog.setContentView(view);
		photoDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_chosepic, null);
		cancle = (TextView) photoDialogView.findViewById(R.id.cancle);
		tackPic = (TextView) photoDialogView.findViewById(R.id.tackPic);
		openAlbum = (TextView) photoDialogView.findViewById(R.id.openAlbmu);
		cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				photoDialog.cancel();
			}
		});
		tackPic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				photoDialog.cancel();
				// The camera result returns to onActivityResult under TACKPICKCODE.
				TackTpicUtils.tackPicture(AnthorQuilActivity.this, TACKPICKCODE);
			}
		});
		openAlbum.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				photoDialog.cancel();
				openAlbumMother();
			}
		});

	}

	private void openAlbumMother() {
		// Allows a single image without multi-select, which is why onActivityResult reads only the
		// first path. The crop is 1:1 at 200×200.
		ImgSelConfig mConfig = new ImgSelConfig.Builder(ImageLoaderInstance.getInstance().loader)
				.maxNum(1)
				.multiSelect(false)
				.btnBgColor(getResources().getColor(R.color.white))
				.btnTextColor(getResources().getColor(R.color.text_color_333))
				.statusBarColor(getResources().getColor(R.color.white))
				.backResId(R.drawable.back_white)
				.titleBgColor(getResources().getColor(R.color.white))
				.titleColor(getResources().getColor(R.color.text_color_333))
				.cropSize(1, 1, 200, 200)
				.needCamera(false)
				.build();

		ImgSelActivity.startActivity(this, mConfig, OPENALBUM);
	}

	@OnClick({R.id.back_Ll, R.id.getQuiCode_tv, R.id.positive_pid_iv, R.id.orderSide_id_iv, R.id.commit_anthor_btn})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back_Ll:
				// The timer is cancelled so that onFinish does not touch the views after the
				// screen closes.
				countDownTimer.cancel();
				finish();
				break;
			case R.id.getQuiCode_tv:
				// quiCodeClick is set after the request so the phone watcher cannot re-enable the
				// button while the countdown runs.
				mPresenter.getVcode(Http.VITIFYCODE, cardPhoneNumEdt.getText().toString());
				quiCodeClick = true;
				getQuiCodeTv.setEnabled(false);
				hasGetQuiCode = true;
				countDownTimer.start();
				break;
			case R.id.positive_pid_iv:
				which = 1;
				creatPhotoDialog();
				break;
			case R.id.orderSide_id_iv:
				which = 2;
				creatPhotoDialog();
				break;
			case R.id.commit_anthor_btn:
				OkHttpUtils.getInstance().showDialog(this);
				// The checks run in order, so a missing code request is reported before missing
				// photos. Either failure dismisses the loading dialog shown just above.
				if (hasGetQuiCode && !TextUtils.isEmpty(rightImageUrl) && !TextUtils.isEmpty(leftImageUrl)) {
					mPresenter.upLoadAnthorQuilMsg(MinePartApi.ANTHORQUILAPI, trueNameEdt.getText().toString(),
							idEdt.getText().toString(), AppState.getInstance().getUserPhone(), bankCardNumEdt.getText().toString(),
							cardPhoneNumEdt.getText().toString(), "voucherPicture", imagMap, AppState.getInstance().getUserId(), quiCodeEdt.getText().toString());
				} else {
					OkHttpUtils.getInstance().dismissDialog();
					if (!hasGetQuiCode) {
						ToastUtil.getInstance(this).shortToast("请输入验证码！");
					} else {
						ToastUtil.getInstance(this).shortToast("身份证图片必传！");
					}

				}
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handled in the same way as the title-bar back button: the timer stops and the
		// screen finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			countDownTimer.cancel();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Called for all four watched fields. An empty edited field disables submit at once, and
		// otherwise every condition must hold. For example, a 9-digit phone keeps it disabled even
		// when the other fields are filled.
		if (TextUtils.isEmpty(s.toString())) {
			commitAnthorBtn.setEnabled(false);
		} else {
			if (ValidatorUtil.isMobile(cardPhoneNumEdt.getText().toString()) &&
					!TextUtils.isEmpty(bankCardNumEdt.getText().toString()) &&
					!TextUtils.isEmpty(cardPhoneNumEdt.getText().toString()) &&
					!TextUtils.isEmpty(quiCodeEdt.getText().toString()) &&
					!TextUtils.isEmpty(trueNameEdt.getText().toString()) && canQuli) {
				commitAnthorBtn.setEnabled(true);
			} else {
				commitAnthorBtn.setEnabled(false);
			}
		}
	}

	/**
	 * Stretches the dialog to the display width; creatPhotoDialog calls it after show.
	 */
	public void setWidth(Dialog dialog) {
		WindowManager m = getWindowManager();
		Display d = m.getDefaultDisplay();
		android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
		p.width = d.getWidth();    //宽度设置为全屏
		dialog.getWindow().setAttributes(p);     //设置生效
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// the image selector reports success with result code 2
		if (requestCode == OPENALBUM && resultCode == 2 && data != null) {
			ArrayList<String> pathList = data.getStringArrayListExtra("result");
			// Only the first path is used because the selector is limited to one image.
			showImage(pathList.get(0));
		}
		if (requestCode == TACKPICKCODE && resultCode == RESULT_OK && data != null) {
			showImage(TackTpicUtils.SavePic(data));
		}
	}

	/**
	 * Stores the local path in the slot chosen by which and previews the file centre-cropped; any
	 * other value of which drops the image.
	 */
	public void showImage(String s) {
		switch (which) {
			case 1:
				leftImageUrl = s;
				imagMap.put("voucherPicture_left", leftImageUrl);
				Glide.with(this).load(new File(s)).apply(new RequestOptions().centerCrop()).into(positivePidIv);
				break;
			case 2:
				rightImageUrl = s;
				imagMap.put("voucherPicture_right", rightImageUrl);
				Glide.with(this).load(new File(s)).apply(new RequestOptions().centerCrop()).into(orderSideIdIv);
				break;
			default:
				break;
		}
	}

	/**
	 * The dialog is built once and reused. photoDialogView can only have one parent, so giving it to a
	 * second dialog would fail.
	 */
	public void creatPhotoDialog() {
		if (photoDialog == null) {
			photoDialog = new Dialog(this, R.style.mCustomDialog);
			photoDialog.setCancelable(false);
			photoDialog.setCanceledOnTouchOutside(false);
			photoDialog.setContentView(photoDialogView);
		}
		photoDialog.show();
		setWidth(photoDialog);
	}

	@Override
	public void showAnthorQuilMsg(AnthorQuilBeen mBeen) {
		OkHttpUtils.getInstance().dismissDialog();
		// The saved pictures arrive as one comma-joined string: the first part goes to the front
		// view and the second to the back view, each trimmed.
		String[] imageUrl = mBeen.getData().getVoucherPicture().split(",");
		Log.d(TAG, "showAnthorQuilMsg: " + imageUrl[0] + "|" + imageUrl[1]);
		trueNameEdt.setText(mBeen.getData().getAaName());
		idEdt.setText(mBeen.getData().getIdNumber());
		phoneNumTv.setText(mBeen.getData().getMobilePhone());
		bankCardNumEdt.setText(mBeen.getData().getCardId());
		cardPhoneNumEdt.setText(mBeen.getData().getObligatePhone());
		switch (mBeen.getData().getAuditState()) {
			// Audit pending: the code row and submit button are hidden, the photos and text fields
			// are locked, and the stored pictures are shown.
			case 1:  //等待审核
				quilCodeRl.setVisibility(View.GONE);
				commitAnthorBtn.setVisibility(View.GONE);
				positivePidIv.setClickable(false);
				orderSideIdIv.setClickable(false);
				cardPhoneNumEdt.setEnabled(false);
				bankCardNumEdt.setEnabled(false);
				idEdt.setEnabled(false);
				trueNameEdt.setEnabled(false);
				GlideUtils.getInstance(this).load(imageUrl[0].trim(), positivePidIv);
				GlideUtils.getInstance(this).load(imageUrl[1].trim(), orderSideIdIv);
				ToastUtils.ShowInShort(this, "主播认证审核中");
				break;
			// Audit passed: the form is replaced by the congratulations panel. canQuli stays
			// false, so the watchers keep the buttons disabled. Other states leave the form
			// editable.
			case 2:  //审核成功
				canQuli = false;
				mSvQuianthor.setVisibility(View.GONE);
				mLlCongratulations.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
		Log.d(TAG, "showAnthorQuilMsg: " + mBeen.toString());
	}

	@Override
	public void onNetError(String errorMsg) {
		OkHttpUtils.getInstance().dismissDialog();
		ToastUtil.getInstance(this).shortToast(errorMsg);
	}

	@Override
	public void onUpLoadSuccess(boolean isSuccess, String msg) {
		OkHttpUtils.getInstance().dismissDialog();
		// After 3000 ms, message 121 makes the handler cancel the timer and the dialog and finish
		// the screen. A failed upload only dismisses the loading dialog.
		if (isSuccess) {
			mDialog.show();
			handler.sendEmptyMessageDelayed(121, 3000);
		}
	}

	@Override
	public <T> void reqVcode(T response) {
		try {
			// The response is expected to be a JSON string. Any code other than 200 shows a
			// failure toast, but the countdown keeps running. A parse error is only printed.
			JSONObject jsonObject = new JSONObject((String) response);
			if (jsonObject.getInt("code") != 200) {
				ToastUtil.getInstance(this).shortToast("验证码发送失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setPresenter(AnthorQuilContact.AnthorQuilPresenter mPresenter) {
		this.mPresenter = mPresenter;
	}

	@Override
	public void goBackAct() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		hideSoftKeyboard();
	}
}
