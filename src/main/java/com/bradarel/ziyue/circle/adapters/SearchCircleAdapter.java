/*
 * Shows circle search results in a RecyclerView in one of two modes chosen by isReslut. When it is
 * true, every row is a data row taken straight from mList. When it is false, a title row sits at
 * position 0 ahead of the list entries. getItemCount, getItemViewType and onBindViewHolder must
 * agree on that extra row, and onCreateViewHolder inflates a separate layout for each row type.
 * setList and setReslut swap the state and redraw the whole list. Each data row shows the circle's
 * photo, title, type label and member count, and tapping its join area opens CircleWebActivity for
 * that circle.
 */
package com.bradarel.ziyue.circle.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.activitys.CircleWebActivity;
import com.bradarel.ziyue.circle.bean.SearchCircleBean;
import com.bradarel.ziyue.mine.utils.view.RoundImageView;

import java.util.List;

public class SearchCircleAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Unboxed in getItemCount, getItemViewType and onBindViewHolder, so it must be non-null
     * whenever the list is laid out.
     */
    private Boolean isReslut;
    private List<SearchCircleBean> mList;
    /**
     * View type values returned by getItemViewType and switched on when holders are created and
     * bound.
     */
    private static final int NORESULT_TITLE = 1;
    private static final int RESULT_INFO = 2;

    public SearchCircleAdapter(Context context, Boolean isReslut, List<SearchCircleBean> mList) {
        this.context = context;
        this.isReslut = isReslut;
        this.mList = mList;
    }

    public void setList(List<SearchCircleBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setReslut(Boolean isReslut) {
        this.isReslut = isReslut;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // 标题
            case NORESULT_TITLE:
                View noResult = LayoutInflater.from(context).inflate(R.layout.item_search_circle_noresult_title, parent, false);
                holder = new TitleHolder(noResult);
                break;
            // item数据
            case RESULT_INFO:
                View result = LayoutInflater.from(context).inflate(R.layout.item_search_circle, parent, false);
                holder = new MyTypeHolder(result);
                break;
            // Any other view type falls back to the data row layout, the same as RESULT_INFO.
            default:
                View defauT = LayoutInflater.from(context).inflate(R.layout.item_search_circle, parent, false);
                holder = new MyTypeHolder(defauT);
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            // item数据；无结果时第0行为标题，数据下标偏移1
            case RESULT_INFO:
                // With isReslut false and three beans, getItemCount gives 4, position 0 is the
                // title, and positions 1 to 3 read mList indexes 0 to 2.
                if (isReslut) {
                    ((MyTypeHolder) holder).bindData(mList.get(position));
                } else {
                    ((MyTypeHolder) holder).bindData(mList.get(position - 1));
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The extra row in title mode is the header, so an empty list still shows one row.
        return isReslut ? mList.size() : mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isReslut ? RESULT_INFO : position == 0 ? NORESULT_TITLE : RESULT_INFO;
    }

    class MyTypeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_content_cricle1)
        RoundImageView ivContentCricle1;
        @BindView(R.id.tv_content_cricle)
        TextView tvContentCricle;
        @BindView(R.id.tv_time_cricle)
        TextView tvTimeCricle;
        @BindView(R.id.tv_stage_cricle)
        TextView tvStageCricle;
        @BindView(R.id.iv_del_cricle)
        ImageView ivDelCricle;
        @BindView(R.id.tv_mine_circle)
        TextView tvMineCircle;
        @BindView(R.id.tv_join_search)
        RelativeLayout tvJoinSearch;

        public MyTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(  final SearchCircleBean searchCircleBean) {
            Glide.with(context).load(searchCircleBean.getCPhoto()).into(ivContentCricle1);
            tvContentCricle.setText(searchCircleBean.getCTitle());
            // Cleared on every bind, so a recycled holder never keeps text from an earlier bean.
            tvTimeCricle.setText("");
            String ctype = "";
            // Only types 0, 1 and 2 get a label. Any other value leaves ctype empty, so type 1
            // with 12 members shows "私密圈子 · 12个成员" and type 5 shows just "12个成员".
            switch (searchCircleBean.getCType()) {
                case 0:
                    ctype = "公开圈子 · ";
                    break;
                case 1:
                    ctype = "私密圈子 · ";
                    break;
                    case 2:
                    ctype = "封闭圈子 · ";
                    break;
            }
            tvStageCricle.setText(ctype + searchCircleBean.getCPeople() + "个成员");

            // The listener is set again on each bind and captures the final bean, so a recycled
            // holder opens the circle it currently shows.
            tvJoinSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CircleWebActivity.class);
                    intent.putExtra("cId", searchCircleBean.getCId());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Holds the static title row and has no bound fields. ButterKnife.bind is called only for
     * consistency with the data holder.
     */
    class TitleHolder extends RecyclerView.ViewHolder {


        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
