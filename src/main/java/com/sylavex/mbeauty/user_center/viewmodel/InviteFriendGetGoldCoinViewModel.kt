/*
 * Loads the data for an invite-friends page and publishes it through two LiveData fields.
 * getIndexData makes three requests one after another: invite index data, page 1 of a gold-coin
 * goods list, and a course query whose failure is caught. It merges them into one bean and posts
 * it only when the index response code is "200". getInviteRecord fetches one page of invite
 * records. Both run inside doNetWork and report their state through showSuccess, showNetWorkError
 * or showMessage.
 */
package com.sylavex.mbeauty.user_center.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.InviteFriendIndexFormatBean
import com.sylavex.mbeauty.entity.InviteFriendRecordBean
import com.sylavex.mbeauty.entity.business.SylavexGood
import com.sylavex.mbeauty.home.network.HomeService
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findMySylavexMemberInviteLogDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.inviteIndexDataDefaults
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.findGoldListDefaults
import app.service.defaults.findTqCourseWitXy
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class InviteFriendGetGoldCoinViewModel : BaseViewModel() {

    /**
     * Shared by both loaders; getIndexData shadows it locally with a BusinessService for the goods
     * request.
     */
    private val service = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)

    val indexLiveData = MutableLiveData<InviteFriendIndexFormatBean>()
    val recordLiveData = MutableLiveData<ArrayList<InviteFriendRecordBean>>()


    fun getIndexData() = doNetWork {
        // Each withContext suspends until its request returns, so the three requests run in order
        // rather than in parallel.
        val indexData = withContext(coroutineContext) {
            service.inviteIndexDataDefaults()
        }
        val keFuExchange = withContext(coroutineContext) {
            val service = RetrofitUtil.getInstance().getService(BusinessService::class.java)
            service.findGoldListDefaults(1)
        }

        // A failure of the course request must not cancel the page load
        val tqData = runCatching {
            withContext(coroutineContext + SupervisorJob()) {
                RetrofitUtil.getInstance().retrofit.create(HomeService::class.java).findTqCourseWitXy("-1", -1, 10000, 1, 1)
            }
        }

        // Only the index code decides success. If the course request throws, getOrNull yields
        // null, so the flag below is 0 and the page still posts.
        if (indexData.code == "200") {


            // Swapping a null list for an empty one keeps the !! below from throwing; the goods
            // response's own code is never checked.
            if (keFuExchange.data.isNullOrEmpty()) {
                keFuExchange.data = arrayListOf()
            }

            val keFuData: ArrayList<SylavexGood> = arrayListOf()
            keFuData.addAll(keFuExchange.data!!)

            // Last argument is 1 only when the course list loaded with entries
            val inviteIndexFormatBean = InviteFriendIndexFormatBean(indexData.data, keFuData, if (tqData.getOrNull()?.code == "200" && tqData.getOrNull()?.data.isNullOrEmpty().not()) 1 else 0)

            indexLiveData.value = inviteIndexFormatBean
            showSuccess()
        } else {
            showNetWorkError()
        }
    }

    fun getInviteRecord(start: Int) = doNetWork {
        val dataBean = service.findMySylavexMemberInviteLogDefaults(start)

        if (dataBean.code == "200") {
            // Each call posts only the page just fetched, not a list merged with earlier pages.
            recordLiveData.value = dataBean.data
            showSuccess()
        } else {
            // A failed first page (start 1) shows the network-error state, while a failed later
            // page, such as start 2, only shows the server's message.
            if (start == 1){
                showNetWorkError()
            }else{
                showMessage(dataBean.message)
            }
            
        }
    }

}
