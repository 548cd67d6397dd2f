/*
 * Feeds a RecyclerView with message entries, choosing one of four row layouts for each entry from
 * its mdType and mdState. getItemViewType classifies an entry, onCreateViewHolder inflates the
 * matching layout into one of the nested holders, and ButterKnife fills that holder's views.
 * onBindViewHolder then copies the entry's text, time and avatar into those views. The entry list
 * is shared state: setmList replaces its contents and setMoreList extends it, each followed by a
 * full refresh. Row clicks, long clicks and the agree and disagree buttons report through
 * CallBackListener.callBackAct with an action code, the bound position and a label.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.beens.MineMsgBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.utils.ChangeStringUtils;
import com.bradarel.ziyue.mine.utils.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so every bind casts the holder after an instanceof check
 * to reach its views.
 */
public class MineMsgAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they must
     * stay distinct and agree in both places.
     */
    private static final int TYPEONE_NORMAL = 0;
    private static final int TYPETWO_JOSINMSG = 1;
    private static final int TYPETHREE_VIDEO = 2;
    private static final int TYPEFOUR_AGREE = 3;
    private Context mContext;
    /**
     * Starts as an empty list so an adapter built with only a Context can be filled by the
     * setters. The three-argument constructor replaces it with the caller's list and keeps it by
     * reference, so later clears and additions change that caller's list too.
     */
    private List<MineMsgBeen.DataBean.ParamsBean.MessageDetailsBean> mList = new ArrayList<>();
    /**
     * Stays null with the Context-only constructor until setmListener runs. The click handlers
     * call it without a check, so it must be set before any row is tapped.
     */
    private CallBackListener mListener;

    public MineMsgAdapter(List<MineMsgBeen.DataBean.ParamsBean.MessageDetailsBean> list, CallBackListener listener, Context context) {
        this.mList = list;
        this.mListener = listener;
        this.mContext = context;
    }

    public MineMsgAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears the current list when given a non-null list, copies in all of its elements, and
     * redraws every row.
     */
    public void setmList(List<MineMsgBeen.DataBean.ParamsBean.MessageDetailsBean> mList) {
        if (mList!=null){
            this.mList.clear();
        }
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }


    /**
     * Appends a further page after the existing entries; for example, 20 shown plus 10 given gives
     * 30 rows. The whole list is redrawn, not just the new range.
     */
    public void setMoreList(List<MineMsgBeen.DataBean.ParamsBean.MessageDetailsBean> mList) {
          this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored, so an existing listener stays in place and cannot be cleared
     * here.
     */
    public void setmListener(CallBackListener listener){
        if (listener!=null){
            this.mListener = listener;
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a code outside the four constants, and getItemViewType never returns
        // one.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPEONE_NORMAL://1*********************普通通知***********************
                // With no parent and attachToRoot false, the inflater returns the row's root
                // unattached, and RecyclerView adds it later.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_type1, null, false);
                holder = new ViewHolderTypeOne(view);
                break;
            case TYPETWO_JOSINMSG:
                View viewJoinMsg = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type2, null, false);
                holder = new ViewHolderTypeTwo(viewJoinMsg);
                break;
            case TYPETHREE_VIDEO:
                View viewVideo = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type3, null, false);
                holder = new ViewHolderTypeThree(viewVideo);
                break;
            case TYPEFOUR_AGREE:
                View agreeView = LayoutInflater.from(mContext).inflate(R.layout.item_type_agrssordisagree, null, false);
                holder = new AgreeViewHolder(agreeView);
                break;

        }
        return holder;
    }




    /**
     * Fills a holder for the entry at position; a holder matches only one of the four instanceof
     * checks. Handlers are set again on every bind, so a recycled row never keeps the listener of
     * its previous entry. Each handler reports the position captured at bind time. Action codes:
     * -1 long click, 2 click, 0 agree, 1 disagree.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderTypeOne) {
           ((ViewHolderTypeOne) holder).typeOneItemLl.setOnLongClickListener(new View.OnLongClickListener() {
               @Override
               public boolean onLongClick(View v) {
                   // Returning true consumes the long press, so no plain click follows it.
                   mListener.callBackAct(-1,position,"longClick");
                   return true;
               }
           });

            ((ViewHolderTypeOne) holder).typeOneItemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.callBackAct(2,position,"click");
                }
            });
                // Sets the icon, title and text only for mdType 1, 2, 8, 9, 11 and 13. Types 0 and
                // 10 also use this row; their icon, title and text are cleared. Type 1 arrives here
                // through the final fallback in getItemViewType.
                if (mList.get(position).getMdType() == 1){
                    ((ViewHolderTypeOne) holder).typeLogoIv.setImageResource(R.drawable.circle_qui);
                    ((ViewHolderTypeOne) holder).typeTitleTv.setText("圈子审核失败");
                    ((ViewHolderTypeOne) holder).typeContextTv.setText("");
                } else if (mList.get(position).getMdType() == 2) {
                    ((ViewHolderTypeOne) holder).typeLogoIv.setImageResource(R.drawable.anthor_qui_faile);
                    ((ViewHolderTypeOne) holder).typeContextTv.setText("");
                    ((ViewHolderTypeOne) holder).typeTitleTv.setText("主播认证");
                }else if (mList.get(position).getMdType() == 8) {
                ((ViewHolderTypeOne) holder).typeContextTv.setText("订单退款请求发起成功。请等待审核");
                ((ViewHolderTypeOne) holder).typeLogoIv.setImageResource(R.drawable.order_transation);
                ((ViewHolderTypeOne) holder).typeTitleTv.setText("订单退款申请");
            } else if (mList.get(position).getMdType() == 9) {
                ((ViewHolderTypeOne) holder).typeContextTv.setText("提现请求发起成功。请等待审核");
                ((ViewHolderTypeOne) holder).typeLogoIv.setImageResource(R.drawable.cash);
                ((ViewHolderTypeOne) holder).typeTitleTv.setText("提现申请");
            }else if (mList.get(position).getMdType() == 11) {
                ((ViewHolderTypeOne) holder).typeLogoIv.setImageResource(R.drawable.system_msg);
                ((ViewHolderTypeOne) holder).typeTitleTv.setText("亲密链");
                ((ViewHolderTypeOne) holder).typeContextTv.setText("欢迎使用亲密链");
            }else if (mList.get(position).getMdType() == 13) {
                // Type 13 rows take their icon, title and text from the sending user, so
                // getFromWeUser must be non-null for them; the avatar is cropped round by
                // GlideCircleTransform.
                Glide.with(mContext).load(mList.get(position).getFromWeUser().getAvatar())
                        .apply(new RequestOptions().transform(new GlideCircleTransform(mContext)))
                        .into(((ViewHolderTypeOne) holder).typeLogoIv);
                ((ViewHolderTypeOne) holder).typeTitleTv.setText(mList.get(position).getFromWeUser().getNickname());
                ((ViewHolderTypeOne) holder).typeContextTv.setText(mList.get(position).getMdContent());

            } else {
                ((ViewHolderTypeOne) holder).typeLogoIv.setImageDrawable(null);
                ((ViewHolderTypeOne) holder).typeTitleTv.setText("");
                ((ViewHolderTypeOne) holder).typeContextTv.setText("");
            }

            ((ViewHolderTypeOne) holder).dateTv.setText(ChangeStringUtils.getFriendlytime(Long.valueOf(mList.get(position).getMdTime())));
        }
        // Join requests (mdType 4, mdState 3) get agree and disagree buttons but no row click. The
        // sender's nickname and avatar are read without a null check, so these entries need
        // getFromWeUser.
        if (holder instanceof ViewHolderTypeTwo) {
            ((ViewHolderTypeTwo) holder).agreeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.callBackAct(0,position,"agree");
                }
            });
            ((ViewHolderTypeTwo) holder).disagreeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.callBackAct(1,position,"disagree");
                }
            });
            ((ViewHolderTypeTwo) holder).userNameTv.setText(mList.get(position).getFromWeUser().getNickname());

            // When the content is null or empty the text view is cleared.
            if (!TextUtils.isEmpty(mList.get(position).getMdContent())) {
                ((ViewHolderTypeTwo) holder).msgContentTv.setText(mList.get(position).getMdContent());
            } else {
                ((ViewHolderTypeTwo) holder).msgContentTv.setText("");
            }
            ((ViewHolderTypeTwo) holder).dateTv.setText(ChangeStringUtils.getFriendlytime(Long.valueOf(mList.get(position).getMdTime())));
            Glide.with(mContext).load(mList.get(position).getFromWeUser().getAvatar())
                    .apply(new RequestOptions().transform(new GlideCircleTransform(mContext)))
                    .into(((ViewHolderTypeTwo) holder).headUser);

        }
        // Reached for mdType 3, 5, 6 and 7. Only this row handles a missing sender, showing the
        // bg_holder placeholder in place of an avatar.
        if (holder instanceof ViewHolderTypeThree) {

                ((ViewHolderTypeThree) holder).msgVideoItemLl.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mListener.callBackAct(-1,position,"longClick");
                        return true;
                    }
                });

                ((ViewHolderTypeThree) holder).msgVideoItemLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.callBackAct(2, position,"click");
                    }
                });


            // A null or empty picture hides both the image and tackRl, so a recycled row doesn't
            // keep showing the previous entry's picture.
            if (!TextUtils.isEmpty(mList.get(position).getMdPicture())) {
                ((ViewHolderTypeThree) holder).videoLogoIv.setVisibility(View.VISIBLE);
                ((ViewHolderTypeThree) holder).tackRl.setVisibility(View.VISIBLE);
                // For a comma-separated value only the first part is shown; for example,
                // "a.jpg,b.jpg" loads "a.jpg". A single value is loaded as it is.
                if (mList.get(position).getMdPicture().contains(",")){

                    String[] str = mList.get(position).getMdPicture().split(",");
                    Glide.with(mContext).load(str[0]).into(((ViewHolderTypeThree) holder).videoLogoIv);
                }else {
                    Glide.with(mContext).load(mList.get(position).getMdPicture()).into(((ViewHolderTypeThree) holder).videoLogoIv);
                }

            }else {
                ((ViewHolderTypeThree) holder).videoLogoIv.setVisibility(View.GONE);
                ((ViewHolderTypeThree) holder).tackRl.setVisibility(View.GONE);
            }

            ((ViewHolderTypeThree) holder).userNameAnthor.setText(mList.get(position).getMdSurvey());
            ((ViewHolderTypeThree) holder).contextTvAnthor.setText(mList.get(position).getMdContent());
            ((ViewHolderTypeThree) holder).videoTitle.setText(mList.get(position).getMdDescr());
            if (mList.get(position).getFromWeUser()!=null) {
                Glide.with(mContext).load(mList.get(position).getFromWeUser().getAvatar())
                        .apply(new RequestOptions().transform(new GlideCircleTransform(mContext)))
                        .into(((ViewHolderTypeThree) holder).msgResponseHeadIv);
            }else {
                Glide.with(mContext).load(R.drawable.bg_holder).into(((ViewHolderTypeThree) holder).msgResponseHeadIv);
            }
            ((ViewHolderTypeThree) holder).dateVideoTv.setText(ChangeStringUtils.getFriendlytime(Long.valueOf(mList.get(position).getMdTime())));

        }
        // Reached for mdType 4 with mdState 1 or 2. The sender must be non-null, since its
        // nickname and avatar are read directly.
        if (holder instanceof AgreeViewHolder) {
            ((AgreeViewHolder) holder).agreeDateTv.setText(ChangeStringUtils.getFriendlytime(Long.valueOf(mList.get(position).getMdTime())));
            ((AgreeViewHolder) holder).agreeMsgContentTv.setText(mList.get(position).getMdContent());
            ((AgreeViewHolder) holder).agreeUserNameTv.setText(mList.get(position).getFromWeUser().getNickname());
            Glide.with(mContext).load(mList.get(position).getFromWeUser().getAvatar())
                    .apply(new RequestOptions().transform(new GlideCircleTransform(mContext)))
                    .into(((AgreeViewHolder) holder).headUser);

            // State 1 shows the agreed label and state 2 the refused one. Only these two states
            // are routed here, so one branch always sets the text and a recycled row can't keep an
            // old label.
            if (mList.get(position).getMdState() == 1) {
                ((AgreeViewHolder) holder).agreeOrDisagreeTv.setText("已同意");
            } else if (mList.get(position).getMdState() == 2) {
                ((AgreeViewHolder) holder).agreeOrDisagreeTv.setText("已拒绝");
            }

            ((AgreeViewHolder) holder).agreeItemRl.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Agree rows respond only to a long click; they have no plain click handler.
                    mListener.callBackAct(-1,position,"longClick");
                    return true;
                }
            });

        }

    }





    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so a change made to that list outside the
        // setters needs its own notify call.
        return mList.size();
    }

    /**
     * Checks in this order: mdType 0, 2, 8, 9, 10, 11 or 13 gives the normal row, and type 4 with
     * state 3 gives the join row. Types 3, 5, 6 and 7 give the video row, and type 4 with state 1
     * or 2 gives the agree row. Anything else, such as type 12 or type 4 with state 0, falls
     * through to the normal row.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.get(position).getMdType() == 0
                || mList.get(position).getMdType() == 2//1*********************普通通知***********************
                || mList.get(position).getMdType() == 8
                || mList.get(position).getMdType() == 9
                || mList.get(position).getMdType() == 10
                || mList.get(position).getMdType() == 11
                || mList.get(position).getMdType() == 13) {
            return TYPEONE_NORMAL;
        } else if (mList.get(position).getMdType() == 4
                && mList.get(position).getMdState() == 3) {
            return TYPETWO_JOSINMSG;
        } else if (mList.get(position).getMdType() != 3
                && mList.get(position).getMdType() != 5
                && mList.get(position).getMdType() != 6
                && mList.get(position).getMdType() != 7) {
            // Only reached for types outside 3, 5, 6 and 7. For example, type 4 with state 2
            // returns the agree row, while type 4 with state 0 fails both checks and drops to the
            // final return.
            if (mList.get(position).getMdType() == 4 && mList.get(position).getMdState() == 1) {
                // 1同意,2拒绝
                return TYPEFOUR_AGREE;
            } else if (mList.get(position).getMdType() == 4 && mList.get(position).getMdState() == 2) {
                return TYPEFOUR_AGREE;
            }

        } else {
            // For example, mdType 5 fails the first two tests and the third, so it lands here.
            return TYPETHREE_VIDEO;
        }
        // Fallback for whatever the branches above don't return for; mdType 12, for example, then
        // binds with an empty icon, title and text.
        return TYPEONE_NORMAL;
    }

    /**
     * Holder for the normal notification row, built from item_msg_type1; ButterKnife fills the
     * annotated fields in the constructor.
     */
    static class ViewHolderTypeOne extends RecyclerView.ViewHolder {
        @BindView(R.id.type_logo_iv)
        ImageView typeLogoIv;
        @BindView(R.id.type_title_tv)
        TextView typeTitleTv;
        @BindView(R.id.type_context_tv)
        TextView typeContextTv;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.type_one_item_ll)
        RelativeLayout typeOneItemLl;
        @BindView(R.id.underLine_type)
        View underLineType;




        public ViewHolderTypeOne(View itemView) {
            super(itemView);
            // Must run before onBindViewHolder reads any field; a view missing from the layout
            // makes it fail here rather than during binding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for join requests, built from item_type2. Its head_user and msg_line ids also appear
     * in AgreeViewHolder, but there they come from a different layout.
     */
    static class ViewHolderTypeTwo extends RecyclerView.ViewHolder {
        @BindView(R.id.head_user)
        ImageView headUser;
        @BindView(R.id.userName_tv)
        TextView userNameTv;
        @BindView(R.id.msgContent_tv)
        TextView msgContentTv;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.agree_btn)
        Button agreeBtn;
        @BindView(R.id.disagree_btn)
        Button disagreeBtn;
        @BindView(R.id.msg_line)
        View msgLine;
        @BindView(R.id.type_two_item_rl)
        RelativeLayout typeTwoItemRl;


        public ViewHolderTypeTwo(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for video-type rows, built from item_type3; tackRl is shown or hidden together with
     * videoLogoIv.
     */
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
        LinearLayout msgVideoItemLl;
        @BindView(R.id.video_tack)
        RelativeLayout tackRl;

        public ViewHolderTypeThree(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }




    /**
     * Holder for an answered request, built from item_type_agrssordisagree; agreeOrDisagreeTv
     * shows the outcome taken from mdState.
     */
    static class AgreeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_user)
        ImageView headUser;
        @BindView(R.id.agree_userName_tv)
        TextView agreeUserNameTv;
        @BindView(R.id.agree_msgContent_tv)
        TextView agreeMsgContentTv;
        @BindView(R.id.agree_date_tv)
        TextView agreeDateTv;
        @BindView(R.id.agreeOrDisagree_tv)
        TextView agreeOrDisagreeTv;
        @BindView(R.id.msg_line)
        View msgLine;
        @BindView(R.id.agree_item_rl)
        RelativeLayout agreeItemRl;

        public AgreeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
