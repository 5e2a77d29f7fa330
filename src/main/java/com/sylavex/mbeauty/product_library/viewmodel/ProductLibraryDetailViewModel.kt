/*
 * Fetches a product-library item's card, detail descriptions, cooperating suppliers and related
 * products through ProductLibraryServiceDefaults, each call wrapped in doNetWork and published to
 * its own LiveData. Every loader treats code "200" as success and calls showSuccess before posting
 * data. Any other code calls showNetWorkError and leaves that LiveData unchanged. The loaders
 * share only the service and can run in any order.
 */
package com.sylavex.mbeauty.product_library.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.ProductLibraryDetailInfoBean
import com.sylavex.mbeauty.entity.ProductLibraryProductCardBean
import com.sylavex.mbeauty.entity.SupplierBean
import com.sylavex.mbeauty.network.ProductLibraryService
import com.sylavex.mbeauty.network.ProductLibraryServiceDefaults
import com.sylavex.mbeauty.network.RetrofitUtil

class ProductLibraryDetailViewModel : BaseViewModel() {

    /**
     * Created once per ViewModel and passed into every ProductLibraryServiceDefaults call.
     */
    private val service: ProductLibraryService =
        RetrofitUtil.getInstance().getService(ProductLibraryService::class.java)

    val liveData = MutableLiveData<ProductLibraryProductCardBean>()
    val cooperationOrganLiveData = MutableLiveData<ArrayList<SupplierBean>?>()
    val recommendProductLiveData = MutableLiveData<ArrayList<ProductLibraryProductCardBean>?>()
    /**
     * Can receive null, because findProductDetailsById posts the response data without a null
     * check.
     */
    val detailInfoLiveData = MutableLiveData<ArrayList<ProductLibraryDetailInfoBean>?>()

    /**
     *
     * @param id 商品ID
     */
    fun cooperationOrgan(id: Int, start: Int) {
        doNetWork {
            val resultData = ProductLibraryServiceDefaults.findCooperationInstitutionsById(service, id, start)
            if (resultData.code == "200") {
                showSuccess()
                // A null list is replaced with an empty one, so observers of
                // cooperationOrganLiveData get a list on success. ArrayList(1) sets only the
                // capacity, so the size is 0.
                if (resultData.data == null) {
                    resultData.data = ArrayList(1)
                }
                cooperationOrganLiveData.value = resultData.data
            } else {
                showNetWorkError()
            }
        }
    }

    /**
     * 根据商品id查询商品详细描述信息详情
     * @param id 商品ID
     */
    fun findProductDetailsById(id: Int) {
        doNetWork {
            val resultData = ProductLibraryServiceDefaults.findProductDetailsById(service, id)
            if (resultData.code == "200") {
                showSuccess()
                // Unlike the other list loaders, null data is posted as is.
                detailInfoLiveData.value = resultData.data
            } else {
                showNetWorkError()
            }
        }
    }

    /**
     *
     * @param id 商品ID
     */
    fun findRelatedProductsById(id: Int, start: Int) {
        doNetWork {
            val resultData = ProductLibraryServiceDefaults.findRelatedProductsById(service, id, start)
            if (resultData.code == "200") {
                showSuccess()
                // Same null-to-empty rule as cooperationOrgan, so recommendProductLiveData gets a
                // list on success.
                if (resultData.data == null) {
                    resultData.data = ArrayList(1)
                }
                recommendProductLiveData.value = resultData.data
            } else {
                showNetWorkError()
            }
        }
    }

    fun getData(id: Int) {
        doNetWork {
            val dataWrapper = ProductLibraryServiceDefaults.findProductInfoById(service, id)
            if (dataWrapper.code == "200") {
                showSuccess()
                // Posted without a null check.
                liveData.value = dataWrapper.data
            } else {
                showNetWorkError()
            }
        }
    }
}
