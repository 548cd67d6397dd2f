/*
 * Runs a search screen that keeps typed queries in a local SQLite history table and fetches
 * matching circles and topics from the server. Each edit filters the history list through
 * queryData. Pressing Enter stores the trimmed text once, and the IME search action or a tapped
 * history row calls gotoSearch. gotoSearch parses the JSON reply and posts up to six circles (what
 * 3001), up to six topics (3002) and, when both are empty, a no-result signal (3003) to handler,
 * which swaps the history views for the result lists. The fields search, cursor, list and
 * listTitle are shared between these paths.
 */
package com.bradarel.ziyue.circle.activitys;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.adapters.Adapter_AttenCri;
import com.bradarel.ziyue.circle.adapters.Adapter_AttenTit;
import com.bradarel.ziyue.circle.adapters.CursorAdapterHistory;
import com.bradarel.ziyue.circle.bean.CriAndTitleBean;
import com.bradarel.ziyue.circle.bean.ShowCricle;
import com.bradarel.ziyue.circle.bean.TitleInfo;
import com.bradarel.ziyue.circle.widget.ListViewForScrollView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchInfoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_cancle_search)
    TextView tvCancleSearch;
    @BindView(R.id.et_input_search)
    EditText etInputSearch;
    @BindView(R.id.lv_history_search)
    ListView lvHistorySearch;
   
    @BindView(R.id.activity_search_info)
    LinearLayout activitySearchInfo;
    private SQLiteDatabase db;
    private SearchSQLiteOpenHelper helper = new SearchSQLiteOpenHelper(this);
    private CursorAdapterHistory cursorAdapter;
    private BaseAdapter adapter;
    @BindView(R.id.re_history_search)
    RelativeLayout re_history_search;
    @BindView(R.id.re_noresult)
    RelativeLayout re_noresult;
    @BindView(R.id.tv_more1_real)
    TextView tvMore1Real;
    @BindView(R.id.re_cricle_real)
    RelativeLayout reCricleReal;
    @BindView(R.id.lv_searchcri_real)
    ListViewForScrollView lvSearchcriReal;
    @BindView(R.id.iv_del_search)
    ImageView iv_del_search;

    @BindView(R.id.tv_more2_real)
    TextView tvMore2Real;
    @BindView(R.id.re_title_real)
    RelativeLayout reTitleReal;
    @BindView(R.id.lv_searchtit_real)
    ListViewForScrollView lvSearchtitReal;
    /**
     * Raw input text from the latest edit, set by afterTextChanged. It is the query for the IME
     * search action, is passed to both result adapters and is forwarded by the two "more" buttons.
     * It stays null until the first edit.
     */
    private String search;
    /**
     * Circle results. The row click listener reads this field at click time, so it reflects the
     * most recent 3001 message.
     */
    private List<ShowCricle> list;
    /**
     * Topic results, read by the topic row click listener at click time in the same way as list.
     */
    private List<TitleInfo> listTitle;
    /**
     * Cursor behind the history list. Each queryData call closes and replaces it, and onDestroy
     * closes the last one.
     */
    private Cursor cursor;

    /**
     * ButterKnife.bind must run before initView and initEvent because both use the bound views.
     * initEvent also fills the history once with queryData("").
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_info);
        ButterKnife.bind(this);
        initView();
        initEvent();
        initData();
    }

    protected void initData() {

    }

    private void initEvent() {
        // On Enter key-down this hides the keyboard and records the trimmed text unless it is
        // empty or already stored. For example, "  tea " is stored as "tea", and a second Enter
        // with "tea" inserts nothing. Returning false leaves the key event unconsumed.
        etInputSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // 先判断是否有相同的数据，有就不插入，没有就插入
                    boolean hasData = hasData(etInputSearch.getText().toString().trim());
                    // 如果是不存在相同的数据才插入
                    if (!hasData && !TextUtils.isEmpty(etInputSearch.getText().toString().trim())) {
                        // After the insert, the list is reloaded with an empty filter, so the new
                        // entry appears first (highest id), whatever text is typed.
                        insertData(etInputSearch.getText().toString().trim());
                        // 显示所有的历史记录
                        queryData("");
                    }
                }

                return false;
            }
        });

        etInputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including the setText calls from the delete icon and
                // from history rows, so those also refresh search, the delete icon and the
                // filtered history.
                search = etInputSearch.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    iv_del_search.setVisibility(View.VISIBLE);
                } else {
                    iv_del_search.setVisibility(View.GONE);
                }

                // 获取输入框的内容
                String name = etInputSearch.getText().toString();
                // 根据name去模糊查询数据库中有没有数据
                queryData(name);
            }
        });

        // 给lv子条目设置点击事件
        lvHistorySearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                // The entry is read from the row's own text view rather than from the cursor.
                // setText then triggers afterTextChanged, which updates search and filters the
                // history to rows containing that name before the request goes out.
                TextView textView = (TextView) view.findViewById(R.id.tv_title_search);
                String name = textView.getText().toString();
                etInputSearch.setText(name);
                // 点击之后填入输入框并搜索
                gotoSearch(name);
            }
        });

        // This first load lists every stored record. It also sets cursor before onDestroy closes
        // it.
        queryData("");

        etInputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action sends a request here. It uses search, the raw
                // untrimmed text, not the trimmed form stored in history.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    gotoSearch(search);
                }
                return false;
            }
        });
    }

    /**
     * Requests circles and topics matching the query for the current user. The reply is parsed
     * twice: JSONObject reads the fields, and GsonUtils tells whether each topic carries a circle.
     * Results reach the UI only through handler messages, sent in the order 3001, 3002, then 3003.
     * A JSONException such as a missing key stops parsing at that point, and any message not yet
     * sent is never sent. For example, a bad topic entry leaves the circle results shown but sends
     * no topic update.
     */
    private void gotoSearch(String search) {
        OkHttpUtils
                .getInstance()
                .get(Http.searchTitAndCri(search, AppState.getInstance().getUserId()),
                        new OnBaseDataListener<String>() {
                            // Per-response counts of circle and topic entries to read. Both are
                            // capped at six.
                            private int circleCount;
                            private int length;

                            @Override
                            public void onNewData(String data) {

                                CriAndTitleBean criAndTitleBean = GsonUtils.GsonToBean(data, CriAndTitleBean.class);
                                try {
                                    list = new ArrayList<>();

                                    JSONObject object = new JSONObject(data);
                                    JSONObject objectData = object.getJSONObject("data");
                                    JSONObject objectParams = objectData.getJSONObject("params");
                                    JSONArray weCircle = objectParams.getJSONArray("weCircle");

                                    // Caps the circle count at six: 4 entries give 4, 6 give 6,
                                    // and 7 or more give 6.
                                    if (weCircle.length() < 7) {
                                        circleCount = weCircle.length();
                                    } else if (weCircle.length() >= 7) {
                                        circleCount = 6;
                                    }
                                    // Each circle entry must have cPhoto, cPeople, cTitle,
                                    // cDescription and cId keys. If one is missing, getString
                                    // throws and parsing ends.
                                    for (int i = 0; i < circleCount; i++) {
                                        ShowCricle cricle = new ShowCricle();
                                        JSONObject cricles = weCircle.getJSONObject(i);
                                        String cPhoto = cricles.getString("cPhoto");
                                        cricle.setUrl(cPhoto);
                                        String cPeople = cricles.getString("cPeople");
                                        cricle.setAtten_num(cPeople);
                                        String cTitle = cricles.getString("cTitle");
                                        cricle.setCricletitle(cTitle);
                                        String cDescription = cricles.getString("cDescription");
                                        cricle.setcDescription(cDescription);
                                        String cId = cricles.getString("cId");
                                        cricle.setcId(cId);
                                        list.add(cricle);
                                    }

                                    // handler delivers this on the thread that created it, so the
                                    // view changes in handleMessage happen there and not in this
                                    // callback.
                                    Message message = new Message();
                                    message.what = 3001;
                                    message.obj = list;
                                    handler.sendMessage(message);

                                    // Topics use the same cap as circles: 10 topics give length 6,
                                    // 3 give 3.
                                    JSONArray topics = objectParams.getJSONArray("circleTopic");
                                    if (topics.length() < 7) {
                                        length = topics.length();
                                    } else {
                                        length = 6;
                                    }
                                    listTitle = new ArrayList<>();
                                    for (int i = 0; i < length; i++) {
                                        TitleInfo titleInfo = new TitleInfo();
                                        JSONObject title = topics.getJSONObject(i);
                                        String ctTitle = title.getString("ctTitle");
                                        titleInfo.setTitle(ctTitle);
                                        // Every topic also needs ctTitle, joinState, ctTime,
                                        // ctComment, ctId and a weUser object with avatar.
                                        JSONObject weUser = title.getJSONObject("weUser");
                                        String avatar = weUser.getString("avatar");
                                        titleInfo.setAvatar(avatar);
                                        String joinState = title.getString("joinState");
                                        titleInfo.setJoinState(joinState);
                                        String ctTime = title.getString("ctTime");
                                        titleInfo.setUpdate_time(ctTime);
                                        String ctComment = title.getString("ctComment");
                                        titleInfo.setCtComment(ctComment);
                                        String ctId = title.getString("ctId");
                                        titleInfo.setCtId(ctId);

                                        // The Gson bean is indexed with the same i as the JSON
                                        // array, so this relies on both parses seeing topics in
                                        // the same order. A topic without a circle gets an empty
                                        // circle name and no photo URL.
                                        if (criAndTitleBean.getData().getParams()
                                                .getCircleTopic().get(i).getWeCircle() != null) {
                                            JSONObject topicCircle = title.getJSONObject("weCircle");
                                            String cTitle = topicCircle.getString("cTitle");
                                            titleInfo.setCir_name(cTitle);
                                            String cPhoto = topicCircle.getString("cPhoto");
                                            titleInfo.setUrl(cPhoto);
                                        } else {
                                            titleInfo.setCir_name("");
                                        }
                                        listTitle.add(titleInfo);
                                    }
                                    Message message1 = new Message();
                                    message1.what = 3002;
                                    message1.obj = listTitle;
                                    handler.sendMessage(message1);

                                    // 3003 is sent last, after 3001 and 3002 have each hidden
                                    // re_noresult. The no-result panel therefore ends up visible
                                    // only when both lists are empty.
                                    if (list.size() == 0 && listTitle.size() == 0) {
                                        Message message2 = new Message();
                                        message2.what = 3003;
                                        handler.sendMessage(message2);
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String code) {
                                // A failure only shows the given code as a short toast and leaves
                                // the current views as they are.
                                Toast.makeText(SearchInfoActivity.this, code, Toast.LENGTH_SHORT).show();
                            }
                        });
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it is tied to
     * the main looper and all result views change on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // For circle results, an empty list hides only the circle section. A non-empty
                // list hides the history and no-result views, shows the circle list and passes
                // search to the adapter.
                case 3001:
                    re_noresult.setVisibility(View.GONE);
                    list = (List<ShowCricle>) msg.obj;
                    if (list.size() == 0) {
                        lvSearchcriReal.setVisibility(View.GONE);
                        reCricleReal.setVisibility(View.GONE);
                    } else if (list.size() != 0) {
                        re_noresult.setVisibility(View.GONE);
                        re_history_search.setVisibility(View.GONE);
                        lvHistorySearch.setVisibility(View.GONE);
                        hideSoftKeyboard();
                        reCricleReal.setVisibility(View.VISIBLE);
                        lvSearchcriReal.setVisibility(View.VISIBLE);
                        Adapter_AttenCri adater = new Adapter_AttenCri(SearchInfoActivity.this, list, search);
                        lvSearchcriReal.setAdapter(adater);
                        adater.notifyDataSetChanged();
                        lvSearchcriReal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Opens HomePageActivity for the tapped row with url, people,
                                // description, cricletitle and cid extras. position indexes the
                                // current list field.
                                Intent intent = new Intent(SearchInfoActivity.this, HomePageActivity.class);
                                String url = null;
                                String people = null;
                                String description = null;
                                String cricletitle = null;
                                String cid = null;
                                if (list.size() != 0) {

                                    url = list.get(position).getUrl();
                                    people = list.get(position).getPeople();
                                    description = list.get(position).getcDescription();
                                    cricletitle = list.get(position).getCricletitle();
                                    cid = list.get(position).getcId();
                                    intent.putExtra("url", url);
                                    intent.putExtra("people", people);
                                    intent.putExtra("description", description);
                                    intent.putExtra("cricletitle", cricletitle);
                                    intent.putExtra("cid", cid);
                                }
                                startActivity(intent);
                            }
                        });

                    }
                    break;
                // Topic results follow the same pattern as circles. Tapping a row opens
                // CricleDetialActivity with its ctId and joinState.
                case 3002:
                    re_noresult.setVisibility(View.GONE);
                    listTitle = (List<TitleInfo>) msg.obj;
                    if (listTitle.size() != 0) {
                        re_noresult.setVisibility(View.GONE);
                        re_history_search.setVisibility(View.GONE);
                        lvHistorySearch.setVisibility(View.GONE);
                        hideSoftKeyboard();
                        reTitleReal.setVisibility(View.VISIBLE);
                        lvSearchtitReal.setVisibility(View.VISIBLE);
                        Adapter_AttenTit adaterTit = new Adapter_AttenTit(SearchInfoActivity.this, listTitle, search);
                        lvSearchtitReal.setAdapter(adaterTit);
                        adaterTit.notifyDataSetChanged();
                        lvSearchtitReal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(SearchInfoActivity.this, CricleDetialActivity.class);
                                String ctId = null;
                                String joinState = null;
                                if (listTitle.size() != 0) {
                                    ctId = listTitle.get(position).getCtId();
                                    joinState = listTitle.get(position).getJoinState();
                                    intent.putExtra("ctId", ctId);
                                    intent.putExtra("joinState", joinState);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        lvSearchtitReal.setVisibility(View.GONE);
                        reTitleReal.setVisibility(View.GONE);
                    }
                    break;
                // Reached only when gotoSearch found neither circles nor topics.
                case 3003:
                    re_noresult.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };


    /**
     * This runs after ButterKnife.bind, so setting this as the listener replaces the debouncing
     * listener the binding put on the cancel button. Cancel clicks then reach onClick directly.
     */
    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        tvCancleSearch.setOnClickListener(this);
    }

    /**
     * et_input_search is bound here but has no case below, so taps on the field have no effect in
     * this method.
     */
    @OnClick({R.id.tv_cancle_search, R.id.et_input_search,
            R.id.tv_more1_real, R.id.tv_more2_real, R.id.iv_del_search})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle_search:
                hideSoftKeyboard();
                finish();
                break;
            case R.id.iv_del_search:
                // Clearing the text triggers afterTextChanged, which hides this icon and restores
                // the full history list.
                etInputSearch.setText("");
                break;
            case R.id.tv_more1_real:
                // Both "more" buttons pass the last typed text, which is null if nothing has been
                // typed yet.
                Intent intent1 = new Intent(this, RealativeCriActivity.class);
                intent1.putExtra("search", search);
                startActivity(intent1);
                break;
            case R.id.tv_more2_real:
                Intent intent2 = new Intent(this, RealativeTitActivity.class);
                intent2.putExtra("search", search);
                startActivity(intent2);
                break;
        }
    }

    //插入数据
    private void insertData(String name) {
        // Opens a writable handle for each insert and closes it afterwards. The bound argument
        // keeps quotes in the text from altering the SQL.
        db = helper.getWritableDatabase();
        db.execSQL("insert into records(name) values(?)", new Object[]{name});
        db.close();
    }

    /**
     * Replaces the history cursor with rows whose name contains name, newest id first. An empty
     * name gives the pattern "%%", which matches every row. id is aliased to _id because
     * CursorAdapter needs that column. When nothing matches, the history views are hidden and the
     * adapter is not replaced.
     */
    private void queryData(String name) {
        // 模糊查询数据
        if (cursor != null) {
            // The previous cursor is closed before it is replaced, so at most one history cursor
            // is open at a time.
            cursor.close();
        }
        cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records "
                        + "where name like ? " + "order by id desc ", new String[]{"%" + name + "%"});
        if (cursor.getCount() == 0) {
            re_history_search.setVisibility(View.INVISIBLE);
            lvHistorySearch.setVisibility(View.INVISIBLE);
        } else {
            re_history_search.setVisibility(View.VISIBLE);
            lvHistorySearch.setVisibility(View.VISIBLE);
            //创建adapter适配器对象
            cursorAdapter = new CursorAdapterHistory(this, cursor, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
            // 装配适配器
            lvHistorySearch.setAdapter(cursorAdapter);
            cursorAdapter.notifyDataSetChanged();
            // A row's delete callback removes every record with that exact name, then reloads with
            // an empty filter. The list then shows all history even if text is typed.
            cursorAdapter.setOnItemClickListener(new CursorAdapterHistory.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int grouopos, String msg) {
                    deleteData(msg);
                    // 更新一下listview的历史记录
                    queryData("");
                }
            });
        }
    }

    /**
     * Exact-match check, unlike the substring match in queryData. It returns true when at least
     * one row exists and closes its cursor before returning.
     */
    private boolean hasData(String name) {
        // 从records表中查询name
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name =?",
                new String[]{name});
        //判断是否有下一个
        boolean result = cursor.moveToNext();
        cursor.close();
        return result;
    }

    //删除一条记录
    private void deleteData(String name) {
        // Deletes every row with this name. insertData is only called after hasData finds no
        // match, so this usually removes one row.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete("records", "name=?", new String[]{name + ""});
        db.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the last history cursor opened by queryData.
        cursor.close();
    }
}
