// Stand-in (small working replacement) for the AndroidPicker library's OptionPicker: a dialog at
// the bottom of the screen listing the options (offset rows visible above and below the selected
// one, which shows in the text colour); a tap selects a row, 确定 reports it and closes.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class OptionPicker {
    public interface OnOptionPickListener {
        void onOptionPicked(String option);
    }

    private final Activity activity;
    private final String[] options;
    private int offset = 1, selectedIndex, textSize = 16, textColor = Color.BLACK;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = text("取消", Color.GRAY), ok = text("确定", textColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        final LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        final ScrollView scroll = new ScrollView(activity);
        scroll.addView(rows);
        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize * 3, activity.getResources().getDisplayMetrics());
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight * (2 * offset + 1)));
        for (int i = 0; i < options.length; i++) {
            final int index = i;
            TextView row = text(options[i], Color.GRAY);
            // Only a tap on a row selects it in this stub, and scrolling the list just moves it;
            // in the library's wheel, the row scrolled into the middle becomes the selected one.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = index;
                    mark(rows);
                }
            });
            rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        mark(rows);
        final int scrollTo = Math.max(0, selectedIndex - offset) * rowHeight;
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.scrollTo(0, scrollTo);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null && selectedIndex >= 0 && selectedIndex < options.length) listener.onOptionPicked(options[selectedIndex]);
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView text(String s, int color) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setGravity(Gravity.CENTER);
        int pad = textSize;
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private void mark(LinearLayout rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            row.setTextColor(i == selectedIndex ? textColor : Color.GRAY);
            row.setSelected(i == selectedIndex);
        }
    }
}
