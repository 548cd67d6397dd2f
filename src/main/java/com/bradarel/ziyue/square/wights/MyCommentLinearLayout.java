/*
 * Shows at most four child TextViews for a broadcast's comments: up to three comment rows, sorted
 * with MySquareTimeComparator, then a "..." row when a fourth entry exists. Plain comments read
 * "nickname:content"; replies read "nickname@replyName:content" with a third tappable span on the
 * replied-to name. setList sorts and rebuilds rows through initView, which tags each row with its
 * index and registers tvOverFlowed to compute a wrapped copy after layout. Taps and long presses
 * go to the OnUserClickListener with groupPos and that index.
 */
package com.bradarel.ziyue.square.wights;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.square.bean.SquareListBean;
import com.bradarel.ziyue.square.utils.MySquareTimeComparator;
import com.llkj.tools.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class MyCommentLinearLayout extends LinearLayout {
    Context context;
    String nameColor = "#333333";
    String contextColor = "#999999";
    /**
     * Passed unchanged as the pos argument of every listener callback; defaults to 0.
     */
    int groupPos = 0;

    public void setNameColor(String nameColor){
        this.nameColor = nameColor;
    };

    public MyCommentLinearLayout(Context context) {
        super(context);
        this.context = context;
    }

    public MyCommentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyCommentLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setContextColor(String contextColor) {
        this.contextColor = contextColor;
    }

    public void setGroupPos(int groupPos) {
        this.groupPos = groupPos;
    }

    /**
     * Holds every entry from the last non-null setList in sorted order, though only the first
     * three are drawn; row tags index into it.
     */
    List<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean.BroadcastCommentListBean> list = new ArrayList<>();

    /**
     * Sorts tempList in place, so the caller's list is reordered too. A null list changes nothing
     * and keeps the old rows. With six entries the loop builds rows 0, 1 and 2, makes row 3 the
     * "..." row and stops, giving four children; with three entries there is no "..." row.
     */
    public void setList(List<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean.BroadcastCommentListBean> tempList) {
        if (tempList!=null){
            Collections.sort(tempList,new MySquareTimeComparator());
            list.clear();
            removeAllViews();
            list.addAll(tempList);
            for (int postion = 0; postion < list.size(); postion++) {
                ViewHolder holder = new ViewHolder();
                initView(holder, postion);
                if (postion==3){
                    break;
                }
            }
        }

    }

    /**
     * Type 1 marks a reply, an entry whose getParentBroad is non-null; plain comments are type 0.
     */
    public int getItemViewType(int position) {
        return list.get(position).getParentBroad() == null ? 0 : 1;
    }

    public void initView(final ViewHolder holder, final int postion) {
        try {
            // Row 3 is the "..." row whatever its data holds; it gets no tag, spans or long-press
            // listener, so touching it reports nothing.
            if (postion==3){
                SpannableString spanableInfo = new SpannableString("...");
                holder.userPinglun.setText(spanableInfo);
                holder.userPinglun.setMovementMethod(LinkMovementClickMethod.getInstance());
                addView(holder.userPinglun);
            }else {
                if (getItemViewType(postion) == 0) {
                    String contentname = "";
                    // A null userId throws here and the catch below drops the row; a null comment
                    // compares as "" and yields an empty nickname.
                    String id =AppState.getInstance().getUserId();
                    if (id .equals(list.get(postion).getComment() == null ? "" : list.get(postion).getComment().getUid())) {
                        contentname = list.get(postion).getComment() == null ? "" : list.get(postion).getComment().getNickname();
                    } else {
                        contentname = list.get(postion).getComment() == null ? "" : list.get(postion).getComment().getNickname();
                    }
                    String mohao = ":";
                    // A null content is concatenated as the text "null".
                    String content =  list.get(postion).getBcContent();
                    // The spans and long-press listener read this index back from the touched view
                    // to report which entry was hit.
                    holder.userPinglun.setTag(postion);
                    holder.userPinglun.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                    tvOverFlowed(holder.userPinglun, contentname + mohao + content, new OnBaseDataListener<StringBuilder>() {
                        @Override
                        public void onNewData(StringBuilder sb) {
                            wrappedText = sb.toString();
                        }

                        @Override
                        public void onError(String errorCode) {

                        }
                    });


                    // Here the nickname span includes the colon: for "Amy:hi", Clickable covers
                    // 0..4 ("Amy:") and Clickable2 covers 4..6 ("hi"). With an empty nickname the
                    // text is ":hi" and Clickable covers only the colon.
                    SpannableString spanableInfo = new SpannableString(contentname + mohao + content);
                    spanableInfo.setSpan(new Clickable(), 0, contentname.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanableInfo.setSpan(new Clickable2(), contentname.length()+1, (contentname + mohao + content).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.userPinglun.setText(spanableInfo);
                    holder.userPinglun.setMovementMethod(LinkMovementClickMethod.getInstance());
                    addView(holder.userPinglun);
                } else {
                    String friend = "";
                    String id =AppState.getInstance().getUserId();
                    if (id .equals(list.get(postion).getComment() == null ? "" : list.get(postion).getComment().getUid())) {
                        friend = list.get(postion).getComment() == null ? "" : list.get(postion).getComment().getNickname();
                    } else {
                        friend = list.get(postion).getComment() == null ? "" : list.get(postion).getComment().getNickname();
                    }
                    // A null getReply throws here and the catch drops that row; otherwise the text
                    // is friend + "@" + replied nickname + ":" + content.
                    String reply = "@"+list.get(postion).getReply().getNickname()+":"+list.get(postion).getBcContent();
                    // Reply rows use the colorWhite resource as the pressed highlight instead of
                    // transparent.
                    holder.userPinglun.setHighlightColor(context.getResources().getColor(R.color.colorWhite));
                    holder.userPinglun.setTag(postion);
                    tvOverFlowed(holder.userPinglun, friend + reply, new OnBaseDataListener<StringBuilder>() {
                        @Override
                        public void onNewData(StringBuilder sb) {
                            wrappedText = sb.toString();
                        }

                        @Override
                        public void onError(String errorCode) {

                        }
                    });
                    SpannableString spanableInfo = new SpannableString(friend + reply);
                    // For "Amy@Bo:ok", Clickable is 0..3 ("Amy"), Clickable1 is 4..7 ("Bo:"),
                    // which skips the "@", and Clickable2 is 7..9 ("ok"). The boundaries come from
                    // the nickname lengths, so a colon inside either nickname does not move them.
                    int nameEnd = (friend + "@" + list.get(postion).getReply().getNickname() + ":").length();
                    spanableInfo.setSpan(new Clickable(), 0, friend.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanableInfo.setSpan(new Clickable1(), friend.length() + 1, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanableInfo.setSpan(new Clickable2(), nameEnd, (friend + reply).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.userPinglun.setText(spanableInfo);
                    holder.userPinglun.setMovementMethod(LinkMovementClickMethod.getInstance());
                    addView(holder.userPinglun);
                }
                // Long press reports the row through longLunItemListener; returning false marks it
                // as not consumed.
                holder.userPinglun.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mOnUserClickListener.longLunItemListener(v, groupPos,(Integer)v.getTag());
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Commenter-name span: a tap calls oneListener with groupPos and the tag index.
     * updateDrawState does not call super, so it draws in nameColor without an underline.
     */
    class Clickable extends ClickableSpan {
        @Override
        public void onClick(View view) {
            mOnUserClickListener.oneListener(view,groupPos,(Integer)view.getTag());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor(nameColor));
        }
    }

    /**
     * Reply-name span: taps go to twoListener; it shares nameColor with the commenter name.
     */
    class Clickable1 extends ClickableSpan {
        @Override
        public void onClick(View view) {
            mOnUserClickListener.twoListener(view,groupPos,(Integer) view.getTag());

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor(nameColor));
        }
    }

    /**
     * Content span: taps go to pingLunItemListener, drawn in contextColor.
     */
    class Clickable2 extends ClickableSpan {
        @Override
        public void onClick(View view) {
            mOnUserClickListener.pingLunItemListener(view,groupPos,(Integer) view.getTag());

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor(contextColor));
        }
    }


    /**
     * text_color_666 shows only where no span applies: the "@" between the first two spans of a
     * reply row, and the "..." row. Margins are DensityUtils.dp2px(context, 2) above and below.
     */
    class ViewHolder {
        public TextView userPinglun;

        ViewHolder() {
            userPinglun = new TextView(context);
            userPinglun.setTextColor(context.getResources().getColor(R.color.text_color_666));
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtils.dp2px(context,2), 0, DensityUtils.dp2px(context,2));
            userPinglun.setLayoutParams(layoutParams);
        }
    }

    /**
     * After the row's first layout, builds a copy of text with newlines where the width runs out
     * and hands it to onDataListener.
     */
    private void tvOverFlowed(final TextView textView, final String text, final OnBaseDataListener<StringBuilder> onDataListener) {
        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (text != null) {
                    String textTemp = text.replace("\n", "");


                    // Unregistering on the first call means the wrap is computed once per
                    // TextView.
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    textView.getHeight();
                    double textShowWidth = (double) textView.getWidth();
                    double textWidth = textView.getPaint().measureText(textView.getText().toString());
                    // Text narrower than the row produces no callback, leaving wrappedText
                    // unchanged.
                    if (textWidth >= textShowWidth) {
                        char[] textCharArray = textTemp.toCharArray();
                        float drawedWidth = 0;
                        StringBuilder sb = new StringBuilder(textTemp);
                        int inserted = 0;
                        // Example: 80px row, 25px characters. The sum is 100 after index 3, so at
                        // i = 4 a newline is inserted at index 3 + inserted and counting restarts.
                        for (int i = 0; i < textCharArray.length; i++) {
                            float charWidth = textView.getPaint().measureText(textCharArray, i, 1);
                            if (drawedWidth > textShowWidth) {
                                sb.insert(i - 1 + inserted, "\n");
                                inserted++;
                                drawedWidth = 0;
                            }
                            drawedWidth += charWidth;
                        }
                        onDataListener.onNewData(sb);
                    }
                }
            }
        });
    }

    /**
     * 功能：全角符号转半角
     */
    public static String ToDBC(String input) {
        // Maps 12288 to 32 and shifts each character strictly between 65280 and 65375 down by
        // 65248, so 65281 becomes 33; others pass through.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) //全角空格
            {
                c[i] = (char) 32;
                continue;
            }

            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }

        return new String(c);
    }

    /**
     * Swaps four full-width marks for ASCII, deletes 『 and 』, trims, then applies ToDBC. Trim runs
     * first and only strips characters up to the ASCII space, so a leading 12288 ends as an
     * ordinary space.
     */
    public static String stringFilter(String source) {
        source = source.replaceAll("【", "[");
        source = source.replaceAll("】", "]");
        source = source.replaceAll("！", "!");
        source = source.replaceAll("：", ":");
        String regEx = "[『』]"; // 清除掉特殊字符
        Pattern p = Pattern.compile(regEx);
        source = p.matcher(source).replaceAll("").trim();
        source = ToDBC(source);
        return source;
    }


    /**
     * pos is this layout's groupPos in every call from this class; item is the row index within
     * list.
     */
    public interface OnUserClickListener {
        void oneListener(View view, int pos, int item);

        void twoListener(View view, int pos, int item);

        void pingLunItemListener(View view, int pos, int item);

        void longLunItemListener(View view, int pos, int item);

    }

    /**
     * The spans and long-press listener call this listener directly, so it has to be set before
     * any row can be tapped.
     */
    public void setmOnUserClickListener(OnUserClickListener mOnUserClickListener) {
        this.mOnUserClickListener = mOnUserClickListener;
    }

    OnUserClickListener mOnUserClickListener;

    /**
     * Last wrapped string from a row's layout callback; each overflowing row overwrites it.
     */
    String wrappedText = "";
}
