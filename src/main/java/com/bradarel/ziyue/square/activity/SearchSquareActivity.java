/*
 * A search screen for square posts. The user types a keyword and presses Enter, and the presenter
 * reads that keyword through getKeyWork. The presenter hands the matches to setSearchResult, which
 * shows or hides the no-result panel and refills the adapter. onCreate binds the views, creates
 * the presenter, then runs initialize before bindEvent, so the list already has its adapter when
 * the listeners are attached. The list field keeps the latest results, so a tapped row's position
 * can be turned into a post id and opened in SquareDetailActivity.
 */
package com.bradarel.ziyue.square.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.square.adapter.SearchSquareAdapter;
import com.bradarel.ziyue.square.bean.SearchSquareBean;
import com.bradarel.ziyue.square.presenter.SearchSquarePresenter;
import com.bradarel.ziyue.square.view.ISearchSquareView;
import com.bradarel.ziyue.square.wights.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class SearchSquareActivity extends CpBaseActivty implements ISearchSquareView {

    @BindView(R.id.et_search_contacts)
    ClearEditText etSearchContacts;
    @BindView(R.id.tv_search_cancle)
    TextView tvSearchCancle;
    @BindView(R.id.ll_title_bar_search)
    LinearLayout llTitleBarSearch;
    @BindView(R.id.lv_search_contacts)
    ListView lvSearchContacts;
    @BindView(R.id.seach_no_result)
    LinearLayout seachNoResult;

    /**
     * Built with this activity as its view; its requestData gets the search text back through
     * getKeyWork and answers through setSearchResult.
     */
    SearchSquarePresenter searchSquarePresenter;
    /**
     * Row positions in lvSearchContacts index into this list, so it has to match what the adapter
     * was last given; the click handler depends on that.
     */
    List<SearchSquareBean.DataBean.ParamsBean.BroadcastsBean> list;

    SearchSquareAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_square);
        // This must run before initialize and bindEvent, because both use the bound view fields,
        // which are null until binding.
        ButterKnife.bind(this);
        searchSquarePresenter = new SearchSquarePresenter(this);
        initialize();
        bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Starts empty rather than null, so getList and the row click handler have a list to read
        // before the first search completes.
        list = new ArrayList<>();
        adapter = new SearchSquareAdapter(this);
        lvSearchContacts.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();

        etSearchContacts.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //按下回车键时搜索
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden using the window token of the currently focused view,
                    // which is normally the search field receiving this key event.
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Only the Enter key-down starts a search; the key-up of the same press is
                    // ignored, so one press sends one request.
                    searchSquarePresenter.requestData();
                }
                // Returning false leaves the key event unconsumed, so the edit text still gets its
                // default Enter handling after the search starts.
                return false;
            }
        });

        // All three callbacks are empty, so typing by itself never triggers a search; only the
        // Enter handler above does.
        etSearchContacts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tvSearchCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen closes only when the label equals this exact text; with any other
                // label, a tap does nothing.
                if (tvSearchCancle.getText().toString().equals("取消")) {
                    finish();
                    hideSoftKeyboard();
                }
            }
        });

        lvSearchContacts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The post id is converted to text by string concatenation and stored under the
                // key "data"; for example, an id of 42 is sent as "42".
                bundle.putString("data",""+list.get(position).getWbId());
                Intent i = new Intent(mContext, SquareDetailActivity.class);
                i.putExtras(bundle);
                startActivity(i);
            }
        });
    }

    @Override
    public String getKeyWork() {
        // Returns the raw field text without trimming; an empty field gives an empty string, which
        // is still passed on to the presenter.
        return etSearchContacts.getText().toString();
    }

    @Override
    public void setSearchResult(final List<SearchSquareBean.DataBean.ParamsBean.BroadcastsBean> list) {

        // The view changes run inside a Runnable posted to the base class handler, so they happen
        // on that handler's thread rather than directly in the caller.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A null list and an empty list both show the no-result panel; either way the
                // adapter's setList still receives the list as passed.
                if (list == null || list.size() == 0) {
                    seachNoResult.setVisibility(View.VISIBLE);
                } else {
                    seachNoResult.setVisibility(View.GONE);
                }

                adapter.setList(list);
            }
        });
        // The field is assigned straight away, while the posted adapter update runs later, so for
        // a short time getList can return results the adapter has not shown yet.
        this.list = list;
    }

    @Override
    public List<SearchSquareBean.DataBean.ParamsBean.BroadcastsBean> getList() {
        return list;
    }
}
