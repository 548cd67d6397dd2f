/*
 * Binds all twelve view fields of a SquareListAdapter.ViewHolder to their children in one inflated
 * post row, and sets them back to null on unbind. Each lookup goes through ButterKnife's Utils and
 * throws if a required view is absent. The binding keeps the holder in target until unbind, and a
 * second unbind throws.
 */
package com.bradarel.ziyue.square.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;
import com.bradarel.ziyue.square.wights.MyCommentLinearLayout;
import com.lzy.ninegrid.NineGridView;

public class SquareListAdapter$ViewHolder_ViewBinding<T extends SquareListAdapter.ViewHolder> implements Unbinder {
    /**
     * Holder being filled; set to null by unbind so that a repeated call can be detected.
     */
    protected T target;

    @UiThread
    public SquareListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // xian is declared as a plain View, so it is looked up without a type cast.
        target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
        target.itemUserIcon = Utils.findRequiredViewAsType(source, R.id.item_user_icon, "field 'itemUserIcon'", RoundAngleImageView.class);
        target.itemUserName = Utils.findRequiredViewAsType(source, R.id.item_user_name, "field 'itemUserName'", TextView.class);
        target.itemNotify = Utils.findRequiredViewAsType(source, R.id.item_notify, "field 'itemNotify'", TextView.class);
        target.itemContentText = Utils.findRequiredViewAsType(source, R.id.item_content_text, "field 'itemContentText'", TextView.class);
        // The picture area is a NineGridView from the lzy ninegrid library, which the adapter
        // feeds an image adapter.
        target.itemAllPic = Utils.findRequiredViewAsType(source, R.id.item_allPic, "field 'itemAllPic'", NineGridView.class);
        target.tvCircleTime = Utils.findRequiredViewAsType(source, R.id.tv_circle_time, "field 'tvCircleTime'", TextView.class);
        target.tvCircleDelete = Utils.findRequiredViewAsType(source, R.id.tv_circle_delete, "field 'tvCircleDelete'", TextView.class);
        target.pinglunNum = Utils.findRequiredViewAsType(source, R.id.pinglunNum, "field 'pinglunNum'", TextView.class);
        target.pinglunPic = Utils.findRequiredViewAsType(source, R.id.pinglun_pic, "field 'pinglunPic'", TextView.class);
        // The nested comment list is a MyCommentLinearLayout, not the CommentLinearLayout used by
        // the detail rows.
        target.circlePinglunList = Utils.findRequiredViewAsType(source, R.id.circle_pinglun_list, "field 'circlePinglunList'", MyCommentLinearLayout.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Once target has been cleared, further unbind calls throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.xian = null;
        target.itemUserIcon = null;
        target.itemUserName = null;
        target.itemNotify = null;
        target.itemContentText = null;
        target.itemAllPic = null;
        target.tvCircleTime = null;
        target.tvCircleDelete = null;
        target.pinglunNum = null;
        target.pinglunPic = null;
        target.circlePinglunList = null;
        target.llComment = null;


        // Clearing the reference is what the check above tests.
        this.target = null;
    }
}
