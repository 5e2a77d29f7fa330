/*
 * Turns an advertisement or recommendation entry into navigation by switching on its numeric
 * recommend type. Most types open a detail or list screen, passing the entry's object id either as
 * it is or parsed to an int. Some types post a sticky main-screen tab event instead. Those events
 * read sub-tab positions from AppGlobalDataUtil, so that object must already be filled for the
 * positions to be valid. Two types hand off to a WeChat mini program through the open SDK.
 */
package com.sylavex.mbeauty.tools

import com.sylavex.mbeauty.event.MainIndexEvent
import android.content.Context
import android.content.Intent
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.VideoRecommend.ShortVideoActivity
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.book.ProductOnTrialActivity
import com.sylavex.mbeauty.busniess.activity.GoldExchangeActivity
import com.sylavex.mbeauty.community.CircleDetailActivity
import com.sylavex.mbeauty.community.CommunityDetailActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.CourseProjectListActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.customPackage.CustomPackageActivity
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.expert.ExpertListActivity
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorMainActivity
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorVideoDetailActivity
import com.sylavex.mbeauty.live.LiveActivity2
import com.sylavex.mbeauty.live.LiveZqActivity
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.product_library.AllProductListActivity
import com.sylavex.mbeauty.product_library.ProductLibraryDetailActivity
import com.sylavex.mbeauty.product_library.SupplierDetailActivity
import com.sylavex.mbeauty.qa.AnswerDetailActivity
import com.sylavex.mbeauty.user_center.InviteFriendGetGoldCoinActivity
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.web.BaseWebViewActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

object AdJumpUtils {


