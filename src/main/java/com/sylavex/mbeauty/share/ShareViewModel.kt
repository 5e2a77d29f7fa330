/*
 * Backs a share screen. It turns the first fully visible item of a RecyclerView into a bitmap,
 * which it either saves (then closes the activity) or passes to a caller. It loads share info for
 * an object into commonShareInfoLiveData. After a share it records the share on the server and
 * reports a click statistic chosen by channel and share type. Recording and reporting are separate
 * calls, and channel/type pairs with no branch do nothing in either.
 */
package com.sylavex.mbeauty.share

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.CommonShareInfoBean
import com.sylavex.mbeauty.ext.launchIo
import com.sylavex.mbeauty.ext.memToken
import com.sylavex.mbeauty.ext.userClickActionLog
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.network.CaseLibraryService
import com.sylavex.mbeauty.network.MemberService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.tools.ImageUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ShareViewModel : BaseViewModel() {
    /**
     * Created on first use, so Retrofit is only asked for ShareService when getShareInfo first
     * runs.
     */
    private val service: ShareService by lazy { RetrofitUtil.getInstance().getRetrofit().create(ShareService::class.java) }
    /**
     * Set with value from a viewModelScope coroutine, which runs on the main dispatcher, so
     * observers get the update on the main thread.
     */
    val commonShareInfoLiveData = MutableLiveData<CommonShareInfoBean>()

    /**
     * 生成邀请好友有奖海报并保存
     * @param activity ShareActivity
     * @param view View
     */
    fun genInviteFriendGetGoldPoster(activity: ShareActivity, view: View) {
        // Only a RecyclerView whose layout manager is a LinearLayoutManager yields a poster. Any
        // other view or layout manager returns silently and leaves the activity open.
        when (view) {
            is RecyclerView -> {
                val layoutManager = view.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lm = layoutManager as LinearLayoutManager
                    // When no item is completely visible, for example an item taller than the
                    // list, no view is found for the position and the method returns without a
                    // poster.
                    val firstVisibleItemPosition = lm.findFirstCompletelyVisibleItemPosition()
                    val v = lm.findViewByPosition(firstVisibleItemPosition) ?: return
                    // The bitmap arrives through the callback. The activity is finished only when
                    // saving reports true, so a failed save keeps the screen open for another try.
                    ImageUtils.getBitmapFromView(v, activity) { bitmap ->
                        if (ImageUtils.saveBitmapToFile(activity, bitmap)) {
                            activity.finish()
                        }
                    }
                }
            }
            else -> {
                return
            }
        }
    }

    /**
     * 生成邀请好友有奖海报bitmap
     * @param activity ShareActivity
     * @param view View
     */
    fun genInviteFriendGetGoldPosterBitmap(activity: ShareActivity, view: View, callback: (Bitmap) -> Unit) {
        // Same view rules as the saving variant. If the view is not a suitable RecyclerView, or no
        // fully visible item is found, callback is never invoked, so callers must not wait on it.
        when (view) {
            is RecyclerView -> {
                val layoutManager = view.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lm = layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = lm.findFirstCompletelyVisibleItemPosition()
                    val v = lm.findViewByPosition(firstVisibleItemPosition) ?: return
                    ImageUtils.getBitmapFromView(v, activity) { bitmap ->
                        callback.invoke(bitmap)
                    }
                }
            }
            else -> {
                return
            }
        }
    }

    /**
     * Both arguments go to the service unchanged. Only success publishes data, so observers of
     * commonShareInfoLiveData keep their previous value otherwise.
     */
    fun getShareInfo(shareObjId: String, shareType: String) {
        // Failures in the request are logged and shown as a message; the LiveData is not
        // updated.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
            showMessage(exception.message)
        }) {
            // The response is nullable. A null result fails the "200" check and falls to the else
            // branch, where showMessage gets null.
            val result = service.getShareInfo(shareObjId, shareType)
            // The success test compares code as the string "200", not as a number.
            if (result?.code == "200") {
                commonShareInfoLiveData.value = result.data
            } else {
                showMessage(result?.message)
            }
        }
    }

    /**
     * 保存分享记录
     * @param shareChannel Int
     */
    fun saveShareRecord(shareChannel: Int, shareType: String, shareObjId: String) {
        // Only SHARE_WX and SHARE_WX_CIRCLE record anything, and they behave the same.
        // SHARE_SAVE_PICTURE or any other channel makes no request. Example: SHARE_WX with
        // SHARE_TYPE_CASE_LIBRARY_DETAIL and shareObjId "15" calls updateCaseShareCount(15).
        when (shareChannel) {
            ShareChannelUtils.SHARE_WX -> {
                //微信分享
                when (shareType) {
                    // Calls the private Int overload, not this method again; sign-in shares are
                    // always recorded with type 0.
                    ShareActivity.SHARE_TYPE_SIGN_IN_SUCCESS -> saveShareRecord(0)
                    ShareActivity.SHARE_TYPE_CASE_LIBRARY_DETAIL -> updateCaseShareCount(ParseUtils.parseInt(shareObjId))
                }
            }
            ShareChannelUtils.SHARE_WX_CIRCLE -> {
                //微信朋友圈
                when (shareType) {
                    ShareActivity.SHARE_TYPE_SIGN_IN_SUCCESS -> saveShareRecord(0)
                    ShareActivity.SHARE_TYPE_CASE_LIBRARY_DETAIL -> updateCaseShareCount(ParseUtils.parseInt(shareObjId))
                }
            }
        }
    }

    /**
     * 保存分享记录
     * @param type Int
     */
    private fun saveShareRecord(type: Int) {
        // The response is not read, so a failed record is neither retried nor shown to the user.
        // memToken supplies the member token for the request.
        launchIo {
            RetrofitUtil.getInstance().getService(MemberService::class.java).saveService(type, memToken)
        }
    }

    /**
     * caseId is whatever ParseUtils.parseInt returned for shareObjId, passed on without a range
     * check.
     */
    private fun updateCaseShareCount(caseId: Int) {
        launchIo {
            RetrofitUtil.getInstance().getService(CaseLibraryService::class.java).updateCaseShareCountService(caseId, memToken)
        }
    }

    /**
     * 分享渠道点击数据上报
     * */
    fun shareChannelClickPointUpload(shareChannel: Int, shareType: String, bundle: Bundle?) {
        // Events are chosen by channel first, then share type. The save-picture branch has no case
        // for SHARE_TYPE_XUEYUAN, the two product library types or SHARE_TYPE_BY_DISCUSS_DETAIL,
        // so saving those sends no event.
        when (shareChannel) {
            ShareChannelUtils.SHARE_WX -> {  //微信好友点击上报
                when (shareType) {
                    //签到海报
                    ShareActivity.SHARE_TYPE_SIGN_IN_SUCCESS -> DataStatisticsHelper.userClickActionLog("F1000009", "我的签到海报点击分享微信好友")
                    // The xueyuan event does not depend on the channel, because
                    // xyShareChannelPoint only reads the bundle. Friend and circle shares
                    // therefore report the same event id.
                    ShareActivity.SHARE_TYPE_XUEYUAN -> {
                        xyShareChannelPoint(bundle)
                    }
                    ShareActivity.SHARE_TYPE_COURSE -> {
                        // A null bundle or a missing "isAudio" key counts as not audio: getBoolean
                        // defaults to false, and a null compared with true is false.
                        if (bundle?.getBoolean("isAudio") == true) {
                            DataStatisticsHelper.userClickActionLog("I60000016", "分享至微信好友")
                        } else {
                            DataStatisticsHelper.userClickActionLog("I20000028", "分享至微信好友")
                        }
                    }
                    //分享海报
                    ShareActivity.SHARE_TYPE_INVITE_FRIEND_GET_GOLD ->
                        userClickActionLog("E18000005", "分享海报页面选择分享微信好友")
                    // Unlike the invite-friend case above, which uses the imported
                    // userClickActionLog extension, this and the remaining cases call
                    // DataStatisticsHelper directly.
                    ShareActivity.SHARE_TYPE_STUDENT_CARD -> DataStatisticsHelper.userClickActionLog("E4000001", "点击分享好友")
                    ShareActivity.SHARE_TYPE_MY_DEDAL -> DataStatisticsHelper.userClickActionLog("E10000003", "点击分享微信好友")
                    //商家主页
                    ShareActivity.SHARE_TYPE_PRODUCT_LIBRARY_SUPPLIER_DETAIL -> DataStatisticsHelper.userClickActionLog("A600023", "商家主页—点击分享按钮-分享微信")
                    //产品详情页
                    ShareActivity.SHARE_TYPE_PRODUCT_LIBRARY_DETAIL -> DataStatisticsHelper.userClickActionLog("A600032", "产品详情页—点击分享按钮-分享微信")
                    //课程
                    ShareActivity.SHARE_TYPE_BY_DETAIL -> DataStatisticsHelper.userClickActionLog("J20000018", "课程分享页——分享微信好友")
                    //邀请医生
                    ShareActivity.SHARE_TYPE_BY_INVITE_DOCTOR_RENZHENG -> DataStatisticsHelper.userClickActionLog("J10000010", "邀请医生页面——点击分享微信好友")
                    //讨论详情
                    ShareActivity.SHARE_TYPE_BY_DISCUSS_DETAIL -> DataStatisticsHelper.userClickActionLog("J20000036", "讨论详情页-点击分享微信好友")
                }
            }
            // Mirrors the SHARE_WX branch type for type, with its own event ids for each case.
            ShareChannelUtils.SHARE_WX_CIRCLE -> { //微信朋友圈点击上报
                when (shareType) {
                    //签到海报
                    ShareActivity.SHARE_TYPE_SIGN_IN_SUCCESS -> DataStatisticsHelper.userClickActionLog("F1000010", "我的签到海报点击分享微信朋友圈")
                    ShareActivity.SHARE_TYPE_XUEYUAN -> {
                        xyShareChannelPoint(bundle)
                    }
                    ShareActivity.SHARE_TYPE_COURSE -> {
                        if (bundle?.getBoolean("isAudio") == true) {
                            DataStatisticsHelper.userClickActionLog("I60000017", "分享至微信朋友圈")
                        } else {
                            DataStatisticsHelper.userClickActionLog("I20000029", "分享至微信朋友圈")
                        }
                    }
                    //分享海报
                    ShareActivity.SHARE_TYPE_INVITE_FRIEND_GET_GOLD ->
                        userClickActionLog("E18000006", "分享海报页面点击分享微信朋友圈")
                    ShareActivity.SHARE_TYPE_STUDENT_CARD -> DataStatisticsHelper.userClickActionLog("E4000002", "点击分享朋友圈")
                    ShareActivity.SHARE_TYPE_MY_DEDAL -> DataStatisticsHelper.userClickActionLog("E10000004", "点击分享微信朋友圈")
                    //商家主页
                    ShareActivity.SHARE_TYPE_PRODUCT_LIBRARY_SUPPLIER_DETAIL -> DataStatisticsHelper.userClickActionLog("A600024", "商家主页—点击分享按钮—分享朋友圈")
                    //产品详情页
                    ShareActivity.SHARE_TYPE_PRODUCT_LIBRARY_DETAIL -> DataStatisticsHelper.userClickActionLog("A600033", "产品详情页-点击分享按钮-分享朋友圈")
                    //课程
                    ShareActivity.SHARE_TYPE_BY_DETAIL -> DataStatisticsHelper.userClickActionLog("J20000019", "课程分享页——分享微信朋友圈")
                    //邀请医生
                    ShareActivity.SHARE_TYPE_BY_INVITE_DOCTOR_RENZHENG -> DataStatisticsHelper.userClickActionLog("J10000011", "邀请医生页面——点击分享微信朋友圈")
                    //讨论详情
                    ShareActivity.SHARE_TYPE_BY_DISCUSS_DETAIL -> DataStatisticsHelper.userClickActionLog("J20000037", "讨论详情页——点击分享微信朋友圈")
                }
            }
            // Course shares here also split on "isAudio", with the same default to the non-audio
            // event when the key or bundle is missing.
            ShareChannelUtils.SHARE_SAVE_PICTURE -> { //保存本地点击上报
                when (shareType) {
                    //签到海报
                    ShareActivity.SHARE_TYPE_SIGN_IN_SUCCESS -> DataStatisticsHelper.userClickActionLog("F1000011", "我的签到海报点击保存图片")
                    ShareActivity.SHARE_TYPE_COURSE -> {
                        if (bundle?.getBoolean("isAudio") == true) {
                            DataStatisticsHelper.userClickActionLog("I60000018", "分享保存图片")
                        } else {
                            DataStatisticsHelper.userClickActionLog("I20000030", "分享保存图片")
                        }
                    }
                    //分享海报
                    ShareActivity.SHARE_TYPE_INVITE_FRIEND_GET_GOLD ->
                        userClickActionLog("E18000007", "分享海报页面点击保存图片")
                    //课程
                    ShareActivity.SHARE_TYPE_BY_DETAIL -> DataStatisticsHelper.userClickActionLog("J20000020", "课程分享页——点击保存图片")
                    //邀请医生
                    ShareActivity.SHARE_TYPE_BY_INVITE_DOCTOR_RENZHENG -> DataStatisticsHelper.userClickActionLog("J10000012", "邀请医生页面——点击保存图片按钮")
                    ShareActivity.SHARE_TYPE_STUDENT_CARD -> DataStatisticsHelper.userClickActionLog("E4000003", "点击保存本地")
                    ShareActivity.SHARE_TYPE_MY_DEDAL -> DataStatisticsHelper.userClickActionLog("E10000005", "点击保存图片")
                }
            }
        }
    }

    private fun xyShareChannelPoint(bundle: Bundle?) {
        // A missing "xyId" key reads as 0 and a null bundle gives null; both reach the else
        // branch. Example: xyId 25 with title "X" reports "A200033" with a label that starts with
        // "X页面".
        when (bundle?.getInt("xyId")) {
            // When "title" is absent, the string template inserts the text "null" into the label
            // rather than failing.
            22 -> DataStatisticsHelper.userClickActionLog("A200009", "${bundle?.getString("title")}页面--分享弹窗—点击分享方式")
            23 -> DataStatisticsHelper.userClickActionLog("A200017", "${bundle?.getString("title")}页面--分享弹窗—点击分享方式")
            24 -> DataStatisticsHelper.userClickActionLog("A200025", "${bundle?.getString("title")}页面--分享弹窗—点击分享方式")
            25 -> DataStatisticsHelper.userClickActionLog("A200033", "${bundle?.getString("title")}页面--分享弹窗—点击分享方式")
            26 -> DataStatisticsHelper.userClickActionLog("A200041", "${bundle?.getString("title")}页面--分享弹窗—点击分享方式")
            27 -> DataStatisticsHelper.userClickActionLog("A200049", "${bundle?.getString("title")}页面--分享弹窗—点击分享方式")
            28 -> DataStatisticsHelper.userClickActionLog("A200057", "${bundle?.getString("title")}页面--分享弹窗—点击分享方式")
            29 -> DataStatisticsHelper.userClickActionLog("A200065", "${bundle?.getString("title")}页面--分享弹窗—点击分享方式")
            30 -> DataStatisticsHelper.userClickActionLog("A200073", "${bundle?.getString("title")}页面--分享弹窗—点击分享方式")
            38 -> DataStatisticsHelper.userClickActionLog("A200082", "${bundle?.getString("title")}页面--分享弹窗—点击分享方式")
            // 未知的 xyId 也会上报，事件编号为空
            else -> DataStatisticsHelper.userClickActionLog("", "${bundle?.getString("title")}页面--分享弹窗—点击分享方式")
        }
    }
}
