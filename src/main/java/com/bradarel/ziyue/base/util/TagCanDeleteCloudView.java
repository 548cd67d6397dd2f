/*
 * Custom ViewGroup that shows a list of strings as tag views, wrapped across rows or, in
 * single-line mode, cut off by a trailing end text. setTags inflates one TextView per string and
 * marks it with a view tag. onMeasure measures the children, adds the end text in single-line
 * mode, and then positions every child itself through the single-line or multi-line helper, which
 * also returns the content height; onLayout does nothing. A click on a tag reports its index to
 * the listener, and a click on the end text reports -1. Styling comes from TagCloudView styleable
 * attributes read once in the constructor.
 */
package com.bradarel.ziyue.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.ziyue.R;

import java.util.List;

public class TagCanDeleteCloudView extends ViewGroup {

    private static final String TAG = TagCloudView.class.getSimpleName();

    private static final boolean DEFAULT_CAN_TAG_CLICK = true;
    private static final String DEFAULT_END_TEXT_STRING = " … ";
    private static final boolean DEFAULT_SHOW_END_TEXT = true;
    private static final boolean DEFAULT_SHOW_RIGHT_IMAGE = false;
    /**
     * Tags and the end text are cast to TextView after inflation, so any replacement layout must
     * have a TextView root.
     */
    private static final int DEFAULT_TAG_RESID = R.layout.item_can_delete_tag;
    private static final boolean DEFAULT_SINGLE_LINE = false;
    private static final int DEFAULT_TEXT_COLOR = 0xFFFFFFFF; // White Color
    private static final int DEFAULT_TEXT_SIZE = 10;
    private static final int DEFAULT_TEXT_BACKGROUND = R.drawable.tag_background;
    /**
     * These fallbacks are used as raw pixel counts, because getDimensionPixelSize returns the
     * default value unchanged when the attribute is absent.
     */
    private static final int DEFAULT_TEXT_BORDER_HORIZONTAL = 8;
    private static final int DEFAULT_TEXT_BORDER_VERTICAL = 5;
    private static final int DEFAULT_VIEW_BORDER = 0;



    //  常量 --------------------------------------------start
    private static final int TYPE_TEXT_NORMAL = 1;
    //  常量 --------------------------------------------end

    //  标签和 image 和 endText --------------------------------------start
    private List<String> tags;

    /**
     * Right-side image: the single-line pass places it only when it is non-null, and imageWidth is
     * subtracted from the room left for tags.
     */
    private ImageView imageView = null;
    private int imageWidth;
    private int imageHeight;
    /**
     * Measured end text size; the width is reset to 0 when every tag fits, so the overflow test
     * stops reserving room for it.
     */
    private int endTextWidth = 0;
    private int endTextHeight = 0;
    private TextView endText = null;
    private OnTagClickListener onTagClickListener;
    //  标签和 image 和 endText -------------------------------------End


    //  mAttribute -------------------------------------- start
    private int mTagColor;//标签颜色
    private int mBackground;//标签背景
    private int mViewBorder;//整个布局边缘距离
    private int mTagBorderHor;//标签之间横向的间隔
    private int mTagBorderVer;//标签之间竖向的间隔

    private boolean mCanTagClick;//标签是否可以点击
    private boolean mSingleLine;//标签是否单行内显示

    private boolean mShowRightImage;//是否展示右边的图片信息
    private boolean mShowEndText;//是否展示 endText

    private String endTextString;//默认填充的末尾字符

    private int mTagResId;//可自定义布局文件
    //  mAttribute -------------------------------------- end
    private LayoutInflater mInflater;

    /**
     * Size parts of the last measure specs; the layout helpers use sizeWidth as the right edge for
     * wrapping and truncation.
     */
    private int sizeWidth;
    private int sizeHeight;


    public TagCanDeleteCloudView(Context context) {
        this(context, null);
    }

