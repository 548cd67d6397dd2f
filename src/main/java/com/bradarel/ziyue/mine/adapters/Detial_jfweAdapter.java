/*
 * Shows point records (MyAccumulateBean) in a BaseAdapter list, grouped by calendar month. Callers
 * pass records through setmList and monthly income and spend totals through setmMonthList. getView
 * then reuses or inflates a row and shows a month header when needTitle finds the month differs
 * from the row above. It fills that header from the matching month entry, labels the record by its
 * type code, and hides the divider when hideLine finds the row is last or the next one falls in
 * another month. Grouping only comes out right if the records are already ordered so that each
 * month's rows are adjacent.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.beens.CoinBeen;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class Detial_jfweAdapter extends BaseAdapter {

    /**
     * 每条记录显示的时间格式
     */
    SimpleDateFormat mForMat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * Rows shown. With the two-argument constructor this is the caller's own list, so a later
     * setmList clears and refills that list too.
     */
    private List<CoinBeen.DataBean.ParamsBean.MyAccumulateBean> mList = new ArrayList<>();
    /**
     * Monthly totals, matched to a record by comparing getMon with the record's time formatted as
     * yyyy-MM.
     */
    private List<CoinBeen.DataBean.ParamsBean.AccumulateMonthBean> mMonthList = new ArrayList<>();
    private Context mContext;

    public Detial_jfweAdapter(Context context) {
        this.mContext = context;
    }

    public Detial_jfweAdapter(Context context, List<CoinBeen.DataBean.ParamsBean.MyAccumulateBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * A null list keeps the current rows but still triggers a redraw.
     */
    public void setmList(List<CoinBeen.DataBean.ParamsBean.MyAccumulateBean> list) {
        if (list != null) {
            this.mList.clear();
            this.mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Only stores the totals and requests no redraw, so call it before setmList or before the list
     * is next drawn.
     */
    public void setmMonthList(List<CoinBeen.DataBean.ParamsBean.AccumulateMonthBean> list) {
        if (list != null) {
            this.mMonthList.clear();
            this.mMonthList.addAll(list);
        }
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id does not stay with its record when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_detial, null);
            mHolder = new ViewHolder(convertView);
            // The holder is kept in the view's tag so a recycled convertView skips the id lookups.
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        /**
         * 用SimpleDateFormat取年月，与上一条比较，月份变化时显示该月的标题和收支统计
         */
        if (needTitle(position)) {
            mHolder.titleView.setVisibility(View.VISIBLE);
            //比较年和月
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
            // Linear scan over every month entry. If several share the month, the last match wins;
            // if none match, the two total TextViews are left as they were.
            for (CoinBeen.DataBean.ParamsBean.AccumulateMonthBean mBeen : mMonthList) {
                if (mBeen.getMon().equals(dateFormat.format(mList.get(position).getAdTime()))) {
                    mHolder.incomeCoinTitle.setText("收入" + mBeen.getIncome() + "积分");
                    mHolder.useCoinTitle.setText("消费" + mBeen.getPays() + "积分");
                }
            }
            // The header shows the month as yyyy-MM, the same key used for matching above.
            mHolder.titleDateTv.setText(dateFormat.format(mList.get(position).getAdTime()));
        } else {
            mHolder.titleView.setVisibility(View.GONE);
        }

        //The types of integral obtained
        if (mList.get(position).getAdType() == 1) {
            mHolder.detialTypeTv.setText("充值送积分");
            // Types 1 and 2 show getAdIncomme with a plus sign, while type 3 shows getAdChange
            // with a minus sign; a change of 50 reads -50积分.
            mHolder.useCount.setText("+" + mList.get(position).getAdIncomme() + "积分");
        } else if (mList.get(position).getAdType() == 2) {
            mHolder.detialTypeTv.setText("每日登录");
            mHolder.useCount.setText("+" + mList.get(position).getAdIncomme() + "积分");
        } else if (mList.get(position).getAdType() == 3) {
            mHolder.detialTypeTv.setText("积分兑换商品");
            mHolder.useCount.setText("-" + mList.get(position).getAdChange() + "积分");
        }

        //每月最后一条记录不显示分隔线
        if (hideLine(position)) {
            mHolder.line.setVisibility(View.GONE);
        } else {
            mHolder.line.setVisibility(View.VISIBLE);
        }
        // The row time uses mForMat, whose MM-dd HH:mm pattern has no year; the year only appears
        // in the month header.
        mHolder.dateTv.setText(mForMat.format(mList.get(position).getAdTime()));
        return convertView;
    }

    /**
     * Returns true when this row starts a month. That is always the case at position 0, and
     * otherwise it holds when the yyyy-MM of this record differs from that of position - 1. Rows
     * in months A, A, B give true, false, true.
     */
    private boolean needTitle(int position) {
        if (position == 0) {
            return true;
        }

        if (position < 0) {
            return false;
        }

        //获取当前实体类和上一个实体类
        CoinBeen.DataBean.ParamsBean.MyAccumulateBean currentEntity = (CoinBeen.DataBean.ParamsBean.MyAccumulateBean) getItem(position);
        CoinBeen.DataBean.ParamsBean.MyAccumulateBean previousEntity = (CoinBeen.DataBean.ParamsBean.MyAccumulateBean) getItem(position - 1);

        if (currentEntity == null || previousEntity == null) {
            return false;
        }

        //按年月比较
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        String currentTitle = dateFormat.format(currentEntity.getAdTime());
        String previousTitle = dateFormat.format(previousEntity.getAdTime());
        if (previousTitle == null || currentTitle == null) {
            return false;
        }

        if (currentTitle.equals(previousTitle)) {
            return false;
        }
        return true;
    }

    /**
     * 最后一条或下一条属于另一个月时隐藏分隔线
     */
    private boolean hideLine(int position) {
        if (position < 0) {
            return false;
        }
        // The last row always hides its divider, and returning here also keeps getItem(position +
        // 1) below from reading past the end.
        if (position == mList.size() - 1) {
            return true;
        }


        //获取当前实体类和下一个实体类
        CoinBeen.DataBean.ParamsBean.MyAccumulateBean currentEntity = (CoinBeen.DataBean.ParamsBean.MyAccumulateBean) getItem(position);
        // nextEntity here holds the row below, position + 1. The divider hides when that row
        // falls in another month.
        CoinBeen.DataBean.ParamsBean.MyAccumulateBean nextEntity = (CoinBeen.DataBean.ParamsBean.MyAccumulateBean) getItem(position + 1);

        if (currentEntity == null || nextEntity == null) {
            return false;
        }

        //按年月比较
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        String currentTitle = dateFormat.format(currentEntity.getAdTime());
        String nextTitle = dateFormat.format(nextEntity.getAdTime());
        if (nextTitle == null || currentTitle == null) {
            return false;
        }
        // A row keeps its divider only when the next row is in the same month. Months A, A, B, B
        // give hidden flags false, true, false, true; the final true comes from the last-row
        // check.
        if (currentTitle.equals(nextTitle)) {
            return false;
        }
        return true;
    }


    /**
     * Holds one row's views. ButterKnife.bind fills these fields through
     * Detial_jfweAdapter$ViewHolder_ViewBinding, which writes them directly, so they cannot be
     * private.
     */
    static class ViewHolder {
        @BindView(R.id.title_date_tv)
        TextView titleDateTv;
        @BindView(R.id.income_Coin_title)
        TextView incomeCoinTitle;
        @BindView(R.id.useCoin_title)
        TextView useCoinTitle;
        @BindView(R.id.detial_type_tv)
        TextView detialTypeTv;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.useCount)
        TextView useCount;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.itemCLick_ll)
        LinearLayout itemCLickLl;
        @BindView(R.id.titleView)
        RelativeLayout titleView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
