/*
 * Runs a search screen for circles and titles. onCreate inflates the layout and binds views
 * through ButterKnife, then fills two in-memory sample lists and attaches listeners, in that
 * order: initEvents needs the bound views, and the adapters it creates later read the lists. When
 * the keyboard's search action fires with non-empty text, both result sections become visible and
 * each list gets a fresh adapter over its sample data. Tapping a circle row or either "more" link
 * opens a related-list activity, and the cancel link hides the keyboard and closes the screen.
 */
package com.bradarel.ziyue.circle.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.adapters.Adapter_AttenCri;
import com.bradarel.ziyue.circle.adapters.Adapter_AttenTit;
import com.bradarel.ziyue.circle.bean.ShowCricle;
import com.bradarel.ziyue.circle.bean.TitleInfo;
import com.bradarel.ziyue.circle.widget.ListViewForScrollView;
import com.bradarel.ziyue.other.frame.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索相关圈和标题
 */

public class SearchCriAndTitActivity extends BaseActivity {
    @BindView(R.id.tv_cancle_real)
    TextView tvCancleReal;
    @BindView(R.id.et_input_real)
    EditText etInputReal;
    @BindView(R.id.more1)
    ImageView more1;
    @BindView(R.id.tv_more1_real)
    TextView tvMore1Real;
    @BindView(R.id.re_cricle_real)
    RelativeLayout reCricleReal;
    @BindView(R.id.lv_searchcri_real)
    ListViewForScrollView lvSearchcriReal;
    @BindView(R.id.more2)
    ImageView more2;
    @BindView(R.id.tv_more2_real)
    TextView tvMore2Real;
    @BindView(R.id.re_title_real)
    RelativeLayout reTitleReal;
    @BindView(R.id.lv_searchtit_real)
    ListViewForScrollView lvSearchtitReal;
    @BindView(R.id.activity_search_cri_and_tit)
    LinearLayout activitySearchCriAndTit;
    private String search;
    /**
     * Sample circles for the first result list; filled once in initDatas and reused by every
     * search.
     */
    private List<ShowCricle> list;
    private List<TitleInfo> listTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_cri_and_tit);
        // Binding must come before initEvents, which dereferences lvSearchcriReal and etInputReal;
        // until then those fields are null.
        ButterKnife.bind(this);
        initDatas();
        initEvents();
    }

    @Override
    protected void initDatas() {
        list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            ShowCricle cricle = new ShowCricle();
            cricle.setCricletitle("川普" + i);
            // Plain string concatenation, not arithmetic: for i = 3 this gives "10003人".
            cricle.setAtten_num("1000" + i + "人");
            list.add(cricle);
        }
        listTitle = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            TitleInfo titleInfo = new TitleInfo();
            titleInfo.setTitle("美国总统川普" + i);
            // Concatenation again: for i = 0 this gives "20万人".
            titleInfo.setPraise("2" + i + "万人");
            titleInfo.setType("国际时事");
            listTitle.add(titleInfo);
        }
    }

    @Override
    protected void initEvents() {
        // Every row opens the same RealativeCriActivity with no extras; position and id are
        // ignored.
        lvSearchcriReal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SearchCriAndTitActivity.this, RealativeCriActivity.class);
                startActivity(intent);
            }
        });
        etInputReal.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other IME actions, such as done or next, fall through and change nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = etInputReal.getText().toString();
                    // Empty input leaves both sections at their current visibility.
                    if (!TextUtils.isEmpty(search)) {
                        reCricleReal.setVisibility(View.VISIBLE);
                        // A new adapter is built on each search, so repeated searches replace the
                        // rows rather than append to them.
                        Adapter_AttenCri adater = new Adapter_AttenCri(SearchCriAndTitActivity.this, list);
                        lvSearchcriReal.setAdapter(adater);
                        adater.notifyDataSetChanged();

                        reTitleReal.setVisibility(View.VISIBLE);
                        Adapter_AttenTit adaterTit = new Adapter_AttenTit(SearchCriAndTitActivity.this, listTitle);
                        lvSearchtitReal.setAdapter(adaterTit);
                        adaterTit.notifyDataSetChanged();
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default action
                // handling still runs.
                return false;
            }
        });
    }

    @OnClick({R.id.tv_cancle_real, R.id.tv_more1_real, R.id.tv_more2_real})
    public void onClick(View view) {
        // Only the three ids named in the annotation are wired to this method by the binding, so
        // the switch needs no default branch.
        switch (view.getId()) {
            case R.id.tv_cancle_real:
                hideSoftKeyboard();
                finish();
                break;
            case R.id.tv_more1_real:
                //全部相关的圈子
                Intent intent1 = new Intent(this, RealativeCriActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_more2_real:
                //全部相关的标题
                Intent intent2 = new Intent(this, RealativeTitActivity.class);
                startActivity(intent2);
                break;
        }
    }
}
