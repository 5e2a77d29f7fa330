/*
 * Shows the cached lessons of one parent course in video and audio tabs. launchActivity passes the
 * course as a JSON string. initData parses it, queries the downloaded lessons by superId, fills
 * the header and builds one CourseCacheDetailListFragment per tab, giving each its list as JSON
 * arguments. A LocalCacheChangedEvent on the main thread recounts the cached lessons.
 * downloadCourseSize refreshes the disk line and is also called by the fragments after a deletion.
 */
package com.sylavex.mbeauty.course.cache

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.glide.ImageLoader
import com.google.gson.Gson
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.LocalCach.LocalCacheChangedEvent
import com.sylavex.mbeauty.LocalCach.LocalCacheLesson
import com.sylavex.mbeauty.LocalCach.LocalCacheLessonQueries
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityCourseCacheDetailBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.tools.downloadCourseSizeExt
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseCacheDetailActivity : BaseViewBindActivity<ActivityCourseCacheDetailBinding, CourseCacheDetailViewModel>() {

    companion object {

        /**
         * initData reads this extra back under the same "courseData" key and expects a
         * JSON-serialized LocalCacheLesson. A null or empty string makes the activity close at
         * once.
         */
        fun launchActivity(context: Context, courseData: String) {
            val intent = Intent(context, CourseCacheDetailActivity::class.java)
            intent.putExtra("courseData", courseData)
            context.startActivity(intent)
        }

    }

    private val mTitleList: ArrayList<String> by lazy { ArrayList() }

    private val mFragmentList: ArrayList<Fragment> by lazy { ArrayList() }

    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter

    /**
     * Parent course id taken from the passed lesson, kept so the event handler can query the
     * downloaded lessons again.
     */
    private var superId = 0

    private var superLessonCount = 0

    /**
     * Count of downloaded rows for superId, set in initData and again on each cache-changed event;
     * superLessonCount beside it is never refreshed.
     */
    private var hasCacheCount = 0

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initData() {
        super<BaseViewBindActivity>.initData()
        val courseData = intent.getStringExtra("courseData")
        if (courseData.isNullOrEmpty()) {
            ToastUtil.show(context, "缓存不存在")
            finish()
        } else {
            // Only the super* fields of this parsed lesson are used. The per-tab lists come from
            // the database query below, not from this object.
            val tempCacheData: LocalCacheLesson = Gson().fromJson(courseData, LocalCacheLesson::class.java)
            superId = tempCacheData.superId
            val loadDownloadedBySuperId = LocalCacheLessonQueries.loadDownloadedBySuperId(tempCacheData.superId)
            hasCacheCount = loadDownloadedBySuperId.size
            binding.courseTitle.text = tempCacheData.superTitle
            superLessonCount = tempCacheData.superLessonCount
            ImageLoader.getInstance().loadImageWithSize(context, binding.imageIv, tempCacheData.superImage, ScreenUtils.dpToPx(context, 4f))
            notifyCacheSize()
            val tempCacheAudioList = ArrayList<LocalCacheLesson>()
            val tempCacheVideoList = ArrayList<LocalCacheLesson>()
            for (localCache in loadDownloadedBySuperId) {
                // Rows are sorted by extra1: "1" goes to the video list and "3" to the audio list.
                // A row with any other value appears in neither tab but still counts toward
                // hasCacheCount.
                if (localCache.extra1 == "1") {
                    // 视频
                    tempCacheVideoList.add(localCache)
                } else if (localCache.extra1 == "3") {
                    // 音频
                    tempCacheAudioList.add(localCache)
                }
            }
            // One fragment is built per title added in initView, so the titles must already be
            // there; an empty title list gives the pager no pages. A title matching neither branch
            // gets no cacheData and shows its empty state.
            for (title in mTitleList) {
                val fragment = CourseCacheDetailListFragment()
                val bundle = Bundle()
                when (title) {
                    "视频" -> {
                        bundle.putString("cacheData", Gson().toJson(tempCacheVideoList))
                    }

                    "音频" -> {
                        bundle.putString("cacheData", Gson().toJson(tempCacheAudioList))
                    }

                }
                fragment.arguments = bundle
                mFragmentList.add(fragment)
            }
            viewPagerAdapter = TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)
            binding.viewPager.adapter = viewPagerAdapter
            // Keeping as many offscreen pages as there are tabs (two here) keeps both fragments
            // alive while swiping.
            binding.viewPager.offscreenPageLimit = mTitleList.size
            binding.indicator.setViewPager(binding.viewPager)
            downloadCourseSize()
        }
    }

    override fun initView() {
        super.initView()
        (binding.title.layoutParams as ConstraintLayout.LayoutParams).topMargin = ScreenUtils.getStatusBarHeight()
        mTitleList.add("视频")
        mTitleList.add("音频")
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LocalCacheChangedEvent?) {
        // The event payload is ignored, so any cache change makes the code re-query the count for
        // the stored superId.
        hasCacheCount = LocalCacheLessonQueries.loadDownloadedBySuperId(superId).size
        notifyCacheSize()
    }

    fun notifyCacheSize() {
        // For example, superLessonCount 12 and hasCacheCount 5 give a line showing 12 lessons with
        // 5 cached.
        binding.courseCacheDesc.text = "共${superLessonCount}课时  已缓存${hasCacheCount}节"
    }

    override fun setListener() {
        super.setListener()
        binding.backIv.setOnClickListener {
            finish()
        }
    }

    fun downloadCourseSize() {
        // Each call starts a new main-scope coroutine. downloadCourseSizeExt supplies the cached
        // size and the formatted free space.
        MainScope().launch {
            val bean = downloadCourseSizeExt(context)
            binding.diskCapacity.text = "已缓存课程${bean.cacheCourseSize} / 可用空间${bean.formatAvailableStr}"
        }
    }
}
