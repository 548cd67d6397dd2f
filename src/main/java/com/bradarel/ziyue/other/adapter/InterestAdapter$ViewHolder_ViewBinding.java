/*
 * Looks up the three views of an interest row by id and assigns them to the holder's fields, and
 * unbind sets them back to null. Each lookup fails with an exception if the id is missing from the
 * row layout.
 */
package com.bradarel.ziyue.other.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class InterestAdapter$ViewHolder_ViewBinding<T extends InterestAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public InterestAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.interestIvPic = Utils.findRequiredViewAsType(source, R.id.interest_iv_pic, "field 'interestIvPic'", ImageView.class);
        target.interestIvPicSelected = Utils.findRequiredViewAsType(source, R.id.interest_iv_pic_selected, "field 'interestIvPicSelected'", ImageView.class);
        target.interestTvText = Utils.findRequiredViewAsType(source, R.id.interest_tv_text, "field 'interestTvText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Clearing the target last makes a repeated unbind throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.interestIvPic = null;
        target.interestIvPicSelected = null;
        target.interestTvText = null;

        this.target = null;
    }
}
