/*
 * Sends a member's self-evaluation text or professional-skills text to the backend on
 * viewModelScope and publishes the outcome on submitLiveData. Both methods post to the same
 * LiveData, so an observer cannot tell which call produced a value. On success it posts body.data;
 * a non-"200" code shows the server message and posts -1.
 */
package com.sylavex.mbeauty.job.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.network.saveMemberInfoService
import com.sylavex.mbeauty.network.saveMemberInfoSelfEvaluationService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class EditJobDetailInputJobInfoViewModel : BaseJobViewModel() {
    /**
     * Holds body.data after a successful save, and -1 after any failed one.
     */
    val submitLiveData = MutableLiveData<Int>()

    fun saveSelfEvaluation(selfEvaluation: String) {
        // A failed request is logged and reported as -1
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
            submitLiveData.value = -1
        }) {
            val body = service.saveMemberInfoSelfEvaluationService(
                selfEvaluation
            )
            // Only the exact string "200" counts as success; any other code goes to the error
            // branch.
            if (body.code == "200") {
                submitLiveData.value = body.data
            } else {
                showMessage(body.message)
                submitLiveData.value = -1
            }
        }
    }

    fun saveVocationalSkills(professionalSkills: String) {
        // A failed request is logged and reported as -1
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
            submitLiveData.value = -1
        }) {
            val body = service.saveMemberInfoService(
                professionalSkills
            )
            if (body.code == "200") {
                submitLiveData.value = body.data
            } else {
                showMessage(body.message)
                submitLiveData.value = -1
            }
        }
    }

}
