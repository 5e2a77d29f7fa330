/*
 * Loads the home page's main index, then five side requests one after another, and flattens them
 * into one list of HomeRecommendBean rows published through homeIndexModuleLiveData. Each row
 * holds one module's data and an itemType number that tells the rows apart. Only the main index
 * response chooses between showSuccess and showEmptyData; the side requests are wrapped in
 * runCatching, so a failed one just leaves its row out. changeGoodCourse and getFeedData fetch
 * later pages into their own LiveData, and getFeedData reuses addFeedRows so feed entries are
 * mapped the same way as on the first load. getUserGetFuli separately publishes the personal auth
 * status.
 */
package com.sylavex.mbeauty.home.viewmodel

import app.service.defaults.findPersonalAuthStatus
import com.sylavex.mbeauty.network.findIndexCaseList
import com.sylavex.mbeauty.network.findRecommendedPositionList
import com.sylavex.mbeauty.network.findSylavexCertificatePhysiciansInfo
import com.sylavex.mbeauty.network.findTrendListForIndex
import com.sylavex.mbeauty.network.homeRecommendIndex
import com.sylavex.mbeauty.network.recommendTqCourseListForIndex
import androidx.lifecycle.MutableLiveData
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.ByDataBean
import com.sylavex.mbeauty.entity.HomeIndexFeedBean
import com.sylavex.mbeauty.entity.HomeRecommendBean
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.entity.UserCenterUserAuthStatusBean
import com.sylavex.mbeauty.entity.community.BaiyiTrendsCollection
import com.sylavex.mbeauty.entity.job.PostBean
import com.sylavex.mbeauty.home.network.HomeService
import com.sylavex.mbeauty.network.CaseLibraryService
import com.sylavex.mbeauty.network.HomeRecommendService
import com.sylavex.mbeauty.network.JobService
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlinx.coroutines.withContext

class HomeRecommendViewModel : BaseViewModel() {

    /**
     * Shared by getMainIndex, changeGoodCourse and getFeedData; the job and case-library services
     * are instead looked up from RetrofitUtil on every getMainIndex call.
     */
    private val service = RetrofitUtil.getInstance().getService(HomeRecommendService::class.java)

    /**
     * Replaced with a freshly built list on each getMainIndex call whose index response has code
     * "200"; rows are never appended to the previous value.
     */
    val homeIndexModuleLiveData = MutableLiveData<ArrayList<HomeRecommendBean>>()

    /**
     * Written only when the certificate request did not throw and returned code "200"; otherwise
     * it keeps its earlier value, which may still be null.
     */
    val auditingStatus = MutableLiveData<Int?>()

    val goodCourseLiveData = MutableLiveData<ArrayList<SylavexTqcourseDTO>>()

    /**
     * Receives only feed pages loaded by getFeedData; the first feed page goes into
     * homeIndexModuleLiveData as trailing rows instead.
     */
    val feedDataLiveData = MutableLiveData<ArrayList<HomeRecommendBean>>()

    val fuliLiveData = MutableLiveData<UserCenterUserAuthStatusBean>()

