/*
 * Shows cached lessons in a list, with a top button that pauses or starts all downloads and a
 * delete mode for removing selected lessons. onRequestData loads rows from LocalCacheLessonQueries
 * into the adapter, then downloadCourseSize refreshes the disk text and recomputes downloadType,
 * which sets the top button's icon and label. Two pieces of state are shared: downloadType, and
 * needDeleteCourseList, the same list instance handed to the adapter as selectList. Entering
 * delete mode pauses all downloads, and leaving it clears the selection and restarts them. A
 * confirmed delete removes files and rows on an IO coroutine, then leaves delete mode on the main
 * thread.
 */
package com.sylavex.mbeauty.course.cache

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellalor.okdownloader.OkDownloader
import com.bellalor.okdownloader.entity.DownloadTaskStatus
import com.evlelor.commonframe.base.util.FileUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.LocalCach.DownloadHelper
import com.sylavex.mbeauty.LocalCach.LocalCacheChangedEvent
import com.sylavex.mbeauty.LocalCach.LocalCacheLesson
import com.sylavex.mbeauty.LocalCach.LocalCacheLessonQueries
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.course.cache.adapter.CourseCacheDownloadingAdapter
import com.sylavex.mbeauty.databinding.ActivityCourseCacheDownloadingBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.launchIo
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.loadsir.EmptyCallback
import com.sylavex.mbeauty.loadsir.EmptyCallback2
import com.sylavex.mbeauty.loadsir.LoadingCallback
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.downloadCourseSizeExt
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.DeleteFragmentDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.kingja.loadsir.core.LoadSir
import java.io.File
import java.util.ArrayList

class CourseCacheDownloadingActivity : BaseViewBindActivity<ActivityCourseCacheDownloadingBinding, CourseCacheDownloadingViewModel>() {

    companion object {
        /**
         * Starts this screen with the given id stored under the "superId" extra.
         */
        fun launchActivity(context: Context, superId: Int) {
            val intent = Intent(context, CourseCacheDownloadingActivity::class.java)
            intent.putExtra("superId", superId)
            context.startActivity(intent)
        }
    }

