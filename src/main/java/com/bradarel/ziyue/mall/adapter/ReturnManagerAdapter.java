/*
 * Fills a list of return/repair orders, one row per order. Each row shows the supplier's logo and
 * name, a status label, the refund amount and a nested grid with that order's details. getView
 * reuses a row's ViewHolder from its tag, or builds one when inflating, binds the row's text and
 * image, then calls initView. initView installs the grid adapter and the click handlers. The data
 * list and context are inherited from BaseJlkfAdapter. All clicks go to the single
 * OnItemOnclickListener, which must be set with setOnItemOnclickListener before any row is tapped.
 */
package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.ReturnManagerBean;
import com.bradarel.ziyue.mine.utils.GlideCircleTransform;
import com.bradarel.ziyue.mine.utils.view.SubGridView;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReturnManagerAdapter extends BaseJlkfAdapter<ReturnManagerBean.DataEntity.ParamsEntity.BackOrdersEntity> {
    /**
     * Receives every button and grid-item click from every row. It is null until
     * setOnItemOnclickListener is called.
     */
    OnItemOnclickListener onItemOnclickListener;

    public ReturnManagerAdapter(Context context) {
        super(context);
    }

    public ReturnManagerAdapter(List<ReturnManagerBean.DataEntity.ParamsEntity.BackOrdersEntity> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent. The holder is stored in the view's tag so a recycled row
            // skips the id lookups.
            convertView = View.inflate(context, R.layout.item_return_manager_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReturnManagerBean.DataEntity.ParamsEntity.BackOrdersEntity backOrdersEntity = list.get(position);
        ReturnManagerBean.DataEntity.ParamsEntity.BackOrdersEntity.SupplierEntity supplier = list.get(position).getSupplier();

        Glide.with(context).load(supplier.getShopLogo()).apply(new RequestOptions().transform(new GlideCircleTransform(context))).into(holder.orderLogoIv);
        holder.orderBrandTv.setText(supplier.getSupplierName());
        // Maps statusBack codes 0 to 8 to fixed Chinese labels; for example, 0 means the review
        // passed and 5 means it is under review. Any other code sets no text, so the view keeps
        // whatever text it last had.
        if (backOrdersEntity.getStatusBack() == 0) {
            holder.orderStatusTv.setText("审核通过");
        } else if (backOrdersEntity.getStatusBack() == 1) {
            holder.orderStatusTv.setText("收到寄回商品");
        } else if (backOrdersEntity.getStatusBack() == 2) {
            holder.orderStatusTv.setText("换回商品已寄出");
        } else if (backOrdersEntity.getStatusBack() == 3) {
            holder.orderStatusTv.setText("完成退货/返修");
        } else if (backOrdersEntity.getStatusBack() == 4) {
            holder.orderStatusTv.setText("退款(无需退货)");
        } else if (backOrdersEntity.getStatusBack() == 5) {
            holder.orderStatusTv.setText("审核中");
        } else if (backOrdersEntity.getStatusBack() == 6) {
            holder.orderStatusTv.setText("申请被拒绝");
        } else if (backOrdersEntity.getStatusBack() == 7) {
            holder.orderStatusTv.setText("管理员取消");
        } else if (backOrdersEntity.getStatusBack() == 8) {
            holder.orderStatusTv.setText("用户自己取消");
        }


        // The refund amount is appended in its string form after the fixed label, so the text
        // reads the label, the ¥ sign, a space and then the value.
        holder.payCountTv.setText("需退款：￥ " + backOrdersEntity.getRefundMoney1());

        initView(position, convertView, holder);
        return convertView;
    }

    /**
     * Gives the row's grid a new ReturnManagerSubAdapter that holds a one-element list with this
     * row's order, then attaches the click handlers. The three position branches do identical
     * work. Handlers are re-created on every bind, so a recycled row reports the position it now
     * shows, not the one it was built for.
     */
    public void initView(final int position, View convertView, ViewHolder holder) {
        if (position == 0) {
            ReturnManagerBean.DataEntity.ParamsEntity.BackOrdersEntity backOrders = list.get(position);
            ReturnManagerSubAdapter orderSubAdapter = new ReturnManagerSubAdapter(context);
            //假设每次用到的数据只有一个 新建一个集合用来存储数据
            List<ReturnManagerBean.DataEntity.ParamsEntity.BackOrdersEntity> subList = new ArrayList<>();
            subList.add(backOrders);
            holder.orderDetGv.setAdapter(orderSubAdapter);
            orderSubAdapter.setList(subList);
        } else if (position == 1) {
            ReturnManagerBean.DataEntity.ParamsEntity.BackOrdersEntity backOrders1 = list.get(position);
            ReturnManagerSubAdapter orderSubAdapter1 = new ReturnManagerSubAdapter(context);
            //假设每次用到的数据只有一个 新建一个集合用来存储数据
            List<ReturnManagerBean.DataEntity.ParamsEntity.BackOrdersEntity> subList1 = new ArrayList<>();
            subList1.add(backOrders1);
            holder.orderDetGv.setAdapter(orderSubAdapter1);
            orderSubAdapter1.setList(subList1);
        } else {
            ReturnManagerBean.DataEntity.ParamsEntity.BackOrdersEntity backOrders2 = list.get(position);
            ReturnManagerSubAdapter orderSubAdapter2 = new ReturnManagerSubAdapter(context);
            //假设每次用到的数据只有一个 新建一个集合用来存储数据
            List<ReturnManagerBean.DataEntity.ParamsEntity.BackOrdersEntity> subList2 = new ArrayList<>();
            subList2.add(backOrders2);
            holder.orderDetGv.setAdapter(orderSubAdapter2);
            orderSubAdapter2.setList(subList2);
        }
        // Both buttons send the same callback; the listener tells them apart by the clicked view
        // v.
        holder.leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemOnclickListener.OnBtnClick(v, position);
            }
        });
        holder.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemOnclickListener.OnBtnClick(v, position);
            }
        });
        // subPos is the index inside the nested grid. It is passed along with the outer row
        // position.
        holder.orderDetGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int subPos, long id) {
                onItemOnclickListener.onSubItemClick(view, position, subPos);
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.order_logo_iv)
        ImageView orderLogoIv;
        @BindView(R.id.order_brand_tv)
        TextView orderBrandTv;
        @BindView(R.id.order_status_tv)
        TextView orderStatusTv;
        @BindView(R.id.orderDet_gv)
        SubGridView orderDetGv;
        @BindView(R.id.order_count_tv)
        TextView orderCountTv;
        @BindView(R.id.payCount_tv)
        TextView payCountTv;
        @BindView(R.id.left_btn)
        Button leftBtn;
        @BindView(R.id.right_btn)
        Button rightBtn;
        @BindView(R.id.order_item_ll)
        LinearLayout orderItemLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemOnclickListener(OnItemOnclickListener onItemOnclickListener) {
        this.onItemOnclickListener = onItemOnclickListener;
    }

    public interface OnItemOnclickListener {
        void OnBtnClick(View view, int position);

        /**
         * Parentposition is the outer row index, and subPpsition is the index within that row's
         * grid.
         */
        void onSubItemClick(View view, int Parentposition, int subPpsition);
    }
}
