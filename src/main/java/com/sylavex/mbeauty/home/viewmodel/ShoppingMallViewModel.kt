/*
 * A view model for the shopping mall home page. getData fetches the index data, the "mallIndex"
 * advertising slots and the category list one after another, merges them into the index payload,
 * rewrites the image URLs and publishes the result through liveData. getRecentlyList pages
 * recently updated products into listLiveData. receivedRedPack claims a red pack with the stored
 * user's mobile number and flags success through getHongBaoLiveData. Thrown errors in all three
 * are logged by a per-launch exception handler, and only getData's handler also shows the network
 * error view.
 */
package com.sylavex.mbeauty.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.business.ShopMallRecentlyProductBean
import com.sylavex.mbeauty.entity.business.ShopMallTopBean
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.ShoppingMallService
import com.sylavex.mbeauty.network.findMallCateList
import com.sylavex.mbeauty.network.getAdvertisingSpaceDefaults
import com.sylavex.mbeauty.network.getMallIndexData
import com.sylavex.mbeauty.network.getMallIndexRecentlyUpdated
import com.sylavex.mbeauty.network.receivedRedPack
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.utils.DataUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShoppingMallViewModel : BaseViewModel() {
    private val service = RetrofitUtil.getInstance().getService(ShoppingMallService::class.java)
    val liveData = MutableLiveData<ShopMallTopBean>()
    val listLiveData = MutableLiveData<ArrayList<ShopMallRecentlyProductBean>?>()
    val getHongBaoLiveData = MutableLiveData<Boolean>()

    fun getData(){
        val needShowErrorView = false
        viewModelScope.launch (CoroutineExceptionHandler { coroutineContext, throwable ->
            if (needShowErrorView){
                showNetWorkError()
            }
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + throwable.message)
            // This call runs on every exception, so any failed index or ad request ends in the
            // error view.
            showNetWorkError()
        }){
            // Each request is awaited before the next starts, and a throw from this call or the ad
            // call skips straight to the handler.
            val resultDe = withContext(coroutineContext){
                service.getMallIndexData()
            }
            val resultAD = withContext(coroutineContext) {
                RetrofitUtil.getInstance().getService(BookService::class.java).getAdvertisingSpaceDefaults("mallIndex")
            }
            // a failing category request must not cancel the rest of the page
            val resultCate = kotlin.runCatching {
                withContext(coroutineContext + SupervisorJob()){
                    service.findMallCateList()
                }
            }
            // On a non-"200" code, liveData keeps its old value and only the error view is shown.
            if (resultDe.code == "200"){
                showSuccess()
                // cateList ends up null when the category request threw, so the page still renders
                // without categories.
                resultDe.data.cateList = resultCate.getOrNull()?.data
                resultDe.data.swriperRecommends = resultAD.data
                resultDe.data.list?.forEach {
                    it.objCoverImg = DataUtils.formatImageUrl(it.objCoverImg)
                }
                resultDe.data.bookSysPositionsDTO?.rcmdData?.forEach {
                    // Book and praise recommendations get different itemType values, 2 and 3. Only
                    // the book entries have rcmdType overwritten.
                    it.rcmdType = -100
                    it.rcmdImgpath = DataUtils.formatImageUrl(it.rcmdImgpath)
                    it.itemType = 2
                }
                resultDe.data.publicPraiseSysPositionsDTO?.rcmdData?.forEach {
                    it.rcmdImgpath = DataUtils.formatImageUrl(it.rcmdImgpath)
                    it.itemType = 3
                }
                resultDe.data.goods?.forEach {
                    it.goodsImg = DataUtils.formatImageUrl(it.goodsImg)
                }
                // viewModelScope runs on the main dispatcher, so setting value directly rather
                // than posting it is valid here.
                liveData.value = resultDe.data
            }else{
                showNetWorkError()
            }
        }
    }

    fun getRecentlyList(start: Int){
        val needShowErrorView = false
        viewModelScope.launch (CoroutineExceptionHandler { coroutineContext, throwable ->
            if (needShowErrorView){
                showNetWorkError()
            }
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + throwable.message)
        }){
            // start is passed unchanged as the paging argument of the recently-updated request.
            val resultDe = service.getMallIndexRecentlyUpdated(start)
            if (resultDe.code == "200"){
                listLiveData.value = resultDe.data
            }else{
                // Null tells observers the request failed, as distinct from an empty page. A
                // thrown error is only logged and leaves listLiveData untouched.
                listLiveData.value = null
            }
        }
    }

    fun receivedRedPack(redPackId: String?) {
        val needShowErrorView = false
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            if (needShowErrorView){
                showNetWorkError()
            }
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + throwable.message)
        }){
            // With no stored user or no mobile number, an empty string is sent as the mobile
            // value, just as a null redPackId is sent empty.
            val info = UserDataSource.getUserInfo(AppUtils.applicationContext())
            val mobile = info?.memMobile
            val resultDe = service.receivedRedPack(redPackId.orEmpty(), mobile.orEmpty())
            if (resultDe.code == "200"){
                // getHongBaoLiveData only ever receives true. Failures go through showMessage with
                // the server's message instead.
                getHongBaoLiveData.value = true
            } else showMessage(resultDe.message)
        }
    }
}
