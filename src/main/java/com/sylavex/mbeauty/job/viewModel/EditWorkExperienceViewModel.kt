/*
 * Sends one edited work-experience entry for a member to the server through the inherited service
 * inside doNetWork. A "200" code publishes true on submitLiveData so observers can react to the
 * successful save, and any other code shows the server's message instead.
 */
package com.sylavex.mbeauty.job.viewModel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.network.saveSylavexRecruitMemberWorkExperienceService

class EditWorkExperienceViewModel : BaseJobViewModel() {

    fun saveSylavexRecruitMemberWorkExperience(
        memberInfoId: Int,
        companyName: String,
        positionName: String,
        startTime: String,
        endTime: String,
        workDetails: String,
        status: String
    ) {
        doNetWork(false){
            val result = service.saveSylavexRecruitMemberWorkExperienceService(
                memberInfoId,
                companyName,
                positionName,
                startTime,
                endTime,
                workDetails,
                status
            )
            if (result.code == "200"){
                // Assigning value uses LiveData.setValue, which must run on the main thread, so
                // this block has to execute there.
                submitLiveData.value = true
            }else{
                showMessage(result.message)
            }
        }
    }


    val submitLiveData = MutableLiveData<Any>()
}
