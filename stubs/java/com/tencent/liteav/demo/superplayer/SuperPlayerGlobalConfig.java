// Plain stand-in for Tencent's SuperPlayer module (com.tencent.liteav.demo.superplayer), a video player that can't run here:
// settings shared by every player.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerGlobalConfig {
    private static SuperPlayerGlobalConfig instance;
    public int renderMode;

    public static synchronized SuperPlayerGlobalConfig getInstance() {
        if (instance == null) instance = new SuperPlayerGlobalConfig();
        return instance;
    }
}
