/*
 * Builds a two-level category list: each row shows a category title above a grid of its
 * sub-categories, each with an image and a name. The outer adapter inflates item_classify_content
 * rows, and an inner SubMenuAdapter fills each row's grid. A tap on a grid cell is reported
 * through OnGvItemOnClick with the row index, the cell index and that sub-category's catId. list
 * and context come from BaseJlkfAdapter.
 */
package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.ClassifyTwoBean;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.other.wight.MyGridViewCp;

import java.util.List;

public class ClassifyContentAdapter extends BaseJlkfAdapter<ClassifyTwoBean.DataBean> {

    OnGvItemOnClick onGvItemOnClick;

    public ClassifyContentAdapter(Context context) {
        super(context);
    }

    public ClassifyContentAdapter(List<ClassifyTwoBean.DataBean> list, Context context) {
        super(list, context);
    }

    /**
     * Rows are recycled through the holder kept in the view tag, and initView refills every field,
     * so nothing from the previous row remains.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_classify_content, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        initView(position, convertView, holder);
        return convertView;
    }

    /**
     * The constructor's ButterKnife.bind fills the two annotated fields from the inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.classify_title)
        TextView classifyTitle;
        @BindView(R.id.classify_sub)
        MyGridViewCp classifySub;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void initView(final int position, View convertView, ViewHolder holder) {
        // A new SubMenuAdapter is made on every bind, so a recycled grid never shows another row's
        // sub-categories.
        SubMenuAdapter subMenuAdapter = new SubMenuAdapter(context);
        holder.classifyTitle.setText(list.get(position).getCatName());
        holder.classifySub.setAdapter(subMenuAdapter);
        List<ClassifyTwoBean.DataBean.ListsBean> subList = list.get(position).getLists();
        subMenuAdapter.setList(subList);
        holder.classifySub.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // position is the outer row captured at bind time, and pos is the grid cell. For
                // example, a tap on the third cell of row 1 reports (view, 1, 2, catId of
                // list[1].getLists()[2]). setOnGvItemOnClick must be called before the first tap.
                onGvItemOnClick.onClick(view,position,pos,list.get(position).getLists().get(pos).getCatId());
            }
        });
    }

    /**
     * Declared as a non-static inner class, so its SubViewHolder is nested two levels deep, which
     * shapes the name of that holder's binding class.
     */
    class SubMenuAdapter extends BaseJlkfAdapter<ClassifyTwoBean.DataBean.ListsBean> {
        public SubMenuAdapter(Context context) {
            super(context);
        }

        public SubMenuAdapter(List<ClassifyTwoBean.DataBean.ListsBean> list, Context context) {
            super(list, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SubViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_classify_sub, null);
                holder = new SubViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (SubViewHolder) convertView.getTag();
            }
            initView(position, convertView, holder);
            return convertView;
        }

        class SubViewHolder {
            @BindView(R.id.iv_pic_sub)
            ImageView ivPicSub;
            @BindView(R.id.tv_name_sub)
            TextView tvNameSub;

            SubViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        public void initView(int position, View convertView, SubViewHolder holder) {
            // The sub-category image URL from getTypeImg is loaded through the shared GlideUtils
            // instance.
            GlideUtils.getInstance(context).load(list.get(position).getTypeImg(), holder.ivPicSub);
            holder.tvNameSub.setText(list.get(position).getCatName());
        }
    }

    public interface OnGvItemOnClick{
        void onClick(View view, int groupPosition, int childPosition, int catId);
    }
    public void setOnGvItemOnClick(OnGvItemOnClick onGvItemOnClick){
        this.onGvItemOnClick = onGvItemOnClick;
    }
}
