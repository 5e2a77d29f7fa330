/*
 * Loads the data for the shopping-cart screen through network calls run inside doNetWork, and
 * posts each result to its own MutableLiveData for the view to observe. Every call treats the
 * response code "200" as success. Only getData switches the page between its success and
 * network-error views. The other calls pass needShowErrorView = false, so on failure they either
 * show the server message or, for the banner, do nothing. The calls do not depend on one another,
 * and no order is required between them.
 */
package com.sylavex.mbeauty.busniess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.SwriperRecommends
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.computePriceDefaults
import com.sylavex.mbeauty.network.findCartListWithAppDefaults
import com.sylavex.mbeauty.network.getAdvertisingSpaceDefaults
import com.sylavex.mbeauty.network.mallRecommendToCartDefaults
import com.sylavex.mbeauty.network.updateCartItemWithAppDefaults
import com.sylavex.mbeauty.utils.DataUtils
import java.util.ArrayList

class ShopCarViewModel : BaseViewModel() {

    /**
     * Created on first use and reused by every call except getAd, which builds its own
     * BookService.
     */
    val service: BusinessService by lazy {
        RetrofitUtil.getInstance().getRetrofit().create(BusinessService::class.java)
    }
    /**
     * Posted list holds the online items first, then the unline items, each group in server order.
     */
    val liveData: MutableLiveData<ArrayList<MultiItemEntity>> = MutableLiveData()

    val adLiveData: MutableLiveData<SwriperRecommends> = MutableLiveData()
    /**
     * Echoes type, position and itemType back so the observer can tell which row the update
     * applied to.
     */
    val updataCarItemWithAppLiveData: MutableLiveData<UpdateCarInfo> = MutableLiveData()
    val computePriceLiveData: MutableLiveData<String> = MutableLiveData()
    val recommendListLiveData: MutableLiveData<ArrayList<MultiItemEntity>> = MutableLiveData()


    /**
     * On success, posts the server's price string unchanged. On failure, it shows the message
     * without switching to an error view.
     */
    fun computePrice() {
        doNetWork(needShowErrorView = false) {
            val entity = service.computePriceDefaults()
            if (entity.code == "200") {
                computePriceLiveData.value = entity.data
            } else {
                showMessage(entity.message)
            }
        }
    }

    fun getAd() {
        doNetWork(needShowErrorView = false) {
            val service = RetrofitUtil.getInstance().getRetrofit().create(BookService::class.java)
            // Requests the ad slot keyed "cart". A failed or null response leaves adLiveData
            // unchanged.
            val bannerEntity = service.getAdvertisingSpaceDefaults("cart")
            if (bannerEntity.code == "200" && bannerEntity.data != null) {
                adLiveData.value = bannerEntity.data
            }
        }

    }

    fun getData() {
        doNetWork {
            val entity = service.findCartListWithAppDefaults()
            if (entity.code == "200") {
                showSuccess()
                val arrayList = ArrayList<MultiItemEntity>()
                // Either list may be null and is then skipped. If both are null, an empty list is
                // still posted.
                entity.data.onLine?.forEach {
                    arrayList.add(it)
                }
                entity.data.unLine?.forEach {
                    arrayList.add(it)
                }
                liveData.value = arrayList
            } else {
                showNetWorkError()
            }
        }
    }


    fun recommendProduct(start: Int) {
        doNetWork(needShowErrorView = false) {
            // Each call posts a new list holding only this response's items, with every image URL
            // first rewritten by DataUtils.formatImageUrl.
            val entity = service.mallRecommendToCartDefaults(start)
            if (entity.code == "200") {
                val list = ArrayList<MultiItemEntity>()
                entity.data.forEach {
                    it.goodsImg = DataUtils.formatImageUrl(it.goodsImg)
                    list.add(it)
                }
                recommendListLiveData.value = list
            } else {
                showMessage(entity.message)
            }
        }
    }

    /**
     * itemType defaults to -1 and is never sent to the server; it is only returned inside
     * UpdateCarInfo.
     */
    fun updateCartItemWithApp(cartId: String, ids: String, type: Int, position: Int, itemType: Int = -1) {
        doNetWork(needShowErrorView = false) {
            val entity = service.updateCartItemWithAppDefaults(cartId, ids, type)
            if (entity.code == "200") {
                updataCarItemWithAppLiveData.value=UpdateCarInfo(type,position,itemType)
            } else {
                showMessage(entity.message)
            }
        }
    }

}
