/*
 * Loads and saves a physician's certification through the network service and publishes the
 * results to LiveData for a screen to observe. getData fetches the current certification and sets
 * the page state through BaseViewModel's show methods. saveInfo submits the two certificate image
 * strings and reports success through saveInfoLiveData. Both run in viewModelScope, so they are
 * cancelled when the ViewModel is cleared.
 */
package com.sylavex.mbeauty.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.DoctorCertificationData
import com.sylavex.mbeauty.network.HundredDoctorService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.findSylavexCertificatePhysiciansInfoDefaults
import com.sylavex.mbeauty.network.saveSylavexCertificatePhysiciansWithAppDefaults

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DoctorCertificationViewModel : BaseViewModel() {
    val service = RetrofitUtil.getInstance().getService(HundredDoctorService::class.java)
    val saveInfoLiveData = MutableLiveData<Boolean>()
    /**
     * Set only when the response code is 200; any other outcome leaves its previous value in
     * place.
     */
    val certificationLiveData = MutableLiveData<DoctorCertificationData>()

    fun getData() {
        // request failures show the network error view
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
        }) {
            val entity = service.findSylavexCertificatePhysiciansInfoDefaults()
            // Code 200 posts the data. Code 10005 also shows the success state but posts nothing,
            // so observers receive no certification. Any other code shows the network error view.
            if (entity.code == "200") {
                showSuccess()
                certificationLiveData.value = entity.data
            } else if (entity.code == "10005"){
                showSuccess()
            }else {
                showNetWorkError()
            }
        }
    }

    /**
     * app端添加主治医师认证信息
     * @param pmId 医师用户Id
     * @param phyCertificationImg 医师资格证
     * @param practiceCertificateImg 执业证
     */
    fun saveInfo(pmId: Int, phyCertificationImg: String, practiceCertificateImg: String) {
        // request failures are only logged
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
        }) {
            val entity = service.saveSylavexCertificatePhysiciansWithAppDefaults(
                pmId,
                phyCertificationImg,
                practiceCertificateImg
            )
            // Code 10005 is accepted like 200, so saveInfoLiveData only ever receives true. A
            // failure shows the server's message instead of posting false.
            if (entity.code == "200"|| entity.code == "10005") {
                saveInfoLiveData.value = true
            } else {
                showMessage(entity.message)
            }
        }
    }
}
