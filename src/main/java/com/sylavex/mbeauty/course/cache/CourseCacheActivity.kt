/*
 * Shows the locally cached lessons in up to two sections and lets the user pick whole courses by
 * superId and delete their files and database rows. Data goes from LocalCacheLessonQueries through
 * getLocalData into updateUIByDB, which fills the adapter on the main thread. updateUIByDB runs on
 * the first load, on each LocalCacheChangedEvent outside delete mode, and after a deletion. The
 * chosen superIds live in needDeleteCourseList, which the adapter's selection callback, the
 * select-all button and the delete flow all share. Each refresh clicks cancelDel, so every reload
 * also leaves delete mode and clears the selection.
 */
package com.sylavex.mbeauty.course.cache

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlelor.commonframe.base.util.FileUtils
import com.kingja.loadsir.core.LoadSir
import com.sylavex.mbeauty.LocalCach.DownloadHelper
import com.sylavex.mbeauty.LocalCach.LocalCacheChangedEvent
import com.sylavex.mbeauty.LocalCach.LocalCacheLesson
import com.sylavex.mbeauty.LocalCach.LocalCacheLessonQueries
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.course.cache.adapter.CourseCacheAdapter
import com.sylavex.mbeauty.databinding.ActivityCourseCacheBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.loadsir.EmptyCallback
import com.sylavex.mbeauty.loadsir.EmptyCallback2
import com.sylavex.mbeauty.loadsir.LoadingCallback
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.downloadCourseSizeExt
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.DeleteFragmentDialog

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseCacheActivity : BaseViewBindActivity<ActivityCourseCacheBinding, CourseCacheViewModel>() {

    // 当前正在进行下载的个数
    @Volatile
    private var loadingCount = 0

    companion object {
        fun launchActivity(context: Context) {
            val starter = Intent(context, CourseCacheActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Built on first use without locking; initView attaches it to the RecyclerView, and
     * deleteLocalCourse reads its data from an IO coroutine.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CourseCacheAdapter(context)
    }

    // 需要删除的课程id
    @Volatile
    private var needDeleteCourseList = arrayListOf<Int>()

    /**
     * At least one selected id gives the full-colour background, none gives the 80 variant; the
     * select-all handler repeats this expression inline.
     */
    private fun deleteBtnStyle() {
        binding.delFile.setBackgroundResource(if (needDeleteCourseList.size > 0) R.drawable.shape_risingsun_27 else R.drawable.shape_risingsun80_27)
    }

    private fun deleteLocalCourse() {
        // Works on a copy, so clearing needDeleteCourseList while the coroutine runs, as cancelDel
        // does, does not change which courses are removed.
        val deleteIds = ArrayList(needDeleteCourseList)
        MainScope().launch(Dispatchers.IO) {
            for (item in adapter.data) {
                for (lesson in item.lessonList) {
                    // Each adapter lesson whose superId is selected triggers a load of every
                    // stored lesson with that superId, so a superId shared by several adapter
                    // lessons is processed once per lesson.
                    if (deleteIds.contains(lesson.superId)) {
                        val lessonList = LocalCacheLessonQueries.loadAllBySuperId(lesson.superId)
                        // One selected superId with no stored lessons ends the whole coroutine,
                        // which skips the remaining files, the database delete and the UI refresh.
                        if (lessonList.isNullOrEmpty()) {
                            return@launch
                        }
                        for (localLesson in lessonList) {
                            val filePath = localLesson.filePath ?: continue
                            val position = filePath.indexOf(".hls?http")
                            if (position > 0) { // 删除m3u8格式的
                                val removeTsFilePath = filePath.substring(0, position + 4)
                                FileUtils.deleteFile(File(removeTsFilePath))
                            } else { // 删除其它文件
                                FileUtils.deleteFile(File(filePath))
                            }
                        }
                    }
                }
            }
            // 删除数据库
            LocalCacheLessonQueries.deleteBySuperIds(deleteIds.toTypedArray())
            // Runs after the rows are removed; updateUIByDB starts its own main-scope coroutine
            // for the view work.
            updateUIByDB()
        }
    }

    // 已下载课程的缓存存储
    private fun downloadCourseSize() {
        // Runs on the main dispatcher, which lets the result be written straight into
        // diskCapacity.
        MainScope().launch {
            val downloadFileSizeBean = downloadCourseSizeExt(context)
            binding.diskCapacity.text = "已缓存课程${downloadFileSizeBean.cacheCourseSize} / 可用空间${downloadFileSizeBean.formatAvailableStr}"
        }
    }

    // 读取本地缓存数据
    private fun getLocalData(): ArrayList<CacheCourseDataBean>? {
        // Blocks the calling thread until both queries finish; updateUIByDB calls it off the main
        // thread.
        return runBlocking(Dispatchers.IO) {
            // The first query fills the TYPE_DOWNLOADGING section and loadingCount, and the second
            // fills TYPE_DOWNLOAD; a null or empty result leaves its section out.
            val lessonList = LocalCacheLessonQueries.loadCompletedLessons()
            val groupedList = LocalCacheLessonQueries.loadGroupedSuperLessons()
            val localList: ArrayList<CacheCourseDataBean> = arrayListOf()
            if (!lessonList.isNullOrEmpty()) {
                // The casts need both queries to return ArrayList instances, or a
                // ClassCastException is thrown.
                localList.add(CacheCourseDataBean(CourseCacheAdapter.TYPE_DOWNLOADGING, lessonList as ArrayList<LocalCacheLesson>))
            }
            if (!groupedList.isNullOrEmpty()) {
                localList.add(CacheCourseDataBean(CourseCacheAdapter.TYPE_DOWNLOAD, groupedList as ArrayList<LocalCacheLesson>))
            }
            loadingCount = lessonList?.size ?: 0
            // True exactly when the first query returned lessons, since loadingCount is then its
            // size and above zero.
            hasLoading = !lessonList.isNullOrEmpty() && loadingCount > 0
            localList
        }
    }

    override fun initData() {
        super.initData()
        // Starts the first load as soon as the data setup runs.
        onRequestData()
    }

    override fun initStatusBaseView() {
        // Wraps contentLayout so loading and empty states can replace it; the retry callback calls
        // requestWithNetwork.
        loadSirService = LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(EmptyCallback2())
            .addCallback(EmptyCallback()).build().register(binding.contentLayout) {
                requestWithNetwork()
            }
    }

    override fun initView() {
        super.initView()
        // Sets the title's top margin to the status-bar height so it sits below the status bar.
        val layoutParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.statusBarHeight()
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LocalCacheChangedEvent?) {
        // A visible cancelDel means delete mode; skipping the refresh keeps the user's selection,
        // which updateUIByDB would clear.
        if (binding.cancelDel.visibility == View.VISIBLE) return
        updateUIByDB()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onRequestData() {
        super.onRequestData()
        // Restarts the download service when lessons are still pending, before the list is read.
        if (LocalCacheLessonQueries.hasPendingLessons()) {
            DownloadHelper.instance.startDownService()
        }
        updateUIByDB()
    }

    override fun setListener() {
        super.setListener()
        binding.backIv.setOnClickListener {
            finish()
        }
        binding.delFile.onClickAction("I50000006", "查看缓存列表—点击删除按钮") {
            // An empty selection does nothing; otherwise only the dialog's right button goes on to
            // deleteLocalCourse.
            if (needDeleteCourseList.size > 0) {
                val deleteFragmentDialog = DeleteFragmentDialog()
                deleteFragmentDialog.setOnClickListener(object : DeleteFragmentDialog.OnClickListener {
                    override fun onClickLeft(dialog: BaseDialog) {
                        dialog.dismiss()
                    }

                    override fun onClickRight(dialog: BaseDialog) {
                        dialog.dismiss()
                        deleteLocalCourse()
                    }

                })
                deleteFragmentDialog.show(supportFragmentManager, "deleteDialog")
            }
        }
        // Enters delete mode and sets the delete button to its faded style, whatever is selected
        // at that moment.
        binding.cacheDel.setOnClickListener {
            binding.operationLayout.visibility = View.VISIBLE
            binding.cancelDel.visibility = View.VISIBLE
            binding.cacheDel.visibility = View.GONE
            adapter.setShowDel(true)
            adapter.notifyDataSetChanged()
            binding.delFile.setBackgroundResource(R.drawable.shape_risingsun80_27)
        }
        // Clears both selection lists, the activity's and the adapter's downLoadSelectList, then
        // leaves delete mode.
        binding.cancelDel.setOnClickListener {
            needDeleteCourseList.clear()
            deleteBtnStyle()
            binding.operationLayout.visibility = View.GONE
            binding.cacheDel.visibility = View.VISIBLE
            binding.cancelDel.visibility = View.GONE
            adapter.setShowDel(false)
            adapter.downLoadSelectList.clear()
            adapter.notifyDataSetChanged()
        }
        // Selects only the TYPE_DOWNLOAD section, adding each superId once, then passes the shared
        // list to the adapter and redraws.
        binding.allSelect.setOnClickListener {
            for (item in adapter.data) {
                if (item.type == CourseCacheAdapter.TYPE_DOWNLOAD) {
                    for (lesson in item.lessonList) {
                        if (!needDeleteCourseList.contains(lesson.superId)) {
                            needDeleteCourseList.add(lesson.superId)
                        }
                    }
                }
            }
            binding.delFile.setBackgroundResource(if (needDeleteCourseList.size > 0) R.drawable.shape_risingsun_27 else R.drawable.shape_risingsun80_27)
            adapter.setDownLoadSelectList(needDeleteCourseList)
            adapter.notifyDataSetChanged()
        }
        adapter.setOnSelectDelCourseListener(object : CourseCacheAdapter.OnSelectDelCourseListener {
            // Adds or removes the id by value as the adapter reports each toggle; duplicates are
            // never added.
            override fun onSelect(courseId: Int, status: Boolean) {
                if (status) {
                    if (!needDeleteCourseList.contains(courseId)) {
                        needDeleteCourseList.add(courseId)
                    }
                } else {
                    needDeleteCourseList.remove(courseId)
                }
                deleteBtnStyle()
            }
        })
    }

    /**
     * Set by getLocalData to whether the first query returned any lessons.
     */
    private var hasLoading = false

    private fun updateUIByDB() {
        MainScope().launch {
            // getLocalData already blocks on its own IO context, and this call keeps it off the
            // main thread.
            val localList = withContext(Dispatchers.IO) { getLocalData() }
            // Clicking cancelDel resets delete mode and clears the selection on every reload.
            binding.cancelDel.performClick()
            // An empty list shows the empty state and hides the delete entry; otherwise the data
            // is loaded and the adapter is reattached.
            if (localList.isNullOrEmpty()) {
                showEmptyData()
                binding.cacheDel.gone()
            } else {
                binding.cacheDel.visible()
                showSuccess()
                adapter.setData(localList)
                binding.recyclerView.adapter = adapter
            }
            // The storage summary is refreshed whether or not any data was found.
            downloadCourseSize()
        }
    }

}
