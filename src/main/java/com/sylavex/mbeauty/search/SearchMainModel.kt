/*
 * A view model runs keyword searches through BookService and publishes each result to a LiveData
 * that the screen observes, with one LiveData per result category. Each category method encodes
 * the keyword and sends it with the page number and a fixed category code string. It runs inside
 * doNetWork with the error view turned off and sets hasRequestData. On code "200" it calls
 * showSuccess before posting the data. getData runs the combined search. Two more methods delete
 * and load search history; they use the same doNetWork wrapper but post nothing to the search
 * LiveData fields.
 */
package com.sylavex.mbeauty.search

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.BookSearchBean
import com.sylavex.mbeauty.entity.HomeProductLibrarySearchHistoryBean
import com.sylavex.mbeauty.ext.memToken
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.ProductLibraryService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.deleteSearhHistoryDefaults
import com.sylavex.mbeauty.network.searchAllWithAppDefaults
import com.sylavex.mbeauty.network.searchWithAppDefaults

class SearchMainModel : BaseViewModel() {
    /**
     * LazyThreadSafetyMode.NONE builds the service on first read without locking, and later reads
     * reuse that same instance.
     */
    val service: BookService by lazy(LazyThreadSafetyMode.NONE) {
        RetrofitUtil.getInstance().getService(BookService::class.java)
    }

    // 全部搜索
    val searchRecommendLiveData = MutableLiveData<BookSearchBean?>()

    //产品专利
    val bookListLiveData = MutableLiveData<BookSearchBean?>()

    //专家
    val expertListLiveData = MutableLiveData<BookSearchBean?>()

    //商品
    val chanpinListLiveData = MutableLiveData<BookSearchBean?>()

    //商城商品
    val goodsListLiveData = MutableLiveData<BookSearchBean?>()

    //课程
    val courseListLiveData = MutableLiveData<BookSearchBean?>()

    //热门 -删除
    val delSearchHistoryLiveData = MutableLiveData<Any?>()

    //热门 -历史
    val searchPrePoseLiveData = MutableLiveData<HomeProductLibrarySearchHistoryBean?>()

    //品牌
    val supplierListLiveData = MutableLiveData<BookSearchBean?>()

    /**
     * Receives results of getQaListData, which uses category code "13".
     */
    val qaListLiveData = MutableLiveData<BookSearchBean?>()

    /**
     * Sends "1" to the history delete call; success posts true, and any non-"200" code shows the
     * server message instead of changing the LiveData.
     */
    fun deleteSearch() {
        doNetWork(needShowErrorView = false) {
            val baseResponse = service.deleteSearhHistoryDefaults("1")
            if (baseResponse.code == "200") {
                delSearchHistoryLiveData.value = true
            } else {
                showMessage(baseResponse.message)
            }
        }
    }

    /**
     * 专利
     */
    fun getBookListData(keyword: String?, pageNum: Int) {
        doNetWork(needShowErrorView = false) {
            // Category code "9" selects this search. Unlike the other category methods, a failure
            // here always shows the server message, even on page 1, and never switches to the
            // empty state.
            val baseResponse = service.searchWithAppDefaults(encode(keyword), pageNum, "9")
            // Set before the code check, so it is true after any response that returns, failed or
            // not.
            hasRequestData = true
            if (baseResponse.code == "200") {
                showSuccess()
                bookListLiveData.value = baseResponse.data
            } else {
                showMessage(baseResponse.message)
            }
        }
    }

    /**
     * 专家
     */
    fun getExpertListData(keyword: String?, pageNum: Int) {
        doNetWork(needShowErrorView = false) {
            val baseResponse = service.searchWithAppDefaults(encode(keyword), pageNum, "8")
            hasRequestData = true
            if (baseResponse.code == "200") {
                showSuccess()
                expertListLiveData.value = baseResponse.data
            } else {
                // A page-1 failure means nothing is loaded, so the empty state is shown. On later
                // pages the loaded list stays and only the message appears; for example, pageNum 3
                // failing calls showMessage.
                if (pageNum == 1) {
                    showEmptyData()
                } else {
                    showMessage(baseResponse.message)
                }
            }
        }
    }

