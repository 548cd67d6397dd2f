/*
 * Lets the user search goods. It shows hot search words fetched from MallController in a grid, and
 * past searches from a local SQLite records table in a list that filters as the user types. A
 * keyword can be submitted with the enter key, the search label or a history row; it is sent to
 * MallController.searchGoods, which then opens ProductListActivity with either the keyword or a
 * no-result marker. Each new keyword is stored once, after an exact-match check, and the delete
 * icon in the list header empties the table. onCreate must bind views before initialize and
 * bindEvent, and initView must run before initEvent because initView creates the header's delete
 * icon.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.activitys.SearchSQLiteOpenHelper;
import com.bradarel.ziyue.mall.adapter.AdapterGdHot;
import com.bradarel.ziyue.mall.adapter.CursorAdapterGood;
import com.bradarel.ziyue.mall.bean.GoodsSearchBean;
import com.bradarel.ziyue.mall.bean.HotSearchWordBean;
import com.bradarel.ziyue.mall.controller.MallController;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.square.wights.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class GoodSearchActivity extends CpBaseActivty {
    public static final int FROM_GOOD_SEARCH = 1000;
    @BindView(R.id.tt_tt)
    View topSpacer;
    @BindView(R.id.tv_cancle_gdsearch)
    TextView tvCancleGdsearch;
    @BindView(R.id.et_input_gdsearch)
    ClearEditText etInputGdsearch;
    @BindView(R.id.re_title_gdsearch)
    RelativeLayout reTitleGdsearch;
    @BindView(R.id.gv_hot_gdserch)
    GridView gvHotGdserch;
    @BindView(R.id.lv_history_gdsearch)
    ListView lvHistoryGdsearch;
    @BindView(R.id.activity_good_search)
    LinearLayout activityGoodSearch;
    /**
     * Hot words shared with adapterGdHot; the network callback clears and refills this same list
     * object, so the adapter sees the new words once notifyDataSetChanged runs.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Opened with this activity as context when the field is initialised; every history query,
     * insert and delete goes through this helper.
     */
    private SearchSQLiteOpenHelper helper = new SearchSQLiteOpenHelper(this);
    private SQLiteDatabase db;
    private ImageView clear;
    private String search;
    AdapterGdHot adapterGdHot;
    /**
     * Adapter currently set on the history list, kept so queryData can close its cursor when a
     * newer adapter replaces it.
     */
    private CursorAdapterGood historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_search);
        // Views must be bound first, since initialize and bindEvent read the bound fields.
        ButterKnife.bind(this);
        initialize();
        bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        // initData only starts an asynchronous request whose callback reuses adapterGdHot, which
        // initView creates right after.
        initData();
        initView();
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        initEvent();
    }

    private void initData() {
        MallController.getInstance().getHotsList(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                // Clearing first makes a repeated response replace the words instead of appending
                // to them.
                list.clear();
                HotSearchWordBean bean = GsonUtils.GsonToBean(data, HotSearchWordBean.class);
                // A response Gson cannot map leaves the list empty and shows a failure toast; the
                // grid is still refreshed below either way.
                if (bean != null) {
                    List<HotSearchWordBean.DataEntity> dataEntities = bean.getData();
                    for (int i = 0; i < dataEntities.size(); i++) {
                        String hotName = dataEntities.get(i).getHotName();
                        list.add(hotName);
                    }
                } else {
                    toast("热门搜索请求失败");
                }
                gvHotGdserch.setAdapter(adapterGdHot);
                adapterGdHot.notifyDataSetChanged();
            }

            @Override
            public void onError(String code) {

            }
        });
    }

    private void initView() {
        adapterGdHot = new AdapterGdHot(list, this);
        gvHotGdserch.setAdapter(adapterGdHot);
        adapterGdHot.notifyDataSetChanged();

        View view = View.inflate(this, R.layout.head_gdsearch, null);

        // Added before any adapter is set; passing false for isSelectable keeps the header from
        // firing item clicks, so the click listeners only ever see history rows.
        lvHistoryGdsearch.addHeaderView(view, null, false);
        // The delete icon lives in the header layout, so it can only be found after the inflate
        // above; initEvent relies on this field being set.
        clear = (ImageView) view.findViewById(R.id.iv_delete_gdsearch);
    }

    private void initEvent() {
        //删除
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the table, then requeries with an empty filter so the list shows no
                // rows.
                deleteData();
                queryData("");
            }
        });
        //搜索数据监听
        etInputGdsearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //有人点击搜索
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 先隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(GoodSearchActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // Blank or whitespace-only input stops here, so nothing is saved to history or
                    // searched.
                    if (TextUtils.isEmpty(etInputGdsearch.getText().toString().trim())) {
                        return false;
                    }

                    // Stores the trimmed keyword only when no row has exactly that name; for
                    // example, searching "tea" twice keeps one row. The list is then reloaded
                    // unfiltered so a new entry shows at the top.
                    boolean hasData = hasData(etInputGdsearch.getText().toString().trim());
                    if (!hasData) {
                        insertData(etInputGdsearch.getText().toString().trim());
                        queryData("");
                    }
//                    跳转到搜索界面
                    searchResultFromKeyWord(etInputGdsearch.getText().toString(), "1");
                }

                // Returning false lets the edit text still handle the key in its usual way.
                return false;
            }
        });
        etInputGdsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label doubles as a mode flag: empty input shows cancel, any text shows
                // search, and onClick branches on this exact text.
                if (TextUtils.isEmpty(s)) {
                    tvCancleGdsearch.setText("取消");
                } else {
                    tvCancleGdsearch.setText("搜索");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reloads the history filtered by the current text, so typing narrows
                // the list to names that contain it.
                String searchText = etInputGdsearch.getText().toString();
                queryData(searchText);
            }
        });
        //listview条目被点击
        lvHistoryGdsearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView textView = (TextView) view.findViewById(R.id.tv_title_search);
                String name = textView.getText().toString();
                //赋值到输入框
                etInputGdsearch.setText(name);
                //跳转到搜索界面
                searchResultFromKeyWord(etInputGdsearch.getText().toString(), "1");
            }
        });
        //刚开始,在听取输入之前。 搜索历史中以前的数据加载
        queryData("");

        // Fills the input from the row's tv_content_item text and searches for it; the text is
        // read from the clicked view itself, so the header's shift of positions does not matter.
        lvHistoryGdsearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                etInputGdsearch.setText(((TextView) view.findViewById(R.id.tv_content_item)).getText());
                //跳转到搜索界面
                searchResultFromKeyWord(etInputGdsearch.getText().toString(), "1");
            }
        });
    }

    @OnClick({R.id.tv_cancle_gdsearch, R.id.et_input_gdsearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle_gdsearch:
                // Compares against the label set by the text watcher, so the screen closes only
                // while the input is empty.
                if (tvCancleGdsearch.getText().toString().equals("取消")) {//点了取消
                    finish();
                    hideSoftKeyboard();
                } else {//开始搜索吧
                    searchResultFromKeyWord(etInputGdsearch.getText().toString(), "1");
                }
                break;
            case R.id.et_input_gdsearch:

                break;
        }
    }

    /**
     * Asks MallController for goods matching content and opens ProductListActivity: with type
     * nosearch when the goods list is empty, otherwise with the input's current text as searchId.
     * Nothing opens when the parsed response, its data or its params are missing.
     */
    private void searchResultFromKeyWord(String content, final String pageId) {
        MallController.getInstance().searchGoods(content, pageId, "1", this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                GoodsSearchBean goodsSearchBean = GsonUtils.GsonToBean(data, GoodsSearchBean.class);
                if (goodsSearchBean != null && goodsSearchBean.getData() != null
                        && goodsSearchBean.getData().getParams() != null) {
                    List<GoodsSearchBean.DataEntity.ParamsEntity.GoodsEntity> goodsList = goodsSearchBean.getData()
                            .getParams().getGoods();
                    toast("" + goodsList.size());
                    if (goodsList.size() == 0) {
                        showToask("没有搜索到结果");
                        Intent intent = new Intent(GoodSearchActivity.this, ProductListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "nosearch");
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(GoodSearchActivity.this, ProductListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("searchId", etInputGdsearch.getText().toString());
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(String code) {
                showToask("搜索失败");
            }
        });
    }

    /*
     *插入数据
     */
    private void insertData(String searchText) {
        // A writable handle is opened per call and closed after the single statement; the bound
        // parameter keeps the text out of the SQL string.
        db = helper.getWritableDatabase();
        db.execSQL("insert into records(name) values(?)", new Object[]{searchText});
        db.close();
    }

    /*
     *查询数据
     */
    private void queryData(String searchText) {
        // The % wildcards match names that contain the text anywhere, and an empty filter becomes
        // %%, which matches every non-null name. id is aliased to _id because CursorAdapter needs
        // that column, and descending id puts the newest searches first.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name like ? order by id desc ",
                new String[]{"%" + searchText + "%"});

        CursorAdapterGood adapter = new CursorAdapterGood(this, cursor, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);

        lvHistoryGdsearch.setAdapter(adapter);
        // changeCursor(null) closes the previous adapter's cursor, so each requery does not leave
        // the old cursor open.
        if (historyAdapter != null) {
            historyAdapter.changeCursor(null);
        }
        historyAdapter = adapter;
        adapter.notifyDataSetChanged();
    }

    /*
     *检查数据库中是否已经有了 搜索过了.没的话才好添加.
     */
    private boolean hasData(String searchText) {
        Cursor cursor = helper.getReadableDatabase()
                .rawQuery("select id as _id,name from records where name =?", new String[]{searchText});
        // moveToNext returns true only if at least one row matched exactly, so the cursor can be
        // closed straight away.
        boolean found = cursor.moveToNext();
        cursor.close();
        return found;
    }

    /*
     *清空数据
     */
    private void deleteData() {
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

}
