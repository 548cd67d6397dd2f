/*
 * Fills coupon rows in a list from MyDiscountBean entries. getView reuses a recycled row and its
 * holder when it gets one; otherwise it inflates the row layout and binds a new holder through
 * ButterKnife. initView then writes the coupon's serial number, use condition, end date and
 * amount. It also picks a status label and background from the coupon's bonus state and the
 * current time.
 */
package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.MyDiscountBean;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.llkj.tools.TimeUtils;

import java.util.List;

public class MyDisCountAdapter extends BaseJlkfAdapter<MyDiscountBean.DataEntity> {

    Handler handler = new Handler();

    public MyDisCountAdapter(Context context) {
        super(context);
    }

    public MyDisCountAdapter(List<MyDiscountBean.DataEntity> list, Context context) {
        super(list, context);
    }
    @Override
    public int getViewTypeCount() {
        return 2;//类型数
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is kept in the view's tag, so a recycled row skips both inflation and the
        // view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_my_discount, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        initView(position, convertView, holder);
        return convertView;
    }


    public void initView(final int position, View convertView, final ViewHolder holder) {
        // The end time is compared with System.currentTimeMillis below, so it is read as epoch
        // milliseconds.
        final long time = list.get(position).getBonusType().getUseEndDate();
        holder.tvDiscountNum.setText("优惠券序号:" + list.get(position).bonusSn);
        holder.tvDiscountLimit.setText("使用条件:" + list.get(position).getBonusType().getTypeName());
        holder.tvDiscountUseTime.setText("有效时间:" + TimeUtils.getAllDate(time));
        holder.tvDiscountMeney.setText("¥" + list.get(position).getBonusType().getTypeMoney());
        final int bonusState = list.get(position).getBonusState();
        // State 1 at or before the end time shows as unused, and state 2 shows as used whatever
        // the time. State 1 after the end time shows as expired: an end time one millisecond in
        // the past falls to the third branch. Any other state sets neither the label nor the
        // background, so a recycled row keeps the status of the item it showed before.
        if (bonusState == 1 && System.currentTimeMillis() <= time) {//未使用
            holder.tvDiscountUseStatu.setText("未使用");
            holder.llIsUsed.setBackgroundResource(R.mipmap.discount_bg_used);
        } else if (bonusState == 2) {
            holder.tvDiscountUseStatu.setText("已使用");
            holder.llIsUsed.setBackgroundResource(R.mipmap.discount_bg_un_user);
        } else if (bonusState == 1 && System.currentTimeMillis() > time) {
            holder.tvDiscountUseStatu.setText("已过期");
            holder.llIsUsed.setBackgroundResource(R.mipmap.discount_bg_un_user);
        }

    }

    static class ViewHolder {
        @BindView(R.id.tv_discount_num)
        TextView tvDiscountNum;
        @BindView(R.id.tv_discount_limit)
        TextView tvDiscountLimit;
        @BindView(R.id.tv_discount_use_time)
        TextView tvDiscountUseTime;
        @BindView(R.id.tv_discount_meney)
        TextView tvDiscountMeney;
        @BindView(R.id.tv_discount_use_statu)
        TextView tvDiscountUseStatu;
        @BindView(R.id.itemClick)
        RelativeLayout itemClick;
        @BindView(R.id.ll_is_used)
        LinearLayout llIsUsed;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
