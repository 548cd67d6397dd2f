/*
 * A full-screen overlay that dims the window with a translucent backdrop and slides a content view
 * in from its bottom edge. Callers supply the content with setContentView and then call
 * showWithAnim. When its Context is an Activity, that call attaches the overlay to the Activity's
 * content and starts the enter animations. dismissWithAnim runs the exit animations, and the
 * overlay detaches itself when the exit set ends. Three flags, shared by the show and dismiss
 * methods, onAnimationEnd and onClick, stop repeated taps from restarting an animation mid-run.
 * Every animation event is also forwarded to an optional outside listener.
 */
package com.bradarel.ziyue.home.web;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public class BottomDownMenu extends FrameLayout implements Animation.AnimationListener, View.OnClickListener {

    /**
     * These are the backdrop fades. The same instances are also children of the enter and exit
     * sets, and setAnimDuration updates them directly.
     */
    private Animation mAnimFadeInBgView,
            mAnimFadeOutBgView;

    // 进入动画集
    private AnimationSet mAnimByShown = new AnimationSet(true);

    // 退出动画集
    private AnimationSet mAnimByHidden = new AnimationSet(true);

    /**
     * The backdrop fills the whole overlay and is the first child, so it sits beneath the
     * caller-supplied content view.
     */
    private View mBackGroudView,
            mContentView;

    // 背景渐变色值
    private int mTranslucentColor = 0x5C000000;

    // 动画时间长度
    private long mAnimDuration = 300;

    // 是否可通过点击外部取消
    private boolean mCanceldOnTouchOutside = true;

    // 为了解决动画执行过程中再次点击的问题
    private boolean mIsShowing = false,
            mIsDismissing = false,
            mIsShown = false;

    /**
     * Kept for inflating layout resources and for the Activity check in scheduleAddView.
     */
    private Context mContext;

    // 外部设置的动画监听
    private Animation.AnimationListener mOuterAnimListener;

    public BottomDownMenu(Context context) {
        super(context);
        init(context);
    }

    public BottomDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * The backdrop is added before any content, so content added later by setContentView draws
     * above it, and taps on the backdrop reach onClick.
     */
    private void init(Context context) {
        mContext = context;
        mBackGroudView = new View(context);
        mBackGroudView.setBackgroundColor(mTranslucentColor);
        mBackGroudView.setOnClickListener(this);
        addView(mBackGroudView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        initAnimations(context);
    }

    private void initAnimations(Context context) {
        mAnimFadeInBgView = createAlphaAnim(0, 1);
        mAnimFadeOutBgView = createAlphaAnim(1, 0);

        // Y offsets are fractions of the content's own height. 1.0 starts one full height below
        // the resting place, which is just off-screen when gravity is bottom, and 0.0 is the
        // resting place.
        Animation translateInAnim = createTranslateAnim(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        Animation translateOutAnim = createTranslateAnim(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);

        // 自底向上移入，隐藏时向下移出
        mAnimByShown.addAnimation(mAnimFadeInBgView);
        mAnimByShown.addAnimation(translateInAnim);
        // The overlay listens to both sets itself, so onAnimationEnd can update the state flags
        // before it forwards the event.
        mAnimByShown.setAnimationListener(this);

        mAnimByHidden.addAnimation(mAnimFadeOutBgView);
        mAnimByHidden.addAnimation(translateOutAnim);
        mAnimByHidden.setAnimationListener(this);
    }

    /**
     * X stays at zero, so only vertical movement happens; the caller chooses the Y types and
     * values.
     */
    private Animation createTranslateAnim(int fromYType, float fromYValue, int toYType, float toYValue) {
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                fromYType, fromYValue, toYType, toYValue);
        buildAnim(anim);
        return anim;
    }

    /**
     * 创建渐变动画
     *
     * @param fromAlpha 起始的透明度
     * @param toAlpha   结束的透明度
     */
    private Animation createAlphaAnim(float fromAlpha, float toAlpha) {
        Animation anim = new AlphaAnimation(fromAlpha, toAlpha);
        buildAnim(anim);
        return anim;
    }

    /**
     * setFillAfter keeps the final frame once the animation ends, so a faded-out view stays
     * transparent until it is removed instead of snapping back.
     */
    private void buildAnim(Animation anim) {
        anim.setDuration(mAnimDuration);
        anim.setFillAfter(true);
    }

    /**
     * Shortcut that bottom-aligns the inflated content.
     */
    public void setContentView(int layoutId) {
        setContentView(layoutId, Gravity.BOTTOM);
    }

    /**
     * 设置显示的内容
     *
     * @param layoutId 布局资源id
     * @param gravity  显示位置
     */
    public void setContentView(int layoutId, int gravity) {
        // The layout is inflated without a parent, so layout attributes on the XML root are
        // dropped. The View overload then applies full width and wrap-content height.
        View view = LayoutInflater.from(mContext).inflate(layoutId, null);
        setContentView(view, gravity);
    }

    public void setContentView(View view) {
        setContentView(view, Gravity.BOTTOM);
    }

    /**
     * 设置显示的内容
     *
     * @param view    显示内容的视图
     * @param gravity 显示位置
     */
    public void setContentView(View view, int gravity) {
        // Any previous content is detached first, so calling this again swaps the views rather
        // than stacking them.
        if (mContentView != null && mContentView.getParent() != null) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
        mContentView = view;
        // Clickable content consumes taps, so touches inside the panel do not fall through to the
        // backdrop and dismiss it.
        mContentView.setClickable(true);
        FrameLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = gravity;
        addView(view, layoutParams);
    }

    /**
     * 获取显示内容的视图
     */
    public View getContentView() {
        return mContentView;
    }


    /**
     * 设置点击外部是否可取消
     *
     * @param canceld true : 可取消  false 不可取消
     */
    public void setCanceledOnTouchOutside(boolean canceld) {
        mCanceldOnTouchOutside = canceld;
    }

    /**
     * 带动画显示
     */
    public void showWithAnim() {
        // Ignored while a show is already running. Precondition: setContentView must have been
        // called, because mContentView is dereferenced here.
        if (!mIsShowing) {
            mIsShowing = true;
            scheduleAddView();
            mBackGroudView.clearAnimation();
            mContentView.clearAnimation();
            // The backdrop fades on its own while the content runs the whole enter set, whose fade
            // and slide play together.
            mBackGroudView.startAnimation(mAnimFadeInBgView);
            if (mContentView != null) {
                mContentView.startAnimation(mAnimByShown);
            }
        }
    }

    private void scheduleAddView() {
        // The overlay is attached only when the Context is an Activity; otherwise nothing is
        // attached here.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            activity.addContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }


    /**
     * 是否已经显示
     */
    public boolean hasShown() {
        // True only between the end of the enter set and the end of the exit set.
        return mIsShown;
    }

    /**
     * 隐藏(带动画)
     */
    public void dismissWithAnim() {
        // Guarded only by mIsDismissing, so unlike onClick it does not wait for the enter
        // animation to finish.
        if (!mIsDismissing) {
            mIsDismissing = true;
            mBackGroudView.clearAnimation();
            mContentView.clearAnimation();
            mBackGroudView.startAnimation(mAnimFadeOutBgView);
            if (mContentView != null) {
                mContentView.startAnimation(mAnimByHidden);
            }
        }
    }

    /**
     * 设置显示时的动画集
     */
    public void setAnimByShown(AnimationSet anim) {
        // The replacement set gets no listener here. A later call to setAnimationListener makes
        // the overlay its listener, so onAnimationEnd can recognise it and update the flags.
        mAnimByShown = anim;
    }

    /**
     * 设置隐藏时的动画集
     */
    public void setAnimByHidden(AnimationSet anim) {
        mAnimByHidden = anim;
    }

    /**
     * The overlay remains the listener of both sets and relays each event to the given listener;
     * on an end event it first updates its own flags.
     */
    public void setAnimationListener(Animation.AnimationListener listener) {
        mOuterAnimListener = listener;
        if (mAnimByShown != null) {
            mAnimByShown.setAnimationListener(this);
        }

        if (mAnimByHidden != null) {
            mAnimByHidden.setAnimationListener(this);
        }
    }


    /**
     * 设置动画时间长度
     */
    public void setAnimDuration(long millis) {
        // Updates both the stored value and the live animations. Duration set on an AnimationSet
        // is also pushed down to its children.
        mAnimDuration = millis;
        mAnimFadeInBgView.setDuration(millis);
        mAnimFadeOutBgView.setDuration(millis);
        if (mAnimByShown != null) {
            mAnimByShown.setDuration(millis);
        }
        if (mAnimByHidden != null) {
            mAnimByHidden.setDuration(millis);
        }
    }


    @Override
    public void onAnimationStart(Animation animation) {
        if (mOuterAnimListener != null) {
            mOuterAnimListener.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The finished set is matched by identity. The backdrop's standalone fades also end here,
        // but they match neither branch and are only forwarded.
        if (animation == mAnimByHidden) {
            mIsDismissing = false;
            mIsShown = false;
            // Detaching here ends the cycle; the next showWithAnim attaches the overlay again.
            scheduleRemoveView();
        } else if (animation == mAnimByShown) {
            mIsShowing = false;
            mIsShown = true;
        }
        if (mOuterAnimListener != null) {
            mOuterAnimListener.onAnimationEnd(animation);
        }
    }

    private void scheduleRemoveView() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }


    @Override
    public void onAnimationRepeat(Animation animation) {
        if (mOuterAnimListener != null) {
            mOuterAnimListener.onAnimationRepeat(animation);
        }
    }

    @Override
    public void onClick(View v) {
        // A backdrop tap dismisses only when cancel-on-outside is on, no animation is running and
        // the menu is fully shown. For example, a tap during the 300 ms enter animation is
        // ignored.
        if (mCanceldOnTouchOutside) {
            if (!mIsShowing && !mIsDismissing) {
                if (mIsShown) {
                    dismissWithAnim();
                }
            }
        }
    }
}
