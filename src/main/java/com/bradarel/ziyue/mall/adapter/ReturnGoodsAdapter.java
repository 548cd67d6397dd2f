/*
 * Lists the goods of an order in a return screen, each row with a quantity stepper and a select
 * mark. getView reuses or inflates a row, loads the product image through Glide, and fills in the
 * name, price and quantity. It then enables both stepper buttons and blanks the mark. initView
 * attaches click handlers that change the shown quantity and report each change or selection to
 * the listener set through setOnProItemClickListener.
 */
package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.beens.MineOrderBeen;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;

import java.util.List;

public class ReturnGoodsAdapter extends BaseJlkfAdapter<MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity.EcsOrderGoodsesEntity> {
    OnProItemClickListener onProItemClickListener;

    public ReturnGoodsAdapter(Context context) {
        super(context);
        this.context =context;
    }

    public ReturnGoodsAdapter(List<MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity.EcsOrderGoodsesEntity> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_return_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The image path is trimmed before loading, so it must not be null.
        String img = list.get(position).getGoodsImg().trim();
        Glide.with(context).load(img).into(holder.ivProductPic);
        holder.tvShopingTips.setText(list.get(position).getGoodsName());
        holder.tvPrice.setText("¥" + list.get(position).getCostPrice());
        holder.returnNum.setText("x" + list.get(position).getGoodsNumber());
        holder.tvNum.setText(list.get(position).getGoodsNumber() + "");
        // Enabling both buttons and blanking the mark clears state left on a recycled row by the
        // item it showed before.
        holder.tvSubNum.setEnabled(true);
        holder.ivAddNum.setEnabled(true);
        holder.ivGoodsRedGou.setImageResource(R.mipmap.blank);
        initView(position, convertView, holder);
        return convertView;
    }

    public void initView(final int position, View convertView, final ViewHolder holder) {
        // Handlers are set again on every bind so each one captures this row's position. The
        // listener must be set before any tap, because every handler calls it directly.
        holder.ivAddNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add raises the count only while it is below 10000, so 10000 is the highest
                // reachable count. From 9999 a tap shows 10000, and the next tap only disables the
                // add button. Each successful add also enables minus again.
                if (Integer.parseInt(holder.tvNum.getText().toString()) < 10000) {
                    if (!holder.tvSubNum.isEnabled()) {
                        holder.tvSubNum.setEnabled(true);
                    }
                    holder.tvNum.setText((Integer.parseInt(holder.tvNum.getText().toString()) + 1) + "");
                    onProItemClickListener.onNumChange(holder.tvNum, position);
                } else {
                    holder.ivAddNum.setEnabled(false);
                }
            }
        });
        holder.tvSubNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(holder.tvNum.getText().toString());
                // Minus lowers the count only while it is above 1. A count of 2 becomes 1, and the
                // next tap leaves 1 and disables the minus button instead.
                if (num > 1) {
                    if (!holder.ivAddNum.isEnabled()) {
                        holder.ivAddNum.setEnabled(true);
                    }
                    holder.tvNum.setText((Integer.parseInt(holder.tvNum.getText().toString()) - 1) + "");
                    onProItemClickListener.onNumChange(holder.tvNum, position);
                } else {
                    holder.tvSubNum.setEnabled(false);
                }
            }
        });
        holder.ivGoodsRedGou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mark view itself and the row position are passed on; what the mark shows
                // after a tap is left to the listener.
                onProItemClickListener.selectItem(holder.ivGoodsRedGou, position);
            }
        });
    }

    public void setOnProItemClickListener(OnProItemClickListener onProItemClickListener) {
        this.onProItemClickListener = onProItemClickListener;
    }

    public interface OnProItemClickListener {
        /**
         * onNumChange receives the quantity view after its text has been updated, so reading it
         * gives the new count.
         */
        void onNumChange(TextView num, int position);

        void selectItem(ImageView view, int position);
    }

    static class ViewHolder {
        @BindView(R.id.iv_goods_red_gou)
        ImageView ivGoodsRedGou;
        @BindView(R.id.iv_product_pic)
        ImageView ivProductPic;
        @BindView(R.id.tv_shoping_tips)
        TextView tvShopingTips;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.return_num)
        TextView returnNum;
        @BindView(R.id.tv_sub_num)
        ImageView tvSubNum;
        @BindView(R.id.iv_add_num)
        ImageView ivAddNum;
        @BindView(R.id.tv_num)
        TextView tvNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
