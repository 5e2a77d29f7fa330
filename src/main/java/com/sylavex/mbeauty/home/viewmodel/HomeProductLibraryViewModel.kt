/*
 * Builds the data for a product-library home screen from several network requests. getData fetches
 * the main library data, the search word lists and an advertising space. It then posts an ordered
 * list of typed sections to liveData: banner (1), categories (2), brand zone (5), suppliers (3)
 * and category menu (6). It also calls findProductList for the first category, and that product
 * section (type 4) arrives on its own through productListLiveData. Both methods run their work
 * inside doNetWork.
 */
package com.sylavex.mbeauty.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.CataBean
import com.sylavex.mbeauty.entity.HomeProductLibraryProviderMultiEntity
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.ProductLibraryService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.getAdvertisingSpaceDefaults
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.ext.memToken
import kotlinx.coroutines.withContext

class HomeProductLibraryViewModel : BaseViewModel() {

    /**
     * One service instance is shared by findProductList and getData.
     */
    private val service = RetrofitUtil.getInstance().getService(
        ProductLibraryService::class.java
    )

    /**
     * liveData receives the whole section list at once, while productListLiveData receives only
     * the type-4 product section, so the two can arrive in either order.
     */
    val liveData = MutableLiveData<ArrayList<HomeProductLibraryProviderMultiEntity>>()
    val productListLiveData = MutableLiveData<HomeProductLibraryProviderMultiEntity>()

    fun findProductList(cataId: Int) {
        // Failures here show a message rather than an error view; only page 1 is requested, sized
        // by AppConstant.PAGE_SIZE.
        doNetWork(needShowErrorView = false) {
            val result = service.findProductList(cataId, 1, AppConstant.PAGE_SIZE, memToken)
            if (result.code == "200") {
                // A null product list is replaced with an empty one, so observers always receive a
                // non-null productList.
                if (result.data == null) {
                    result.data = ArrayList(1)
                }
                val entity = HomeProductLibraryProviderMultiEntity()
                entity.itemType = 4
                entity.productList = result.data
                entity.selectCataId = cataId
                productListLiveData.value = entity
            } else {
                showMessage(result.message)
            }
        }
    }

    fun getData() {
        doNetWork {
            // Each withContext block is awaited before the next starts, so the three requests run
            // one after another.
            val result2 = withContext(coroutineContext) {
                service.productLibraryMain(memToken)
            }
            val result3 = withContext(coroutineContext) {
                service.findSearhHistoryList("0", memToken)
            }

            val result7 = withContext(coroutineContext) {
                RetrofitUtil.getInstance()
                    .getService(BookService::class.java)
                    .getAdvertisingSpaceDefaults("productIndex")
            }
            // Only the main result decides success; a failed ad or search request just leaves
            // those fields of the banner section unset.
            if (result2.code == "200") {
                showSuccess()
                val list = ArrayList<HomeProductLibraryProviderMultiEntity>()

                //banner广告位
                val entity1 = HomeProductLibraryProviderMultiEntity()
                entity1.itemType = 1
                if (result7.code == "200" && result7.data != null) {
                    entity1.adList = result7.data!!.rcmdData
                }
                if (result3.code == "200") {
                    val historys = result3.data.history
                    // searchList is set from the hot list, but only when the hot list is
                    // non-empty.
                    if (!result3.data.hot.isNullOrEmpty()) {
                        entity1.searchList = result3.data.hot
                    }
                }

                list.add(entity1)

                val cata = result2.data.cata
                if (!cata.isNullOrEmpty()) {
                    // Products for the first category are loaded even if its own list is empty,
                    // and they are delivered separately through productListLiveData.
                    findProductList(result2.data.cata!![0].id)
                    val entity3 = HomeProductLibraryProviderMultiEntity()
                    entity3.itemType = 2
                    // This section keeps only categories with a non-empty list: for example, A
                    // with 3 items and B with none gives just A. The type-6 menu below uses the
                    // unfiltered list.
                    val arrayList = ArrayList<CataBean>(result2.data.cata!!.size)
                    result2.data.cata?.forEach {
                        if (!it.list.isNullOrEmpty()) {
                            arrayList.add(it)
                        }
                    }
                    entity3.cataList = arrayList
                    list.add(entity3)
                }

                // The brand zone section is added only when tqCourseList exists and its rcmdData
                // is non-empty.
                if(result2.data.tqCourseList != null && !result2.data.tqCourseList!!.rcmdData.isNullOrEmpty()) {
                    val entity14 = HomeProductLibraryProviderMultiEntity()
                    entity14.itemType = 5
                    entity14.brandZoneList = result2.data.tqCourseList!!.rcmdData
                    list.add(entity14)
                }
                val suppliers = result2.data.suppliers
                if (!suppliers.isNullOrEmpty()) {
                    val entity2 = HomeProductLibraryProviderMultiEntity()
                    entity2.itemType = 3
                    entity2.suppliers = result2.data.suppliers
                    list.add(entity2)
                }


                //分类菜单
                val cataList = result2.data.cata
                if (!cataList.isNullOrEmpty()) {
                    val entity4 = HomeProductLibraryProviderMultiEntity()
                    entity4.itemType = 6
                    entity4.cataList = result2.data.cata
                    // The menu starts on the first category, matching the findProductList call
                    // above; 0 is used if that id is missing.
                    entity4.selectCataId = result2.data.cata?.get(0)?.id?: 0
                    list.add(entity4)
                }
                liveData.value = list
            } else {
                // When the main request fails, nothing is posted to liveData.
                showNetWorkError()
            }
        }
    }
}
