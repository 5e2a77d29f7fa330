/*
 * Loads the member's profile into personInfoLiveData and submits profile edits. updateMemberInfo
 * sends the edited fields with the member token. On code "200" it calls userInfoIndex, so
 * observers see saved values only after that reload succeeds. Both requests run on viewModelScope
 * and report failures through showNetWorkError.
 */
package com.sylavex.mbeauty.user_center.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.PersonInfoBean
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.userInfoIndexDefaults
import com.sylavex.mbeauty.ext.getMemToken
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PersonInfoViewModel : BaseViewModel() {
    internal val service = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)

    val personInfoLiveData = MutableLiveData<PersonInfoBean>()


    fun updateMemberInfo(
        memo: String?,
        headImg: String?,
        nickName: String?,
        brithdayTime: String?,
        education: String?,
        pdIds: String?
    ) {
        // Any exception from the request lands here. The handler shows the network error and logs
        // the thread name and message.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${throwable.message}")
        }) {
            // memo, nickName and education pass through encode, while headImg, brithdayTime and
            // pdIds are sent as given.
            val result = service.updateMemberInfo(encode(memo), headImg, encode(nickName),
                brithdayTime, encode(education), pdIds, getMemToken())
            if (result.code == "200") {
                // This starts a separate coroutine, and the current launch does not wait for it.
                userInfoIndex()
            } else {
                // A non-"200" code shows the server's message and leaves personInfoLiveData
                // unchanged.
                showMessage(result.message)
            }
        }
    }

    /**
     * 用户首页
     */
    fun userInfoIndex() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${throwable.message}")
        }) {
            val result = service.userInfoIndexDefaults()
            if (result.code == "200") {
                showSuccess()
                // The value is assigned directly, so this must run on the main thread, which is
                // viewModelScope's default dispatcher.
                personInfoLiveData.value = result.data
                hasRequestData = true

            } else {
                // Once a load has succeeded, later failing codes stay silent so the profile
                // already shown remains.
                if (!hasRequestData) showNetWorkError()
            }
        }
    }


}
