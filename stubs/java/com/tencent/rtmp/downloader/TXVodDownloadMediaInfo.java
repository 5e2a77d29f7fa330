// Plain stand-in for Tencent's LiteAVSDK_Player (com.tencent.rtmp), a video engine that can't run here:
// one HLS download and how far it got.
package com.tencent.rtmp.downloader;

public class TXVodDownloadMediaInfo {
    private final String url;
    private final String userName;
    private final String playPath;
    int playableDuration;
    int duration;

    TXVodDownloadMediaInfo(String url, String userName, String playPath) {
        this.url = url;
        this.userName = userName;
        this.playPath = playPath;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public String getPlayPath() {
        return playPath;
    }

    public int getPlayableDuration() {
        return playableDuration;
    }

    public int getDuration() {
        return duration;
    }
}
