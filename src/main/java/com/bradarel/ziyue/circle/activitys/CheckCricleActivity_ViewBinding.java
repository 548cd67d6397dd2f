/*
 * Binds eight views of a CheckCricleActivity layout into the activity's fields through
 * ButterKnife's Utils lookups, and clears them again in unbind(). No click listeners are set here,
 * because the activity registers its own. The binder keeps only the target, and clearing it makes
 * a second unbind() throw IllegalStateException.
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
import com.bradarel.ziyue.home.widget.RoundAngleImageView;

public class CheckCricleActivity_ViewBinding<T extends CheckCricleActivity> implements Unbinder {
    /**
     * Becomes null after unbind(), which is how a second call is detected.
     */
    protected T target;

    /**
     * The lookups start from source. Each one throws, naming the quoted field, if the id is absent
     * or the view has another class, so a layout change fails here instead of leaving a null
     * field.
     */
    @UiThread
    public CheckCricleActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
        target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
        target.tvTitleCheckcricle = Utils.findRequiredViewAsType(source, R.id.tv_title_checkcricle, "field 'tvTitleCheckcricle'", TextView.class);
        target.tvContentCheckcricle = Utils.findRequiredViewAsType(source, R.id.tv_content_checkcricle, "field 'tvContentCheckcricle'", TextView.class);
        target.ivBackgroCheckcricle = Utils.findRequiredViewAsType(source, R.id.iv_backgro_checkcricle, "field 'ivBackgroCheckcricle'", RoundAngleImageView.class);
        target.tvPrivateCheckcircle = Utils.findRequiredViewAsType(source, R.id.tv_private_checkcircle, "field 'tvPrivateCheckcircle'", TextView.class);
        target.ivStartCheckcricle = Utils.findRequiredViewAsType(source, R.id.iv_start_checkcricle, "field 'ivStartCheckcricle'", ImageView.class);
        target.activityCheckCricle = Utils.findRequiredViewAsType(source, R.id.activity_check_cricle, "field 'activityCheckCricle'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Nulling the fields lets the activity drop its references to the view hierarchy once the
        // bindings end.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageViewLeft = null;
        target.textViewCenter = null;
        target.tvTitleCheckcricle = null;
        target.tvContentCheckcricle = null;
        target.ivBackgroCheckcricle = null;
        target.tvPrivateCheckcircle = null;
        target.ivStartCheckcricle = null;
        target.activityCheckCricle = null;

        this.target = null;
    }
}
