/*
 * Loads a feedback reply by id and submits new feedback, publishing each result through LiveData
 * for the screen to observe. Both calls run in viewModelScope with an exception handler, and only
 * a response code equal to the string "200" counts as success; other codes surface the server
 * message.
 */
package com.sylavex.mbeauty.user_center.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.FeedBackBean
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.saveFeedbackDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findSylavexXyMessageByIdDefaults
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.RetrofitUtil

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel() {
    private val service = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)
    /**
     * Receives a fixed success text after a save succeeds.
     */
    val liveData = MutableLiveData<String>()
    val replayLiveData = MutableLiveData<FeedBackBean>()

    fun findSylavexXyMessageById(id: Int) {
        // Passing true makes thrown request failures also show the network error view, matching
        // the non-200 branch.
        viewModelScope.launch(requestErrorHandler(true)) {
            val result = service.findSylavexXyMessageByIdDefaults(id)
            // A null code falls into the error branch.
            if ("200" == result.code) {
                replayLiveData.value = result.data
            } else {
                showNetWorkError()
                showMessage(result.message)
            }
        }

    }

    fun saveFeedback(fbContent: String, fbImgs: String) {
        // Passing false means exceptions here are only logged, with no error view.
        viewModelScope.launch(requestErrorHandler(false)) {
            // Only the text is encoded; the image string is sent unchanged.
            val content = encode(fbContent)
            val result = service.saveFeedbackDefaults(content, fbImgs)
            if ("200" == result.code) {
                liveData.value = "提交成功"
            } else {
                showMessage(result.message)
            }
        }

    }

    // Logs a failed request and optionally shows the network error view.
    private fun requestErrorHandler(needShowErrorView: Boolean) =
        CoroutineExceptionHandler { _, exception ->
            if (needShowErrorView) {
                showNetWorkError()
            }
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
        }
}
