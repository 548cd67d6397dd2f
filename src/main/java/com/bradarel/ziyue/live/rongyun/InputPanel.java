/*
 * Inflates the chat-input layout into this LinearLayout, then wires the send button. A click
 * passes the editor's untrimmed text to the registered listener and then empties the editor. If
 * the text is blank after trimming, or no listener is set, nothing is sent and the text stays in
 * the editor.
 */
package com.bradarel.ziyue.live.rongyun;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bradarel.ziyue.R;

/** The chat input of a live room: a text field and a send button; empty text is not sent. */
public class InputPanel extends LinearLayout {
    private final EditText editor;
    /**
     * Null until setPanelListener is called, and while it is null every send click does nothing.
     */
    private InputPanelListener listener;

    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_input_panel, this, true);
        editor = (EditText) findViewById(R.id.input_editor);
        findViewById(R.id.input_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editor.getText().toString();
                if (text.trim().length() > 0 && listener != null) {
                    listener.onSendClick(text);
                    editor.setText("");
                }
            }
        });
    }

    public void setPanelListener(InputPanelListener listener) {
        this.listener = listener;
    }

    public interface InputPanelListener {
        void onSendClick(String text);
    }
}
