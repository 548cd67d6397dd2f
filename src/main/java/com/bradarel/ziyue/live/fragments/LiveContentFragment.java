/*
 * Shows a live event's place, time, title and description, read from the fragment's argument
 * Bundle into four ButterKnife-bound TextViews when the root view is created; onDestroy releases
 * the binding.
 */
package com.bradarel.ziyue.live.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseFragment;

public class LiveContentFragment extends BaseFragment {
    @BindView(R.id.live_content_place_tv)
    TextView placeTv;
    @BindView(R.id.live_content_time_tv)
    TextView timeTv;
    @BindView(R.id.live_content_title_tv)
    TextView titleTv;
    @BindView(R.id.live_content_tv)
    TextView contentTv;
    private Unbinder unbinder;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_live_content, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    private void initView() {
        // Arguments must be set before the view is created; the description comes from the
        // "comment" key, and an absent key makes getString return null.
        Bundle bundle = getArguments();
        String time = bundle.getString("time");
        String title = bundle.getString("title");
        String content = bundle.getString("comment");
        String place = bundle.getString("place");
        placeTv.setText(place);
        timeTv.setText(time);
        titleTv.setText(title);
        contentTv.setText(content);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on onCreateRootView having run, since that is where unbinder is assigned.
        unbinder.unbind();
    }
}
