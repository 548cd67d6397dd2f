/*
 * Shows message-detail entries in a RecyclerView, one item_comment row per entry, and fills a row
 * only when its mdType is 5, 6 or 7. Data comes in through the list constructor or setmList, and
 * row clicks and long presses are reported back to the CallBackListener with the bound position.
 * onCreateViewHolder ignores viewType and always returns a ViewHolderTypeThree, and every filled
 * row uses the same fields: sender name and avatar, content, description, an optional first
 * picture, and a friendly time built from mdTime.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.bradarel.ziyue.mine.beens.MineMsgBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.utils.ChangeStringUtils;
import com.bradarel.ziyue.other.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter {
    private static final int TYPEONE_NORMAL = 0;
    private static final int TYPETWO_JOSINMSG = 1;
    private static final int TYPETHREE_VIDEO = 2;
    private static final int TYPEFOUR_AGREE = 3;
    /**
     * Starts as an empty list so that getItemCount works with the one-argument constructor. With
     * the three-argument constructor the caller's list object is kept, and setmList later clears
     * and refills that same object.
     */
    private List<MineMsgBeen.DataBean.ParamsBean.MessageDetailsBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Must be set, through the constructor or setmListener, before a row is clicked or
     * long-pressed, because both handlers call it directly.
     */
    private CallBackListener mListener;

    public CommentAdapter(Context context) {
        mContext = context;
    }

    public CommentAdapter(List<MineMsgBeen.DataBean.ParamsBean.MessageDetailsBean> list, CallBackListener keyDeleteListener, Context context) {
        mList = list;
        mListener = keyDeleteListener;
        this.mContext = context;
    }

    /**
     * Copies the entries into the existing list instead of replacing it. A null argument keeps the
     * current rows but still triggers a full refresh.
     */
    public void setmList(List<MineMsgBeen.DataBean.ParamsBean.MessageDetailsBean> mList) {
        if (mList != null) {
            this.mList.clear();
            this.mList.addAll(mList);
        }
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored, so the previous listener stays in place.
     */
    public void setmListener(CallBackListener mListener) {
        if (mListener != null) {
            this.mListener = mListener;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null root means the row's layout attributes are not resolved against the
        // RecyclerView parent.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, null, false);
        // Every view type gets this holder, so onBindViewHolder can cast without checking.
        return new ViewHolderTypeThree(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Rows with any other mdType are left untouched, so a recycled holder keeps whatever it
        // showed for its previous entry.
        if(mList.get(position).getMdType()==5||mList.get(position).getMdType()==6||mList.get(position).getMdType()==7){
            // The divider is hidden under the last row; with 4 entries only position 3 hides it.
            if (position == mList.size() - 1) {
                ((ViewHolderTypeThree) holder).videoLineV.setVisibility(View.GONE);
            } else {
                ((ViewHolderTypeThree) holder).videoLineV.setVisibility(View.VISIBLE);
            }

            ((ViewHolderTypeThree) holder).msgVideoItemLl.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press reports -1 as the type code together with the label "longClick"
                    // and consumes the event.
                    mListener.callBackAct(-1, position, "longClick");
                    return true;
                }
            });
            ((ViewHolderTypeThree) holder).msgVideoItemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed here is the one captured when this row was bound.
                    mListener.callBackAct(TYPETHREE_VIDEO, position, "click");
                }
            });
            // When there is no picture, both the thumbnail and its container are hidden rather
            // than left empty.
            if (!TextUtils.isEmpty(mList.get(position).getMdPicture())) {
                ((ViewHolderTypeThree) holder).videoLogoIv.setVisibility(View.VISIBLE);
                ((ViewHolderTypeThree) holder).tackRl.setVisibility(View.VISIBLE);
                // mdPicture may hold several comma-separated paths, and only the first is shown;
                // for "a.jpg,b.jpg" only a.jpg is loaded.
                if (mList.get(position).getMdPicture().contains(",")) {
                    String[] pictures = mList.get(position).getMdPicture().split(",");
                    GlideUtils.getInstance(mContext).loadRound(pictures[0], ((ViewHolderTypeThree) holder).videoLogoIv);
                } else {
                    GlideUtils.getInstance(mContext).loadRound(mList.get(position).getMdPicture(), ((ViewHolderTypeThree) holder).videoLogoIv);
                }
            } else {
                ((ViewHolderTypeThree) holder).videoLogoIv.setVisibility(View.GONE);
                ((ViewHolderTypeThree) holder).tackRl.setVisibility(View.GONE);
            }
            ((ViewHolderTypeThree) holder).userNameAnthor.setText(mList.get(position).getFromWeUser() != null
                    ? mList.get(position).getFromWeUser().getNickname() : "");
            ((ViewHolderTypeThree) holder).contextTvAnthor.setText(mList.get(position).getMdContent());
            ((ViewHolderTypeThree) holder).videoTitle.setText(mList.get(position).getMdDescr());

            // With no sender, the avatar falls back to the bg_holder drawable, and the name above
            // is set to an empty string.
            if(mList.get(position).getFromWeUser()!=null){
                GlideUtils.getInstance(mContext).loadCircle(mList.get(position).getFromWeUser().getAvatar()
                        ,((ViewHolderTypeThree) holder).msgResponseHeadIv);
            }else {
                Glide.with(mContext).load(R.drawable.bg_holder).into(((ViewHolderTypeThree) holder).msgResponseHeadIv);
            }
            ((ViewHolderTypeThree) holder).dateVideoTv.setText(ChangeStringUtils.getFriendlytime(Long.valueOf(mList.get(position).getMdTime())));
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including those whose mdType leaves the row unfilled.
        return mList.size();
    }

    static class ViewHolderTypeThree extends RecyclerView.ViewHolder {
        @BindView(R.id.msg_response_head_iv)
        ImageView msgResponseHeadIv;
        @BindView(R.id.userName_anthor)
        TextView userNameAnthor;
        @BindView(R.id.context_tv_anthor)
        TextView contextTvAnthor;
        @BindView(R.id.date_video_tv)
        TextView dateVideoTv;
        @BindView(R.id.video_logo_iv)
        ImageView videoLogoIv;
        @BindView(R.id.video_title)
        TextView videoTitle;
        @BindView(R.id.video_line_v)
        View videoLineV;
        @BindView(R.id.msg_video_item_ll)
        RelativeLayout msgVideoItemLl;
        @BindView(R.id.video_tack)
        RelativeLayout tackRl;


        public ViewHolderTypeThree(View itemView) {
            super(itemView);
            // Binding must happen here, before onBindViewHolder touches any of the fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
