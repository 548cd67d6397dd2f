/*
 * Runs a one-to-one chat screen whose title and target user come from the launching Intent's data
 * URI. On start it sends a GET to API to learn whether the current user has blacklisted the
 * target, then sets isBlackListAddd and the label of the blacklist action. The header icon opens a
 * full-width dialog with three actions: view the target's homepage, toggle the blacklist, or
 * cancel. Adding goes through RongIM.addToBlacklist, while removing sends a DELETE to
 * REMOVEBLACKLISTAPI. Both update PersonalPageActivity's static instance when one exists.
 */
package com.bradarel.ziyue.mine.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.activitys.PersonalPage1Activity;
import com.bradarel.ziyue.circle.activitys.PersonalPageActivity;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.Mbeen;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.utils.CloseSofteKeyBoard;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;
import com.bradarel.ziyue.mine.utils.TackTpicUtils;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.llkj.tools.ClickUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 单聊聊天界面
 */
public class MineChatRoomActivity extends BaseActivity {


    /**
     * Endpoint for the GET in initialize that returns the blacklist state.
     */
    private static final String API = Http.API;
    /**
     * Endpoint for the DELETE request in removeBlackList.
     */
    private static final String REMOVEBLACKLISTAPI = Http.REMOVEBLACKLISTAPI;
    private static final String TAG = "MineChatRoomActivity";

    /**
     * Hides the soft keyboard before the screen finishes on either back path.
     */
    private CloseSofteKeyBoard closeSofteKeyBoard = new CloseSofteKeyBoard();

    @BindView(R.id.chatRoomBack_ll)
    LinearLayout chatRoomBackLl;
    @BindView(R.id.personal_info_chatroom_click)
    ImageView personalInfoChatroomClick;
    @BindView(R.id.userName_chatRoom_tv)
    TextView userNameChatRoomTv;

    /**
     * Target user id read from the URI's "targetId" parameter and used by every dialog action.
     */
    String tageId;
    /**
     * Raw server flag; 1 means the target is blacklisted.
     */
    private int isBlack;
    /**
     * Chooses the toggle direction: true removes via the server, false adds via RongIM. It stays
     * false until the GET reports 1.
     */
    private boolean isBlackListAddd = false;

