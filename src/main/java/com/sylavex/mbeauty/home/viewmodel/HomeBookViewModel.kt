/*
 * Loads the data for a book home screen through a Retrofit HomeService and publishes the results
 * into four MutableLiveData fields for observers to read. getData combines three responses (home
 * data, one page of comments and seckill items) into a single HomeBookDataBean and reports success
 * or error through BaseViewModel helpers. The other three methods each fetch one value and update
 * their own LiveData only when the response code is "200". Every request runs in viewModelScope
 * with a handler that logs exceptions, but only getData also shows a network error.
 */
package com.sylavex.mbeauty.home.viewmodel

import app.service.defaults.bookHomeData
import app.service.defaults.findAllBookComments
import app.service.defaults.findBookCount
import app.service.defaults.findBookIndexSeckillItem
import app.service.defaults.findRandomBooks
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.BookCommentBean
import com.sylavex.mbeauty.entity.BookRandomBean
import com.sylavex.mbeauty.entity.HomeBookDataBean
import com.sylavex.mbeauty.home.network.HomeService
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeBookViewModel : BaseViewModel() {
    /**
     * The service is created on the first request, not when the ViewModel is constructed.
     */
    private val service: HomeService by lazy {
        RetrofitUtil.instance.retrofit.create(HomeService::class.java)
    }

    val homeBookLiveData = MutableLiveData<HomeBookDataBean>()
    val homeBookCommentLiveData = MutableLiveData<ArrayList<BookCommentBean>>()
    val homeBookRandomLiveData = MutableLiveData<ArrayList<BookRandomBean>>()
    val allBookNum = MutableLiveData<Int>()

    /**
     * 小说主页
     */
    fun getData(start: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            run {
                showNetWorkError()
                LogUtil.e(
                    "BaseViewModel-request error->",
                    "${Thread.currentThread().name}----${throwable.message}"
                )
            }
        }) {
            // This flag is set before any request runs, so it stays true even if the requests then
            // fail.
            hasRequestData = true

            // Each async is awaited right away, so the three calls run one after another. An
            // exception in any of them skips the remaining calls and goes to the handler.
            val responseData = async { service.bookHomeData() }.await()
            val allCommentData = async { service.findAllBookComments(start) }.await()
            val seckillData = async { service.findBookIndexSeckillItem() }.await()
            // Comments and seckill items are merged only when the home call succeeds. A failed
            // comment or seckill call leaves that field as the home response delivered it.
            if (responseData.code == "200") {
                showSuccess()
                if (allCommentData.code == "200") {
                    responseData.data.commentsList = allCommentData.data
                }
                // Observers never get a null comment list: null or empty becomes a new empty
                // ArrayList.
                if (responseData.data.commentsList.isNullOrEmpty()) {
                    responseData.data.commentsList = ArrayList()
                }
                if (seckillData.code == "200") {
                    responseData.data.seckillList = seckillData.data
                }
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                homeBookLiveData.value = responseData.data
            } else {
                // A start of 1 switches to the network-error state, while any other start only
                // shows the server message.
                if (start == 1) {
                    showNetWorkError()
                } else {
                    showMessage(responseData.message)
                }

            }
        }

    }

    /**
     * 评论
     */
    fun getBookComments(start: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            run {
                LogUtil.e(
                    "BaseViewModel-request error->",
                    "${Thread.currentThread().name}----${throwable.message}"
                )
            }
        }) {
            // Non-"200" responses are ignored, so the LiveData keeps its previous value.
            val responseData = service.findAllBookComments(start)
            if (responseData.code == "200") {
                homeBookCommentLiveData.value = responseData.data
            }
        }
    }
    fun getRandomBooks(){
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            run {
                LogUtil.e(
                    "BaseViewModel-request error->",
                    "${Thread.currentThread().name}----${throwable.message}"
                )
            }
        }) {
            val responseData = service.findRandomBooks()
            if (responseData.code == "200") {
                // Only the books list from the response is published.
                homeBookRandomLiveData.value = responseData.data.books
            }
        }

    }


    /**
     * 获取全部书籍数
     */
    fun getAllBookCount() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            run {
                LogUtil.e(
                    "BaseViewModel-request error->",
                    "${Thread.currentThread().name}----${throwable.message}"
                )
            }
        }) {
            val responseData = service.findBookCount()
            if (responseData.code == "200") {
                allBookNum.value = responseData.data
            }
        }
    }

}
