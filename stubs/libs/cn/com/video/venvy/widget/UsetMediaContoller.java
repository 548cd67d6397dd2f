// Stand-in (small working replacement) for the Video++ (venvy) player SDK's UsetMediaContoller:
// the control bar of a JjVideoView (play/pause, position bar with time, full screen). It sits at
// the bottom of the video's parent, shows on a tap on the video and hides after 3 seconds.
package cn.com.video.venvy.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.video.venvy.param.JjVideoView;

public class UsetMediaContoller extends LinearLayout {
    private final TextView playButton, timeText, fullButton;
    private final SeekBar seekBar;
    private JjVideoView video;
    private final Runnable hider = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            update();
            if (getVisibility() == VISIBLE) postDelayed(this, 1000);
        }
    };

    public UsetMediaContoller(Context context) {
        this(context, false);
    }

    /** A live stream has no position to move to, and its screens have their own full-screen button: its bar shows only play/pause. */
    protected UsetMediaContoller(Context context, boolean live) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x99000000);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        playButton = label("暂停");
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (video.isPlaying()) video.pause();
                else video.start();
                show();
            }
        });
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) video.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                show();
            }
        });
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        timeText = label("00:00/00:00");
        fullButton = label("全屏");
        fullButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) setScreenlandscape((Activity) getContext());
            }
        });
        seekBar.setVisibility(live ? GONE : VISIBLE);
        timeText.setVisibility(live ? GONE : VISIBLE);
        fullButton.setVisibility(live ? GONE : VISIBLE);
        setVisibility(GONE);
    }

    private TextView label(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        addView(tv);
        return tv;
    }

    /** Puts the bar at the bottom of the video's parent. */
    public void attach(JjVideoView videoView) {
        video = videoView;
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            parent.addView(this, lp);
        } else if (parent != null) {
            parent.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void show() {
        setVisibility(VISIBLE);
        removeCallbacks(hider);
        removeCallbacks(ticker);
        post(ticker);
        postDelayed(hider, 3000);
    }

    public void hide() {
        removeCallbacks(hider);
        removeCallbacks(ticker);
        setVisibility(GONE);
    }

    public void toggle() {
        if (getVisibility() == VISIBLE) hide();
        else show();
    }

    private void update() {
        playButton.setText(video.isPlaying() ? "暂停" : "播放");
        int duration = video.getDuration(), position = video.getCurrentPosition();
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        seekBar.setSecondaryProgress(duration * video.getBufferPercentage() / 100);
        timeText.setText(time(position) + "/" + time(duration));
    }

    private static String time(int ms) {
        int s = ms / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }

    /** Toggles the activity between landscape full screen and portrait. */
    public void setScreenlandscape(Activity activity) {
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            fullButton.setText("退出全屏");
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            fullButton.setText("全屏");
        }
    }
}
