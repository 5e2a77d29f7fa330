// Plain stand-in for Tencent's LiteAVSDK_Player (com.tencent.rtmp), a video engine that can't run here:
// the HLS downloader; the video cloud can't be reached, so each download starts and then fails.
package com.tencent.rtmp.downloader;

import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.TXPlayerGlobalSetting;

import java.io.File;

public class TXVodDownloadManager {
    public static final int DOWNLOAD_ERROR_NETWORK = -5003;
    private static TXVodDownloadManager instance;
    private ITXVodDownloadListener listener;

    public static synchronized TXVodDownloadManager getInstance() {
        if (instance == null) instance = new TXVodDownloadManager();
        return instance;
    }

    public void setListener(ITXVodDownloadListener listener) {
        this.listener = listener;
    }

    public TXVodDownloadMediaInfo startDownloadUrl(String url, String userName) {
        String folder = TXPlayerGlobalSetting.getCacheFolderPath();
        String name = url == null ? "video" : url.substring(url.lastIndexOf('/') + 1);
        TXVodDownloadMediaInfo info = new TXVodDownloadMediaInfo(url, userName, folder == null ? null : folder + File.separator + name);
        if (listener != null) {
            final ITXVodDownloadListener l = listener;
            new Handler(Looper.getMainLooper()).post(() -> {
                l.onDownloadStart(info);
                l.onDownloadError(info, DOWNLOAD_ERROR_NETWORK, "the video cloud can't be reached");
            });
        }
        return info;
    }

    public void stopDownload(TXVodDownloadMediaInfo info) {
        // each download here fails as it starts, so none is left running to stop
    }
}