    /**
     * 首页数据
     */
    fun getMainIndex() {
        doNetWork {
            // This call is not inside runCatching, so if it throws, the block is left before any
            // side request runs and before any LiveData is set.
            val homeIndexResult = withContext(coroutineContext) { service.homeRecommendIndex() }
            // 各子请求依次执行，失败时只跳过对应模块
            val goodCourseReq = kotlin.runCatching {
                // Each request is awaited before the next one starts, so the total load time is
                // the sum of all six calls; runCatching turns a thrown exception into a failed
                // Result whose getOrNull is null.
                withContext(coroutineContext) {
                    service.recommendTqCourseListForIndex(1)
                }
            }

            val feedDataReq = kotlin.runCatching {
                withContext(coroutineContext) {
                    service.findTrendListForIndex(1)
                }
            }
            // Only a feed request failure is logged; failures of the other side requests are
            // dropped without a trace.
            feedDataReq.exceptionOrNull()?.let {
                LogUtil.e("jyj-->", it.message.toString())
            }

            val httpResult = kotlin.runCatching {
                withContext(coroutineContext) {
                    service.findSylavexCertificatePhysiciansInfo()
                }
            }
            val positionData = kotlin.runCatching {
                withContext(coroutineContext) {
                    RetrofitUtil.getInstance().getService(JobService::class.java).findRecommendedPositionList(1)
                }
            }
            val caseData = kotlin.runCatching {
                withContext(coroutineContext) {
                    RetrofitUtil.getInstance().getService(CaseLibraryService::class.java).findIndexCaseList()
                }
            }
            // A certificate response with any other code, or a failed call, leaves auditingStatus
            // untouched.
            if (httpResult.getOrNull()?.code == "200") {
                auditingStatus.value = httpResult.getOrNull()?.data?.auditingStatus
            }
            //首页数据
            if (homeIndexResult.code == "200") {
                // Rows are appended in the order of the blocks below, so moving a block changes
                // where its module sits in the published list.
                val list = arrayListOf<HomeRecommendBean>()
                if (homeIndexResult.data.carousea?.rcmdData.isNullOrEmpty().not()) {
                    val itemBean = HomeRecommendBean()
                    itemBean.adList = homeIndexResult.data.carousea?.rcmdData
                    itemBean.itemType = 1
                    list.add(itemBean)
                }

                val byRecordList = homeIndexResult.data.BYRecordList
                if(byRecordList.isNullOrEmpty().not()){
                    // The two count fields and the record list are combined into one ByDataBean
                    // for row type 2.
                    val byDataBeanBean = HomeRecommendBean()
                    val byCount = homeIndexResult.data.BYysCount
                    val byCourseCount = homeIndexResult.data.BYCourseTotalCount
                    // BYRecordList is read again here. The !! relies on it returning the
                    // same non-empty list that byRecordList was checked against.
                    val byDataBean = ByDataBean(byCount, byCourseCount, homeIndexResult.data.BYRecordList!!)
                    byDataBeanBean.byDataBean = byDataBean
                    byDataBeanBean.itemType = 2
                    list.add(byDataBeanBean)
                }

                if (homeIndexResult.data.lives.isNullOrEmpty().not()) {
                    val itemBean = HomeRecommendBean()
                    itemBean.lives = homeIndexResult.data.lives
                    itemBean.itemType = 3
                    list.add(itemBean)
                }

                // Case rows are used whenever the call did not throw and its data is non-empty;
                // unlike the position and course blocks, the response code is not checked here.
                caseData.getOrNull()?.data?.let { res ->
                    if (res.isNullOrEmpty().not()) {
                        val itemBean = HomeRecommendBean()
                        itemBean.caseLibraryList = res
                        itemBean.itemType = 19
                        list.add(itemBean)
                    }
                }

                if (homeIndexResult.data.goldTqcourseList.isNullOrEmpty().not()) {
                    val itemBean = HomeRecommendBean()
                    itemBean.goldTqcourseList = homeIndexResult.data.goldTqcourseList
                    itemBean.itemType = 18
                    list.add(itemBean)
                }
                positionData.getOrNull()?.let { res ->
                    if (res.code == "200" && res.data.isNullOrEmpty().not()) {
                        val itemBean = HomeRecommendBean()
                        // Positions are split into groups of at most three: seven positions give
                        // [0,1,2], [3,4,5] and [6].
                        val postList = arrayListOf<ArrayList<PostBean>>()
                        // 每组最多3个职位
                        var postItemList = arrayListOf<PostBean>()
                        res.data?.forEachIndexed { index, c ->
                            if (postItemList.size >= 3) {
                                postList.add(postItemList)
                                postItemList = arrayListOf()
                            }
                            postItemList.add(c)
                            // That last group is pushed when the last index is reached; because
                            // the data was checked to be non-empty, it always holds one to three
                            // positions.
                            if (index + 1 == res.data.size) {
                                postList.add(postItemList)
                            }
                        }
                        itemBean.positionList = postList
                        itemBean.itemType = 17
                        list.add(itemBean)
                    }
                }
                //处理推荐精选商学院的数据
                goodCourseReq.getOrNull()?.let { goodCourseBean ->
                    if (goodCourseBean.code == "200") {
                        if (goodCourseBean.data.isNullOrEmpty().not()) {
                            val itemBean = HomeRecommendBean()
                            itemBean.recommendCourseList = goodCourseBean.data
                            itemBean.itemType = 12
                            list.add(itemBean)
                        }
                    }
                }
                //单个广告位
                if (homeIndexResult.data.singleAdvertisingSpace?.rcmdData.isNullOrEmpty()
                        .not()
                ) {
                    val itemBean = HomeRecommendBean()
                    itemBean.adList = homeIndexResult.data.singleAdvertisingSpace?.rcmdData
                    itemBean.itemType = 15
                    list.add(itemBean)
                }

                //趋势实验室
                if (homeIndexResult.data.trendsCollection.isNullOrEmpty().not()) {
                    // Trends go into up to three buckets of four each, filled in order, so nine
                    // trends give groups of 4, 4 and 1.
                    val itemBeanList = arrayListOf<ArrayList<BaiyiTrendsCollection>>()
                    val listBaiyi = ArrayList<BaiyiTrendsCollection>(4)
                    val listBaiyi2 = ArrayList<BaiyiTrendsCollection>(4)
                    val listBaiyi3 = ArrayList<BaiyiTrendsCollection>(4)
                    // Once all three buckets are full, further trends are dropped: fourteen trends
                    // keep the first twelve and lose the last two.
                    homeIndexResult.data.trendsCollection?.forEachIndexed { _, trend ->
                        if (listBaiyi.size < 4) {
                            listBaiyi.add(trend)
                        } else if (listBaiyi2.size < 4) {
                            listBaiyi2.add(trend)
                        } else if (listBaiyi3.size < 4) {
                            listBaiyi3.add(trend)
                        }
                    }
                    // Empty buckets are skipped, so five trends yield only two groups, of 4 and 1.
                    if (listBaiyi.size > 0)
                        itemBeanList.add(listBaiyi)
                    if (listBaiyi2.size > 0)
                        itemBeanList.add(listBaiyi2)
                    if (listBaiyi3.size > 0)
                        itemBeanList.add(listBaiyi3)

                    val itemBean = HomeRecommendBean()
                    itemBean.trendsCollection = itemBeanList
                    itemBean.itemType = 11

                    list.add(itemBean)
                }

                //讲习所
                if (homeIndexResult.data.columnistList.isNullOrEmpty().not()) {
                    val itemBean = HomeRecommendBean()
                    itemBean.columnistList = homeIndexResult.data.columnistList
                    itemBean.itemType = 5
                    list.add(itemBean)
                }
                //品牌方
                if(homeIndexResult.data.brand?.rcmdData.isNullOrEmpty().not()){
                    val itemBean = HomeRecommendBean()
                    itemBean.brandList = homeIndexResult.data.brand?.rcmdData
                    itemBean.itemType = 8
                    list.add(itemBean)
                }
                //短视频
                if (homeIndexResult.data.shortVideoList.isNullOrEmpty().not()) {
                    val itemBean = HomeRecommendBean()
                    itemBean.shortVideoList = homeIndexResult.data.shortVideoList
                    itemBean.itemType = 10
                    list.add(itemBean)
                }
                //圈子动态
                if (homeIndexResult.data.trends != null) {
                    val itemBean = HomeRecommendBean()
                    itemBean.trends = homeIndexResult.data.trends
                    itemBean.itemType = 16
                    list.add(itemBean)
                }

                //问答热议
                if (homeIndexResult.data?.commonList.isNullOrEmpty().not()) {
                    val itemBean = HomeRecommendBean()
                    itemBean.qaList = homeIndexResult.data.commonList
                    itemBean.itemType = 7
                    list.add(itemBean)
                }
                //学美榜
                if (homeIndexResult.data.studyRank?.children.isNullOrEmpty().not()) {
                    val itemBean = HomeRecommendBean()
                    itemBean.studyRankList = homeIndexResult.data.studyRank?.children
                    itemBean.itemType = 9
                    list.add(itemBean)
                }
                //换一换
                if (homeIndexResult.data.bookList?.rcmdData.isNullOrEmpty().not()) {
                    // Each book entry's own itemType is set to 2 in place, changing the response
                    // objects themselves, before the list is wrapped in a row of type 4.
                    homeIndexResult.data.bookList?.rcmdData?.forEach {
                        it.itemType = 2
                    }
                    val itemBean = HomeRecommendBean()
                    itemBean.bookList = homeIndexResult.data.bookList!!.rcmdData!!
                    itemBean.itemType = 4
                    list.add(itemBean)
                }

                //行业资讯
                if (homeIndexResult.data.articleList.isNullOrEmpty().not()) {
                    val itemBean = HomeRecommendBean()
                    itemBean.articleList = homeIndexResult.data.articleList
                    itemBean.itemType = 6
                    list.add(itemBean)
                }
                // Feed entries are appended after every module row, one row per usable entry; a
                // failed call or a non-200 code adds no feed rows.
                feedDataReq.getOrNull()?.let { feedDataBean ->
                    if (feedDataBean.code == "200") {
                        if (feedDataBean.data.isNullOrEmpty().not()) {
                            addFeedRows(feedDataBean.data!!, list)
                        }
                    }
                }
                // The list is published and showSuccess is called even if every module was empty
                // and the list has no rows.
                homeIndexModuleLiveData.value = list
                showSuccess()
            } else {
                // Reached only when the main index code is not "200"; auditingStatus may still
                // have been updated above.
                showEmptyData()
            }
        }
    }

