/*
 * Attaches the creation screen's views to fields of a CircleCreateActivity, or a subclass, and
 * detaches them later. The constructor looks up each view by resource ID inside a source view and
 * assigns it to the matching field. unbind() then sets every one of those fields back to null and
 * drops the target. The two calls must run in that order, and only once each: after unbind the
 * target is gone, so a second call throws.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.view.RoundImageView;

public class CircleCreateActivity_ViewBinding<T extends CircleCreateActivity> implements Unbinder {
    /**
     * Holds the activity from construction until unbind(). A null value marks the binding as
     * already cleared.
     */
    protected T target;

    /**
     * Call this on the UI thread, after the layout is inflated into source. Each
     * Utils.findRequiredViewAsType call throws if its ID is absent from source. The quoted field
     * text becomes part of that error message, so a missing view is reported by field name.
     */
    @UiThread
    public CircleCreateActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.topBarLl = Utils.findRequiredViewAsType(source, R.id.topBar_ll, "field 'topBarLl'", LinearLayout.class);
        target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
        target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
        // The name, type, label and member rows each bind three views in turn: a right-hand
        // ImageView, a TextView and the enclosing RelativeLayout. A change to one row's layout
        // affects only its own three lines.
        target.goEditCricleDetailNameRightIv = Utils.findRequiredViewAsType(source, R.id.go_edit_cricle_detail_name_right_iv, "field 'goEditCricleDetailNameRightIv'", ImageView.class);
        target.editCricleDetailNameTv = Utils.findRequiredViewAsType(source, R.id.edit_cricle_detail_name_tv, "field 'editCricleDetailNameTv'", TextView.class);
        target.editCricleDetailNameRl = Utils.findRequiredViewAsType(source, R.id.edit_cricle_detail_name_rl, "field 'editCricleDetailNameRl'", RelativeLayout.class);
        target.goEditCricleDetailTypeRightIv = Utils.findRequiredViewAsType(source, R.id.go_edit_cricle_detail_type_right_iv, "field 'goEditCricleDetailTypeRightIv'", ImageView.class);
        target.editCricleDetailTypeTv = Utils.findRequiredViewAsType(source, R.id.edit_cricle_detail_type_tv, "field 'editCricleDetailTypeTv'", TextView.class);
        target.editCricleDetailTypeRl = Utils.findRequiredViewAsType(source, R.id.edit_cricle_detail_type_rl, "field 'editCricleDetailTypeRl'", RelativeLayout.class);
        target.goEditCricleDetailLabelRightIv = Utils.findRequiredViewAsType(source, R.id.go_edit_cricle_detail_label_right_iv, "field 'goEditCricleDetailLabelRightIv'", ImageView.class);
        target.editCricleDetailLabelTv = Utils.findRequiredViewAsType(source, R.id.edit_cricle_detail_label_tv, "field 'editCricleDetailLabelTv'", TextView.class);
        target.editCricleDetailLabelRl = Utils.findRequiredViewAsType(source, R.id.edit_cricle_detail_label_rl, "field 'editCricleDetailLabelRl'", RelativeLayout.class);
        // The confirm control is bound as a plain TextView, so the layout view with this ID must
        // be a TextView or a subclass of it.
        target.createCircleConfirmBt = Utils.findRequiredViewAsType(source, R.id.create_circle_confirm_bt, "field 'createCircleConfirmBt'", TextView.class);
        // The background image must be a RoundImageView in the layout, because the lookup checks
        // the view against that class.
        target.ivBackgroCreatecricle = Utils.findRequiredViewAsType(source, R.id.iv_backgro_createcricle, "field 'ivBackgroCreatecricle'", RoundImageView.class);
        target.circleDetailShareTv = Utils.findRequiredViewAsType(source, R.id.circle_detail_share_tv, "field 'circleDetailShareTv'", TextView.class);
        target.goEditCricleDetailMemberRightIv = Utils.findRequiredViewAsType(source, R.id.go_edit_cricle_detail_member_right_iv, "field 'goEditCricleDetailMemberRightIv'", ImageView.class);
        target.editCricleDetailMemberTv = Utils.findRequiredViewAsType(source, R.id.edit_cricle_detail_member_tv, "field 'editCricleDetailMemberTv'", TextView.class);
        target.editCricleDetailMemberRl = Utils.findRequiredViewAsType(source, R.id.edit_cricle_detail_member_rl, "field 'editCricleDetailMemberRl'", RelativeLayout.class);
        target.circleDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.circle_detail_title_tv, "field 'circleDetailTitleTv'", TextView.class);
        // The background FrameLayout and the camera icon are bound separately, so each can be
        // handled as its own view.
        target.backgroCreatecricleFl = Utils.findRequiredViewAsType(source, R.id.backgro_createcricle_fl, "field 'backgroCreatecricleFl'", FrameLayout.class);
        target.ivBackgroCreatecricleCamera = Utils.findRequiredViewAsType(source, R.id.iv_backgro_createcricle_camera, "field 'ivBackgroCreatecricleCamera'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local first, so the null check and all the clearing work on the
        // same reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topBarLl = null;
        target.imageViewLeft = null;
        target.textViewCenter = null;
        target.goEditCricleDetailNameRightIv = null;
        target.editCricleDetailNameTv = null;
        target.editCricleDetailNameRl = null;
        target.goEditCricleDetailTypeRightIv = null;
        target.editCricleDetailTypeTv = null;
        target.editCricleDetailTypeRl = null;
        target.goEditCricleDetailLabelRightIv = null;
        target.editCricleDetailLabelTv = null;
        target.editCricleDetailLabelRl = null;
        target.createCircleConfirmBt = null;
        target.ivBackgroCreatecricle = null;
        target.circleDetailShareTv = null;
        target.goEditCricleDetailMemberRightIv = null;
        target.editCricleDetailMemberTv = null;
        target.editCricleDetailMemberRl = null;
        target.circleDetailTitleTv = null;
        target.backgroCreatecricleFl = null;
        target.ivBackgroCreatecricleCamera = null;

        // Clearing the target last is what makes a repeated unbind() hit the IllegalStateException
        // above.
        this.target = null;
    }
}
