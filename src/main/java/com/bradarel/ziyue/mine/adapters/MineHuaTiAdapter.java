/*
 * Lists collected topics in a RecyclerView. Each row shows the author's round avatar and username,
 * the topic title, an optional topic photo, a time text made from the entry's date and the comment
 * count. setmList copies the entries in and refreshes the list. Taps go to the listener from
 * setmListener: a tap sends 0/"itemClick" and a long press sends 1/"itemLongClick", both with the
 * row position. The spacer view above a row is hidden only on the first row.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.beens.MineCollecHuaTiBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.utils.ChangeStringUtils;
import com.bradarel.ziyue.mine.utils.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面： 话题
 */

public class MineHuaTiAdapter extends RecyclerView.Adapter<MineHuaTiAdapter.MineHuaTiHolder>{

    /**
     * The adapter's own copy; every bind reads entry i from it, with the topic data under
     * getCircleTopic.
     */
    private List<MineCollecHuaTiBeen.DataBean.ParamsBean.CollectTopicsBean> mList=new ArrayList<>();

    private Context mContext;

    public MineHuaTiAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list keeps the current rows, but notifyDataSetChanged still runs.
     */
    public void setmList(List<MineCollecHuaTiBeen.DataBean.ParamsBean.CollectTopicsBean> list) {
        if(list!=null){
            mList.clear();
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineHuaTiHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent but not attached, so the XML layout params apply and
        // RecyclerView adds the row itself.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_collec_huati_2, viewGroup, false);
        return new MineHuaTiHolder(rootView);
    }
    private CallBackListener mListener;

    /**
     * A null argument is ignored, which keeps any earlier listener.
     */
    public void setmListener(CallBackListener listener) {
        if(listener!=null){
            this.mListener = listener;
        }
    }
    @Override
    public void onBindViewHolder(@NonNull MineHuaTiHolder viewHolder, final int i) {
        // Only position 0 hides the top spacer, and positions 1 and later show it. Setting it in
        // both branches matters because recycled holders move between positions.
        if(i==0){
            viewHolder.topViewV.setVisibility(View.GONE);
        }else{
            viewHolder.topViewV.setVisibility(View.VISIBLE);
        }
        viewHolder.huatiItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.callBackAct(0,i,"itemClick");
            }
        });

        viewHolder.huatiItemLl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the item click above does not fire
                // for the same touch.
                mListener.callBackAct(1,i,"itemLongClick");
                return true;
            }
        });
        // The avatar is always requested and made round, with bg_holder shown while loading and on
        // error.
        Glide.with(mContext).load(mList.get(i).getCircleTopic().getWeUser().getAvatar()).apply(new RequestOptions().error(R.drawable.bg_holder).placeholder(R.drawable.bg_holder).transform(new GlideCircleTransform(mContext))).into(viewHolder.userHeadIv);
        // The photo view is hidden when ctPhoto is null or empty and shown otherwise, because a
        // recycled holder may still be hidden from an earlier row.
        if(!TextUtils.isEmpty(mList.get(i).getCircleTopic().getCtPhoto())){
            viewHolder.huatiLogoIv.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mList.get(i).getCircleTopic().getCtPhoto()).apply(new RequestOptions().error(R.drawable.shape_default).placeholder(R.drawable.shape_default)).into(viewHolder.huatiLogoIv);
        }else{
            viewHolder.huatiLogoIv.setVisibility(View.GONE);
        }
        viewHolder.userNameTv.setText(mList.get(i).getCircleTopic().getWeUser().getUsername());
        viewHolder.huatiTitleTv.setText(mList.get(i).getCircleTopic().getCtTitle());
        // The entry's ctDate becomes a Long through Long.valueOf and goes to
        // ChangeStringUtils.getFriendlytime; the text it returns is shown as is.
        viewHolder.dateTv.setText(ChangeStringUtils.getFriendlytime(Long.valueOf(mList.get(i).getCtDate())));
        // Concatenation turns the count into text, since an int passed straight to setText would
        // be read as a string resource id.
        viewHolder.commentNumTv.setText(""+mList.get(i).getCircleTopic().getCtComment());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

   /**
    * One row's views; ButterKnife.bind in the constructor fills them from item_collec_huati_2.
    */
   static class MineHuaTiHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userHead_iv)
        ImageView userHeadIv;
        @BindView(R.id.userName_tv)
        TextView userNameTv;
        @BindView(R.id.huati_title_tv)
        TextView huatiTitleTv;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.commentNum_tv)
        TextView commentNumTv;
        @BindView(R.id.huati_logo_iv)
        ImageView huatiLogoIv;
        @BindView(R.id.topView_v)
        View topViewV;
        @BindView(R.id.huati_item_ll)
        LinearLayout huatiItemLl;
        @BindView(R.id.right_ll)
        RelativeLayout rightLl;

        public MineHuaTiHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
