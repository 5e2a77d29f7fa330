/*
 * Loads community content from CommunityService and publishes it through two LiveData fields for
 * the UI to observe. Each public method launches its own coroutine in viewModelScope with a
 * handler that turns any thrown exception into showNetWorkError plus a log entry, so a failed call
 * leaves the LiveData unchanged. A response counts as successful only when its code string equals
 * "200". The square and publish-circle loads both write squareLiveData, while the recommend load
 * combines a paged trends list with grouped index collections on the first page.
 */
package com.sylavex.mbeauty.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evlelor.commonframe.base.BaseEntityGeneric
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.community.BaiyiTrendsCollection
import com.sylavex.mbeauty.entity.community.CommunityDynamicFormat
import com.sylavex.mbeauty.entity.community.CommunitySquareWrapper
import com.sylavex.mbeauty.entity.community.RecommendDataBean
import com.sylavex.mbeauty.network.getCollectionList
import com.sylavex.mbeauty.network.getCollectionListForIndex
import com.sylavex.mbeauty.network.getTrendsInfoByIdOnly
import com.sylavex.mbeauty.network.getTrendsList
import com.sylavex.mbeauty.network.CommunityService
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunityViewModel : BaseViewModel() {

    /**
     * Created once with the view model and shared by every request below.
     */
    val service = RetrofitUtil.getInstance().getService(CommunityService::class.java)
    //作品库
    val squareLiveData = MutableLiveData<ArrayList<BaiyiTrendsCollection>>()//广场数据
    val recommendLiveData = MutableLiveData<CommunityDynamicFormat>()//推荐数据

    fun getSquareData(start: Int) {
        // Catches exceptions thrown inside the launched coroutine, such as failures from the
        // service call, and reports them as a network error instead of letting them propagate.
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                showNetWorkError()
                LogUtil.e(
                    "BaseViewModel-request error->",
                    "${Thread.currentThread().name}----${exception.message}"
                )
            }
        }
        viewModelScope.launch(exceptionHandler) {
            val collectionListData = service.getCollectionList()
            if (collectionListData.code == "200") {
                showSuccess()
                squareLiveData.value = collectionListData.data
            } else {
                showNetWorkError()
                showMessage(collectionListData.message)
            }
        }
    }

    fun getPublishCircleData() {
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                showNetWorkError()
                LogUtil.e(
                    "BaseViewModel-request error->",
                    "${Thread.currentThread().name}----${exception.message}"
                )
            }
        }
        viewModelScope.launch(exceptionHandler) {
            val collectionListData = service.getTrendsInfoByIdOnly()
            if (collectionListData.code == "200") {
                showSuccess()
                // Writes the same LiveData as getSquareData, so observers of squareLiveData see
                // whichever of the two requests finished last.
                squareLiveData.value = collectionListData.data
            } else {
                showNetWorkError()
                showMessage(collectionListData.message)
            }
        }
    }


    fun getRecommendData(start: Int) {
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                showNetWorkError()
                LogUtil.e(
                    "BaseViewModel-request error->",
                    "${Thread.currentThread().name}----${exception.message}"
                )
            }
        }
        viewModelScope.launch(exceptionHandler) {
            // withContext with the current coroutine's own context does not switch dispatcher; it
            // suspends until the trends page arrives, so the index collection request below starts
            // only after this one completes.
            val getDynamicListResponse: BaseEntityGeneric<ArrayList<RecommendDataBean>> = withContext(coroutineContext) {
                service.getTrendsList(
                    start,
                    "0",
                    1,
                    "",
                    ""
                )
            }
            // The index collections are only fetched for the first page
            val getCollectionListForIndex: CommunitySquareWrapper? = if (start == 1) {
                withContext(coroutineContext) { service.getCollectionListForIndex() }
            } else {
                null
            }
            // Only the trends response's code chooses between the success and error branches; the
            // index collection result is used whenever its data is non-null.
            if (getDynamicListResponse.code == "200") {
                showSuccess()
                // Each bean gets itemType 1 in place before being wrapped as a MultiItemEntity,
                // and the list keeps the server's order.
                val itemObserve = ArrayList<MultiItemEntity>(getDynamicListResponse.data.map {
                    it.itemType = 1
                    it
                })

                if (start == 1) {
                    val layout1List = ArrayList<BaiyiTrendsCollection>(4)
                    val layout2List = ArrayList<BaiyiTrendsCollection>(4)
                    val layout3List = ArrayList<BaiyiTrendsCollection>(4)
                    // Fills groups of four in order: with 10 collections the groups get 4, 4 and
                    // 2, and anything past the twelfth matches no when branch and is dropped. A
                    // null wrapper or null data leaves all three lists empty.
                    getCollectionListForIndex?.data?.forEach {
                        when {
                            layout1List.size < 4 -> layout1List.add(it)
                            layout2List.size < 4 -> layout2List.add(it)
                            layout3List.size < 4 -> layout3List.add(it)
                        }
                    }
                    // Empty groups are skipped, so 5 collections give two groups (4 and 1), and no
                    // collections give an empty but non-null group list.
                    val newGroupList = ArrayList<ArrayList<BaiyiTrendsCollection>>()
                    if (layout1List.size > 0) newGroupList.add(layout1List)
                    if (layout2List.size > 0) newGroupList.add(layout2List)
                    if (layout3List.size > 0) newGroupList.add(layout3List)
                    val dynamicFormat = CommunityDynamicFormat(newGroupList, itemObserve)
                    recommendLiveData.value = dynamicFormat
                } else {
                    // Later pages carry no groups, only the next trends items.
                    recommendLiveData.value = CommunityDynamicFormat(null, itemObserve)
                }
            } else {
                // A failed first page shows the network error state; a failed later page only
                // shows the server's message.
                if (start == 1) {
                    showNetWorkError()
                } else {
                    showMessage(getDynamicListResponse.message)
                }

            }
        }
    }



}
