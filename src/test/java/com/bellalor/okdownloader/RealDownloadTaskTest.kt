/*
 * Checks that a RealDownloadTask paused part way resumes with a Range request and ends with
 * exactly the served bytes. A local HttpServer streams 256 KiB in 8 KiB chunks 20 ms apart and
 * records every Range header in ranges. Each test waits on listener progress, pauses through
 * OkDownloader by its own tag, starts again and waits on a latch. The server stops after each
 * test.
 */
package com.bellalor.okdownloader

import com.bellalor.okdownloader.entity.DownloadTaskStatus
import com.bellalor.okdownloader.listener.OnDownloadListener
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RealDownloadTaskTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Values repeat every 251 bytes, which does not divide 8192, so resuming at a wrong offset
     * shifts the pattern and fails assertArrayEquals.
     */
    private val content = ByteArray(256 * 1024) { (it % 251).toByte() }
    private val ranges = mutableListOf<String?>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Serves the file slowly, from the byte a Range header asks for.
        createContext("/lesson.mp4") { exchange ->
            val range = exchange.requestHeaders.getFirst("Range")
            ranges.add(range)
            // Only open-ended ranges parse. "bytes=65536-" gives from 65536 and a 206 of 196608
            // bytes; no header gives 0 and a 200 of all 262144.
            val from = range?.removePrefix("bytes=")?.removeSuffix("-")?.toInt() ?: 0
            exchange.sendResponseHeaders(if (range == null) 200 else 206, (content.size - from).toLong())
            try {
                exchange.responseBody.use { out ->
                    var i = from
                    while (i < content.size) {
                        val n = minOf(8192, content.size - i)
                        out.write(content, i, n)
                        out.flush()
                        i += n
                        // 32 chunks at 20 ms each take about 640 ms, leaving time to pause
                        // mid-transfer.
                        Thread.sleep(20)
                    }
                }
            } catch (e: java.io.IOException) {
                // the client went away (pause)
            }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun pausedDownloadResumesFromItsBytesAndCompletes() {
        var progress = 0L
        val paused = CountDownLatch(1)
        val completed = CountDownLatch(1)
        val task = RealDownloadTask.Builder()
            .downloadUrl("http://127.0.0.1:${server.address.port}/lesson.mp4")
            .localPath(folder.root.absolutePath)
            .setTag(7)
            .build()
        task.listener(false, object : OnDownloadListener {
            override fun onStart(task: DownloadTask) {}
            override fun onPause(task: DownloadTask) = paused.countDown()
            override fun onProcess(task: DownloadTask?, process: Long, total: Long) {
                progress = process
            }
            override fun onComplete(task: DownloadTask?) = completed.countDown()
            override fun onError(task: DownloadTask?, error: Exception) {}
        })
        OkDownloader.getInstance().addTask(task).start()
        // Waits for at least 64 KiB, a quarter of the file, so the pause falls after some data and
        // well before the end.
        while (progress < 64 * 1024) Thread.sleep(5)
        OkDownloader.getInstance().pause(7)
        assertTrue(paused.await(5, TimeUnit.SECONDS))
        assertEquals(DownloadTaskStatus.PAUSE, task.taskStatus())

        OkDownloader.getInstance().start()
        assertTrue(completed.await(20, TimeUnit.SECONDS))
        assertEquals(DownloadTaskStatus.COMPLETE, task.taskStatus())
        // The first request had no Range, and the second named a start other than 0, so the task
        // resumed instead of restarting.
        assertEquals(null, ranges[0])
        assertTrue(ranges[1]!!.startsWith("bytes=") && ranges[1] != "bytes=0-")
        assertArrayEquals(content, task.downloadFile().readBytes())
        // The last progress report equals the full 262144 bytes.
        assertEquals(content.size.toLong(), progress)
    }

    @Test
    fun aDownloadPausedAndStartedAgainAtOnceCompletesWithoutAnError() {
        var progress = 0L
        var errors = 0
        val completed = CountDownLatch(1)
        val task = RealDownloadTask.Builder()
            .downloadUrl("http://127.0.0.1:${server.address.port}/lesson.mp4")
            .localPath(folder.root.absolutePath)
            .setTag(8)
            .build()
        task.listener(false, object : OnDownloadListener {
            override fun onStart(task: DownloadTask) {}
            override fun onPause(task: DownloadTask) {}
            override fun onProcess(task: DownloadTask?, process: Long, total: Long) {
                progress = process
            }
            override fun onComplete(task: DownloadTask?) = completed.countDown()
            override fun onError(task: DownloadTask?, error: Exception) {
                errors++
            }
        })
        OkDownloader.getInstance().addTask(task).start()
        while (progress < 64 * 1024) Thread.sleep(5)
        // the lesson's cover tapped twice on the downloading list: pause, then start again
        OkDownloader.getInstance().pause(8)
        // Starts again straight after pause, without waiting for onPause, so the two overlap. The
        // test passes only if that still yields a complete file and no onError call.
        task.start()

        assertTrue(completed.await(20, TimeUnit.SECONDS))
        assertEquals(0, errors)
        assertEquals(DownloadTaskStatus.COMPLETE, task.taskStatus())
        assertArrayEquals(content, task.downloadFile().readBytes())
    }
}
