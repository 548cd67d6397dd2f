/*
 * Search screen: the user submits a keyword from the keyboard, a presenter fetches matching items
 * page by page, and it reports back through addMvs, noResult or showLoadFailMsg. pageNo is shared
 * between the request methods and those callbacks. It decides whether results replace the list
 * (page 1) or are appended, and it is rolled back when a later page fails. Pull-to-refresh
 * restarts at page 1 and load-more asks for the next page. Tapping a row opens PlayActivity, and
 * PlayBackBean events posted on the EventBus bump the click or comment count of the matching row.
 */
package com.bradarel.ziyue.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.PlayBackBean;
import com.bradarel.ziyue.home.adapter.SearchAdapter;
import com.bradarel.ziyue.home.presenter.SearchPresenter;
import com.bradarel.ziyue.home.presenter.SearchPresenterImpl;
import com.bradarel.ziyue.home.utils.DividerItemDecoration;
import com.bradarel.ziyue.home.view.SearchTitleView;
import com.bradarel.ziyue.other.bean.SearchBean;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchTitleView, XRecyclerView.LoadingListener {
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.cancle_tv)
    TextView cancleTv;
    @BindView(R.id.search_title_ll)
    LinearLayout titleLl;
    @BindView(R.id.search_del_iv)
    ImageView delIv;

    @BindView(R.id.noresult_rl)
    RelativeLayout noresultRl;
    @BindView(R.id.search_rv)
    XRecyclerView searchRv;
    @BindColor(R.color.theme_focus)
    int themeFocusCor;

    private SearchPresenter searchPresenter;
    /**
     * keyword is the last submitted query, reused by refresh and load-more; pageSize is kept as a
     * string because loadMvList takes strings.
     */
    private String keyword, pageSize = "10";
    /**
     * One-based page index of the most recent request.
     */
    private int pageNo = 1;
    private SearchAdapter searchAdapter;
    private List<SearchBean> datas;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so this activity stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the soft keyboard as soon as the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setContentView(R.layout.activity_search);
        // Binding must come before initView and initEvent, which use the bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        initView();
        initEvent();
    }

    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        searchPresenter = new SearchPresenterImpl(this);
        datas = new ArrayList<>();
        searchAdapter = new SearchAdapter(this, datas);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRv.setLayoutManager(manager);
        searchRv.setAdapter(searchAdapter);
        searchRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        searchRv.setPullRefreshEnabled(true);
        searchRv.setLoadingMoreEnabled(true);
        searchRv.setLoadingListener(this);
    }

    protected void initEvent() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; an empty field gives a toast and sends no
                // request, and resetting pageNo makes addMvs replace the list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(searchEt.getText().toString())) {
                        keyword = searchEt.getText().toString();
                        pageNo = 1;
                        searchPresenter.loadMvList(keyword, pageNo + "", pageSize);
                    } else {
                        Toast.makeText(SearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field has text.
                if (s.toString().length() > 0) {
                    delIv.setVisibility(View.VISIBLE);
                    if (s.toString().length() == 40) {
                        toast("最多输入50个字符");
                    }
                } else {
                    delIv.setVisibility(View.GONE);
                }
            }
        });
        searchAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // Only click type 0 is handled; the row's id is passed as a string with its video
                // URL.
                switch (type) {
                    case 0:
                        PlayActivity.actionStart(SearchActivity.this,
                                searchAdapter.data.get(pos).id + "",
                                searchAdapter.data.get(pos).videoUrl);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.search_del_iv, R.id.cancle_tv})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.cancle_tv:
                hideSoftKeyboard();
                finish();
                break;
            case R.id.search_del_iv:
                // Clearing the text fires afterTextChanged, which hides the clear icon.
                searchEt.setText("");
                break;
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void addMvs(List<SearchBean> newsList) {
        // Page 1 replaces the list and resets the recycler; any other page is appended and ends
        // the load-more spinner, e.g. after onLoadMore sets pageNo to 2.
        if (pageNo == 1) {
            datas.clear();
            searchRv.reset();
        } else {
            searchRv.loadMoreComplete();
        }
        datas.addAll(newsList);
        // Any result shows the title bar and hides the empty-result view.
        titleLl.setVisibility(View.VISIBLE);
        noresultRl.setVisibility(View.GONE);
        searchAdapter.setKey(keyword);
        hideSoftKeyboard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws all rows when the screen returns to the front; the null check covers a resume
        // before initView has run.
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(String msg) {
        // A failed later page rolls pageNo back, so if loading page 3 fails pageNo returns to 2
        // and the next load-more asks for page 3 again.
        if (pageNo == 1) {
            searchRv.refreshComplete();
        } else {
            searchRv.loadMoreComplete();
            pageNo--;
        }
        showDialogs(msg);
    }

    @Override
    public void noResult() {
        // No results on page 1 empties the list and shows the empty view; on a later page it only
        // marks the end of the data.
        if (pageNo == 1) {
            searchRv.refreshComplete();
            datas.clear();
            searchAdapter.notifyDataSetChanged();
            noresultRl.setVisibility(View.VISIBLE);
            titleLl.setVisibility(View.GONE);
            hideSoftKeyboard();
        } else {
            searchRv.setNoMore(true);
            hideSoftKeyboard();
        }
    }

    @Override
    public void onRefresh() {
        // The field must be non-empty, but the request reuses the stored keyword, so edited text
        // that was never submitted is not searched.
        if (TextUtils.isEmpty(searchEt.getText().toString())) {
            Toast.makeText(SearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
        } else {
            pageNo = 1;
            searchPresenter.loadMvList(keyword, pageNo + "", pageSize);
        }

    }

    @Override
    public void onLoadMore() {
        // Pre-increment: with pageNo at 1 this requests page "2".
        searchPresenter.loadMvList(keyword, ++pageNo + "", pageSize);
    }

    @Subscribe
    public void onEventMainThread(Object object) {
        // Non-PlayBackBean events are ignored; rows are matched by comparing the event's msgId
        // with the row id as a string, and only the first match is updated.
        if (object != null) {
            if (object instanceof PlayBackBean) {
                PlayBackBean play = (PlayBackBean) object;
                for (int i = 0; i < searchAdapter.data.size(); i++) {
                    if (play.getMsgId() != null && play.getMsgId().equals(searchAdapter.data.get(i).id + "")) {
                        if (play.isClickFlag()) {
                            searchAdapter.data.get(i).clickNum++;
                            searchAdapter.notifyItemChanged(i);
                        }
                        if (play.isCommentFlag()) {
                            searchAdapter.data.get(i).commentNum++;
                            searchAdapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }
        }
    }
}
