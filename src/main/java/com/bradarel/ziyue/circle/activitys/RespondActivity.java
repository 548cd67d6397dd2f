/*
 * Shows a pull-to-refresh, paged list of circle topics fetched from the server with type "2" and
 * the current user's id. onCreate binds the views, sets up the title bar and the refresh header
 * and footer, wires the listeners and loads page 1. gotoAddData fetches a page in a network
 * callback, then either replaces or appends to the shared list field and posts it to the handler
 * with what 7001. The handler then shows either the empty view or the list, and stops both refresh
 * indicators. The page field and the totalPage string, read from each response, decide when
 * load-more stops.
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

import org.json.JSONException;
import org.json.JSONObject;

public class RespondActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.lv_content_respond)
    ListView lvContentRespond;
    @BindView(R.id.activity_respond)
    LinearLayout activityRespond;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.re_noresult)
    RelativeLayout reNoresult;

    /**
     * Current page, starting at 1; reset to 1 on refresh, advanced by load-more and stepped back
     * when a later page fails.
     */
    private int page=1;
    /**
     * Page count as text from the last successful response; it stays null until one arrives, and
     * while null, load-more does nothing.
     */
    private String totalPage;
    private AdapterNewTit adapter;
    /**
     * Topics gathered across pages; a new list is created when page 1 loads, and later pages are
     * appended to it.
     */
    private List<NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity> list;
    private String ctId;

    /**
     * Created during field initialisation, so it uses the looper of the thread building the
     * activity; the view changes below run there rather than in the network callback.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 7001 :
                    list = (List<NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity>) msg.obj;
                    // A page-1 response with no topics leaves the list empty and shows the
                    // no-result view instead of the list.
                    if (list.size()== 0){
                        reNoresult.setVisibility(View.VISIBLE);
                    }else {
                        reNoresult.setVisibility(View.GONE);
                        // Page 1 builds a fresh adapter around the new list; later pages only
                        // notify, because the list they append to is the same object that was
                        // created for page 1.
                        if (page==1) {
                            adapter = new AdapterNewTit(RespondActivity.this, list);
                            lvContentRespond.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }else {
                            adapter.notifyDataSetChanged();
                        }

                    }break;
            }
            // Reached for every message, including the what 0 that onError sends, so a failed
            // request also ends any running spinner.
            twinklingRefreshLayout.finishRefreshing();
            twinklingRefreshLayout.finishLoadmore();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_respond);
        ButterKnife.bind(this);
        initView();
        initEvent();
        loadData();
    }

    private void loadData() {
        gotoAddData("2",1);
    }

    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        textViewCenter.setText("回应的话题");
        RefreshView headerView = new RefreshView(this);
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        twinklingRefreshLayout.setBottomView(loadingView);
    }


    /**
     * 各种点击事件和refresh
     */
    private void initEvent() {
        imageViewLeft.setOnClickListener(this);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // No response has supplied a page count yet, so there is nothing to compare the
                // next page against.
                if (totalPage == null) {
                    twinklingRefreshLayout.finishLoadmore();
                    return;
                }
                // Example: with totalPage "3" and page 3, page becomes 4, which exceeds 3, so the
                // user is told everything is loaded and no request is made.
                page++;
                int total = Integer.parseInt(totalPage);
                if (total < page) {
                    toast("加载完毕");
                    twinklingRefreshLayout.finishLoadmore();
                } else {
                    gotoAddData("2",page);
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //刷新调用
                page = 1;
                gotoAddData("2",1);
            }
        });
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_view_left:
                finish();
                break;
        }
    }

    /**
     * type and page go to Http.titleClass together with the current user id. The page parameter
     * shadows the field, so the list reset below follows the requested page while the handler
     * checks the field.
     */
    public void gotoAddData(String type,int page){
        OkHttpUtils
                .getInstance()
                .get(Http.titleClass(type,page,AppState.getInstance().getUserId()), new OnBaseDataListener<String>() {
                    @Override
                    public void onNewData(String data) {
                        // The body is read twice: Gson supplies the topic list and org.json
                        // supplies totalPage. If data, totalPage, params or circleTopic is absent,
                        // JSONException is caught and no message is posted.
                        NewTitleBean newTitleBean = GsonUtils.GsonToBean(data, NewTitleBean.class);
                        List<NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity> circleTopic = newTitleBean.getData().getParams().getCircleTopic();
                        try {
                            JSONObject object=new JSONObject(data);
                            JSONObject objectData=object.getJSONObject("data");
                            totalPage = objectData.getString("totalPage");
                            JSONObject paramsEntity=objectData.getJSONObject("params");
                            paramsEntity.getJSONArray("circleTopic");
                            if (page==1){
                                list = new ArrayList<>();
                            }
                            list.addAll(circleTopic);
                            Message message=new Message();
                            message.obj=list;
                            message.what=7001;
                            handler.sendMessage(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code) {
                        // Rolls the field back only if no refresh or further load-more has changed
                        // it since this request. For example, a failed page 3 sets it back to 2,
                        // so the next load-more asks for page 3 again.
                        if (page > 1 && RespondActivity.this.page == page) {
                            RespondActivity.this.page = page - 1;
                        }
                        toast("加载失败");
                        // what 0 matches no case, so the handler only stops the refresh
                        // indicators.
                        handler.sendEmptyMessage(0);
                    }
                });
    }
}
