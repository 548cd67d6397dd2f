package com.bradarel.ziyue.other.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

public class DialogUtils {
    /** Shows msg in a small dialog that closes itself after a moment (through handler). */
    public static void showResetDialog(Context context, String msg, Handler handler) {
        final AlertDialog dialog = new AlertDialog.Builder(context).setMessage(msg).create();
        dialog.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) dialog.dismiss();
            }
        }, 1500);
    }
}
