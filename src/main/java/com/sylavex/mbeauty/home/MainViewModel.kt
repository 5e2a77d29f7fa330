/*
 * Drives the home screen's pop-ups and push routing: it loads the home ad, the daily sign-in panel
 * and the new-user gift flag from the server and hands each result to the screen through its own
 * LiveData. The ad, sign-in and gift loads first read a per-member date from SPUtils and return
 * early when that date is today. parsePushIntentData reads an objType code from the intent's URI
 * and either opens the matching page or posts an EventBus event. Its sign-in branch sets
 * muHasUsePushToSignIn, which makes every later getSignInData call post null. toSignIn locks
 * canClickSignInView until the sign-in request comes back.
 */
package com.sylavex.mbeauty.home

import com.sylavex.mbeauty.event.MainIndexEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.evlelor.commonframe.base.bean.UserLogoutEvent
import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.business_module.case_library.CaseLibraryDetailActivity
import com.sylavex.mbeauty.business_module.case_library.CaseLibraryMainActivity
import com.sylavex.mbeauty.busniess.OrderDetailActivity
import com.sylavex.mbeauty.busniess.PayCouponActivity
import com.sylavex.mbeauty.busniess.SeeLogisticsActivity
import com.sylavex.mbeauty.busniess.activity.GoldExchangeActivity
import com.sylavex.mbeauty.community.CommunityDetailActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.CourseProjectListActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.MainSignInBean
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.ext.launchIo
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorDiscussDetailActivity
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorMainActivity
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorVideoDetailActivity
import com.sylavex.mbeauty.live.LiveActivity2
import com.sylavex.mbeauty.live.LiveZqActivity
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.MemberService
import com.sylavex.mbeauty.network.joinActivityService
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.toSignInDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.inviteFriendsAlertDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findSigninIndexDataDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findGoldTqCourseListForIndexServiceDefaults
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.getAdvertisingSpaceDefaults
import com.sylavex.mbeauty.tools.DateUtils
import com.sylavex.mbeauty.user_center.MeFollowOrFollowMeActivity
import com.sylavex.mbeauty.user_center.MyDedalActivity
import com.sylavex.mbeauty.user_center.MyDynamicActivity
import com.sylavex.mbeauty.user_center.MyGoldCoinActivity
import com.sylavex.mbeauty.user_center.MyLevelActivity
import com.sylavex.mbeauty.user_center.MyMessageActivity
import com.sylavex.mbeauty.user_center.MyPublishCommentsActivity
import com.sylavex.mbeauty.user_center.MyQaActivity
import com.sylavex.mbeauty.user_center.ReplyFeedbackActivity
import com.sylavex.mbeauty.user_center.SignInActivity
import com.sylavex.mbeauty.user_center.StudyDataActivity
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.web.BaseWebViewActivity
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 主页的数据和接口都由主页请求
 */
class MainViewModel : BaseViewModel() {

    /**
     * 是否已经跳转到签到页面
     */
    private var muHasUsePushToSignIn = false

    /**
     * 签到首页数据
     */
    val signInIndexLiveData = MutableLiveData<MainSignInBean>()

    /**
     * 签到返回的数据
     */
    val signInLiveData = MutableLiveData<Boolean>()

    /**
     * 是否可以签到(防止重复点击签到按钮)
     */
    var canClickSignInView = true

    /**
     * 新用户礼包
     */
    val newUserGiftPackLiveData = MutableLiveData<Int>()

    /**
     * 广告数据
     */
    val mainAdLiveData = MutableLiveData<ArrayList<AdBean>>()


    /**
     * 获取主页广告的数据
     */
    fun getMainAdData() {
        // The application context serves both the user lookup and SPUtils, so this check needs no
        // Activity.
        val context = AppUtils.applicationContext()
        //是否展示对应的用户广告信息
        val memCard = UserDataSource.getUserInfo(context)?.memCard
        // memCard is embedded by string template, so each member has a separate record; with no
        // user info the key ends in "_null" and is shared by every session without one. The value
        // is a "yyyy-MM-dd" text that this class only reads and never writes.
        val showDate =
            SPUtils.get(context, "has_show_ad_main_dialog_$memCard", "") as String?
        if (!showDate.isNullOrEmpty()){
            // Only a stored date equal to today stops the request; an empty or missing value, or
            // any earlier date, falls through to the network call.
            if (DateUtils.isToday(DateUtils.parseDate(showDate, "yyyy-MM-dd"))){
                return
            }
        }
        // The first lambda performs the request, and its response arrives as it in the second
        // lambda.
        doNetWork({
            RetrofitUtil.getInstance();
            val bookService = RetrofitUtil.getInstance().retrofit
                .create(BookService::class.java)
            // "indexAdvertisement" is the slot name sent to the server for this request.
            bookService.getAdvertisingSpaceDefaults("indexAdvertisement")
        },{
            // On a non-200 code or an empty or null rcmdData list, mainAdLiveData is left
            // untouched, so the observer sees no change rather than an empty list.
            if (it.code == "200") {
                val advertisingSpace = it.data
                val rcmdData = advertisingSpace?.rcmdData
                if (!rcmdData.isNullOrEmpty()) {
                    mainAdLiveData.value = rcmdData
                }
            }
        }, false)
    }

