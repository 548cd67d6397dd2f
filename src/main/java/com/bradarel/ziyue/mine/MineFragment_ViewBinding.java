/*
 * Looks up the mine screen's views inside a source view and stores eleven of them in the
 * fragment's fields. It gives eleven clickable views a listener that calls the fragment's single
 * onClick(View), so that handler can tell them apart only by the view it receives. The constructor
 * does every lookup at once, so a layout missing any of these ids fails there, not on first use.
 * The binding keeps its own reference to each clickable view so that unbind() can detach every
 * listener, including the five click-only views the fragment never holds. unbind() may run only
 * once, because a second call throws.
 */
package com.bradarel.ziyue.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

/**
 * Binds MineFragment's views and sends their clicks to the target, as ButterKnife would generate it.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, and that null is how a repeated unbind()
   * is detected.
   */
  protected T target;

  /**
   * Each view that gets a listener is also kept in a field here, so unbind() can later remove that
   * listener.
   */
  private View viewMineHeadIcon;

  private View viewUserNameTv;

  private View viewFoucesClick;

  private View viewLlFollowMe;

  private View viewEditPersonalInfo;

  private View viewVoiceIv;

  /**
   * This and the next four views exist only in the binding. The fragment has no field for them and
   * learns of them only through onClick's argument.
   */
  private View viewVideoClick;

  private View viewWalletClick;

  private View viewOrderClick;

  private View viewCollectClick;

  private View viewSettingIv;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mine_head_icon, "field 'mineHeadIcon' and method 'onClick'");
    target.mineHeadIcon = Utils.castView(view, R.id.mine_head_icon, "field 'mineHeadIcon'", ImageView.class);
    viewMineHeadIcon = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it forwards to doClick.
    // Every listener here forwards to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, captured by this listener. Removing the
        // listener in unbind() drops that capture.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userName_tv, "field 'userNameTv' and method 'onClick'");
    target.userNameTv = Utils.castView(view, R.id.userName_tv, "field 'userNameTv'", TextView.class);
    viewUserNameTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Has no listener, so lookup and cast are done in one call.
    target.anthor_HasQuiIv = Utils.findRequiredViewAsType(source, R.id.anthor_hasQuiIv, "field 'anthor_HasQuiIv'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.foucesClick, "field 'foucesClick' and method 'onClick'");
    target.foucesClick = Utils.castView(view, R.id.foucesClick, "field 'foucesClick'", LinearLayout.class);
    viewFoucesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow_me, "field 'mLlFollowMe' and method 'onClick'");
    target.mLlFollowMe = Utils.castView(view, R.id.ll_follow_me, "field 'mLlFollowMe'", LinearLayout.class);
    viewLlFollowMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two texts only display values and have no click handler.
    target.mTvMyfollow = Utils.findRequiredViewAsType(source, R.id.tv_myfollow, "field 'mTvMyfollow'", TextView.class);
    target.mTvFollowme = Utils.findRequiredViewAsType(source, R.id.tv_followme, "field 'mTvFollowme'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editPersonalInfo, "field 'editPersonalInfo' and method 'onClick'");
    target.editPersonalInfo = Utils.castView(view, R.id.editPersonalInfo, "field 'editPersonalInfo'", LinearLayout.class);
    viewEditPersonalInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_iv, "field 'voiceIv' and method 'onClick'");
    target.voiceIv = Utils.castView(view, R.id.voice_iv, "field 'voiceIv'", LinearLayout.class);
    viewVoiceIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'mTvMsgCount'", TextView.class);
    target.tvJfCount = Utils.findRequiredViewAsType(source, R.id.tv_jf_count, "field 'tvJfCount'", TextView.class);
    // From here on the description names only the method, because these views are not written into
    // any fragment field.
    view = Utils.findRequiredView(source, R.id.videoClick, "method 'onClick'");
    viewVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.walletClick, "method 'onClick'");
    viewWalletClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderClick, "method 'onClick'");
    viewOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectClick, "method 'onClick'");
    viewCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_iv, "method 'onClick'");
    viewSettingIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the null check and the clearing below act on the same
    // reference.
    T target = this.target;
    // A second unbind() finds target already null and throws instead of touching the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the fragment's view fields so it no longer holds any views from this layout.
    target.mineHeadIcon = null;
    target.userNameTv = null;
    target.anthor_HasQuiIv = null;
    target.foucesClick = null;
    target.mLlFollowMe = null;
    target.mTvMyfollow = null;
    target.mTvFollowme = null;
    target.editPersonalInfo = null;
    target.voiceIv = null;
    target.mTvMsgCount = null;
    target.tvJfCount = null;

    // Each listener is removed before its field is nulled, because the field is the only reference
    // this class has to call setOnClickListener on.
    viewMineHeadIcon.setOnClickListener(null);
    viewMineHeadIcon = null;
    viewUserNameTv.setOnClickListener(null);
    viewUserNameTv = null;
    viewFoucesClick.setOnClickListener(null);
    viewFoucesClick = null;
    viewLlFollowMe.setOnClickListener(null);
    viewLlFollowMe = null;
    viewEditPersonalInfo.setOnClickListener(null);
    viewEditPersonalInfo = null;
    viewVoiceIv.setOnClickListener(null);
    viewVoiceIv = null;
    viewVideoClick.setOnClickListener(null);
    viewVideoClick = null;
    viewWalletClick.setOnClickListener(null);
    viewWalletClick = null;
    viewOrderClick.setOnClickListener(null);
    viewOrderClick = null;
    viewCollectClick.setOnClickListener(null);
    viewCollectClick = null;
    viewSettingIv.setOnClickListener(null);
    viewSettingIv = null;

    // Nulled last so that the guard above rejects any later unbind().
    this.target = null;
  }
}
