/*
 * Binds the label screen's top bar, back arrow, title, both tag clouds and the new-label text and
 * EditText onto a CircleLabelCreateActivity. unbind() nulls those seven fields and drops the
 * target. The constructor runs first, and unbind runs at most once after it.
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
import com.bradarel.ziyue.base.util.TagCanDeleteCloudView;
import com.bradarel.ziyue.base.util.TagCloudView;

public class CircleLabelCreateActivity_ViewBinding<T extends CircleLabelCreateActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if its ID is absent or if the view does not match the class given. The
     * quoted field text names the failing field in the message.
     */
    @UiThread
    public CircleLabelCreateActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.topBarLl = Utils.findRequiredViewAsType(source, R.id.topBar_ll, "field 'topBarLl'", LinearLayout.class);
        target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
        target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
        // The two clouds are checked against different classes. The upper one must be a
        // TagCanDeleteCloudView and the hot one a TagCloudView, matching the listener types the
        // activity sets on them.
        target.circleLabelCreateTagcloundTcv = Utils.findRequiredViewAsType(source, R.id.circle_label_create_tagclound_tcv, "field 'circleLabelCreateTagcloundTcv'", TagCanDeleteCloudView.class);
        target.circleLabelHotTagcloundTcv = Utils.findRequiredViewAsType(source, R.id.circle_label_hot_tagclound_tcv, "field 'circleLabelHotTagcloundTcv'", TagCloudView.class);
        target.circleLabelCreateNewTv = Utils.findRequiredViewAsType(source, R.id.circle_label_create_new_tv, "field 'circleLabelCreateNewTv'", TextView.class);
        target.circleLabelCreateNewEt = Utils.findRequiredViewAsType(source, R.id.circle_label_create_new_et, "field 'circleLabelCreateNewEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A target that is already null means unbind already ran, so a repeated call fails here
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topBarLl = null;
        target.imageViewLeft = null;
        target.textViewCenter = null;
        target.circleLabelCreateTagcloundTcv = null;
        target.circleLabelHotTagcloundTcv = null;
        target.circleLabelCreateNewTv = null;
        target.circleLabelCreateNewEt = null;

        // Nulling the target after the fields both releases the activity and arms the
        // repeated-call check.
        this.target = null;
    }
}
