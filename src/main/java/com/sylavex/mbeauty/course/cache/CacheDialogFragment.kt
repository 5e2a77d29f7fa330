/*
 * Shows a bottom sheet that queues the lessons of one course for offline download as video or
 * audio. bindView wires the buttons, picks the default type from the sizes in courseList and fills
 * the adapter, and fetches the full list when fewer than totalCount courses were passed in. A
 * click on one lesson, or on the download-all button, turns courses into LocalCacheLesson rows
 * with makeLocalLesson, stores them and starts the download service. onQueryTasksCount then
 * reloads the stored rows for this course into statusList, which the adapter shares. It also
 * refreshes the completed-count badge and the disk text, and runs on resume, after each insert and
 * on either event.
 */
package com.sylavex.mbeauty.course.cache

import app.service.defaults.findTqCourseListWithApp
import com.sylavex.mbeauty.event.EventMessage
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.LocalCach.DownloadHelper
import com.sylavex.mbeauty.LocalCach.LocalCacheChangedEvent
import com.sylavex.mbeauty.LocalCach.LocalCacheLesson
import com.sylavex.mbeauty.LocalCach.LocalCacheLessonQueries
import com.sylavex.mbeauty.course.cache.adapter.CacheDialogAdapter
import com.sylavex.mbeauty.databinding.FragmentCacheDialogBinding
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.home.network.CourseService
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.tools.downloadCourseSizeExt
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 缓存对话框
 */
