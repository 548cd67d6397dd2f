/*
 * Every screen extends this. onCreate registers the screen in AppManager.activitys and onDestroy
 * takes it out, so that list holds the screens not yet destroyed. setContentView wraps the
 * screen's layout under a shared title bar and then calls initViews, so a subclass's views exist
 * only after that call. TitleBar sends its clicks back to onLeftClick and onRightClick for
 * subclasses to override. A single lazily built progress dialog is shown and hidden through
 * setLoading and closed on destroy.
 */
package com.bradarel.ziyue.other.frame;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.utils.ToastUtil;

/**
 * Base of every screen: an optional title bar above the content (shown by supportTitle), the
 * open/toast/dialog helpers, and the hooks subclasses override and call themselves.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Created on the thread that constructs the activity, the main thread, so work posted to it
     * runs there.
     */
    public Handler handler = new Handler();
    protected Context mContext = this;
    /**
     * Null until setContentView runs, so supportTitle and any use of title must come after it.
     */
    public TitleBar title;
    private View contentView;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added here and removed in onDestroy.
        AppManager.activitys.add(this);
        // A screen that sets and binds its content before super.onCreate (PlayLiveActivity) has
        // its events hooked here; the others call initEvents themselves once they are bound.
        if (contentView != null) initEvents();
    }

    @Override
    protected void onDestroy() {
        AppManager.activitys.remove(this);
        // Closes a loading dialog that is still up, since a dialog left showing on a destroyed
        // activity leaks its window.
        setLoading(false);
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent, so layout params on the layout's root are dropped; the
        // wrapper below supplies its own.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    /** The content sits under the (hidden until supportTitle) title bar; then the screen's initViews. */
    @Override
    public void setContentView(View view) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_base_title, null);
        title = new TitleBar(root.findViewById(R.id.base_title_bar));
        // A height of 0 with weight 1 lets the content fill whatever height the title bar leaves.
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        contentView = view;
        super.setContentView(root);
        // Runs on every setContentView call, before onCreate's initEvents check when the content
        // is set early.
        initViews();
    }

    public View getContentView() {
        return contentView;
    }

    public void supportTitle(boolean support) {
        // GONE rather than INVISIBLE, so a hidden bar takes no space and the content grows into
        // it.
        title.bar.setVisibility(support ? View.VISIBLE : View.GONE);
    }

    /** As supportTitle, with the status bar taking the title bar's colour. */
    public void supportTitleStatus(boolean support) {
        supportTitle(support);
        if (support) setTopBar(getResources().getColor(R.color.colorTopBar));
    }

    public void setTopBar(int color) {
        // The status bar colour can only be set from Lollipop (API 21) on; on older systems
        // nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) getWindow().setStatusBarColor(color);
    }

    /**
     * These hooks are empty. BaseActivity itself calls only initViews (from setContentView) and
     * initEvents (from onCreate); initialize, bindEvent, initDatas and findViews run only if a
     * subclass calls them.
     */
    protected void initialize() {
    }

    protected void bindEvent() {
    }

    protected void initViews() {
    }

    protected void initEvents() {
    }

    protected void initDatas() {
    }

    protected void findViews() {
    }

    public void onLeftClick(View view) {
        // The default back action closes this screen; override it to change that.
        finish();
    }

    public void onRightClick(View view) {
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // Extras are added only when a bundle is given, so a null bundle opens cls with a bare
        // intent.
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /** Opens cls; this screen stays (callers finish it themselves where they mean to). */
    public void openActivity_(Class<?> cls) {
        openActivity(cls);
    }

    public void toast(String msg) {
        ToastUtil.getInstance(this).shortToast(msg);
    }

    public void showDialogs(String msg) {
        // A finishing activity's window can no longer host a dialog, so the message is dropped.
        if (isFinishing()) return;
        new AlertDialog.Builder(this).setMessage(msg).setPositiveButton("确定", null).show();
    }

    public void setLoading(boolean loading) {
        if (loading) {
            // Built once on first use and reused; later calls only show or hide the same dialog.
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setMessage("加载中...");
            }
            // Not shown while finishing, for the same reason as in showDialogs.
            if (!isFinishing()) loadingDialog.show();
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            // Dismissed only if it is showing, so setLoading(false) does nothing when no dialog
            // was ever shown.
            loadingDialog.dismiss();
        }
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The title bar: back image on the left, title in the middle, an action text on the right. */
    public class TitleBar {
        final View bar;
        final ImageView left;
        final TextView center, right;

        /**
         * Built by setContentView from the bar inside layout_base_title. All three ids must be
         * present in that bar, or the listeners below hit a null view.
         */
        TitleBar(View bar) {
            this.bar = bar;
            left = (ImageView) bar.findViewById(R.id.base_title_left);
            center = (TextView) bar.findViewById(R.id.base_title_text);
            right = (TextView) bar.findViewById(R.id.title_right_text);
            // As an inner class, the listeners call the enclosing activity's onLeftClick and
            // onRightClick, so subclass overrides take effect.
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLeftClick(v);
                }
            });
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightClick(v);
                }
            });
        }

        public void setTitleText(String text) {
            center.setText(text);
        }

        public void setLeftImage(int resId) {
            left.setImageResource(resId);
        }

        public void setRightText(String text) {
            right.setText(text);
            // Made visible whenever a right text is set; nothing here hides it again.
            right.setVisibility(View.VISIBLE);
        }

        public void setTitle(String titleText, String rightText) {
            setTitleText(titleText);
            setRightText(rightText);
        }
    }
}
