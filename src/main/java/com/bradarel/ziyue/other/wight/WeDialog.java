/*
 * A confirm-and-cancel dialog whose views, instance and submit listener are kept in static fields
 * shared by all callers. getInstance inflates a fresh layout and wires its buttons, and reuses the
 * dialog only for the same owner Activity. setDialogText and showDialog then act on that latest
 * layout. Either button ends in cancleDialog, which clears the shared instance so the next
 * getInstance builds a new one.
 */
package com.bradarel.ziyue.other.wight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bradarel.ziyue.R;

public class WeDialog extends Dialog {
    private static TextView dialogContext;//提示语
    private static Button submitBtn, cancleBtn;
    private static View dialogView;
    private static WeDialog mDialog;
    public static OnDialogLisentener onDialogLisentener;

    public WeDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each call replaces the static views, so text set before an earlier call is lost. Call
     * setDialogText after this and before showDialog.
     */
    public static WeDialog getInstance(Activity context) {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_qui, null);

        dialogContext = (TextView) dialogView.findViewById(R.id.contentText_tv);
        cancleBtn = (Button) dialogView.findViewById(R.id.cancle_qui);
        submitBtn = (Button) dialogView.findViewById(R.id.submit_qui);

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit calls the listener first and then closes the dialog. Cancel only closes
                // it.
                if (onDialogLisentener != null) {
                    onDialogLisentener.onSumClick(view);
                }
                if (mDialog != null) {
                    mDialog.cancleDialog();
                }

            }
        });
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null) {
                    mDialog.cancleDialog();
                }
            }
        });

        // A dialog is rebuilt when none exists or the Activity changed. It cannot be cancelled by
        // back or an outside touch, so only the two buttons close it.
        if (mDialog == null || mDialog.getOwnerActivity() != context) {
            mDialog = new WeDialog(context, R.style.mCustomDialog);
            mDialog.setOwnerActivity(context);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
        }

        return mDialog;
    }

    /**
     * Writes to the text view of the layout inflated by the latest getInstance call.
     */
    public void setDialogText(String context) {
        dialogContext.setText(context);
    }

    /**
     * 显示dialog
     */
    public void showDialog() {
        // The content view is set on every show, so the latest inflated layout is the one
        // displayed.
        if (mDialog != null) {
            if (dialogView != null)
                mDialog.setContentView(dialogView);
            mDialog.show();
        }
    }

    /**
     * 消除dialog
     */
    public void cancleDialog() {
        // mDialog is cleared so the next getInstance creates a new dialog.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Stores into the static field, so the listener applies to whichever dialog is shown next.
     */
    public void setOnDialogLisentener(OnDialogLisentener onDialogLisentener) {
        this.onDialogLisentener = onDialogLisentener;
    }

    //提交监听
    public interface OnDialogLisentener {
        public void onSumClick(View view);
    }
}
