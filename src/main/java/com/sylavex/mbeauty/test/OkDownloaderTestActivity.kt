/*
 * Test screen for the OkDownloader singleton. Clicking button4 queues four video downloads tagged
 * 1 to 4, registers one listener for all tasks, and adds a row for each entry in runnableList that
 * has none yet. Each row's root view and button carry the task id as their tag, which links them
 * to the listener and the click handlers. The listener finds a row by that tag to move its SeekBar
 * on progress and relabel its button on completion. Row buttons start or pause a single task,
 * start and pause act on the whole downloader, and button5 deletes the course cache directory.
 */
package com.sylavex.mbeauty.test

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import com.bellalor.okdownloader.DownloadTask
import com.bellalor.okdownloader.OkDownloader
import com.bellalor.okdownloader.RealDownloadTask
import com.bellalor.okdownloader.entity.DownloadTaskStatus
import com.bellalor.okdownloader.listener.OnDownloadListener
import com.evlelor.commonframe.base.util.FileUtils
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActivityOkDownloaderTestBinding
import com.sylavex.mbeauty.databinding.DownloadTaskItemBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.utils.AppUtils
import java.io.File
import java.text.DecimalFormat

class OkDownloaderTestActivity :
    BaseViewBindActivity<ActivityOkDownloaderTestBinding, BaseViewModel>() {
    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("下载器")
    }

    private fun makeTask(url: String, tag: Int): DownloadTask {
        // Every task gets the same local path, the external storage root.
        val filePath = Environment.getExternalStorageDirectory().absolutePath
        return RealDownloadTask.Builder()
            .downloadUrl(url)
            .localPath(filePath)
            .setTag(tag)
            .build()
    }

    /**
     * Pattern "0" formats a whole number with no decimals, so a progress of 45.67 becomes "46".
     */
    val decimalFormat = DecimalFormat("0")
    val listener = object : OnDownloadListener {
        override fun onStart(task: DownloadTask) {
            LogUtil.e("dltest-->", "onStart")
        }

        override fun onPause(task: DownloadTask) {
        }

        override fun onProcess(task: DownloadTask?, process: Long, total: Long) {
            // For example, process 512 and total 2048 give 25.0, which formats as "25" for the
            // SeekBar.
            var progressStr = decimalFormat.format(process.toDouble() / total * 100)
            for (i in 0 until binding.taskContentLayout.childCount) {
                // Row roots hold the task id as a String tag. The loop stops at the first matching
                // row.
                if (binding.taskContentLayout.getChildAt(i).tag as? String == task?.id) {
                    binding.taskContentLayout.getChildAt(i).findViewById<SeekBar>(R.id.seekBar)!!
                        .setProgress(ParseUtils.parseInt(progressStr))
                    break
                }
            }
            LogUtil.e("dltest-->", "taskTag=${task?.getTag()}  onProcess=$progressStr")
        }

        override fun onComplete(task: DownloadTask?) {
            for (i in 0 until binding.taskContentLayout.childCount) {
                // There is no break, so every matching row is relabelled. The duplicate check in
                // button4 keeps it to one row per id.
                if (binding.taskContentLayout.getChildAt(i).tag as? String == task?.id) {
                    binding.taskContentLayout.getChildAt(i).findViewById<Button>(R.id.btn)!!
                        .setText("完成")
                }
            }
            LogUtil.e("dltest-->", "taskTag=${task?.getTag()}  onComplete=${task?.downloadFile()?.absolutePath}")
        }

        override fun onError(task: DownloadTask?, error: Exception) {
            LogUtil.e("dltest-->", "error message=${error.message}")
        }
    }

    override fun setListener() {
        super.setListener()
        binding.button5.onClick {
            FileUtils.deleteFile( File(AppUtils.getCourseCacheDir(AppUtils.applicationContext()).absolutePath))
        }
        binding.button4.setOnClickListener {
            // The same singleton is reused across clicks, so every click adds four more tasks to
            // it.
            OkDownloader.getInstance().setGlobalInterval(500)
            OkDownloader.getInstance().addTask(makeTask("http://www.w3school.com.cn/i/movie.mp4",1))
                .addTask(makeTask("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4",2))
                .addTask(makeTask("http://vjs.zencdn.net/v/oceans.mp4",3))
                .addTask(makeTask("https://media.w3.org/2010/05/sintel/trailer.mp4",4))
                .setTotalTaskListener(true, listener)

            // Each click on button4 adds four more tasks and then walks the whole runnableList,
            // adding a row only for tasks that do not have one yet.
            var iterator = OkDownloader.getInstance().runnableList.iterator()
            while (iterator.hasNext()){
                val runable = iterator.next()
                // A non-null result means a row for this id already exists. This search also
                // reaches the button, which carries the same tag.
                if (binding.taskContentLayout.findViewWithTag<View>(runable.taskId()) != null) {
                    continue
                }
                val taskBinding = DownloadTaskItemBinding.inflate(layoutInflater)
                // The root tag serves the listener lookup and this duplicate check. The button tag
                // is read by its click handler.
                taskBinding.root.tag = runable.taskId()
                binding.taskContentLayout.addView(taskBinding.root)
                taskBinding.btn.tag = runable.taskId()
                taskBinding.btn.onClick {
                    //开始与暂停
                    val tag = it.tag as String?
                    if(tag.isNullOrEmpty()){
                        return@onClick
                    }
                    for (element in OkDownloader.getInstance().runnableList) {
                        if(element.taskId().equals(tag)){
                            // A RUNNING task is paused and a COMPLETE task is only relabelled. A
                            // task in any other status is started.
                            if(element.taskStatus() == DownloadTaskStatus.RUNNING){
                                element.pause()
                                (it as Button).setText("开始")
                            }else if(element.taskStatus() == DownloadTaskStatus.COMPLETE){
                                (it as Button).setText("已完成")
                            } else{
                                element.start()
                                (it as Button).setText("暂停")
                            }
                            break
                        }
                    }
                }
            }
        }
        // Acts on all tasks queued in the downloader, not on one row.
        binding.start.setOnClickListener {
            OkDownloader.getInstance()
                .start()
        }
        // This pause goes through the downloader, so the row buttons keep their current labels.
        binding.pause.setOnClickListener {
            OkDownloader.getInstance().pause()
        }
    }

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, OkDownloaderTestActivity::class.java))
        }
    }
}
