/*
 * Shows the comments under one square post as ListView rows. setList sorts the comments with
 * SquareDetailComparator before the base adapter receives them; getView inflates or reuses a row
 * and its ViewHolder; initView fills the row and wires its clicks. Every click goes to the single
 * DeTailCommitClickListener given through setDeTailCommitClickListener. A row shows the delete
 * label when the comment author's uid equals the signed-in user id from AppState, and the reply
 * icon otherwise. The quoted parent comment appears only when the comment has one.
 */
package com.bradarel.ziyue.square.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.square.bean.CommitBean;
import com.bradarel.ziyue.square.utils.SquareDetailComparator;
import com.bradarel.ziyue.square.wights.CommentLinearLayout;
import com.llkj.tools.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 详情评论适配器
 */

public class SquareDetailAdapter extends BaseJlkfAdapter<CommitBean.DataBean.ParamsBean.BroadcastCommentBean> {

    public SquareDetailAdapter(List<CommitBean.DataBean.ParamsBean.BroadcastCommentBean> list, Context context) {
        super(list, context);
    }

    public SquareDetailAdapter(Context context) {
        super(context);
    }

    /**
     * Collections.sort reorders the caller's list in place before the base class gets it, so the
     * caller sees the new order too; a null list throws NullPointerException in the sort.
     */
    @Override
    public void setList(List<CommitBean.DataBean.ParamsBean.BroadcastCommentBean> list) {
        /*对评论进行排序*/
        Collections.sort(list, new SquareDetailComparator());
        super.setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, so the id lookups run only
        // when a row is first inflated.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_detail_commit, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        initView(position, convertView, holder);
        return convertView;
    }

    /**
     * Every view and listener is set again on each call because the holder may come from a row
     * that showed another position. The final position is captured by the click listeners, so each
     * tap reports the row it was bound for.
     */
    public void initView(final int position, View convertView, ViewHolder holder) {

        // A comment whose getComment() is null has no author data, so an empty avatar URL and an
        // empty name are shown.
        GlideUtils.getInstance(context).loadCircle(list.get(position).getComment() == null ? "" : list.get(
                position).getComment().getAvatar(), holder.itemUserIcon);
        holder.itemUserName.setText(list.get(position).getComment() == null ? "" : list.get(position).getComment()
                .getNickname());
        holder.itemContentText.setText(list.get(position).getBcContent());
        // bcDate is turned into display text by TimeUtils.converTime.
        holder.itemTvTime.setText(TimeUtils.converTime(list.get(position).getBcDate()));


        //展示回复的评论
        if (list.get(position).getParentBroad() != null) {
            // The nested layout is shown only for a comment that replies to another comment
            // (getParentBroad not null).
            holder.itemLlCommitList.setVisibility(View.VISIBLE);
        } else {
            holder.itemLlCommitList.setVisibility(View.GONE);
        }



        /*评论回复内部点击事件*/
        holder.itemLlCommitList.setGroupPos(position);
        // All four nested-layout callbacks are reduced to onCommitMessageSub with only the tapped
        // view; the group and child positions are not passed on.
        holder.itemLlCommitList.setmOnUserClickListener(new CommentLinearLayout.OnUserClickListener() {
            @Override
            public void oneListener(View v, int groupPos, int position) {
                deTailCommitClickListener.onCommitMessageSub(v);
            }

            @Override
            public void twoListener(View v, int groupPos, int position) {
                deTailCommitClickListener.onCommitMessageSub(v);
            }

            @Override
            public void pingLunItemListener(View v, int groupPos, int position) {
                deTailCommitClickListener.onCommitMessageSub(v);
            }

            @Override
            public void longLunItemListener(View v, int groupPos, int position) {
                deTailCommitClickListener.onCommitMessageSub(v);
            }
        });

        //评论回复数据
        List<CommitBean.DataBean.ParamsBean.BroadcastCommentBean.ParentBroadBean> commitList = new ArrayList<>();
        // The nested layout always receives a one-element list holding this comment's parent.
        CommitBean.DataBean.ParamsBean.BroadcastCommentBean.ParentBroadBean parentBroad = list.get(position)
                .getParentBroad();
        commitList.add(parentBroad);
        // Name and text inside the quoted parent use the same color string.
        holder.itemLlCommitList.setNameColor("#888888");
        holder.itemLlCommitList.setContextColor("#888888");
        holder.itemLlCommitList.setList(commitList);
        holder.itemUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the name are ignored when the comment has no author; otherwise the
                // author's uid is passed on.
                if (list.get(position).getComment() == null) {
                    return;
                }
                deTailCommitClickListener.onCommitName(v, list.get(position).getComment().getUid());
            }
        });
        holder.itemUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).getComment() == null) {
                    return;
                }
                deTailCommitClickListener.onHeadPic(v, list.get(position).getComment().getUid());
            }
        });
        // Ownership test for the label pair: the own comment shows the delete text and hides the
        // reply icon; any other comment shows only the reply icon.
        if ((list.get(position).getComment() == null ? "" : list.get(position).getComment().getUid()).equals
                (AppState.getInstance().getUserId())) {
            holder.itemIvCommit.setText("删除");
            holder.itemIvCommit.setVisibility(View.VISIBLE);
            holder.ivCommitReply.setVisibility(View.GONE);
        } else {
            holder.ivCommitReply.setVisibility(View.VISIBLE);
            holder.itemIvCommit.setVisibility(View.GONE);
        }
        holder.itemIvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ownership is checked again at tap time, so a tap calls onDeleteMessage only for
                // the user's own comment, passing its bcId and row position.
                if ((list.get(position).getComment() == null ? "" : list.get(position).getComment().getUid()).equals
                        (AppState.getInstance().getUserId())) {
                    deTailCommitClickListener.onDeleteMessage(v, list.get(position).getBcId(), position);
                }
            }
        });
        holder.ivCommitReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reply passes the author's uid, the comment's bcId and the row position;
                // comments without an author are ignored.
                if (list.get(position).getComment() == null) {
                    return;
                }
                deTailCommitClickListener.onCommitMessage(v, list.get(position).getComment().getUid(), list.get
                        (position).getBcId(), position);
            }
        });
    }

    /**
     * Single receiver for every click in every row; it is called without a null check, so it is
     * expected to be set before rows are tapped.
     */
    DeTailCommitClickListener deTailCommitClickListener;

    public void setDeTailCommitClickListener(DeTailCommitClickListener deTailCommitClick) {
        this.deTailCommitClickListener = deTailCommitClick;
    }

    /**
     * onCommitName and onHeadPic both receive the comment author's uid, whatever their parameter
     * is named.
     */
    public interface DeTailCommitClickListener {

        void onDeleteMessage(View view, int broadcastId, int position);

        void onCommitMessage(View view, String uid, int wbId, int position);

        void onCommitMessageSub(View view);

        void onCommitName(View view, String username);

        void onHeadPic(View view, String username);

    }

    /**
     * One holder per inflated row, kept as the row's tag; ButterKnife.bind fills the annotated
     * fields from the row in the constructor.
     */
    static class ViewHolder {
        /**
         * 头像
         */
        @BindView(R.id.item_user_icon)
        RoundAngleImageView itemUserIcon;
        /**
         * 用户名
         */
        @BindView(R.id.item_user_name)
        TextView itemUserName;
        /**
         * 删除
         */
        @BindView(R.id.item_iv_commit)
        TextView itemIvCommit;
        @BindView(R.id.item_content_text)
        TextView itemContentText;
        @BindView(R.id.item_ll_commit_list)
        CommentLinearLayout itemLlCommitList;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.iv_commit_toto)
        ImageView ivCommitReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
