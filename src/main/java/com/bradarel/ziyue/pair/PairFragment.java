/*
 * A fragment with three images that open web pages for the logged-in user. Each click checks the
 * login state and the stored birthday in AppState. With no login it offers a login popup, with no
 * birthday it offers the profile screen, and otherwise it opens WebViewAcitivity with a URL.
 * initData creates the presenter, and onResume asks it for the birthday when logged in. The
 * presenter answers through getBirthDay, which saves the profile fields into AppState, or through
 * showLoadFailMsg. onCreateView registers with EventBus and onDestroyView unregisters.
 */
package com.bradarel.ziyue.pair;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.PlayBackBean;
import com.bradarel.ziyue.live.utils.AnthorPopup;
import com.bradarel.ziyue.mine.activitys.PersonalInfoActivity;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.pair.activity.WebViewAcitivity;
import com.bradarel.ziyue.pair.model.GetBirthDayBean;
import com.bradarel.ziyue.pair.presenter.GetBirthDayPresenter;
import com.bradarel.ziyue.pair.presenter.GetBirthDayPresenterImpl;
import com.bradarel.ziyue.pair.view.PairGetBirthDayView;
import com.bradarel.ziyue.square.utils.NetworkUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * 缘分
 */
public class PairFragment extends BaseFragment implements PairGetBirthDayView {

    @BindView(R.id.img_constellation)
    ImageView imgConstellation;
    @BindView(R.id.img_zodiac)
    ImageView imgZodiac;
    @BindView(R.id.img_adds)
    ImageView imgAdds;
    private Unbinder unbinder;
    private GetBirthDayPresenter getBirthDayPresenter;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated and bound before initView, because the click handlers are
        // attached to the bound image fields.
        rootView = inflater.inflate(R.layout.fragment_home_pair, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initEvents();
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The presenter exists only after initData has run. Until then, or when logged out, no
        // birthday request is made.
        if (AppState.getInstance().isLogin()){
            if (getBirthDayPresenter!=null)
                getBirthDayPresenter.birthDay();
        }
    }

    private void initdatas() {
        // The presenter receives this fragment as its view, so its results come back through
        // getBirthDay or showLoadFailMsg.
        getBirthDayPresenter = new GetBirthDayPresenterImpl(this);
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
        }
    }

    private void initEvents() {
    }

    private void showJumpInfo() {
        final AnthorPopup jumpPopup = new AnthorPopup(getContext());
        jumpPopup.setContent("你尚未登录，请先登录");
        jumpPopup.setCancelText("去登录");
        jumpPopup.setSureText("取消");
        jumpPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The button with the "cancel" id carries the "go log in" text and opens the
                    // login screen. The "sure" id carries "cancel" and only dismisses the popup.
                    case R.id.cancel:
                        Intent intent = new Intent(getContext(), LoginAsPhoneActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.sure:
                        jumpPopup.dismiss();
                        break;
                }
            }
        });
        jumpPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    private void showBirthDay() {
        final AnthorPopup jumpPopup = new AnthorPopup(getContext());
        jumpPopup.setContent("填写生日，就能找到适合的另一半啦");
        jumpPopup.setCancelText("好的好的");
        jumpPopup.setSureText("容我三思");
        jumpPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // As in the login popup, the cancel id is the accepting button here and opens
                    // PersonalInfoActivity.
                    case R.id.cancel:
                        openActivity(PersonalInfoActivity.class);
                        break;
                    case R.id.sure:
                        jumpPopup.dismiss();
                        break;
                }
            }
        });
        jumpPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    private void initView() {
        imgConstellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing birthday in AppState counts as not set, so the user is sent
                // to fill it in first.
                if (!AppState.getInstance().isLogin()) {
                    showJumpInfo();
                } else {
                    if (TextUtils.isEmpty(AppState.getInstance().getBirthDay())) {
                        showBirthDay();
                    } else {
                        Bundle bundle = new Bundle();
                        // The user id is appended unencoded. For example, H5Ip plus
                        // "?titleIndex=2&useId=" and user 42 ends in "?titleIndex=2&useId=42".
                        String url = Http.H5Ip + "?titleIndex=2&useId=" + AppState.getInstance().getUserId();
                        bundle.putString("url", url);
                        openActivity(WebViewAcitivity.class, bundle);
                    }
                }


            }
        });
        imgZodiac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppState.getInstance().isLogin()) {
                    showJumpInfo();
                } else {
                    if (TextUtils.isEmpty(AppState.getInstance().getBirthDay())) {
                        showBirthDay();
                    } else {
                        Bundle bundle = new Bundle();
                        // This handler differs from the one above only in titleIndex=1. The third
                        // handler uses the "/maplist" path instead.
                        String url = Http.H5Ip + "?titleIndex=1&useId=" + AppState.getInstance().getUserId();
                        bundle.putString("url", url);
                        openActivity(WebViewAcitivity.class, bundle);
                    }
                }
            }
        });
        imgAdds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppState.getInstance().isLogin()) {
                    showJumpInfo();
                } else {
                    if (TextUtils.isEmpty(AppState.getInstance().getBirthDay())) {
                        showBirthDay();
                    } else {
                        Bundle bundle = new Bundle();
                        String url = Http.H5Ip + "/maplist?useId=" + AppState.getInstance().getUserId();
                        bundle.putString("url", url);
                        openActivity(WebViewAcitivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        initdatas();    }

    Unbinder unbinder1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // This binding is undone by unbinder1 in onDestroyView. Registering here and unregistering
        // there keeps each created view registered exactly once.
        unbinder1 = ButterKnife.bind(this, rootView);

        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder1 is set only in onCreateView, so it must have run before this.
        unbinder1.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With an Object parameter, every event posted to the default bus is delivered here on the
     * main thread.
     */
    @Subscribe
    public void onEventMainThread(Object object) {
        if (object != null) {
            if (object instanceof PlayBackBean) {
                PlayBackBean playBackBean = (PlayBackBean) object;
            }
        }
    }

    @Override
    public void showLoadFailMsg(String loginFailMsg) {
        // The exact message "0x000" is shown as the network-error text. Any other message is shown
        // as received.
        if ("0x000".equals(loginFailMsg)) {
            showDialogs("网络错误");
        } else {
            showDialogs(loginFailMsg);
        }
    }

    @Override
    public void getBirthDay(GetBirthDayBean.DataBean bean) {
        // A null bean leaves the saved profile unchanged. Otherwise the birthday, zodiac sign,
        // Chinese zodiac and sex are saved to AppState for the click checks above.
        if (bean != null) {
            AppState.getInstance().setBirthDay(bean.getBirth());
            AppState.getInstance().setXingZuo(bean.getXingzuo());
            AppState.getInstance().setShengXiao(bean.getShengxiao());
            AppState.getInstance().setSex(bean.getSex());
        }
    }
}
