package com.bradarel.ziyue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bradarel.ziyue.circle.bean.MessageBackBean;
import com.bradarel.ziyue.circle.widget.HomeCircleFragment;
import com.bradarel.ziyue.common.Common;
import com.bradarel.ziyue.home.HomeFragment3;
import com.bradarel.ziyue.home.event.MvOpEvent;
import com.bradarel.ziyue.home.presenter.NoInterestPresnter;
import com.bradarel.ziyue.home.presenter.NoInterestPresnterImpl;
import com.bradarel.ziyue.home.presenter.SeeLaterPredenter;
import com.bradarel.ziyue.home.presenter.SeeLaterPresenterImpl;
import com.bradarel.ziyue.home.view.NoInterestView;
import com.bradarel.ziyue.home.view.SeeLaterView;
import com.bradarel.ziyue.home.web.ShareUtils;
import com.bradarel.ziyue.live.LiveFragment;
import com.bradarel.ziyue.mine.MineFragment;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.beens.MsgBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.MineModuleImp;
import com.bradarel.ziyue.other.wight.PopWindowWight;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.square.SquareFragment;
import com.llkj.frame.app.HeHeFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import io.rong.imlib.RongIMClient;

/**
 * The launcher: five tabs (home, live, circle, square, mine) over one fragment container, and the
 * unread badge. The tab fragments are kept and hidden, not replaced, so each keeps its state.
 */
public class MainActivity extends BaseActivity implements SeeLaterView, NoInterestView {
    private static final int TAB_CIRCLE = 2;
    private static final int TAB_MINE = 4;

    private static MainActivity instance;

    RadioButton mainRbHome;
    RadioButton mainRbMine;
    RadioButton mainRbCircle;
    TextView mMainNumTv;
    /** Bound in the order home, live, circle, square, mine: the same order as fragments. */
    List<RadioButton> radioButtons;

    private final HeHeFragment[] tabs = new HeHeFragment[5];
    /** The tabs shown so far: each reloads after a login; a tab not shown yet loads when it is. */
    public List<HeHeFragment> fragments = new ArrayList<>();
    private int currentTab = -1;

    private SeeLaterPredenter seeLaterPredenter;
    private NoInterestPresnter noInterestPresnter;

    public static MainActivity getInstance() {
        return instance;
    }

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        instance = this;
        EventBus.getDefault().register(this);
        seeLaterPredenter = new SeeLaterPresenterImpl(this);
        noInterestPresnter = new NoInterestPresnterImpl(this);

        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < tabs.length; i++) {
            Fragment kept = fm.findFragmentByTag("tab" + i);
            if (kept instanceof HeHeFragment) {
                tabs[i] = (HeHeFragment) kept;
                fragments.add(tabs[i]);
            }
        }
        readIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntent(intent);
    }

    /**
     * "index" "4" opens the mine tab (a logout from the settings). "logOut" comes from a forced
     * logout and "InterestActivity" after a registration: the login state changed (for "index"
     * too), so every tab reloads.
     */
    private void readIntent(Intent intent) {
        boolean loginChanged = intent.hasExtra("logOut") || intent.hasExtra("InterestActivity") || intent.hasExtra("index");
        if ("yse".equals(intent.getStringExtra("logOut"))) {
            toast("您的账号已在其他设备登录");
        }
        showTab("4".equals(intent.getStringExtra("index")) ? TAB_MINE : Math.max(currentTab, 0));
        if (loginChanged) {
            for (HeHeFragment fragment : fragments) {
                if (fragment.isAdded()) {
                    fragment.reflreshData();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WebViewAcitivity sets toCircleFlag before it comes back here.
        if (Http.toCircleFlag) {
            Http.toCircleFlag = false;
            showTab(TAB_CIRCLE);
        }
        if (AppState.getInstance().isLogin()) {
            checkMessage();
        } else {
            Common.messageCount = "0";
            Common.imMessageCount = 0;
        }
        initMessage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
    }

    public void rbClick(View view) {
        showTab(radioButtons.indexOf(view));
    }

    private void showTab(int index) {
        radioButtons.get(index).setChecked(true);
        if (index == currentTab) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            ft.hide(tabs[currentTab]);
        }
        if (tabs[index] != null) {
            ft.show(tabs[index]);
        } else {
            tabs[index] = newTab(index);
            ft.add(R.id.main_content, tabs[index], "tab" + index);
            fragments.add(tabs[index]);
        }
        ft.commitAllowingStateLoss();
        currentTab = index;
    }

    /** A tab is built when first shown: some publish their instance for others to reach its views. */
    private HeHeFragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment3();
            case 1:
                return new LiveFragment();
            case 2:
                return new HomeCircleFragment();
            case 3:
                return new SquareFragment();
            default:
                return new MineFragment();
        }
    }

    /** The badge shows the server's unread count plus the IM count, as the other badges do. */
    private void initMessage() {
        String num = TextUtils.isEmpty(Common.messageCount) ? ""
                : (Integer.parseInt(Common.messageCount) + Common.imMessageCount) + "";
        if (!TextUtils.isEmpty(Common.messageCount) && !num.equals("0")) {
            mMainNumTv.setText(num);
            mMainNumTv.setVisibility(View.VISIBLE);
        } else {
            mMainNumTv.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server's unread count and the IM client's, shows them on the badge and hands them
     * to the tabs' badges as MineMessageActivity does.
     */
    private void checkMessage() {
        new MineModuleImp().getMsg(MinePartApi.CHECKUNREADMSGAPI, AppState.getInstance().getUserId(), new DataCallBackListener<MsgBeen>() {
            @Override
            public void onSuccess(MsgBeen msgBeen) {
                if (msgBeen.getCode() != 0) {
                    return;
                }
                Common.messageCount = msgBeen.getData() + "";
                RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        Common.imMessageCount = count;
                        initMessage();
                        MessageBackBean messageBackBean = new MessageBackBean();
                        messageBackBean.setGetMessageNum(Common.messageCount);
                        messageBackBean.setImMessageNum(Common.imMessageCount);
                        messageBackBean.setUserId(AppState.getInstance().getUserId());
                        EventBus.getDefault().post(messageBackBean);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
            }

            @Override
            public void onFailuer(String message) {
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
            }
        });
    }

    /** The "more" menu of a recommendation card (RecommendFragment3). */
    @Subscribe
    public void onEventMainThread(final MvOpEvent event) {
        PopWindowWight.getInstance(this).showMvPopup(getContentView(), "添加到稍后观看", "不感兴趣", "分享...", 0, new PopWindowWight.OnBaseDataListenerWithThree<String>() {
            @Override
            public void oneItem(String s) {
                if (!AppState.getInstance().isLogin()) {
                    toast("请先登录");
                } else {
                    seeLaterPredenter.addToSeeLater(AppState.getInstance().getUserId(), event.id);
                }
            }

            @Override
            public void twoItem(String s) {
                if (!AppState.getInstance().isLogin()) {
                    toast("请先登录");
                } else {
                    noInterestPresnter.addToNoInterest(AppState.getInstance().getUserId(), event.id, event.videoType);
                }
            }

            @Override
            public void threeIrem(String s) {
                new ShareUtils(MainActivity.this, event.note, event.name, event.picture, event.videoUrl).showSharePanel();
            }
        });
    }

    @Override
    public void seeLater() {
        toast("已添加至稍后观看列表");
    }

    @Override
    public void addToNoInterest() {
        toast("操作成功");
    }

    @Override
    public void showLoadFailMsg(String msg) {
        showDialogs(msg);
    }
}
