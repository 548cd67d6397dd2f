/*
 * Shows the circle topics that match a search term passed in the launching intent, and opens a
 * topic's detail screen when a row is tapped. onCreate binds the views, reads the term in initView
 * and then calls loadData. loadData requests results through OkHttpUtils, parses the JSON into
 * TitleInfo objects in listTitle, and posts that list to the handler with what 5001. The handler
 * builds the adapter, and the item-click listener reads listTitle by row position.
 */
package com.bradarel.ziyue.circle.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.adapters.Adapter_AttenTit;
import com.bradarel.ziyue.circle.bean.TitleInfo;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RealativeTitActivity extends BaseActivity {
    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.lv_content_reactit)
    ListView lvContentReactit;
    @BindView(R.id.image_view_right)
    TextView imageViewRight;
    @BindView(R.id.activity_realative_tit)
    LinearLayout activityRealativeTit;
    /**
     * Read from the "search" intent extra in initView. It is used in the request URL and the
     * header text, and it is handed to the adapter.
     */
    private String search;

    /**
     * Replaced by each parse in loadData and again by the handler. Item clicks index into it, so
     * it must match the list the adapter shows.
     */
    private List<TitleInfo> listTitle;

    /**
     * Receives the parsed list through a Message. Only what 5001 is handled, and each such message
     * builds a new adapter over the list it carries.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 5001:
                    listTitle = (List<TitleInfo>) msg.obj;
                    Adapter_AttenTit adaterTit = new Adapter_AttenTit( RealativeTitActivity.this, listTitle, search);
                    lvContentReactit.setAdapter(adaterTit);
                    adaterTit.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realative_tit);
        ButterKnife.bind(this);
        // initView must run before loadData, because loadData builds its request from search,
        // which initView sets.
        initView();
        loadData();
        initEvent();
    }

    private void initEvent() {
        lvContentReactit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent( RealativeTitActivity.this, CricleDetialActivity.class);
               // Row positions map straight onto listTitle because the adapter was built from this
               // same list.
               String ctId =  listTitle.get(position).getCtId();
                intent.putExtra("ctId", ctId);
               startActivity(intent);
            }

        }) ;
    }

    private void loadData() {
        // The response is expected to hold the topics at data.params.circleTopic. Each topic
        // becomes one TitleInfo, in the same order as the array.
        OkHttpUtils.getInstance().get(Http.searchTit(search, "1", AppState.getInstance().getUserId()), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    DebugUtils.prinlnLog(data);
                    JSONObject object = new JSONObject(data);
                    JSONObject objectData = object.getJSONObject("data");

                    JSONObject objectParams = objectData.getJSONObject("params");

                    JSONArray titles = objectParams.getJSONArray("circleTopic");

                    // A new list is built for every response. getString throws when a key is
                    // missing, which ends the loop and keeps only the topics parsed before that
                    // one.
                    listTitle = new ArrayList<>();
                    for (int i = 0; i < titles.length(); i++) {
                        TitleInfo title = new TitleInfo();
                        JSONObject tit = titles.getJSONObject(i);
                        String ctId = tit.getString("ctId");
                        title.setCtId(ctId);
                        String cirId = tit.getString("cirId");
                        title.setCirId(cirId);
                        String ctTitle = tit.getString("ctTitle");
                        title.setTitle(ctTitle);
                        String ctTime = tit.getString("ctTime");
                        title.setUpdate_time(ctTime);

                        String praise = tit.getString("praise");
                        title.setPraise(praise);
                        String ctComment = tit.getString("ctComment");
                        title.setCtComment(ctComment);
                        String ctContent = tit.getString("ctContent");
                        title.setCtContent(ctContent);

                        // optJSONObject returns null when "weCircle" is absent. In that case the
                        // circle name is set to an empty string and the URL is not set.
                        JSONObject weCircle = tit.optJSONObject("weCircle");
                        if (weCircle != null) {
                            String cTitle = weCircle.getString("cTitle");
                            title.setCir_name( cTitle);
                            String cPhoto = weCircle.getString("cPhoto");
                            title.setUrl(cPhoto);
                        } else {
                            title.setCir_name("");
                        }
                        listTitle.add(title);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // This runs in finally, so a message is sent even after a JSONException. It
                    // carries whatever listTitle holds at that point: a partial list, or the
                    // previous value if parsing failed before the list was created.
                    Message message = new Message();
                    message.what = 5001;
                    message.obj = listTitle;
                    handler.sendMessage(message);
                }
            }
            @Override
            public void onError(String code) {
            }
        });

    }
    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the default time zone. For example, 0 gives
     * 1970-01-01 under UTC.
     */
    public static String stampToDate(long s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(s);
        return simpleDateFormat.format(date);
    }
    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        search = getIntent().getStringExtra("search");
        // The header is the search term followed by a fixed suffix.
        textViewCenter.setText(search + "相关话题");

    }

    /**
     * Only the left image has an action, which is to finish the activity; the other bound views do
     * nothing when clicked.
     */
    @OnClick({R.id.image_view_left, R.id.text_view_center, R.id.image_view_right, R.id.activity_realative_tit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_left:
                finish();
                break;
            case R.id.image_view_right:
                break;
        }
    }
}
