package com.bradarel.ziyue.circle.activitys;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.adapters.PersonalPagerAdapter;
import com.bradarel.ziyue.circle.bean.MessageBackBean;
import com.bradarel.ziyue.circle.bean.MyPerPageInfo;
import com.bradarel.ziyue.circle.controller.CircleController;
import com.bradarel.ziyue.circle.fragments.PerCircleragment;
import com.bradarel.ziyue.circle.fragments.PerInforFragment;
import com.bradarel.ziyue.circle.fragments.PerVideoFragment;
import com.bradarel.ziyue.common.Common;
import com.bradarel.ziyue.mine.activitys.MineMessageActivity;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.square.fragment.BaseSquareFragment;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile page for the user whose id arrives in the "data" extra. It shows the header from the
 * person detail, follow/unfollow, private chat, four tabs and the unread-message badge.
 */
public class PersonalPage1Activity extends BaseActivity implements
        OnTabSelectListener {
    public String userId = null;
    @BindView(R.id.title_ll)
    RelativeLayout titleLl;
    @BindView(R.id.image_view_right)
    ImageView squareIvBell;
    @BindView(R.id.square_iv_search)
    ImageView squareIvSearch;
    @BindView(R.id.iv_icon_perpage)
    SimpleDraweeView ivIconPerpage;
    /**
     * Server follow state: 1 is followed, 2 is not followed, and any other value is mutual. Only 1
     * and 2 lead to a request in gotoFocusOrCancle.
     */
    private int conernState;
    @BindView(R.id.tv_nickname_per)
    TextView tvNicknamePer;
    @BindView(R.id.iv_zhubo_per)
    ImageView ivZhuboPer;
    @BindView(R.id.iv_pic_per)
    ImageView ivPicPer;
    @BindView(R.id.tv_focus_per)
    TextView tvFocusPer;
    @BindView(R.id.re_focus_per)
    LinearLayout reFocusPer;
    @BindView(R.id.taylayout)
    SlidingTabLayout taylayout;
    @BindView(R.id.tv_line_perpage)
    TextView tvLinePerpage;
    @BindView(R.id.square_viewPager)
    ViewPager squareViewPager;
    private PerInforFragment perInforFragment;
    @BindView(R.id.iv_sex_per)
    ImageView ivSexPer;
    @BindView(R.id.tv_atten_perpage)
    TextView tvAttenPerpage;
    @BindView(R.id.tv_fans_perpage)
    TextView tvFansPerpage;
    @BindView(R.id.tv_fans1_perpage)
    TextView tvFans1Perpage;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.activity_personal_page1)
    LinearLayout activityPersonalPage1;
    @BindView(R.id.iv_redpoint_cir)
    TextView tv_redpoint;

    private String selfhoodSign;

    private String userName;

    private String userHead;

    private String avatar;

    /**
     * Matches the register in onCreate, so this page stops receiving badge events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_page1);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // getExtras() is null when no extras were passed, and the call then throws, so callers
        // must always put "data".
        userId = getIntent().getExtras().getString("data");
        // initHeader fills the info tab only when perInforFragment is already set, and initView is
        // what sets it.
        loadData();
        initView();
        initMessage();
    }

    private void loadData() {
        CircleController.getInstance().requestPersonDetail(userId, "1",
                new OnBaseDataListener<String>() {
                    @Override
                    public void onNewData(String data) {
                        OkHttpUtils.getInstance().dismissDialog();
                        MyPerPageInfo mMyPerPageInfo = GsonUtils.GsonToBean(data,
                                MyPerPageInfo.class);
                        initHeader(mMyPerPageInfo);
                    }

                    @Override
                    public void onError(String code) {

                    }
                });
    }

    /**
     * Fills the header from the detail response and stores name, avatar and follow state for later
     * clicks.
     */
    private void initHeader(MyPerPageInfo mMyPerPageInfo) {
        MyPerPageInfo.DataBean.ParamsBean params = mMyPerPageInfo.getData().getParams();
        MyPerPageInfo.DataBean.ParamsBean.UserBean user = params.getUser();
        //主播身份
        if (user.getAutonymState() == 3) {//主播
            ivZhuboPer.setVisibility(View.VISIBLE);
        } else {
            ivZhuboPer.setVisibility(View.GONE);
        }
        //简介
        if (perInforFragment != null) {
            String desc = user.getSelfhoodSign();
            // Non-empty address parts are joined with no separator. For example, "A", "" and "C"
            // give "AC".
            StringBuffer adds = new StringBuffer();
            if (!TextUtils.isEmpty(user.getProvincec())) {
                adds.append(user.getProvincec());
            }
            if (!TextUtils.isEmpty(user.getCityc())) {
                adds.append(user.getCityc());
            }
            if (!TextUtils.isEmpty(user.getDistrictc())) {
                adds.append(user.getDistrictc());
            }
            perInforFragment.updateDate(adds.toString(), desc);
        }

        userName = mMyPerPageInfo.getData().getParams().getUser()
                .getNickname();
        userHead = mMyPerPageInfo.getData().getParams().getUser()
                .getAvatar();
        //关注
        conernState = params.getConernState();
        //头像
        avatar = user.getAvatar();
        // A null or empty avatar falls back to the default head image.
        if (TextUtils.isEmpty(avatar)) {
            ivIconPerpage.setImageResource(R.mipmap.mine_defhead);
        } else {
            ivIconPerpage.setImageURI(Uri.parse(avatar));
        }
        //昵称
        if (user.getNickname() != null) {
            tvNicknamePer.setText(user.getNickname());
        } else {
            tvNicknamePer.setText("未设置");
        }
        //粉丝数、关注数
        tvFans1Perpage.setText(params.getConcernHim() + "");
        tvFocusNum.setText(params.getHeConcern() + "");
        //性别
        if (user.getSex().equals("1")) {//男
            ivSexPer.setImageResource(R.mipmap.man);
            ivSexPer.setVisibility(View.VISIBLE);
        } else if (user.getSex().equals("2")) {
            ivSexPer.setImageResource(R.mipmap.woman);
            ivSexPer.setVisibility(View.VISIBLE);
        } else {
            ivSexPer.setVisibility(View.GONE);
        }
        //关注状态：2是未关注，1是已关注，其他为相互关注
        selfhoodSign = user.getSelfhoodSign();
        // The row is hidden on one's own profile, but conernState is still stored.
        if (userId.equals(AppState.getInstance().getUserId())) {//自己
            reFocusPer.setVisibility(View.GONE);
        } else {//好友
            reFocusPer.setVisibility(View.VISIBLE);
            if (conernState == 1) {//已关注
                ivPicPer.setImageResource(R.drawable.icn_focused);
                tvFocusPer.setText("已关注");
            } else if (conernState == 2) {
                tvFocusPer.setText("关注");
                ivPicPer.setImageResource(R.drawable.icn_focuson);
            } else {
                ivPicPer.setImageResource(R.drawable.icn_eachother);
                tvFocusPer.setText("相互关注");
            }
        }
    }

    /**
     * conernState  粉丝关注状态  2是未关注   1是已关注
     */
    private void gotoFocusOrCancle() {
        if (conernState == 2) {//未关注，去关注
            HashMap<String, String> parmas = new HashMap<>();
            parmas.put("userId", AppState.getInstance().getUserId());//关注人
            parmas.put("concernId", userId);//被关注人
            OkHttpUtils.getInstance().post(Http.addAtten(), parmas, new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("msg");
                        // Only "0" counts as success. Any other code leaves the state as it was.
                        if (code.equals("0")) {
                            tvFocusPer.setText("已关注");
                            ivPicPer.setImageResource(R.drawable.icn_focused);
                            toast("关注成功");
                            conernState = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String code) {
                    Toast.makeText(PersonalPage1Activity.this, code, Toast.LENGTH_SHORT).show();
                }
            });
        } else if (conernState == 1) {//已关注，去取消关注
            HashMap<String, String> parmas = new HashMap<>();
            parmas.put("userId", AppState.getInstance().getUserId());//关注人
            parmas.put("concernId", userId);//被关注人
            OkHttpUtils.getInstance().delete(Http.delAtten(), parmas, new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("msg");
                        if (code.equals("0")) {
                            tvFocusPer.setText("关注");
                            ivPicPer.setImageResource(R.drawable.icn_focuson);
                            toast("取消关注");
                            conernState = 2;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String code) {
                }
            });
        }
    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        perInforFragment = new PerInforFragment();
        fragments.add(new PerVideoFragment());
        fragments.add(BaseSquareFragment.newInstance(1));
        fragments.add(PerCircleragment.newInstance(userId));
        fragments.add(perInforFragment);

        PersonalPagerAdapter adapter = new PersonalPagerAdapter(
                getSupportFragmentManager(), this,
                fragments);
        squareViewPager.setAdapter(adapter);
        taylayout.setViewPager(squareViewPager);
        taylayout.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {
    }

    @OnClick({R.id.ll_single_chat, R.id.ll_focus_per, R.id.square_iv_search, R.id.image_view_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_single_chat: //聊天
                // userHead is set only after the detail response arrives, so chat is refused until
                // then. Uri.parse also throws on null.
                if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userHead)) {
                    ToastUtil.getInstance(this).shortToast("数据获取失败");
                    return;
                }
                // RongIM is initialised with the logged-in user's token before the conversation
                // opens.
                MainApplication.getInstance().initRongIm(AppState.getInstance()
                        .getUserToken());
                // The viewed user's id, name and avatar are cached as that user's info, and a
                // private conversation with that id is opened.
                UserInfo userInfo = new UserInfo(userId, userName,
                        Uri.parse(userHead));
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                RongIM.getInstance().startConversation(this,
                        Conversation.ConversationType.PRIVATE,
                        userId, userName);
                break;
            case R.id.ll_focus_per://关注
                gotoFocusOrCancle();
                break;
            // This id closes the page.
            case R.id.square_iv_search: //返回
                finish();
                break;
            case R.id.image_view_right://消息
                openActivity_(MineMessageActivity.class);
                break;
        }
    }

    /**
     * 消息数更新
     */
    @Subscribe
    public void onEventMainThread(Object object) {
        if (object != null && object instanceof MessageBackBean) {
            MessageBackBean message = (MessageBackBean) object;
            if (!TextUtils.isEmpty(message.getUserId())
                    && message.getUserId().equals(AppState.getInstance().getUserId())) {
                String num = message.getAllMessageNum();
                if (!TextUtils.isEmpty(num) && !num.equals("0")) {
                    if (tv_redpoint != null) {
                        tv_redpoint.setText(num);
                        tv_redpoint.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (tv_redpoint != null) {
                        tv_redpoint.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    private void initMessage() {
        // Adds the stored server count to the IM count. For example, "3" and 2 give "5". A
        // non-numeric messageCount makes parseInt throw. An empty messageCount hides the badge,
        // whatever imMessageCount is.
        String num = TextUtils.isEmpty(Common.messageCount) ? ""
                : (Integer.parseInt(Common.messageCount) + Common.imMessageCount) + "";
        if (!TextUtils.isEmpty(Common.messageCount) && !num.equals("0")) {
            if (tv_redpoint != null) {
                tv_redpoint.setText(num);
                tv_redpoint.setVisibility(View.VISIBLE);
            }
        } else {
            if (tv_redpoint != null) {
                tv_redpoint.setVisibility(View.INVISIBLE);
            }
        }
    }
}
