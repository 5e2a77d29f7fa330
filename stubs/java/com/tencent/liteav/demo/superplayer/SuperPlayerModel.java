// Plain stand-in for Tencent's SuperPlayer module (com.tencent.liteav.demo.superplayer), a video player that can't run here:
// what to play: a URL or a cloud video id.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {
    public int appId;
    public String url = "";
    public String title = "";
    public String coverPictureUrl;
    public int playAction;
    public SuperPlayerVideoId videoId;
}
