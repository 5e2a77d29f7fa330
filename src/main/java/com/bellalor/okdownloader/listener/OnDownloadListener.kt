package com.bellalor.okdownloader.listener

import com.bellalor.okdownloader.DownloadTask

/**
 * What a download reports: progress at most once per interval (and at the end), in bytes.
 */
interface OnDownloadListener {
    fun onStart(task: DownloadTask)
    fun onPause(task: DownloadTask)
    fun onProcess(task: DownloadTask?, process: Long, total: Long)
    fun onComplete(task: DownloadTask?)
    fun onError(task: DownloadTask?, error: Exception)
}
