/*
 * Runs a book search on the view model's scope and publishes the result. A "200" response marks
 * the page as successful and posts its data to liveData. Any other code shows the error view on
 * the first page, or the response message on later pages. Thrown exceptions go to
 * NetworkExceptionHandler, which also shows the error view.
 */
package com.sylavex.mbeauty.product_library.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.BookSearchBean
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.searchWithAppDefaults
import kotlinx.coroutines.launch

class SearchProductViewModel : BaseViewModel() {
    private val service: BookService = RetrofitUtil.getInstance().getService(BookService::class.java)
    val liveData: MutableLiveData<BookSearchBean> = MutableLiveData()

    fun getSearchData(keyword: String, start: Int, type: String) {
        viewModelScope.launch(NetworkExceptionHandler(true,this@SearchProductViewModel)){
            val encodeKeyWord: String = encode(keyword)
            service.searchWithAppDefaults(encodeKeyWord, start, type).apply {
                if (this.code == "200") {
                    showSuccess()
                    // Replaces a null or empty info list with an empty one, so observers never
                    // receive a null list.
                    if (this.data.info.isNullOrEmpty()) {
                        this.data.info = ArrayList(1)
                    }
                    liveData.setValue(this.data)
                }else{
                    if (start == 1) {
                        showNetWorkError()
                    } else {
                        showMessage(this.message)
                    }

                }
            }

        }
    }
}
