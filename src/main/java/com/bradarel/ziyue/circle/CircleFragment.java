package com.bradarel.ziyue.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.activitys.CheckCricleActivity;
import com.bradarel.ziyue.circle.activitys.CircleCreateActivity;
import com.bradarel.ziyue.circle.activitys.HomePageActivity;
import com.bradarel.ziyue.circle.activitys.ModifiyCricleActivty;
import com.bradarel.ziyue.circle.activitys.NewlyUpdateActivity;
import com.bradarel.ziyue.circle.activitys.PublishActivity;
import com.bradarel.ziyue.circle.activitys.RespondActivity;
import com.bradarel.ziyue.circle.activitys.SearchCircleActivity;
import com.bradarel.ziyue.circle.adapters.Join_adapter;
import com.bradarel.ziyue.circle.adapters.Man_cricle_adapter;
import com.bradarel.ziyue.circle.adapters.Selector_cricle_adapter;
import com.bradarel.ziyue.circle.bean.MessageBackBean;
import com.bradarel.ziyue.circle.bean.ShowCricle;
import com.bradarel.ziyue.circle.widget.ListViewForScrollView;
import com.bradarel.ziyue.mine.activitys.MineMessageActivity;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Circle tab. One request fills three sections: chosen, managed and joined circles. Logged-out
 * users get a login prompt instead.
 */
public class CircleFragment extends BaseFragment {