    public TagCanDeleteCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every attribute is read into a field here, and the TypedArray is recycled only after the
     * last read.
     */
    public TagCanDeleteCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);

        // Load attributes (indices into R.styleable.TagCloudView)
        @SuppressLint("CustomViewStyleable")
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.TagCloudView, defStyleAttr, defStyleAttr);
        mTagColor = a.getColor(R.styleable.TagCloudView_tcvTextColor, DEFAULT_TEXT_COLOR);
        mBackground = a.getResourceId(R.styleable.TagCloudView_tcvBackground, DEFAULT_TEXT_BACKGROUND);
        mViewBorder = a.getDimensionPixelSize(R.styleable.TagCloudView_tcvBorder, DEFAULT_VIEW_BORDER);
        mTagBorderHor = a.getDimensionPixelSize(R.styleable.TagCloudView_tcvItemBorderHorizontal, DEFAULT_TEXT_BORDER_HORIZONTAL);//左右之间的间距
        mTagBorderVer = a.getDimensionPixelSize(R.styleable.TagCloudView_tcvItemBorderVertical, DEFAULT_TEXT_BORDER_VERTICAL);//上下之间的间距

        mCanTagClick = a.getBoolean(R.styleable.TagCloudView_tcvCanTagClick, DEFAULT_CAN_TAG_CLICK);
        mSingleLine = a.getBoolean(R.styleable.TagCloudView_tcvSingleLine, DEFAULT_SINGLE_LINE);

        mShowRightImage = a.getBoolean(R.styleable.TagCloudView_tcvShowRightImg, DEFAULT_SHOW_RIGHT_IMAGE);
        mShowEndText = a.getBoolean(R.styleable.TagCloudView_tcvShowEndText, DEFAULT_SHOW_END_TEXT);

        // May be null; initSingleLineView falls back to DEFAULT_END_TEXT_STRING when it is null or
        // empty.
        endTextString = a.getString(R.styleable.TagCloudView_tcvEndText);
        mTagResId = a.getResourceId(R.styleable.TagCloudView_tcvTagResId, DEFAULT_TAG_RESID);

        a.recycle();
    }

    /**
     * Returning true takes the gesture away from the children, so their click listeners never fire
     * in single-line, non-clickable mode.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 单行且标签不可点击时拦截触摸事件
        return (!mCanTagClick && mSingleLine) || super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        sizeHeight = MeasureSpec.getSize(heightMeasureSpec);


        // Children must be measured first, because both helpers read each child's measured width
        // and height.
        measureChildren(widthMeasureSpec, heightMeasureSpec);


        // Adds a freshly measured end text after the tags, so it is the last child while the
        // single-line pass runs.
        initSingleLineView(widthMeasureSpec, heightMeasureSpec);


        // ///////////////////////////////
        //  Calculate width and height
        // ///////////////////////////////
        int width = 0;
        // This starting height is kept only when no child is left to lay out; otherwise the
        // helpers replace it with a value based on the first child's height.
        int height = mTagBorderVer;
        int x = width;
        if (mSingleLine) {    //单行
            height = getSingleTotalHeight(x, height);
        } else {             //多行
            height = getMultiTotalHeight(x, height);
        }

        // Width always takes the spec size, even under AT_MOST or UNSPECIFIED; height uses the
        // computed content height unless the parent fixed it exactly.
        setMeasuredDimension(sizeWidth, heightMode == MeasureSpec.EXACTLY ? sizeHeight : height);
    }


    /**
     * Positions are already assigned during onMeasure by the two helpers, so nothing is done here.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }


    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return super.generateLayoutParams(attrs);
    }

    /**
     * 初始化单行
     */
    private void initSingleLineView(int widthMeasureSpec, int heightMeasureSpec) {

        // The end text is created only in single-line mode with end text enabled; multi-line mode
        // never creates one.
        if (mSingleLine && this.mShowEndText) {// End text
            // The end text added by the previous measure is replaced, not kept beside the new one.
            removeView(this.endText);
            this.endText = (TextView) mInflater.inflate(mTagResId, null);
            if (mTagResId == DEFAULT_TAG_RESID) {
                endText.setBackgroundResource(mBackground);
                endText.setTextColor(mTagColor);
            }
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            endText.setLayoutParams(layoutParams);
            // Missing or empty custom text falls back to the default ellipsis string.
            endText.setText(this.endTextString != null && !this.endTextString.equals("") ? this.endTextString :DEFAULT_END_TEXT_STRING);
            measureChild(endText, widthMeasureSpec, heightMeasureSpec);
            endTextHeight = endText.getMeasuredHeight();
            endTextWidth = endText.getMeasuredWidth();
            // It has no view tag, which keeps it out of getTextTotalWidth and out of the tag
            // branch of the single-line loop.
            addView(endText);

            endText.setOnClickListener(new OnClickListener() {   //最后的文字
                @Override
                public void onClick(View v) {
                    if (TagCanDeleteCloudView.this.onTagClickListener != null) {
                        // -1 tells the listener that the end text, not a tag, was clicked.
                        TagCanDeleteCloudView.this.onTagClickListener.onTagClick(-1);
                    }
                }
            });
        }
    }


    /**
     * 布局单行
     */
    private int getSingleTotalHeight(int x, int height) {
        int left = x + mViewBorder;
        int width = getTextTotalWidth();
        // If all tags fit beside the image, the end text is dropped. Example: with sizeWidth 300,
        // hor 8, border 0 and three tags of 100, the total of 316 is not below 300, so the end
        // text stays.
        if (width < this.sizeWidth - imageWidth) {
            removeView(this.endText);
            this.endText = null;
            endTextWidth = 0;
        }

        // Every child advances left, but only views tagged TYPE_TEXT_NORMAL are placed inside the
        // loop; the end text is placed after it.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childTextWidth = child.getMeasuredWidth();
            int childTextHeight = child.getMeasuredHeight();
            if (i == 0) {
                left += childTextWidth;
                // The row bottom comes from the first child only, so every view on the line shares
                // that bottom edge.
                height = childTextHeight + mViewBorder;
            } else {
                left += (mTagBorderHor + childTextWidth);   //第一个标签以后前面的标签的左边坐标
            }

            if (child.getTag() != null && ((Integer) child.getTag()) == TYPE_TEXT_NORMAL) {
                // Stops at the first tag that leaves no room for the gap, the borders, the end
                // text and the image. Trace with end text 20, ver 5 and the tags above: left
                // becomes 100, then 208, then 316; 316+28 >= 300 breaks, and the third tag is not
                // placed.
                if((left + mTagBorderHor + mViewBorder + mViewBorder + endTextWidth + imageWidth) >= this.sizeWidth){    //一行放不下时停止
                    // Backing off by the tag width leaves left one horizontal gap past the last
                    // placed tag (316 becomes 216), which is where the end text starts.
                    left -= (mViewBorder + childTextWidth);
                    break;
                }
                // Each tag ends at left shifted by mTagBorderVer; in the trace the second tag
                // spans 113 to 213.
                child.layout(left - childTextWidth +mTagBorderVer, height - childTextHeight, left + mTagBorderVer, height);
            }
        }

        if (endText != null) {
            // The end text follows at left plus border plus mTagBorderVer, which is 221 to 241 in
            // the trace.
            endText.layout(left + mViewBorder + mTagBorderVer, height - endTextHeight,
                    left + mViewBorder + mTagBorderVer + endTextWidth, height);
        }
        //根据右边的图片设置右边的位置
        height = height + mViewBorder;
        if (imageView != null) {
            // The image is right-aligned inside the border and centred vertically on the line
            // height.
            imageView.layout(sizeWidth - imageWidth - mViewBorder,
                    (height - imageHeight) / 2,
                    sizeWidth - mViewBorder,
                    (height - imageHeight) / 2 + imageHeight
            );
        }
        // With children present, this is the first child's height plus two borders.
        return height;
    }

    /**
     * 布局多行
     */
    private int getMultiTotalHeight(int x, int height) {
        int left = x;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childTextWidth = child.getMeasuredWidth();
            int childTextHeight = child.getMeasuredHeight();
            // left becomes the right edge of this child if it stays on the current row; the border
            // is the only gap added between tags.
            left += (mViewBorder +  childTextWidth);
            if (i == 0) {
                height = childTextHeight + mViewBorder;                        //顶表格的高度 + 顶距离
            }

            // Wrap test: trace with width 200, border 0, hor 8, ver 5 and tags of 80x30. left
            // reaches 80 and 160, which fit; at 240, 248 > 200 wraps the third tag.
            if((left + mTagBorderHor + mViewBorder) > this.sizeWidth) {        //超过右边的距离就换行
                left = mViewBorder;                                     //左边初始边距
                // The new row's bottom adds the gap plus this child's height, so a row is sized by
                // the tag that wraps into it: 30+5+30 = 65 in the trace.
                height = height + mTagBorderVer + childTextHeight;      //行间距
                // The wrapped tag is placed at the start of the row (8 to 88), and left then
                // becomes its right edge for the next tag.
                child.layout(left+mTagBorderHor, height - childTextHeight, left + childTextWidth+mTagBorderHor, height);
                left += childTextWidth;
            } else {
                // Same-row tags end at left+hor; the first two tags in the trace sit at 8 to 88
                // and 88 to 168.
                child.layout(left - childTextWidth+mTagBorderHor, height - childTextHeight, left+mTagBorderHor, height);
            }
        }
        // The bottom border is added once; with no children the result is mTagBorderVer plus the
        // border.
        return height + mViewBorder;
    }

    /**
     * 得到单行情况下标签的总宽度（含头尾边距）
     */
    private int getTextTotalWidth() {

        int textTotalWidth;

        if(getChildCount() == 0){
            textTotalWidth = 0;
        } else {
            int width = 0;
            for (int i=0; i<getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getTag() != null && ((Integer) child.getTag()) == TYPE_TEXT_NORMAL) {
                    width += child.getMeasuredWidth()+mViewBorder;
                }
            }
            // Untagged views such as the end text are skipped. Each tag adds its width plus the
            // border, and two horizontal gaps are added once: three tags of 100 with border 0 and
            // hor 8 give 316.
            textTotalWidth = mTagBorderHor * 2 + width;
        }

        return textTotalWidth;
    }


    /**
     * 设置标签
     *
     * @param tags 设置 Tag
     */
    public void setTags(final List<String> tags) {
        // Kept so that singleLine can rebuild the same list.
        this.tags = tags;
        // Clears the old tags and any end text; null or empty input leaves the view empty.
        this.removeAllViews();
        if (this.tags != null && this.tags.size() > 0) {
            for (int i = 0; i < this.tags.size(); i++) {
                // Inflated without a parent, so explicit WRAP_CONTENT params are set below; the
                // layout root must be a TextView.
                TextView child = (TextView) mInflater.inflate(mTagResId, null);
                // Colour and background attributes apply only with the default layout; a custom
                // layout keeps its own styling.
                if (mTagResId == DEFAULT_TAG_RESID) {
                    child.setBackgroundResource(mBackground);
                    child.setTextColor(mTagColor);
                }
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                child.setLayoutParams(layoutParams);
                child.setText(this.tags.get(i));
                // This marker is how the single-line helpers tell tags apart from the end text.
                child.setTag(TYPE_TEXT_NORMAL);
                // The captured index is what onTagClick reports, and it matches the position in
                // the list passed here.
                final int finalI = i;
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TagCanDeleteCloudView.this.onTagClickListener != null) {
                            TagCanDeleteCloudView.this.onTagClickListener.onTagClick(finalI);
                        }
                    }
                });
                this.addView(child);
            }
        }
        postInvalidate();
    }

    /**
     * Rebuilds the children from the stored list so that the next measure uses the new mode; with
     * no stored tags it only clears the view.
     */
    public void singleLine(boolean singleLine){
        this.mSingleLine = singleLine;
        this.setTags(this.tags);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Receives the tag's list index, or -1 for the end text.
     */
    public interface OnTagClickListener {
        void onTagClick(int selectPosition);
    }

}
