/*
 * Downloads cached lessons through two engines: URLs whose path ends in .m3u8 go to Tencent's
 * TXVodDownloadManager, and all others go to OkDownloader. The singleton's init registers one
 * listener on each engine. Both listeners turn progress, pause or stop, and finish callbacks into
 * LocalCacheLessonQueries updates keyed by the lesson's subId. The subId travels as the
 * OkDownloader task tag or as the Tencent userName string. startDownService and stopDownLoad do
 * their work through launchIo, and a subId of -1 means every lesson.
 */
package com.sylavex.mbeauty.LocalCach

import android.net.Uri
import com.sylavex.mbeauty.LocalCach.LocalCacheLessonQueries.loadBySubId
import com.sylavex.mbeauty.LocalCach.LocalCacheLessonQueries.loadCompletedLessonsOrdered
import com.sylavex.mbeauty.LocalCach.LocalCacheLessonQueries.markLessonCompleted
import com.sylavex.mbeauty.LocalCach.LocalCacheLessonQueries.markLessonDownloaded
import com.sylavex.mbeauty.LocalCach.LocalCacheLessonQueries.updateLessonStatus
import com.bellalor.okdownloader.DownloadTask
import com.bellalor.okdownloader.OkDownloader
import com.bellalor.okdownloader.RealDownloadTask
import com.bellalor.okdownloader.listener.OnDownloadListener
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.ext.launchIo
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import com.tencent.rtmp.TXPlayerGlobalSetting
import com.tencent.rtmp.downloader.ITXVodDownloadListener
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode

class DownloadHelper private constructor() {

    companion object {
        @get:JvmName("instance")
        val instance: DownloadHelper by lazy(mode = LazyThreadSafetyMode.PUBLICATION) {  //无锁线程安全单例模式
            DownloadHelper()
        }

        fun getInstance() = instance
    }

    /**
     * Maps a lesson's subId, as a string, to the media info returned when its HLS download starts,
     * so stopDownLoad can stop it later.
     */
    private val vodTasks = ConcurrentHashMap<String, TXVodDownloadMediaInfo>()

    init {
        // Both listeners are set once here, so every download started anywhere through these
        // engines reports to this class.
        OkDownloader.getInstance().setGlobalInterval(500)
            .setTotalTaskListener(false,  object : OnDownloadListener {
                override fun onStart(task: DownloadTask) {
                }

                override fun onComplete(task: DownloadTask?) {
                    var tag = task?.getTag()
                    // The tag is the subId given to setTag in addDownloadTask. A tag that is not
                    // an Int becomes -1, and that value is still passed to markLessonDownloaded.
                    val subId:Long = if(tag is Int) tag.toLong() else -1L
                    val filePath:String = task?.downloadFile()?.absolutePath ?: ""
                    markLessonDownloaded(subId,filePath)
                }

                override fun onProcess(task: DownloadTask?, process: Long, total: Long) {
                    val subId:Int = if(task?.getTag() is Int) task.getTag() as Int else -1
                    LogUtil.e("dlh-->","onProcess task tag="+subId)
                    markLessonCompleted(subId.toLong(),process,total);
                }

                override fun onPause(task: DownloadTask) {
                    val subId:Int = if(task.getTag() is Int) task.getTag() as Int else -1
                    updateLessonStatus(subId.toLong(),true)
                    LogUtil.e("dlh-->","onPause task tag="+task.getTag())
                }

                override fun onError(task: DownloadTask?, error: Exception) {
                    // A failed task is dropped from the queue, so no status is written for it
                    // here, and a later startDownService call builds a fresh task.
                    OkDownloader.getInstance().removeTask(task)
                    LogUtil.e("dlh-->","onError="+error.message)
                }
            })

        TXVodDownloadManager.getInstance().setListener(object :ITXVodDownloadListener{
            override fun onDownloadStart(txVodDownloadMediaInfo: TXVodDownloadMediaInfo) {
                LogUtil.e("dlh-->","onDownloadStart")
            }

            override fun onDownloadProgress(txVodDownloadMediaInfo: TXVodDownloadMediaInfo) {
                // startDownloadUrl received the subId string, and it comes back here as userName.
                // An empty name becomes "0". A name that is not numeric makes toLong throw.
                val subId = if(txVodDownloadMediaInfo.userName.isNullOrEmpty()) "0" else txVodDownloadMediaInfo.userName
                val playableDuration = txVodDownloadMediaInfo.playableDuration
                val duration = txVodDownloadMediaInfo.duration
                // For streams, progress is measured as playable seconds out of total duration
                // rather than bytes.
                markLessonCompleted(subId.toLong(),playableDuration.toLong(),duration.toLong())
                LogUtil.e("dlh-->","onDownloadProgress")
            }

            override fun onDownloadStop(txVodDownloadMediaInfo: TXVodDownloadMediaInfo) {
                // A stopped stream is marked paused, as onPause does for the other downloads, so a
                // tap on it starts it again.
                txVodDownloadMediaInfo.userName?.toLongOrNull()?.let { updateLessonStatus(it, true) }
                LogUtil.e("dlh-->","onDownloadStop")
            }

            override fun hlsKeyVerify(txVodDownloadMediaInfo: TXVodDownloadMediaInfo, s: String, bytes: ByteArray): Int {
                return 0
            }

            override fun onDownloadError(txVodDownloadMediaInfo: TXVodDownloadMediaInfo, i: Int, s: String) {
                LogUtil.e("dlh-->","onDownloadError")
            }

            override fun onDownloadFinish(txVodDownloadMediaInfo: TXVodDownloadMediaInfo) {
                val subId = if(txVodDownloadMediaInfo.userName.isNullOrEmpty()) "0" else txVodDownloadMediaInfo.userName
                // Stores playPath as the file of the finished stream, the way onComplete stores
                // the downloaded file's path.
                markLessonDownloaded(subId.toLong(),txVodDownloadMediaInfo.playPath)
            }
        })
    }

