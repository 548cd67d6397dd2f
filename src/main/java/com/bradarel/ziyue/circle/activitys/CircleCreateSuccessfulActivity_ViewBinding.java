/*
 * Binds the confirmation screen's top bar, back arrow, title and release-dynamic icon onto a
 * CircleCreateSuccessfulActivity, and clears them again on unbind. Build it once, then unbind it
 * once.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class CircleCreateSuccessfulActivity_ViewBinding<T extends CircleCreateSuccessfulActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if its ID is missing from source or if the view is not of the requested
     * class. The error names the field from the quoted text.
     */
    @UiThread
    public CircleCreateSuccessfulActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.topBarLl = Utils.findRequiredViewAsType(source, R.id.topBar_ll, "field 'topBarLl'", LinearLayout.class);
        target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
        target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
        target.circleReleaseDynamicIv = Utils.findRequiredViewAsType(source, R.id.circle_release_dynamic_iv, "field 'circleReleaseDynamicIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The null target left by an earlier unbind turns a second call into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topBarLl = null;
        target.imageViewLeft = null;
        target.textViewCenter = null;
        target.circleReleaseDynamicIv = null;

        // Dropping the target last means the activity is no longer referenced once its fields are
        // nulled.
        this.target = null;
    }
}
