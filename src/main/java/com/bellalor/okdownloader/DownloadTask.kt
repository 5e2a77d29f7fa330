/*
 * Declares a download task that is configured through chained calls, each returning the task,
 * along with pause, start, status and file queries.
 */
package com.bellalor.okdownloader

import com.bellalor.okdownloader.entity.DownloadTaskStatus
import com.bellalor.okdownloader.listener.OnDownloadListener
import java.io.File

interface DownloadTask : StartupExecutor {
    val id: String

    //操作相关
    fun listener(notifyInUI: Boolean = false, listener: OnDownloadListener?): DownloadTask
    fun pause(tag: Any?)
    fun startDownLoad()

    /**
     * 给下载任务设置自定义数据
     */
    fun setTag(tag: Any?): DownloadTask
    fun getTag(): Any?

    //状态相关
    fun taskStatus(): DownloadTaskStatus

    //下载存储相关
    fun downloadUrl(url: String): DownloadTask
    /**
     * Two overloads set the storage target, one from a nullable path and one from a File.
     */
    fun localPath(path: String?): DownloadTask
    fun localPath(file: File): DownloadTask
    fun downloadFile(): File
}
