/*
 * Binds a PersonalPage1Activity's layout views to its fields and sends clicks on four of them to
 * the activity's onClick, using Butter Knife helpers. The constructor looks up each view by id
 * under the source view and casts it to the field's type. For each clickable view it also keeps
 * the plain View in a private field, so unbind can later remove that view's listener. unbind nulls
 * every field the constructor set, detaches the four listeners and drops the target, and a second
 * call throws. The constructor is marked for the UI thread and must run after the layout exists,
 * before the activity reads these fields.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.ziyue.R;

public class PersonalPage1Activity_ViewBinding <T extends PersonalPage1Activity> implements Unbinder {

    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;
    /**
     * These four fields keep the clickable views found by id, so unbind can detach their listeners
     * without searching the layout again.
     */
    private View viewSquareIvSearch;
    private View viewImageViewRight;
    private View viewLlSingleChat;
    private View viewLlFocusPer;

    @UiThread
    public PersonalPage1Activity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.titleLl=Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", RelativeLayout.class);
        target.tvAttenPerpage=Utils.findRequiredViewAsType(source, R.id.tv_atten_perpage, "field 'tvAttenPerpage'", TextView.class);
        target.tvFocusNum=Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
        target.tvLinePerpage=Utils.findRequiredViewAsType(source, R.id.tv_line_perpage, "field 'tvLinePerpage'", TextView.class);
        target.tvFansPerpage=Utils.findRequiredViewAsType(source, R.id.tv_fans_perpage, "field 'tvFansPerpage'", TextView.class);
        target.ivIconPerpage=Utils.findRequiredViewAsType(source, R.id.iv_icon_perpage, "field 'ivIconPerpage'", SimpleDraweeView.class);
        target.taylayout=Utils.findRequiredViewAsType(source, R.id.taylayout, "field 'taylayout'", SlidingTabLayout.class);
        target.squareViewPager=Utils.findRequiredViewAsType(source, R.id.square_viewPager, "field 'squareViewPager'", ViewPager.class);
        target.activityPersonalPage1=Utils.findRequiredViewAsType(source, R.id.activity_personal_page1, "field 'activityPersonalPage1'", LinearLayout.class);
        // Fetched first as a plain View because the id serves both a field and a click handler;
        // castView then checks the type, and the message names both uses.
        View view = Utils.findRequiredView(source, R.id.square_iv_search, "field 'squareIvSearch' and method 'onClick'");
        target.squareIvSearch = Utils.castView(view, R.id.square_iv_search, "field 'squareIvSearch'", ImageView.class);
        viewSquareIvSearch = view;
        // Butter Knife's debouncing listener ignores further clicks until the current one has been
        // handled, so rapid taps reach onClick once; the activity tells views apart by the View
        // passed in.
        viewSquareIvSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id image_view_right is bound to the field squareIvBell, and its clicks share the
        // same onClick.
        view = Utils.findRequiredView(source, R.id.image_view_right, "field 'squareIvBell' and method 'onClick'");
        target.squareIvBell = Utils.castView(view, R.id.image_view_right, "field 'squareIvBell'", ImageView.class);
        viewImageViewRight = view;
        viewImageViewRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvNicknamePer=Utils.findRequiredViewAsType(source, R.id.tv_nickname_per, "field 'tvNicknamePer'", TextView.class);
        target.ivPicPer=Utils.findRequiredViewAsType(source, R.id.iv_pic_per, "field 'ivPicPer'", ImageView.class);
        target.tvFocusPer=Utils.findRequiredViewAsType(source, R.id.tv_focus_per, "field 'tvFocusPer'", TextView.class);
        target.reFocusPer=Utils.findRequiredViewAsType(source, R.id.re_focus_per, "field 'reFocusPer'", LinearLayout.class);
        target.ivZhuboPer=Utils.findRequiredViewAsType(source, R.id.iv_zhubo_per, "field 'ivZhuboPer'", ImageView.class);
        target.ivSexPer=Utils.findRequiredViewAsType(source, R.id.iv_sex_per, "field 'ivSexPer'", ImageView.class);
        target.tvFans1Perpage=Utils.findRequiredViewAsType(source, R.id.tv_fans1_perpage, "field 'tvFans1Perpage'", TextView.class);
        target.tv_redpoint = Utils.findRequiredViewAsType(source,R.id.iv_redpoint_cir,"field 'tv_redpoint'",TextView.class);
        // These two views only get click listeners and no field, yet lookup still throws if the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.ll_single_chat, "method 'onClick'");
        viewLlSingleChat = view;
        viewLlSingleChat.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_focus_per, "method 'onClick'");
        viewLlFocusPer = view;
        viewLlFocusPer.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Marked CallSuper, so a subclass that overrides unbind must still call this one to clear
     * these bindings.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a repeat call; without it the listener lines below would fail on views
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLl=null;
        target.tvAttenPerpage=null;
        target.tvFocusNum=null;
        target.tvLinePerpage=null;
        target.tvFansPerpage=null;
        target.ivIconPerpage=null;
        target.taylayout=null;
        target.squareViewPager=null;
        target.activityPersonalPage1=null;
        target.squareIvSearch=null;
        target.squareIvBell=null;
        target.tvNicknamePer=null;
        target.ivPicPer=null;
        target.tvFocusPer=null;
        target.reFocusPer=null;
        target.ivZhuboPer=null;
        target.ivSexPer=null;
        target.tvFans1Perpage=null;
        target.tv_redpoint = null;
        // Each anonymous listener holds the final target, so removing the listeners stops these
        // views from keeping the activity reachable.
        viewSquareIvSearch.setOnClickListener(null);
        viewSquareIvSearch = null;
        viewImageViewRight.setOnClickListener(null);
        viewImageViewRight = null;
        viewLlSingleChat.setOnClickListener(null);
        viewLlSingleChat = null;
        viewLlFocusPer.setOnClickListener(null);
        viewLlFocusPer = null;
        // Cleared last, so any later unbind call hits the check above and throws.
        this.target = null;

    }
}
