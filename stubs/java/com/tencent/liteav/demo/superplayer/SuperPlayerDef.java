// Plain stand-in for Tencent's SuperPlayer module (com.tencent.liteav.demo.superplayer), a video player that can't run here:
// the player's states and display modes.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {
    public enum PlayerState {
        PLAYING, PAUSE, LOADING, END
    }

    public enum PlayerMode {
        WINDOW, FULLSCREEN, FLOAT
    }
}
