/*
 * Profile screen fragment that shows the signed-in user's avatar, name, follow counts, points and
 * unread-message badge, and routes taps to feature screens or to phone login. Whether the user is
 * logged in is read from AppState in initialize and cached in isLogin, and every login-gated click
 * and the onResume refresh check that cached flag. onCreateView binds views first, then registers
 * on EventBus, builds the login prompt dialog and fills the views. Network data arrives three
 * ways: OkGoUtils for follow counts, OkHttpUtils for points and login-time updates, and the
 * presenter callbacks for orders and messages. EventBus events can also change the message badge
 * or reset the screen on logout.
 */
package com.bradarel.ziyue.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.ToastUtils;
import com.bradarel.ziyue.circle.activitys.PersonalPage1Activity;
import com.bradarel.ziyue.circle.bean.MessageBackBean;
import com.bradarel.ziyue.mine.activitys.EmptyOrderActivity;
import com.bradarel.ziyue.mine.activitys.FollowMeActivity;
import com.bradarel.ziyue.mine.activitys.MineCollectionActivity;
import com.bradarel.ziyue.mine.activitys.MineMessageActivity;
import com.bradarel.ziyue.mine.activitys.MineOrderActivity;
import com.bradarel.ziyue.mine.activitys.MineVideoActivity;
import com.bradarel.ziyue.mine.activitys.MineWalletActivity;
import com.bradarel.ziyue.mine.activitys.MyFollowActivity;
import com.bradarel.ziyue.mine.activitys.PersonalInfoActivity;
import com.bradarel.ziyue.mine.activitys.SettingActivity;
import com.bradarel.ziyue.mine.beens.MineUserInfiBean;
import com.bradarel.ziyue.mine.beens.MsgBeen;
import com.bradarel.ziyue.mine.contacts.MineContact;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.presenter_det.MineDetPresenter;
import com.bradarel.ziyue.mine.utils.OkGoUtils;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.pair.utils.LogUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends com.bradarel.ziyue.other.frame.BaseFragment implements MineContact.MineView {
    private static final int REQUESTCODE = 2312;
    /**
     * Holds the last constructed instance. A recreated fragment replaces it, and onDestroy
     * clears it.
     */
    private static MineFragment mInstance;
    @BindView(R.id.mine_head_icon)
    ImageView mineHeadIcon;
    @BindView(R.id.userName_tv)
    TextView userNameTv;
    @BindView(R.id.anthor_hasQuiIv)
    LinearLayout anthor_HasQuiIv;
    @BindView(R.id.foucesClick)
    LinearLayout foucesClick;
    @BindView(R.id.ll_follow_me)
    LinearLayout mLlFollowMe;
    @BindView(R.id.tv_myfollow)
    TextView mTvMyfollow;
    @BindView(R.id.tv_followme)
    TextView mTvFollowme;
    @BindView(R.id.editPersonalInfo)
    LinearLayout editPersonalInfo;
    @BindView(R.id.voice_iv)
    public LinearLayout voiceIv;
    @BindView(R.id.tv_msg_count)
    TextView mTvMsgCount;
    @BindView(R.id.tv_jf_count)
    TextView tvJfCount;
    /**
     * Created lazily by creatDialog and reused after that; it always wraps the dialogView built in
     * findViews.
     */
    private Dialog mDailog;
    private View dialogView;
    private TextView contentText, cancleText, submitText;
    /**
     * Assigned only through setPresenter; the constructor hands this fragment to a
     * MineDetPresenter but keeps no reference to it.
     */
    private MineContact.MinePresenter mPresenter;
    private static final String TAG = "MineFragment";
    private int messageCount = 0;
    /**
     * Snapshot of AppState login status taken in initialize; the "logout" event clears it, and it
     * is not re-read in onResume.
     */
    private boolean isLogin = false;

    /**
     * Every construction overwrites the static mInstance, so getMinstance returns the newest
     * fragment and not necessarily the one on screen.
     */
    public MineFragment() {
        new MineDetPresenter(this);
        this.mInstance = this;
    }

    /**
     * Returns null before any MineFragment is built, or after it is destroyed.
     */
    public static MineFragment getMinstance() {
        return mInstance;
    }

    /**
     * Inflates with attachToRoot false, so the container only supplies layout params, and stores
     * the view in the inherited rootView field.
     */
    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        return rootView;
    }

    @Override
    public void setPresenter(MineContact.MinePresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void goBackAct() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before initialize runs, because initialize writes straight into
        // the bound views such as userNameTv and mineHeadIcon.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Paired with unregister in onDestroyView, so the fragment holds one registration per view
        // it creates.
        EventBus.getDefault().register(this);
        findViews(rootView);
        bindEvent();
        initialize();
        return rootView;
    }

    /**
     * On first display this follows initialize, so the follow counts are requested twice: once
     * from initialize and once here; points are fetched only here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLogin) {
            getUserFollow();
            getIntegral();
        }
    }

    @Override
    protected void findViews(View layout) {
        super.findViews(layout);
        // The dialog view is inflated with no parent and kept in a field, so creatDialog can
        // attach it later without needing the fragment's view tree.
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qui, null);
        contentText = (TextView) dialogView.findViewById(R.id.contentText_tv);
        cancleText = (TextView) dialogView.findViewById(R.id.cancle_qui);
        submitText = (TextView) dialogView.findViewById(R.id.submit_qui);
        contentText.setText("你尚未登录，请先登录");
        // The two buttons' labels run against their names: cancleText carries the "go to login"
        // label and opens login, while submitText carries the cancel label and only closes the
        // dialog.
        cancleText.setText("去登录");
        submitText.setText("取消");
        // Cancels the dialog before leaving, so it is not left showing when the user returns from
        // login.
        cancleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDailog.cancel();
                Intent loginIntent = new Intent(getContext(), LoginAsPhoneActivity.class);
                startActivity(loginIntent);
            }
        });
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDailog.cancel();
            }
        });
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
    }

    @Override
    public void reflreshData() {
        super.reflreshData();
        initialize();
    }

    /**
     * Rebuilds the header from AppState; reflreshData calls it again, so it must be safe to repeat
     * and must only set view state, not add listeners.
     */
    @Override
    protected void initialize() {
        super.initialize();
        Log.d(TAG, "initialize: " + AppState.getInstance().getUserHead());
        isLogin = AppState.getInstance().isLogin();
        if (isLogin) {
            // Sent on every initialize while logged in; the response is parsed but otherwise
            // ignored.
            updateLoginTime();
            if (!TextUtils.isEmpty(AppState.getInstance().getUserHead())) {
                GlideUtils.getInstance(getActivity()).loadCircle(AppState.getInstance().getUserHead(), mineHeadIcon);
            } else {
                GlideUtils.getInstance(getActivity()).loadCircle(AppState.getInstance().getUserHead(), mineHeadIcon);
            }
            // With no user name the phone number is shown behind a fixed prefix: a phone value of
            // "12345" gives "WESX12345".
            if (TextUtils.isEmpty(AppState.getInstance().getUserName())) {
                userNameTv.setText("WESX" + AppState.getInstance().getUserPhone());
            } else {
                userNameTv.setText(AppState.getInstance().getUserName());
            }
            // A disabled view receives no clicks, so the userName_tv case in onClick, which opens
            // login unconditionally, only fires while logged out.
            userNameTv.setEnabled(false);
            Log.d(TAG, "initialize: " + AppState.getInstance().getSex());

            // Only the exact string "3" shows this layout; any other value, null included, hides
            // it, because "3".equals(null) is false.
            if ("3".equals(AppState.getInstance().getAutonymState())) {
                anthor_HasQuiIv.setVisibility(View.VISIBLE);
            } else {
                anthor_HasQuiIv.setVisibility(View.GONE);
            }
        } else {
            anthor_HasQuiIv.setVisibility(View.GONE);
            userNameTv.setEnabled(true);
            userNameTv.setText("登录/注册");
        }
        if (isLogin) {
            DebugUtils.prinlnLog("haha");
            getUserFollow();
        }
    }

    /**
     * 获取关注数
     */
    private void getUserFollow() {
        // The lookup is keyed by the AppState user id; the counts are written only when the parsed
        // code is 200, so other codes and failures leave the previous numbers on screen.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", AppState.getInstance().getUserId());
        OkGoUtils.methodGet(MinePartApi.SELECTEPERSONALINFOAPI, hashMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                DebugUtils.prinlnLog(successData);
                MineUserInfiBean mineUserInfiBean = new Gson().fromJson(successData, MineUserInfiBean.class);
                if (mineUserInfiBean.getCode() == 200) {
                    // Numbers are written with String.valueOf, so 12 follows and 3 followers
                    // appear as "12" and "3".
                    mTvMyfollow.setText(String.valueOf(mineUserInfiBean.getData().getIConcerns()));
                    mTvFollowme.setText(String.valueOf(mineUserInfiBean.getData().getConcernHim()));
                }
            }

            @Override
            public void onFailuer(String errorMsg) {

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * Needs findViews to have run first, since the dialog content is the dialogView inflated
     * there; a second call only shows the same dialog again.
     */
    public void creatDialog() {
        if (mDailog == null) {
            mDailog = new Dialog(getContext(), R.style.mCustomDialog);
            // With cancel-on-back and outside-touch both off, the dialog closes only through its
            // two buttons.
            mDailog.setCancelable(false);
            mDailog.setCanceledOnTouchOutside(false);
            mDailog.setContentView(dialogView);
        }
        mDailog.show();
    }

    /**
     * Every case except userName_tv and setting_iv checks isLogin and sends logged-out users to
     * LoginAsPhoneActivity; ids outside the list never reach this method.
     */
    @OnClick({R.id.userName_tv, R.id.mine_head_icon, R.id.foucesClick, R.id.ll_follow_me, R.id.editPersonalInfo, R.id.voice_iv, R.id.videoClick, R.id.walletClick, R.id.orderClick, R.id.collectClick, R.id.setting_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.userName_tv:
                Intent loginIntent = new Intent(getContext(), LoginAsPhoneActivity.class);
                startActivity(loginIntent);
                break;
            case R.id.mine_head_icon:
                // The user id goes into the extras under "data", which is the key the personal
                // page receives it by.
                if (isLogin) {
                    //个人主页
                    Intent personnalIntent = new Intent(getContext(), PersonalPage1Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", AppState.getInstance().getUserId());
                    personnalIntent.putExtras(bundle);
                    startActivity(personnalIntent);
                } else {
                    openActivity(LoginAsPhoneActivity.class);
                }
                break;
            case R.id.foucesClick:
                if (isLogin) {
                    //我关注的人
                    Intent mineFollowIntent = new Intent(getContext(), MyFollowActivity.class);
                    startActivity(mineFollowIntent);
                } else {
                    openActivity(LoginAsPhoneActivity.class);
                }
                break;
            case R.id.ll_follow_me:
                if (isLogin) {
                    //关注我的人
                    Intent mineFollowIntent = new Intent(getContext(), FollowMeActivity.class);
                    startActivity(mineFollowIntent);
                } else {
                    openActivity(LoginAsPhoneActivity.class);
                }
                break;
            case R.id.editPersonalInfo:
                if (isLogin) {
                    //编辑个人信息
                    Intent personalInfoIntent = new Intent(getContext(), PersonalInfoActivity.class);
                    // Started with 0x1234 (4660) as the request code, which onActivityResult
                    // checks along with the result code.
                    startActivityForResult(personalInfoIntent, 0x1234);
                } else {
                    openActivity(LoginAsPhoneActivity.class);
                }
                break;
            case R.id.voice_iv:
                if (isLogin) {
                    //消息列表
                    Intent msgIntent = new Intent(getContext(), MineMessageActivity.class);

                    startActivity(msgIntent);
                } else {
                    openActivity(LoginAsPhoneActivity.class);
                }
                break;
            case R.id.videoClick:
                if (isLogin) {
                    //我的视频
                    Intent mineVideoIntent = new Intent(getContext(), MineVideoActivity.class);
                    startActivity(mineVideoIntent);
                } else {
                    openActivity(LoginAsPhoneActivity.class);
                }
                break;
            case R.id.walletClick:
                if (isLogin) {
                    //我的钱包
                    Intent mineWalletIntent = new Intent(getContext(), MineWalletActivity.class);
                    startActivity(mineWalletIntent);
                } else {
                    openActivity(LoginAsPhoneActivity.class);
                }
                break;
            case R.id.orderClick:
                // Orders do not open a screen here: the presenter runs the query and replies
                // through requestUserOrderSuccess, which picks the activity.
                if (isLogin) {
                    //我的订单
                    mPresenter.getUserOrders(MinePartApi.SELECTORDERAPI, AppState.getInstance().getUserId(), "1", "0");
                } else {
                    openActivity(LoginAsPhoneActivity.class);
                }
                break;
            case R.id.collectClick:
                if (isLogin) {
                    //我的收藏
                    Intent mineCollectionIntent = new Intent(getContext(), MineCollectionActivity.class);
                    startActivity(mineCollectionIntent);
                } else {
                    openActivity(LoginAsPhoneActivity.class);
                }
                break;
            // Settings opens whether or not the user is logged in.
            case R.id.setting_iv:
                //设置
                Intent settingIntent = new Intent(getContext(), SettingActivity.class);
                startActivity(settingIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Called back by the presenter after the order query; hasOrders alone decides between the
     * order list and the empty-order screen.
     */
    @Override
    public void requestUserOrderSuccess(boolean hasOrders) {
        if (hasOrders) {
            Intent hasOrderIntent = new Intent(getContext(), MineOrderActivity.class);
            startActivity(hasOrderIntent);
        } else {
            Intent nonOrdersIntent = new Intent(getContext(), EmptyOrderActivity.class);
            startActivity(nonOrdersIntent);
        }
    }

    /**
     * Presenter errors are dropped, so a failed order query opens nothing and shows no message.
     */
    @Override
    public void netOrServiceError(String errorMsg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 0x1234; a standard result such as RESULT_OK (-1) skips the
        // refresh.
        if (requestCode == 0x1234 && resultCode == 0x1234) {
            Log.d(TAG, "onActivityResult: " + AppState.getInstance().getUserHead() + "||" + AppState.getInstance().getSex());
            if (!TextUtils.isEmpty(AppState.getInstance().getUserHead())) {
                GlideUtils.getInstance(getActivity()).loadCircle(AppState.getInstance().getUserHead(), mineHeadIcon);
            }
            // Unlike initialize, no phone-number fallback is applied here, so an empty user name
            // leaves the view blank.
            userNameTv.setText(AppState.getInstance().getUserName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check stops an older instance that is destroyed late from clearing the field after a
        // newer fragment has replaced it.
        if (mInstance == this) {
            mInstance = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void reqUserMsg(MsgBeen mBeen) {
        // Success here is code 0, whereas the HTTP calls in this class treat 200 as success; other
        // codes change neither the count nor the badge.
        if (mBeen.getCode() == 0) {
            messageCount = mBeen.getData();
            ToastUtils.ShowInShort(getActivity(), "个人中心Message = " + messageCount);
            // A count of 5 shows "5"; zero hides the badge with GONE, so it also gives up its
            // layout space.
            if (messageCount != 0) {
                mTvMsgCount.setVisibility(View.VISIBLE);
                mTvMsgCount.setText(messageCount + "");
            } else {
                mTvMsgCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    protected void initData() {
    }

    /**
     * Unregistering here, not in onDestroy, stops events reaching views that are being torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(Object object) {
        // The parameter is Object, so any posted event arrives here and is filtered by instanceof;
        // events for a different user id are ignored.
        if (object != null && object instanceof MessageBackBean) {
            MessageBackBean message = (MessageBackBean) object;
            if (!TextUtils.isEmpty(message.getUserId()) && message.getUserId().equals(AppState.getInstance().getUserId())) {
                String num = message.getAllMessageNum();
                // An empty count or "0" hides the badge with INVISIBLE, which keeps its space,
                // unlike the GONE used in reqUserMsg.
                if (!TextUtils.isEmpty(num) && !num.equals("0")) {
                    // The null check guards against an event arriving before ButterKnife has bound
                    // the view.
                    if (mTvMsgCount != null) {
                        mTvMsgCount.setText(num);
                        mTvMsgCount.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mTvMsgCount != null)
                        mTvMsgCount.setVisibility(View.INVISIBLE);
                }
            }
        }
        if (object != null && object instanceof String) {
            // Logout resets the head, name and login flag. The counts stay until initialize
            // runs again.
            if (object.toString().equals("logout")) {
                isLogin = false;
                mineHeadIcon.setImageResource(R.mipmap.mine_defhead);
                userNameTv.setEnabled(true);
                userNameTv.setText("登录/注册");
            }
        }
    }

    //获取个人积分
    private void getIntegral() {
        // Sent through the header-carrying GET and called only from onResume while logged in, so
        // points refresh each time the screen resumes.
        OkHttpUtils.getInstance().getHeader(Http.getJf(), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // getString throws if "message" is missing; the catch then skips the update,
                    // so a reply without it leaves the old points showing.
                    String message = jsonObject.getString("message");
                    if (200 == code) {
                        // With a body such as {"code":200,"message":"ok","data":"35"}, the view
                        // shows "35".
                        String jfStr = jsonObject.getString("data");
                        tvJfCount.setText(jfStr);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {
                LogUtils.i("ylg", "code = " + s);
            }
        });
    }

    //更新登录时间
    private void updateLoginTime() {
        // Only the request itself matters: the reply's code and message are parsed into locals
        // that are never used, and errors are only logged.
        OkHttpUtils.getInstance().getHeader(Http.updateLoginTime(), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {
                LogUtils.i("ylg", "code = " + s);
            }
        });
    }
}
