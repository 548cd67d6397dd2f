package com.bradarel.ziyue.other;

import android.app.Activity;
import android.app.Application;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.module.RegisterModule;
import com.bradarel.ziyue.other.utils.ToastUtil;
import com.llkj.tools.ShareUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ziyue.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Registering through the app's RegisterModule against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterModuleTest {
    private RegisterModule module;
    private final String[] answer = new String[1];
    private final OnBaseDataListener<String> listener = new OnBaseDataListener<String>() {
        @Override
        public void onError(String msg) {
            answer[0] = "error " + msg;
        }

        @Override
        public void onNewData(String data) {
            answer[0] = data;
        }
    };

    @Before
    public void setUp() {
        BackendServer.ensureStarted();
        ShareUtils.getInstance().init(RuntimeEnvironment.getApplication());
        ToastUtil.setInstanceNull();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        module = new RegisterModule(activity);
    }

    private String call(Runnable request) {
        answer[0] = null;
        request.run();
        Wait.until("the server's answer", () -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void registerWithTheSentCodeLogsTheNewUserIn() throws Exception {
        final String mobile = "13912340001";
        String sent = call(() -> module.requestServerDataString(listener, mobile, "1"));
        final String vcode = new JSONObject(sent).getJSONObject("data").getString("vcode");

        call(() -> module.requestServerDataOne(listener, mobile, "secret88", vcode));

        assertTrue(AppState.getInstance().isLogin());
        assertEquals(mobile, AppState.getInstance().getUserPhone());
        assertEquals("secret88", AppState.getInstance().getUserPwd());
        assertEquals("1", AppState.getInstance().getHas_password());
        assertNotNull(AppState.getInstance().getUserId());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        final String mobile = "13912340002";
        call(() -> module.requestServerDataString(listener, mobile, "1"));
        answer[0] = null;
        module.requestServerDataOne(listener, mobile, "secret88", "no-code");
        Wait.until("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(AppState.getInstance().isLogin());
        assertEquals(null, answer[0]);
    }
}
