/*
 * Binds each view field of a SquareDetailAdapter.ViewHolder to its child view in one inflated
 * comment row, and sets those fields back to null on unbind. The constructor looks up every id in
 * source through ButterKnife's Utils and throws if a required view is absent. unbind may run only
 * once per binding, because it drops the target reference at the end.
 */
package com.bradarel.ziyue.square.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;
import com.bradarel.ziyue.square.wights.CommentLinearLayout;

public class SquareDetailAdapter$ViewHolder_ViewBinding<T extends SquareDetailAdapter.ViewHolder> implements
        Unbinder {
    /**
     * Holder whose fields this binding fills; null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    @UiThread
    public SquareDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
        // The target is stored before the lookups so that unbind can later clear the same holder.
        this.target = target;
        target.itemUserIcon = Utils.findRequiredViewAsType(source, R.id.item_user_icon, "field 'itemUserIcon'",
                RoundAngleImageView.class);
        target.itemUserName = Utils.findRequiredViewAsType(source, R.id.item_user_name, "field 'itemUserName'",
                TextView.class);
        target.itemIvCommit = Utils.findRequiredViewAsType(source, R.id.item_iv_commit, "field 'itemIvCommit'",
                TextView.class);
        target.itemContentText = Utils.findRequiredViewAsType(source, R.id.item_content_text, "field 'itemContentText'",
                TextView.class);
        target.itemLlCommitList = Utils.findRequiredViewAsType(source, R.id.item_ll_commit_list, "field " +
                "'itemLlCommitList'", CommentLinearLayout.class);
        target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
        // The field ivCommitReply is looked up under the id iv_commit_toto; the quoted string only
        // names the field in the error raised when the view is missing.
        target.ivCommitReply = Utils.findRequiredViewAsType(source, R.id.iv_commit_toto, "field 'ivCommitReply'", ImageView
                .class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.itemUserIcon = null;
        target.itemUserName = null;
        target.itemIvCommit = null;
        target.itemContentText = null;
        target.itemLlCommitList = null;
        target.itemTvTime = null;
        target.ivCommitReply = null;

        // Clearing the reference marks this binding as finished for the check above.
        this.target = null;
    }
}
