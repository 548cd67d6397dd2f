/*
 * Shows a paged list of newest circle topics, with pull-to-refresh and load-more from
 * TwinklingRefreshLayout. onCreate binds views, sets up the bar and listeners, then requests page
 * 1. gotoAddData fetches a page, merges it into the shared list and posts a message to the
 * handler, which updates the list view and ends both refresh indicators. The fields page,
 * totalPage and list are shared between the refresh callbacks, the network callback and the
 * handler, so page tracks the page last requested.
 */
package com.bradarel.ziyue.circle.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.adapters.AdapterNewTit;
import com.bradarel.ziyue.circle.bean.NewTitleBean;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewlyUpdateActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.lv_content_newly)
    ListView lvContentNewly;
    @BindView(R.id.activity_newly_update)
    LinearLayout activityNewlyUpdate;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.re_noresult)
    RelativeLayout reNoresult;
    /**
     * Page numbers start at 1. Load-more increments this before requesting, and onError steps it
     * back.
     */
    private int page = 1;
    private AdapterNewTit adapter;
    private List<NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity> list;
    /**
     * Kept as the server's string. It stays null until the first successful response, which makes
     * load-more a no-op until then.
     */
    private String totalPage;
    private String ctId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newly_update);
        ButterKnife.bind(this);
        initView();
        initEvent();
        loaddata();
    }

    private void loaddata() {
        gotoAddData("3", page);
    }

    /**
     * Parses the same response twice: Gson for the topics, JSONObject for totalPage. A missing
     * "data", "totalPage", "params" or "circleTopic" key throws JSONException, which is caught,
     * and then a 5002 message is posted.
     */
    public void gotoAddData(String type, final int pageId) {
        OkHttpUtils.getInstance().get(Http.newlyClass(type, pageId),
                new OnBaseDataListener<String>() {
                    @Override
                    public void onNewData(String data) {
                        // Drops stale responses. Page 1 is always accepted because refresh
                        // restarts from it. If page has already moved to 3, a late reply for page
                        // 2 is ignored.
                        if (pageId != 1 && pageId != page) {
                            return;
                        }
                        NewTitleBean newTitleBean = GsonUtils.GsonToBean(data, NewTitleBean.class);
                        List<NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity> circleTopic = newTitleBean.getData().getParams()
                                .getCircleTopic();
                        try {
                            JSONObject objectData = new JSONObject(data).getJSONObject("data");
                            totalPage = objectData.getString("totalPage");
                            JSONObject paramObject = objectData.getJSONObject("params");
                            // The result is unused. The call only throws when "circleTopic" is
                            // absent, which sends that case to the failure message before the list
                            // is touched.
                            paramObject.getJSONArray("circleTopic");
                            // Page 1 replaces the list, so a refresh drops earlier pages. Any
                            // other page appends to the list built so far.
                            if (pageId == 1) {
                                list = new ArrayList<NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity>();
                            }
                            list.addAll(circleTopic);
                            Message message = new Message();
                            message.obj = list;
                            message.what = 5001;
                            // arg1 tells the handler whether this was page 1, which needs a new
                            // adapter, or a later page, which only needs a redraw.
                            message.arg1 = pageId;
                            handler.sendMessage(message);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(5002);
                        }
                    }

                    @Override
                    public void onError(String code) {
                        // Only a failed load-more of the currently awaited page rolls back. A
                        // failed page 3 sets page to 2, so the next load-more asks for 3 again. A
                        // failed refresh leaves page at 1.
                        if (pageId > 1 && pageId == page) {
                            page--;
                        }
                        handler.sendEmptyMessage(5002);
                    }
                });
    }

    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        textViewCenter.setText("最新话题");

        RefreshView headerView = new RefreshView(this);
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        twinklingRefreshLayout.setBottomView(loadingView);
    }

    private void initEvent() {
        imageViewLeft.setOnClickListener(this);

        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Before any page has loaded, the total is unknown, so the indicator is just
                // closed.
                if (totalPage == null) {
                    twinklingRefreshLayout.finishLoadmore();
                    return;
                }
                page++;
                int total = Integer.parseInt(totalPage);
                // With totalPage "4", page becomes 5 here, 4 < 5 holds, and the end-of-list toast
                // shows instead of a request.
                if (total < page) {
                    toast("加载完毕");
                    twinklingRefreshLayout.finishLoadmore();
                    return;
                } else {
                    gotoAddData("3", page);
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resets before requesting, so the stale-response check in gotoAddData accepts
                // only this fresh page 1 and later pages.
                page = 1;
                gotoAddData("3", 1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_left:
                finish();
                break;

            default:
                break;
        }

    }

    /**
     * Created with no Looper argument, so it runs messages on the thread that builds the activity.
     * Code 5001 carries the merged list, and code 5002 signals any failure.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5001:
                    list = (List<NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity>) msg.obj;
                    // An empty merged list shows the no-result layout and leaves the adapter
                    // untouched.
                    if (list.size() == 0) {
                        reNoresult.setVisibility(View.VISIBLE);
                    } else {
                        reNoresult.setVisibility(View.GONE);
                        if (msg.arg1 == 1) {
                            adapter = new AdapterNewTit(NewlyUpdateActivity.this,list);
                            lvContentNewly.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Later pages only redraw the adapter built on page 1 with the list
                            // that gotoAddData appended to.
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;

                case 5002:
                    toast("加载失败");
                    break;

                default:
                    break;
            }
            // Runs for every message, success or failure, so whichever indicator (refresh or
            // load-more) is active stops spinning.
            twinklingRefreshLayout.finishLoadmore();
            twinklingRefreshLayout.finishRefreshing();
        }

    };

}