    /**
     * A null bean does nothing. Any type not listed below also falls through the `when` with no
     * action and no feedback.
     */
    fun jumpAd(context: Context, bean: AdBean?) {
        if (bean == null) {
            return
        }
        // 根据推荐类型跳转到对应页面，首页栏目切换通过事件通知
        when (bean.rcmdType) {
            // For type 2 the flags are checked in a fixed order. zqFlag wins over baiyiFlag, and
            // only when neither equals 1 does the entry open course detail.
            2 -> {
                if (bean.zqFlag == 1) {
                    MainCourseListActivity.launchActivity(context, bean.rcmdObjId)
                    return
                }
                if(bean.baiyiFlag == 1){
                    HundredDoctorVideoDetailActivity.launchActivity(context,ParseUtils.parseInt(bean.rcmdObjId))
                    return
                }
                //判断音频还是视频
                var mediaType = AppConstant.COURSE_MEDIA_TYPE_VIDEO //默认视频
                // The media type defaults to video and switches to audio only when hasAudio is
                // exactly 1.
                if (bean.hasAudio == 1) {
                    mediaType = AppConstant.COURSE_MEDIA_TYPE_AUDIO
                }
                CourseDetailActivity.launchActivity(context, bean.rcmdObjId,mediaType)
            }

            // For type 3 the branch chosen depends on zqFlag. A value of 1 opens the other live
            // screen; otherwise the raw object id is passed under the "id" extra.
            3 -> {
                if (bean.zqFlag == 1) {
                    LiveZqActivity.launchActivity(context, bean.rcmdObjId)
                } else {
                    val liveIntent = Intent(context, LiveActivity2::class.java)
                    liveIntent.putExtra("id", bean.rcmdObjId)
                    context.startActivity(liveIntent)
                }
            }
            // Types 4 and 124 share one branch. A title ending in the fixed suffix checked below
            // opens the package screen. Any other title loads rcmdUrl in the web view under the
            // "title" and "url" extras.
            4, 124 -> {
                if(bean.rcmdTitle.endsWith("课程自助餐")){
                    CustomPackageActivity.launchActivity(context)
                }else{
                    val intent = Intent(context, BaseWebViewActivity::class.java)
                    intent.putExtra("title", bean.rcmdTitle)
                    intent.putExtra("url", bean.rcmdUrl)
                    context.startActivity(intent)
                }
            }
            // rcmdDesc supplies the mini program's original ID and rcmdUrl supplies its page path.
            // Each falls back to a fixed value when it is null or empty.
            14 -> {
                val id = if (bean.rcmdDesc.isNullOrEmpty()) {
                    "YOUR_WX_APP_ID"
                } else {
                    bean.rcmdDesc
                }
                val path = if (bean.rcmdUrl.isNullOrEmpty()) {
                    "pages/index/index"
                } else {
                    bean.rcmdUrl
                }
                val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
                // Without WeChat installed no request is sent, and only a toast is shown.
                if (api.isWXAppInstalled) {
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = id // 小程序原始ID
                    req.path = path // 小程序页面路径
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 正式版
                    api.sendReq(req)
                } else {
                    ToastUtil.show("请安装微信~")
                }
            }
            21 -> {
                BookDetailActivity.launchActivity(context, bean.rcmdObjId)
            }
            114 ->{
                HundredDoctorMainActivity.launchActivity(context)
            }
            115 ->{
                HundredDoctorVideoDetailActivity.launchActivity(context,ParseUtils.parseInt(bean.rcmdObjId))
            }

            // Type 22 sends no URL. It passes an HTML img tag built from the formatted detail
            // image, so the web view shows that single image.
            22 ->{
                val intent = Intent(context, BaseWebViewActivity::class.java)
                intent.putExtra("title", bean.rcmdTitle)
                intent.putExtra("webImgUrl", "<img src='${DataUtils.formatImageUrl(bean.rcmdDetailImg)}'/>")
                context.startActivity(intent)
            }

            117 -> {
                // The event is posted as sticky, so a subscriber that registers later still
                // receives it. With the default -1 index, for example before initMainTopTabIndex
                // has run, the sub-tab is -1.
                val mainIndexEvent = MainIndexEvent()
                mainIndexEvent.tabIndex = 0
                mainIndexEvent.subTabIndex = AppGlobalDataUtil.MAIN_TYPE_INDEX_READ_BOOK
                EventBus.getDefault().postSticky(mainIndexEvent)
            }

            // Types 116, 118 and 20 select main tabs 1, 2 and 4, each with a sub-tab of 0, rather
            // than an index looked up from the menu.
            116 -> {
                val mainIndexEvent = MainIndexEvent()
                mainIndexEvent.tabIndex = 1
                mainIndexEvent.subTabIndex = 0
                EventBus.getDefault().postSticky(mainIndexEvent)
            }

            19 -> {
                CourseProjectListActivity.launchActivity(context, bean.rcmdObjId, bean.rcmdTitle)
            }
            106 -> {
                val mainIndexEvent = MainIndexEvent()
                mainIndexEvent.tabIndex = 0
                mainIndexEvent.subTabIndex = AppGlobalDataUtil.MAIN_TYPE_INDEX_QA
                EventBus.getDefault().postSticky(mainIndexEvent)
            }

            20->{
                val mainIndexEvent = MainIndexEvent()
                mainIndexEvent.tabIndex = 4
                mainIndexEvent.subTabIndex = 0
                EventBus.getDefault().postSticky(mainIndexEvent)
            }

            // Types 117, 106, 123 and 113 all select tab 0. They differ only in which menu
            // position from AppGlobalDataUtil they use as the sub-tab.
            123 -> {
                val mainIndexEvent = MainIndexEvent()
                mainIndexEvent.tabIndex = 0
                mainIndexEvent.subTabIndex = AppGlobalDataUtil.MAIN_TYPE_INDEX_ZIXUN
                EventBus.getDefault().postSticky(mainIndexEvent)
            }

            113 -> {
                val mainIndexEvent = MainIndexEvent()
                mainIndexEvent.tabIndex = 0
                mainIndexEvent.subTabIndex = AppGlobalDataUtil.MAIN_TYPE_COURSE
                EventBus.getDefault().postSticky(mainIndexEvent)
            }

            107 ->{
                AnswerDetailActivity.launchActivity(context, ParseUtils.parseInt(bean.rcmdObjId))
            }
            108 ->{
                CommunityDetailActivity.launchActivity(context,ParseUtils.parseInt(bean.rcmdObjId))
            }

            109 ->{
                CircleDetailActivity.launchActivity(context,ParseUtils.parseInt(bean.rcmdObjId))
            }

            110 -> {
                SupplierDetailActivity.launchActivity(context,ParseUtils.parseInt(bean.rcmdObjId))
            }

            111 -> {
                ProductLibraryDetailActivity.launchActivity(context,ParseUtils.parseInt(bean.rcmdObjId))
            }
            112 -> {
                InviteFriendGetGoldCoinActivity.launchActivity(context)
            }

            118 ->{
                val mainIndexEvent = MainIndexEvent()
                mainIndexEvent.tabIndex = 2
                mainIndexEvent.subTabIndex = 0
                EventBus.getDefault().postSticky(mainIndexEvent)
            }

            121 ->{
                ExpertListActivity.launchActivity(context)
            }

            120 ->{
                ExpertProfileActivity.launchActivity(context,bean.rcmdObjId)
            }
            // Only this call passes -1 as the second argument to parseInt, unlike the other
            // int-parsing branches.
            119 ->{
                ShortVideoActivity.launchActivity(context,ParseUtils.parseInt(bean.rcmdObjId, -1))
            }
            125 ->{
                GoldExchangeActivity.launchActivity(context)
            }

            122 ->{
                AllProductListActivity.launchActivity(context,ParseUtils.parseInt(bean.rcmdObjId),bean.rcmdTitle)
            }

            103 ->{
                ProductDetailActivity.launchActivity(context,bean.rcmdObjId)
            }
            104 -> {
                ProductOnTrialActivity.launchActivity(context,bean.rcmdObjId)
            }
        }
    }

    /**
     * 跳转小程序
     */
    fun jumpToWxMin(context: Context, wxMinPath: String) {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        if (api.isWXAppInstalled) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始ID
            req.path = wxMinPath // 小程序页面路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 正式版
            api.sendReq(req)
        } else {
            ToastUtil.show("请安装微信~")
        }
    }




}
