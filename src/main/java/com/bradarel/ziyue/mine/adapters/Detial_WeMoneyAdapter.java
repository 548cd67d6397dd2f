/*
 * Lists coin transaction records in a ListView, grouped under month headers. A row shows a header
 * with the yyyy-MM month and that month's income and spending when it is the first row or its
 * month differs from the row above. Its divider is hidden when it is the last row or the next row
 * falls in another month. Because only neighbouring rows are compared, a month whose rows are not
 * adjacent gets a header each time it reappears. setmMonthList does not refresh the list, so the
 * month totals show up only on the next redraw, for example the one that setmList triggers.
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
import com.bradarel.ziyue.mine.beens.WeMoneyDetialBeen;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class Detial_WeMoneyAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty for the one-argument constructor; the two-argument constructor keeps the
     * caller's list object, which setmList then clears and refills.
     */
    private List<WeMoneyDetialBeen.DataBean.ParamsBean.MyCoinsBean> mList = new ArrayList<>();

    public Detial_WeMoneyAdapter(Context context) {
        this.mContext = context;
    }

    public Detial_WeMoneyAdapter(Context context, List<WeMoneyDetialBeen.DataBean.ParamsBean.MyCoinsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Shared by all rows for the per-row time; cdTime is read as milliseconds since the epoch and
     * formatted in the default time zone.
     */
    SimpleDateFormat mForMat = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * A null argument keeps the current rows, but the list is still refreshed.
     */
    public void setmList(List<WeMoneyDetialBeen.DataBean.ParamsBean.MyCoinsBean> mList) {
        if (mList != null) {
            this.mList.clear();
            this.mList.addAll(mList);
        }
        notifyDataSetChanged();
    }

    private List<WeMoneyDetialBeen.DataBean.ParamsBean.VCoinsMonthBean> mMonthList = new ArrayList<>();

    /**
     * Must be called before rows are drawn for the header totals to appear, because it does not
     * refresh the list itself.
     */
    public void setmMonthList(List<WeMoneyDetialBeen.DataBean.ParamsBean.VCoinsMonthBean> mMonthList) {
        if (mMonthList != null) {
            this.mMonthList.clear();
            this.mMonthList.addAll(mMonthList);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it does not follow an entry when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder mHolder;
        // Recycled row views carry their holder in the tag, so views are looked up only when a row
        // is first inflated.
        if (view == null) {
            // The null root means the row's own layout parameters are not applied against the
            // ListView.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_detial, null);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }

        if (needTitle(position)) {
            mHolder.titleView.setVisibility(View.VISIBLE);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            mHolder.titleDateTv.setText(simpleDateFormat.format(Long.valueOf(mList.get(position).getCdTime())));
            // The totals are set only when a month entry's mon matches the header's yyyy-MM text;
            // if none match, the labels keep the text from the recycled view.
            for (WeMoneyDetialBeen.DataBean.ParamsBean.VCoinsMonthBean mBeen :
                    mMonthList) {
                if (mBeen.getMon().equals(simpleDateFormat.format(Long.valueOf(mList.get(position).getCdTime())))) {
                    mHolder.incomeCoinTitle.setText("收入" + mBeen.getIncome() + "币");
                    mHolder.useCoinTitle.setText("消费" + mBeen.getPays() + "币");
                }
            }
        } else {
            mHolder.titleView.setVisibility(View.GONE);
        }

        // Type 1 shows the income field with a plus sign, and types 2 and 3 show the pay field
        // with a minus sign. Any other type leaves both texts as the recycled view last showed
        // them.
        if (mList.get(position).getCdType() == 1) {
            mHolder.detialTypeTv.setText("充值");
            mHolder.useCount.setText("+" + mList.get(position).getCdIncomme() + "币");
        } else if (mList.get(position).getCdType() == 2) {
            mHolder.detialTypeTv.setText("送礼物");
            mHolder.useCount.setText("-" + mList.get(position).getCdPay() + "币");
        } else if (mList.get(position).getCdType() == 3) {
            mHolder.detialTypeTv.setText("提现");
            mHolder.useCount.setText("-" + mList.get(position).getCdPay() + "币");
        }

        if (hideLine(position)) {
            mHolder.line.setVisibility(View.GONE);
        } else {
            mHolder.line.setVisibility(View.VISIBLE);
        }
        mHolder.dateTv.setText(mForMat.format(Long.valueOf(mList.get(position).getCdTime())));
        return view;
    }

    /**
     * Rows are compared only with the one above. For months A, A, B, positions 0 and 2 get headers
     * and position 1 does not.
     */
    private boolean needTitle(int position) {
        boolean result = false;
        if (position == 0) {
            result = true;
        } else if (position < 0) {
            result = false;
        } else {
            // getItem returns the raw list entry, so the cast to the record type always matches.
            WeMoneyDetialBeen.DataBean.ParamsBean.MyCoinsBean currentEntity = (WeMoneyDetialBeen.DataBean.ParamsBean.MyCoinsBean) getItem(position);
            WeMoneyDetialBeen.DataBean.ParamsBean.MyCoinsBean previousEntity = (WeMoneyDetialBeen.DataBean.ParamsBean.MyCoinsBean) getItem(position - 1);
            if (currentEntity == null || previousEntity == null) {
                return result;
            }
            // A new formatter is built on each call; the month text it produces must match what
            // getView writes into the header.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");

            String currentTitle = simpleDateFormat.format(Long.valueOf(currentEntity.getCdTime()));
            String previousTitle = simpleDateFormat.format(Long.valueOf(previousEntity.getCdTime()));
            if (previousTitle == null || currentTitle == null) {
                return result;
            } else if (!currentTitle.equals(previousTitle)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * True for the last row, or when the next row's month differs, so no divider is drawn just
     * before a new month. nextEntity here is the row below.
     */
    private boolean hideLine(int position) {
        boolean result = false;

        if (position < 0) {
            return result;
        } else if (position == mList.size() - 1) {
            return true;
        } else {
            WeMoneyDetialBeen.DataBean.ParamsBean.MyCoinsBean currentEntity = (WeMoneyDetialBeen.DataBean.ParamsBean.MyCoinsBean) getItem(position);
            WeMoneyDetialBeen.DataBean.ParamsBean.MyCoinsBean nextEntity = (WeMoneyDetialBeen.DataBean.ParamsBean.MyCoinsBean) getItem(position + 1);
            if (currentEntity == null || nextEntity == null) {
                return result;
            }

            // Both months come from the same yyyy-MM pattern used for the headers, so a hidden
            // divider always sits directly above a row that shows a header.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            String currentTitle = simpleDateFormat.format(Long.valueOf(currentEntity.getCdTime()));
            String nextTitle = simpleDateFormat.format(Long.valueOf(nextEntity.getCdTime()));

            if (nextTitle == null || currentTitle == null) {
                return result;
            } else if (!currentTitle.equals(nextTitle)) {
                result = true;
            }
        }

        return result;
    }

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

        ViewHolder(View v) {
            // Binding happens once per inflated row; recycled rows reuse this holder.
            ButterKnife.bind(this, v);
        }
    }
}
