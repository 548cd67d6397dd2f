package com.bradarel.ziyue;

import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.lzy.okgo.OkGo;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.fail;

/**
 * Runs the main looper until a condition holds: the app's network answers arrive on other threads.
 * The condition is read only when no call of the app's HTTP clients is on its way, so that an answer
 * still in flight (a screen's reload) can't change the screen after the wait.
 */
public final class Wait {
    private Wait() {
    }

    public static void until(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                if (quiet()) {
                    ShadowLooper.idleMainLooper();
                    if (quiet() && Boolean.TRUE.equals(condition.call())) {
                        return;
                    }
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    /** Runs the steps while the app's HTTP helper can reach no server, then puts its client back. */
    public static void offline(Runnable steps) throws ReflectiveOperationException {
        Field client = OkHttpUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        Object online = client.get(OkHttpUtils.getInstance());
        client.set(OkHttpUtils.getInstance(), new OkHttpClient.Builder().addInterceptor(chain -> { throw new IOException("offline"); }).build());
        try {
            steps.run();
        } finally {
            client.set(OkHttpUtils.getInstance(), online);
        }
    }

    private static boolean quiet() throws ReflectiveOperationException {
        Field client = OkHttpUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher a = ((OkHttpClient) client.get(OkHttpUtils.getInstance())).dispatcher();
        Dispatcher b = OkGo.getInstance().getOkHttpClient().dispatcher();
        return a.runningCallsCount() + a.queuedCallsCount() + b.runningCallsCount() + b.queuedCallsCount() == 0;
    }
}
