/*
 * Binds a VideoActivity to its layout: the constructor looks up each view by id under source,
 * casts it and stores it in the activity's fields, routes clicks on the back image and the three
 * text views to the activity's viewClick, and reads two theme colors into the activity. unbind
 * reverses this by nulling the fields and detaching the four listeners. It may run only once per
 * binding, because the cleared target makes a second call throw.
 */
package com.bradarel.ziyue.home.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still detach their
   * listeners after the activity's fields are nulled.
   */
  private View videoBackView;

  private View videoTvView;

  private View video1TvView;

  private View video2TvView;

  @UiThread
  public VideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under source, and the description string names
    // the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.video_back, "field 'backIv' and method 'viewClick'");
    target.backIv = Utils.castView(view, R.id.video_back, "field 'backIv'", ImageView.class);
    videoBackView = view;
    // The debouncing listener drops further taps until the current one has been handled, so one
    // quick double tap does not run viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.firstView = Utils.findRequiredView(source, R.id.view1, "field 'firstView'");
    target.secondView = Utils.findRequiredView(source, R.id.view2, "field 'secondView'");
    target.thirdView = Utils.findRequiredView(source, R.id.view3, "field 'thirdView'");
    view = Utils.findRequiredView(source, R.id.video_tv, "field 'videoTv' and method 'viewClick'");
    target.videoTv = Utils.castView(view, R.id.video_tv, "field 'videoTv'", TextView.class);
    videoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video1_tv, "field 'video1Tv' and method 'viewClick'");
    target.video1Tv = Utils.castView(view, R.id.video1_tv, "field 'video1Tv'", TextView.class);
    video1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video2_tv, "field 'video2Tv' and method 'viewClick'");
    target.video2Tv = Utils.castView(view, R.id.video2_tv, "field 'video2Tv'", TextView.class);
    video2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.videoVp = Utils.findRequiredViewAsType(source, R.id.video_vp, "field 'videoVp'", ViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Colors are resolved through the source view's context and theme, so focusCor and norCor
    // follow the theme the layout was inflated with.
    target.focusCor = Utils.getColor(res, theme, R.color.theme_focus);
    target.norCor = Utils.getColor(res, theme, R.color.theme_white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIv = null;
    target.firstView = null;
    target.secondView = null;
    target.thirdView = null;
    target.videoTv = null;
    target.video1Tv = null;
    target.video2Tv = null;
    target.videoVp = null;

    // Listeners are removed before the references are dropped, so the views no longer call into a
    // released activity.
    videoBackView.setOnClickListener(null);
    videoBackView = null;
    videoTvView.setOnClickListener(null);
    videoTvView = null;
    video1TvView.setOnClickListener(null);
    video1TvView = null;
    video2TvView.setOnClickListener(null);
    video2TvView = null;

    this.target = null;
  }
}
