package com.bradarel.ziyue.other.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The screens that are open now (BaseActivity adds each on create and removes it on destroy). */
public class AppManager {
    public static final List<Activity> activitys = new ArrayList<>();

    /** Closes the sign-in screens (those of the other.activity package), leaving the rest open. */
    public static void quitJustLogin() {
        for (Activity activity : new ArrayList<>(activitys)) {
            if (activity.getClass().getName().startsWith("com.bradarel.ziyue.other.activity.")) {
                activity.finish();
            }
        }
    }
}