    /**
     * Adds one row per feed entry, mapped as the comment in getMainIndex says.
     */
    private fun addFeedRows(feed: List<HomeIndexFeedBean>, list: ArrayList<HomeRecommendBean>) {
        // Maps each entry by type: 1 becomes row 13 holding info, 2 becomes row 14 holding the gg
        // list, 3 becomes row 20 holding caseInfo. Entries of other types, or with a null or empty
        // payload, add nothing, and rows keep the feed's order. The caller's list is appended to
        // rather than replaced.
        feed.forEach {
            when (it.type) {
                1 -> {
                    if (it.info != null) {
                        val feedItemBean = HomeRecommendBean()
                        feedItemBean.feedDynamic = it.info
                        feedItemBean.itemType = 13
                        list.add(feedItemBean)
                    }
                }

                2 -> {
                    if (it.gg.isNullOrEmpty().not()) {
                        val feedAdBean = HomeRecommendBean()
                        feedAdBean.feedAdList = it.gg
                        feedAdBean.itemType = 14
                        list.add(feedAdBean)
                    }
                }

                3 -> {
                    if (it.caseInfo != null) {
                        val caseBean = HomeRecommendBean()
                        caseBean.caseInfo = it.caseInfo
                        caseBean.itemType = 20
                        list.add(caseBean)
                    }
                }

            }
        }
    }

