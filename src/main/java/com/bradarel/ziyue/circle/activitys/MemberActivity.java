/*
 * Shows the members of one circle in a pull-to-refresh list, with a search box that narrows it by
 * nickname. Pull-down, clearing the box and the search key call searchMenber for page 1, which
 * replaces the shown rows; pull-up raises mPage and calls searchMenberMore, which appends the next
 * page. Both send the current search text and wcId to CircleController and rebuild the adapter
 * from the parsed reply. The list field has to hold the same rows the adapter shows, because a row
 * tap reads the user id from list at the tapped position and opens PersonalPage1Activity with it.
 */
package com.bradarel.ziyue.circle.activitys;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.adapters.AdapterMember;
import com.bradarel.ziyue.circle.bean.CircleMemberBean;
import com.bradarel.ziyue.circle.controller.CircleController;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.bradarel.ziyue.square.utils.CharacterParser;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子成员
 */

public class MemberActivity extends CpBaseActivty implements View.OnClickListener {


    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.lv_content_member)
    ListView lvContentMember;
    @BindView(R.id.activity_member)
    LinearLayout activityMember;
    @BindView(R.id.refresh_header)
    TwinklingRefreshLayout refreshHeader;
    @BindView(R.id.iv_noresult)
    ImageView ivNoresult;
    @BindView(R.id.re_noresult)
    RelativeLayout reNoresult;
    @BindView(R.id.topBar_ll)
    LinearLayout topBarLl;
    @BindView(R.id.et_search_member)
    EditText etSearchMember;
    @BindView(R.id.iv_del_member)
    ImageView ivDelMember;

    /**
     * Created once in initView; each load swaps its rows through setList instead of building a new
     * adapter.
     */
    private AdapterMember adapterMember;
    /**
     * Mirror of the rows handed to the adapter, which row taps index into.
     */
    private List<CircleMemberBean.DataBean.ParamsBean.VCircleMemberBean> list = new ArrayList<>(); //成员

    private View view;
    private EditText et_search_member;
    private ImageView iv_del_member;
    CharacterParser characterParser;
    /**
     * Circle id sent with every query. onCreate overwrites this "1" default with the "wcId" extra,
     * which may be null; both query methods fall back to "1" in that case.
     */
    String wcId = "1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        wcId = getIntent().getStringExtra("wcId");
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout, and initView and initEvent use them right after.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {

        setTopBar(getResources().getColor(R.color.colorTopBar));
        characterParser = CharacterParser.getInstance();

        textViewCenter.setText("成员");
        list = new ArrayList<>();
        adapterMember = new AdapterMember(this);
        lvContentMember.setAdapter(adapterMember);
        //让刷新控件自己刷新一次
        refreshHeader.startRefresh();
    }
    /**
     * Last page requested. Refresh and clearing the box reset it to 1, load-more raises it before
     * asking, and an empty or failed load-more lowers it again, never below 1. Example: at 1,
     * pull-up asks for "2"; an empty reply sets it back to 1, so the next pull-up asks for "2"
     * again.
     */
    int mPage = 1;

    /**
     * Loads the given page with the current text as keyword and replaces the shown rows; both
     * callbacks stop the pull-down spinner first.
     */
    private void searchMenber(String pageId) {
        CircleController.getInstance().searchCircleMenber(etSearchMember.getText().toString(), wcId == null ? "1" : wcId, pageId, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {

             refreshHeader.finishRefreshing();
                String keyWord = etSearchMember.getText().toString();
                CircleMemberBean circleMemberBean = GsonUtils.GsonToBean(data, CircleMemberBean.class);
                List<CircleMemberBean.DataBean.ParamsBean.VCircleMemberBean> vCircleMember = circleMemberBean.getData().getParams().getVCircleMember();
                // With no keyword the server page is used as is, with no filtering on the client.
                if (TextUtils.isEmpty(keyWord)) {
                    reNoresult.setVisibility(View.GONE);
                    refreshHeader.setVisibility(View.VISIBLE);
                    adapterMember.setList(vCircleMember);
                    list = vCircleMember;
                } else {
                    // An empty-text load hides the no-result panel; in this keyword branch it
                    // follows whether the server page is empty.
                    if (vCircleMember.size() == 0) {
                        reNoresult.setVisibility(View.VISIBLE);
                        refreshHeader.setVisibility(View.GONE);
                    } else {
                        reNoresult.setVisibility(View.GONE);
                        refreshHeader.setVisibility(View.VISIBLE);
                    }
                    List<CircleMemberBean.DataBean.ParamsBean.VCircleMemberBean> matchedMembers = new ArrayList<>();
                    // The returned page is filtered again here: a member stays if its nickname
                    // contains the keyword ignoring case, or if characterParser.getSelling of the
                    // nickname contains it ignoring case.
                    for (CircleMemberBean.DataBean.ParamsBean.VCircleMemberBean memberBean : vCircleMember) {
                        String nickName = memberBean.getNickName();

                        DebugUtils.prinlnLogRe("getUsername" + memberBean.getNickName());

                        if (nickName.toUpperCase().indexOf(keyWord.toUpperCase()) != -1 || characterParser.getSelling(nickName).toUpperCase().contains(keyWord.toUpperCase())) {
                            String textColor = "<font color=#A859FF><b>" + keyWord.toString() + "</b></font>";
                            // Highlighting is a case-sensitive replace of the typed keyword, and
                            // it rewrites the bean's own nickname. Example: keyword "ab" keeps
                            // nickname "xAbc" through the upper-case check, but replace finds no
                            // "ab", so the row shows without a highlight.
                            nickName = nickName.replace(keyWord, textColor);
                            memberBean.setNickName(nickName);
                            matchedMembers.add(memberBean);
                        }
                    }
                    adapterMember.setList(matchedMembers);
                    // 点击条目时按显示的列表取值
                    list = matchedMembers;
                }

            }

            @Override
            public void onError(String code) {
                refreshHeader.finishRefreshing();
                showToask("查询成员失败");
            }
        });
    }

    /**
     * Asks for the page in mPage with the same keyword and circle id and appends it. The reply is
     * handled 500 ms later through handler, so the load-more footer stays on screen at least that
     * long after the reply arrives.
     */
    private void searchMenberMore(String pageId) {
        CircleController.getInstance().searchCircleMenber(etSearchMember.getText().toString(), wcId == null ? "1" : wcId, pageId, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshHeader.finishLoadmore();
                        CircleMemberBean circleMemberBean = GsonUtils.GsonToBean(data, CircleMemberBean.class);
                        List<CircleMemberBean.DataBean.ParamsBean.VCircleMemberBean> vCircleMember = circleMemberBean.getData().getParams().getVCircleMember();
                        // A missing or empty page means there is no more data; the page number is
                        // rolled back so the same page is asked for next time.
                        if (vCircleMember == null || vCircleMember.size() == 0) {
                            showToask("没有更多");
                            if (mPage > 1) {
                                mPage = mPage - 1;
                            }

                        } else {
                            // Appends to whatever list is currently shown, then hands that same
                            // list object back to the adapter.
                            list.addAll(vCircleMember);
                            adapterMember.setList(list);
                        }

                    }
                }, 500);

            }

            @Override
            public void onError(String code) {
                refreshHeader.finishLoadmore();
                // A failure rolls the page back the same way, so a retry asks for the same page.
                if (mPage > 1) {
                    mPage = mPage - 1;
                }
                showToask("查询成员失败");
            }
        });
    }

    private void initEvent() {

        etSearchMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text; INVISIBLE keeps its space in the
                // search bar.
                if (!TextUtils.isEmpty(etSearchMember.getText().toString())) {
                    ivDelMember.setVisibility(View.VISIBLE);
                } else {
                    ivDelMember.setVisibility(View.INVISIBLE);
                }
            }
        });
        imageViewLeft.setOnClickListener(this);
        ivDelMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text reloads page 1 without a keyword.
                etSearchMember.setText("");
                mPage = 1;
                searchMenber("1");
            }
        });

        etSearchMember.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key starts a query, and an empty box is ignored here; the clear
                // icon handles the empty case. Returning false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = etSearchMember.getText().toString();
                    if (!TextUtils.isEmpty(search)) {
                        //do search
                        searchMenber("1");
                        hideSoftKeyboard();

                    }
                }
                return false;
            }
        });
        lvContentMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("data", list.get(position).getUserId());
                openActivity(PersonalPage1Activity.class, bundle);
            }
        });
        refreshHeader.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down always restarts from page 1 with whatever text is in the box.
                mPage = 1;
                searchMenber("1");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                mPage = mPage + 1;
                searchMenberMore(mPage + "");



            }
        });
        // Custom header and footer views replace the refresh layout's defaults for pull-down and
        // pull-up.
        RefreshView headerView = new RefreshView(this);
        refreshHeader.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refreshHeader.setBottomView(loadingView);

    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_left:
                finish();
                hideSoftKeyboard();
                break;
        }
    }


}
