/*
 * Loads a user's profile screen by requesting the user's trends info and then a page of their
 * posts, one after the other, inside viewModelScope. Posts are tagged as item type 1 and combined
 * with the profile data into one PersonInfoDataBeanFormat on detailLiveData. Page state is set
 * through BaseViewModel's show calls.
 */
package com.sylavex.mbeauty.user_center.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.community.PersonInfoDataBeanFormat
import com.sylavex.mbeauty.network.CommunityService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.findPersonalTrendsInfo
import com.sylavex.mbeauty.network.getTrendsList

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserProfileViewModel : BaseViewModel() {
    val service: CommunityService = RetrofitUtil.getInstance().getService(CommunityService::class.java)

    val detailLiveData = MutableLiveData<PersonInfoDataBeanFormat>()

    fun getData(start: Int, othersMemcard: String){
        // Any request failure shows the error view and is logged
        val handlerException = CoroutineExceptionHandler { _, exception ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
        }

        viewModelScope.launch(handlerException) {
            // withContext with the current context adds no thread switch, so the posts request
            // starts only after this one returns.
            val trends = withContext(coroutineContext){
                service.findPersonalTrendsInfo(othersMemcard)
            }

            val postList = withContext(coroutineContext){
                // Asks for 3 posts beginning at start.
                service.getTrendsList(start, "0", 3, othersMemcard, "")
            }


            // Posts are used only when the profile call succeeds; a failed posts call still shows
            // the profile with an empty list.
            if(trends.code == "200") {
                showSuccess()

                val result = arrayListOf<MultiItemEntity>()

                if(postList.code == "200") {
                    postList.data.forEach {
                        it.itemType = 1
                        result.add(it)
                    }
                }

                detailLiveData.value = PersonInfoDataBeanFormat(trends.data, result)
            } else {
                // With start 1 the whole page shows the error view; with any other start only the
                // server message is shown.
                if (start == 1) {
                    showNetWorkError()
                } else {
                    showMessage(trends.message)
                }
            }
        }
    }
}
