/*
 * Feeds chat messages to a list that recycles row views. getView either inflates a row or reuses
 * convertView, keeping its ViewHolder in the view's tag. initView then fills the user name, the
 * emoji-parsed text and the circular avatar from the message at that position. The message list
 * and the context belong to BaseJlkfAdapter, and addMessage writes to that same list.
 */
package com.bradarel.ziyue.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.live.bean.ChatMsgBean;
import com.bradarel.ziyue.live.rongyun.EmojiManager;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.bradarel.ziyue.other.wight.GlideCircleTransform;

import java.util.List;

public class CommentListAdapter extends BaseJlkfAdapter<ChatMsgBean> {

    public CommentListAdapter(List<ChatMsgBean> list, Context context) {
        super(list, context);
    }

    public CommentListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse. The row is inflated, its holder is
        // built once and stored in the tag, so later calls with a reused view skip the view
        // lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_comment_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        initView(position, convertView, viewHolder);
        return convertView;
    }

    /**
     * Reads list.get(position) for each field, so position must lie inside the current list.
     */
    public void initView(final int position, View convertView, ViewHolder viewHolder) {
        viewHolder.itemUserName.setText(list.get(position).username);
        // EmojiManager.parse receives the raw content together with the text view's current text
        // size in pixels.
        viewHolder.itemContentText.setText(EmojiManager.parse(list.get(position).content,
                viewHolder.itemContentText.getTextSize()));
        // The avatar is cropped by GlideCircleTransform, and head_close_live is shown if the load
        // fails.
        Glide.with(context).load(list.get(position).avatar).apply(new RequestOptions()
                .transform(new GlideCircleTransform(context)).error(R.mipmap.head_close_live)).into(viewHolder.itemUserIcon);
    }

    static class ViewHolder {
        @BindView(R.id.item_user_icon)
        ImageView itemUserIcon;
        @BindView(R.id.item_user_name)
        TextView itemUserName;
        @BindView(R.id.toBa)
        RelativeLayout rowLayout;
        @BindView(R.id.item_content_text)
        TextView itemContentText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Appends to the end of the shared list and does not refresh any view itself.
     */
    public void addMessage(ChatMsgBean message) {
        list.add(message);
    }


    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onHeadClick(View view, int position);
    }
}
