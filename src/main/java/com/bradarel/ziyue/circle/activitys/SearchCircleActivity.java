/*
 * Runs the circle search screen, where a typed keyword (sent from the keyboard's search action) or
 * a tapped hot tag fetches paged results into one shared list shown by a single adapter. Hot tags
 * come from a preference cache or, when the cache is empty, from the server, which then fills it.
 * Keyword and tag searches share searchPage and searchCircleBeans. When a search's accumulated
 * list is empty, isReslut turns false and the list is filled from the recommendations request
 * instead. Load-more uses isReslut and searchLabel to decide which request to repeat with the next
 * page, and each response ends the load-more spinner.
 */
package com.bradarel.ziyue.circle.activitys;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.JSONUtils;
import com.bradarel.ziyue.base.util.ListUtils;
import com.bradarel.ziyue.base.util.TagCloudView;
import com.bradarel.ziyue.base.util.ToastUtils;
import com.bradarel.ziyue.circle.adapters.SearchCircleAdapter;
import com.bradarel.ziyue.circle.bean.CircleHotLabel;
import com.bradarel.ziyue.circle.bean.SearchCircleBean;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.PrefUtils;
import com.llkj.v7widget.recycler.XRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索圈子
 */
public class SearchCircleActivity extends BaseActivity implements View.OnClickListener, XRecyclerView.LoadingListener {
    @BindView(R.id.topBar_ll)
    LinearLayout topBarLl;
    @BindView(R.id.tv_cancle_search)
    TextView tvCancleSearch;
    @BindView(R.id.et_input_search)
    EditText etInputSearch;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.detail_store_tagclound_tcv)
    TagCloudView detailStoreTagcloundTcv;
    @BindView(R.id.circle_search_result_rv)
    XRecyclerView circleSearchResultRv;
    @BindView(R.id.hot_recommended_tv)
    TextView hotRecommendedTv;
    SearchCircleAdapter searchCircleAdapter;
    /**
     * Single backing list for the adapter: every response appends a page to it, and each new
     * search or cleared input empties it before setList is called again.
     */
    List<SearchCircleBean> searchCircleBeans = new ArrayList<>();
    /**
     * Trimmed current input, refreshed on every edit; only read when the keyboard search action
     * fires.
     */
    private String search;
    /**
     * True while the list holds search results, false once it holds recommendations; it picks the
     * load-more request and is passed on to the adapter through setReslut.
     */
    private Boolean isReslut = true;
    /**
     * Page number for the recommendations request, reset to 1 by each new keyword or tag search.
     */
    int page = 1;
    /**
     * Page number for keyword and tag searches; load-more increments it before repeating the last
     * search.
     */
    int searchPage = 1;
    /**
     * Hot tags in the same order as the tag cloud, so a clicked tag position indexes straight into
     * this list.
     */
    List<CircleHotLabel> hotLabels = new ArrayList<>();
    /**
     * Keyword of the last submitted keyword search, kept apart from search so load-more repeats
     * that keyword even after the input is edited.
     */
    String searchText = "";
    /**
     * Id of the tag behind the last tag search, or null when the last search used the keyword.
     */
    Integer searchLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_circle);
        ButterKnife.bind(this);
        // initView must come before initEvent, since the text watcher and load-more listener
        // registered there call methods on searchCircleAdapter, which initView creates.
        initView();
        initEvent();
        initData();
    }

    private void initData() {

    }

    private void initEvent() {

        // Load-more starts disabled and is enabled when a new keyword or tag search begins.
        circleSearchResultRv.setPullRefreshEnabled(false);
        circleSearchResultRv.setLoadingMoreEnabled(false);
        tvCancleSearch.setOnClickListener(this);
        circleSearchResultRv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // In result mode the last search is repeated with the next page: after a tag
                // search that loaded page 1, load-more sends page 2 for the same tag id, and after
                // a keyword search it sends page 2 for searchText.
                if (isReslut) {
                    searchPage++;
                    if (searchLabel != null) {
                        gotoSearchWithLabel(searchLabel, searchPage);
                    } else {
                        gotoSearch(searchText, searchPage);
                    }
                } else {
                    // In recommendation mode the next recommendations page is appended instead.
                    page++;
                    circleRecommended(page);
                }
            }
        });
        etInputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                 // Updates search on every change, so the search action always sees the latest
                 // trimmed text.
                 search = etInputSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(search)){
                    ivDelSearch.setVisibility(View.VISIBLE);
                }else{
                    // Clearing the input brings back the tag cloud and its heading, empties the
                    // list and resets to result mode.
                    ivDelSearch.setVisibility(View.GONE);
                    detailStoreTagcloundTcv.setVisibility(View.VISIBLE);
                    hotRecommendedTv.setVisibility(View.VISIBLE);
                    searchCircleBeans.clear();
                    isReslut = true;
                    searchCircleAdapter.setReslut(isReslut);
                    searchCircleAdapter.setList(searchCircleBeans);
                }
            }
        });
        ivDelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etInputSearch.setText("");
            }
        });
        etInputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; other editor actions fall
                // through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // A new keyword search resets both page counters, records the keyword and
                    // clears searchLabel, so later load-more calls follow the keyword path;
                    // load-more is switched back on because an earlier empty page or error may
                    // have turned it off.
                    if (!TextUtils.isEmpty(search)){
                        searchCircleBeans.clear();
                        searchCircleAdapter.setList(searchCircleBeans);
                        searchPage = 1;
                        page = 1;
                        searchText = search;
                        searchLabel = null;
                        circleSearchResultRv.setLoadingMoreEnabled(true);
                        gotoSearch(search, searchPage);

                    }else{
                        ToastUtils.ShowInShort(SearchCircleActivity.this, "请输入搜索内容");
                    }
                }
                // Returning false leaves the event unconsumed, so the default editor-action
                // handling still runs.
                return false;
            }

        });
    }

    /**
     * Requests one page of keyword results and merges it into searchCircleBeans; its result
     * handling matches gotoSearchWithLabel line for line.
     */
    private void gotoSearch(String keyword, final int searchPage) {
        OkHttpUtils.getInstance().showDialog(this);
        OkHttpUtils.getInstance().get(Http.circleSearch(keyword, searchPage), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data.toString());
                    final int code=jsonObject.getInt("code");
                    // Called before the code check so the load-more spinner stops on any parsed
                    // response.
                    circleSearchResultRv.loadMoreComplete();
                    // A non-200 code shows the server's msg, empties the list and switches to
                    // recommendation mode without starting a recommendations request.
                    if (code != 200) {
                        String message=jsonObject.getString("msg");
                        ToastUtils.ShowInShort(SearchCircleActivity.this, message);
                        isReslut = false;
                        searchCircleAdapter.setReslut(isReslut);
                        searchCircleBeans.clear();
                        searchCircleAdapter.setList(searchCircleBeans);
                    } else {
                        detailStoreTagcloundTcv.setVisibility(View.GONE);
                        hotRecommendedTv.setVisibility(View.GONE);
                        Type listType = new TypeToken<ArrayList<SearchCircleBean>>() {
                        }.getType();
                        // Results sit under data.params.weCircle; a missing key throws
                        // JSONException and lands in the catch below.
                        List<SearchCircleBean> pageBeans = new Gson().fromJson(jsonObject.getJSONObject("data").
                                getJSONObject("params").getJSONArray("weCircle").toString(), listType);
                        // An empty page is treated as the end of the results and turns load-more
                        // off.
                        if (ListUtils.isEmpty(pageBeans)) {
                            circleSearchResultRv.setLoadingMoreEnabled(false);
                        }
                        searchCircleBeans.addAll(pageBeans);
                        // This tests the accumulated list, not the page: an empty page 3 after two
                        // full pages keeps result mode, while an empty first page switches to
                        // recommendations.
                        if (ListUtils.NotEmpty(searchCircleBeans)) {
                            isReslut = true;
                            searchCircleAdapter.setReslut(isReslut);
                            searchCircleAdapter.setList(searchCircleBeans);
                        } else {
                            isReslut = false;
                            searchCircleAdapter.setReslut(isReslut);
                            // Starts the recommendations request with the current page (1 right
                            // after a new search); its items are appended to searchCircleBeans
                            // when its response is handled.
                            circleRecommended(page);
                            searchCircleAdapter.setList(searchCircleBeans);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed body leaves the list as it was and only stops the spinner and
                    // shows a toast.
                    e.printStackTrace();
                    circleSearchResultRv.loadMoreComplete();
                    ToastUtils.ShowInShort(SearchCircleActivity.this, "网络错误，请稍后再试");
                }
            }

            @Override
            public void onError(String code) {
                ToastUtils.ShowInShort(SearchCircleActivity.this, "网络错误，请稍后再试");
                circleSearchResultRv.loadMoreComplete();
                // A network failure stops further paging until a new search turns load-more back
                // on.
                circleSearchResultRv.setLoadingMoreEnabled(false);
            }
        });
    }
    /**
     * Same flow as gotoSearch, but filtered by the id of a hot tag from hotLabels.
     */
    private void gotoSearchWithLabel(int label, final int searchPage) {
        // The tag id comes from searchLabel or a tag click, and each response goes through the
        // same steps as in gotoSearch.
        OkHttpUtils.getInstance().showDialog(this);
        OkHttpUtils.getInstance().get(Http.circleSearchWithLabel(label, searchPage), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data.toString());
                    final int code=jsonObject.getInt("code");
                    circleSearchResultRv.loadMoreComplete();
                    if (code != 200) {
                        String message=jsonObject.getString("msg");
                        ToastUtils.ShowInShort(SearchCircleActivity.this, message);
                        isReslut = false;
                        searchCircleAdapter.setReslut(isReslut);
                        searchCircleBeans.clear();
                        searchCircleAdapter.setList(searchCircleBeans);
                    } else {
                        detailStoreTagcloundTcv.setVisibility(View.GONE);
                        hotRecommendedTv.setVisibility(View.GONE);
                        Type listType = new TypeToken<ArrayList<SearchCircleBean>>() {
                        }.getType();
                        List<SearchCircleBean> pageBeans = new Gson().fromJson(jsonObject.getJSONObject("data").
                                getJSONObject("params").getJSONArray("weCircle").toString(), listType);
                        if (ListUtils.isEmpty(pageBeans)) {
                            circleSearchResultRv.setLoadingMoreEnabled(false);
                        }
                        searchCircleBeans.addAll(pageBeans);
                        if (ListUtils.NotEmpty(searchCircleBeans)) {
                            isReslut = true;
                            searchCircleAdapter.setReslut(isReslut);
                            searchCircleAdapter.setList(searchCircleBeans);
                        } else {
                            isReslut = false;
                            searchCircleAdapter.setReslut(isReslut);
                            // Recommendations use page, which the tag click reset to 1.
                            circleRecommended(page);
                            searchCircleAdapter.setList(searchCircleBeans);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    circleSearchResultRv.loadMoreComplete();
                    ToastUtils.ShowInShort(SearchCircleActivity.this, "网络错误，请稍后再试");
                }
            }

            @Override
            public void onError(String code) {
                ToastUtils.ShowInShort(SearchCircleActivity.this, "网络错误，请稍后再试");
                circleSearchResultRv.loadMoreComplete();
                circleSearchResultRv.setLoadingMoreEnabled(false);
            }
        });
    }

    /**
     * 热门推荐
     *
     * @param page
     */
    private void circleRecommended(final int page) {
        OkHttpUtils.getInstance().showDialog(this);
        // Recommendations are requested ten per page.
        OkHttpUtils.getInstance().get(Http.circleRecommended(page, 10), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data.toString());
                    final int code=jsonObject.getInt("code");
                    circleSearchResultRv.loadMoreComplete();
                    // A non-200 code empties the list but leaves isReslut and load-more as they
                    // were.
                    if (code != 200) {
                        String message=jsonObject.getString("msg");
                        ToastUtils.ShowInShort(SearchCircleActivity.this, message);
                        searchCircleBeans.clear();
                        searchCircleAdapter.setList(searchCircleBeans);
                    } else {
                        // Only the tag cloud is hidden here; hotRecommendedTv keeps its current
                        // visibility.
                        detailStoreTagcloundTcv.setVisibility(View.GONE);
                        Type listType = new TypeToken<ArrayList<SearchCircleBean>>() {
                        }.getType();
                        // Unlike search responses, recommendations arrive as a top-level data
                        // array.
                        List<SearchCircleBean> pageBeans = new Gson().fromJson(jsonObject.getJSONArray("data").toString(), listType);
                        // An empty recommendations page turns load-more off, the same end-of-list
                        // rule as the searches.
                        if (ListUtils.isEmpty(pageBeans)) {
                            circleSearchResultRv.setLoadingMoreEnabled(false);
                        }
                        searchCircleBeans.addAll(pageBeans);
                        if (ListUtils.NotEmpty(searchCircleBeans)) {
                            searchCircleAdapter.setList(searchCircleBeans);
                        } else {
                            searchCircleAdapter.setList(searchCircleBeans);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    circleSearchResultRv.loadMoreComplete();
                    ToastUtils.ShowInShort(SearchCircleActivity.this, "网络错误，请稍后再试");
                }
            }

            @Override
            public void onError(String code) {
                ToastUtils.ShowInShort(SearchCircleActivity.this, "网络错误，请稍后再试");
                circleSearchResultRv.loadMoreComplete();
                circleSearchResultRv.setLoadingMoreEnabled(false);
            }
        });
    }

    private void initView() {
        setTopBar(getResources().getColor(com.bradarel.ziyue.R.color.colorTopBar));
        // The empty-string default means nothing has been cached under weCircleSignList yet.
        String weCircleSignListJsonArrary = PrefUtils.getString(this, "weCircleSignList", "");
        if (!"".equals(weCircleSignListJsonArrary)) {
            try {
                // If parsing fails, hotLabels keeps its empty initial list, so the size check
                // below falls back to the network request.
                hotLabels = JSONUtils.JsonArray2List(JSONUtils.getJsonArray(weCircleSignListJsonArrary), CircleHotLabel.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (hotLabels.size() > 0) {
            initTag();
        }else{
            //获取热门标签
            getCircleHotLabel();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        circleSearchResultRv.setLayoutManager(linearLayoutManager);
        // The adapter gets searchCircleBeans, the list that all later clear and addAll calls act
        // on before setList.
        searchCircleAdapter = new SearchCircleAdapter(this, isReslut, searchCircleBeans);
        circleSearchResultRv.setAdapter(searchCircleAdapter);
    }

    private void getCircleHotLabel() {
        OkHttpUtils.getInstance().showDialog(this);
        OkHttpUtils.getInstance().get(Http.circleHotLabel(), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data.toString());
                    // Tags are read from data.weCircleSignList; any parse failure is dropped
                    // silently, leaving the tag cloud empty.
                    final JSONArray weCircleSignList=jsonObject.getJSONObject("data").getJSONArray("weCircleSignList");
                    // Only a non-empty list is cached and rendered, so an empty server answer
                    // leaves the cache unset and the next visit asks again.
                    if(weCircleSignList.length()>0){
                        PrefUtils.setString(SearchCircleActivity.this,"weCircleSignList",weCircleSignList.toString());
                        try {
                            hotLabels = JSONUtils.JsonArray2List(JSONUtils.getJsonArray(weCircleSignList.toString()), CircleHotLabel.class);
                            initTag();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String code) {
            }
        });
    }

    /**
     * Tag position i maps to hotLabels.get(i), since names are added in list order.
     */
    private void initTag() {
        List<String> list = new ArrayList<>();
        for (CircleHotLabel hotLabel : hotLabels) {
            list.add(hotLabel.getName());
        }
        detailStoreTagcloundTcv.setTags(list);
        detailStoreTagcloundTcv.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // A tag search resets state the same way a keyword search does, but stores the tag
                // id in searchLabel so load-more stays on the tag path; the input text and
                // searchText are left as they are.
                searchCircleBeans.clear();
                searchCircleAdapter.setList(searchCircleBeans);
                searchPage = 1;
                page = 1;
                int label = hotLabels.get(position).getId();
                searchLabel = label;
                circleSearchResultRv.setLoadingMoreEnabled(true);
                gotoSearchWithLabel(label, searchPage);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The cancel button closes the screen.
            case R.id.tv_cancle_search:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard as the screen is torn down, in case it was still open.
        hideSoftKeyboard();
    }

    /**
     * The recycler is given the anonymous listener from initEvent, so these two activity-level
     * callbacks are not the ones that handle its refresh and load-more events.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
