/*
 * Saves the user's job search preferences (position, province, city, area, salary) through
 * saveMemberInfoService and reports the outcome in submitLiveData. On success it posts the
 * returned Int, and on any failure it posts -1. A returned id is also written into the locally
 * stored user's memberInfoId, so later reads of UserDataSource see it.
 */
package com.sylavex.mbeauty.job.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.network.saveMemberInfoService
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class JobSearchPreferencesViewModel : BaseJobViewModel() {

    val submitLiveData = MutableLiveData<Int>()

    fun add(expectedPosition: String, province: String, city: String, area: String, expectedSalary: String) {

        // This handler does not change the page state; observers of submitLiveData learn of thrown
        // failures only through the -1.
        viewModelScope.launch(object : AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                LogUtil.e(
                    "BaseViewModel-request error->",
                    Thread.currentThread().name + "----" + exception.message
                )
                submitLiveData.value = -1
            }
        }) {

            val generic = service.saveMemberInfoService(expectedPosition, province, city, area, expectedSalary)
            if (generic.code == "200") {
                // The stored user is read, changed and written back; if none is stored, that step
                // is skipped but the result is still posted.
                val user = UserDataSource.getUserInfo(AppUtils.applicationContext())
                if (user != null){
                    // A null data here throws inside the coroutine, so the handler above posts -1.
                    user.memberInfoId = generic.data!!
                    UserDataSource.setUserInfo(AppUtils.applicationContext(), user)
                }

                submitLiveData.value = generic.data
            } else {
                // A rejected request shows the server's message and posts -1, the same value as a
                // thrown failure.
                showMessage(generic.message)
                submitLiveData.value = -1
            }


        }
    }
}
