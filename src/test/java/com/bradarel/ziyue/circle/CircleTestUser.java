package com.bradarel.ziyue.circle;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.HostApplication;
import com.bradarel.ziyue.other.utils.ToastUtil;
import com.llkj.tools.ShareUtils;

import org.robolectric.RuntimeEnvironment;

import ziyue.backend.BackendServer;

/** Signs a seeded user in as the account screens leave it (AppState). */
final class CircleTestUser {
    private CircleTestUser() {
    }

    static void signIn(String uid, String nick) {
        BackendServer.ensureStarted();
        ShareUtils.getInstance().init(RuntimeEnvironment.getApplication());
        ToastUtil.setInstanceNull(); // it keeps the first context it saw (an earlier test's)
        HostApplication.enableClicks(); // as in a fresh process
        AppState s = AppState.getInstance();
        s.setUserId(uid);
        s.setUserName(nick);
        s.setUserNick(nick);
        s.setUserHead("");
        s.setUserToken(uid);
        s.setLogin(true);
    }
}
