/*
 * Runs on a plain Application, so none of the app's own start-up code runs, and works on the
 * ShareUtils preference store. With no user stored, the module's request shows the empty-id toast.
 * After AppState stores an id and the login, the store is initialised again and the same request
 * must show no toast. AppState must then read back the stored values.
 */
package com.bradarel.ziyue.libs;

import android.app.Activity;
import android.app.Application;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.CompleteInfoBean;
import com.bradarel.ziyue.other.module.ComleteInfoModule;
import com.bradarel.ziyue.other.utils.ToastUtil;
import com.llkj.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The user the app keeps in its preference store (ShareUtils), as AppState and a module read it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserStoreTest {

    /**
     * Results are ignored, because the test checks only the toast that the module shows before it
     * sends a request.
     */
    private final OnBaseDataListener<CompleteInfoBean> ignore = new OnBaseDataListener<CompleteInfoBean>() {
        @Override
        public void onNewData(CompleteInfoBean data) {
        }

        @Override
        public void onError(String msg) {
        }
    };

    @Test
    public void noUserUntilOneIsStoredThenItIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        ShareUtils.getInstance().init(app);
        ToastUtil.setInstanceNull();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComleteInfoModule module = new ComleteInfoModule(activity);

        // A fresh install: no id, so the module tells the user so.
        module.requestServerDataOne(ignore);
        assertEquals("用户Id为空", ShadowToast.getTextOfLatestToast());

        // AppState writes these values through to the preference store.
        AppState.getInstance().setUserId("42");
        AppState.getInstance().setLogin(true);
        // Clearing the toasts stops the earlier empty-id toast from making the null check below
        // fail.
        ShadowToast.reset();
        // Initialising the store again, as a restart would, checks that the values were kept and
        // not just held in memory.
        ShareUtils.getInstance().init(app);
        module.requestServerDataOne(ignore);
        // No toast means the module found the user id this time.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(AppState.getInstance().isLogin());
        assertEquals("42", AppState.getInstance().getUserId());
    }
}
