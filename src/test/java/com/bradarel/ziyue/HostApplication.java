package com.bradarel.ziyue;

import org.robolectric.Shadows;

import butterknife.internal.DebouncingOnClickListener;

/**
 * MainApplication as Robolectric hosts it. A device gives every app a native library folder;
 * Robolectric leaves ApplicationInfo.nativeLibraryDir unset, and Fresco's loader reads it in
 * MainApplication.onCreate. Named as the application in robolectric.properties.
 * Robolectric ends each test with onTerminate: the answers and pictures still on their way are let in
 * then (until the main looper has had nothing new for a while), so that none lays out a finished
 * test's screen while the next test starts.
 */
public class HostApplication extends MainApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getDir("lib", MODE_PRIVATE).getAbsolutePath();
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        for (int quiet = 0; quiet < 3; ) {
            Wait.until("the last answers", () -> true);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            quiet = Shadows.shadowOf(getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
        super.onTerminate();
    }

    /**
     * ButterKnife's click debouncing turns all bound clicks off until a runnable posted to the
     * clicked view runs; a test that ends right after such a click leaves them off for the next.
     * Tests turn them on again as a fresh process has them.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
