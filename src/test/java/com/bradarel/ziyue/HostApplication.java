package com.bradarel.ziyue;

/**
 * MainApplication as Robolectric hosts it. A device gives every app a native library folder;
 * Robolectric leaves ApplicationInfo.nativeLibraryDir unset, and Fresco's loader reads it in
 * MainApplication.onCreate. Named as the application in robolectric.properties.
 */
public class HostApplication extends MainApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getDir("lib", MODE_PRIVATE).getAbsolutePath();
        super.onCreate();
    }
}
