/*
 * Renders square posts as ListView rows: author avatar and name, text, like and comment counts, a
 * nine-grid of pictures built from comma-separated URL strings, a follow label, a delete label,
 * the time and a nested comment list. getView inflates or reuses a row with its ViewHolder, and
 * initView fills it from the WeBroadcastsBean at that position. Nested comment events go to
 * OnCommitClickListener; taps on the avatar, name, follow label, delete label and comment area go
 * to OnItemClickListener, both set through setters. Which labels are visible depends on the
 * inherited s value, on the bean and on the signed-in user id from AppState.
 */
package com.bradarel.ziyue.square.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.square.bean.SquareListBean;
import com.bradarel.ziyue.square.wights.MyCommentLinearLayout;
import com.llkj.tools.TimeUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SquareListAdapter extends BaseJlkfAdapter<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean> {

    public SquareListAdapter(List<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean> list, Context context) {
        super(list, context);
    }

    public SquareListAdapter(Context context) {
        super(context);
    }

    /**
     * s is handed to the base adapter and later compared with "2" and "3" in initView.
     */
    public SquareListAdapter(Context context, String s) {
        super(context, s);
    }

    /**
     * Only delegates, so posts keep the order the caller supplies; nothing is sorted here.
     */
    @Override
    public void setList(List<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean> list) {

        super.setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_friend_circle_namal, null);

            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }

        initView(position, convertView, viewHolder);

        return convertView;
    }

    public void initView(final int position, View convertView, final ViewHolder viewHolder) {

        // The bean is read once for display, but the click listeners call list.get(position) again
        // at tap time.
        final SquareListBean.DataBean.ParamsBean.WeBroadcastsBean weBroadcastsBean = list.get(position);

        viewHolder.itemContentText.setText(weBroadcastsBean.getWbContent());
        viewHolder.itemUserName.setText((weBroadcastsBean.getSendUser() == null ? "" : weBroadcastsBean.getSendUser
                ().getNickname() + ""));

        // By what is passed here, pinglunNum shows the like count and pinglunPic shows the comment
        // count.
        viewHolder.pinglunNum.setText(weBroadcastsBean.getLikeNum() + "");
        viewHolder.pinglunPic.setText(weBroadcastsBean.getCommentNum() + "");

        // 头像
        GlideUtils.getInstance(context).loadCircle((weBroadcastsBean.getSendUser() == null ? "" : weBroadcastsBean.getSendUser()
                        .getAvatar() + "")
                , viewHolder.itemUserIcon);

        //多张
        String bigPic = weBroadcastsBean.getWbPicture();
        String sPic = weBroadcastsBean.getWbThumb();

        List<ImageInfo> imglist = new ArrayList<>();
        List<String> small_pic = new ArrayList<>();
        List<String> big_pic = new ArrayList<>();

        // wbPicture and wbThumb are comma-separated URL lists paired by index, and a missing
        // thumbnail falls back to the full image. Example: picture "a,b,c" with thumb "x,y" gives
        // thumbnails x, y, c and big images a, b, c. An empty wbPicture leaves the grid with no
        // images.
        if (!TextUtils.isEmpty(bigPic)) {
            String[] picStrs = bigPic.split(",");

            String[] sPicStrs = null;

            if (!TextUtils.isEmpty(sPic)) {
                sPicStrs = sPic.split(",");

            }
            if (bigPic.length() > 0) {
                for (int i = 0; i < picStrs.length; i++) {
                    big_pic.add(picStrs[i]);
                    if (sPicStrs != null && i < sPicStrs.length) {
                        small_pic.add(sPicStrs[i]);
                    } else {
                        small_pic.add(picStrs[i]);
                    }
                }
            }

            // small_pic receives exactly one entry per big_pic entry, so index i is valid in both
            // lists.
            for (int i = 0; i < small_pic.size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(small_pic.get(i));
                info.setBigImageUrl(big_pic.get(i));
                imglist.add(info);
            }
        }

        Log.e("//1", "initView: ");
        // A new adapter is created on every bind, which replaces any images left in a recycled
        // row.
        NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(context, imglist);
        viewHolder.itemAllPic.setAdapter(adapter);

        // When s is "2" the follow label is hidden (INVISIBLE keeps its space). For any other
        // value, the label shows "已关注" in white on shape_guanzhu_bg1 when isConcern is true, and
        // "关注" in theme_focus on shape_guanzhu_bg otherwise.
        if (s != null) {
            if (s.equals("2")) {
                viewHolder.itemNotify.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.itemNotify.setVisibility(View.VISIBLE);
                if (weBroadcastsBean.isConcern()) {
                    viewHolder.itemNotify.setText("已关注");
                    viewHolder.itemNotify.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.itemNotify.setBackgroundResource(R.drawable.shape_guanzhu_bg1);
                } else {
                    viewHolder.itemNotify.setBackgroundResource(R.drawable.shape_guanzhu_bg);
                    viewHolder.itemNotify.setText("关注");
                    viewHolder.itemNotify.setTextColor(context.getResources().getColor(R.color.theme_focus));
                }

            }
        }

        // This second pass decides the label's final visibility: it is also hidden when the post's
        // wbUser equals the signed-in user id.
        if (s != null) {
            if (s.equals("2")) {
                viewHolder.itemNotify.setVisibility(View.INVISIBLE);
            } else if (TextUtils.equals(AppState.getInstance().getUserId(), list.get(position).getWbUser())) {
                viewHolder.itemNotify.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.itemNotify.setVisibility(View.VISIBLE);
            }
            // 删除按钮状态
            if (s.equals("3")) {
                viewHolder.tvCircleDelete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvCircleDelete.setVisibility(View.GONE);
            }
        }

        viewHolder.tvCircleTime.setText(TimeUtils.converTime(weBroadcastsBean.getWbDate()));

        // 评论列表
        List<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean.BroadcastCommentListBean> broadcastCommentList =
                list.get(position).getBroadcastCommentList();
        // The comment container is shown only for a non-empty list; the list is handed to
        // circlePinglunList either way.
        if (broadcastCommentList != null && broadcastCommentList.size() > 0) {
            viewHolder.llComment.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llComment.setVisibility(View.GONE);
        }

        viewHolder.circlePinglunList.setGroupPos(position);
        viewHolder.circlePinglunList.setList(broadcastCommentList);
        // The four nested-comment callbacks pass straight through, with groupPos being the row
        // position given to setGroupPos just above.
        viewHolder.circlePinglunList.setmOnUserClickListener(new MyCommentLinearLayout.OnUserClickListener() {
            @Override
            public void oneListener(View v, int groupPos, int position) {

                onCommitClickListener.oneListener(v, groupPos, position);
            }

            @Override
            public void twoListener(View v, int groupPos, int position) {
                onCommitClickListener.twoListener(v, groupPos, position);
            }

            @Override
            public void pingLunItemListener(View v, int groupPos, int position) {
                onCommitClickListener.pingLunItemListener(v, groupPos, position);
            }

            @Override
            public void longLunItemListener(View v, int groupPos, int position) {
                onCommitClickListener.longLunItemListener(v, groupPos, position);
            }
        });

        if (onItemClickListener != null) {

        }

        // A tap on the nested comment area reports onItemClick with the row position.
        viewHolder.circlePinglunList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onItemClickListener.onItemClick(v, position);

            }
        });

        // Avatar and name taps pass the post's wbUser read at tap time, not sendUser.
        viewHolder.itemUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onHeadClick(v, list.get(position).getWbUser());

            }
        });

        viewHolder.itemUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onNickClick(v, list.get(position).getWbUser());

            }
        });

        // Only the position is passed on follow taps, so the listener reads isConcern from the
        // data itself.
        viewHolder.itemNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onNotifyClick(v, position);

            }
        });

        viewHolder.tvCircleDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onDeleteClick(v, position);

            }
        });

        // Final delete-label decision, made after the s check: the label is visible only when the
        // sender's uid equals the signed-in user id. A null sender, uid or user id is first
        // replaced by "", so equals is never called on null.
        if ((weBroadcastsBean.getSendUser() == null || weBroadcastsBean.getSendUser().getUid() == null ? "" : weBroadcastsBean.getSendUser().getUid()).equals(AppState
                .getInstance().getUserId() == null ? "" : AppState.getInstance().getUserId())) {
            viewHolder.tvCircleDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCircleDelete.setVisibility(View.GONE);
        }
    }

    /**
     * After the normal refresh, logs the current list size through DebugUtils.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        DebugUtils.prinlnLogRe("刷新SquareListAdapter" + list.size());
    }

    /**
     * Unlike the detail adapter's holder this one is a non-static inner class. ButterKnife.bind
     * fills its fields when a row is inflated.
     */
    class ViewHolder {
        @BindView(R.id.xian)
        View xian;
        @BindView(R.id.item_user_icon)
        RoundAngleImageView itemUserIcon;
        @BindView(R.id.item_user_name)
        TextView itemUserName;
        @BindView(R.id.item_notify)
        TextView itemNotify;
        @BindView(R.id.item_content_text)
        TextView itemContentText;
        @BindView(R.id.item_allPic)
        NineGridView itemAllPic;
        @BindView(R.id.tv_circle_time)
        TextView tvCircleTime;
        @BindView(R.id.tv_circle_delete)
        TextView tvCircleDelete;
        @BindView(R.id.pinglunNum)
        TextView pinglunNum;
        @BindView(R.id.pinglun_pic)
        TextView pinglunPic;
        @BindView(R.id.circle_pinglun_list)
        MyCommentLinearLayout circlePinglunList;
        @BindView(R.id.ll_comment)
        LinearLayout llComment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the five row-level taps wired in initView; it is called without a null check.
     */
    OnItemClickListener onItemClickListener;

    /**
     * Receives the nested comment events unchanged from circlePinglunList.
     */
    OnCommitClickListener onCommitClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClick) {

        onItemClickListener = onItemClick;
    }

    public void setOnCommitClickListener(OnCommitClickListener onCommitClick) {

        onCommitClickListener = onCommitClick;
    }

    /**
     * Each method receives the tapped view, the row position as groupPos, and the position value
     * reported by MyCommentLinearLayout.
     */
    public interface OnCommitClickListener {
        void oneListener(View v, int groupPos, int position);

        void twoListener(View v, int groupPos, int position);

        void pingLunItemListener(View v, int groupPos, int position);

        void longLunItemListener(View v, int groupPos, int position);
    }

    public interface OnItemClickListener {
        void onPingLunClick(View v, int position);

        void onHeadClick(View v, String uid);

        void onNickClick(View v, String uid);

        void onNotifyClick(View v, int position);

        void onDeleteClick(View v, int position);

        void onItemClick(View v, int position);
    }

}
