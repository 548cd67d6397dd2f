/*
 * Hosts the square screen: a tab strip over a three-page pager, plus search, post and message
 * buttons whose visibility follows the login state. The pages are built lazily. onActivityCreated
 * clears canExcute and replays setUserVisibleHint, which builds the pages and click listeners the
 * first time the fragment is visible and refreshes the adapter on each later visible hint.
 * reflreshData rebuilds both on demand. An unread count can arrive as a MessageBackBean over the
 * EventBus, which is registered in onCreateView and unregistered in onDestroy, or as a handler
 * message. Both paths drive the same red point badge.
 */
package com.bradarel.ziyue.square;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.MessageBackBean;
import com.bradarel.ziyue.mine.activitys.MineMessageActivity;
import com.bradarel.ziyue.other.base.CpBaseFragment;
import com.bradarel.ziyue.square.activity.PublicActivity;
import com.bradarel.ziyue.square.activity.SearchSquareActivity;
import com.bradarel.ziyue.square.adapter.MyFragmentPagerAdapter;
import com.bradarel.ziyue.square.fragment.BaseSquareFragment;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

//广场
public class SquareFragment extends CpBaseFragment implements View.OnClickListener, OnTabSelectListener {
    /**
     * Set to the newest instance in onCreate and never cleared in onDestroy, so getInstance
     * returns null until the first onCreate and afterwards the most recently created fragment.
     */
    public static SquareFragment squareFragment;

    public static SquareFragment getInstance() {
        return squareFragment;
    }

    /**
     * These fields are filled by ButterKnife.bind in onCreateView, through
     * SquareFragment_ViewBinding, and stay null before that.
     */
    @BindView(R.id.square_iv_search)
    ImageView squareIvSearch;
    @BindView(R.id.iv_redpoint_cir)
    TextView tv_redpoint;
    @BindView(R.id.square_viewPager)
    ViewPager squareViewPager;
    @BindView(R.id.iv_edit_saysay)
    public ImageView ivEditSaysay;
    @BindView(R.id.taylayout)
    SlidingTabLayout taylayout;
    @BindView(R.id.square_iv_bell)
    ImageView squareIvBell;

    /**
     * Hold the pages and adapter from the latest initialize call; each rebuild replaces both.
     */
    public List<BaseSquareFragment> fragments;
    public MyFragmentPagerAdapter adapter;

    /**
     * Inflated without attaching to container, because the fragment machinery attaches the
     * returned view itself.
     */
    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView=inflater.inflate(R.layout.fragment_square, container, false);
        return rootView;
    }

    /**
     * Rebuilds the pages and sets the click listeners again, whatever the lazy-load flags say.
     */
    @Override
    public void reflreshData() {
        super.reflreshData();
        initialize();
        bindEvent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        squareFragment=this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from the base class is bound first, so the annotated fields exist before any
        // later lifecycle step reads them.
        View rootView=super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // canExcute is true only until this first runs. Clearing it lets setUserVisibleHint act,
        // and replaying the current hint covers a fragment that was already visible while its
        // views were unbound and whose earlier hint was ignored.
        if (canExcute) {
            canExcute = false;
            setUserVisibleHint(getUserVisibleHint());
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // While canExcute is still true the views are not bound yet, so the hint is ignored here
        // and replayed later from onActivityCreated.
        if (!canExcute) {
            // Builds the pages only on the first visible hint; isFirstExcute stops later hints
            // from building them again.
            if (isVisibleToUser&&isFirstExcute) {
                isFirstExcute = false;
                initialize();
                bindEvent();
            }
            // adapter is non-null here, because a visible hint always reaches the build above
            // before this refresh.
            if (getUserVisibleHint()) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login check is repeated on each resume so the post button appears or hides after a
        // login change elsewhere; the bell is only set in initialize.
        if (AppState.getInstance().isLogin()) {
            ivEditSaysay.setVisibility(View.VISIBLE);
        } else {
            ivEditSaysay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initialize() {
        super.initialize();
        if (!AppState.getInstance().isLogin()) {
            ivEditSaysay.setVisibility(View.GONE);
            squareIvBell.setVisibility(View.GONE);
        }else {
            squareIvBell.setVisibility(View.VISIBLE);
            ivEditSaysay.setVisibility(View.VISIBLE);
        }
        // Three pages, with types 0, 1 and 2, in tab order. The adapter uses this fragment's
        // child fragment manager, cleared of the pages of an earlier build first.
        removeChildPages(squareViewPager);
        fragments=new ArrayList<>();
        fragments.add(BaseSquareFragment.newInstance(0));
        fragments.add(BaseSquareFragment.newInstance(1));
        fragments.add(BaseSquareFragment.newInstance(2));
        adapter=new MyFragmentPagerAdapter(getChildFragmentManager(),getActivity(),fragments);
        // A limit of 2 keeps both other pages alive from any of the three positions: from page 0,
        // pages 1 and 2 are within two steps.
        squareViewPager.setOffscreenPageLimit(2);
        squareViewPager.setAdapter(adapter);
        // The tab strip takes its titles and count from the pager's adapter, so this call must
        // come after setAdapter.
        taylayout.setViewPager(squareViewPager);
        taylayout.setOnTabSelectListener(this);

    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        ivEditSaysay.setOnClickListener(this);
        squareIvSearch.setOnClickListener(this);
        squareIvBell.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //搜索用户
            case R.id.square_iv_search:
                // Only search checks login here; the post button is shown only when logged in, by
                // initialize and onResume.
                if (AppState.getInstance().isLogin()) {
                    openActivity(SearchSquareActivity.class);
                }else {
                    showToask("还没有登录哦");
                }

                break;
            //编辑说说
            case R.id.iv_edit_saysay:
                openActivity(PublicActivity.class);
                break;
            //广场  消息按钮
            case R.id.square_iv_bell:
                Intent intent=new Intent(getActivity(), MineMessageActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * Switching pages is done by the tab strip through the bound pager, so these callbacks add
     * nothing.
     */
    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(Object object){
        if (object != null) {
            if (object instanceof MessageBackBean) {
                MessageBackBean message = (MessageBackBean) object;
                if (!TextUtils.isEmpty(message.getUserId()) && message.getUserId().equals(AppState.getInstance().getUserId())) {
                    String num=message.getAllMessageNum();
                    if (!TextUtils.isEmpty(num)&&!num.equals("0")) {
                        if(tv_redpoint != null){
                            tv_redpoint.setText(num);
                            tv_redpoint.setVisibility(View.VISIBLE);
                        }
                    }else{
                        if(tv_redpoint != null){
                            tv_redpoint.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }
    }
    /**
     * canExcute stays true until onActivityCreated; isFirstExcute stays true until the first
     * visible build.
     */
    public boolean canExcute=true;
    public boolean isFirstExcute=true;
    /**
     * Handles message 1004, whose obj must be a String count: "0" hides the badge, and any other
     * value is shown as its text.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1004:// 消息数量设置
                    String num = (String) msg.obj;
                    if (num.equals("0")) {
                        if (tv_redpoint != null) {
                            tv_redpoint.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (tv_redpoint != null) {
                            tv_redpoint.setText(num);
                            tv_redpoint.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

            }

        }
    };

}
