/*
 * Loads manufacturer and product-library data for the screens that share this ViewModel, and
 * publishes each result to its own LiveData. Each request method launches a coroutine in
 * viewModelScope and calls ProductLibraryServiceDefaults with the single service instance. It then
 * maps the returned code to BaseViewModel page states: "200" is success, "10005" is treated as no
 * data, and anything else is an error. Paged methods use start == 1 to tell the first page from
 * later ones. selectCataId is the only mutable state shared between calls; findProductListByCataId
 * writes it.
 */
package com.sylavex.mbeauty.product_library.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.CataBean
import com.sylavex.mbeauty.entity.ManufacturerBean
import com.sylavex.mbeauty.entity.SylavexTqcourseDTOS
import com.sylavex.mbeauty.entity.ProductLibraryProductCardBean
import com.sylavex.mbeauty.entity.SupplierBean
import com.sylavex.mbeauty.entity.business.ShopMallRecentlyProductBean
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.network.ProductLibraryService
import com.sylavex.mbeauty.network.ProductLibraryServiceDefaults
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ProductLibraryBaseViewModel : BaseViewModel() {

    /**
     * Created once per ViewModel and passed into every ProductLibraryServiceDefaults call below.
     */
    private val  service=RetrofitUtil.getInstance().getService(ProductLibraryService::class.java)

    //厂商详情
    val supplierDetailLiveData = MutableLiveData<SupplierBean>()
    //获取对应分类的产品
    val supplierRelationProductLiveData = MutableLiveData<ArrayList<ProductLibraryProductCardBean>>()

    /**
     * Holds the childCataId of the latest findProductListByCataId call. It is written before the
     * request runs, so it changes even when that request fails. A value of 0 matches the "全部"
     * entry that findSecondaryClassificationList puts first.
     */
    var selectCataId=0

    //获取厂商关联的所有商品
    val supplierRelationGoodLiveData = MutableLiveData<ArrayList<ShopMallRecentlyProductBean>>()

    //获取厂商相关的合作机构
    val supplierRelationOrganLiveData = MutableLiveData<ArrayList<SupplierBean>>()

    //获取厂商对应的视频列表
    val supplierRelationVideoLiveData = MutableLiveData<ArrayList<SylavexTqcourseDTOS>>()

    //获取所有厂商列表
    val allManufacturerLiveData = MutableLiveData<ArrayList<ManufacturerBean>>()

    //获取所有产品分类列表
    val allProductCataLiveData = MutableLiveData<ArrayList<CataBean>>()

    //获取二级分类下面的产品列表
    val allProductTheProductLiveData = MutableLiveData<ArrayList<ProductLibraryProductCardBean>>()

    /**
     * 获取厂商详情
     */
    fun findManufacturerDetails(supplierId: Int) {
        // Catches exceptions thrown inside the coroutine, such as a failed call. It shows the
        // network-error state and logs the thread name and message; the launch block itself only
        // handles returned codes.
        val handler = CoroutineExceptionHandler({ _, throwable ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + throwable.message)
        })
        viewModelScope.launch(handler) {
            val bean = ProductLibraryServiceDefaults.findManufacturerDetails(service, supplierId)
            // Codes are compared as strings. Here any code other than "200" becomes a network
            // error, because this method has no "10005" branch.
            if (bean.code == "200") {
                showSuccess()
                // The data is posted as returned. Unlike the list methods, a null is not replaced
                // here.
                supplierDetailLiveData.value = bean.data
            } else {
                showNetWorkError()
            }
        }
    }

    /**
     * 获取厂商下所有商品
     */
    fun findManufacturerDetailsWithAllGood(supplierId: Int,start:Int) {
        val handler = CoroutineExceptionHandler({ _, throwable ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + throwable.message)
        })
        viewModelScope.launch(handler) {
            val bean = ProductLibraryServiceDefaults.findManufacturerDetailsWithAllGood(service, supplierId,start)
            if (bean.code == "200") {
                showSuccess()
                // A null list is swapped for an empty one, so observers of
                // supplierRelationGoodLiveData always get a non-null list on success.
                if (bean.data==null){
                    bean.data= arrayListOf()
                }
                supplierRelationGoodLiveData.value = bean.data
            } else if("10005"==bean.code){
                // For example, start = 3 with code "10005" posts an empty list, while start = 1
                // calls showEmptyData.
                if (start==1){
                    showEmptyData()
                }else{
                    supplierRelationGoodLiveData.value= arrayListOf()
                }
            }else{
                showNetWorkError()
            }
        }
    }

    /**
     * 获取厂商下对应分类的产品
     */
    fun findManufacturerDetailsWithAllProduct(supplierId: Int,cataId: Int,start:Int) {
        val handler = CoroutineExceptionHandler({ _, throwable ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + throwable.message)
        })
        viewModelScope.launch(handler) {
            val bean = ProductLibraryServiceDefaults.findManufacturerDetailsWithAllProduct(service, supplierId,cataId,start)
            if (bean.code == "200") {
                showSuccess()
                if (bean.data==null){
                    bean.data= arrayListOf()
                }
                supplierRelationProductLiveData.value = bean.data
            } else if("10005"==bean.code){
                // This follows the same first-page rule as the goods request. On later pages,
                // though, it forwards whatever list came with the response, and an empty one if
                // that list was null.
                if (start==1){
                    showEmptyData()
                }else{
                    if (bean.data==null){
                        bean.data= arrayListOf()
                    }
                    supplierRelationProductLiveData.value = bean.data
                }
            }else{
                showNetWorkError()
            }
        }
    }

    /**
     * 获取厂商下相关的合作机构列表
     */
    fun findManufacturerDetailsWithCooperationInstitutions(supplierId: Int,start:Int) {
        val handler = CoroutineExceptionHandler({ _, throwable ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + throwable.message)
        })
        viewModelScope.launch(handler) {
            val bean = ProductLibraryServiceDefaults.findManufacturerDetailsWithCooperationInstitutions(service, supplierId,start)
            if (bean.code == "200") {
                showSuccess()
                if (bean.data==null){
                    bean.data= arrayListOf()
                }
                supplierRelationOrganLiveData.value = bean.data
            } else {
                showNetWorkError()
            }
        }
    }

    /**
     * 获取对应分类的产品
     */
    fun findProductListByCataId(cataId: Int,childCataId:Int,start:Int){
        val handler = CoroutineExceptionHandler({ _, throwable ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + throwable.message)
        })
        viewModelScope.launch(handler) {
            //埋点
            DataStatisticsHelper.userClickActionLog("A600017","一级分类产品列表—切换tab")
            // Set inside the coroutine, so it takes effect only once the coroutine starts, before
            // the response arrives.
            selectCataId=childCataId
            // The request type follows from the child category. For example, childCataId 0 gives
            // type 0, and childCataId 12 gives type 1.
            val type=if (childCataId==0){
                0
            }else{
                1
            }
            val bean = ProductLibraryServiceDefaults.findProductListByCataId(service, cataId,childCataId,start,type)
            if (bean.code == "200") {
                showSuccess()
                if (bean.data==null){
                    bean.data= arrayListOf()
                }
                allProductTheProductLiveData.value = bean.data
            } else if("10005"==bean.code){
                showSuccess()
                allProductTheProductLiveData.value= arrayListOf()
            }else{
                // Other codes show the error state only on the first page. Later pages just
                // display the server's message.
                if (start==1){
                    showNetWorkError()
                }
                else{
                    showMessage(bean.message)
                }
            }
        }
    }

    /**
     * 获取厂商相关的合作视频列表
     */
    fun findSupplierTqCourseList(supplierId: Int,start:Int){
        val handler = CoroutineExceptionHandler({ _, throwable ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + throwable.message)
        })
        viewModelScope.launch(handler) {
            val bean = ProductLibraryServiceDefaults.findSupplierTqCourseList(service, supplierId,start)
            if (bean.code == "200") {
                showSuccess()
                if (bean.data==null){
                    bean.data= arrayListOf()
                }
                supplierRelationVideoLiveData.value=bean.data

            } else if("10005"==bean.code){
                if (start==1){
                    showEmptyData()
                }else{
                    if (bean.data==null){
                        bean.data= arrayListOf()
                    }
                    supplierRelationVideoLiveData.value=bean.data
                }
            }
            else{
                // Same split as the product-list request: page 1 gets the error state, and later
                // pages get only bean.message.
                if (start==1){
                    showNetWorkError()
                }
                else{
                    showMessage(bean.message)
                }
            }
        }
    }

    /**
     * 获取所有厂商列表
     */
    fun getAllManufacturer() {
        val handler = CoroutineExceptionHandler({ _, throwable ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + throwable.message)
        })
        viewModelScope.launch(handler) {
            val bean = ProductLibraryServiceDefaults.findAllManufacturer(service)
            // Each key of the response object names a group, and its value holds that group's
            // manufacturers.
            val data = bean.data
            if (bean.code == "200" && data != null) {
                val keys = data.keySet()
                // A response that has no keys is treated as a network error, not as empty data.
                if (!keys.isNullOrEmpty()) {
                    showSuccess()
                    val mutableList: MutableList<ManufacturerBean> = arrayListOf()
                    for (key in keys) {
                        // Each group adds a header entry before its members. The header has the
                        // key in upper case and itemType 2.
                        ManufacturerBean().apply {
                            groupName = key.uppercase()
                            itemType = 2
                            mutableList.add(this)
                        }
                        // Each group's value is turned back into a JSON string and parsed by Gson.
                        // For example, {"a":[x,y],"b":[z]} becomes [header A, x, y, header B, z],
                        // in keySet iteration order.
                        mutableList.addAll(Gson().fromJson(data[key].toString(), object : TypeToken<ArrayList<ManufacturerBean>?>() {}.type))
                    }
                    // The cast holds because the list was built with arrayListOf.
                    allManufacturerLiveData.value = mutableList as ArrayList<ManufacturerBean>
                } else {
                    showNetWorkError()
                }

            } else {
                showNetWorkError()
            }
        }
    }

    /**
     * 获取产品二级分类
     */
    fun findSecondaryClassificationList(cataId: Int) {
        // 此请求失败时不显示错误页，只记录日志
        val handler = CoroutineExceptionHandler({ _, throwable ->
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + throwable.message)
        })
        viewModelScope.launch(handler) {
            // This method never calls showSuccess or showNetWorkError. Errors only reach the log
            // through the handler above.
            var beans=ProductLibraryServiceDefaults.findSecondaryClassificationList(service, cataId)
            val mutableList:MutableList<CataBean> = mutableListOf()
            // The "全部" entry with id 0 is always first. A non-200 code or empty data therefore
            // still posts a one-item list.
            CataBean().apply {//添加默认的全部id=0的分类
                id=0
                name="全部"
                mutableList.add(0,this)
            }
            if (beans.code=="200"){
                if (!beans.data.isNullOrEmpty()){
                    // Server categories are appended after the default entry, in the order they
                    // were received.
                    beans.data!!.forEach {
                        mutableList.add(it)
                    }

                }
            }
            // mutableListOf returns an ArrayList on the JVM, so this cast succeeds.
            allProductCataLiveData.value=mutableList as ArrayList<CataBean>
        }
    }

}
