/*
 * Fetches a community post's detail, a page of its comments and the "trendDetail" advertising
 * slot, then reshapes the post and publishes all three together. getData launches one coroutine in
 * viewModelScope, and the three requests run one after another, each finishing before the next
 * starts. A thrown exception goes to the handler, and a detail code other than "200" goes to the
 * else branch; both end in showNetWorkError. On success the post's list is rearranged by post type
 * before detailLiveData receives the combined bean.
 */
package com.sylavex.mbeauty.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.BaseEntityGeneric
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.community.CommunityDynamicDetailFormatDataBean
import com.sylavex.mbeauty.entity.community.DynamicComment
import com.sylavex.mbeauty.entity.community.RecommendDataBean
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.CommunityService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.findComments
import com.sylavex.mbeauty.network.getAdvertisingSpaceDefaults
import com.sylavex.mbeauty.network.getTrendsInfoById
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CommunityDetailViewModel : BaseViewModel() {

    /**
     * Created once per view model and reused by every getData call.
     */
    val service: CommunityService = RetrofitUtil.getInstance().getService(CommunityService::class.java)

    /**
     * Gets a new value only when the detail response code is "200".
     */
    val detailLiveData = MutableLiveData<CommunityDynamicDetailFormatDataBean>()

    /**
     * id selects the post for both the detail and comment requests; start is passed only to
     * findComments.
     */
    fun getData(start: Int, id: Int) {
        // Any exception thrown in the launched coroutine, including a failed request, ends here:
        // it shows the network error state and logs the thread name and message.
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                showNetWorkError()
                LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            val dynamicDetailDeferred = withContext(coroutineContext) { service.getTrendsInfoById(id) }

            val commentsDeferred = withContext(coroutineContext) { service.findComments(id, start) }

            val topDeferred = withContext(coroutineContext) {
                val bookService =
                    RetrofitUtil.getInstance().getService(BookService::class.java)
                bookService.getAdvertisingSpaceDefaults("trendDetail")
            }

            val dbean: BaseEntityGeneric<RecommendDataBean> = dynamicDetailDeferred
            val cbean: BaseEntityGeneric<ArrayList<DynamicComment>> = commentsDeferred
            val tbean = topDeferred

            // Only the detail response's code is checked; the comment and advert responses are
            // used as they come.
            if (dbean.code == "200") {
                showSuccess()

                // For type 1, the list is spread into separate text, image and video fields by
                // each item's trendsType.
                if (dbean.data!!.type == 1) {
                    val list = dbean.data!!.list
                    if (list != null && list!!.isNotEmpty()) {
                        // The lists are created only when absent, so entries already there are
                        // kept and new ones are appended.
                        if (dbean.data!!.dyImgUrls == null) {
                            dbean.data!!.dyImgUrls = ArrayList()
                        }
                        if (dbean.data!!.dyContent == null) {
                            dbean.data!!.dyContent =  ArrayList()
                        }
                        // Example: items with trendsType 1, 2, 2, 3 give one text entry, two image
                        // URLs and a video URL. With several type 3 items, the last one wins, and
                        // any other trendsType is skipped.
                        for (item in list!!) {
                            val trendsType = item.trendsType
                            if (trendsType == 1) {
                                dbean.data!!.dyContent!!.add(item.trendsContent)
                            } else if (trendsType == 2) {
                                dbean.data!!.dyImgUrls!!.add(item.trendsContent)
                            } else if (trendsType == 3) {
                                dbean.data!!.dyVideoUrl = item.trendsContent
                            }
                        }
                    }
                } else if (dbean.data!!.type == 0) {
                    // For type 0, the list stays as it is, and each item's itemType is set from
                    // its trendsType.
                    val list = dbean.data!!.list
                    if (list != null && list!!.isNotEmpty()) {
                        for (item in list!!) {
                            item.itemType = item.trendsType
                        }
                    }
                }
                // Bundles the reshaped post, the comment data and the advert data, in that order.
                detailLiveData.value = CommunityDynamicDetailFormatDataBean(
                    dbean.data,
                    cbean.data,
                    tbean.data
                )

            } else {

                showNetWorkError()
            }

        }
    }


}
