/*
 * Backs a course detail screen. getCourseInfo fetches the course detail, its purchase status, the
 * first page of its course list and its comments, builds them into an ordered list of typed
 * sections for CourseDetailAdapter, and posts the result to courseLiveData. Smaller calls mark and
 * unmark the course, load comment pages and request computer viewing, and each publishes to its
 * own LiveData or shows a message. All network work runs in viewModelScope under a
 * CoroutineExceptionHandler that logs failures rather than crashing. Purchases are handed to
 * BusinessUtils.payWay.
 */
package com.sylavex.mbeauty.course

import app.service.defaults.addMemberOprrecWithApp
import app.service.defaults.delMemberOprrecWithApp
import app.service.defaults.findTqCourseCommonListWithApp
import app.service.defaults.findTqCourseIsBuyWithApp
import app.service.defaults.findTqCourseListWithApp
import app.service.defaults.requestCourseDetail
import app.service.defaults.showOnComputerWithAPP
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.PayConstant
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.busniess.viewmodel.BusinessBaseViewModel
import com.sylavex.mbeauty.course.adapter.CourseDetailAdapter
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.CourseDetailBean
import com.sylavex.mbeauty.entity.CourseDetailFormatBean
import com.sylavex.mbeauty.entity.FaqDetailDTO
import com.sylavex.mbeauty.entity.IntroductionInfoBean
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.SeeComputerBean
import com.sylavex.mbeauty.entity.TqCourseListBeanWrapper
import com.sylavex.mbeauty.home.network.CourseService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.utils.DataUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseDetailViewModel : BusinessBaseViewModel() {

    /**
     * The Retrofit service is created on first use and then reused by every request in this
     * ViewModel.
     */
    private val service by lazy {
        RetrofitUtil.getInstance().retrofit.create(CourseService::class.java)
    }
    val courseLiveData = MutableLiveData<CourseDetailBean>()
    /**
     * Set only after a successful server response, so observers see the state the server
     * confirmed, not the user's tap.
     */
    val courseCollectLiveData = MutableLiveData<Int>()//0-取消 1-标记
    var seeOnComputerLiveData = MutableLiveData<SeeComputerBean>()
    val commentListLiveData = MutableLiveData<ArrayList<FaqDetailDTO>>()

    /**
     * 获取听单
     * @param tqCourseId 课程id
     * @param start 页码
     * @param size  长度
     * */
    private suspend fun findTqCourseList(
        tqCourseId: String?,
        start: Int,
        size: Int
    ): TqCourseListBeanWrapper {
        // Wraps the service call so getCourseInfo can ask for either a short preview or the full
        // list through one page and size pair.
        return service.findTqCourseListWithApp(tqCourseId, start, size)
    }

    /**
     * 通过学院渠道购买课程
     * */
    fun buyCourseByXueyuanChannel(context: Context, sylavexAppIndexpd: SylavexTqcourse?) {
        // Without a course id there is nothing to pay for, so the call returns quietly instead of
        // reaching the !! below.
        if (sylavexAppIndexpd == null || sylavexAppIndexpd.id == null) {
            return
        }
        BusinessUtils.payWay(context,
            1,
            sylavexAppIndexpd.id!!,
            SettlementDeskActivity.OBJ_TYPE_XY,
            "",
            PayConstant.ORDER_TYPE_OTHER,
            PayConstant.PAY_TYPE_BUY_NOW, 1
        )
    }

    //课程标记
    fun collect(objId: String, objType: String, oprType: Int) {
        // A thrown error, such as a network or parse failure, is only logged, so
        // courseCollectLiveData keeps its old value and the user sees nothing.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + exception.message
            )
        }) {
            val entity = service.addMemberOprrecWithApp(objId, objType, oprType)
            if (entity.code == "200") {
                //更新标记状态
                courseCollectLiveData.value = 1
            } else {
                // A non-200 response leaves the mark state unchanged and shows the server's own
                // message.
                ToastUtil.show(AppUtils.applicationContext(), entity.message)
            }
        }
    }

    /**
     * 取消标记
     * */
    fun unCollect(objId: String, objType: String, oprType: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + exception.message
            )
        }) {
            val entity = service.delMemberOprrecWithApp(objId, objType, oprType)
            // Mirrors collect: success posts 0, and a non-200 response shows the server's message.
            if (entity.code == "200") {
                //更新标记状态
                courseCollectLiveData.value = 0
            } else {
                ToastUtil.show(AppUtils.applicationContext(), entity.message)
            }
        }
    }

    /**
     * 判断当前课程是否有音频
     * @return true有音频 false无音频
     * */
    fun currentCourseHasAudio(playingCourse: SylavexTqcourse?): Boolean {
        // A missing, empty or "0" audioSize counts as no audio, and so does a null course. For
        // example, null gives false, "0" gives false and "2048" gives true.
        return !playingCourse?.vodinfo?.audioSize.isNullOrEmpty() && playingCourse?.vodinfo?.audioSize != "0"
    }

    /**
     * 获取课程评论
     * */
    fun getCommentData(tqCourseId: String?, start: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + exception.message
            )
        }) {
            val commentListTask =
                service.findTqCourseCommonListWithApp(tqCourseId, start)
            if (commentListTask.code ==
                "200"
            ) {
                // Observers receive only this page's comments, so appending them to earlier pages
                // is up to the observer.
                commentListLiveData.value = commentListTask.data
            } else {
                // A non-200 reply posts null, so observers must handle a null list as well as an
                // empty one.
                commentListLiveData.value = null
            }
        }
    }

    /**
     * 获取课程详情
     * */
    fun getCourseInfo(tqCourseId: String?, start: Int, expandAllCourse: Boolean) {
        // Unlike the other calls, a thrown error here switches the page to the network-error state
        // as well as logging it.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            showNetWorkError()
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + exception.message
            )
        }) {
            // withContext with the coroutine's own context neither switches threads nor starts
            // parallel work. The four requests therefore run one after another, and if any one
            // throws, the rest are skipped and the handler runs.
            val detailRequest = withContext(coroutineContext) {
                service.requestCourseDetail(tqCourseId)
            }
            val isBuyRequest = withContext(coroutineContext) {
                service.findTqCourseIsBuyWithApp(tqCourseId)
            }
            val requestSetsCourse = withContext(coroutineContext) {
                // Page 1 with size 5 gives a preview, while expandAllCourse asks for up to 1000
                // items.
                findTqCourseList(tqCourseId, 1, (if (expandAllCourse) 1000 else 5))
            }
            val commentListTask = withContext(coroutineContext) {
                service.findTqCourseCommonListWithApp(tqCourseId, start)

            }
            // Only the detail response decides between content and the empty state. A failure in
            // the other three responses just drops their sections.
            if (detailRequest.code == "200") {
                //成功
                showSuccess()
                val data: CourseDetailBean = detailRequest.data
                data.sylavexTqcourseDTO.coverImg =
                    DataUtils.formatImageUrl(data.sylavexTqcourseDTO.coverImg)
                // Purchase fields are overwritten only when the purchase check succeeds. Otherwise
                // the values from the detail response stay.
                if (isBuyRequest.code == "200") {
                    data.sylavexTqcourseDTO.isBuy = isBuyRequest.data.isBuy
                    data.sylavexTqcourseDTO.endTime = isBuyRequest.data.endTime
                }
                // Sections are added in a fixed order: advert, course list, introduction, related
                // and Q&A. This list becomes viewList for the adapter.
                val list = ArrayList<CourseDetailFormatBean>()
                //广告
                if (!data.sysRecommends.isNullOrEmpty()) {
                    data.sysRecommends?.let {
                        for (ad: AdBean in it) {
                            ad.rcmdImgpath =
                                DataUtils.formatImageUrl(ad.rcmdImgpath)
                        }
                    }
                    // The advert section carries the ads in its third argument, after their image
                    // paths have been formatted in place.
                    list.add(
                        CourseDetailFormatBean(
                            CourseDetailAdapter.TYPE_ADVERT,
                            null,
                            data.sysRecommends
                        ))
                }

                //获取专辑（或者听单）
                if (requestSetsCourse.code ==
                    "200"
                ) {
                    if (!requestSetsCourse.data?.list.isNullOrEmpty()) {
                        requestSetsCourse.data?.list?.let {
                            for (course in it) {
                                course.coverImg =
                                    DataUtils.formatImageUrl(course.coverImg)
                            }
                        }
                        list.add(
                            CourseDetailFormatBean(
                                CourseDetailAdapter.TYPE_SETS_COURSE,
                                requestSetsCourse.data?.list,
                                null
                            )
                        )
                    }
                }

                //简介
                if (!data.sylavexTqcourseDTO.details.isNullOrEmpty() || !data.sylavexTqcourseDTO.autherList.isNullOrEmpty()) {
                    // Added when either details or authors exist, so this block may carry only one
                    // of them with the other null.
                    val introductionInfoBean = IntroductionInfoBean()
                    introductionInfoBean.autherList = data.sylavexTqcourseDTO.autherList
                    introductionInfoBean.details = data.sylavexTqcourseDTO.details
                    list.add(
                        CourseDetailFormatBean(
                            CourseDetailAdapter.TYPE_INTRODUCTION,
                            null,
                            null,
                            introductionInfoBean
                        )
                    )
                }

                //相关课程
                if (!data.libraries.isNullOrEmpty()) {
                    // Related items go in the sixth and seventh arguments, and data.goods is
                    // passed as it is. The Q&A section that follows is added unconditionally, so
                    // it appears even when the comment data is null.
                    list.add(
                        CourseDetailFormatBean(CourseDetailAdapter.TYPE_RELATION,
                        null, null, null, null, data.libraries, data.goods)
                    )
                }

                //答疑
                list.add(
                    CourseDetailFormatBean(
                        CourseDetailAdapter.TYPE_QA,
                        null,
                        null,
                        null,
                        commentListTask.data
                    )
                )

                // Load more stays open while the total comment count exceeds what this first page
                // returned. For example, commons 12 with 10 loaded gives Normal, and commons 10
                // with 10 loaded gives Close. A null list counts as 0.
                var array = commentListTask.data
                var size = 0
                if (!array.isNullOrEmpty()) {
                    size = array.size
                }
                if (data.commons > size) {
                    refreshLayoutLoadMoreStatusLiveData.value =
                        refreshLayoutLoadMoreStatusNormal
                } else {
                    refreshLayoutLoadMoreStatusLiveData.value =
                        refreshLayoutLoadMoreStatusClose
                }

                // viewList is attached before posting, so observers get the detail and its
                // sections in a single update.
                data.viewList = list
                courseLiveData.value = data
            } else {
                //无数据
                showEmptyData()
            }
        }
    }

    /**
     * 电脑端看课
     * @param objId 课程id
     * @param objType 类型
     * */
    fun seeOnComputer(objId: String?, objType: String) {
        // Any thrown error, including a failed parse of the returned data, is logged and also
        // shows a fixed message to the user.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + exception.message
            )
            showMessage("服务异常，请稍后再试")
        }) {
            val seeOnComputerTask = service.showOnComputerWithAPP(objId, objType)
            if (seeOnComputerTask.code ==
                "200"
            ) {
                // The response data is parsed with Gson into SeeComputerBean, and a new Gson
                // instance is built on each call.
                seeOnComputerLiveData.value = Gson().fromJson(
                    seeOnComputerTask.data,
                    SeeComputerBean::class.java
                )
            } else {
                // A non-200 response shows the server's message and leaves seeOnComputerLiveData
                // untouched.
                showMessage(seeOnComputerTask.message)
            }
        }
    }
}
