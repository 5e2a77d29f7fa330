// Plain stand-in for Tencent's LiteAVSDK_Player (com.tencent.rtmp), a video engine that can't run here:
// hears how an HLS download goes.
package com.tencent.rtmp.downloader;

public interface ITXVodDownloadListener {
    void onDownloadStart(TXVodDownloadMediaInfo info);

    void onDownloadProgress(TXVodDownloadMediaInfo info);

    void onDownloadStop(TXVodDownloadMediaInfo info);

    void onDownloadFinish(TXVodDownloadMediaInfo info);

    void onDownloadError(TXVodDownloadMediaInfo info, int error, String reason);

    int hlsKeyVerify(TXVodDownloadMediaInfo info, String url, byte[] data);
}
