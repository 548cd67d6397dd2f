package com.bradarel.ziyue.other.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The spot above the code field of the verification screens; the screens only bind it. */
public class AuthNumberView extends View {

    public AuthNumberView(Context context) {
        super(context);
    }

    public AuthNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
