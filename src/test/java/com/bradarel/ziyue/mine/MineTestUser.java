package com.bradarel.ziyue.mine;

import com.bradarel.ziyue.AppState;

import ziyue.backend.BackendServer;

/** Signs a seeded user in as the account screens leave it (AppState), against the stand-in server. */
final class MineTestUser {
    private MineTestUser() {
    }

    static void signIn(String uid, String wnId) {
        BackendServer.ensureStarted();
        AppState s = AppState.getInstance();
        s.setUserId(uid);
        s.setUserToken("token-" + uid);
        s.setWnId(wnId);
        s.setLogin(true);
    }
}
