package com.bellalor.okdownloader

import com.bellalor.okdownloader.entity.DownloadTaskStatus
import com.bellalor.okdownloader.listener.OnDownloadListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The download queue: tasks are added, then started, paused and resumed all together or by tag.
 * The total listener hears about every task; progress reaches it at most once per global interval.
 */
class OkDownloader private constructor() {

    companion object {
        private val instance = OkDownloader()

        @JvmStatic
        fun getInstance() = instance
    }

    val runnableList: MutableList<DownloadTask> = CopyOnWriteArrayList()

    /** Least time in ms between two progress reports of one task. */
    var globalInterval = 0L
        private set
    internal var totalListener: OnDownloadListener? = null
        private set
    internal var totalNotifyInUI = false
        private set

    fun setGlobalInterval(interval: Long) = apply { globalInterval = interval }

    fun setTotalTaskListener(notifyInUI: Boolean, listener: OnDownloadListener?) = apply {
        totalNotifyInUI = notifyInUI
        totalListener = listener
    }

    /** A task whose id is already queued is not added twice. */
    @Synchronized
    fun addTask(task: DownloadTask) = apply {
        if (runnableList.none { it.id == task.id }) runnableList.add(task)
    }

    fun removeTask(task: DownloadTask?) {
        task ?: return
        if (task.taskStatus() == DownloadTaskStatus.RUNNING) task.pause()
        runnableList.remove(task)
    }

    /** Starts (or resumes) every task that is neither running nor complete. */
    fun start() {
        runnableList.filter { it.taskStatus() != DownloadTaskStatus.RUNNING && it.taskStatus() != DownloadTaskStatus.COMPLETE }
            .forEach { it.start() }
    }

    fun pause() {
        runnableList.forEach { if (it.taskStatus() == DownloadTaskStatus.RUNNING) it.pause() }
    }

    /** Pauses the tasks tagged [tag]. */
    fun pause(tag: Any?) {
        runnableList.forEach { if (it.taskTag() == tag && it.taskStatus() == DownloadTaskStatus.RUNNING) it.pause(tag) }
    }
}
