/*
 * Two-button confirmation popup that inflates a layout holding a message and sure and cancel
 * buttons, and takes its width from the default display. Both button clicks pass through this
 * class's own onClick before reaching the one optional listener the caller sets. The content, sure
 * and cancel setters replace the texts of views found in the constructor, so they can be called
 * any time after construction.
 */
package com.bradarel.ziyue.other.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.llkj.frame.app.WPopupWindow;
import com.llkj.tools.DensityUtils;

public class CommonPopup extends WPopupWindow implements View.OnClickListener {

    private WindowManager windowManager;
    private Rect rect = new Rect();
    private View rootView;

    private View.OnClickListener listener;
    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView content;

    public CommonPopup(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRectSize(rect);
        rootView = LayoutInflater.from(context).inflate(R.layout.aaa_comon_window, null);
        setContentView(rootView);
        // Width is five sevenths of the display width, using integer division: a 1080 px display
        // gives 1080 * 5 / 7 = 771 px.
        setWidth(rect.width() * 5 / 7);
        // Height is fixed at 125 dp, converted to pixels for the device density.
        setHeight(DensityUtils.dp2px(context, 125));

        rootView.findViewById(R.id.cancel).setOnClickListener(this);
        rootView.findViewById(R.id.sure).setOnClickListener(this);

        content = (TextView) rootView.findViewById(R.id.content);
        tv_sure = (TextView) rootView.findViewById(R.id.sure);
        tv_cancel = (TextView) rootView.findViewById(R.id.cancel);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setContent(String string) {
        content.setText(string);
    }

    public void setSureText(String string) {
        tv_sure.setText(string);
    }

    public void setCancelText(String string) {
        tv_cancel.setText(string);
    }

    @Override
    public void onClick(View v) {
        // Sure leaves the popup open, so the listener must dismiss it if needed. Cancel dismisses
        // first and then also notifies the listener, which can tell the two apart by the view id.
        switch (v.getId()) {
            case R.id.sure:
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            case R.id.cancel:
                this.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
        }
    }
}
