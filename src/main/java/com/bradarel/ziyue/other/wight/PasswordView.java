/*
 * An EditText limited to one line of number input and capped at CODE_LENGTH characters by a length
 * filter. A text watcher records the length before each edit. After the edit, it sends the new
 * text and then, when needed, a completion event to the single listener. The editor action handler
 * sends the current code and whether it is full. With no listener set, edits still happen but
 * nothing is reported.
 */
package com.bradarel.ziyue.other.wight;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The field for an SMS code of CODE_LENGTH digits. The listener hears every change, hears
 * passwordComplete when the code reaches or leaves its full length, and the Enter key.
 */
public class PasswordView extends EditText {
    public static final int CODE_LENGTH = 4;
    private PasswordListener passwordListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setSingleLine(true);
        addTextChangedListener(new TextWatcher() {
            // Length before the edit, read in afterTextChanged to detect a code that was full and
            // no longer is.
            int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int b, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (passwordListener == null) return;
                passwordListener.passwordChange(s.toString());
                // Fires on both changes: "123" to "1234" (before 3, after 4) and "1234" to "123"
                // (before 4). A listener must therefore check getPassword's length to know which
                // one happened.
                if (s.length() == CODE_LENGTH || before == CODE_LENGTH) passwordListener.passwordComplete();
            }
        });
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the action to its default handling, while true consumes
                // it; this handler takes any action id, not only Done.
                if (passwordListener == null) return false;
                passwordListener.keyEnterPress(getPassword(), getPassword().length() == CODE_LENGTH);
                return true;
            }
        });
    }

    public String getPassword() {
        return getText().toString();
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public interface PasswordListener {
        void passwordChange(String changeText);

        void passwordComplete();

        void keyEnterPress(String password, boolean isComplete);
    }
}
