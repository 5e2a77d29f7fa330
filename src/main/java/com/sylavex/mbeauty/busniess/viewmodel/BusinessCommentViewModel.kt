/*
 * Fetches a page of a book's comments by book id and start position, and posts the list to
 * liveData when the code is "200". A failure shows the network error view only for the first page.
 */
package com.sylavex.mbeauty.busniess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.BookCommentBean
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.getAllCommentsByBookIdWithAppDefaults
import java.util.ArrayList

/**
 * Description:获取漫画的评论列表
 */
class BusinessCommentViewModel : BaseViewModel() {

    val liveData = MutableLiveData<ArrayList<BookCommentBean>>()
    /**
     * Built once, on the first getComment call, and reused after that.
     */
    private val service: BookService by lazy {
        RetrofitUtil.getInstance().getService(BookService::class.java)
    }

    fun getComment(bookId: String, start: Int) {
        doNetWork(needShowErrorView = false) {
            val entity =
                service.getAllCommentsByBookIdWithAppDefaults(bookId, start)
            if (entity.code == "200") {
                showSuccess()
                liveData.value = entity.data
            } else {
                // With start 1 a failure shows the error view, but with start 2 it is silent and
                // liveData keeps its earlier list.
                if (start <= 1) {
                    showNetWorkError()
                }
            }
        }
    }
}