    private fun addDownloadTask(lesson: LocalCacheLesson){
        var memCard = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memCard ?: ""
        // Files are grouped as cache dir / memCard / superId. With no user info, memCard is "",
        // which leaves an empty path segment.
        val localPath =  AppUtils.getCourseCacheDir(AppUtils.applicationContext()).absolutePath
            .plus(File.separator)
            .plus(memCard).plus(File.separator)
            .plus(lesson.superId)
        var downloadUrl = lesson.downUrl
        val path = Uri.parse(downloadUrl).path

        // A URL with no path makes the !! throw, and that ends the whole launchIo block.
        if(path?.endsWith(".m3u8")!!){
            // The cache folder is a global player setting, so it is set again before each stream
            // starts to point at this lesson's folder.
            TXPlayerGlobalSetting.setCacheFolderPath(localPath)
            TXVodDownloadManager.getInstance().startDownloadUrl(downloadUrl,lesson.subId.toString())?.let { vodTasks[lesson.subId.toString()] = it }
        }else{
            OkDownloader.getInstance().addTask(
                RealDownloadTask.Builder()
                .downloadUrl(lesson.downUrl)
                .localPath(localPath)
                .setTag(lesson.subId)
                .build()
            )
        }
    }

    fun startDownService(subId:Int = -1){
        launchIo {
                if(subId == -1){
                    // Lessons with status 1 are skipped. The queue is started once, after all the
                    // tasks are added.
                    val lessons = loadCompletedLessonsOrdered()
                    lessons.forEach { lesson ->
                        if(lesson.status != 1){//非下载完成的才添加
                            addDownloadTask(lesson)
                        }
                    }
                    OkDownloader.getInstance().start()
                }else{
                    val list = loadBySubId(subId)
                    if(!list.isNullOrEmpty()){
                        // Only OkDownloader's runnableList is searched. An HLS lesson never
                        // matches, so it goes down the add path.
                        var downloadTask = OkDownloader.getInstance().runnableList.firstOrNull { it.taskTag() == subId }
                        if(downloadTask != null){
                            downloadTask.start()
                        }else{
                            var cachLesson = list.get(0)
                            // No new task is added when the status is 1 or 3.
                            if(cachLesson.status != 1 && cachLesson.status != 3){
                                addDownloadTask(cachLesson)
                                OkDownloader.getInstance().start()
                            }
                        }
                    }
                }

        }
    }

    fun stopDownLoad(subId:Int = -1){
        launchIo {
            if(subId == -1){
                OkDownloader.getInstance().pause()
                // Only streams recorded in vodTasks can be stopped. A stream whose start returned
                // null was never recorded.
                vodTasks.values.forEach { TXVodDownloadManager.getInstance().stopDownload(it) }
            }else{
                OkDownloader.getInstance().pause(subId)
                // Pausing by tag and stopping by key both run, so this works whichever engine
                // holds the lesson.
                vodTasks[subId.toString()]?.let { TXVodDownloadManager.getInstance().stopDownload(it) }
            }
        }
    }

}
