/*
 * Places a picker panel over the activity's content: the constructor inflates the overlay without
 * attaching it, show adds it to the content view and starts the slide-in animation, and dismiss
 * removes it. Whether it is showing is judged by the overlay having a parent.
 */
package com.bradarel.ziyue.mine.utils.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.pickerview.utils.PickerViewAnimateUtil;

/**
 * A picker shown over the activity's content: a dimmed layer with the picker's panel at the
 * bottom, sliding in. With setCancelable(true) a touch on the dimmed layer dismisses it.
 */
public class BasePickerView {
    protected Context context;
    private ViewGroup decorView;
    private ViewGroup rootView;
    protected ViewGroup contentContainer;

    public BasePickerView(Context context) {
        this.context = context;
        // The context must be an Activity; any other Context fails this cast.
        decorView = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        // attachToRoot false gives the overlay layout params for decorView but leaves adding it to
        // show.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_basepickerview, decorView, false);
        contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);
    }

    public void show() {
        // Avoids adding the same view a second time, which ViewGroup.addView rejects.
        if (isShowing()) {
            return;
        }
        decorView.addView(rootView);
        int anim = PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true);
        contentContainer.startAnimation(AnimationUtils.loadAnimation(context, anim));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        // No exit animation; removing an overlay that is not shown does nothing.
        decorView.removeView(rootView);
    }

    public BasePickerView setCancelable(boolean isCancelable) {
        View outmost = rootView.findViewById(R.id.outmost_container);
        if (isCancelable) {
            outmost.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        dismiss();
                    }
                    // Returns false, so the touch is not consumed even after dismissing.
                    return false;
                }
            });
        } else {
            outmost.setOnTouchListener(null);
        }
        return this;
    }

    /**
     * Searches only the panel, not the dimmed layer around it.
     */
    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }
}
