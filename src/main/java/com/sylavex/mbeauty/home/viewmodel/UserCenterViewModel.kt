/*
 * Loads the user-center screen's data and exposes it through three LiveData fields that the screen
 * observes. Every network call goes through the inherited doNetWork with needShowErrorView set to
 * false, and only a "200" code updates state. The index request is combined with the
 * "personCenterIndex" ad-space result before it is published. Three builder methods return fixed
 * menu entries whose ids do not overlap across lists.
 */
package com.sylavex.mbeauty.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.UserCenterAlertBean
import com.sylavex.mbeauty.entity.UserCenterIndexBean
import com.sylavex.mbeauty.entity.job.JobMemberIdentityBean
import com.sylavex.mbeauty.entity.user_center.UserCenterContentItemBean
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.JobService
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.centerAlertDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.centerIndexDefaults
import com.sylavex.mbeauty.network.findMemberIdentity
import com.sylavex.mbeauty.network.getAdvertisingSpaceDefaults
import kotlinx.coroutines.withContext

class UserCenterViewModel : BaseViewModel() {
    /**
     * centerAlert and getUserCenterIndexData share this one service. JobService and BookService
     * are fetched again on each call.
     */
    private val service = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)

    /**
     * This also acts as a cache: getUserCenterIndexData reads its current value to decide whether
     * a failed load should show the network-error view.
     */
    val userCenterIndexLiveData = MutableLiveData<UserCenterIndexBean>()

    val alertLiveData = MutableLiveData<UserCenterAlertBean>()

    val memberIdentityLiveData = MutableLiveData<JobMemberIdentityBean>()

    fun centerAlert() {
        doNetWork(needShowErrorView = false) {
            val result = service.centerAlertDefaults()
            // A non-"200" code or null data is ignored without any message, so observers keep the
            // previous alert.
            if (result.code == "200") {
                result.data?.let {
                    alertLiveData.value = it
                }
            }
        }
    }

    fun findMemberIdentity(){
        doNetWork(needShowErrorView = false) {
            val result = RetrofitUtil.getInstance().getService(JobService::class.java).findMemberIdentity()
            // On "200" the data is posted even when it is null. Any other code shows the server's
            // message and leaves the LiveData unchanged.
            if(result.code == "200"){
                memberIdentityLiveData.value = result.data
            }else{
                showMessage(result.message)
            }
        }
    }

    //获取用户中心首页数据
    fun getUserCenterIndexData(
    ) {
        doNetWork(needShowErrorView = false) {
            // 这里要分别请求广告位和用户信息
            val userCenterIndexResult = withContext(coroutineContext) { service.centerIndexDefaults() }
            val advertisingSpaceResult = withContext(coroutineContext) {
                RetrofitUtil.getInstance().getService(BookService::class.java)
                    .getAdvertisingSpaceDefaults("personCenterIndex")
            }
            if (userCenterIndexResult.code == "200") {
                // 填充数据
                if (advertisingSpaceResult.code == "200") {
                    userCenterIndexResult.data.adData = advertisingSpaceResult.data
                }
                userCenterIndexLiveData.value = userCenterIndexResult.data
                showSuccess()
            } else {
                // 这里主要是判断有没有缓存的数据，有的话就不显示网络错误的view
                if (userCenterIndexLiveData.value == null) {
                    // 服务器返回的异常，显示网络错误view
                    showMessage(userCenterIndexResult.message)
                    showNetWorkError()
                }
            }
        }
    }

    /**
     * Builds a new list on each call, so callers can change it without affecting later calls. It
     * holds nine entries with ids 1–9.
     */
    fun makeContentItemData(): ArrayList<UserCenterContentItemBean> {
        val itemList = ArrayList<UserCenterContentItemBean>()
        itemList.add(UserCenterContentItemBean(1, "下载", R.mipmap.userplus_mine_download))
        itemList.add(UserCenterContentItemBean(2, "收藏", R.mipmap.userplus_mine_collection))
        itemList.add(UserCenterContentItemBean(3, "学习数据", R.mipmap.userplus_mine_study_data))
        itemList.add(UserCenterContentItemBean(4, "勋章", R.mipmap.userplus_mine_medal))
        itemList.add(UserCenterContentItemBean(5, "关注我的", R.mipmap.userplus_mine_follow))
        itemList.add(UserCenterContentItemBean(6, "我关注的", R.mipmap.userplus_mine_follow_me))
        itemList.add(UserCenterContentItemBean(7, "我的动态", R.mipmap.userplus_mine_dynamic))
        itemList.add(UserCenterContentItemBean(8, "我评论的", R.mipmap.userplus_mine_comment))
        itemList.add(UserCenterContentItemBean(9, "百医问答", R.mipmap.userplus_icon_question_answer))
        return itemList
    }

    /**
     * Ids 15–17 continue after the 1–14 used by the other two builders.
     */
    fun makeMyAccountItemData(): ArrayList<UserCenterContentItemBean> {
        val itemList = ArrayList<UserCenterContentItemBean>()
        itemList.add(UserCenterContentItemBean(15, "金币", R.mipmap.u_icon_myaccount_golden))
        itemList.add(UserCenterContentItemBean(16, "订单", R.mipmap.usercard_icon_order))
        itemList.add(UserCenterContentItemBean(17, "优惠券", R.mipmap.user_mine_icon_coupon))
        return itemList
    }

    /**
     * Ids 10–14 fill the gap between the content items (1–9) and the account items (15–17).
     */
    fun makeOtherContentItemData(): ArrayList<UserCenterContentItemBean> {
        val itemList = ArrayList<UserCenterContentItemBean>()
        itemList.add(UserCenterContentItemBean(10, "商务合作", R.mipmap.user_mine_icon_cooperation))
        itemList.add(UserCenterContentItemBean(11, "客服", R.mipmap.user_icon_customer))
        itemList.add(UserCenterContentItemBean(12, "意见反馈", R.mipmap.user_mine_icon_feedback))
        itemList.add(UserCenterContentItemBean(13, "我要开课", R.mipmap.userplus_mine_course))
        itemList.add(UserCenterContentItemBean(14, "设置", R.mipmap.userplus_mine_setting))
        return itemList
    }
}
