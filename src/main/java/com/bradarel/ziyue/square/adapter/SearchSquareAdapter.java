/*
 * A list adapter for search results: each row shows the sender's avatar and nickname, the post
 * text and the converted post time. getView inflates item_search_square once for each recycled row
 * view and stores a ViewHolder as its tag, then initView fills that holder from the list entry at
 * the given position. The list itself is handed over through setList, which comes from
 * BaseJlkfAdapter.
 */
package com.bradarel.ziyue.square.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.square.bean.SearchSquareBean;
import com.llkj.tools.TimeUtils;

import java.util.List;

public class SearchSquareAdapter extends BaseJlkfAdapter<SearchSquareBean.DataBean.ParamsBean.BroadcastsBean> {

    public SearchSquareAdapter(Context context) {
        super(context);
    }

    public SearchSquareAdapter(List<SearchSquareBean.DataBean.ParamsBean.BroadcastsBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_search_square, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();
        initView(position, convertView, viewHolder);
        return convertView;
    }

    public void initView(final int position, View convertView, ViewHolder viewHolder) {
        // Both branches hide the type label, so the first row and every other row look the same.
        if (position == 0) {
            viewHolder.itemTvType.setVisibility(View.GONE);
        } else {
            viewHolder.itemTvType.setVisibility(View.GONE);
        }
        // The nickname and post text are parsed as HTML, so markup in either one is rendered as
        // formatting rather than shown as plain text.
        viewHolder.itemSearchTvName.setText(Html.fromHtml(list.get(position).getSendUser().getNickname()));
        viewHolder.itemIvContent.setText(Html.fromHtml(list.get(position).getWbContent()));
        // The raw post date is passed to TimeUtils.converTime, and the text it returns is what the
        // row shows.
        viewHolder.itemTvTime.setText(TimeUtils.converTime(list.get(position).getWbDate()));
        // The avatar is loaded into the reused row ImageView through the shared GlideUtils
        // instance, so a recycled row gets the new image instead of keeping the old one.
        GlideUtils.getInstance(context).loadView(list.get(position).getSendUser().getAvatar(), viewHolder.itemSearchIvHeaderIcon);
    }

    static class ViewHolder {
        @BindView(R.id.item_tv_type)
        TextView itemTvType;
        @BindView(R.id.zdy_xian_3)
        View zdyXian3;
        @BindView(R.id.item_search_xian)
        LinearLayout itemSearchXian;
        @BindView(R.id.item_search_iv_header_icon)
        ImageView itemSearchIvHeaderIcon;
        @BindView(R.id.item_search_tv_name)
        TextView itemSearchTvName;
        @BindView(R.id.item_iv_content)
        TextView itemIvContent;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.rl_contact)
        RelativeLayout rlContact;

        ViewHolder(View view) {
            // Fills the annotated fields from this row's view. It runs once per inflated row, and
            // after that the holder is reused through the view tag.
            ButterKnife.bind(this, view);
        }
    }
}
