/*
 * Shows recommended videos as a stack of cards that can be swiped away, using
 * OverLayCardLayoutManager together with an ItemTouchHelper driven by RenRenCallback. initData
 * checks the network: with no connection it shows a tappable no-data view that retries, and
 * otherwise it creates the presenters and asks for the recommendations. Card clicks post a detail
 * event, play the video, or toggle the favourite state. The favourite state is kept on each
 * MvDetailBean.isfocus as "1" or "0"; it is flipped in focusMvOrCancle after the presenter reports
 * back, and it is also synced from PlayBackBean events on EventBus.
 */
package com.bradarel.ziyue.home.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.PlayBackBean;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.home.activity.TodayRecommend3Activity;
import com.bradarel.ziyue.home.adapter.HomeRecommdAdapter;
import com.bradarel.ziyue.home.event.MvOpEvent;
import com.bradarel.ziyue.home.presenter.FocusOrCanclePresenter;
import com.bradarel.ziyue.home.presenter.FocusOrCanclePresenterImpl;
import com.bradarel.ziyue.home.presenter.RecommendEveryPresenterImpl;
import com.bradarel.ziyue.home.view.FocusOrCancleView;
import com.bradarel.ziyue.home.view.RecommendEverydayView;
import com.bradarel.ziyue.home.widget.CardConfig;
import com.bradarel.ziyue.home.widget.OverLayCardLayoutManager;
import com.bradarel.ziyue.home.widget.RenRenCallback;
import com.bradarel.ziyue.live.utils.AnthorPopup;
import com.bradarel.ziyue.mine.activitys.MineCollectionActivity;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.bean.MvDetailBean;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.square.utils.NetworkUtil;
import com.llkj.tools.ClickUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment3 extends BaseFragment implements RecommendEverydayView, FocusOrCancleView {
    private Unbinder unbinder;
    @BindView(R.id.recommend3_home_rv)
    RecyclerView homeRv;
    @BindView(R.id.recommend3_home_today_iv)
    ImageView recommend3HomeTodayIv;
    private HomeRecommdAdapter homeRecommdAdapter;
    @BindView(R.id.ll_un_data)
    LinearLayout llUnData;

    /**
     * The card last clicked, looked up again from the adapter data on every click.
     */
    private MvDetailBean mvDetailBean;
    private FocusOrCanclePresenter focusOrCanclePresenter;
    /**
     * The card whose favourite request is in flight; focusMvOrCancle flips this bean, not
     * whichever card was clicked later.
     */
    private MvDetailBean collectBean;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_home_recommend3, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initEvents();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initdatas() {
        // With no network only the no-data view is shown, and neither presenter is created. Each
        // successful call creates both presenters anew.
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            llUnData.setVisibility(View.VISIBLE);
        } else {
            llUnData.setVisibility(View.GONE);
            RecommendEveryPresenterImpl presenter = new RecommendEveryPresenterImpl(this);
            // The three string arguments are passed to the presenter as they stand; the list
            // arrives through getRecommendMvs.
            presenter.getRecommendMvs("1", "10", "3");
            focusOrCanclePresenter = new FocusOrCanclePresenterImpl(this);
        }
    }

    private void initEvents() {
        homeRecommdAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // The bean is taken from the adapter's own data at the clicked position, before
                // the type is checked.
                mvDetailBean = homeRecommdAdapter.data.get(pos);
                switch (type) {
                    case 1:
                        // Type 1 posts an MvOpEvent with the id and videoType turned into strings,
                        // plus the card's name, note, picture and video URL.
                        EventBus.getDefault().post(new MvOpEvent(mvDetailBean.id + "", mvDetailBean.videoType + "", mvDetailBean.name, mvDetailBean.note, mvDetailBean.picture,mvDetailBean.videoUrl));
                        break;
                    case 1001:
                        //收藏
                        if (!AppState.getInstance().isLogin()) {
                            // Favouriting needs a login; without one, the login prompt is shown
                            // and nothing is sent.
                            showJumpInfo();
                            return;
                        }
                        // collectBean records the card that focusMvOrCancle flips.
                        collectBean = mvDetailBean;
                        // A card marked "1" sends "0" to cancel; any other value, null included,
                        // sends "1" to favourite.
                        if("1".equals(mvDetailBean.isfocus)){
                            focusOrCanclePresenter.focusOrCancle(mvDetailBean.id+"", "0");
                        }else{
                            focusOrCanclePresenter.focusOrCancle(mvDetailBean.id+"", "1");
                        }
                        break;
                    case 1002:
                        // Type 1002 plays the card's video.
                        PlayActivity.actionStart(getContext(),mvDetailBean.id+"",mvDetailBean.videoUrl);
                        break;
                }
            }
        });
    }

    /**
     * 未登录时显示跳转信息去登录
     */
    private void showJumpInfo() {
        // In this popup the button with id cancel, labelled 去登录, opens LoginAsPhoneActivity, and
        // the button with id sure, labelled 取消, dismisses the popup.
        final AnthorPopup jumpPopup = new AnthorPopup(getContext());
        jumpPopup.setContent("你尚未登录，请先登录");
        jumpPopup.setCancelText("去登录");
        jumpPopup.setSureText("取消");
        jumpPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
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
        // The popup is shown centred over this fragment's root view.
        jumpPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    private void initView() {
        homeRv.setLayoutManager(new OverLayCardLayoutManager());
        // The same list instance goes to both the adapter and RenRenCallback, so both start from
        // one shared list.
        List<MvDetailBean> datas = new ArrayList<>();
        homeRecommdAdapter = new HomeRecommdAdapter(getContext(), datas);
        homeRv.setAdapter(homeRecommdAdapter);
        // CardConfig is set up from the context before the swipe callback is built.
        CardConfig.initConfig(getContext());
        ItemTouchHelper.Callback callback = new RenRenCallback(homeRv, homeRecommdAdapter, datas);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(homeRv);
        llUnData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the no-data view runs the network check and the load again.
                initdatas();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.recommend3_home_today_iv)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.recommend3_home_today_iv:
                TodayRecommend3Activity.actionStart(getContext());
                break;
        }
    }

    @Override
    public void getRecommendMvs(List<MvDetailBean> videoBeen) {
        // The list is refilled in place rather than replaced, so any holder of the same list
        // object sees the new contents.
        homeRecommdAdapter.data.clear();
        homeRecommdAdapter.data.addAll(videoBeen);
        homeRecommdAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // The message "0x000" is replaced by a fixed network-error text; every other message is
        // shown as received.
        if ("0x000".equals(msg)) {
            showDialogs("网络错误");
        } else {
            showDialogs(msg);
        }
    }

    @Override
    public void focusMvOrCancle() {
        // Flips the pending card's state. When a favourite is removed, and a
        // MineCollectionActivity instance exists with a second fragment, that fragment is asked to
        // reload with reFreshData(1).
        if("1".equals(collectBean.isfocus)){
            collectBean.isfocus="0";
            if (MineCollectionActivity.getInstance()!=null&&MineCollectionActivity.getInstance().fragMentList.get(1)!=null) {
                MineCollectionActivity.getInstance().fragMentList.get(1).reFreshData(1);
            }
        }else{
            collectBean.isfocus="1";
        }
        // The new state is set on the collected card itself, then the list is redrawn.
        homeRecommdAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        initdatas();
    }

    /**
     * A second binder, created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds this fragment again to the view returned by the base class, then registers with
        // EventBus; onDestroyView undoes both.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(Object object) {
        // Every posted object reaches this handler, so null is ignored and only PlayBackBean is
        // acted on.
        if (object == null) {
            return;
        }
        int i;
        if (object instanceof PlayBackBean) {
            PlayBackBean play = (PlayBackBean) object;
            // For a focus update, the first card whose id equals the event's msgId takes the
            // event's isfocus value as a string, and the loop stops there.
            if (play.isFocusFlag()) {
                for (i = 0; i < homeRecommdAdapter.data.size(); i++) {
                    if (!TextUtils.isEmpty(play.getMsgId()) && play.getMsgId().equals(homeRecommdAdapter.data.get(i).id)) {
                        homeRecommdAdapter.data.get(i).isfocus=""+(play.getIsfocus());
                        homeRecommdAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            // For a click update, the first matching card's clickNum goes up by exactly 1, and the
            // handler returns.
            if (play.isClickFlag()) {
                for (i = 0; i < homeRecommdAdapter.data.size(); i++) {
                    if (!TextUtils.isEmpty(play.getMsgId()) && play.getMsgId().equals(homeRecommdAdapter.data.get(i).id)) {
                        homeRecommdAdapter.data.get(i).clickNum += 1;
                        homeRecommdAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }
}
