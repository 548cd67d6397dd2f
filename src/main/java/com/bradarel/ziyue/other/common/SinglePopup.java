/*
 * Single-button variant of the confirmation popup: same sizing from the default display and the
 * same listener hook, but only a sure button and a message.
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

public class SinglePopup extends WPopupWindow implements View.OnClickListener {

    private WindowManager windowManager;
    private Rect rect = new Rect();
    private View rootView;

    private View.OnClickListener listener;
    private TextView tv_sure;
    private TextView content;

    public SinglePopup(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRectSize(rect);
        rootView = LayoutInflater.from(context).inflate(R.layout.aaa_single_window, null);
        setContentView(rootView);
        // Five sevenths of the display width by integer division, with a fixed height of 125 dp.
        setWidth(rect.width() * 5 / 7);
        setHeight(DensityUtils.dp2px(context, 125));

        rootView.findViewById(R.id.sure).setOnClickListener(this);

        content = (TextView) rootView.findViewById(R.id.content);
        tv_sure = (TextView) rootView.findViewById(R.id.sure);
    }

    /**
     * Replaces any earlier listener; passing null makes sure clicks do nothing.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setContent(String string) {
        content.setText(string);
    }

    public void setSureText(String string) {
        tv_sure.setText(string);
    }

    @Override
    public void onClick(View v) {
        // Clicking sure never dismisses the popup; that is left to the listener, and with no
        // listener set the click does nothing.
        switch (v.getId()) {
            case R.id.sure:
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
        }
    }
}
