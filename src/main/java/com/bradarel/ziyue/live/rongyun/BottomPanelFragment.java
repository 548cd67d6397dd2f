package com.bradarel.ziyue.live.rongyun;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradarel.ziyue.R;

/**
 * The bottom bar of a live room: the buttons (chat, camera, gift, heart, share, close), and the
 * chat input that the chat button swaps in for them.
 */
public class BottomPanelFragment extends Fragment {
    private ViewGroup buttonPanel;
    private InputPanel inputPanel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_bottom_panel, container, false);
        buttonPanel = (ViewGroup) view.findViewById(R.id.button_panel);
        inputPanel = (InputPanel) view.findViewById(R.id.input_panel);
        view.findViewById(R.id.btn_input).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonPanel.setVisibility(View.GONE);
                inputPanel.setVisibility(View.VISIBLE);
                inputPanel.findViewById(R.id.input_editor).requestFocus();
            }
        });
        return view;
    }

    public void setInputPanelListener(InputPanel.InputPanelListener listener) {
        inputPanel.setPanelListener(listener);
    }

    /** Closes the chat input if it is open; false when there was nothing to close. */
    public boolean onBackAction() {
        if (inputPanel.getVisibility() != View.VISIBLE) {
            return false;
        }
        inputPanel.setVisibility(View.GONE);
        buttonPanel.setVisibility(View.VISIBLE);
        return true;
    }
}
