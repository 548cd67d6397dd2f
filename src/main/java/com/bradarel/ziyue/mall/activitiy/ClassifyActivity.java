/*
 * Shows a category screen made of a ListView of top-level categories beside a ViewPager holding
 * one ClassifyFragment per category. A JSON string passed to setOneClassity fills the menu
 * adapter, creates one fragment per category id and attaches the pager adapter. Tapping a menu row
 * stores its index in mCurrentPos and moves the pager to the same index. MenuAdapter reads
 * mCurrentPos to enable only the selected row's text. List rows and pages therefore share
 * positions, because both are built from menulist in the same order.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.ClassifyOneBean;
import com.bradarel.ziyue.mall.fragment.ClassifyFragment;
import com.bradarel.ziyue.mall.presenter.ClassifyPresenter;
import com.bradarel.ziyue.mall.view.IClassifyView;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类的activity
 */
public class ClassifyActivity extends CpBaseActivty implements IClassifyView {
    @BindView(R.id.mall_lv_list)
    ListView mallLvList;
    @BindView(R.id.mall_vp_content)
    ViewPager mallVpContent;
    private List<ClassifyOneBean.DataBean> menulist = new ArrayList<>();
    private MenuAdapter mAdapter;
    private int mCurrentPos = 0; // 当前被选中的菜单详情的位置编号
    ClassifyPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        // Must exist before initialize runs, because initialize calls requestData on it.
        presenter = new ClassifyPresenter(this);
        // Binding has to happen before initialize and bindEvent, which both use mallLvList and
        // mallVpContent.
        ButterKnife.bind(this);
        initialize();
        bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        supportTitle(true);
        title.setLeftImage(R.mipmap.back);
        title.setTitleText("分类");
        // The adapter is attached while still empty; rows appear only after setOneClassity passes
        // the parsed data through setMenuData.
        mAdapter = new MenuAdapter(this);
        mallLvList.setAdapter(mAdapter);
        presenter.requestData();

    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // Row position doubles as page index: tapping row 2 shows the third ClassifyFragment, the
        // one built from the third menulist entry.
        mallLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCurrentPos = position; // 当前被选中的位置
                mAdapter.notifyDataSetChanged(); // 刷新适配器
                // 再次设置当前应该显示的菜单详情界面
                setCurrentMenudailPager(position);
            }
        });
    }

    /**
     * Points menulist at the given list and passes the same reference to the adapter via setList,
     * so the rows reflect this list.
     */
    public void setMenuData(List<ClassifyOneBean.DataBean> data) {
        menulist = data;
        mAdapter.setList(menulist);
    }

    /**
     * The position is used as the pager index unchanged, so it must be within 0 to
     * fragments.size() - 1 to land on a page.
     */
    public void setCurrentMenudailPager(int position) {
        mallVpContent.setCurrentItem(position);
    }

    @Override
    public void setOneClassity(String result) {
        // The parsed data list drives both the menu rows and the pages, in the same order.
        ClassifyOneBean classifyOneBean = GsonUtils.GsonToBean(result, ClassifyOneBean.class);
        List<ClassifyOneBean.DataBean> data = classifyOneBean.getData();
        menulist = data;
        setMenuData(data);
        // Runs before the pager has an adapter; mCurrentPos also starts at 0, so the first row is
        // drawn as selected.
        setCurrentMenudailPager(0);
        // Appends one fragment per category keyed by getCatId, so page i belongs to menu row i.
        for (ClassifyOneBean.DataBean temp : menulist) {
            fragments.add(ClassifyFragment.newInstance(temp.getCatId()));
        }
        // The pager adapter keeps no list of its own and reads the outer fragments field.
        classifyFragmentPagerAdapter = new ClassifyFragmentPagerAdapter(getSupportFragmentManager(), this);
        mallVpContent.setAdapter(classifyFragmentPagerAdapter);
    }

    @Override
    public void setTwoClassity(String result) {

    }


    /**
     * Inflates a new row on every call without reusing convertView, and shows the category name.
     * Only the row whose index equals mCurrentPos gets enabled text, so the notifyDataSetChanged
     * after a tap restyles the selection.
     */
    class MenuAdapter extends BaseJlkfAdapter<ClassifyOneBean.DataBean> {

        public MenuAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tvTitle;
            View view = View.inflate(ClassifyActivity.this, R.layout.lit_menu_item, null);
            tvTitle = (TextView) view.findViewById(R.id.tv_news);
            String name = list.get(position).getCatName();
            tvTitle.setText(name); // 设置文本
            if (mCurrentPos == position) {
                // 被选中
                tvTitle.setEnabled(true); // 文本状态
            } else {
                tvTitle.setEnabled(false);
            }
            return view;
        }
    }

    ClassifyFragmentPagerAdapter classifyFragmentPagerAdapter;
    /**
     * Filled in setOneClassity; each fragment sits at the same index as its category in menulist.
     */
    private List<ClassifyFragment> fragments = new ArrayList<>();

    /**
     * 主内容的Fragment适配器
     */
    public class ClassifyFragmentPagerAdapter extends FragmentPagerAdapter {
        private Context context;

        public ClassifyFragmentPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        // Pages are kept alive instead of being destroyed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        /**
         * Returns the fragment built earlier at that index instead of creating a new one.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Page count follows the fragments list, one page per category.
         */
        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
