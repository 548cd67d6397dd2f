// Stand-in (small working replacement) for the Video++ (venvy) player SDK's JjVideoView: a
// SurfaceView that plays a URL through android.media.MediaPlayer, shows the buffering view while
// it opens or stalls, and calls the OnJj* listeners. Type 2 is a live stream (no seeking). The
// SDK's app key and page name are for its link-overlay service, which does not exist here: they
// are taken and nothing is sent anywhere, so no outside link is ever offered.
package cn.com.video.venvy.param;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import cn.com.video.venvy.widget.UsetMediaContoller;

public class JjVideoView extends SurfaceView implements SurfaceHolder.Callback {
    private MediaPlayer player;
    private SurfaceHolder surface;
    private boolean prepared;
    private int type, bufferPercent, videoWidth, videoHeight;
    private View bufferingView;
    private UsetMediaContoller controller;
    private OnJjOpenStartListener openStart;
    private OnJjOpenSuccessListener openSuccess;
    private OnJjOnOpenFailedListener openFailed;
    private OnJjBufferStartListener bufferStart;
    private OnJjBufferCompleteListener bufferComplete;
    private OnJjBufferingUpdateListener bufferingUpdate;

    public JjVideoView(Context context) {
        this(context, null);
    }

    public JjVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setVideoJjAppKey(String key) {
        // only the link-overlay service (absent here) uses the key
    }

    public void setVideoJjPageName(String name) {
        // only the link-overlay service (absent here) uses the page name
    }

    public void setOnJjOutsideLinkClick(OnJjOutsideLinkClickListener listener) {
        // no link-overlay service here, so there is never a link to click or close
    }

    public void setVideoJjType(int type) {
        this.type = type;
    }

    public void setMediaController(UsetMediaContoller controller) {
        this.controller = controller;
        controller.attach(this);
    }

    public void setMediaBufferingView(View view) {
        bufferingView = view;
    }

    public void setOnJjOpenStart(OnJjOpenStartListener l) {
        openStart = l;
    }

    public void setOnJjOpenSuccess(OnJjOpenSuccessListener l) {
        openSuccess = l;
    }

    public void setOnJjOpenFailedListener(OnJjOnOpenFailedListener l) {
        openFailed = l;
    }

    public void setOnJjBufferStart(OnJjBufferStartListener l) {
        bufferStart = l;
    }

    public void setOnJjBufferComplete(OnJjBufferCompleteListener l) {
        bufferComplete = l;
    }

    public void setOnJjBufferingUpdateListener(OnJjBufferingUpdateListener l) {
        bufferingUpdate = l;
    }

    /** Stops and drops the current source. */
    public void setVideoJjResetState() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        bufferPercent = 0;
        if (controller != null) controller.hide();
    }

    /** Opens url and starts playing it as soon as it is ready. */
    public void setResourceVideo(String url) {
        setVideoJjResetState();
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer m) {
                prepared = true;
                setVideoSize(m.getVideoWidth(), m.getVideoHeight());
                showBuffering(false);
                m.start();
                if (openSuccess != null) openSuccess.onJjOpenSuccess();
            }
        });
        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer m, int width, int height) {
                setVideoSize(width, height);
            }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer m, int percent) {
                bufferPercent = percent;
                if (bufferingUpdate != null) bufferingUpdate.onJjBufferingUpdate(percent);
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer m, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    showBuffering(true);
                    if (bufferStart != null) bufferStart.onJjBufferStartListener(bufferPercent);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    showBuffering(false);
                    if (bufferComplete != null) bufferComplete.onJjBufferCompleteListener(bufferPercent);
                }
                return false;
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer m, int what, int extra) {
                return failed(what, extra);
            }
        });
        if (surface != null) mp.setDisplay(surface);
        showBuffering(true);
        if (openStart != null) openStart.onJjOpenStart("正在加载...");
        try {
            mp.setDataSource(getContext(), Uri.parse(url));
            mp.prepareAsync();
        } catch (Exception e) {
            failed(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private boolean failed(int what, int extra) {
        prepared = false;
        showBuffering(false);
        return openFailed != null && openFailed.onJjOpenFailed(what, extra);
    }

    /** Releases the player; call from the activity's onDestroy. */
    public void onDestroy() {
        setVideoJjResetState();
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getBufferPercentage() {
        return bufferPercent;
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public void start() {
        if (prepared) player.start();
    }

    public void pause() {
        if (prepared) player.pause();
    }

    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public void seekTo(int msec) {
        if (prepared && type != 2) player.seekTo(msec);
    }

    private void showBuffering(boolean show) {
        if (bufferingView != null) bufferingView.setVisibility(show ? VISIBLE : GONE);
    }

    private void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && controller != null && prepared) controller.toggle();
        return true;
    }

    /** Keeps the video's aspect ratio inside the space it is given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(videoWidth, widthMeasureSpec), h = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            if (videoWidth * h > w * videoHeight) h = w * videoHeight / videoWidth;
            else w = h * videoWidth / videoHeight;
        }
        setMeasuredDimension(w, h);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        if (player != null) player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
        if (player != null) player.setDisplay(null);
    }
}
