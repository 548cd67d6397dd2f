package com.bradarel.ziyue.mall;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.HostApplication;
import com.bradarel.ziyue.other.utils.ToastUtil;

import org.robolectric.shadows.ShadowToast;

import ziyue.backend.BackendServer;

/** Signs a seeded user in as the account screens leave it (AppState); small screen helpers. */
final class MallTestUser {
    private MallTestUser() {
    }

    static void signIn(String uid, String wnId) {
        BackendServer.ensureStarted();
        // As in a fresh process: statics left by an earlier test (butterknife's one-click-per-frame
        // flag, whose reset was posted to a looper now gone, and the toast singleton) start anew.
        HostApplication.enableClicks();
        ToastUtil.setInstanceNull();
        AppState s = AppState.getInstance();
        s.setUserId(uid);
        s.setWnId(wnId);
        s.setLogin(true);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
