package com.bradarel.ziyue.circle;

import android.os.Looper;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.other.utils.ToastUtil;
import com.llkj.tools.ShareUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import ziyue.backend.BackendServer;

/** Signs a seeded user in as the account screens leave it (AppState). */
final class CircleTestUser {
    private CircleTestUser() {
    }

    static void signIn(String uid, String nick) {
        BackendServer.ensureStarted();
        ShareUtils.getInstance().init(RuntimeEnvironment.getApplication());
        ToastUtil.setInstanceNull(); // it keeps the first context it saw (an earlier test's)
        try {   // as in a fresh process: butterknife's one-click-per-frame flag
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppState s = AppState.getInstance();
        s.setUserId(uid);
        s.setUserName(nick);
        s.setUserNick(nick);
        s.setUserHead("");
        s.setUserToken("token-" + uid);
        s.setLogin(true);
    }

    /** Runs what is posted to the main looper (butterknife takes one click per frame). */
    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
