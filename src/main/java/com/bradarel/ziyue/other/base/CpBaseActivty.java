/*
 * Base activity that registers itself with MainApplication when created. On KitKat and later it
 * switches the status bar to translucent, and it shows or hides an optional spacer view to match.
 * It implements IView, so presenters can ask it to toast, open another activity, finish, or supply
 * a Context. When destroyed, it cancels the OkGo requests tagged with it. Several IView callbacks
 * are left empty for subclasses to fill in.
 */
package com.bradarel.ziyue.other.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;
import com.lzy.okgo.OkGo;

@SuppressWarnings("unused")
public class CpBaseActivty extends BaseActivity implements IView {
    public Activity activity;
    View statusBarSpacer;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.getInstance().addActivityToList(this);
        // statusBarSpacer is null when the current layout has no R.id.tt_tt; both branches below check it
        // before use.
        statusBarSpacer=findViewById(R.id.tt_tt);
        //解决沉浸问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // With the translucent flag the window draws beneath the status bar, so the spacer is
            // made visible to reserve room under it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (statusBarSpacer!=null){
                statusBarSpacer.setVisibility(View.VISIBLE);

            }else {
                try {
                    new NullPointerException("无法找到 R.id.topBar_ll");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }else {
            // Without the flag, content already starts below the status bar. GONE removes the
            // spacer from layout, whereas INVISIBLE would still take up space.
            if (statusBarSpacer!=null){
                statusBarSpacer.setVisibility(View.GONE);
            }

        }
        this.activity=this;
    }

    @Override
    public void setTopBar(int topBarColor) {

    }

    @Override
    public   void showToask(String s) {
        // The text is logged through DebugUtils before the toast, so each message also appears in
        // the debug output.
        DebugUtils.prinlnLog(s);
        ToastUtil.getInstance(this).shortToast(s);
    }

    @Override
    public void showToask(int id) {
        // Unlike the String variant, nothing is logged here; the id goes straight to ToastUtil.
        ToastUtil.getInstance(this).shortToast(id);
    }

    @Override
    public void toOtherActivity(Class<?> aClass) {
        // Delegates to openActivity_, inherited from BaseActivity.
        openActivity_(aClass);
    }

    @Override
    public void toFinishActivity() {
        finish();
    }

    @Override
    public void toResult(int reasultCode) {

    }

    @Override
    public Context getMyContext() {
        // Presenters get the activity itself as their Context through this method.
        return this;
    }

    @Override
    public void noNet() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every OkGo request tagged with this activity, so their callbacks do not run
        // against a destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
