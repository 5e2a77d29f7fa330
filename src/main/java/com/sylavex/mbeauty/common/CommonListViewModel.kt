/*
 * Loads paged book, flash-sale and mall lists plus an ad banner for the shared list screen,
 * exposing each result through LiveData. Every list loader runs its request inside doNetWork,
 * treats the string code "200" as success, calls showSuccess and posts a fresh
 * ArrayList<MultiItemEntity>. Any other code shows the network error view when start is 1 and only
 * the server message otherwise. The book and mall flash-sale loaders and the mall product loader
 * all post to seckillLiveData, so its observer gets whichever of them ran last.
 */
package com.sylavex.mbeauty.common

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.SwriperRecommends
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.ShoppingMallService
import com.sylavex.mbeauty.network.bookListWithAppDefaults
import com.sylavex.mbeauty.network.findBookAllSeckillItemDefaults
import com.sylavex.mbeauty.network.findMallProductList
import com.sylavex.mbeauty.network.findMallSeckillList
import com.sylavex.mbeauty.network.getAdvertisingSpaceDefaults
import com.sylavex.mbeauty.utils.DataUtils

class CommonListViewModel : BaseViewModel() {

    /**
     * Created on first use and reused by every book request; the mall loaders fetch
     * ShoppingMallService on each call instead.
     */
    private val service: BookService by lazy { RetrofitUtil.getInstance().getService(BookService::class.java) }
    val relationBookLiveData = MutableLiveData<ArrayList<MultiItemEntity>>()
    val seckillLiveData = MutableLiveData<ArrayList<MultiItemEntity>>()
    val adLiveData = MutableLiveData<SwriperRecommends>()

    fun getAd(pageType: Int) {
        // With the error view off, a failed request still posts SwriperRecommends("", null) so the
        // observer receives a value; a non-200 code or null data posts nothing.
        doNetWork(
            needShowErrorView = false,
            errorBlock = {
                adLiveData.value = SwriperRecommends("", null)
            }) {
            // Page type selects the advertising space key
            service.getAdvertisingSpaceDefaults(when (pageType) {
                // For example PAGE_TYPE_FLASH_SALE maps to "seckill", while any page type not
                // listed here falls back to "relevant".
                CommonListActivity.PAGE_TYPE_ALL_AUDIO -> {
                    "audio"
                }
                CommonListActivity.PAGE_TYPE_FLASH_SALE -> "seckill"
                CommonListActivity.PAGE_TYPE_SHOP_MALL_FLASH_SALE -> "mallSeckill"
                CommonListActivity.PAGE_TYPE_SHOP_MALL_PRODUCT_TEST -> "mallProductList"
                else -> "relevant"
            }).run {
                val data = data
                if (this.code == "200" && data != null) {
                    adLiveData.value = data
                }
            }
        }
    }

    fun getAllSeckill(start: Int) {
        doNetWork {
            val wrapper = service.findBookAllSeckillItemDefaults(start)
            if (wrapper.code == "200") {
                showSuccess()
                val data = arrayListOf<MultiItemEntity>()
                // Null data still posts an empty list, so the observer is notified even with no
                // items.
                wrapper.data?.let {
                    data.addAll(it)
                }
                seckillLiveData.value = data
            } else {
                if (start == 1) {
                    showNetWorkError()
                } else
                    showMessage(wrapper.message)
            }
        }
    }

    fun getData(bundle: Bundle?, start: Int) {
        doNetWork {
            var audio = -1
            var index = ""
            var type = ""
            // A null bundle sends index "" and audio -1, while a bundle lacking "pressId" sends
            // index "-1".
            bundle?.let { bun ->
                index = bun.getInt("pressId", -1).toString()
                type = bun.getString("authorMemCards", "")
                audio = bun.getInt("hasAudioFlag", -1)
            }
            val wrapper = service.bookListWithAppDefaults(start, -1, -1, -1, 1, index, type, audio)
            if (wrapper.code == "200") {
                showSuccess()
                val data = arrayListOf<MultiItemEntity>()
                // Each item gets its itemType before being added; hasAudioFlag 2 yields 200, and a
                // missing flag (-1) or any other value yields 100.
                wrapper.data.forEach {
                    // Audio-only lists use the audio item layout
                    it.itemType = if (audio == 2) 200 else 100
                    data.add(it)
                }
                relationBookLiveData.value = data
            } else {
                if (start == 1) {
                    showNetWorkError()
                } else
                    showMessage(wrapper.message)
            }
        }
    }

    fun getProductAllSeckill(start: Int) {
        doNetWork {
            val wrapper = RetrofitUtil.getInstance().getService(ShoppingMallService::class.java)
                .findMallSeckillList(start)
            if (wrapper.code == "200") {
                showSuccess()
                seckillLiveData.value = arrayListOf<MultiItemEntity>().apply {
                    wrapper.data.forEach {
                        it.apply {
                            // The image URL is rewritten through DataUtils.formatImageUrl on the
                            // item itself before it is added to the posted list.
                            this.good.goodsImg = DataUtils.formatImageUrl(this.good.goodsImg)
                        }
                        this.add(it)
                    }
                }
            } else {
                if (start == 1) {
                    showNetWorkError()
                } else
                    showMessage(wrapper.message)
            }
        }
    }

    fun getShopMallTestUse(start: Int) {
        doNetWork {
            val wrapper = RetrofitUtil.getInstance().getService(ShoppingMallService::class.java)
                .findMallProductList(start)
            if (wrapper.code == "200") {
                showSuccess()
                // Mall product results go to seckillLiveData rather than relationBookLiveData.
                seckillLiveData.value = arrayListOf<MultiItemEntity>().apply {
                    addAll(wrapper.data)
                }
            } else {
                if (start == 1) {
                    showNetWorkError()
                } else
                    showMessage(wrapper.message)
            }
        }
    }
}
