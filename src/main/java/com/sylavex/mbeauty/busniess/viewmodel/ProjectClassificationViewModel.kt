/*
 * Fetches a category's goods list and its brand list from BusinessService, publishing each result
 * to its own LiveData. The goods request accepts two success codes, and the brand request passes
 * false to doNetWork.
 */
package com.sylavex.mbeauty.busniess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.BrandBean
import com.sylavex.mbeauty.entity.business.ProductAllSeckillBean
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.findBrandListWithCateDefaults
import com.sylavex.mbeauty.network.findGoodListByCateIdAndBrandIdDefaults

class ProjectClassificationViewModel : BaseViewModel() {
    /**
     * The service is created on first use, not when the ViewModel is constructed.
     */
    val service by lazy { RetrofitUtil.getInstance().retrofit.create(BusinessService::class.java) }

    val liveData = MutableLiveData<ArrayList<ProductAllSeckillBean>>()
    fun getListData(cateId: Int, brandId: String?, price: String, sales: String, start: Int) {
        doNetWork {
            val result = service.findGoodListByCateIdAndBrandIdDefaults(cateId, brandId.orEmpty(), price, sales, start)
            // Codes "200" and "10005" both count as success; any other code only shows the server
            // message.
            if (result.code == "200" || result.code == "10005") {
                showSuccess()
              // Null or empty data becomes a fresh empty list, so observers always receive a
              // non-null list.
              if (result.data == null || result.data!!.isEmpty()) {
                  result.data = arrayListOf()
              }
                liveData.value=result.data
            } else {
                showMessage(result.message)
            }
        }
    }

    val pinpaiLiveDataLiveData = MutableLiveData<ArrayList<BrandBean>>()
    fun getPinPaiListData(cateId: Int) {
        // Observers see null first; if the code is not "200", the value stays null.
        pinpaiLiveDataLiveData.value=null
        doNetWork(false) {
            val result = service.findBrandListWithCateDefaults(cateId)
            if (result.code == "200") {
                pinpaiLiveDataLiveData.value=result.data
            }
        }
    }
}
