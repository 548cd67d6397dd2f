/*
 * Adapts a list of interest beans into rows, each showing an image, a name and a "selected"
 * overlay. Selection state lives on each bean, not in the adapter, so it survives view recycling.
 * Tapping the image or the name toggles that bean, with a cap of six selected items, and swaps the
 * image between the bean's two picture URLs. getSelectList rebuilds the current selection by
 * scanning the whole list. An optional ItemOnclick callback is told about every tap.
 */
package com.bradarel.ziyue.other.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.bradarel.ziyue.other.bean.InterestAsBean;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class InterestAdapter extends BaseJlkfAdapter<InterestAsBean.DataBean.ParamsBean.InterestsBean> {

    public InterestAdapter(Context context) {
        super(context);
    }

    public InterestAdapter(List<InterestAsBean.DataBean.ParamsBean.InterestsBean> objects, Context context) {
        super(objects, context);
    }

    /**
     * Optional listener; stays null unless setItemOnclick is called, and it is then skipped.
     */
    ItemOnclick itemOnclick;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New rows inflate the layout and store the holder in the view's tag, and recycled rows
        // read it back, so views are looked up once per row view.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_interest, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Runs for recycled rows too, so it must reset the overlay, image and listeners from the
        // current bean every time.
        initialize(position, convertView, viewHolder);
        return convertView;
    }

    private void initialize(final int position, View convertView, final ViewHolder holder) {
        final InterestAsBean.DataBean.ParamsBean.InterestsBean interestBean = list.get(position);
        DebugUtils.prinlnLogRe("---->" + interestBean.getWiPicturl());
        Glide.with(context).load(interestBean.getWiPicturl()).into(holder.interestIvPic);
        holder.interestTvText.setText(interestBean.getWiName());
        // Selected beans show the overlay and load the thumbnail URL, and unselected ones hide it
        // and load the main picture URL.
        if (interestBean.isSelected()) {
            holder.interestIvPicSelected.setVisibility(View.VISIBLE);
            Glide.with(context).load(interestBean.getWiThumbpic()).into(holder.interestIvPic);
        } else {
            holder.interestIvPicSelected.setVisibility(View.GONE);
            Glide.with(context).load(interestBean.getWiPicturl()).into(holder.interestIvPic);
        }
        // Listeners are replaced on each bind so a recycled row acts on the bean at its current
        // position.
        holder.interestIvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclick(interestBean, holder);
            }
        });
        holder.interestTvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclick(interestBean, holder);
            }
        });
    }

    /**
     * Returns a new list in adapter order; an empty adapter or no selections gives an empty list.
     */
    public ArrayList<InterestAsBean.DataBean.ParamsBean.InterestsBean> getSelectList() {
        ArrayList<InterestAsBean.DataBean.ParamsBean.InterestsBean> selectList = new ArrayList<>();
        for (InterestAsBean.DataBean.ParamsBean.InterestsBean istBean : list
                ) {
            if (istBean.isSelected()) {
                selectList.add(istBean);
            }
        }
        return selectList;
    }

    private void itemOnclick(InterestAsBean.DataBean.ParamsBean.InterestsBean interestBean, ViewHolder holder) {
        // The callback fires before the toggle and also on taps that the six-item cap rejects.
        if (itemOnclick != null) {
            itemOnclick.Onclick(holder.interestIvPic);
        }
        //已选择
        if (interestBean.isSelected()) {
            // This branch only runs for a selected bean, so the expression always sets it to
            // false; deselecting is never blocked.
            interestBean.setSelected(interestBean.isSelected() ? false : true);
            holder.interestIvPicSelected.setVisibility(View.GONE);
            Glide.with(context).load(interestBean.getWiPicturl()).into(holder.interestIvPic);
        } else {
            //未选择
            if (getSelectList().size() >= 6) {
                ToastUtil.getInstance(context).shortToast("只能选择6个");
            } else {
                interestBean.setSelected(interestBean.isSelected() ? false : true);
                holder.interestIvPicSelected.setVisibility(View.VISIBLE);
                Glide.with(context).load(interestBean.getWiThumbpic()).into(holder.interestIvPic);
            }
        }
    }

    /**
     * Static so it holds no reference to the adapter; its fields are filled by the generated
     * binding class.
     */
    static class ViewHolder {
        @BindView(R.id.interest_iv_pic)
        ImageView interestIvPic;
        @BindView(R.id.interest_iv_pic_selected)
        ImageView interestIvPicSelected;
        @BindView(R.id.interest_tv_text)
        TextView interestTvText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    public interface ItemOnclick {
        void Onclick(View view);
    }

}