class CacheDialogFragment(
    val courseList: ArrayList<SylavexTqcourse>,
    var tqcourseId: String,
    val sylavexTqcourseDTO: SylavexTqcourseDTO,
    var totalCount: Int
) : BaseDialog() {

    private lateinit var binding: FragmentCacheDialogBinding
    /**
     * Holds one entry per stored row of this course. onQueryTasksCount clears and refills this
     * same instance and hands it to the adapter, so adapter.statusList and this field are one
     * list.
     */
    private val statusList: ArrayList<DownloadStatusBean> = ArrayList()

    /**
     * Read once, on first use, from the stored user info. It is null when there is no user info.
     */
    private val memCard by lazy(LazyThreadSafetyMode.NONE) {
        UserDataSource.getUserInfo(AppUtils.applicationContext())?.memCard
    }

    internal val adapter: CacheDialogAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CacheDialogAdapter(requireContext())
    }

    /**
     * Gives the selected button the ic_btn_cache_custom start icon and the other the plain one. A
     * type that is neither video nor audio leaves both plain.
     */
    private fun downloadMode(type: Int) {
        binding.videoCache.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (type == CacheDialogAdapter.DOWNLOAD_VIDEO) R.mipmap.ic_btn_cache_custom else R.mipmap.ic_btn_cache, 0,
            0, 0
        )
        binding.audioCache.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (type == CacheDialogAdapter.DOWNLOAD_AUDIO) R.mipmap.ic_btn_cache_custom else R.mipmap.ic_btn_cache, 0,
            0, 0
        )
    }

    /**
     * Builds the row from adapter.downloadType as it is at call time, so the type button chosen
     * before the click decides the file and the extra1 tag.
     */
    private fun makeLocalLesson(sylavexTqcourse: SylavexTqcourse): LocalCacheLesson {
        val localCacheLesson = LocalCacheLesson()
        localCacheLesson.superLessonCount = totalCount
        // The sizes come with their unit ("2.1M"), as the download sheet shows them. A type that is
        // neither video nor audio records "0MB". A missing vodinfo gives "null".
        localCacheLesson.subDescription = if (adapter.downloadType == CacheDialogAdapter.DOWNLOAD_VIDEO) {
            "${sylavexTqcourse.vodinfo?.hdMp4VideoSize}"
        } else if (adapter.downloadType == CacheDialogAdapter.DOWNLOAD_AUDIO) {
            "${sylavexTqcourse.vodinfo?.audioSize}"
        } else {
            "0MB"
        }
        localCacheLesson.superBanner = sylavexTqcourse.vodinfo?.duration
        localCacheLesson.superDescription = sylavexTqcourse.vodinfo?.length
        localCacheLesson.effectTime = sylavexTqcourseDTO.endTime
        // As the DAO maps them, subCoverPath is the SUB_TITLE column and subTitle the SUB_IMAGE one.
        localCacheLesson.subTitle = sylavexTqcourse.coverImg
        localCacheLesson.subCoverPath = sylavexTqcourse.title
        localCacheLesson.superImage = sylavexTqcourseDTO.coverImg
        localCacheLesson.superTitle = sylavexTqcourseDTO.title
        // onQueryTasksCount reads this back as the row type, and the click check treats "1" as
        // video.
        localCacheLesson.extra1 = adapter.downloadType.toString()
        // A null id leaves the field unset. A non-numeric id makes toInt throw.
        sylavexTqcourse.courseId?.let {
            localCacheLesson.subId = it.toInt()
        }
        sylavexTqcourse.tqcourseId?.let {
            localCacheLesson.superId = it.toInt()
        }
        localCacheLesson.resourceUrl = memCard
        localCacheLesson.addTime = System.currentTimeMillis()
        // Audio uses mp3Url and any other type uses hdMp4Url.
        if (adapter.downloadType == CacheDialogAdapter.DOWNLOAD_AUDIO) {
            localCacheLesson.downUrl = sylavexTqcourse.vodinfo!!.mp3Url
        } else {
            localCacheLesson.downUrl = sylavexTqcourse.vodinfo!!.hdMp4Url
        }
        return localCacheLesson
    }

    /**
     * The fragment can pause while the size is computed, so isResumed is checked both before
     * launching and again before writing to the view.
     */
    private fun notifyDownloadCourseSize() {
        if (!isResumed()) {
            return
        }
        MainScope().launch {
            val download = downloadCourseSizeExt(requireContext())
            if (isResumed()) {
                binding.diskCapacity.text =
                    "已缓存课程${download.cacheCourseSize} / 可用空间${download.formatAvailableStr}"
            }
        }

    }
    private fun requestCourseData() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            LogUtil.e("jyj-->", "报错了-->${throwable.message}")
        }
        GlobalScope.launch(handler) {
            RetrofitUtil.getInstance()
            val courseService = RetrofitUtil.getInstance().retrofit.create(CourseService::class.java)
            withContext(Dispatchers.Main) {
                // Requests the whole list from the first page, totalCount courses in one page, so
                // the reply also holds the courses passed in.
                val serviceCall = courseService.findTqCourseListWithApp(tqcourseId, 1,
                    totalCount)
                // Only a "200" code with a non-empty list replaces the adapter data. Otherwise the
                // courses passed in stay shown. Exceptions go to the handler and are only logged.
                if (serviceCall.code == "200" && serviceCall.data != null && serviceCall.data!!.list.isNotEmpty()) {
                    adapter.setData(serviceCall.data!!.list)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Shows the completed count as a badge and hides it at zero.
     */
    private fun setTasksCount(count: Int) {
        if (count > 0) {
            binding.cacheCountTv.visibility = View.VISIBLE
            binding.cacheCountTv.text = count.toString()
        } else {
            binding.cacheCountTv.visibility = View.GONE
        }
    }

    /**
     * Recounts right away so the badge and the statuses reflect the rows just inserted.
     */
    private fun startDownService() {
        DownloadHelper.instance.startDownService()
        onQueryTasksCount()
    }

    override fun bindView(v: View?) {
        v ?: return
        binding = FragmentCacheDialogBinding.bind(v)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.seeCache.onClickAction("I50000004", "点击查看缓存列表") {
            CourseCacheActivity.launchActivity(requireContext())
            dismiss()
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.videoCache.onClickAction("I50000001", "点击缓存视频") {
            adapter.downloadType = CacheDialogAdapter.DOWNLOAD_VIDEO
            downloadMode(adapter.downloadType)
        }
        binding.audioCache.onClickAction("I50000002", "点击缓存音频") {
            adapter.downloadType = CacheDialogAdapter.DOWNLOAD_AUDIO
            downloadMode(adapter.downloadType)
        }
        // Collects every shown course that has a URL for the current type. It keeps only URLs
        // starting with "http", inserts them in one call and starts the service once.
        binding.allCache.onClickAction("I50000003", "点击全部缓存"){
            val localLessonList = ArrayList<LocalCacheLesson>()
            adapter.getData().forEach { sylavexTqcourse ->
                if (adapter.downloadType == CacheDialogAdapter.DOWNLOAD_VIDEO && sylavexTqcourse.vodinfo?.hdMp4Url.isNullOrEmpty()) {
                    //等于视频，但是视频地址为空时不缓存
                    return@forEach
                }
                if (adapter.downloadType == CacheDialogAdapter.DOWNLOAD_AUDIO && sylavexTqcourse.vodinfo?.mp3Url.isNullOrEmpty()) {
                    //等于音频，但是音频地址为空时不缓存
                    return@forEach
                }
                val localCacheLesson = makeLocalLesson(sylavexTqcourse)
                if (localCacheLesson.downUrl.startsWith("http")) {
                    localLessonList.add(localCacheLesson)
                }
            }
            LocalCacheLessonQueries.insertNewLessons(localLessonList)
            startDownService()
        }
        adapter.setOnCLickListener(object : CacheDialogAdapter.OnCLickListener {
            override fun onClick(sylavexTqcourse: SylavexTqcourse) {
                // The click path toasts when the current type has no URL, where the download-all
                // path skips the course without a toast.
                val localLessonList = ArrayList<LocalCacheLesson>(1)
                if (adapter.downloadType == CacheDialogAdapter.DOWNLOAD_VIDEO && sylavexTqcourse.vodinfo?.hdMp4Url
                        .isNullOrEmpty()
                ) {
                    ToastUtil.show(activity, "当前课程没有视频资源")
                    return
                }
                if (adapter.downloadType == CacheDialogAdapter.DOWNLOAD_AUDIO && sylavexTqcourse.vodinfo?.mp3Url
                        .isNullOrEmpty()
                ) {
                    ToastUtil.show(activity, "当前课程没有音频资源")
                    return
                }
                // Blocks the insert when any row of this course has status 1. The row's type only
                // picks the word in the toast, so a completed row of either type stops the click.
                adapter.statusList.forEach {
                    // The condition holds when subId, as a string, equals courseId and status is
                    // 1.
                    if (!(it.subId.toString() != sylavexTqcourse.courseId || 1 != it.status)) {
                        //是当前所点击的课程，并且状态为1
                        val des = if (it.type == "1") {
                            "视频"
                        } else {
                            "音频"
                        }
                        ToastUtil.show(activity, "已下载当前课程的${des}资源")
                        return
                    }
                }
                localLessonList.add(makeLocalLesson(sylavexTqcourse))
                LocalCacheLessonQueries.insertNewLessons(localLessonList)
                startDownService()
            }
        })
        // A type counts as available when at least one course has a size that is neither empty nor
        // "0". For example, sizes "0" and "3.2M" turn the flag on.
        var videoFlag = false
        var audioFlag = false
        courseList.forEach {
            if (!it.vodinfo?.hdMp4VideoSize.isNullOrEmpty()) {
                if (it.vodinfo?.hdMp4VideoSize != "0" && !videoFlag) {
                    videoFlag = true
                }
            }
            if (!it.vodinfo?.audioSize.isNullOrEmpty()) {
                if (it.vodinfo?.audioSize != "0" && !audioFlag) {
                    audioFlag = true
                }
            }
        }

        // 类型为3的课程不提供视频缓存
        if (videoFlag && sylavexTqcourseDTO.type == 3) {
            videoFlag = false
        }

        // 有视频资源时才显示视频缓存按钮
        binding.videoCache.visibility = if (videoFlag) View.VISIBLE else View.GONE
        // 有音频资源时才显示音频缓存按钮
        binding.audioCache.visibility = if (audioFlag) View.VISIBLE else View.GONE

        // Video is the default when available, and audio is the fallback. With neither,
        // downloadType keeps the adapter's own value.
        if (videoFlag) {
            adapter.downloadType = CacheDialogAdapter.DOWNLOAD_VIDEO
        }
        if (!videoFlag) {
            if (audioFlag) {
                adapter.downloadType = CacheDialogAdapter.DOWNLOAD_AUDIO
            }
        }
        downloadMode(adapter.downloadType)
        adapter.setData(courseList)
        binding.recyclerView.adapter = adapter
        // For example, 10 courses passed with totalCount 25 starts a request for page 1 with a
        // page size of 25.
        if (courseList.size < totalCount) {
            requestCourseData()
        }
        onQueryTasksCount()
    }

    /**
     * Any change to the local cache re-runs the count on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventReceived(event: LocalCacheChangedEvent?) {
        onQueryTasksCount()
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras = super.getDefaultViewModelCreationExtras()

    /**
     * Synchronized on this instance, because event callbacks, resume and click handlers all call
     * it.
     */
    @Synchronized
    fun onQueryTasksCount() {
        // Both queries use the numeric form of tqcourseId, matching the superId that
        // makeLocalLesson stores.
        val superId = ParseUtils.parseInt(tqcourseId)
        val completedTasks = LocalCacheLessonQueries.loadCompletedLessonsBySuperId(superId)
        val tasks = LocalCacheLessonQueries.loadAllBySuperId(superId)
        setTasksCount(completedTasks.size)
        if (statusList.isNotEmpty()) {
            statusList.clear()
        }
        tasks.forEach {
            // Rows without a type tag are left out, so the adapter gets no status for them.
            if (!it.extra1.isNullOrEmpty()) {
                statusList.add(DownloadStatusBean(it.extra1, it.status, it.subId))
            }
        }
        adapter.statusList = statusList
        adapter.notifyDataSetChanged()
        notifyDownloadCourseSize()
    }

    override fun onResume() {
        super.onResume()
        onQueryTasksCount()
    }

    /**
     * An EventMessage of any kind also triggers a recount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventReceived(event: EventMessage?) {
        onQueryTasksCount()
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Shows the sheet pinned to the bottom edge of the screen.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_cache_dialog
    }

    /**
     * Uses the full screen width.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity)
    }

    /**
     * Sets the height to the screen height minus 255dp plus the status bar. For example, 2000px at
     * density 3 with a 75px status bar gives 2000 − 765 + 75 = 1310px.
     */
    override fun getDialogHeight(): Int {
        return ScreenUtils.getScreenHeight(activity) - ScreenUtils.dp2px(requireContext(), 255f) +
                ScreenUtils.getStatusBarHeight()
    }
}
