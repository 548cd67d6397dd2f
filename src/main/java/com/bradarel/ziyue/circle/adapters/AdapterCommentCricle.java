/*
 * Backs a ListView for a circle topic's detail page, where row 0 is a header showing the topic
 * itself and each later row is one comment. Data arrives through setmList as a mixed List<Object>:
 * the first entry is expected to be a CircleDetialBeen.DataBean and the rest are comment beans,
 * and getCount and getItem read only this list. getView picks the layout by position, reuses
 * holders stored in the view tag and fills them, handing comment rows to initView. Clicks leave
 * the adapter through two listeners: header clicks go to CallBackListener.callBackAct with an
 * action code, and comment clicks go to OnItemClickListener.
 */
package com.bradarel.ziyue.circle.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.activitys.BigPicActivity;
import com.bradarel.ziyue.circle.bean.CircleCommentBeen;
import com.bradarel.ziyue.circle.bean.CircleDetialBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.utils.ChangeStringUtils;
import com.bradarel.ziyue.mine.utils.GlideCircleTransform;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.llkj.tools.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterCommentCricle extends BaseJlkfAdapter<CircleDetialBeen.DataBean.CircleTopicBean.TopicCommentListBean> {
    private static final String TAG = "AdapterCommentCricle";
    /**
     * Mixed list with the header bean at index 0 and comment beans after it. A row whose entry has
     * neither expected type keeps the views' current contents.
     */
    private List<Object> mList = new ArrayList<>();
    /**
     * Receives header actions as codes: 0 for the like toggle, 1 for deleting the topic, 2 for the
     * author avatar.
     */
    private CallBackListener mListener;
    /**
     * Guards the one-time filling of the header's content container; see getView.
     */
    private boolean firstVisi = true;

    private static final int TYPE_HEAD = 0;
    private static final int TYPE_NORMAL = 1;

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    public AdapterCommentCricle(Context context) {
        super(context);
    }

    public AdapterCommentCricle(List<CircleDetialBeen.DataBean.CircleTopicBean.TopicCommentListBean> mList, Context context) {
        super(mList, context);
    }

    /**
     * A null argument is ignored and keeps any earlier listener. Header clicks call mListener with
     * no null check, so a listener must be set before the header can be clicked.
     */
    public void setmListener(CallBackListener mListener) {
        if (mListener != null) {
            this.mListener = mListener;
        }
    }

    public void setFirstVisi(boolean firstVisi) {
        this.firstVisi = firstVisi;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show here. A null argument keeps the old contents, yet the list is still redrawn.
     */
    public void setmList(List<Object> mList) {
        if (mList != null) {
            this.mList.clear();
            this.mList.addAll(mList);
        }
        notifyDataSetChanged();
        Log.d(TAG, "setmList: ");
    }

    @Override
    public int getViewTypeCount() {
        // With two layouts, ListView keeps separate recycle pools, so a recycled convertView
        // always carries the holder type its position expects.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_NORMAL;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.d(TAG, "getView: ----------------");
        HeadHolder headHolder = null;
        ViewHolder viewHolder = null;
        switch (getItemViewType(position)) {
            case TYPE_HEAD:
                if (convertView == null) {
                    // Inflated without a parent, so layout params declared on the XML root are not
                    // applied.
                    convertView = LayoutInflater.from(context).inflate(R.layout.head_cricle_comment, null);
                    headHolder = new HeadHolder(convertView);
                    convertView.setTag(headHolder);
                } else {
                    headHolder = (HeadHolder) convertView.getTag();
                }
                if (mList.get(position) instanceof CircleDetialBeen.DataBean) {
                    final CircleDetialBeen.DataBean mBeen = (CircleDetialBeen.DataBean) mList.get(position);
                    Log.d(TAG, "getView:---------------------------------------- ");


                    // subGv only grows through addView and is never cleared here, so this block
                    // runs once, or again after setFirstVisi(true). Without the flag, each redraw
                    // of row 0 would append the topic's images and texts again.
                    if (firstVisi) {
                        firstVisi = false;
                        for (final CircleDetialBeen.DataBean.ContentBean.DataListsBean mListBeen : mBeen.getContent().getDataLists()) {
                            // Each content entry becomes an image if it has an image URL,
                            // otherwise a text if it has a title. An entry with neither adds
                            // nothing.
                            if (!TextUtils.isEmpty(mListBeen.getImage())){
                                LinearLayout.LayoutParams layparams = null;
                                ImageView imageView = new ImageView(context);
                                // Images take the full width, a fixed 450-pixel height and a
                                // 10-pixel top gap, and Glide below crops them to fill that box.
                                layparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 450);
                                layparams.setMargins(0, 10, 0, 0);
                                imageView.setLayoutParams(layparams);

                                // Clicking an image opens BigPicActivity with this entry's image
                                // URL under the key "url".
                                imageView.setOnClickListener(new ClickUtils.OnClickListener() {
                                    @Override
                                    public void onClick(View v, int type, int pos, int child) {
                                        Intent intent = new Intent(context, BigPicActivity.class);
                                        intent.putExtra("url",mListBeen.getImage());
                                        context.startActivity(intent);
                                    }
                                });

                                Glide.with(context).load(mListBeen.getImage()).apply(new RequestOptions().centerCrop().error(R.drawable.shape_default).placeholder(R.drawable.shape_default)).into(imageView);
                                headHolder.subGv.addView(imageView);

                            }else if(!TextUtils.isEmpty(mListBeen.getTitle())){
                                TextView textView = new TextView(context);
                                textView.setTextColor(context.getResources().getColor(R.color.colorWhite));
                                // setTextSize(float) takes scaled pixels, so this is 15sp.
                                textView.setTextSize(15);

                                LinearLayout.LayoutParams layparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layparams.setMargins(0, 10, 0, 0);
                                textView.setLayoutParams(layparams);

                                textView.setText(mListBeen.getTitle());

                                headHolder.subGv.addView(textView);

                            }
                        }
                    }

                    headHolder.tvNameDetail.setText(mBeen.getCircleTopic().getWeUser().getNickname());
                    Glide.with(context).load(mBeen.getCircleTopic().getWeUser().getAvatar()).apply(new RequestOptions().transform(new GlideCircleTransform(context)).placeholder(R.drawable.bg_holder).error(R.drawable.bg_holder)).into(headHolder.ivIconDetial);
                    headHolder.ivIconDetial.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.callBackAct(2, 0, "intemClick");
                        }
                    });

                    headHolder.commentNumTv.setText("(" + mBeen.getCircleTopic().getCtComment() + ")");
                    // The praise string must parse as an int or this throws. Above 10000 it is
                    // shown in units of ten thousand using integer division, e.g. 25000 → 2 →
                    // "2万". A value of 10000 or less shows the raw string.
                    int num = Integer.parseInt(mBeen.getCircleTopic().getPraise());
                    if (num > 10000) {
                        num = num / 10000;
                        headHolder.tvNumDetial.setText(num + "万");
                    } else {
                        headHolder.tvNumDetial.setText(mBeen.getCircleTopic().getPraise());
                    }
                    // The time string is parsed as a long and passed to getFriendlytime. When it
                    // is absent, the text already in the view stays.
                    if (mBeen.getCircleTopic().getCtTime() != null) {
                        headHolder.tvTimeDetail.setText(ChangeStringUtils.getFriendlytime(Long.parseLong(mBeen.getCircleTopic().getCtTime())));
                    }
                    headHolder.topTitleTv.setText(mBeen.getCircleTopic().getCtTitle());

                    // Delete is offered only when the logged-in user id equals the uid of the
                    // topic's author.
                    if (AppState.getInstance().getUserId().equals(mBeen.getCircleTopic().getWeUser().getUid())) {
                        headHolder.tvDelTitleDetial.setVisibility(View.VISIBLE);
                    } else {
                        headHolder.tvDelTitleDetial.setVisibility(View.GONE);
                    }
                    // The header's like state is a string, where "1" means liked; comment rows use
                    // an int instead.
                    if ("1".equals(mBeen.getCircleTopic().getLikeState())) {
                        headHolder.ivCollectTitledetial.setImageResource(R.drawable.like_ac);
                    } else {
                        headHolder.ivCollectTitledetial.setImageResource(R.drawable.like_un);
                    }
                    headHolder.ivCollectTitledetial.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the topic's current like state along with the position.
                            mListener.callBackAct(0, position, mBeen.getCircleTopic().getLikeState());
                        }
                    });
                }
                //头部item 删除回调
                headHolder.tvDelTitleDetial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.callBackAct(1, position, "1");
                    }
                });
                break;
            case TYPE_NORMAL:
                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.item_cricle_comment, null);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                initView(position, convertView, viewHolder);
                break;
        }
        return convertView;
    }

    /**
     * Fills one comment row and rewires its click listeners on every call, because the row may be
     * recycled from another position; each listener captures this position and bean.
     * onItemClickListener is called without a null check, so setOnItemClickListener must run
     * before rows are clicked. If the entry is not a comment bean, only the nickname listener is
     * set.
     */
    public void initView(final int position, View convertView, final ViewHolder viewHolder) {
        viewHolder.itemUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onNickClick(v, position);
            }
        });
        if (mList.get(position) instanceof CircleCommentBeen.DataBean.ParamsBean.TopicCommentListBean) {
            final CircleCommentBeen.DataBean.ParamsBean.TopicCommentListBean mBeen = (CircleCommentBeen.DataBean.ParamsBean.TopicCommentListBean) mList.get(position);

            String friendlytime= ChangeStringUtils.getFriendlytime(mBeen.getTcDate());
            viewHolder.timeTv.setText(friendlytime);
            viewHolder.dianzhanNum.setText("" + mBeen.getLikeNum());
            viewHolder.itemContentText.setText(mBeen.getTcContent());
            // A comment without an author object shows the fixed placeholder name and the default
            // avatar, and clicking its avatar does nothing.
            if (mBeen.getComment() != null) {
                viewHolder.itemUserName.setText(mBeen.getComment().getNickname());
            }else{
                viewHolder.itemUserName.setText("未设置");
            }
            Log.d("down", "mBeen:" + mBeen);
            // Own comments show the delete icon and hide the reply icon with INVISIBLE, which
            // keeps its space. Other users' comments remove the delete icon and end with the reply
            // icon visible. The like count and like icon are visible in both cases.
            if (mBeen.getCommentUser().equals(AppState.getInstance().getUserId())) {
                viewHolder.item_del.setVisibility(View.VISIBLE);
                viewHolder.dianzhanNum.setVisibility(View.VISIBLE);
                viewHolder.dianzan.setVisibility(View.VISIBLE);
                viewHolder.pinglun_pic.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.pinglun_pic.setVisibility(View.GONE);
                viewHolder.item_del.setVisibility(View.GONE);
                viewHolder.dianzhanNum.setVisibility(View.VISIBLE);
                viewHolder.dianzan.setVisibility(View.VISIBLE);
                viewHolder.pinglun_pic.setVisibility(View.VISIBLE);
            }
            if(mBeen.getComment() != null) {
                // The avatar is loaded at 40x40 and cropped to a circle.
                Glide.with(context).load(mBeen.getComment().getAvatar()).apply(new RequestOptions().transform(new GlideCircleTransform(context))
                        .override(40, 40).error(R.drawable.bg_holder).placeholder(R.drawable.bg_holder)).into(viewHolder.itemUserIcon);
            }else{
                viewHolder.itemUserIcon.setImageResource(R.drawable.bg_holder);
            }
            // A reply quotes its parent as "nickname:content", using the placeholder name when the
            // parent's author is missing. Without a parent, the quote line is removed from the
            // layout.
            if(mBeen.getParentComment() != null){
                viewHolder.commentTv.setVisibility(View.VISIBLE);
                viewHolder.commentTv.setText((mBeen.getParentComment().getComment() != null ? mBeen.getParentComment().getComment().getNickname() : "未设置")+":"+mBeen.getParentComment().getTcContent());
            }else{
                viewHolder.commentTv.setVisibility(View.GONE);
            }

            Log.d(TAG, "initView: ");
            viewHolder.pinglun_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onPingLunClick(v, position, mBeen.getTcId(), mBeen.getCommentUser(), mBeen.getCtId());
                }
            });
            viewHolder.item_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onDeleteClick(v, position, mBeen.getTcId());
                }
            });
            //点赞操作
            viewHolder.dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onZanClick(v, position, mBeen.getLikeState(), mBeen.getTcId());
                }
            });
            viewHolder.itemUserIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBeen.getComment() != null) {
                        onItemClickListener.onHeadClick(v, position, mBeen.getComment().getUid());
                    }
                }
            });
            // Only a like state of 1 draws the active icon; any other value draws the inactive
            // one.
            if (mBeen.getLikeState() == 1) {
                viewHolder.dianzan.setImageResource(R.drawable.like_ac);
            } else {
                viewHolder.dianzan.setImageResource(R.drawable.like_un);
            }
        }
    }

    /**
     * Receives comment-row events and is set through setOnItemClickListener.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks from comment rows. Each one receives the row position plus ids read from that
     * row's bean.
     */
    public interface OnItemClickListener {
        void onDeleteClick(View view, int position, int tcId);

        void onPingLunClick(View v, int position, int tcId, String commentUser, int ctId);

        void onZanClick(View view, int position, int likeState, int tcId);

        void onHeadClick(View view, int position, String uid);

        void onNickClick(View view, int position);
    }

    public static class ViewHolder {
        @BindView(R.id.item_user_icon)
        ImageView itemUserIcon;
        @BindView(R.id.item_user_name)
        TextView itemUserName;
        @BindView(R.id.dianzhanNum)
        TextView dianzhanNum;
        @BindView(R.id.toBa)
        RelativeLayout nameRow;
        @BindView(R.id.item_content_text)
        TextView itemContentText;
        @BindView(R.id.comment_tv)
        TextView commentTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.item_del)
        ImageView item_del;
        private ImageView dianzan;
        private ImageView pinglun_pic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            dianzan = (ImageView) view.findViewById(R.id.dianzan);
            pinglun_pic = (ImageView) view.findViewById(R.id.pinglun_pic);
        }
    }


    /**
     * Holder for the header row. subGv is the container that receives the topic's images and
     * texts, and ButterKnife.bind in the constructor fills all ten fields.
     */
    public static class HeadHolder {
        @BindView(R.id.iv_icon_detial)
        ImageView ivIconDetial;
        @BindView(R.id.tv_name_detail)
        TextView tvNameDetail;
        @BindView(R.id.head_content_ll)
        LinearLayout headContentLl;
        @BindView(R.id.tv_time_detail)
        TextView tvTimeDetail;
        @BindView(R.id.tv_del_title_detial)
        TextView tvDelTitleDetial;
        @BindView(R.id.tv_num_detial)
        TextView tvNumDetial;
        @BindView(R.id.iv_collect_titledetial)
        ImageView ivCollectTitledetial;
        @BindView(R.id.commentNum_tv)
        TextView commentNumTv;
        @BindView(R.id.subGv)
        LinearLayout subGv;
        @BindView(R.id.topTitle_tv)
        TextView topTitleTv;

        HeadHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
