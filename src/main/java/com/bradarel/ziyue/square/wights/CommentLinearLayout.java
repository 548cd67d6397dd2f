/*
 * Shows comment entries as child TextViews, one per entry, each reading "nickname:content" with a
 * tappable nickname span and a tappable content span. setList clears and rebuilds every row
 * through initView, which stores the row index as the TextView tag, attaches spans and a
 * long-press listener, and registers tvOverFlowed to compute a hard-wrapped copy of the text after
 * layout. Taps go to the OnUserClickListener with groupPos and that tag, so both must be set
 * before rows are touched. The static ToDBC and stringFilter helpers turn full-width punctuation
 * into ASCII.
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
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.square.bean.CommitBean;
import com.llkj.tools.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class CommentLinearLayout extends LinearLayout {
    Context context;
    /**
     * Nickname span color, parsed by Color.parseColor on each draw, so a malformed string fails
     * when drawn, not in setNameColor.
     */
    String nameColor = "#ffffff";
    String contextColor = "#989A9A";
    /**
     * Sent unchanged as the pos argument of every listener callback; defaults to 0.
     */
    int groupPos = 0;

    public void setNameColor(String nameColor){
        this.nameColor = nameColor;
    };

    public CommentLinearLayout(Context context) {
        super(context);
        this.context = context;
    }

    public CommentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CommentLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * Entries from the last setList; the index in each row tag and callback points into this list.
     */
    List<CommitBean.DataBean.ParamsBean.BroadcastCommentBean.ParentBroadBean> list = new ArrayList<>();

    /**
     * Drops old entries and child views, then builds one row per entry in order. An empty list
     * leaves the layout empty; a null one throws from addAll after the old rows are gone.
     */
    public void setList(List<CommitBean.DataBean.ParamsBean.BroadcastCommentBean.ParentBroadBean> tempList) {
        list.clear();
        removeAllViews();
        list.addAll(tempList);
        for (int postion = 0; postion < list.size(); postion++) {
            ViewHolder holder = new ViewHolder();
            initView(holder, postion);
        }
    }

    /**
     * Returns 0 for every position, so each row is laid out as a plain nickname-and-content
     * comment.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Builds row postion and appends it. Any exception, such as a null comment when its uid is
     * read below, is printed and that row is left out while later rows still build.
     */
    public void initView(final ViewHolder holder, final int postion) {
        try {
            if (getItemViewType(postion) == 0) {
                String contentname = "";
                String id = list.get(postion).getComment().getUid();

                if (id .equals(AppState.getInstance().getUserId())) {
                    contentname = list.get(postion).getComment() == null ? "" : list.get(postion).getComment().getNickname();
                } else {
                    contentname = list.get(postion).getComment() == null ? "" : list.get(postion).getComment().getNickname();
                }
                String mohao = ":";
                String content =  list.get(postion).getBcContent();

                // The spans and long-press listener read the index back from the touched view to
                // report which entry was hit.
                holder.userPinglun.setTag(postion);
                holder.userPinglun.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                // Registered before the text is set, but runs only after the next layout, once the
                // row has a width.
                tvOverFlowed(holder.userPinglun, contentname + mohao + content, new OnBaseDataListener<StringBuilder>() {
                    @Override
                    public void onNewData(StringBuilder sb) {
                        wrappedText = sb.toString();
                    }

                    @Override
                    public void onError(String errorCode) {

                    }
                });


                // For "Amy" and "hi" the text is "Amy:hi": Clickable covers 0..3 ("Amy") and
                // Clickable2 covers 3..6 (":hi"), so the colon belongs to the content tap.
                SpannableString spanableInfo = new SpannableString(contentname + mohao + content);
                spanableInfo.setSpan(new Clickable(), 0, contentname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanableInfo.setSpan(new Clickable2(), contentname.length(), (contentname + mohao + content).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.userPinglun.setText(spanableInfo);
                holder.userPinglun.setMovementMethod(LinkMovementClickMethod.getInstance());
                addView(holder.userPinglun);
            } else {
                String friend = "";
                String name1 = "111";
                String name2 = "2222";
                if (name1.equals(name2)) {
                    friend = "我";
                } else {
                    friend = "隔壁老王的老婆";
                }
                String reply = "@隔壁老吴:过来吃饭吗?";
                holder.userPinglun.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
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
                spanableInfo.setSpan(new Clickable(), 0, friend.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanableInfo.setSpan(new Clickable1(), friend.length() + 1, (friend + reply).indexOf(":"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanableInfo.setSpan(new Clickable2(), (friend + reply).indexOf(":"), (friend + reply).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.userPinglun.setText(spanableInfo);
                holder.userPinglun.setMovementMethod(LinkMovementClickMethod.getInstance());
                addView(holder.userPinglun);
            }
            // Long press reports the row through longLunItemListener; returning false marks the
            // long press as not consumed.
            holder.userPinglun.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnUserClickListener.longLunItemListener(v, groupPos,(Integer)v.getTag());
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nickname span: a tap calls oneListener with groupPos and the tag index. updateDrawState does
     * not call super, so it draws in nameColor without an underline.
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
     * Reports through twoListener and draws in nameColor.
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
     * Each row gets its own full-width TextView with DensityUtils.dp2px(context, 2) margins above
     * and below.
     */
    class ViewHolder {
        public TextView userPinglun;

        ViewHolder() {
            userPinglun = new TextView(context);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtils.dp2px(context,2), 0, DensityUtils.dp2px(context,2));
            userPinglun.setLayoutParams(layoutParams);
        }
    }

    /**
     * Hands onDataListener a copy of text with newlines inserted where the row width is exceeded;
     * nothing is reported when the text fits.
     */
    private void tvOverFlowed(final TextView textView, final String text, final OnBaseDataListener<StringBuilder> onDataListener) {
        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (text != null) {
                    String textTemp = text.replace("\n", "");


                    // Removing itself on the first call makes the wrap run once per TextView,
                    // though later layouts still fire events.
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    textView.getHeight();
                    double textShowWidth = (double) textView.getWidth();
                    // Measures the spanned text now on the view, while the wrap below walks text
                    // with its newlines stripped.
                    double textWidth = textView.getPaint().measureText(textView.getText().toString());
                    if (textWidth >= textShowWidth) {
                        char[] textCharArray = textTemp.toCharArray();
                        float drawedWidth = 0;
                        StringBuilder sb = new StringBuilder(textTemp);
                        int inserted = 0;
                        // drawedWidth sums widths since the last break. With a 100px row and 30px
                        // characters it reaches 120 after index 3, so at i = 4 a newline goes
                        // before index 3.
                        for (int i = 0; i < textCharArray.length; i++) {
                            float charWidth = textView.getPaint().measureText(textCharArray, i, 1);
                            if (drawedWidth > textShowWidth) {
                                // i - 1 is the character that crossed the width; inserted shifts
                                // it past newlines already placed in sb.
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
     * first and only strips characters up to the ASCII space, so a leading 12288 survives and ends
     * as an ordinary space.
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
