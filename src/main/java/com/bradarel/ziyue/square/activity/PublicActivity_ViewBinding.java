/*
 * Fills PublicActivity's three annotated view fields from its layout and clears them again on
 * unbind; ButterKnife.bind(this) in the activity's onCreate creates it.
 */
package com.bradarel.ziyue.square.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.wight.MyGridViewCp;

public class PublicActivity_ViewBinding<T extends PublicActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PublicActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.publicEditContent = Utils.findRequiredViewAsType(source, R.id.public_edit_content, "field 'publicEditContent'", EditText.class);
        target.publicGvImages = Utils.findRequiredViewAsType(source, R.id.public_gv_images, "field 'publicGvImages'", MyGridViewCp.class);
        target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.publicEditContent = null;
        target.publicGvImages = null;
        target.titleRightText = null;

        this.target = null;
    }
}
