/*
 * Wires PlayLiveActivity's views into its fields with ButterKnife, looking each one up by resource
 * ID in the given source view and casting it to the field's type. Eight of the views also get a
 * debounced click listener that forwards to the activity's itemClick, and the binding keeps its
 * own reference to each of those views so unbind can detach the listener later. Two theme colors
 * are resolved into activity fields at the same time. The constructor runs on the UI thread once
 * the layout exists, and unbind reverses all of it and may be called only once.
 */
package com.bradarel.ziyue.live.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.live.rongyun.EmojiBoard;

public class PlayLiveActivity_ViewBinding<T extends PlayLiveActivity> implements Unbinder {
  /**
   * Held until unbind runs; once it is null the binding counts as cleared, and that is how unbind
   * detects a second call.
   */
  protected T target;

  /**
   * Views that carry a click listener are also kept here, apart from the target's fields, so
   * unbind can still remove their listeners after it has nulled those fields.
   */
  private View sendIvView;

  private View emojyIvView;

  private View commentTvView;

  private View contentTvView;

  private View backIvView;

  private View fullscreenIvView;

  private View danmuIvView;

  private View inputIvView;

  @UiThread
  public PlayLiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an exception naming the field when the ID is absent
    // from source or the view has another type, so a layout that lacks one of these views fails at
    // bind time instead of later with a null.
    target.llBottomBarPinglun2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar_pinglun2, "field 'llBottomBarPinglun2'", LinearLayout.class);
    target.sendEt2 = Utils.findRequiredViewAsType(source, R.id.play_send_et2, "field 'sendEt2'", EditText.class);
    target.sendIv2 = Utils.findRequiredViewAsType(source, R.id.iv_send2, "field 'sendIv2'", ImageView.class);
    target.emojiBoard2 = Utils.findRequiredViewAsType(source, R.id.input_emoji_board2, "field 'emojiBoard2'", EmojiBoard.class);
    target.emojyIv2 = Utils.findRequiredViewAsType(source, R.id.play_emojy_iv2, "field 'emojyIv2'", ImageView.class);
    target.sendEt = Utils.findRequiredViewAsType(source, R.id.play_send_et, "field 'sendEt'", EditText.class);
    // The description names both the field and itemClick, so an error for a missing view says what
    // depended on it; the found view is then cast in a separate step because it also gets a
    // listener.
    View view = Utils.findRequiredView(source, R.id.iv_send, "field 'sendIv' and method 'itemClick'");
    target.sendIv = Utils.castView(view, R.id.iv_send, "field 'sendIv'", ImageView.class);
    sendIvView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a double tap reaches itemClick once; all eight clickable views share
    // itemClick, which has to tell them apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.emojiBoard = Utils.findRequiredViewAsType(source, R.id.input_emoji_board, "field 'emojiBoard'", EmojiBoard.class);
    view = Utils.findRequiredView(source, R.id.play_emojy_iv, "field 'emojyIv' and method 'itemClick'");
    target.emojyIv = Utils.castView(view, R.id.play_emojy_iv, "field 'emojyIv'", ImageView.class);
    emojyIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.playVp = Utils.findRequiredViewAsType(source, R.id.play_vp, "field 'playVp'", ViewPager.class);
    // firstView and secondView are bound as plain View with no cast, so a view of any type with
    // these IDs is accepted.
    target.firstView = Utils.findRequiredView(source, R.id.view1, "field 'firstView'");
    target.secondView = Utils.findRequiredView(source, R.id.view2, "field 'secondView'");
    view = Utils.findRequiredView(source, R.id.play_commment_tv, "field 'commentTv' and method 'itemClick'");
    target.commentTv = Utils.castView(view, R.id.play_commment_tv, "field 'commentTv'", TextView.class);
    commentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_content_tv, "field 'contentTv' and method 'itemClick'");
    target.contentTv = Utils.castView(view, R.id.play_content_tv, "field 'contentTv'", TextView.class);
    contentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_back_iv, "field 'backIV' and method 'itemClick'");
    target.backIV = Utils.castView(view, R.id.play_back_iv, "field 'backIV'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_fullscreen_iv, "field 'fullscreenIv' and method 'itemClick'");
    target.fullscreenIv = Utils.castView(view, R.id.play_fullscreen_iv, "field 'fullscreenIv'", ImageView.class);
    fullscreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_danmu_iv, "field 'danmuIv' and method 'itemClick'");
    target.danmuIv = Utils.castView(view, R.id.play_danmu_iv, "field 'danmuIv'", ImageView.class);
    danmuIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_input_iv, "field 'inputIv' and method 'itemClick'");
    target.inputIv = Utils.castView(view, R.id.play_input_iv, "field 'inputIv'", ImageView.class);
    inputIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar_pinglun, "field 'bottomLl'", LinearLayout.class);
    target.lookTv = Utils.findRequiredViewAsType(source, R.id.live_play_look_tv, "field 'lookTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.live_play_title_tv, "field 'titleTv'", TextView.class);

    // The colors are resolved against the source view's theme, so a themed color resource gives
    // the value for the theme the activity is actually using.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.focusCor = Utils.getColor(res, theme, R.color.theme_focus);
    target.norCor = Utils.getColor(res, theme, R.color.theme_white);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local and checking it for null makes a second unbind fail loudly
    // instead of acting on views that were already released.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its references to the view tree; activity code
    // that reads these fields after unbind will see null.
    target.llBottomBarPinglun2 = null;
    target.sendEt2 = null;
    target.sendIv2 = null;
    target.emojiBoard2 = null;
    target.emojyIv2 = null;
    target.sendEt = null;
    target.sendIv = null;
    target.emojiBoard = null;
    target.emojyIv = null;
    target.playVp = null;
    target.firstView = null;
    target.secondView = null;
    target.commentTv = null;
    target.contentTv = null;
    target.backIV = null;
    target.fullscreenIv = null;
    target.danmuIv = null;
    target.inputIv = null;
    target.bottomLl = null;
    target.lookTv = null;
    target.titleTv = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the anonymous listeners that capture target.
    sendIvView.setOnClickListener(null);
    sendIvView = null;
    emojyIvView.setOnClickListener(null);
    emojyIvView = null;
    commentTvView.setOnClickListener(null);
    commentTvView = null;
    contentTvView.setOnClickListener(null);
    contentTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    fullscreenIvView.setOnClickListener(null);
    fullscreenIvView = null;
    danmuIvView.setOnClickListener(null);
    danmuIvView = null;
    inputIvView.setOnClickListener(null);
    inputIvView = null;

    // Cleared last; from here on, a repeat call throws at the null check above.
    this.target = null;
  }
}
