/*
 * Loads one page of either the users who follow the current user or the users they follow, and
 * posts the list into one shared LiveData. Both methods run inside doNetWork and treat only the
 * code string "200" as success. On success they swap a null list for an empty one, so observers
 * always get a list. On failure, the first page shows a network error state and later pages show
 * only the server message.
 */
package com.sylavex.mbeauty.user_center.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.FollowMeBean
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.getMyFocusListWithAppDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.getFocusMyListWithAppDefaults
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.RetrofitUtil

class MeFollowOrFollowMeViewModel : BaseViewModel() {

    private val service = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)
    /**
     * Both followMe and myFollow write here, so the value is whichever request finished last.
     */
    val followMeLiveData = MutableLiveData<ArrayList<FollowMeBean>>()

    //关注我得
    fun followMe(start: Int ) {
        doNetWork {
            val fansListWithAppDefaults = service.getFocusMyListWithAppDefaults(start)
            if (fansListWithAppDefaults.code == "200") {
                showSuccess()
                if (fansListWithAppDefaults.data == null) {
                    fansListWithAppDefaults.data = arrayListOf()
                }
                followMeLiveData.value = fansListWithAppDefaults.data
            } else {
                // A start of 1 is treated as the first page.
                if (start == 1){
                    showNetWorkError()
                }else{
                    showMessage(fansListWithAppDefaults.message)
                }

            }
        }
    }
    //我关注的
    fun myFollow(start: Int) {
        doNetWork {
            val myFocusListWithAppDefaults = service.getMyFocusListWithAppDefaults(start)
            if (myFocusListWithAppDefaults.code == "200") {
                showSuccess()
                if (myFocusListWithAppDefaults.data == null) {
                    myFocusListWithAppDefaults.data = arrayListOf()
                }else{
                    // Each entry in the my-follow list gets focus = 1, while the followers list
                    // keeps the server's value.
                    myFocusListWithAppDefaults.data?.forEach {
                        it.focus = 1
                    }
                }
                followMeLiveData.value = myFocusListWithAppDefaults.data
            } else {
                if (start == 1){
                    showNetWorkError()
                }else{
                    showMessage(myFocusListWithAppDefaults.message)
                }
            }
        }
    }
}
