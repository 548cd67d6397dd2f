/*
 * Shows search results as rows of a RecyclerView. onCreateViewHolder inflates a row, and the
 * holder's constructor binds its views and attaches the click listener from RecyclerAdapter.
 * onBindViewHolder then fills the row from the SearchBean at that position. setKey stores the
 * search term with a bold, colored HTML copy of it and redraws every row, so matching titles show
 * the term highlighted.
 */
package com.bradarel.ziyue.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.bean.SearchBean;
import com.bradarel.ziyue.other.utils.NumberUtils;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.RecyclerAdapter;

import java.util.List;

public class SearchAdapter extends RecyclerAdapter<SearchBean,SearchAdapter.SearchViewHolder> {
    /**
     * Search term last given to setKey. When it is null or empty, no highlighting is done.
     */
    private String key;
    /**
     * HTML markup wrapping key. setKey rebuilds it in step with key.
     */
    private String templeString;

    public SearchAdapter(Context context, List<SearchBean> data) {
        super(context, data);
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_search, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        ClickUtils.setPos(holder.itemView,position);
        SearchBean searchBean = data.get(position);
        Glide.with(context).load(searchBean.picture).into(holder.mvIv);
        String title = searchBean.name;
        // Highlight the search key inside the title
        if (!TextUtils.isEmpty(key) && title.contains(key)){
            // String.replace swaps every literal occurrence. For example, key "cat" in the title
            // "cat and cat" wraps both words in the font and b tags.
            title = searchBean.name.replace(key, templeString);
        }
        // Titles without key still pass through Html.fromHtml, so markup characters in any title
        // are parsed as HTML.
        holder.titleTv.setText(Html.fromHtml(title));
        holder.commentTv.setText(NumberUtils.formatNum(searchBean.commentNum));
        holder.lookTv.setText(NumberUtils.formatNum(searchBean.clickNum));
    }

    class SearchViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.search_iv) ImageView mvIv;
        @BindView(R.id.search_title_tv) TextView titleTv;
        @BindView(R.id.search_looknum_tv) TextView lookTv;
        @BindView(R.id.search_commentnum_tv) TextView commentTv;
        public SearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ClickUtils.addClickTo(itemView,getOnClickListener(), 0);
        }
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        templeString = "<font color=#007AFF><b>" + key + "</b></font>";
        // Every row is rebound because any visible title may now match, or stop matching, the new
        // key.
        notifyDataSetChanged();
    }
}
