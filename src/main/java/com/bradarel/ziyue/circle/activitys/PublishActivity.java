/*
 * Shows a paged list of circle topics fetched over HTTP: pull-to-refresh reloads the first page
 * and pull-up loads the next one. Every fetch goes through gotoAddData, which parses the response
 * in the callback, gathers topics into the shared list and posts it to the handler as message
 * 8001. The handler shows either an empty placeholder, a new adapter for page 1, or a refresh of
 * the existing adapter, and it ends both refresh animations for any message. page and totalPage
 * are shared by the refresh listener, the network callbacks and the handler, and a failed load
 * rolls page back so the same page is asked for again.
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

import com.bradarel.ziyue.AppState;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.lv_content_publish)
    ListView lvContentPublish;
    @BindView(R.id.activity_publish)
    LinearLayout activityPublish;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.re_noresult)
    RelativeLayout reNoresult;
    /**
     * Page count as a string from the last parsed response; it stays null until the first response
     * parses, which makes load-more just close its spinner.
     */
    private String totalPage;
    /**
     * Most recently requested page, counted from 1; it is incremented before a load-more and reset
     * to 1 on refresh.
     */
    private int page=1;
    private AdapterNewTit adapter;
    /**
     * Topics gathered across pages; a page-1 response replaces it with a new list, so a refresh
     * does not append to old data.
     */
    private List<NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        ButterKnife.bind(this);
        initView();
        // The first load asks for page 1 directly and leaves the page field alone, since that
        // field already starts at 1.
        loaddata();
        initEvent();
    }
private void loaddata(){
    gotoAddData("1",1);
}
    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        textViewCenter.setText("发表的话题");
        RefreshView headerView = new RefreshView(this);
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        twinklingRefreshLayout.setBottomView(loadingView);
    }

    private void initEvent() {
        imageViewLeft.setOnClickListener(this);
        //刷新
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout){
                super.onLoadMore(refreshLayout);
                // Until a response has set totalPage there is nothing to compare against, so the
                // spinner is simply closed.
                if (totalPage == null) {
                    twinklingRefreshLayout.finishLoadmore();
                    return;
                }
                // Example: with totalPage "3" and page 3, page becomes 4, 3 < 4 holds and the end
                // toast shows; page keeps growing on each later pull, so this branch repeats until
                // a refresh resets it.
                page++;
                int total=Integer.parseInt(totalPage);
                if (total<page){
                    toast("加载完毕");
                    twinklingRefreshLayout.finishLoadmore();
                    return;
                }else {
                    gotoAddData("1",page);
                }
            }
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                gotoAddData("1",page);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_left:
                finish();
                break;
        }
    }


    /**
     * 获取接口数据
     */
    public void gotoAddData(String key, final int page) {
        // key is passed unchanged to Http.titleClass along with the page and the current user id.
        // The page parameter is captured by both callbacks and can differ from the field when
        // requests overlap.
        OkHttpUtils.getInstance().get(Http.titleClass(key, page, AppState.getInstance().getUserId()), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                // The body is parsed twice: Gson gives the typed topic list, while the raw
                // JSONObject supplies totalPage. A missing key throws JSONException, which is
                // printed, and then no message reaches the handler.
                NewTitleBean newTitleBean = GsonUtils.GsonToBean(data, NewTitleBean.class);
                List<NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity> circleTopic = newTitleBean.getData().getParams().getCircleTopic();
                JSONObject objectData = null;
                try {
                    objectData = new JSONObject(data).getJSONObject("data");
                    totalPage = objectData.getString("totalPage");
                    JSONObject objectparams = objectData.getJSONObject("params");
                    JSONArray jsonArraycircleTopic = objectparams.getJSONArray("circleTopic");
                    // Only a page-1 response starts a fresh list; later pages append to the list
                    // left by an earlier page-1 response.
                    if (page==1) {
                        list = new ArrayList<>();
                    }
                    list.addAll(circleTopic);
                    // The update goes through the handler, which is created with the activity on
                    // the main thread, so the views are changed there; what 8001 selects the list
                    // branch.
                    Message message = new Message();
                    message.obj = list;
                    message.what = 8001;
                    handler.sendMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            @Override
            public void onError(String code) {
                // Rolls page back only when this failed request is still the latest one. For
                // example, a failed page-3 load with page still 3 sets page to 2, so the next pull
                // asks for 3 again; page 1 is never rolled back.
                if (page > 1 && PublishActivity.this.page == page) {
                    PublishActivity.this.page = page - 1;
                }
                toast("加载失败");
                // Message 0 matches no case, so the handler only stops the refresh and load-more
                // animations.
                handler.sendEmptyMessage(0);
            }
        });
    }

    //更新数据
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 8001:
                    list = (List<NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity>) msg.obj;
                    // An empty result shows the no-result panel and leaves whatever adapter was
                    // set before.
                    if (list.size() == 0) {
                        reNoresult.setVisibility(View.VISIBLE);
                    } else {
                        reNoresult.setVisibility(View.GONE);
                        // Checks the page field, not the page of the response. On page 1 a new
                        // adapter over the new list is attached; later pages only notify the
                        // adapter built for page 1.
                        if (page==1) {
                            adapter = new AdapterNewTit(PublishActivity.this, list);
                            lvContentPublish.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else{
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
            // Both animations are finished no matter which gesture started the load, and also
            // after an error message.
            twinklingRefreshLayout.finishRefreshing();
            twinklingRefreshLayout.finishLoadmore();
        }
    };

}