    /**
     * Built lazily by creatDialog and reused for every tap on the header icon.
     */
    private Dialog mDialog;
    /**
     * Inflated in findViews, so its three listeners are attached before any dialog exists.
     */
    private View dialogView;
    private TextView lookHomePage;
    private TextView addBlackList;
    private TextView cancle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding and findViews run before initialize, because the GET callback writes to
        // addBlackList, which findViews assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation);
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();

    }

    @Override
    protected void findViews() {
        super.findViews();

        dialogView = LayoutInflater.from(this).inflate(R.layout.chatroom_dialog, null);
        lookHomePage = (TextView) dialogView.findViewById(R.id.lookPersonHomePage_tv);
        addBlackList = (TextView) dialogView.findViewById(R.id.addBalckList_tv);
        cancle = (TextView) dialogView.findViewById(R.id.cancle_chatroom_tv);

        lookHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                RongIM.getInstance().getCurrentUserId();
                Intent intent = new Intent(MineChatRoomActivity.this, PersonalPage1Activity.class);
                // Passes the target id to the homepage screen under the extra key "data".
                intent.putExtra("data", tageId);
                startActivity(intent);
            }
        });
        addBlackList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                // Branches on the cached flag; the GET response in initialize keeps it current.
                if (isBlackListAddd) {
                    //移出黑名单操作
                    removeBlackList(AppState.getInstance().getUserId(), tageId);
                } else {
                    //添加黑名单
                    RongIM.getInstance().addToBlacklist(tageId, new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            // The homepage activity may not be open, so its shared state is
                            // updated only when getmInstance() is non-null. Adding sets isBlack1
                            // to 1 and the label to "移出黑名单".
                            if (PersonalPageActivity.getmInstance() != null) {
                                PersonalPageActivity.getmInstance().isBlack1 = 1;
                                PersonalPageActivity.getmInstance().tvBlackPage.setText("移出黑名单");
                            }
                            ToastUtil.getInstance(MineChatRoomActivity.this).shortToast("加入黑名单成功！");
                            // Leaves the chat after a successful add.
                            finish();
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            // On failure only a toast is shown, and isBlackListAddd keeps its
                            // value.
                            ToastUtil.getInstance(MineChatRoomActivity.this).shortToast("加入黑名单失败！");
                        }
                    });
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
    }

    /**
     * Shows the shared action dialog, then applies the display width to its window through
     * setWidth.
     */
    public void creatDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.mCustomDialog);
            mDialog.setContentView(dialogView);
            // Unlike the delete dialog in MineChatActivity, this one closes on outside taps and
            // the back key.
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.setCancelable(true);
        }
        mDialog.show();
        setWidth(mDialog);
    }

    /**
     * 弹出对话框
     */
    public void showAnchorDialog(Context context) {
        // Builds a new dialog from the layout resource on every call, so its views are separate
        // from dialogView and get their own listeners below.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.chatroom_dialog);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams originalParams = dialogWindow.getAttributes();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // Uses the full display width; for example, a 1080-pixel-wide display gives a 1080-pixel
        // dialog. Gravity then anchors it to the bottom.
        p.width = d.getWidth() * 1; //宽度设置为全屏
        dialogWindow.setAttributes(p);     //设置生效
        dialogWindow.setGravity(Gravity.BOTTOM);     //设置对话框位置
        dialog.show();
        dialogWindow.setAttributes(originalParams);

        dialog.setCanceledOnTouchOutside(true);
        // Looks up views through the dialog's window, because this dialog's content is its own
        // inflated copy.
        TextView lookHomePage = (TextView) dialogWindow.findViewById(R.id.lookPersonHomePage_tv);
        TextView addBlackList = (TextView) dialogWindow.findViewById(R.id.addBalckList_tv);
        TextView cancle = (TextView) dialogWindow.findViewById(R.id.cancle_chatroom_tv);

        // The three extra int arguments of ClickUtils.OnClickListener are not read by any of these
        // handlers.
        cancle.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                dialog.dismiss();
            }
        });

        lookHomePage.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                dialog.dismiss();
                RongIM.getInstance().getCurrentUserId();
                Intent intent = new Intent(MineChatRoomActivity.this, PersonalPage1Activity.class);
                intent.putExtra("data", tageId);
                startActivity(intent);
            }
        });

        addBlackList.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                dialog.dismiss();
                // Same toggle as in findViews, but it dismisses this dialog rather than mDialog.
                if (isBlackListAddd) {
                    //移出黑名单操作
                    removeBlackList(AppState.getInstance().getUserId(), tageId);
                } else {
                    //加入黑名单
                    RongIM.getInstance().addToBlacklist(tageId, new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            if (PersonalPageActivity.getmInstance() != null) {
                                PersonalPageActivity.getmInstance().isBlack1 = 1;
                                PersonalPageActivity.getmInstance().tvBlackPage.setText("移出黑名单");
                            }
                            ToastUtil.getInstance(MineChatRoomActivity.this).shortToast("加入黑名单成功！");
                            finish();
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            ToastUtil.getInstance(MineChatRoomActivity.this).shortToast("加入黑名单失败！");
                        }
                    });
                }
            }
        });
    }


    @Override
    protected void bindEvent() {
        super.bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        // getData() must be non-null, or this throws NullPointerException. A missing "title" or
        // "targetId" parameter yields null.
        String title = getIntent().getData().getQueryParameter("title");
        tageId = getIntent().getData().getQueryParameter("targetId");

        // Query keys are myUserId (the logged-in user) and hisUserId (the chat target).
        Map<String, String> tabMap = new HashMap<>();
        tabMap.put("myUserId", AppState.getInstance().getUserId());
        tabMap.put("hisUserId", tageId);
        OkGoUtils.methodGet(API, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                Mbeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, Mbeen.class);
                // If data or params is missing, the flag stays false and the label keeps its
                // layout text.
                if (mBeen.getData() != null && mBeen.getData().getParams() != null) {
                    isBlack = mBeen.getData().getParams().getIsBlack();
                    // For example, isBlack 1 sets the flag and the label "移除黑名单"; 0, 2 or any
                    // other value clears the flag and shows "加入黑名单".
                    if (isBlack == 1) {
                        isBlackListAddd = true;
                        addBlackList.setText("移除黑名单");
                    } else {
                        isBlackListAddd = false;
                        addBlackList.setText("加入黑名单");
                    }
                }
            }

            @Override
            public void onFailuer(String errorMsg) {

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
        // The title is set at once and does not wait for the network response.
        userNameChatRoomTv.setText(title);
        Log.d(TAG, "initialize: " + title + "\n" + tageId);
    }


    /**
     * Copies the display width into the dialog window's attributes; for example, a 720-pixel
     * display gives a 720-pixel dialog width.
     */
    public void setWidth(final Dialog mDialog) {
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        mDialog.getWindow().setAttributes(p);     //设置生效

    }

    @OnClick({R.id.chatRoomBack_ll, R.id.personal_info_chatroom_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chatRoomBack_ll:
                closeSofteKeyBoard.colseKeyBoard(MineChatRoomActivity.this, this);
                finish();
                break;
            case R.id.personal_info_chatroom_click:
                creatDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 231 with RESULT_OK and non-null data hands the result to
        // TackTpicUtils.SavePic.
        if (231 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            TackTpicUtils.SavePic(data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeSofteKeyBoard.colseKeyBoard(MineChatRoomActivity.this, this);
            finish();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }


    /**
     * 移出黑名单
     */
    public void removeBlackList(String userId, String beUserId) {
        // Sends a DELETE with userId (the current user) and beUserId (the user to unblock).
        Map<String, String> tabMap = new HashMap<>();
        tabMap.put("userId", userId);
        tabMap.put("beUserId", beUserId);
        OkGoUtils.methodDeleted(REMOVEBLACKLISTAPI, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                AddressChangeBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, AddressChangeBeen.class);
                // Response code 0 means success. The flag is cleared, and the homepage instance
                // gets isBlack1 = 2, whereas adding sets 1.
                if (mBeen.getCode() == 0) {
                    isBlackListAddd = false;
                    addBlackList.setText("加入黑名单");

                    if (PersonalPageActivity.getmInstance() != null) {
                        PersonalPageActivity.getmInstance().isBlack1 = 2;
                        PersonalPageActivity.getmInstance().tvBlackPage.setText("加入黑名单");
                    }
                    ToastUtil.getInstance(MineChatRoomActivity.this).shortToast("移出黑名单成功");
                } else {
                    // Any non-zero code is treated as failure, and the flag and label stay as they
                    // were.
                    ToastUtil.getInstance(MineChatRoomActivity.this).shortToast("移出黑名单失败");
                }
            }

            @Override
            public void onFailuer(String errorMsg) {
                // Transport or server failures show a generic error toast and change no state.
                ToastUtil.getInstance(MineChatRoomActivity.this).shortToast("服务器或网络错误");
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }
}
