/*
 * Lays out one ImageView per comment in a vertical stack of horizontal rows, with col items per
 * row. col comes from the numColumns attribute and defaults to 1. setList sorts the comments with
 * SquareTimeComparator, drops the previous rows and views, and then appends a launcher-icon image
 * for each comment through addChild. addChild places each new view in the last row, creating that
 * row when the view starts it, and gives every item equal weight so that a row's width is split
 * evenly.
 */
package com.bradarel.ziyue.mall.wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.square.bean.CommentListBean;
import com.bradarel.ziyue.square.utils.SquareTimeComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MGridView extends LinearLayout {

    private Context context;
    /**
     * col is the number of items per row. row is recomputed on each addChild as the number of rows
     * needed so far.
     */
    private int row;
    private int col;
    private List<View> viewList;
    ImageView iv;
    List<CommentListBean> list=new ArrayList<>();
    public MGridView(Context context) {
        this(context, null);
    }

    public MGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        viewList = new ArrayList<View>();
        setOrientation(LinearLayout.VERTICAL);//设置为垂直才能按照行列排序
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.mGridView);
        // numColumns must be positive, because the modulo in addChild throws ArithmeticException
        // when col is 0.
        col = a.getInteger(R.styleable.mGridView_numColumns, 1);
        a.recycle();

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setList(List<CommentListBean> comments) {
        // The caller's list is sorted in place before it is copied. An empty list leaves this view
        // with no rows.
        Collections.sort(comments,new SquareTimeComparator());
        list.clear();
        removeAllViews();
        viewList.clear();
        list.addAll(comments);
        for (int postion = 0; postion <list.size() ; postion++) {
            bindView(postion);
        }
    }

    private void bindView(int postion) {
        iv=new ImageView(context);
        iv.setImageResource(R.mipmap.ic_launcher);
        addChild(iv);
    }

    public void addChild(View view){
        viewList.add(view);
        int size = viewList.size();
        // Rows needed for size items: with col=3, size 4 gives ceil(4/3)=2 rows, and
        // nCol=(4-1)%3=0, so the fourth view becomes the first cell of row 2.
        row = (int) Math.ceil(size/(col*1.0));
        int nCol = (size-1)%col;
        boolean needAdd=false;
        // Only the last row (i==row) is touched, because earlier rows are already full.
        for (int i = 1; i <= row; i++) {
            if(i==row){
                // getChildAt returns null when the last row does not exist yet, which means this
                // view starts a new row. That row is built here and added after the view is placed
                // in it.
                LinearLayout layout=(LinearLayout)this.getChildAt(i-1);
                if(layout==null){
                    needAdd=true;
                    layout=new LinearLayout(context);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
                    layout.setLayoutParams(params);
                }
                // The view is added once, when j reaches nCol. Views arrive in order, so the row
                // already holds the nCol views before it.
                for (int j = 0; j <col ; j++) {
                    if(j==nCol){
                        // Zero width with weight 1 splits the row width equally among its views.
                        LayoutParams params=new LayoutParams(0,LayoutParams.WRAP_CONTENT,1);
                        params.gravity= Gravity.CENTER;
                        view.setLayoutParams(params);
                        layout.addView(view);
                    }
                }
                if(needAdd){
                    this.addView(layout);
                }
            }
        }
    }

}
