/*
 * Shows one circle's home page: a list header with the circle's title, description, icon, member
 * avatars and join button, above a paged list of topics with pull-to-refresh and load-more.
 * Network callbacks wrap their results in Messages coded 2001 to 2004 and post them to a Handler,
 * which updates the views and then ends any running refresh or load-more animation. The circle id
 * comes from the intent and is read inside initView before loaddata runs, so the call order in
 * onCreate matters. Paging state lives in page and total. joinState, filled from the topic
 * response, decides whether publishing is allowed and is passed on to the topic detail screen.
 * Results from child screens trigger reloads in onActivityResult.
 */
package com.bradarel.ziyue.circle.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.adapters.AdapterHomePage;
import com.bradarel.ziyue.circle.bean.CircleMemberBean;
import com.bradarel.ziyue.circle.bean.HomePageBean;
import com.bradarel.ziyue.circle.contact.HomePagerContact;
import com.bradarel.ziyue.circle.controller.CircleController;
import com.bradarel.ziyue.circle.presenter.HomePagerDetPresenter;
import com.bradarel.ziyue.mine.utils.GlideCircleTransform;
import com.bradarel.ziyue.mine.utils.view.RoundImageView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.llkj.tools.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 圈子主页
 */
public class HomePageActivity extends BaseActivity implements HomePagerContact.HomePagerView {

    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.image_view_right)
    TextView imageViewRight;
    @BindView(R.id.lv_content_homepage)
    ListView lv_content_homepage;
    @BindView(R.id.iv_publish_homepage)
    ImageView ivPublishHomepage;
    private TextView tv_title_crihomepage, tv_mark_crihomepage, tv_num_homepage;
    private ImageView iv_cri_homepage, iv_icon_homepage;
    private RelativeLayout re_member_homepage;
    @BindView(R.id.activity_home_page)
    LinearLayout activityHomePage;
    @BindView(R.id.re_title_crihomepage)
    RelativeLayout reTitleCrihomepage;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    private LinearLayout liMember;
    /**
     * One-based page number of the last requested topic page. Load-more raises it, refresh resets
     * it to 1, and a failed load-more lowers it again.
     */
    private int page = 1;
    private AdapterHomePage adater;
    /**
     * Topics accumulated across pages. It is replaced by a fresh list when page is 1 and appended
     * to for later pages, and item clicks index into it.
     */
    private List<HomePageBean.DataEntity.ParamsEntity.CircleTopicsEntity> topiclist;
    private HomePageBean homePageBean;
    /**
     * Total page count from the last topic response. It stays 0 until the first response, so a
     * load-more before then ends at once.
     */
    private int total;
    /**
     * createId is the circle creator's user id, compared with the current user to choose between
     * edit and view. newValidate is the server's isValidate as a string, forwarded to those
     * screens.
     */
    private String url, cid, totalPage, newValidate, pageNo, createId, isValidate, code;
    private TextView joinImageView;
    private int joinState;//加入按钮状态 1：已加入，2：未加入，3：审核中
    private String[] colors;
    /**
     * Chosen once in initView and shared by every background colour set from colors, so the title
     * bar, icon, member row and avatars all use the same entry.
     */
    private int indexRandom;
    private HomePageBean.DataEntity.ParamsEntity crihead;
    private GoogleApiClient client;


    /**
     * The field initializer runs while the activity is being constructed on the main thread, so
     * this Handler delivers there. Callbacks post here instead of touching views directly. A
     * message code outside 2001 to 2004, such as the 0 sent on error, skips the switch but still
     * reaches the lines that stop the animations.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2001:
                    topiclist = (List<HomePageBean.DataEntity.ParamsEntity.CircleTopicsEntity>) msg.obj;
                    // On page 1 topiclist is a brand-new list, so a new adapter is built around
                    // it. On later pages the message carries the same list object that
                    // addDataForPage extended in place, so notifying the existing adapter is
                    // enough.
                    if (page == 1) {
                        adater = new AdapterHomePage(HomePageActivity.this, topiclist);
                        lv_content_homepage.setAdapter(adater);
                        adater.notifyDataSetChanged();
                    } else {
                        adater.notifyDataSetChanged();
                    }
                    break;
                case 2002:


                    // Header data from the server overwrites the placeholder values that
                    // addHeadviewData took from the intent.
                    crihead = (HomePageBean.DataEntity.ParamsEntity) msg.obj;
                    if (crihead.getWeCircle() != null) {
                        //name
                        tv_title_crihomepage.setText(crihead.getWeCircle().getcTitle());
                        //description
                        tv_mark_crihomepage.setText(crihead.getWeCircle().getcDescription());

                        if (("" + crihead.getWeCircle().getcPeople()) != null) {
                            createId = crihead.getWeCircle().getUserId();
                        }

                        // Maps the server state to the button label: 1 joined, 2 join, 3 under
                        // review. Any other value leaves the current label as it is.
                        joinState = crihead.getJoinState();
                        if (joinState == 1) {
                            joinImageView.setText("已加入");
                        } else if (joinState == 2) {
                            joinImageView.setText("加入");
                        } else if (joinState == 3) {
                            joinImageView.setText("审核中");
                        }
                        if (crihead.getWeCircle().getcPhoto() != null) {
                            //icon
                            Glide.with(HomePageActivity.this).load(crihead.getWeCircle().getcPhoto()).into(iv_cri_homepage);
                        }
                    }
                    break;
                case 2003:
                    // Clears the avatars first, so each new member load replaces the row instead
                    // of adding to it.
                    liMember.removeAllViews();
                    list = (List<CircleMemberBean.DataBean.ParamsBean.VCircleMemberBean>) msg.obj;
                    int size = list.size();
                    //显示成员大头针
                    if (size >= 5) {
                        for (int i = 0; i < 4; i++) {
                            RoundImageView image = new RoundImageView(HomePageActivity.this);
                            // LayoutParams sizes are in pixels, so each avatar is 66 by 66 px with
                            // a 5 px margin on every side.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(66, 66);
                            lp.setMargins(5, 5, 5, 5);
                            image.setLayoutParams(lp);
                            image.setBackgroundResource(R.drawable.rec_bac);
                            image.setPadding(1, 1, 1, 1);
                            // An empty avatar URL loads the local placeholder drawable,
                            // circle-cropped. Otherwise the URL is loaded with the same drawable
                            // as placeholder and error image.
                            if (TextUtils.isEmpty(list.get(size - i - 1).getAvatar())) {
                                Glide.with(HomePageActivity.this)
                                        .load(R.drawable.bg_holder)
                                        .apply(new RequestOptions()
                                                .centerCrop()
                                                .transform(new GlideCircleTransform(HomePageActivity.this)))
                                        .into(image);
                            } else {
                                //圆角图片
                                Glide.with(HomePageActivity.this)
                                        .load(list.get(size - i - 1).getAvatar())
                                        .apply(new RequestOptions()
                                                .transform(new GlideCircleTransform(HomePageActivity.this))
                                                .placeholder(R.drawable.bg_holder).error(R.drawable.bg_holder))
                                        .into(image);
                            }

                            // setBackgroundColor replaces the rec_bac background set a few lines
                            // earlier.
                            image.setBackgroundColor(Color.parseColor(colors[indexRandom]));
                            liMember.addView(image);
                        }
                    } else if (size < 5) {
                        for (int i = 0; i < size - 1; i++) {
                            ImageView image = new ImageView(HomePageActivity.this);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(66, 66);
                            lp.setMargins(5, 5, 5, 5);
                            image.setLayoutParams(lp);
                            image.setBackgroundResource(R.drawable.rec_bac);
                            image.setPadding(1, 1, 1, 1);
                            Glide.with(HomePageActivity.this)
                                    .load(list.get(size - i - 1).getAvatar())
                                    .apply(new RequestOptions()
                                            .centerCrop()
                                            .transform(new GlideCircleTransform(HomePageActivity.this)))
                                    .into(image);
                            image.setBackgroundColor(Color.parseColor(colors[indexRandom]));
                            liMember.addView(image);
                        }
                    }

                    //人数
                    if (size == 0) {
                        tv_num_homepage.setText(size + "人");
                    } else {
                        tv_num_homepage.setText((size - 1) + "人");
                    }
                    break;
                case 2004:
                    // Handles the join response. The local isValidate shadows the field and is
                    // read again from the intent.
                    String data = (String) msg.obj;
                    String isValidate = getIntent().getStringExtra("isValidate");
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        code = jsonObject.getString("code");
                        String message = jsonObject.getString("msg");
                        //成功
                        if (code.equals("0") && "1".equals(isValidate)) {
                            toast("已提交申请，请等待");
                            joinImageView.setText("审核中");
                            joinImageView.setEnabled(false);
                        } else if (code.equals("0")) {
                            toast("成功加入");
                            joinImageView.setText("已加入");
                            joinState = 1;
                            toShowNewMember();
                        } else if (code.equals("1082")) {
                            //fail
                            toast(message);
                        }
                    } catch (JSONException e) {
                        // A response missing "code" or "msg" throws JSONException, which leaves
                        // the button unchanged.
                        e.printStackTrace();
                    }
                    break;

            }
            // Runs after every message, so whichever of the two animations is active gets stopped.
            twinklingRefreshLayout.finishRefreshing();
            twinklingRefreshLayout.finishLoadmore();
        }
    };
    private List<CircleMemberBean.DataBean.ParamsBean.VCircleMemberBean> list = new ArrayList<>();

    /**
     * The presenter created here is not kept by this constructor; mPresenter is set only through
     * setPresenter.
     */
    public HomePageActivity() {
        //创建 presenter
        new HomePagerDetPresenter(this);
    }


    private HomePagerContact.HomePagerPresenrer mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        // Binding must come before initView, because initView uses the bound list, refresh layout
        // and title bar. initView must also come before loaddata, because it stores cid.
        ButterKnife.bind(this);
        initView();
        initEvent();
        loaddata();

        // The client is connected and disconnected in onStart and onStop.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    private void loaddata() {
        addItemData();
    }

    //刷新数据
    private void addItemData() {
        //获取成员数据
        toShowNewMember();
        //获取帖子数据
        addDataForPage(cid, AppState.getInstance().getUserId(), page);
    }

    //新加入的成员头像显示
    private void toShowNewMember() {
        // Requests members for cid with the other two arguments fixed. An empty result posts
        // nothing, and errors are ignored, so the header keeps its previous avatars in both cases.
        CircleController.getInstance().searchCircleMenber("", cid, "1", new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                CircleMemberBean circleMemberBean = GsonUtils.GsonToBean(data, CircleMemberBean.class);
                List<CircleMemberBean.DataBean.ParamsBean.VCircleMemberBean> vCircleMember = circleMemberBean.getData().getParams().getVCircleMember();
                //处理图标显示
                if (vCircleMember.size() != 0) {
                    Message message = new Message();
                    message.obj = vCircleMember;
                    message.what = 2003;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(String code) {

            }
        });
    }


    //获取帖子列表
    private void addDataForPage(String circleID, String userId, int pageId) {

        // On success the response is parsed into HomePageBean. It then yields two messages, the
        // accumulated topics (2001) and the circle header (2002), and updates newValidate and
        // total.
        OkHttpUtils.getInstance().get(Http.cricledetial(circleID, userId, pageId), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {

                DebugUtils.prinlnLog(data);
                homePageBean = GsonUtils.GsonToBean(data, HomePageBean.class);
                List<HomePageBean.DataEntity.ParamsEntity.CircleTopicsEntity> circleTopics = homePageBean.getData().getParams().getCircleTopics();

                // Checks the field page, not pageId. A refresh that has reset page to 1 therefore
                // starts a fresh list even for a response that was requested as a later page.
                if (page == 1) {
                    topiclist = new ArrayList<>();
                }
                topiclist.addAll(circleTopics);

                Message message = new Message();
                message.obj = topiclist;
                message.what = 2001;
                handler.sendMessage(message);

                HomePageBean.DataEntity.ParamsEntity params = homePageBean.getData().getParams();
                Message paramsMessage = new Message();
                paramsMessage.obj = params;
                paramsMessage.what = 2002;
                handler.sendMessage(paramsMessage);
                // The concatenated string is never null, so newValidate is always refreshed from
                // the response.
                if (("" + params.getWeCircle().getIsValidate()) != null) {
                    newValidate = "" + params.getWeCircle().getIsValidate();

                }

                //总页数
                total = homePageBean.getData().getTotalPage();

            }

            @Override
            public void onError(String code) {
                // A failed load-more gives its page back, so the next one asks for it again.
                if (pageId > 1 && page == pageId) {
                    page = pageId - 1;
                }
                toast("加载失败");
                // Message 0 matches no case; it only makes the handler stop the refresh and
                // load-more animations.
                handler.sendEmptyMessage(0);
            }
        });

    }

    private void initView() {
        //背景颜色
        colors = new String[]{"#ffffff", "#ffffff", "#ffffff", "#ffffff", "#ffffff"}; //颜色数组，相当于资源
        // nextInt(5) returns 0 to 4, which matches the five entries of colors.
        indexRandom = new Random().nextInt(5);   //颜色数组的长度
        setTopBar(getResources().getColor(R.color.colorTopBar));
        //头布局
        View head = View.inflate(HomePageActivity.this, R.layout.head_homepage, null);
        tv_num_homepage = head.findViewById(R.id.tv_num_homepage);
        tv_mark_crihomepage = head.findViewById(R.id.tv_mark_crihomepage);
        //头image
        iv_icon_homepage = head.findViewById(R.id.iv_icon_homepage);
        //圈子名称
        tv_title_crihomepage = head.findViewById(R.id.tv_title_crihomepage);

        //cricle头像
        iv_cri_homepage = head.findViewById(R.id.iv_cri_homepage);
        //成员头像显示
        liMember = head.findViewById(R.id.li_member);
        //大头针和人数的relative布局
        re_member_homepage = head.findViewById(R.id.re_member_homepage);

        // The header is added as non-selectable and takes list position 0, so item clicks in
        // initEvent subtract 1 to index topiclist.
        lv_content_homepage.addHeaderView(head, null, false);

        //加入、审核中、切换按钮
        joinImageView = head.findViewById(R.id.join_iv);
        //刷新
        final RefreshView headerView = new RefreshView(this);
        // Custom header and footer views drive the pull-to-refresh and load-more visuals of the
        // refresh layout.
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        twinklingRefreshLayout.setBottomView(loadingView);
        //设置背景颜色
        reTitleCrihomepage.setBackgroundColor(Color.parseColor(colors[indexRandom]));
        iv_icon_homepage.setBackgroundColor(Color.parseColor(colors[indexRandom]));
        liMember.setBackgroundColor(Color.parseColor(colors[indexRandom]));

        //跳转到成员列表activity页面
        re_member_homepage.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                Intent intent = new Intent(HomePageActivity.this, MemberActivity.class);
                intent.putExtra("wcId", cid);
                startActivity(intent);
            }
        });

        // Runs last because it fills the header views found above and stores cid, which loaddata
        // needs.
        addHeadviewData();
    }

    private void addHeadviewData() {
        textViewCenter.setText("圈子主页");
        Intent intent = getIntent();
        // Intent extras give an immediate header before the server responds. The url extra is only
        // forwarded to the edit and view screens.
        url = intent.getStringExtra("url");
        String people = intent.getStringExtra("people");
        String description = intent.getStringExtra("description");
        String cricletitle = intent.getStringExtra("title");
        cid = intent.getStringExtra("cid");
        isValidate = intent.getStringExtra("isValidate");
        //1.name
        tv_title_crihomepage.setText(cricletitle);
        //2.description
        tv_mark_crihomepage.setText(description);
        //3.people
        if (!TextUtils.isEmpty(people)) {
            Integer.parseInt(people);
        }

        // The button's label, not joinState, decides the action: "已加入" opens the exit dialog, and
        // any other label posts a join request for cid and the current user. Join errors are
        // ignored.
        joinImageView.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                if ("已加入".equals(joinImageView.getText().toString())) {
                    showExitDialog();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("wcId", cid);
                    map.put("userId", AppState.getInstance().getUserId());
                    OkHttpUtils.getInstance().post(Http.joinCircle(), map, new OnBaseDataListener<String>() {
                        @Override
                        public void onNewData(String data) {
                            Message message = new Message();
                            message.what = 2004;
                            message.obj = data;
                            handler.sendMessage(message);

                        }

                        @Override
                        public void onError(String code) {

                        }
                    });
                }
            }
        });


    }

    /**
     * 退出弹窗
     */
    private void showExitDialog() {
        // Builds a bottom-anchored dialog stretched to the full screen width, which can be
        // dismissed by touching outside it.
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.layout_exit_dialog);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth() * 1; // 宽度为屏幕宽度
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        final TextView exit = dialogWindow.findViewById(R.id.tv_exit);
        TextView cancel = dialogWindow.findViewById(R.id.tv_cancle);
        exit.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // exitCircle only sends the request; the dialog closes at once without waiting for
                // the response.
                exitCircle();
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                dialog.dismiss();
            }
        });
    }

    //退出圈子
    private void exitCircle() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", AppState.getInstance().getUserId());
        hashMap.put("wcId", cid);
        // Unlike the join response, success here is the integer code 200. Only the label changes
        // to "加入"; joinState keeps its value until a later header load.
        OkHttpUtils.getInstance().delete(Http.exitCircle(), hashMap, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                DebugUtils.prinlnLog(data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        joinImageView.setText("加入");
                    } else {
                        toast(msg);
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

    private void initEvent() {
        lv_content_homepage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HomePageActivity.this, CricleDetialActivity.class);
                // Position minus 1 skips the header row. crihead is set only after a 2002 message
                // has been handled.
                String ctId = topiclist.get(position - 1).getCtId() + "";
                intent.putExtra("ctId", ctId);
                intent.putExtra("joinState", crihead.getJoinState() + "");
                intent.putExtra("icon",topiclist.get(position-1).getCtPhoto());
                // Request code 5 reloads members and topics when the detail screen returns 20 or
                // RESULT_OK.
                startActivityForResult(intent, 5);
                Log.d("TAG", "onItemClick: " + ctId);
            }
        });
        //大头针
        tv_num_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到成员列表activity页面
                Intent intent = new Intent(HomePageActivity.this, MemberActivity.class);
                intent.putExtra("wcId", cid);
                startActivity(intent);
            }
        });
        //头像图标编辑
        iv_icon_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = tv_title_crihomepage.getText().toString();
                String des = tv_mark_crihomepage.getText().toString();
                //圈主编辑
                if (createId != null && createId.equals(AppState.getInstance().getUserId())) {
                    Intent intent = new Intent(HomePageActivity.this, ModifiyCricleActivty.class);
                    intent.putExtra("cId", cid);
                    intent.putExtra("state", "2");//编辑页面
                    intent.putExtra("cricletitle", title);
                    intent.putExtra("description", des);
                    intent.putExtra("url", url);
                    intent.putExtra("validate", newValidate);
                    startActivityForResult(intent,4);
                } else {
                    //查看
                    Intent intent = new Intent(HomePageActivity.this, CheckCricleActivity.class);
                    intent.putExtra("state", "2");//查看页面
                    intent.putExtra("cricletitle", title);
                    intent.putExtra("description", des);
                    intent.putExtra("url", url);
                    intent.putExtra("validate", newValidate);
                    startActivity(intent);
                }
            }
        });
        // Opens the view screen with no extras, unlike the icon click that passes title,
        // description, url and validate.
        tv_title_crihomepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomePageActivity.this, CheckCricleActivity.class);
                startActivity(intent);
            }
        });

        //刷新
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is raised before the bound check. For example, with total 3, a fourth pull
                // sets page to 4 and reports the end. page is not lowered there, so every further
                // pull also reports the end until a refresh resets it.
                page++;
                if (total < page) {
                    toast("加载完毕");
                    twinklingRefreshLayout.finishLoadmore();

                } else {
                    addDataForPage(cid, AppState.getInstance().getUserId(), page);
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh resets paging and clears the member list, then reloads both members and
                // page 1 of the topics.
                page = 1;
                list.clear();
                addItemData();
            }
        });

    }


    @OnClick({R.id.image_view_left, R.id.text_view_center, R.id.image_view_right, R.id.iv_publish_homepage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_left:
                // Going back through the title bar returns RESULT_OK with an empty intent to the
                // caller.
                Intent resultIntent = new Intent();
                //在当前的activity中添加要回传的数据
                this.setResult(Activity.RESULT_OK, resultIntent);
                finish();
                break;
            case R.id.image_view_right:
                //已加入才能发帖
                if (joinState == 1) {
                    Intent intent = new Intent(HomePageActivity.this, PublishTitleActivity.class);
                    intent.putExtra("cid", cid);
                    startActivityForResult(intent, 291);
                } else if (joinState == 2) {
                    toast("您尚未加入圈子，不能发表话题");
                }
                break;
            case R.id.iv_publish_homepage:
                //已加入才能发帖
                if (joinState == 1) {
                    Intent intent = new Intent(HomePageActivity.this, PublishTitleActivity.class);
                    intent.putExtra("cid", cid);
                    startActivityForResult(intent, 291);
                } else if (joinState == 2) {
                    toast("您尚未加入圈子，不能发表话题");
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The publish screen must answer with result code 291, not RESULT_OK, for the list to
        // reload.
        if (requestCode == 291 && resultCode == 291) {
            addItemData();
        }

        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            // After editing, only the topic request runs, for the current page; members are not
            // reloaded.
            addDataForPage(cid, AppState.getInstance().getUserId(), page);
        }
        if (requestCode == 5 && resultCode == 20) {
            addItemData();
        }
        if (requestCode == 5 && resultCode == RESULT_OK) {
            addItemData();
        }
    }

    @Override
    public void joinSuccess(String msg) {

    }

    @Override
    public void joinFailuer(String errorMsg) {

    }

    @Override
    public void setPresenter(HomePagerContact.HomePagerPresenrer mPresenter) {
        // Only stores the presenter; joining and leaving in this class go straight through
        // OkHttpUtils.
        this.mPresenter = mPresenter;
    }

    @Override
    public void goBackAct() {

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
    }

    public Action getIndexApiAction() {
        // Describes a completed view action for app indexing, built fresh for each start and end
        // call.
        Thing object = new Thing.Builder()
                .setName("HomePage Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The client connects before indexing starts; onStop reverses the order, ending indexing
        // before disconnecting.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }
}