    /**
     * 是否需要签到的标志, 这里现在只要是有可以签到数据, 就会显示签到那首页面(每天显示一次)
     */
    fun getSignInData() {
        // Once a push has opened SignInActivity (case "11"), the home sign-in panel stays
        // suppressed for the rest of this ViewModel's life, because nothing here resets the flag;
        // null tells the observer to show nothing.
        if (muHasUsePushToSignIn) {
            signInIndexLiveData.value = null
            return
        }
        val context = AppUtils.applicationContext()
        //是否展示对应的用户签到信息
        val memCard = UserDataSource.getUserInfo(context)?.memCard
        // This is the same per-member daily gate as the ad, but here the early exit posts null
        // instead of leaving the LiveData alone.
        val showDate =
            SPUtils.get(context, "has_show_sign_in_main_dialog_$memCard", "") as String?
        if (!showDate.isNullOrEmpty()){
            if (DateUtils.isToday(DateUtils.parseDate(showDate, "yyyy-MM-dd"))){
                signInIndexLiveData.value = null
                return
            }
        }
        // The sign-in index is fetched first and the gold course list second, one after the other
        // inside the same request block.
        doNetWork({
            val service = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)
            val entity = service.findSigninIndexDataDefaults()
            //金币课程, 失败不影响签到页
            val goldCoinEntity = kotlin.runCatching {
                // runCatching turns any failure of the gold course call into a failed Result.
                // Running the call under a fresh SupervisorJob keeps that failure from cancelling
                // the outer job, so the sign-in index that has already loaded can still be shown.
                withContext(coroutineContext + SupervisorJob()) {
                    service.findGoldTqCourseListForIndexServiceDefaults()
                }
            }
            // If the code is not 200, or dayInfos is null or empty, nothing is posted at all,
            // neither data nor null.
            if (entity.code == "200") {
                val signInIndexBean = entity.data
                val dayInfos = signInIndexBean.dayInfos
                if (!dayInfos.isNullOrEmpty()) {
                    var findToday = false
                    //是否存在今天signStatus=0的数据
                    for (dayInfo in dayInfos) {
                        // Only a day with isToday == 1 and signStatus == 0 counts. For example,
                        // today with signStatus 1 gives findToday false, so the panel is hidden.
                        if (dayInfo.isToday == 1 && dayInfo.signStatus == 0) {
                            findToday = true
                            break
                        }
                    }
                    if (findToday) {
                        //解析金币课程
                        val goldCoin = goldCoinEntity.getOrNull()
                        // getOrNull yields null if the gold call threw. A non-200 code or an empty
                        // list also leaves this null, so the panel is then built from the sign-in
                        // data alone.
                        var sylavexTqcourseDTOS: ArrayList<SylavexTqcourseDTO>? = null
                        if (goldCoin != null && goldCoin.code == "200" && !goldCoin.data.isNullOrEmpty()) {
                            sylavexTqcourseDTOS = goldCoin.data
                        }
                        //显示首页签到页
                        signInIndexLiveData.value = MainSignInBean(
                            signInIndexBean,
                            sylavexTqcourseDTOS
                        )
                    } else {
                        //不显示首页签到页
                        signInIndexLiveData.value = null
                    }
                }
            }
        }, {}, false)
    }

    /**
     * 给课程添加赠送活动
     */
    fun giveCourseActivity() {
        // The call runs fire-and-forget on an IO coroutine: its response is neither checked nor
        // exposed, and no failure handling appears here.
        launchIo {
            val service = RetrofitUtil.getInstance().getService(MemberService::class.java)
            service.joinActivityService()
        }
    }

    /**
     * 新用户礼包弹窗
     */
    fun newUserGiftPack() {
        val context = AppUtils.applicationContext()
        //是否展示对应的用户新人礼包信息
        val memCard = UserDataSource.getUserInfo(context)?.memCard
        // This is the same per-member daily gate as in getMainAdData, but under its own key.
        val showDate =
            SPUtils.get(context, "has_show_new_user_gift_pack_$memCard", "") as String?
        if (!showDate.isNullOrEmpty()){
            if (DateUtils.isToday(DateUtils.parseDate(showDate, "yyyy-MM-dd"))){
                return
            }
        }
        doNetWork({
            val service = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)
            service.inviteFriendsAlertDefaults()
        }, {
            // Only a status of exactly 0 is posted. Any other value, a null, or a non-200 code
            // posts nothing, so the observer hears only about the case where the gift pop-up
            // applies.
            if (it.code == "200") {
                val newUserGiftPackStatus = it.data
                newUserGiftPackStatus?.apply {
                    if (this == 0) {
                        newUserGiftPackLiveData.value = this
                    }
                }
            }
        }, false)
    }

     /**
     * 解析推送数据
     */
    fun parsePushIntentData(context: Context, intent: Intent?) {
        if (null == intent) {
            return
        }
        // Routing uses only the intent's data URI. An intent without one is ignored, and so is an
        // objType that is null or matches no branch, for example "7" or "9".
        val data = intent.data
        // objId falls back to "", so every target page receives an empty string rather than null
        // when the parameter is absent.
        if (data != null) {
            //跳转到具体页面
            val objId = data.getQueryParameter("objId") ?: ""
            val taskId = data.getQueryParameter("taskId")
            //要跳转的推送消息
            val objType = data.getQueryParameter("objType")
            // Codes "1", "2" and "3" are matched but do nothing, and "17" and "27" both open
            // MyQaActivity.
            when (objType) {
                "0" -> {
                    //0:视频课程详情、
                    val zqFlag = ParseUtils.parseInt(data.getQueryParameter("zqFlag"), 0)
                    // Because 0 is passed as the fallback, a missing or unparseable zqFlag or
                    // hasAudio is treated as 0.
                    val hasAudio = ParseUtils.parseInt(data.getQueryParameter("hasAudio"), 0)
                    if(zqFlag ==1){
                        //针对周期课
                        MainCourseListActivity.launchActivity(context, objId)
                    }else{
                        //0:img(暂时没用)、1:video播放、2:audio播放、3:video、audio音频切换
                        val currentPlay = if(hasAudio ==1) 3 else 1
                        // Following the code list above, currentPlay is 3 (switchable video and
                        // audio) when hasAudio is 1 and 1 (video playback) otherwise. For example,
                        // zqFlag=0 with hasAudio=1 opens the detail page with 3.
                        CourseDetailActivity.launchActivity(context, objId, currentPlay)
                    }
                }
                "1" -> {
                    //1:（暂时没用）关注取消关注
                }
                "2" -> {
                    //2:发表话题 （暂时没用）
                }
                "3" -> {
                    //3:点赞 （暂时没用）
                }
                "4" -> {
                    //4:直播间进入
                    val zqFlag = ParseUtils.parseInt(data.getQueryParameter("zqFlag"), 0)
                    // zqFlag 1 opens LiveZqActivity; any other value, including a missing flag,
                    // builds an explicit Intent to LiveActivity2 that carries objId as the "id"
                    // extra.
                    if (zqFlag == 1) {
                        //直播间
                        LiveZqActivity.launchActivity(context,objId)
                    } else {
                        //直播间
                        val intentLive = Intent(context, LiveActivity2::class.java)
                        intentLive.putExtra("id", objId)
                        // No FLAG_ACTIVITY_NEW_TASK is added, so the passed context must be one
                        // that Android allows to start an activity without it, such as an
                        // Activity.
                        context.startActivity(intentLive)
                    }
                }
                "5" -> {
                    //5:  H5页面访问
                    val h5Url = data.getQueryParameter("h5Url") ?: ""
                    // h5Url and title both default to "" and reach BaseWebViewActivity as the
                    // "url" and "title" extras.
                    val webIntent = Intent(context, BaseWebViewActivity::class.java)
                    webIntent.putExtra("url", h5Url)
                    val title = data.getQueryParameter("title") ?: ""
                    webIntent.putExtra("title", title)
                    context.startActivity(webIntent)
                }
                "6" -> {
                    //6:专家详情回顾
                    ExpertProfileActivity.launchActivity(context, objId)
                }
                "8" -> {
                    //8:其他设备登录,强制下线
                    EventBus.getDefault()
                            .post(UserLogoutEvent())
                }
                "10"  ->{
                    //减免卷
                    PayCouponActivity.launchActivity(context as Activity, "", 0, 0)
                }
                "11" -> {
                    //去参加签到
                     muHasUsePushToSignIn = true
                    // The flag set just above makes later getSignInData calls post null, so the
                    // home sign-in panel does not also appear after the push has opened the
                    // sign-in page.
                    SignInActivity.launchActivity(context)
                }
                "12" -> {
                    //我的关注
                    MeFollowOrFollowMeActivity.launchActivity(context,MeFollowOrFollowMeActivity.TYPE_ME_FOLLOW)
                }
                "13" -> {
                    //关注我的
                    MeFollowOrFollowMeActivity.launchActivity(context,MeFollowOrFollowMeActivity.TYPE_FOLLOW_ME)
                }
                "14" -> {
                    //接收的消息
                    MyMessageActivity.launchActivity(context,1)
                }
                "15" -> {
                    //我的消息
                    MyMessageActivity.launchActivity(context)
                }
                "16" -> {
                    //我的留言评论
                    MyPublishCommentsActivity.launchActivity(context)
                }
                "17" -> {
                    //我的提问
                    MyQaActivity.launchActivity(context)
                }
                "18" -> {
                    //我的话题
                    MyDynamicActivity.launchActivity(context)
                }
                "19" -> {
                    //选中事件
                    val mainIndexEvent = MainIndexEvent()
                    // Instead of opening a page, this posts a MainIndexEvent asking for tab 3,
                    // sub-tab 0, and leaves the switch to whichever EventBus subscriber handles
                    // it.
                    mainIndexEvent.tabIndex = 3
                    mainIndexEvent.subTabIndex = 0
                    EventBus.getDefault().post(mainIndexEvent)
                }
                "20" -> {
                    //我的金币
                    MyGoldCoinActivity.launchActivity(context)
                }
                "21" -> {
                    //我的等级
                    MyLevelActivity.launchActivity(context)
                }
                "22" -> {
                    //我的学习数据
                    StudyDataActivity.launchActivity(context)
                }
                "23" -> {
                    //金币兑换
                    GoldExchangeActivity.launchActivity(context)
                }
                "24" -> {
                    //百医百丽
                    HundredDoctorMainActivity.launchActivity(context)
                }
                "25" -> {
                    //我的积分
                    MyDedalActivity.launchActivity(context)
                }
                "26" -> {
                    //订单
                    OrderDetailActivity.launchActivity(context,objId)
                }
                "27" -> {
                    //我的提问
                    MyQaActivity.launchActivity(context)
                }
                "28" -> {
                    //话题详情，参数是话题id
                    CommunityDetailActivity.launchActivity(context, ParseUtils.parseInt(objId))
                }
                "29" -> {
                    //百医百丽 视频
                    HundredDoctorVideoDetailActivity.launchActivity(context, ParseUtils.parseInt(objId))
                }
                "30" -> {
                    //百医百丽 话题
                    HundredDoctorDiscussDetailActivity.launchActivity(context, ParseUtils.parseInt(objId),false)
                }
                "31" -> {
                    //回复反馈详情
                    ReplyFeedbackActivity.launchActivity(context, ParseUtils.parseInt(objId))
                }
                "32" -> {
                    //课程跳转套餐页
                    CourseProjectListActivity.launchActivity(context, objId,"")
                }
                "33" -> {
                    //病历库,详情
                    CaseLibraryDetailActivity.launchActivity(context, ParseUtils.parseInt(objId))
                }
                "34","35" -> {
                    //病历库首页
                    CaseLibraryMainActivity.launchActivity(context,2)
                }
                "36" -> {
                    //图书详情
                    BookDetailActivity.launchActivity(context,objId)
                }
                "37" -> {
                    //查看物流
                    SeeLogisticsActivity.launchActivity(context,objId)
                }
            }
        }
    }

    /**
     * 签到
     */
    fun toSignIn() {
        // This method does not check the flag itself, so the screen must read canClickSignInView
        // before calling. Clearing it here lets a second tap be refused while a request is in
        // flight.
        canClickSignInView = false
        doNetWork({
            val service = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)
            service.toSignInDefaults()
        }, {
            // The flag is reset before the code is checked, so the button works again whether
            // sign-in succeeded or was refused.
            canClickSignInView = true
            // signInLiveData only ever receives true; a non-200 response shows the server's
            // message instead and posts nothing.
            if (it.code == "200") {
                signInLiveData.value = true
            } else {
                showMessage(it.message)
            }
        },false,{
            // This extra lambda also restores the flag, so a path that skips the success block
            // does not leave the sign-in button locked.
            canClickSignInView = true
        })
    }

}
