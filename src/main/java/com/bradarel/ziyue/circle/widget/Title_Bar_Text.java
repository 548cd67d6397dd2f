/*
 * Gives the same title bar behaviour as Title_Bar but inflates titlebartext_layout. After
 * inflation it keeps references to the centre text, right text and left image; the setters fill
 * and reveal them, and two listener interfaces forward clicks on the left image and right text.
 * Both constructors run initview before returning, so the views are ready before any setter is
 * called.
 */
package com.bradarel.ziyue.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradarel.ziyue.R;

public class Title_Bar_Text extends LinearLayout {

	private TextView mText_view_center;
	private TextView mText_view_right;
	private ImageView mImage_view_left;

	private OnLeftImageClickListener leftImageClickListener;
	private OnRightTextClickListener RightTextClickListener;

	/*
	 * 如果直接在代码中实例化此自定义布局的话执行这个方法；
	 */
	public Title_Bar_Text(Context context) {
		super(context);
		initview(context, null);
	}

	/*
	 * 如果是通过layout xml 使用此自定义布局的话那么执行这个构造；
	 */
	public Title_Bar_Text(Context context, AttributeSet attrs) {
		super(context, attrs);
		initview(context, attrs);
	}

	private void initview(Context context, AttributeSet attrs) {

		// 将布局加载下来，并且加入到此布局中；
		View view = View.inflate(context, R.layout.titlebartext_layout, this);
		// Each findViewById returns null when the ID is missing from titlebartext_layout. A null
		// left image or right text would make the listener registration below throw while the view
		// is being constructed.
		mText_view_center = (TextView) view.findViewById(R.id.text_view_center);
		mText_view_right = (TextView) view.findViewById(R.id.text_view_right);
		mImage_view_left = (ImageView) view.findViewById(R.id.image_view_left);
		// The listeners are read at click time, so they can be set or replaced after construction.
		// With none set, clicks are ignored.
		mImage_view_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (leftImageClickListener != null) {
					leftImageClickListener.OnLeftImageClick(v);
				}
			}
		});
		mText_view_right.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (RightTextClickListener != null) {
					RightTextClickListener.OnRightTextClick(v);
				}
			}
		});
	}

	// 设置中间显示文字
	public void setCenterText(String centerText) {
		// Every setter makes its view VISIBLE before writing content, so the first call shows a
		// view that the layout may have hidden; nothing in this class sets it back to hidden or
		// gone.
		mText_view_center.setVisibility(VISIBLE);
		mText_view_center.setText(centerText);
	}

	// 设置右上方文字
	public void setRightText(String RightText) {
		mText_view_right.setVisibility(VISIBLE);
		mText_view_right.setText(RightText);
	}

	// 设置左上方图标
	public void setLeftImage(int id) {
		mImage_view_left.setVisibility(VISIBLE);
		mImage_view_left.setImageResource(id);
	}

	// 设置左图标的点击事件，以便于在Activity中使用点击事件
	public void setOnLeftImageClickListener(OnLeftImageClickListener listener) {
		// A null listener is allowed and simply turns left-image clicks into no-ops through the
		// null check in the click callback.
		leftImageClickListener = listener;
	}

	// 设置右边文字的点击事件，以便于在Activity中使用点击事件
	public void setOnRightTextClickListener(OnRightTextClickListener listener) {
		RightTextClickListener = listener;
	}

	// 自定义左上图标点击的监听事件
	public interface OnLeftImageClickListener {
		void OnLeftImageClick(View v);
	}

	// 自定义右边文字点击的监听事件
	public interface OnRightTextClickListener {
		void OnRightTextClick(View v);
	}
}
