package com.bradarel.ziyue.base.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast at once; the two helpers differ only in display duration.
 */
public class ToastUtils {
    public static void ShowInShort(Context context,String text){
        Toast.makeText(context,text,Toast.LENGTH_SHORT).show();
    }
    public static void ShowInLong(Context context,String text){
        Toast.makeText(context,text,Toast.LENGTH_LONG).show();
    }

}
