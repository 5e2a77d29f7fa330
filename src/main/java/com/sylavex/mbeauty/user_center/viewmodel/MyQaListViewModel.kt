/*
 * Loads two paged question lists from the doctor service: questions others asked the user, and
 * questions the user asked. It strips paragraph tags from their HTML content and publishes each
 * list to its own LiveData. The two methods do not depend on each other, and each launches its own
 * coroutine in viewModelScope. Their exception handlers turn any thrown error into the
 * network-error state and log the thread name and message. hasRequestData is set only after a
 * response arrives.
 */
package com.sylavex.mbeauty.user_center.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.FaqDetailDTO
import com.sylavex.mbeauty.entity.QuestionFaq
import com.sylavex.mbeauty.network.HundredDoctorService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.findAskedMeListDefaults
import com.sylavex.mbeauty.network.findMyAskedListDefaults
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MyQaListViewModel : BaseViewModel() {

    private val service = RetrofitUtil.getInstance().getService(HundredDoctorService::class.java)

    /**
     * Holds the user's own questions, filled by getMyAsk.
     */
    val myQuestionLDiveData = MutableLiveData<ArrayList<FaqDetailDTO>>()
    /**
     * Holds questions others asked the user, filled by getAskMe.
     */
    val askMeLiveData = MutableLiveData<ArrayList<QuestionFaq>>()

    /**
     * 请求别人问的问题
     * start 页数
     */
    fun getAskMe(start: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            showNetWorkError()
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${throwable.message}"
            )
        }) {
            val result = service.findAskedMeListDefaults(start)
            // Reached only when the call returns, so a thrown exception leaves the flag unchanged.
            hasRequestData = true
            if (result.code == "200") {
                showSuccess()
                // Null or empty data becomes a new empty list, so observers never get null and the
                // loop below has a list to walk.
                if (result.data.isNullOrEmpty()) {
                    result.data = arrayListOf()
                }
                // 去掉段落标签
                result.data.forEach {
                    // Only the exact tags are removed and nothing replaces them, so
                    // "<p>Hi</p><p>there</p>" becomes "Hithere"; a tag with attributes such as "<p
                    // class=...>" is left in place.
                    if (!it.contentHtml.isNullOrEmpty()) {
                        it.contentHtml =
                            it.contentHtml!!.replace("<p>", "")
                        it.contentHtml =
                            it.contentHtml!!.replace("</p>", "")
                    }
                }
                askMeLiveData.value = result.data
            } else {
                // Any non-200 code shows the network-error state whatever the page.
                showNetWorkError()
            }
        }
    }

    /**
     * 请求我问过的问题
     * start 页数
     */
    fun getMyAsk(start: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            showNetWorkError()
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${throwable.message}"
            )
        }) {
            val result = service.findMyAskedListDefaults(start)
            hasRequestData = true
            if (result.code == "200") {
                showSuccess()

                result.data.forEach {
                    // Entries with a null questionFaq are skipped, because the safe call yields
                    // null and isNullOrEmpty treats null as empty.
                    if (!it.questionFaq?.contentHtml.isNullOrEmpty()) {
                        it.questionFaq?.contentHtml =
                            it.questionFaq?.contentHtml!!.replace("<p>", "")
                        it.questionFaq?.contentHtml =
                            it.questionFaq?.contentHtml!!.replace("</p>", "")
                    }
                }
                myQuestionLDiveData.value = result.data
            } else {
                showNetWorkError()
            }
        }
    }
}
