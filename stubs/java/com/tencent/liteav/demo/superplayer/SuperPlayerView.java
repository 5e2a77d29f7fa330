// Plain stand-in for Tencent's SuperPlayer module (com.tencent.liteav.demo.superplayer), a video player that can't run here:
// the player view. Nothing is decoded: playing a model, pausing, resuming, seeking and switching modes change
// the player's state and report it to the listener and the view callback, as the real player does.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.liteav.demo.superplayer.model.ISuperPlayerListener;
import com.tencent.liteav.demo.superplayer.ui.player.AbsPlayer;
import com.tencent.liteav.demo.superplayer.ui.player.Player;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Play state, mode, progress and settings live only in fields, and changes are reported to the
 * listener and the view callback; unlike Tencent's SuperPlayer, which decodes the model into the
 * video view, nothing here is fetched or drawn, so progress moves only through the start time,
 * seeks and resets.
 */
public class SuperPlayerView extends FrameLayout {

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onPlaying();

        void onPlayEnd();

        void onError(int code);

        void onPause();

        void onShowCacheListClick();

        void floatPlayConfig(SuperPlayerView view);
    }

    private final TXVodPlayer vodPlayer;
    private SuperPlayerModel model;
    private SuperPlayerDef.PlayerState state = SuperPlayerDef.PlayerState.END;
    private SuperPlayerDef.PlayerMode mode = SuperPlayerDef.PlayerMode.WINDOW;
    private ISuperPlayerListener listener;
    private OnSuperPlayerViewCallback callback;
    private AbsPlayer.OnSeekBarProcessChangeListener seekBarListener;
    private double startTime;
    private double progress;
    private float rate = 1f;
    private boolean loop;
    private boolean needToPause;
    private boolean gestureDisabled;
    private boolean controlViewUsed = true;
    private boolean backButtonShown = true;
    private int renderMode;
    private int audioMode = GONE;
    /** The audio covers of the window and the full-screen player, shown in audio mode. */
    public final ImageView audioCoverImage;
    public final ImageView fullAudioCoverImage;

    private final Player.Callback controllerCallback = new Player.Callback() {
        @Override
        public void onSwitchPlayMode(SuperPlayerDef.PlayerMode playMode) {
            switchPlayMode(playMode);
        }

        @Override
        public void onSeekTo(int position) {
            if (seekBarListener != null) seekBarListener.onStartChange();
            progress = Math.max(0, position);
            if (seekBarListener != null) seekBarListener.onEndChange();
        }
    };

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        vodPlayer = new TXVodPlayer(context);
        addView(new TXCloudVideoView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        audioCoverImage = new ImageView(context);
        fullAudioCoverImage = new ImageView(context);
        for (ImageView cover : new ImageView[]{audioCoverImage, fullAudioCoverImage}) {
            cover.setVisibility(GONE);
            addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Only marks the view playing from startTime and sends a play-begin event, as a live event
     * when the URL starts with rtmp or contains .flv; no video is loaded or started here.
     */
    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        progress = startTime;
        state = SuperPlayerDef.PlayerState.PLAYING;
        Bundle param = new Bundle();
        if (isLive()) {
            if (listener != null) listener.onLivePlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, param);
        } else if (listener != null) {
            listener.onVodPlayEvent(vodPlayer, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, param);
        }
        if (callback != null) callback.onPlaying();
    }

    private boolean isLive() {
        String url = model == null ? null : model.url;
        return url != null && (url.startsWith("rtmp") || url.contains(".flv"));
    }

    public void onPause() {
        if (state != SuperPlayerDef.PlayerState.PLAYING) return;
        state = SuperPlayerDef.PlayerState.PAUSE;
        if (callback != null) callback.onPause();
    }

    public void onResume() {
        if (state != SuperPlayerDef.PlayerState.PAUSE) return;
        state = SuperPlayerDef.PlayerState.PLAYING;
        needToPause = false;
        if (callback != null) callback.onPlaying();
    }

    public void resetPlayer() {
        state = SuperPlayerDef.PlayerState.END;
        progress = 0;
    }

    public void release() {
        if (state == SuperPlayerDef.PlayerState.PLAYING) state = SuperPlayerDef.PlayerState.PAUSE;
    }

    public void releaseWithoutActivityFloatPlayer() {
        resetPlayer();
    }

    public void switchPlayMode(SuperPlayerDef.PlayerMode playerMode) {
        if (playerMode == mode) return;
        SuperPlayerDef.PlayerMode old = mode;
        mode = playerMode;
        setAudioMode(audioMode);
        if (callback == null) return;
        if (playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) callback.onStartFullScreenPlay();
        else if (playerMode == SuperPlayerDef.PlayerMode.FLOAT) callback.onStartFloatWindowPlay();
        else if (old == SuperPlayerDef.PlayerMode.FULLSCREEN) callback.onStopFullScreenPlay();
    }

    public Player.Callback getControllerCallback() {
        return controllerCallback;
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return state;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return mode;
    }

    /** The play position in seconds. */
    public float getPlayProgress() {
        return (float) progress;
    }

    public double getMProgress() {
        return progress;
    }

    /** The length in seconds; nothing is loaded here, so it is not known (0). */
    public float getDuration() {
        return 0f;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public void setStartTime(float startTime) {
        this.startTime = startTime;
    }

    public double getStartTime() {
        return startTime;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setRate_NoDataStatistics(float rate) {
        this.rate = rate;
    }

    public float getRate() {
        return rate;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setNeedToPause(boolean needToPause) {
        this.needToPause = needToPause;
    }

    public void disableGesture(boolean disable) {
        gestureDisabled = disable;
    }

    public void useControlView(boolean use) {
        controlViewUsed = use;
    }

    public void showOrHideBackBtn(boolean show) {
        backButtonShown = show;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    /** Shows (VISIBLE) or hides (GONE) the audio cover over the video. */
    public void setAudioMode(int visibility) {
        audioMode = visibility;
        audioCoverImage.setVisibility(mode == SuperPlayerDef.PlayerMode.FULLSCREEN ? GONE : visibility);
        fullAudioCoverImage.setVisibility(mode == SuperPlayerDef.PlayerMode.FULLSCREEN ? visibility : GONE);
    }

    /** The visibility of the "more" button in the full-screen top bar. */
    private int fullScreenViewTopRightMoreVisibility = VISIBLE;

    public int getFullScreenViewTopRightMoreVisibility() {
        return fullScreenViewTopRightMoreVisibility;
    }

    public void setFullScreenViewTopRightMoreVisibility(int visibility) {
        fullScreenViewTopRightMoreVisibility = visibility;
    }

    public boolean isShowingVipView() {
        return false;
    }

    public void setSuperPlayerListener(ISuperPlayerListener listener) {
        this.listener = listener;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void setOnSeekBarProcessChangeListener(AbsPlayer.OnSeekBarProcessChangeListener listener) {
        seekBarListener = listener;
    }
}