    // 0: downloads are running, the button pauses all; 1: paused, the button starts all
    private var downloadType = 0
    /**
     * Bottom gap in pixels added below each list row. It is only read from getItemOffsets on the
     * UI thread, so it uses an unsynchronized lazy.
     */
    private val d24 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dp2px(context, 24f)
    }
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CourseCacheDownloadingAdapter(context)
    }
    /**
     * Holds the subIds of the rows selected for deletion. The selection handlers mutate it on the
     * main thread, and deleteLocalCourse reads it from an IO coroutine. onSelect and allSelect
     * check contains before adding, so it holds no duplicates.
     */
    @Volatile
    var needDeleteCourseList = arrayListOf<Int>()

    /**
     * Uses the highlighted background once at least one lesson is selected, and the gray one when
     * the selection is empty.
     */
    private fun deleteBtnStyle() {
        val img =
            if (needDeleteCourseList.size > 0) R.drawable.bg_r4_common_2 else R.drawable.bg_r4_gray9
        binding?.delFile?.setBackgroundResource(img)
    }

    /**
     * Deletes the file of each adapter row whose subId is selected and whose path is non-empty. A
     * path containing ".hls?http" after its first character is cut just after ".hls". For example,
     * "/a/b.hls?http..." gives index 4 and deletes "/a/b.hls".
     */
    fun deleteLocalCourse() {
        launchIo {
            val data = adapter.data
            data.forEach {
                if (needDeleteCourseList.contains(it.getSubId()).not()) {
                    return@forEach
                }
                val fileName = it.getFilePath()
                if (fileName.isNullOrEmpty()) {
                    return@forEach
                }
                val index = fileName.indexOf(".hls?http")
                if (index > 0) {
                    // keep only the local part up to the ".hls" suffix
                    val filePath = fileName.substring(0, index + ".hls".length)
                    FileUtils.deleteFile(File(filePath))
                } else {
                    FileUtils.deleteFile(File(fileName))
                }
            }
            // Rows are removed for every selected id, including rows whose file path was empty and
            // so had nothing to delete.
            LocalCacheLessonQueries.deleteBySubIds(needDeleteCourseList)
            withContext(Dispatchers.Main) {
                // Clicking cancelDel runs its listener, which clears the selection, leaves delete
                // mode and restarts all downloads.
                binding?.cancelDel?.performClick()
            }
        }
    }

    /**
     * Sets the disk text, then sets downloadType to 1 only when every row has status 2. Statuses
     * [2, 1] give 0, and an empty list gives 1. It runs in MainScope because it touches views.
     */
    private fun downloadCourseSize() {
        MainScope().launch {
            val courseSize = downloadCourseSizeExt(context)
            binding?.diskCapacity?.text =
                "已缓存课程${courseSize.cacheCourseSize} / 可用空间${courseSize.formatAvailableStr}"
            var allDownloadFinish = true
            adapter.data.forEach {
                if (it.getStatus() != 2 && allDownloadFinish) {
                    allDownloadFinish = false
                }
            }
            downloadType =
                if (allDownloadFinish) 1 else 0
            topOperationBtnStyle()
        }
    }


    /**
     * Sets the paused state first so the button shows "start all" while DownloadHelper stops every
     * download.
     */
    private fun pauseDownload() {
        downloadType = 1
        topOperationBtnStyle()
        DownloadHelper.instance.stopDownLoad()
    }

    /**
     * Logs the click event, marks downloads as running, updates the button, and asks
     * DownloadHelper to start its download service for all lessons.
     */
    fun startDownload() {
        DataStatisticsHelper.userClickActionLog(
            "I50000007",
            "查看缓存列表—缓存详情——点击全部暂停按钮"
        )
        downloadType = 0
        topOperationBtnStyle()
        DownloadHelper.instance.startDownService()
    }

    /**
     * Maps downloadType to the button: 0 shows the pause icon and "全部暂停", and any other value
     * shows the start icon and "全部开始".
     */
    private fun topOperationBtnStyle() {
        if (downloadType == 0) {
            binding?.operationBtn?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_pause_download_gray,
                0,
                0,
                0
            )
            binding?.operationBtn?.setText("全部暂停")

        } else {
            binding?.operationBtn?.setText("全部开始")
            binding?.operationBtn?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_start_download_gray,
                0,
                0,
                0
            )
        }
    }

    /**
     * Picks the first button state from whether OkDownloader has any task in RUNNING. The running
     * branch sets only the icon, so the label stays whatever the layout holds. downloadCourseSize
     * later recomputes downloadType from the row statuses.
     */
    override fun initData() {
        super.initData()
        val runList =
            OkDownloader.getInstance().runnableList.filter { it.taskStatus() == DownloadTaskStatus.RUNNING }
        if (runList.isNotEmpty()) {
            downloadType = 0
            binding?.operationBtn?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_pause_download_gray,
                0,
                0,
                0
            )
        } else {
            downloadType = 1
            binding?.operationBtn?.setText("全部开始")
            binding?.operationBtn?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_start_download_gray,
                0,
                0,
                0
            )
        }
        requestWithNetwork()
    }

    /**
     * Wraps contentLayout with loading and empty states. A retry on those states reloads through
     * requestWithNetwork.
     */
    override fun initStatusBaseView() {
        loadSirService = 
            LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(EmptyCallback2())
                .addCallback(EmptyCallback()).build().register(binding?.contentLayout) {
                    requestWithNetwork()
                }
        
    }

    override fun initView() {
        super.initView()
        // Pushes the title below the status bar by setting its top margin to the status bar
        // height.
        val layoutParams = binding?.title?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight()
        binding?.recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = d24
            }
        })
        adapter.setPageFrom(CourseCacheDownloadingAdapter.page_course_cache_downloading)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.adapter = adapter
    }

    /**
     * Any LocalCacheChangedEvent reloads the list on the main thread. Registration depends on
     * useEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") cacheChangedEvent: LocalCacheChangedEvent?) {
        onRequestData()
    }

    /**
     * The query result is cast to java.util.ArrayList for the adapter. The operation and delete
     * buttons are shown again only when the adapter is not in delete mode, so a reload during
     * deletion does not bring cacheDel back. Both outcomes end by refreshing the size text and
     * downloadType.
     */
    override fun onRequestData() {
        super.onRequestData()
        val cacheList = LocalCacheLessonQueries.loadCompletedLessonsOrdered()
        if (cacheList.isNullOrEmpty().not()) {
            showSuccess()
            adapter.setData(cacheList as ArrayList<LocalCacheLesson>)
            adapter.notifyDataSetChanged()
            binding?.recyclerView?.visibility = View.VISIBLE
            if (adapter.showDel.not()) {
                binding?.operationBtn?.visible()
                binding?.cacheDel?.visible()
            }
        } else {
            showEmptyData()
            binding?.recyclerView?.visibility = View.GONE
            binding?.operationBtn?.gone()
            binding?.cacheDel?.gone()
        }
        downloadCourseSize()
    }

    override fun setListener() {
        super.setListener()
        binding?.backIv?.setOnClickListener {
            finish()
        }
        // Downloads cannot be toggled while cancelDel is visible, which means delete mode is on,
        // or while the list is empty. Otherwise the click flips between pausing and starting.
        binding?.operationBtn?.setOnClickListener { view ->
            if (binding?.cancelDel?.visibility == View.VISIBLE) {
                ToastUtil.show(context, "删除状态下，无法下载哦~")
                return@setOnClickListener
            }
            val list = adapter.data
            if (list.isNullOrEmpty()) {
                ToastUtil.show(context, "没有下载中的课程哦~")
                return@setOnClickListener
            }
            when (downloadType) {
                0 -> {
                    pauseDownload()
                }
                1 -> {
                    startDownload()
                }
            }
        }
        // Enters delete mode: shows the operation bar and the cancel button, switches adapter rows
        // to selectable, grays the delete button and pauses all downloads.
        binding?.cacheDel?.setOnClickListener {
            binding?.operationLayout?.visibility = View.VISIBLE
            binding?.cancelDel?.visibility = View.VISIBLE
            binding?.cacheDel?.visibility = View.GONE
            adapter.showDel = true
            adapter.notifyDataSetChanged()
            binding?.delFile?.setBackgroundResource(R.drawable.bg_r4_gray9)
            pauseDownload()
        }
        // Leaves delete mode, clearing both the activity's and the adapter's selection. It
        // restarts all downloads whatever state they were in before.
        binding?.cancelDel?.setOnClickListener {
            needDeleteCourseList.clear()
            deleteBtnStyle()
            binding?.operationLayout?.visibility = View.GONE
            binding?.cacheDel?.visibility = View.VISIBLE
            binding?.cancelDel?.visibility = View.GONE
            adapter.showDel = false
            adapter.selectList.clear()
            adapter.notifyDataSetChanged()
            startDownload()
        }
        adapter.setOnSelectDelCourseListener(object : CourseCacheDownloadingAdapter.OnSelectDelCourseListener {
            override fun onClickCoverImg(lesson: LocalCacheLesson) {
                // Status 2 or 0 starts this lesson's download, and any other status stops it.
                if (lesson.getStatus() == 2 || lesson.getStatus() == 0) {
                    DownloadHelper.instance.startDownService(lesson.getSubId())
                } else {
                    DownloadHelper.instance.stopDownLoad(lesson.getSubId())
                }
            }

            // Adds the id on select without duplicating it and removes it on deselect. It then
            // gives the adapter the same list instance and redraws.
            override fun onSelect(courseId: Int, selected: Boolean) {
                if (selected) {
                    if (needDeleteCourseList.contains(courseId).not()) {
                        needDeleteCourseList.add(courseId)
                    }
                } else {
                    needDeleteCourseList.remove(courseId)
                }
                deleteBtnStyle()
                adapter.selectList = needDeleteCourseList
                adapter.notifyDataSetChanged()
            }

        })
        // Only adds ids: every row becomes selected, and pressing again does not clear the
        // selection.
        binding?.allSelect?.setOnClickListener {
            adapter.data.forEach {
                if (needDeleteCourseList.contains(it.subId).not()) {
                    needDeleteCourseList.add(it.subId)
                }
            }
            deleteBtnStyle()
            adapter.selectList = needDeleteCourseList
            adapter.notifyDataSetChanged()
        }
        // Does nothing with an empty selection. Otherwise a confirmation dialog opens, and its
        // right button starts the deletion and then reloads the list.
        binding?.delFile?.setOnClickListener {
            if (needDeleteCourseList.size <= 0) {
                return@setOnClickListener
            }
            val dialog = DeleteFragmentDialog()
            dialog.setOnClickListener(object : DeleteFragmentDialog.OnClickListener {
                override fun onClickLeft(dialog: BaseDialog) {
                    dialog.dismiss()
                }

                override fun onClickRight(dialog: BaseDialog) {
                    dialog.dismiss()
                    deleteLocalCourse()
                    onRequestData()
                }
            })
            dialog.show(supportFragmentManager, "deleteDialog")
        }
    }

    /**
     * Returning true subscribes this screen to EventBus, so onEventMainThread receives
     * LocalCacheChangedEvent.
     */
    override fun useEventBus(): Boolean = true
}
