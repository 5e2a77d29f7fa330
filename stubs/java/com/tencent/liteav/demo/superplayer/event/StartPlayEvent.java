// Plain stand-in for Tencent's SuperPlayer module (com.tencent.liteav.demo.superplayer), a video player that can't run here:
// posted when a player starts, so a floating player elsewhere can close.
package com.tencent.liteav.demo.superplayer.event;

public class StartPlayEvent {
}
