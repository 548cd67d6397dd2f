/*
 * Shows a collection list whose rows come from five default-constructed MyCollectBean objects
 * rather than from any request. onCreate sets the layout, binds lvMyCollect through ButterKnife,
 * then runs initialize and bindEvent in that order, because initialize attaches the adapter to
 * lvMyCollect and needs the bound view.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.adapter.MyCollectionAdapter;
import com.bradarel.ziyue.mall.bean.MyCollectBean;
import com.bradarel.ziyue.other.base.CpBaseActivty;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends CpBaseActivty {

    @BindView(R.id.lv_my_collect)
    ListView lvMyCollect;
    MyCollectionAdapter myCollectionAdapter;
    List<MyCollectBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        initialize();
        bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        supportTitle(true);
        title.setLeftImage(R.mipmap.back);
        title.setTitleText("我的收藏");
        // The five beans give the adapter five rows; what each row shows depends only on the
        // bean's default values.
        list =new ArrayList<>();
        list.add(new MyCollectBean());
        list.add(new MyCollectBean());
        list.add(new MyCollectBean());
        list.add(new MyCollectBean());
        list.add(new MyCollectBean());
        myCollectionAdapter=new MyCollectionAdapter(this);
        lvMyCollect.setAdapter(myCollectionAdapter);
        myCollectionAdapter.setList(list);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
    }
}
