/*
 * Saves one education record for a member through the network service and reports the result as an
 * Int on a LiveData. add launches a coroutine in viewModelScope. A server reply posts a value: the
 * returned data on success, or 0 after showing the server's message. A thrown exception goes to
 * the handler instead.
 */
package com.sylavex.mbeauty.job.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.network.saveSylavexRecruitMemberLearningExperience
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AddEducationExperienceViewModel : BaseJobViewModel() {

    /**
     * Holds 0 after any failure; on success it holds the returned data, or 1 when that data is
     * null.
     */
    val submitLiveData = MutableLiveData<Int>()

    fun add(
        memberInfoId: Int,
        schoolName: String,
        startTimeStr: String,
        endTimeStr: String,
        education: String,
        id: Int?
    ) {
        // A failed request is logged and reported as a failed submit (0)
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                LogUtil.e(
                    "BaseViewModel-request error->",
                    Thread.currentThread().name + "----" + exception.message
                )
                submitLiveData.value = 0
            }
        }
        viewModelScope.launch(handler) {
            val baseEntity =
                service.saveSylavexRecruitMemberLearningExperience(
                    memberInfoId,
                    schoolName,
                    startTimeStr,
                    endTimeStr,
                    education,
                    null,
                    id
                )

            // Only the exact string "200" counts as success; any other code, such as "500", takes
            // the else branch.
            if (baseEntity.code == "200") {
                submitLiveData.value = baseEntity.data ?: 1
            } else {
                showMessage(baseEntity.message)
                submitLiveData.value = 0
            }
        }
    }
}
