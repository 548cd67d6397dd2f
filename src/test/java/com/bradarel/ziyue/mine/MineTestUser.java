package com.bradarel.ziyue.mine;

import android.app.Activity;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.HostApplication;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LoginAsPwdBean;
import com.bradarel.ziyue.other.module.LoginAsPwdModule;

import org.robolectric.Robolectric;

import ziyue.backend.BackendServer;

/** Signs a seeded user in: as the account screens leave AppState, or through the app's own password login. */
final class MineTestUser {
    private MineTestUser() {
    }

    static void signIn(String uid, String wnId) {
        fresh();
        AppState s = AppState.getInstance();
        s.setUserId(uid);
        s.setUserToken(uid);
        s.setWnId(wnId);
        s.setLogin(true);
    }

    /** The password login of the sign-in screen (LoginAsPwdModule), which fills AppState from the server's answer. */
    static void logIn(String mobile, String password) {
        fresh();
        AppState.getInstance().setLogin(false);
        Activity screen = Robolectric.setupActivity(Activity.class);
        new LoginAsPwdModule(screen).requestServerDataOne(new OnBaseDataListener<LoginAsPwdBean>() {
            @Override
            public void onNewData(LoginAsPwdBean data) {
            }

            @Override
            public void onError(String code) {
            }
        }, mobile, password);
        Wait.until("the login", () -> AppState.getInstance().isLogin());
    }

    static void signOut() {
        fresh();
        AppState.getInstance().setLogin(false);
    }

    /** As in a fresh process: butterknife's one-click-per-frame flag, whose reset may have been posted to a looper now gone. */
    private static void fresh() {
        BackendServer.ensureStarted();
        HostApplication.enableClicks();
    }
}
