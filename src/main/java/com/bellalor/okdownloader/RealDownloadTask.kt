/*
 * Downloads one URL on a shared OkHttp client and reports to two listeners: the task's own and the
 * downloader-wide one. startDownLoad and pause are synchronized with each other and flip status;
 * the work runs on ExecutorManager's io executor. A run counter marks each start, so a download
 * body left over from an earlier start can tell it is stale. Pausing cancels the live Call, which
 * ends the download in an exception that is then reported as a pause, not an error.
 */
package com.bellalor.okdownloader

import com.bellalor.okdownloader.entity.DownloadTaskStatus
import com.bellalor.okdownloader.listener.OnDownloadListener
import com.bellalor.okdownloader.utils.HexUtils
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest

/**
 * One file fetched over HTTP into localPath. Bytes go to "<name>.tmp" first; a paused task resumes
 * from the bytes it has with a Range request, and the file gets its name when complete.
 */
class RealDownloadTask private constructor() : DownloadTask {

    /**
     * One client is shared by every RealDownloadTask, so all tasks share its connection pool.
     */
    companion object {
        private val client = OkHttpClient()
    }

    private var url = ""
    private var dir: File? = null
    private var tag: Any? = null
    private var listener: OnDownloadListener? = null
    private var notifyInUI = false

    @Volatile
    private var status = DownloadTaskStatus.IDLE
    @Volatile
    private var call: Call? = null
    /**
     * Raised by each start; a download whose captured number differs has been superseded.
     */
    @Volatile
    private var runs = 0
    /**
     * Lets only one download body of this task run at a time, so a restart waits until the earlier
     * run has left.
     */
    private val runLock = Any()

    /**
     * Computed from the URL on each read, so equal URLs give equal ids; OkDownloader.addTask
     * relies on this to skip duplicates.
     */
    override val id: String
        get() = HexUtils.toHexString(MessageDigest.getInstance("SHA-256").digest(url.toByteArray()))

    override fun listener(notifyInUI: Boolean, listener: OnDownloadListener?) = apply {
        this.notifyInUI = notifyInUI
        this.listener = listener
    }

    override fun setTag(tag: Any?) = apply { this.tag = tag }
    override fun getTag() = tag
    override fun taskTag() = tag
    override fun taskId() = id
    override fun taskStatus() = status

    override fun downloadUrl(url: String) = apply { this.url = url }
    override fun localPath(path: String?) = apply { dir = path?.let { File(it) } }
    override fun localPath(file: File) = apply { dir = file }

    override fun downloadFile(): File {
        val name = url.substringBefore('?').substringAfterLast('/').ifEmpty { id }
        return File(dir ?: File("."), name)
    }

    override fun start() = startDownLoad()

    @Synchronized
    override fun startDownLoad() {
        // IDLE, PAUSE and ERROR may all start again.
        if (status == DownloadTaskStatus.RUNNING || status == DownloadTaskStatus.COMPLETE) return
        status = DownloadTaskStatus.RUNNING
        val run = ++runs
        // For example, start (runs 1), pause, then start (runs 2) before the first job runs: job 1
        // sees 1 != 2 and does nothing.
        ExecutorManager.instance.ioExecutor.execute { synchronized(runLock) { if (run == runs) download(run) } }
    }

    override fun pause() = pause(null)

    @Synchronized
    override fun pause(tag: Any?) {
        if (status != DownloadTaskStatus.RUNNING) return
        status = DownloadTaskStatus.PAUSE
        // Cancelling makes execute or the body read throw, so the catch below reports onPause.
        call?.cancel()
    }

    private fun download(run: Int) {
        val target = downloadFile()
        // An existing target counts as done without any network request.
        if (target.exists()) return finish()
        val temp = File(target.path + ".tmp")
        try {
            target.parentFile?.mkdirs()
            notify { it.onStart(this) }
            var done = if (temp.exists()) temp.length() else 0L
            val request = Request.Builder().url(url).apply { if (done > 0) header("Range", "bytes=$done-") }.build()
            val newCall = client.newCall(request)
            call = newCall
            // call is published before this check. Either pause sees it and cancels it, or this
            // check sees the pause and cancels it here.
            if (status != DownloadTaskStatus.RUNNING || run != runs) newCall.cancel()
            newCall.execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code()} for $url")
                // A plain 200 means the server ignored Range. Counting restarts at 0, and the
                // stream below then overwrites the temp file instead of appending.
                if (response.code() != 206) done = 0L
                val body = response.body() ?: throw IOException("no body for $url")
                // A 206 body's length is only the remaining bytes: 4000 kept plus 6000 sent gives
                // 10000. -1 means the size is unknown.
                val total = if (body.contentLength() < 0) -1L else done + body.contentLength()
                FileOutputStream(temp, done > 0).use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    // Starting from 0 makes the first chunk report at once. An interval of 0
                    // reports every chunk.
                    var lastReport = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        done += read
                        val now = System.currentTimeMillis()
                        if (now - lastReport >= OkDownloader.getInstance().globalInterval) {
                            lastReport = now
                            // A fixed copy, because a main-thread listener may run after done has
                            // grown.
                            val progress = done
                            notify { it.onProcess(this, progress, total) }
                        }
                    }
                }
                val length = done
                // The final report always comes, and an unknown total is replaced by the length so
                // that process equals total.
                notify { it.onProcess(this, length, if (total < 0) length else total) }
            }
            // Renamed only after the output stream is closed.
            if (!temp.renameTo(target)) throw IOException("cannot rename $temp")
            finish()
        } catch (e: Exception) {
            // Cancellations from pause or from a newer start land here and are reported as pauses;
            // only other failures set ERROR.
            if (status == DownloadTaskStatus.PAUSE || run != runs) {
                notify { it.onPause(this) }
            } else {
                status = DownloadTaskStatus.ERROR
                notify { it.onError(this, e) }
            }
        } finally {
            // An older run must not clear the Call that a newer run has set.
            if (run == runs) call = null
        }
    }

    private fun finish() {
        status = DownloadTaskStatus.COMPLETE
        notify { it.onComplete(this) }
    }

    private fun notify(event: (OnDownloadListener) -> Unit) {
        val downloader = OkDownloader.getInstance()
        // The task's own listener is called first, then the total one. Each is posted to the main
        // executor or called on the download thread, as its flag says.
        listOf(listener to notifyInUI, downloader.totalListener to downloader.totalNotifyInUI).forEach { (l, inUI) ->
            if (l == null) return@forEach
            if (inUI) ExecutorManager.instance.mainExecutor.execute { event(l) } else event(l)
        }
    }

    class Builder {
        /**
         * build returns this same instance each time.
         */
        private val task = RealDownloadTask()

        fun downloadUrl(url: String) = apply { task.downloadUrl(url) }
        fun localPath(path: String?) = apply { task.localPath(path) }
        fun setTag(tag: Any?) = apply { task.setTag(tag) }
        fun build() = task
    }
}
