/*
 * Backs a resume detail screen: it loads one member's profile, a list of positions with company,
 * sends a greeting and reads the user's own gold coin balance. Each request runs in viewModelScope
 * and publishes its result through LiveData. A code other than "200" goes to showMessage. Thrown
 * errors are logged by the CoroutineExceptionHandler.
 */
package com.sylavex.mbeauty.job.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.entity.PersonCenterCountInfo
import com.sylavex.mbeauty.entity.job.BiographicalNotesBean
import com.sylavex.mbeauty.entity.job.PostBean
import com.sylavex.mbeauty.network.CommonRequestUtils
import com.sylavex.mbeauty.network.findMemberInfoService
import com.sylavex.mbeauty.network.findPositionWithCompanyService
import com.sylavex.mbeauty.ext.memToken

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class BiographicalNotesDetailViewModel : BaseJobViewModel() {
    val liveData = MutableLiveData<BiographicalNotesBean>()
    val sayHelloLiveData = MutableLiveData<Any>()
    val companyTheJobListLiveData = MutableLiveData<ArrayList<PostBean>>()

    var myGoldCoin = 0 //我的金币数量

    //已有数据时直接重新分发，否则请求
    fun getCompanyTheJob() {
        if (null != companyTheJobListLiveData.value) {
            // Reassigning the cached list makes observers receive it again without another network
            // call.
            companyTheJobListLiveData.value = companyTheJobListLiveData.value
        } else {
            viewModelScope.launch(CoroutineExceptionHandler { _, e ->
                LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${e.message}")
            }) {
                val result = service.findPositionWithCompanyService(0, 1)
                if (result.code == "200") {
                    companyTheJobListLiveData.value = result.data
                } else {
                    showMessage(result.message)
                }
            }
        }
    }

    fun getData(id: Int) {
        // Only this request also switches to the network-error state when the coroutine throws.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${e.message}")
        }) {
            val result = service.findMemberInfoService(id)
            if (result.code == "200") {
                // The success state is set before the profile is published, so observers see it
                // first.
                showSuccess()
                liveData.value = result.data
            } else {
                // A failed response code both shows the error state and surfaces the server
                // message.
                showNetWorkError()
                showMessage(result.message)
            }
        }
    }

    fun sayHello(positionIds: String?, toIdentityId: Int?) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${e.message}")
        }) {
            val result = service.saveSalutationService(positionIds, toIdentityId, 2, memToken)
            if (result.code == "200") {
                // Observers only ever receive true here; a failed greeting emits nothing and only
                // shows the message.
                sayHelloLiveData.value = true
            } else {
                showMessage(result.message)
            }
        }
    }

    //查询账户信息，获取自己的金币数量
    fun getMyGoldCoin() {
        CommonRequestUtils.queryUserAccountInfo({ obj: PersonCenterCountInfo? ->
            myGoldCoin = obj?.bylbGoldCount ?: 0
        }, { _: String? ->

        })
    }
}
