package com.sylavex.mbeauty.tools

import android.app.Activity
import com.bellalor.okdownloader.DownloadTask
import com.bellalor.okdownloader.RealDownloadTask
import com.bellalor.okdownloader.listener.OnDownloadListener
import com.evlelor.commonframe.base.util.CommonUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.network.CommonRequestUtils

/**
 * Asks whether a newer version exists (the answer comes as a VersionUpdateEvent) and downloads the
 * APK the user accepts, handing it to [callback] to install.
 */
class AppUpdateManager(private val activity: Activity, private val callback: UpdateCallback) {

    interface UpdateCallback {
        fun installApp(path: String?)
    }

    /** The APK address kept while the storage permission is missing. */
    var pendingUrl: String? = null

    fun check(showToast: Boolean) {
        CommonRequestUtils.judgeUpdate(CommonUtils.getVersionCode(activity), showToast)
    }

    fun startDownload(url: String?) {
        url ?: return
        pendingUrl = null
        ToastUtil.show(activity, "开始下载新版本")
        RealDownloadTask.Builder()
            .downloadUrl(url)
            .localPath(activity.getExternalFilesDir("apk")?.absolutePath ?: activity.filesDir.absolutePath)
            .build()
            .listener(true, object : OnDownloadListener {
                override fun onStart(task: DownloadTask) {}
                override fun onPause(task: DownloadTask) {}
                override fun onProcess(task: DownloadTask?, process: Long, total: Long) {}
                override fun onComplete(task: DownloadTask?) = callback.installApp(task?.downloadFile()?.absolutePath)
                override fun onError(task: DownloadTask?, error: Exception) = ToastUtil.show(activity, "下载失败，请稍后重试")
            })
            .startDownLoad()
    }
}