    @BindView(R.id.tv_joincricle_cricle)
    TextView tvJoincricleCricle;
    @BindView(R.id.tv_selcircle)
    TextView tvSelcircle;
    @BindView(R.id.rec_selector_cricle)
    RecyclerView recSelectorCricle;
    @BindView(R.id.lv_mancricle_cricle)
    ListViewForScrollView lvMancricleCricle;
    @BindView(R.id.rec_join_cricle)
    XRecyclerView rec_join_cricle;
    @BindView(R.id.re_man_circle1)
    RelativeLayout reManCircle1;
    @BindView(R.id.btn_publish_cricle)
    Button btnPublishCricle;
    @BindView(R.id.btn_new_cricle)
    Button btnNewCricle;
    @BindView(R.id.btn_respond_cricle)
    Button btnRespondCricle;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.re_jioncircle)
    RelativeLayout reJioncircle;
    @BindView(R.id.tv_create_cricle)
    TextView tv_create_cricle;

    private ImageView image_view_left;
    private ImageView image_view_right;

    private TextView tv_redpoint;

    @BindView(R.id.iv_nologin)
    ImageView ivNologin;
    @BindView(R.id.tv_nologin)
    TextView tvNologin;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.re_nologin)
    RelativeLayout reNologin;

    private List<ShowCricle> listSecricle;
    private List<ShowCricle> listMancricle;
    private List<ShowCricle> listJocricle;
    private Selector_cricle_adapter select_adapter;
    private Man_cricle_adapter man_adapter;
    private Join_adapter joinAdapter = new Join_adapter(getContext(), listJocricle);

    /**
     * Code 1001 carries chosen circles, 1002 managed circles and 1003 joined circles. Each message
     * replaces that section's list field and builds a new adapter for it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    listSecricle = (List<ShowCricle>) msg.obj;
                    // An empty list hides the chosen-circle title instead of installing an
                    // adapter.
                    if (listSecricle.size()!=0){
                        select_adapter = new Selector_cricle_adapter(getActivity(), listSecricle);
                        recSelectorCricle.setAdapter(select_adapter);
                        select_adapter.notifyDataSetChanged();
                    }else {
                        tvSelcircle.setVisibility(View.GONE);
                    }

                    break;
                case 1002:
                    listMancricle = (List<ShowCricle>) msg.obj;
                    // An empty managed list replaces an existing adapter and installs none otherwise.
                    if (listMancricle.size()!=0 || man_adapter != null){
                        man_adapter = new Man_cricle_adapter(getActivity(), listMancricle);
                        lvMancricleCricle.setAdapter(man_adapter);
                        man_adapter.notifyDataSetChanged();
                    }

                    break;
                case 1003:
                    listJocricle = (List<ShowCricle>) msg.obj;
                    int siz = listJocricle.size();
                    joinAdapter = new Join_adapter(getContext(), listJocricle);
                    // A grid with one span lays the joined circles out as a single column.
                    GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
                    rec_join_cricle.setLayoutManager(manager);
                    rec_join_cricle.setAdapter(joinAdapter);
                    joinAdapter.notifyDataSetChanged();
                    // Only tap type 0 is handled; it opens the circle home page with the tapped
                    // circle's details. Other types are ignored.
                    joinAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
                        @Override
                        public void onClick(View v, int type, int pos, int child) {
                            switch (type) {
                                case 0:
                                    String state = listJocricle.get(pos).getcState();
                                    String cricletitle = listJocricle.get(pos).getCricletitle();
                                    String description = listJocricle.get(pos).getcDescription();
                                    String url = listJocricle.get(pos).getUrl();
                                    String validate = listJocricle.get(pos).getIsValidate();
                                    String cId = listJocricle.get(pos).getcId();
                                    Intent intent = new Intent(getActivity(), HomePageActivity.class);
                                    // These extra keys ("cricletitle", "validate") differ from the
                                    // managed-circle launch of the same screen. That launch uses
                                    // "title" and "isValidate" and also passes "people".
                                    intent.putExtra("state", state);
                                    intent.putExtra("cricletitle", cricletitle);
                                    intent.putExtra("description", description);
                                    intent.putExtra("url", url);
                                    intent.putExtra("validate", validate);
                                    intent.putExtra("cid", cId);
                                    startActivity(intent);
                                    break;
                            }
                        }
                    });
                    break;
            }
            // Runs after any of the three codes, so the first section to arrive ends the
            // pull-to-refresh animation.
            twinklingRefreshLayout.finishRefreshing();
        }
    };

    /**
     * Repeats the logged-in setup from onCreateRootView and hides the login prompt.
     */
    @Override
    public void reflreshData() {
        super.reflreshData();
        reNologin.setVisibility(View.GONE);
        initialize();
        loaddata();
        initEvetns();
        bindEvent();
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        // rootView must be assigned and bound before the login check. reNologin is a bound view,
        // and initialize looks up views through rootView.
        rootView = inflater.inflate(R.layout.fragment_circle, container, false);
        ButterKnife.bind(this, rootView);

        // Logged-out users see only the login prompt. Lists, listeners and the refresh views are
        // set up later by reflreshData.
        if (AppState.getInstance().isLogin()) {
            reNologin.setVisibility(View.GONE);
            initialize();
            loaddata();
            initEvetns();
            bindEvent();
        } else {
            reNologin.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    protected void initialize() {
        image_view_left = (ImageView) rootView.findViewById(R.id.image_view_left);
        image_view_right = (ImageView) rootView.findViewById(R.id.image_view_right);

        tv_redpoint = (TextView) rootView.findViewById(R.id.iv_redpoint_cir);

        // Custom header and footer views replace the refresh layout's defaults.
        RefreshView headerView = new RefreshView(getActivity());
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getActivity());
        twinklingRefreshLayout.setBottomView(loadingView);

        setRecyclerview(recSelectorCricle);
    }

    private void loaddata() {


        gotoManData();
    }

    //创建、管理、参加圈子
    private void gotoManData() {

        String userId = AppState.getInstance().getUserId();
        OkHttpUtils.getInstance().get(Http.cricleMain(AppState.getInstance().getUserId()), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String newData) {

                // A missing key or wrong type throws JSONException and stops parsing at that
                // point. Sections already posted to the handler still show, and later sections
                // keep their previous data.
                try {
                    JSONObject jsonObject = new JSONObject(newData);
                    JSONObject dataobject = jsonObject.getJSONObject("data");
                    JSONObject paramsobject = dataobject.getJSONObject("params");
                    JSONArray chooseCircle = paramsobject.getJSONArray("chooseCircle");
                    // An empty chosen array sends no 1001 message, so listSecricle and its adapter
                    // keep the previous response's content.
                    if (chooseCircle.length() != 0) {
                        listSecricle = new ArrayList<ShowCricle>();
                        for (int i = 0; i < chooseCircle.length(); i++) {
                            ShowCricle showcricle = new ShowCricle();
                            JSONObject objectChoose = chooseCircle.getJSONObject(i);
                            String cTitle = objectChoose.getString("cTitle");
                            showcricle.setCricletitle(cTitle);
                            String cId = objectChoose.getString("cId");
                            showcricle.setcId(cId);
                            String cDescription = objectChoose.getString("cDescription");
                            showcricle.setcDescription(cDescription);
                            String isValidate = objectChoose.getString("isValidate");
                            showcricle.setIsValidate(isValidate);
                            String cPhoto = objectChoose.getString("cPhoto");
                            showcricle.setUrl(cPhoto);
                            String cState = objectChoose.getString("cState");
                            showcricle.setcState(cState);
                            String cUpdate = objectChoose.getString("cUpdate");
                            showcricle.setChange_num(cUpdate);
                            listSecricle.add(showcricle);
                        }
                        Message message = new Message();
                        message.what = 1001;
                        message.obj = listSecricle;
                        handler.sendMessage(message);
                    }

                    JSONArray manageCircle = paramsobject.getJSONArray("manageCircle");
                    // The managed list is replaced with an empty list before parsing. The
                    // five-circle limit in onClick therefore counts only this response, even when
                    // it holds no managed circles.
                    listMancricle =  new ArrayList<ShowCricle>();
                    int length = manageCircle.length();
                    if (length!=0){
                        for (int i = 0; i < manageCircle.length(); i++) {
                            ShowCricle showCricle = new ShowCricle();
                            JSONObject objectMan = manageCircle.getJSONObject(i);
                            String cTitle = objectMan.getString("cTitle");

                            showCricle.setCricletitle(cTitle);
                            String cId = objectMan.getString("cId");
                            showCricle.setcId(cId);
                            String cDescription = objectMan.getString("cDescription");
                            showCricle.setcDescription(cDescription);
                            String isValidate = objectMan.getString("isValidate");
                            showCricle.setIsValidate(isValidate);
                            String cPhoto = objectMan.getString("cPhoto");
                            showCricle.setUrl(cPhoto);
                            String cCreate = objectMan.getString("cCreate");
                            showCricle.setcCreate(cCreate);
                            String cState = objectMan.getString("cState");
                            showCricle.setcState(cState);
                            // For managed and joined circles change_num holds the topic count
                            // (cTopicNum). For chosen circles it holds cUpdate, so the field's
                            // meaning depends on the section.
                            String cUpdate = objectMan.getString("cTopicNum");
                            showCricle.setChange_num(cUpdate);
                            listMancricle.add(showCricle);
                        }
                    }
                    Message message2 = new Message();
                    message2.what = 1002;
                    message2.obj = listMancricle;
                    handler.sendMessage(message2);

                    // The key must be present even though the array is not read further.
                    // getJSONArray throws without it, which skips the joined-circle section.
                    JSONArray userCircleDetail = paramsobject.getJSONArray("userCircleDetail");
                    JSONArray joinCircle = paramsobject.getJSONArray("joinCircle");
                    listJocricle = new ArrayList<ShowCricle>();
                    if (joinCircle.length() != 0) {
                        for (int i = 0; i < joinCircle.length(); i++) {
                            ShowCricle showCricle = new ShowCricle();
                            JSONObject objectJoin = joinCircle.getJSONObject(i);
                            String cTitle = objectJoin.getString("cTitle");
                            showCricle.setCricletitle(cTitle);
                            String cPhoto = objectJoin.getString("cPhoto");
                            showCricle.setUrl(cPhoto);

                            String cCreate = objectJoin.getString("cCreate");

                            showCricle.setcCreate(cCreate);

                            String cTopicNum = objectJoin.getString("cTopicNum");
                            showCricle.setChange_num(cTopicNum);

                            String cState = objectJoin.getString("cState");
                            showCricle.setcState(cState);

                            String cDescription = objectJoin.getString("cDescription");

                            showCricle.setcDescription(cDescription);

                            String isValidate = objectJoin.getString("isValidate");
                            showCricle.setIsValidate(isValidate);

                            String cId = objectJoin.getString("cId");
                            showCricle.setcId(cId);

                            listJocricle.add(showCricle);
                        }

                        Message message1 = new Message();
                        message1.what = 1003;
                        message1.obj = listJocricle;
                        handler.sendMessage(message1);
                    }

                    // Join section visibility follows this response directly. This also applies
                    // when the array is empty and no 1003 message is sent.
                    if (joinCircle.length() == 0) {
                        reJioncircle.setVisibility(View.GONE);
                    } else {
                        reJioncircle.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    twinklingRefreshLayout.finishRefreshing();
                }

            }

            @Override
            public void onError(String msg) {
                toast("网络错误，请稍后再试");
                twinklingRefreshLayout.finishRefreshing();
            }
        });
    }

    private void initEvetns() {
        lvMancricleCricle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String state = listMancricle.get(position).getcState();
                String cricletitle = listMancricle.get(position).getCricletitle();
                String description = listMancricle.get(position).getcDescription();
                String url = listMancricle.get(position).getUrl();
                String validate = listMancricle.get(position).getIsValidate();
                String cId = listMancricle.get(position).getcId();
                String people = listMancricle.get(position).getPeople();
                // The managed circle's state picks the screen. "1" opens the review screen without
                // a result, "2" the home page with request code 4, and "3" the edit screen with
                // request code 3. Any other state does nothing.
                if (state.equals("1")) {
                    Intent intent = new Intent(getActivity(), CheckCricleActivity.class);
                    intent.putExtra("cricletitle", cricletitle);
                    intent.putExtra("description", description);
                    intent.putExtra("url", url);
                    intent.putExtra("validate", validate);
                    startActivity(intent);

                } else if (state.equals("2")) {
                    Intent intent = new Intent(getActivity(), HomePageActivity.class);
                    intent.putExtra("state",state);
                    intent.putExtra("title", cricletitle);
                    intent.putExtra("description", description);
                    intent.putExtra("url", url);
                    intent.putExtra("isValidate", validate);
                    intent.putExtra("cid", cId);
                    intent.putExtra("people", people);
                    startActivityForResult(intent, 4);
                } else if (state.equals("3")) {
                    Intent intent = new Intent(getActivity(), ModifiyCricleActivty.class);
                    intent.putExtra("state", state);
                    intent.putExtra("cricletitle", cricletitle);
                    intent.putExtra("description", description);
                    intent.putExtra("url", url);
                    intent.putExtra("validate", validate);
                    intent.putExtra("cId", cId);
                    startActivityForResult(intent, 3);
                }
            }
        });

    }

    //设置RecycleView列表
    private void setRecyclerview(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The chosen circles scroll horizontally in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Registration is paired with unregister in onDestroyView, so each created view registers
        // once.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @OnClick({R.id.image_view_left, R.id.image_view_right, R.id.btn_login,
            R.id.btn_new_cricle, R.id.tv_create_cricle, R.id.btn_publish_cricle,
            R.id.btn_respond_cricle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_left:
                // Search and messages require login; without it only a toast is shown. The login
                // button itself is not gated.
                if (AppState.getInstance().isLogin()) {
                    Intent intent2 = new Intent(getActivity(), SearchCircleActivity.class);
                    startActivity(intent2);
                } else {
                    toast("请先登录");
                }
                break;
            case R.id.image_view_right:
                if (AppState.getInstance().isLogin()) {
                    Intent intent6 = new Intent(getActivity(), MineMessageActivity.class);
                    startActivity(intent6);
                } else {
                    toast("请先登录");
                }
                break;
            case R.id.btn_login:
                Intent intent5 = new Intent(getActivity(), LoginAsPhoneActivity.class);
                startActivity(intent5);
                break;
            case R.id.btn_new_cricle:
                Intent intent = new Intent(getActivity(), NewlyUpdateActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_publish_cricle:
                Intent intent1 = new Intent(getActivity(), PublishActivity.class);
                startActivity(intent1);
                break;
            case R.id.btn_respond_cricle:
                Intent intent3 = new Intent(getActivity(), RespondActivity.class);
                startActivity(intent3);
                break;
            case R.id.tv_create_cricle:
                // Creating is allowed only while fewer than five managed circles are listed. With
                // 4 the create screen opens; with 5 or more the limit toast shows. A created
                // circle comes back through request code 2.
                if (listMancricle == null || listMancricle.size()<5){
                    Intent intent4 = new Intent(getActivity(), CircleCreateActivity.class);
                    startActivityForResult(intent4, 2);
                }else {
                    Toast.makeText(mContext, "最多创建5个圈子", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code here (1 to 4) reloads all sections when the result is RESULT_OK. Other
        // results leave the screen as it is.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    String dta = data.getStringExtra("data");
                    gotoManData();
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    String dta = data.getStringExtra("data");
                    gotoManData();
                }
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    String dta = data.getStringExtra("data");
                    gotoManData();
                }
                break;
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    String dta = data.getStringExtra("data");
                    gotoManData();
                }
                break;

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads all sections every time the tab becomes visible.
        if (isVisibleToUser) {
            gotoManData();
            // the adapter only exists once managed circles have been loaded
            if (man_adapter != null) {
                man_adapter.notifyDataSetChanged();
                lvMancricleCricle.setAdapter(man_adapter);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        //下拉架子监听
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                gotoManData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                toast("没有更多数据");
                twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(Object object) {
        // Only message counts for the logged-in user change the badge. An empty count or "0" hides
        // it with INVISIBLE, which keeps its layout space.
        if (object != null && object instanceof MessageBackBean) {
            MessageBackBean message = (MessageBackBean) object;
            if (!TextUtils.isEmpty(message.getUserId()) && message.getUserId().equals(AppState.getInstance().getUserId())) {
                String num = message.getAllMessageNum();
                if (!TextUtils.isEmpty(num) && !num.equals("0")) {
                    // tv_redpoint stays null until initialize runs, and that happens only for a
                    // logged-in user.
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
}
