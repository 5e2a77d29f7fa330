/*
 * Loads everything a course detail screen shows and turns it into an ordered list of typed rows
 * for MainCourseListAdapter. getCourseInfo fetches the course info, its purchase status, the first
 * page of packages and the first page of comments. It then merges them into one MainCourseBean and
 * publishes it through courseLiveData. getCourseList and getCommentData fetch later pages into
 * their own LiveData, using the same suspend request helpers. memToken is read once from the
 * stored user info and sent with the info and purchase-status requests; buyCourseByXueyuanChannel
 * hands a course id to the shared payment flow.
 */
package com.sylavex.mbeauty.course

import app.service.defaults.findTqCourseCommonListWithApp
import app.service.defaults.findTqCourseIsBuyWithApp
import app.service.defaults.findTqCourseListWithApp
import app.service.defaults.requestHomeCourse
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.PayConstant
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.busniess.viewmodel.BusinessBaseViewModel
import com.sylavex.mbeauty.course.adapter.MainCourseListAdapter
import com.sylavex.mbeauty.entity.FaqDetailDTO
import com.sylavex.mbeauty.entity.FaqDetailDTOWrapper
import com.sylavex.mbeauty.entity.IntroductionInfoBean
import com.sylavex.mbeauty.entity.MainCourseBean
import com.sylavex.mbeauty.entity.MainCourseFormatBean
import com.sylavex.mbeauty.entity.MainCourseTopBean
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.TqCourseListBean
import com.sylavex.mbeauty.entity.TqCourseListBeanWrapper
import com.sylavex.mbeauty.home.network.CourseService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.utils.DataUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MainCourseListViewModel : BusinessBaseViewModel() {

    /**
     * Created on first use; the synchronized lazy mode makes every caller get the same service
     * instance even if first access races across threads.
     */
    private val service by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitUtil.getInstance().retrofit.create(CourseService::class.java)
    }
    var memToken: String? = null

    /**
     * The token is read once, when the view model is created, and this class never refreshes it
     * afterwards; a null user leaves it null.
     */
    init {
        val user = UserDataSource.getUserInfo(AppUtils.applicationContext())
        memToken = user?.memToken
    }

    val courseLiveData = MutableLiveData<MainCourseBean>()
    val courseListLiveData = MutableLiveData<TqCourseListBean>()
    val commentListLiveData = MutableLiveData<ArrayList<FaqDetailDTO>>()

    fun getCourseInfo(tqCourseId: String?, start: Int) {
        // Any exception from the four requests ends the whole block here. The screen then shows
        // the network error state and no partial row list is published.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${throwable.message}")
        }) {
            // 依次请求：课程信息、购买状态、套餐列表、评论列表
            val mainInfoWrapper = async { service.requestHomeCourse(tqCourseId, memToken) }.await()
            val mainIsBuyWrapper = async { service.findTqCourseIsBuyWithApp(tqCourseId, memToken) }.await()
            val mainCourseListWrapper =
                async { findTqCourseList(tqCourseId, start) }.await()
            val mainCourseCommentWrapper =
                async { findTaCourseCommentList(tqCourseId, start) }.await()
            // Only the course info response decides between content and the empty state; a failed
            // package or comment response just leaves its rows out.
            if (mainInfoWrapper.code == "200") {
                showSuccess()
                //课程封面地址转换
                mainInfoWrapper.data.sylavexTqcourseDTO.coverImg = DataUtils.formatImageUrl(mainInfoWrapper.data.sylavexTqcourseDTO.coverImg)

                //课程购买状态更新信息
                if (mainIsBuyWrapper.code == "200") {
                    // isBuy is overwritten only when the purchase-status call succeeded; otherwise
                    // it keeps whatever the info response carried.
                    mainInfoWrapper.data.sylavexTqcourseDTO.isBuy = mainIsBuyWrapper.data.isBuy
                }

                // The order of the adds below fixes the on-screen row order: top, advert,
                // packages, introduction, related courses, then the comment header.
                val result = ArrayList<MainCourseFormatBean>()

                // 封装顶部数据
                result.add(MainCourseFormatBean(
                        MainCourseListAdapter.TYPE_TOP, MainCourseTopBean(
                        mainInfoWrapper.data.sylavexTqcourseDTO.title,
                        mainInfoWrapper.data.sylavexTqcourseDTO.coverImg,
                        mainInfoWrapper.data.sylavexTqcourseDTO.purchasedMembers)))


                // 封装广告
                mainInfoWrapper.data.sysRecommends?.let {
                    // The advert row is added only for a non-empty recommendation list, after each
                    // image path has been formatted.
                    if (it.isNotEmpty()) {
                        mainInfoWrapper.data.sysRecommends?.forEach { item ->
                            //系统推荐图片格式转换
                            item.rcmdImgpath = DataUtils.formatImageUrl(item.rcmdImgpath)
                        }
                        result.add(MainCourseFormatBean(MainCourseListAdapter.TYPE_ADVERT, null, null, null, null, mainInfoWrapper.data.sysRecommends))
                    }
                }

                // 封装套餐
                if (mainCourseListWrapper.code == "200") {
                    // The package row needs both a 200 code and a non-empty list, so a failed or
                    // empty package page adds no row.
                    if (!mainCourseListWrapper.data?.list.isNullOrEmpty()) {
                        //课程封面地址转换
                        mainCourseListWrapper.data?.list?.forEach { item ->
                            item.coverImg = DataUtils.formatImageUrl(item.coverImg)
                        }
                        result.add(MainCourseFormatBean(MainCourseListAdapter.TYPE_SETS_COURSE, null, mainCourseListWrapper.data?.list))
                    }
                }

                // 封装简介
                if (!mainInfoWrapper.data.sylavexTqcourseDTO.details.isNullOrEmpty() || !mainInfoWrapper.data.sylavexTqcourseDTO.autherList.isNullOrEmpty()) {
                    // The introduction row is built when either the details or the author list has
                    // content; both fields are copied even if one of them is empty.
                    val introductionInfo = IntroductionInfoBean()
                    introductionInfo.autherList = mainInfoWrapper.data.sylavexTqcourseDTO.autherList
                    introductionInfo.details = mainInfoWrapper.data.sylavexTqcourseDTO.details
                    result.add(MainCourseFormatBean(MainCourseListAdapter.TYPE_INTRODUCTION, null, null, null, null, null, introductionInfo))

                }

                // 封装关联分类课程
                mainInfoWrapper.data.libraries?.let {
                    if (it.isNotEmpty()) {
                        result.add(MainCourseFormatBean(MainCourseListAdapter.TYPE_RELATION, null, null, null, mainInfoWrapper.data.libraries))

                    }
                }
                // 封装评论标题
                result.add(MainCourseFormatBean(MainCourseListAdapter.TYPE_QA, null, null, mainCourseCommentWrapper.data))

                //加载更多的刷新布局
                val commentDataSize = mainCourseCommentWrapper.data?.size ?: 0
                // The comment header row above is always added, even if the comment request failed
                // and its data is null. Load-more stays open while the total comment count exceeds
                // what was loaded: with 25 total and 10 loaded it is normal, while 10 of 10 closes
                // it. Null comment data counts as 0.
                if (mainInfoWrapper.data.commons > commentDataSize) {
                    this@MainCourseListViewModel.refreshLayoutLoadMoreStatusLiveData.value = BaseViewModel.refreshLayoutLoadMoreStatusNormal
                } else {
                    this@MainCourseListViewModel.refreshLayoutLoadMoreStatusLiveData.value = BaseViewModel.refreshLayoutLoadMoreStatusClose
                }
                // viewList is attached to the bean before it is posted, so observers receive the
                // rows together with the course data.
                mainInfoWrapper.data.viewList = result
                this@MainCourseListViewModel.courseLiveData.value = mainInfoWrapper.data
            } else {
                showEmptyData()
            }
        }
    }

    /**
     * Shared by getCourseInfo for the first page and by getCourseList for paging; start is passed
     * through unchanged.
     */
    suspend fun findTqCourseList(tqCourseId: String?, start: Int): TqCourseListBeanWrapper = service.findTqCourseListWithApp(tqCourseId, start)

    /**
     * Used for later package pages. A non-200 response shows the server message as a toast and
     * leaves courseListLiveData unchanged. Exceptions are only logged, with no UI state change.
     */
    fun getCourseList(tqCourseId: String?, start: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${throwable.message}")
        }) {
            val courseListWrapper = findTqCourseList(tqCourseId, start)
            if (courseListWrapper.code == "200") {
                //课程封面地址转换
                courseListWrapper.data?.list?.forEach {
                    it.coverImg = DataUtils.formatImageUrl(it.coverImg)
                }

                courseListLiveData.value = courseListWrapper.data

            } else {
                ToastUtil.show(AppUtils.applicationContext(), courseListWrapper.message)
            }
        }
    }

