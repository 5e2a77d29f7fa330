package com.sylavex.mbeauty.book

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.BookSearchBean
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.searchWithAppDefaults
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SearchBookViewModel:BaseViewModel() {
    val service = RetrofitUtil.getInstance().getService(BookService::class.java)
    val liveData = MutableLiveData<BookSearchBean>()
    fun getData(keyword:String?,pageNum:Int) {
        // Any exception here, whether network or parsing, is logged and ends the load-more. No
        // page state is set, so the screen gets neither a success nor an error page.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${throwable.message}"
            )
            refreshLayoutLoadMoreStatusLiveData.value = refreshLayoutLoadMoreStatusNormal
        }) {
            // The keyword goes through encode() before sending, and pageNum is passed unchanged.
            service.searchWithAppDefaults(encode(keyword), pageNum).also {
                // The code is compared as the string "200". On any other code the server message
                // is shown, the load-more ends and liveData keeps its previous value.
                if (it.code == "200") {
                    showSuccess()
                    liveData.value = it.data
                } else {
                    showMessage(it.message)
                    refreshLayoutLoadMoreStatusLiveData.value = refreshLayoutLoadMoreStatusNormal
                }
            }
        }
    }
}