    /**
     * 推荐精选商学院一换一数据
     */
    fun changeGoodCourse(start: Int) {
        // A "200" response with empty data shows the server message and leaves goodCourseLiveData
        // unchanged, so observers keep the previous batch.
        doNetWork(needShowErrorView = false) {
            val result = service.recommendTqCourseListForIndex(start)
            if (result.code == "200") {
                if (result.data.isNullOrEmpty().not()) {
                    goodCourseLiveData.value = result.data
                } else {
                    //没有数据
                    showMessage(result.message)
                }
            } else {
                showMessage(result.message)
            }
        }
    }

    /**
     * Unlike changeGoodCourse, a "200" response with null or empty data still publishes an empty
     * list, so observers get a value rather than nothing.
     */
    fun getFeedData(start: Int) {
        doNetWork(needShowErrorView = false) {
            // This loads a later feed page starting at start and maps it as getMainIndex does.
            val result = service.findTrendListForIndex(start)
            if (result.code == "200") {
                val list = arrayListOf<HomeRecommendBean>()
                result.data?.let { addFeedRows(it, list) }
                feedDataLiveData.value = list
            } else {
                showMessage(result.message)
            }
        }
    }

    /**
     * 领取福利情况
     */
    fun getUserGetFuli() {
        doNetWork(needShowErrorView = false) {
            // This local service shadows the class's service field; HomeService is used only here.
            val service = RetrofitUtil.getInstance().getService(HomeService::class.java)
            val result = service.findPersonalAuthStatus()
            // A non-200 response publishes nothing and shows no message, so fuliLiveData keeps its
            // earlier value.
            if (result.code == "200") {
                fuliLiveData.value = result.data
            }
        }
    }


}
