/*
 * Fetches one recruit position's details and sends a greeting to another identity, publishing each
 * outcome on its own LiveData field. Loading details runs through doNetWork(true) and also
 * switches the page between success and network-error states. Greeting runs through
 * doNetWork(false) and reports failure only as a message.
 */
package com.sylavex.mbeauty.job.viewModel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.entity.job.PostDetailBean
import com.sylavex.mbeauty.network.saveSalutationService
import com.sylavex.mbeauty.network.findRecruitPositionDetails

class JobDetailViewModel : BaseJobViewModel(){

    fun getDetailData(positionId:Int) {

        doNetWork(true) {

            val request = service.findRecruitPositionDetails(positionId)
            if (request.code == "200"){
                // The success state is set before the bean is posted, so the page switches state
                // before detailLiveData observers receive the data.
                showSuccess()
                detailLiveData.value = request.data
            }else{
                showNetWorkError()
                showMessage(request.message)
            }


        }

    }

    fun sayHello(positionId:Int,toIdentityId:Int){
        doNetWork(false) {

            val result = service.saveSalutationService("",toIdentityId,1)

            if (result.code == "200"){

                sayHelloLiveData.value = true

            }else{
                showMessage(result.message)
            }

        }
    }

    val detailLiveData = MutableLiveData<PostDetailBean>()

    val sayHelloLiveData = MutableLiveData<Any>()

}
