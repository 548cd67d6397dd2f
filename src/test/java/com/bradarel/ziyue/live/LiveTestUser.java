package com.bradarel.ziyue.live;

import android.app.Application;
import android.net.Uri;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.live.rongyun.FakeServer;
import com.bradarel.ziyue.live.rongyun.LiveKit;
import com.llkj.tools.ShareUtils;

import org.robolectric.RuntimeEnvironment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import ziyue.backend.BackendServer;

/** Signs a seeded user in as the account screens leave it (AppState), and starts the IM kit. */
final class LiveTestUser {
    private LiveTestUser() {
    }

    static void signIn(String uid, String nick, String wnId) {
        BackendServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        ShareUtils.getInstance().init(app);
        LiveKit.init(app, FakeServer.getAppKey());
        AppState s = AppState.getInstance();
        s.setUserId(uid);
        s.setUserName(nick);
        s.setUserNick(nick);
        s.setUserHead("");
        s.setUserToken(uid);
        s.setWnId(wnId);
        s.setLogin(true);
    }

    /** What the live lists do before opening a room: connect to IM as this user and listen. */
    static void connectIm() {
        AppState s = AppState.getInstance();
        LiveKit.connect(s.getUserToken(), null);
        LiveKit.setCurrentUser(new UserInfo(s.getUserId(), s.getUserName(), Uri.parse(s.getUserHead())));
        RongIMClient.setOnReceiveMessageListener(LiveKit.onReceiveMessageListener);
    }
}
