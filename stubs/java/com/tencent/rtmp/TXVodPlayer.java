// Plain stand-in for Tencent's LiteAVSDK_Player (com.tencent.rtmp), a video engine that can't run here:
// an on-demand player, handed to listeners with each event.
package com.tencent.rtmp;

import android.content.Context;

public class TXVodPlayer {
    public TXVodPlayer(Context context) {
    }
}
