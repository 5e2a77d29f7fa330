/*
 * Blocks the calling thread while, on the IO dispatcher, it reads free internal storage and the
 * total size of the current user's course cache folder, returning both as formatted strings in a
 * DownloadFileSizeBean.
 */
package com.sylavex.mbeauty.tools

import android.content.Context
import android.text.format.Formatter

import com.evlelor.commonframe.base.util.FileUtils
import com.sylavex.mbeauty.entity.DownloadFileSizeBean
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * @Description: 缓存文件Size
 */
fun downloadCourseSizeExt(
    context: Context
) = runBlocking(Dispatchers.IO) {
    val size = FileUtils.getRomAvailableSize(context)
    val courseSize = StringBuilder()
        .append(AppUtils.getCourseCacheDir(context).absolutePath)
        .append(File.separator)
        .append(UserDataSource.getUserInfo(AppUtils.applicationContext())?.memCard)
        .toString()
    val sizeStr = Formatter.formatFileSize(
        context,
        FileUtils.getFileSizes(File(courseSize))
    )
    DownloadFileSizeBean(
        cacheCourseSize = sizeStr,
        formatAvailableStr = Formatter.formatFileSize(context, size)
    )
}
