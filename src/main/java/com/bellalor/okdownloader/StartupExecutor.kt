package com.bellalor.okdownloader

/**
 * A task the downloader can start and pause, known by its id and the tag its owner gave it.
 */
interface StartupExecutor {
    fun start()
    fun pause()
    fun taskId(): String
    fun taskTag(): Any?
}
