/*
 * Records crashes. init installs the single instance as the default uncaught-exception handler and
 * keeps the previous one. On a crash, the stack trace is appended to files/crash.log before the
 * previous handler runs.
 */
package com.bradarel.ziyue.other.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/** Writes an uncaught exception's stack trace to files/crash.log, then lets the old handler run. */
public class MyCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final MyCrashHandler instance = new MyCrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    public static MyCrashHandler getInstance() {
        return instance;
    }

    public void init(Context context, Application application) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The context and the previous handler are stored before this is installed, so
        // uncaughtException never sees them unset.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // FileWriter in append mode keeps earlier crashes; each entry starts with the epoch millis
        // and the thread name.
        try (PrintWriter w = new PrintWriter(new FileWriter(new File(context.getFilesDir(), "crash.log"), true))) {
            w.println(System.currentTimeMillis() + " " + t.getName());
            e.printStackTrace(w);
        } catch (Exception io) {
            Log.e("MyCrashHandler", "crash log not written", io);
        }
        // Passing the crash on keeps the normal crash handling; with no earlier handler, the
        // method just returns.
        if (defaultHandler != null) defaultHandler.uncaughtException(t, e);
    }
}