//课程底部评论一级列表
    suspend fun findTaCourseCommentList (tqCourseId: String?, start: Int): FaqDetailDTOWrapper = service.findTqCourseCommonListWithApp(tqCourseId, start)

    /**
     * A non-200 response posts null so observers can tell the page failed. A thrown exception is
     * only logged and posts nothing.
     */
    fun getCommentData(tqCourseId: String?, start: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${throwable.message}")
        }) {
            val commentWrapper = findTaCourseCommentList(tqCourseId, start)
            if (commentWrapper.code == "200") {
                commentListLiveData.value = commentWrapper.data
            } else {
                commentListLiveData.value = null
            }
        }
    }

    /**
     * Returns silently when the course or its id is null. Otherwise it starts payment with the
     * course id, the academy object type and the buy-now order constants, passing the literal 1
     * arguments as given.
     */
    fun buyCourseByXueyuanChannel(context: Context, sylavexAppIndexpd: SylavexTqcourse?) {
        if (sylavexAppIndexpd == null) return
        if (sylavexAppIndexpd.id == null) return

        BusinessUtils.payWay(context, 1, sylavexAppIndexpd.id!!,
         SettlementDeskActivity.OBJ_TYPE_XY,
         "", PayConstant.ORDER_TYPE_OTHER, PayConstant.PAY_TYPE_BUY_NOW, 1)

    }

}
