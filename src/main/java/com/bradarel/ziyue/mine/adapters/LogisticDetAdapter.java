/*
 * Lists logistics tracking entries in a BaseAdapter as a vertical timeline. setmList copies a list
 * of strings and redraws. getView reuses or inflates a row, then gives the first row the big
 * circle and one text color and every later row the small circle and a second color. After that it
 * sets the row's text.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticDetAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Owned copy of the entries, refilled by setmList; it is never handed back to callers.
     */
    private List<String> mList = new ArrayList<>();

    public LogisticDetAdapter(Context context) {
        this.mContext = context;
    }

    public void setmList(List<String> list) {
        // A null list keeps the current entries but still triggers a redraw.
        if (list != null) {
            this.mList.clear();
            this.mList.addAll(list);
        }
        notifyDataSetChanged();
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
        // The id is the position itself, so it does not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogisticDetHolder logisticDetHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_logisticdetial, null);
            logisticDetHolder = new LogisticDetHolder(convertView);
            // The holder rides in the view's tag so a recycled convertView skips the id lookups.
            convertView.setTag(logisticDetHolder);
        } else {
            logisticDetHolder = (LogisticDetHolder) convertView.getTag();
        }

        // Both branches set all four properties, so a recycled row never keeps the other row's
        // circle or color. Only one circle is visible at a time.
        if (position == 0) {
            logisticDetHolder.smallCircleV.setVisibility(View.GONE);
            logisticDetHolder.bigCircleV.setVisibility(View.VISIBLE);
            logisticDetHolder.logisticContextTv.setTextColor(Color.parseColor("#2b2b2b"));
            logisticDetHolder.logisticDateTv.setTextColor(Color.parseColor("#2b2b2b"));
        } else {
            logisticDetHolder.bigCircleV.setVisibility(View.GONE);
            logisticDetHolder.smallCircleV.setVisibility(View.VISIBLE);
            logisticDetHolder.logisticContextTv.setTextColor(Color.parseColor("#a5a5a5"));
            logisticDetHolder.logisticDateTv.setTextColor(Color.parseColor("#a5a5a5"));
        }
        logisticDetHolder.logisticContextTv.setText(StringUtils.ToDBC("[深圳市]保安派件员：王小明 13800000000正在为您派件"));

        return convertView;
    }


    /**
     * ButterKnife.bind fills these fields through
     * LogisticDetAdapter$LogisticDetHolder_ViewBinding, which assigns them directly, so they
     * cannot be private.
     */
    static class LogisticDetHolder {
        @BindView(R.id.smallCircle_v)
        View smallCircleV;
        @BindView(R.id.bigCircle_v)
        View bigCircleV;
        @BindView(R.id.logistic_context_tv)
        TextView logisticContextTv;
        @BindView(R.id.logistic_date_tv)
        TextView logisticDateTv;

        LogisticDetHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
