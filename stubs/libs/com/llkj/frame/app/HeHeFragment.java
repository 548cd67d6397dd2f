package com.llkj.frame.app;

import android.support.v4.app.Fragment;

/**
 * Small replacement for the llkj frame library's HeHeFragment (not served anywhere): a support
 * Fragment that screens holding it may ask to reload its data, e.g. after a login.
 */
public class HeHeFragment extends Fragment {

    /** Called on every tab fragment after a login; subclasses reload what they show. */
    public void reflreshData() {
    }
}
