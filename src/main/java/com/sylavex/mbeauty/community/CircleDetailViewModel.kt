package com.sylavex.mbeauty.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.community.CircleDetailInfoFormat
import com.sylavex.mbeauty.network.CommunityService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.getCollectionById
import com.sylavex.mbeauty.network.getTrendsList
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads one page of a circle's trends list, plus the circle header when on the first page, and
 * posts both together to detailLiveData.
 */
class CircleDetailViewModel : BaseViewModel() {
    private val service = RetrofitUtil.instance.getService(CommunityService::class.java)
    val detailLiveData = MutableLiveData<CircleDetailInfoFormat>()

    fun getData(start: Int, id: Int) {
        val needShowErrorView = true
        // Any exception thrown by either request lands here instead of crashing the scope; since
        // needShowErrorView is fixed at true, a failure always shows the network error view.
        val innerCallback: AbstractCoroutineContextElement = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (needShowErrorView) showNetWorkError()
                LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
            }
        }
        viewModelScope.launch(innerCallback) {
            // the circle header is only loaded for the first page
            val collectionInfo = if (start == 1) withContext(coroutineContext) {
                service.getCollectionById(id)
            } else null
            // The list type is 4 and the page size the default PAGE_SIZE; the id goes over as a
            // string. This call runs after the header call, so on page 1 the header fetch has to
            // finish first.
            val entity = withContext(coroutineContext) {  service.getTrendsList(start, id.toString(), 4, "", "")}
            if (entity.code == "200") {
                showSuccess()
                val entityList = ArrayList<MultiItemEntity>(entity.data.size)
                entity.data.forEach {
                    // Every entry is forced to item type 1 before it is handed to the adapter.
                    it.itemType = 1
                    entityList.add(it)
                }
                detailLiveData.value = CircleDetailInfoFormat(collectionInfo?.data, entityList)
            } else {
                // When the first page fails, the whole screen shows the error view. A failure on a
                // later page shows the server message and ends the load-more, so the items already
                // loaded stay visible and a later pull asks for that page again.
                if (start == 1) showNetWorkError() else {
                    showMessage(entity.message)
                    refreshLayoutLoadMoreStatusLiveData.value = refreshLayoutLoadMoreStatusNormal
                }
            }
        }
    }

}
