// Plain stand-in for Tencent's SuperPlayer module (com.tencent.liteav.demo.superplayer), a video player that can't run here:
// keeps the one feed player that plays at a time.
package com.tencent.liteav.demo.superplayer.ui.feed;

import com.tencent.liteav.demo.superplayer.ui.feed.player.FeedPlayerView;

public class FeedPlayerManager {
    private FeedPlayerView current;

    /** Makes this view the playing one, stopping the one that played before. */
    public void setPlayingFeedPlayerView(FeedPlayerView view) {
        if (current != null && current != view) current.stop();
        current = view;
    }

    public void onPause() {
        if (current != null) current.pause();
    }

    public void onResume() {
        if (current != null) current.resume();
    }

    public void destroy() {
        if (current != null) current.stop();
        current = null;
    }
}
