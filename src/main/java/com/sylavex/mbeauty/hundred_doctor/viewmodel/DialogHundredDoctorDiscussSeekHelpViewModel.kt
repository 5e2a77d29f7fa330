/*
 * Loads a paged list of question entries and marks a message as answered through
 * HundredDoctorService, publishing the results to LiveData for observers. Each method launches a
 * coroutine in viewModelScope and calls the service. It writes LiveData only when the response
 * code is the string "200", so other codes and thrown errors leave the LiveData unchanged. Thrown
 * errors go to a handler built fresh for each call.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import com.sylavex.mbeauty.network.getAlertCommentListWithAppDefaults
import com.sylavex.mbeauty.network.toAnswerFlagWithAppDefaults
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.QuestionFaq
import com.sylavex.mbeauty.network.HundredDoctorService
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogHundredDoctorDiscussSeekHelpViewModel : BaseViewModel() {
    /**
     * Fetched once per ViewModel and shared by both requests.
     */
    private val service = RetrofitUtil.getInstance().getService(HundredDoctorService::class.java)
    val listLiveData = MutableLiveData<ArrayList<QuestionFaq>>()
    val toAnswerFlagLiveData  = MutableLiveData<Int>()

    /**
     * Each successful call replaces the list rather than appending to it, so loading page 2
     * overwrites page 1 in listLiveData.
     */
    fun getAlertCommentListWithApp(
        page: Int = 1, type: Int
    ){
        val needShowErrorView = false
        // Logs request failures; shows the error view only when asked to
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (needShowErrorView) {
                    showNetWorkError()
                }
                LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
            }
        }
        viewModelScope.launch(handler) {
            // Reusing the coroutine's own context adds no dispatcher switch, so the code after the
            // call stays on viewModelScope's main dispatcher, where setting value directly is
            // allowed.
            val result = withContext(coroutineContext) {
                service.getAlertCommentListWithAppDefaults(page, type)
            }
            if (result.code == "200") {
                listLiveData.value  =result.data
            }
        }
    }

    /**
     * Only msgId is sent to the server, and position is passed back to observers so they can
     * update that row; for example, marking msgId 42 shown at row 3 emits 3.
     */
    fun toAnswerFlagWithApp(
        msgId: Int, position: Int
    ){
        val needShowErrorView = false
        // Logs request failures; shows the error view only when asked to
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (needShowErrorView) {
                    showNetWorkError()
                }
                LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
            }
        }
        viewModelScope.launch(handler) {
            val result = withContext(coroutineContext) {
                service.toAnswerFlagWithAppDefaults(msgId)
            }
            // Any code other than the string "200" skips the update and logs nothing.
            if (result.code == "200") {
                toAnswerFlagLiveData.value  =position
            }
        }
    }
}
