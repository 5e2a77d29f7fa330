/*
 * Loads job-related data through JobService and publishes each result to its own LiveData for
 * screens built on this view model. Every request runs inside doNetWork with the error view turned
 * off, and LiveData is only updated when the response code is "200". bindIdentity also writes the
 * new identity into the stored user info before it publishes.
 */
package com.sylavex.mbeauty.job.viewModel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.job.EvaluationCountBean
import com.sylavex.mbeauty.entity.job.IdentityBean
import com.sylavex.mbeauty.entity.job.JobPositionDutiesBean
import com.sylavex.mbeauty.network.JobService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.bindIdentityService
import com.sylavex.mbeauty.network.findPositionDutiesService
import com.sylavex.mbeauty.network.findSalutationCountService
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

open class BaseJobViewModel : BaseViewModel(){

    val service: JobService = RetrofitUtil.getInstance().getService(JobService::class.java)

    /**
     * 身份数据
     */
    val bindIdentityLiveData = MutableLiveData<IdentityBean>()

    /**
     * 关联职位名称所有必须和职位责任数据
     */
    val positionDutiesLiveData = MutableLiveData<JobPositionDutiesBean>()

    /**
     * 统计数据
     */
    val salutationCountLiveData = MutableLiveData<EvaluationCountBean>()

    fun bindIdentity(memType: Int = 0) {
        doNetWork(needShowErrorView = false) {
            val post = service.bindIdentityService(memType)
            if (post.code == "200") {
                val data = UserDataSource.getUserInfo(AppUtils.applicationContext())
                // When no user info is stored, the local update is skipped, but the LiveData is
                // still set.
                data?.apply {
                    // A memType of 0 is stored as identity 1, and any other value is stored as 2.
                    this.identity = if (memType == 0) {
                        1
                    } else {
                        2
                    }
                    this.identityId = post.data
                    UserDataSource.setUserInfo(AppUtils.applicationContext(), this)
                }
                bindIdentityLiveData.value = IdentityBean(memType,post.data)
            }

        }
    }

    fun findPositionDuties(companyId: Int = 2){
        // Once data is loaded, setting the same value again notifies observers without a new
        // request, so a different companyId is ignored.
        if (positionDutiesLiveData.value != null){
            positionDutiesLiveData.value = positionDutiesLiveData.value
            return
        }

        doNetWork(needShowErrorView = false) {
            val post = service.findPositionDutiesService(companyId)
            if (post.code == "200") {
                positionDutiesLiveData.value = post.data
            }else{
                showMessage(post.message)
            }

        }
    }

    fun findSalutationCount(){
        doNetWork(needShowErrorView = false) {
            val post = service.findSalutationCountService()
            if (post.code == "200") {
                salutationCountLiveData.value = post.data
            }

        }
    }

}
