// Plain stand-in for Tencent's SuperPlayer module (com.tencent.liteav.demo.superplayer), a video player that can't run here:
// a video in a feed: tapping it plays it (one at a time, through its manager).
package com.tencent.liteav.demo.superplayer.ui.feed.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.liteav.demo.superplayer.ui.feed.FeedPlayerManager;

/**
 * A tap or play() has the manager stop the view that played before and then plays the stored
 * model; nothing is shown or decoded, and preparePlayVideo only keeps the position and model and
 * resets the player.
 */
public class FeedPlayerView extends FrameLayout {
    public interface FeedPlayerCallBack {
        void onStartFullScreenPlay(FeedPlayerView feedPlayerView, int position);

        void onStopFullScreenPlay(FeedPlayerView feedPlayerView);

        void onClickSmallReturnBtn(FeedPlayerView feedPlayerView);
    }

    private final SuperPlayerView superPlayerView;
    private FeedPlayerManager feedPlayerManager;
    private FeedPlayerCallBack callBack;
    private OnClickListener videoClickListener;
    private SuperPlayerModel model;
    private int position;

    public FeedPlayerView(Context context) {
        this(context, null);
    }

    public FeedPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        superPlayerView = new SuperPlayerView(context);
        addView(superPlayerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (videoClickListener != null) videoClickListener.onClick(v);
            play();
        });
    }

    public void preparePlayVideo(int position, SuperPlayerModel model) {
        this.position = position;
        this.model = model;
        superPlayerView.resetPlayer();
    }

    public void setFeedPlayerManager(FeedPlayerManager feedPlayerManager) {
        this.feedPlayerManager = feedPlayerManager;
    }

    public FeedPlayerManager getFeedPlayerManager() {
        return feedPlayerManager;
    }

    public void setFeedPlayerCallBack(FeedPlayerCallBack callBack) {
        this.callBack = callBack;
    }

    public void setOnVideoClickListener(OnClickListener listener) {
        videoClickListener = listener;
    }

    public void play() {
        if (model == null) return;
        if (feedPlayerManager != null) feedPlayerManager.setPlayingFeedPlayerView(this);
        superPlayerView.playWithModel(model);
    }

    public void pause() {
        superPlayerView.onPause();
    }

    public void resume() {
        superPlayerView.onResume();
    }

    public void stop() {
        superPlayerView.resetPlayer();
    }

    public boolean isPlaying() {
        return superPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING;
    }

    public int getPosition() {
        return position;
    }
}
