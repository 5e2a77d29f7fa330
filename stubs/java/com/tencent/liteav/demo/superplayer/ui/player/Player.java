// Plain stand-in for Tencent's SuperPlayer module (com.tencent.liteav.demo.superplayer), a video player that can't run here:
// a player's controls, and the callback they drive.
package com.tencent.liteav.demo.superplayer.ui.player;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef;

public interface Player {
    interface Callback {
        void onSwitchPlayMode(SuperPlayerDef.PlayerMode playMode);

        void onSeekTo(int position);
    }

    void setCallback(Callback callback);
}
