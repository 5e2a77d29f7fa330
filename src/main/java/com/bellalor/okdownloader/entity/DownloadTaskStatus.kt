/*
 * The states a download task moves through between start and completion.
 */
package com.bellalor.okdownloader.entity

enum class DownloadTaskStatus {
    IDLE, RUNNING, PAUSE, COMPLETE, ERROR
}
