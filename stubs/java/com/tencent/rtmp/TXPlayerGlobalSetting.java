// Plain stand-in for Tencent's LiteAVSDK_Player (com.tencent.rtmp), a video engine that can't run here:
// the folder where downloads and caches go.
package com.tencent.rtmp;

public class TXPlayerGlobalSetting {
    private static String cacheFolderPath;

    public static void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public static String getCacheFolderPath() {
        return cacheFolderPath;
    }
}
