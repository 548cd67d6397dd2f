/*
 * Shows a four-column grid of label names and returns the chosen one to the caller. initView
 * builds the adapter and reads the "mvId" extra, and initEvent attaches the click handler to that
 * adapter, so it must run after initView. initData then asks HomeTypePresenterImpl for the types,
 * which come back through addType and fill the grid. A tap on a cell, the title's left button or
 * the back key all go through onLeftClick, which sets a RESULT_OK intent with "lab" and "mvId" and
 * finishes.
 */
package com.bradarel.ziyue.mine.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.presenter.HomeTypePresenterImpl;
import com.bradarel.ziyue.home.view.HomeTypeView;
import com.bradarel.ziyue.mine.adapters.LabelAdapter;
import com.bradarel.ziyue.other.bean.HomeTypeBean;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.llkj.tools.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class LabelActivity extends BaseActivity implements HomeTypeView {


    @BindView(R.id.label_rv)
    RecyclerView labelRv;
    /**
     * List handed to the adapter at construction; onLeftClick checks its size before building a
     * result.
     */
    private List<String> datas = new ArrayList<>();
    private HomeTypePresenterImpl homeTypePresenter;
    /**
     * Beans from the last addType call; their indices match the adapter's names, so one selected
     * position indexes both.
     */
    private List<HomeTypeBean> liveSignBeen;
    /**
     * Id read from the "mvId" extra (0 when absent), used by addType to preselect the matching
     * label.
     */
    private int mvid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label);


        // Order matters: the click listener needs the adapter made in initView, and the presenter
        // callback must find the adapter ready.
        initView();
        initEvent();
        initData();
    }

    private void initData() {
        homeTypePresenter = new HomeTypePresenterImpl(this);
        homeTypePresenter.getHomeType();
    }

    private void initEvent() {
        adapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // Only click type 0 is handled: it moves the selection, redraws, then returns the
                // result and closes.
                switch(type){
                    case 0:
                        adapter.setSelectPos(pos);
                        adapter.notifyDataSetChanged();
                        onLeftClick(null);
                        break;
                }
            }
        });
    }

    private void initView() {

        supportTitle(true);
        supportTitleStatus(true);
        title.setTitleText("标签");
        title.setLeftImage(R.mipmap.back);

        ButterKnife.bind(this);

        // Four cells per row.
        GridLayoutManager mangaer = new GridLayoutManager(this, 4);
        labelRv.setLayoutManager(mangaer);
        adapter = new LabelAdapter(this, datas);
        labelRv.setAdapter(adapter);

        // For example, an extra of 7 with the third bean's id equal to 7 makes addType select
        // position 2.
        mvid = getIntent().getIntExtra("mvId", 0);

    }

    /**
     * Uses plain startActivity with no extras, so mvid stays 0 for screens opened this way.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LabelActivity.class);
        context.startActivity(intent);
    }


    private LabelAdapter adapter;

    @Override
    public void onLeftClick(View view) {
        // The same selected position picks the name from the adapter and the id from liveSignBeen;
        // the activity finishes whether or not a result was set.
        if (datas.size() != 0) {
            Intent intent = new Intent();
            intent.putExtra("lab", adapter.data.get(adapter.getSelectPos()));
            intent.putExtra("mvId", liveSignBeen.get(adapter.getSelectPos()).id);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through onLeftClick so it also returns the current selection.
        onLeftClick(null);
    }

    /**
     * 添加item
     */
    @Override
    public void addType(List<HomeTypeBean> types) {
        // Local list that shadows the field; it collects the names in bean order.
        List<String> datas = new ArrayList<>();
        liveSignBeen = types;
        // Stays 0 when no id matches; with duplicate ids the last match wins.
        int selectPos = 0;
        for (int i = 0; i < liveSignBeen.size(); i++) {
            datas.add(liveSignBeen.get(i).name);
            if(liveSignBeen.get(i).id == mvid){
                selectPos = i;
            }
        }
        // Contents are replaced in place rather than giving the adapter a new list.
        adapter.data.clear();
        adapter.data.addAll(datas);
        adapter.setSelectPos(selectPos);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showLoadFailMsg(String msg) {

        showDialogs(msg);
    }
}
