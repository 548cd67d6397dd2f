/*
 * Binds the nine view fields of CreateCricleActivity from its layout by id and clears them again
 * on unbind. The constructor looks up each id under source and casts the view to the field's
 * declared type. unbind nulls every field and then its own target, so a second call throws
 * IllegalStateException. No click listeners are set here; the activity attaches its own in
 * initEvent.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;

public class CreateCricleActivity_ViewBinding<T extends CreateCricleActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CreateCricleActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // requested class, so the layout must contain all nine ids.
        target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
        target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
        // Bound as a TextView, which matches the activity setting its text and text color.
        target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.image_view_right, "field 'imageViewRight'", TextView.class);
        target.etTitleCreatecricle = Utils.findRequiredViewAsType(source, R.id.et_title_createcricle, "field 'etTitleCreatecricle'", EditText.class);
        target.etCircleContent = Utils.findRequiredViewAsType(source, R.id.et_circle_content, "field 'etCircleContent'", EditText.class);
        target.ivBackgroCreatecricle = Utils.findRequiredViewAsType(source, R.id.iv_backgro_createcricle, "field 'ivBackgroCreatecricle'", RoundAngleImageView.class);
        target.tvPrivateCirclemodify = Utils.findRequiredViewAsType(source, R.id.tv_private_circlemodify, "field 'tvPrivateCirclemodify'", TextView.class);
        target.activityCreateCricle = Utils.findRequiredViewAsType(source, R.id.activity_create_cricle, "field 'activityCreateCricle'", LinearLayout.class);
        target.ivStartCreatecricle = Utils.findRequiredViewAsType(source, R.id.iv_start_createcricle, "field 'ivStartCreatecricle'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageViewLeft = null;
        target.textViewCenter = null;
        target.imageViewRight = null;
        target.etTitleCreatecricle = null;
        target.etCircleContent = null;
        target.ivBackgroCreatecricle = null;
        target.tvPrivateCirclemodify = null;
        target.activityCreateCricle = null;
        target.ivStartCreatecricle = null;

        // Dropping target releases the activity and makes any later unbind call fail fast.
        this.target = null;
    }
}
