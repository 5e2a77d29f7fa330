/*
 * Loads the data for an audio course detail screen and publishes it through LiveData.
 * getCourseInfo runs the course detail, purchase state and first comment page requests one after
 * another inside doNetWork, merges them into typed rows for AudioCourseDetailAdapter, and sets the
 * load-more state. getAudioCourseList and getCommentData fetch further pages on their own. All of
 * them reuse one lazily created CourseService. buyCourseByXueyuanChannel passes a course id to
 * BusinessUtils.payWay to start checkout.
 */
package com.sylavex.mbeauty.course

import app.service.defaults.findTqCourseCommonListWithApp
import app.service.defaults.findTqCourseIsBuyWithApp
import app.service.defaults.findTqCourseListWithApp
import app.service.defaults.requestCourseDetail
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.PayConstant
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.course.adapter.AudioCourseDetailAdapter
import com.sylavex.mbeauty.entity.CourseDetailBean
import com.sylavex.mbeauty.entity.CourseDetailFormatBean
import com.sylavex.mbeauty.entity.FaqDetailDTO
import com.sylavex.mbeauty.entity.IntroductionInfoBean
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.home.network.CourseService
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlinx.coroutines.withContext

class AudioCourseDetailViewModel :
    BaseViewModel() {

    /**
     * Built on first use from RetrofitUtil's shared Retrofit instance, then reused by every
     * request in this view model.
     */
    private val service by lazy {
        RetrofitUtil.instance.retrofit.create(
            CourseService::class.java
        )
    }
    val courseLiveData = MutableLiveData<CourseDetailBean>()
    val audioCourseListLiveData = MutableLiveData<ArrayList<SylavexTqcourse>>()
    val commentListLiveData = MutableLiveData<ArrayList<FaqDetailDTO>>()

    /**
     * Because start has a default but size does not, callers that omit start must pass size by
     * name.
     */
    fun getAudioCourseList(
        tqCourseId: String?,
        start: Int = 1,
        size: Int
    ) {
        doNetWork(false) {
            val result = service.findTqCourseListWithApp(tqCourseId, start, size)
            if (result.code == "200") {
                // An empty list or a failed response posts nothing, so observers keep the previous
                // value and get no callback.
                if (!result.data?.list.isNullOrEmpty()) {
                    audioCourseListLiveData.value = result.data!!.list
                }
            }
        }
    }

    /**
     * Unlike the course list, a failure posts null, so observers get a callback either way.
     */
    fun getCommentData(tqCourseId: String?, start: Int) {
        doNetWork(false) {
            val result = findTaCourseCommentList(tqCourseId, start)
            if (result.code == "200") {
                commentListLiveData.value = result.data
            } else {
                commentListLiveData.value = null
            }

        }
    }

    /**
     * Shared by getCommentData and getCourseInfo, so the first comment page and later pages come
     * from the same request.
     */
    suspend fun findTaCourseCommentList(
        tqCourseId: String?,
        start: Int
    ) = service.findTqCourseCommonListWithApp(tqCourseId, start)


    fun getCourseInfo(
        tqCourseId: String?,
        start: Int,
        playingCourse: SylavexTqcourse?
    ) {
        doNetWork {
            // withContext with the coroutine's own context suspends until the block returns, so
            // the three requests run in sequence, not in parallel, and each "Deferred" value is
            // already the finished response.
            val courseDetailDeferred = withContext(coroutineContext) {
                service.requestCourseDetail(tqCourseId)
            }
            val courseIsBuyDeferred = withContext(coroutineContext) {
                service.findTqCourseIsBuyWithApp(tqCourseId)
            }

            val commentListDeferred = withContext(coroutineContext) {
                findTaCourseCommentList(tqCourseId, start)
            }

            val courseDetailWrapper = courseDetailDeferred
            val courseIsBuyWrapper = courseIsBuyDeferred
            val commentListWrapper = commentListDeferred

            if (courseDetailWrapper.code == "200") {
                showSuccess()
                // isBuy is overwritten only when the purchase check succeeds; otherwise the value
                // from the detail response stays.
                if (courseIsBuyWrapper.code == "200") {
                    courseDetailWrapper.data.sylavexTqcourseDTO.isBuy = courseIsBuyWrapper.data.isBuy
                }

                val list = ArrayList<CourseDetailFormatBean>()
                // The top row always comes first. The order is top, introduction if any, related
                // libraries if any, then Q&A, which is always present.
                list.add(CourseDetailFormatBean(AudioCourseDetailAdapter.TYPE_TOP, null, null))

                // Fall back to the playing course's authors when the detail has none
                if (courseDetailWrapper.data.sylavexTqcourseDTO.autherList.isNullOrEmpty()) {
                    if (!playingCourse?.autherList.isNullOrEmpty()) {
                        courseDetailWrapper.data.sylavexTqcourseDTO.autherList =
                            playingCourse?.autherList
                    }
                }

                // This check runs after the author fallback, so authors taken from the playing
                // course alone are enough to add an introduction row.
                if (!courseDetailWrapper.data.sylavexTqcourseDTO.details.isNullOrEmpty() || !courseDetailWrapper.data.sylavexTqcourseDTO.autherList.isNullOrEmpty()) {
                    val introductionInfoBean = IntroductionInfoBean()
                    introductionInfoBean.autherList = courseDetailWrapper.data.sylavexTqcourseDTO.autherList
                    introductionInfoBean.details = courseDetailWrapper.data.sylavexTqcourseDTO.details
                    list.add(
                        CourseDetailFormatBean(
                            AudioCourseDetailAdapter.TYPE_INTRODUCTION,
                            null,
                            null,
                            introductionInfoBean
                        )
                    )
                }
                if (!courseDetailWrapper.data.libraries.isNullOrEmpty()) {
                    list.add(
                        CourseDetailFormatBean(
                            AudioCourseDetailAdapter.TYPE_RELATION,
                            null,
                            null,
                            null,
                            null,
                            courseDetailWrapper.data.libraries
                        )
                    )
                }
                // The Q&A row is added even when the comment request failed, carrying whatever
                // data that response held, which may be null.
                list.add(
                    CourseDetailFormatBean(
                        AudioCourseDetailAdapter.TYPE_QA,
                        null,
                        null,
                        null,
                        commentListWrapper.data
                    )
                )
                // More comments than loaded: keep load-more open
                if (courseDetailWrapper.data.commons > (commentListWrapper.data?.size ?: 0)) {
                    // Example: commons 25 with 10 comments loaded keeps load-more open; commons 10
                    // with 10 loaded closes it; null comment data counts as 0 loaded.
                    refreshLayoutLoadMoreStatusLiveData.value =
                        refreshLayoutLoadMoreStatusNormal
                } else {
                    refreshLayoutLoadMoreStatusLiveData.value =
                        refreshLayoutLoadMoreStatusClose
                }
                // The rows are attached before the bean is posted, so observers receive the data
                // and its rows together.
                courseDetailWrapper.data.viewList = list
                courseLiveData.value = courseDetailWrapper.data
            } else {
                // A non-200 detail code shows the empty state no matter how the purchase and
                // comment requests went.
                showEmptyData()
            }
        }
    }

    fun buyCourseByXueyuanChannel(
        context: Context,
        sylavexAppIndexpd: SylavexTqcourse?
    ) {
        // Without a course or an id the call silently does nothing; these checks are what keep the
        // id!! below from throwing.
        if (sylavexAppIndexpd == null) return
        if (sylavexAppIndexpd.id == null) return

        // The course id is sent with the XY settlement object type and the buy-now pay type.
        BusinessUtils.payWay(
            context,
            1,
            sylavexAppIndexpd.id!!,
            SettlementDeskActivity.OBJ_TYPE_XY,
            "",
            PayConstant.ORDER_TYPE_OTHER,
            PayConstant.PAY_TYPE_BUY_NOW,
            1
        )
    }
}