    /**
     * 问答
     */
    fun getQaListData(keyword: String?, pageNum: Int) {
        doNetWork(needShowErrorView = false) {
            // Same flow as the expert search, differing only in code "13" and the target LiveData.
            val baseResponse = service.searchWithAppDefaults(encode(keyword), pageNum, "13")
            hasRequestData = true
            if (baseResponse.code == "200") {
                showSuccess()
                qaListLiveData.value = baseResponse.data
            } else {
                if (pageNum == 1) {
                    showEmptyData()
                } else {
                    showMessage(baseResponse.message)
                }
            }
        }
    }

    /**
     * 商品
     */
    fun getChanPinListData(keyword: String?, pageNum: Int) {
        doNetWork(needShowErrorView = false) {
            // Code "11"; failures split on page number as in the expert search.
            val baseResponse = service.searchWithAppDefaults(encode(keyword), pageNum, "11")
            hasRequestData = true
            if (baseResponse.code == "200") {
                showSuccess()
                chanpinListLiveData.value = baseResponse.data
            } else {
                if (pageNum==1) {
                    showEmptyData()
                } else {
                    showMessage(baseResponse.message)
                }
            }
        }
    }
    /**
     * 商城
     */
    fun getGoodsListData(keyword: String?, pageNum: Int) {
        doNetWork(needShowErrorView = false) {
            // Code "14"; posts to goodsListLiveData.
            val baseResponse = service.searchWithAppDefaults(encode(keyword), pageNum, "14")
            hasRequestData = true
            if (baseResponse.code == "200") {
                showSuccess()
                goodsListLiveData.value = baseResponse.data
            } else {
                if (pageNum==1) {
                    showEmptyData()
                } else {
                    showMessage(baseResponse.message)
                }
            }
        }
    }

    /**
     * 品牌
     */
    fun getSupplierListData(keyword: String?, pageNum: Int) {
        doNetWork(needShowErrorView = false) {
            // Code "12"; posts to supplierListLiveData.
            val baseResponse = service.searchWithAppDefaults(encode(keyword), pageNum, "12")
            hasRequestData = true
            if (baseResponse.code == "200") {
                showSuccess()
                supplierListLiveData.value = baseResponse.data
            } else {
                if (pageNum==1) {
                    showEmptyData()
                } else {
                    showMessage(baseResponse.message)
                }
            }
        }
    }

    /**
     * 课程
     */
    fun getCourseListData(keyword: String?, pageNum: Int) {
        doNetWork(needShowErrorView = false) {
            // Code "1"; posts to courseListLiveData.
            val baseResponse = service.searchWithAppDefaults(encode(keyword), pageNum, "1")
            hasRequestData = true
            if (baseResponse.code == "200") {
                showSuccess()
                courseListLiveData.value = baseResponse.data
            } else {
                if (pageNum == 1) {
                    showEmptyData()
                } else {
                    showMessage(baseResponse.message)
                }
            }
        }
    }

    /**
     * 全部搜索
     */
    fun getData(keyword: String?, pageNum: Int) {
        doNetWork(needShowErrorView = false) {
            // The combined search takes no category code, and any failure shows the message
            // whatever the page.
            val baseResponse = service.searchAllWithAppDefaults(encode(keyword), pageNum)
            hasRequestData = true
            if (baseResponse.code == "200") {
                showSuccess()
                // Each item's objType is copied into itemType before the value is posted, so
                // observers receive items that already carry it. If info is null, the loop is
                // skipped and the data is posted as received.
                val info = baseResponse.data.info
                info?.forEach {
                    it.itemType = it.objType
                }
                searchRecommendLiveData.value = baseResponse.data
            } else {
                showMessage(baseResponse.message)
            }
        }
    }

    fun getSearchPrePose() {
        // ProductLibraryService is fetched on each call rather than held in a lazy field like
        // service.
        val localService = RetrofitUtil.getInstance().getService(ProductLibraryService::class.java)
        // This call keeps doNetWork's default for needShowErrorView, while every search method
        // passes false.
        doNetWork {
            // Passes "1" and memToken to the history lookup.
            val baseResponse = localService.findSearhHistoryList("1", memToken)
            // The ?. check covers a null response. A null response or a non-"200" code leaves
            // searchPrePoseLiveData unchanged and shows no message.
            if (baseResponse?.code == "200") {
                searchPrePoseLiveData.value = baseResponse.data
            }
        }
    }

}
