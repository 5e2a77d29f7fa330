/*
 * Fetches the activity info into liveData and submits the user's chosen courses. After a join
 * succeeds, it posts ActivityJoinedEvent on EventBus and then sets true on newUserGiftLiveData or
 * okLiveData, depending on actId, for observers to react.
 */
package com.sylavex.mbeauty.welfare

import androidx.lifecycle.MutableLiveData

import com.sylavex.mbeauty.event.ActivityJoinedEvent

import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.FreeGetCourseActivityInfoBean
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findActivityInfoDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.joinActivityDefaults
import com.sylavex.mbeauty.network.RetrofitUtil

import org.greenrobot.eventbus.EventBus

class VerificationWelfareModel : BaseViewModel() {
    private val service = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)
    val liveData = MutableLiveData<FreeGetCourseActivityInfoBean>()
    val okLiveData = MutableLiveData<Boolean>()
    val newUserGiftLiveData = MutableLiveData<Boolean>()

    fun getData() {
        doNetWork({
            service.findActivityInfoDefaults()
        }, {
            liveData.value = it.data
        })
    }

    /**
     * activityCourseIds is passed to the service unchanged, and actId defaults to "1".
     */
    fun joinActivity(activityCourseIds: String, actId: String = "1") {
        doNetWork({
            service.joinActivityDefaults(activityCourseIds, actId)
        }, {
            EventBus.getDefault().post(ActivityJoinedEvent())
            // The event is posted in both branches. An actId of "48" reports to
            // newUserGiftLiveData, and any other value reports to okLiveData, because the unbraced
            // else covers only that one assignment.
            if (actId == "48") {
                newUserGiftLiveData.value = true
            }else
            okLiveData.value = true
        }, needShowErrorView = false)
    }
}
