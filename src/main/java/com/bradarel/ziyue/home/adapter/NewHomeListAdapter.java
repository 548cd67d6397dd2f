/*
 * Fills rows of a getView-based list adapter with HotMvBean items from adapter_home_type2: cover,
 * title, view and comment counts, and duration as m:ss. getView either inflates a new row and
 * stores a new ViewHolder in its tag, or reuses the recycled row and its tagged holder. Either
 * way, initView writes the item at that position into the holder. Counts get the suffixes
 * "comments" and "views" after formatNum.
 */
package com.bradarel.ziyue.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.bradarel.ziyue.other.bean.HotMvBean;
import com.bradarel.ziyue.other.utils.NumberUtils;

import java.util.List;
import java.util.Locale;

public class NewHomeListAdapter extends BaseJlkfAdapter<HotMvBean> {
    public NewHomeListAdapter(List<HotMvBean> list, Context context) {
        super(list, context);
    }

    public NewHomeListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row and holder are made only when no recycled view is passed in. Storing the
        // holder as the tag lets a reuse skip the view lookups.
        if (convertView==null){
            // With a null parent, the layout params on the root of adapter_home_type2 are not
            // applied against the list.
            convertView=View.inflate(context, R.layout.adapter_home_type2,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        initView(position, convertView, viewHolder);
        return convertView;
    }

    /**
     * This is public and separate from getView, so a caller with its own holder can refill a row.
     * list.get throws when position is outside the list.
     */
    public void initView(int position, View convertView, ViewHolder holder) {
        HotMvBean hotMvBean=list.get(position);
        // Loading null for an empty picture clears any cover left in a reused row.
        if (!TextUtils.isEmpty(hotMvBean.picture))
            Glide.with(context).load(hotMvBean.picture).into(holder.typeIv);
        else
            Glide.with(context).load((String) null).into(holder.typeIv);
        holder.commentTv.setText(NumberUtils.formatNum(hotMvBean.commentNum)+"次评论");
        holder.lookTv.setText(NumberUtils.formatNum(hotMvBean.clickNum)+"次观看");
        holder.titleTv.setText(hotMvBean.name);
        // videoTime is in milliseconds. For example, 65000 becomes 65 s and shows as "1:05";
        // seconds are zero-padded to two digits.
        long timeLong=hotMvBean.videoTime/1000;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        holder.videoLongTv.setText(String.format(Locale.US, "%d:%02d", timeLong/60, timeLong-((timeLong/60)*60)));
    }

    static class ViewHolder{
        @BindView(R.id.home_type_iv)
        ImageView typeIv;//封面
        @BindView(R.id.hot_title_tv)
        TextView titleTv;
        @BindView(R.id.home_look_tv)
        TextView lookTv;
        @BindView(R.id.home_comment_tv)
        TextView commentTv;
        @BindView(R.id.video_long_tv)
        TextView videoLongTv;//时长

        /**
         * The holder is static and gets no click wiring. It only fills the five fields from the
         * row view.
         */
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }

    }

}
