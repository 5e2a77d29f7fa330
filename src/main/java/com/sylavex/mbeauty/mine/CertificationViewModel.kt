/*
 * Backs a certification screen: it loads existing certification info, searches by keyword through
 * BookService and submits the certification form, with results published through LiveData for
 * observers. Every request runs through doNetWork with needShowErrorView set to false, so failures
 * reach the user only as messages shown by the success handlers.
 */
package com.sylavex.mbeauty.mine

import androidx.lifecycle.MutableLiveData

import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.BookSearchBean
import com.sylavex.mbeauty.entity.CertificationInfoData
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.HundredDoctorService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.authIdentitysNewDefaults
import com.sylavex.mbeauty.network.saveShmrzWithAppDefaults
import com.sylavex.mbeauty.network.searchWithAppDefaults

class CertificationViewModel : BaseViewModel() {
    /**
     * Both services come from the shared RetrofitUtil instance and are created once per ViewModel.
     */
    private val service = RetrofitUtil.getInstance().getService(HundredDoctorService::class.java)
    private val searchService = RetrofitUtil.getInstance().getService(BookService::class.java)

    /**
     * Set only when the response code is "200"; any other code leaves the previous value and shows
     * nothing.
     */
    val itemDataLiveData : MutableLiveData<CertificationInfoData> = MutableLiveData()
    val jgInfoLiveData : MutableLiveData<BookSearchBean> = MutableLiveData()
    val submitInfoLiveData : MutableLiveData<Boolean> = MutableLiveData()
    //传参
    var gender = -1
    var experience = ""

    fun authIdentitysNew() {
        doNetWork(service = { service.authIdentitysNewDefaults()},
            success = { if (it.code == "200") itemDataLiveData.value = it.data },
            needShowErrorView = false
        )
    }

    /**
     * All string fields except activityCourseIds pass through encode before the call; Int fields
     * are turned into strings first, so memSex 1 becomes encode("1").
     */
    fun saveShmrzWithApp(memRealName: String,memSex: Int,authIdCard: String,memExp: String,memOrg: String,memIdentityId: Int,jobTitle: Int,memProvince: String,memCity: String,memDistrict: String,detailedAddress: String,activityCourseIds: String) {
        doNetWork(service = {
            val memRealName1 = encode(memRealName)
            val memSex1 = encode(memSex.toString())
            val authIdCard1 = encode(authIdCard)
            val memExp1 = encode(memExp)
            val memOrg1 = encode(memOrg)
            val memIdentityId1 = encode(memIdentityId.toString())
            val jobTitle1 = encode(jobTitle.toString())
            val memProvince1 = encode(memProvince)
            val memCity1 = encode(memCity)
            val memDistrict1 = encode(memDistrict)
            val detailedAddress1 = encode(detailedAddress)

            service.saveShmrzWithAppDefaults(memRealName1,memSex1,authIdCard1,memExp1,memOrg1,memIdentityId1,jobTitle1,memProvince1,memCity1,memDistrict1,detailedAddress1,activityCourseIds)
                  },
            success = {  when(it.code) {
                "200" -> {
                    // Two status levels: the outer "200" means the request was answered, and the
                    // inner data.code "0" means the save succeeded; otherwise data.errorMsg is
                    // shown.
                    if(it.data.code == "0") {
                        // Only true is ever posted; failures show a message instead of posting
                        // false.
                        submitInfoLiveData.value = true
                    }else{
                        showMessage(it.data.errorMsg)
                    }
                }
                else -> {
                    showMessage(it.message)
                }
            } },
            needShowErrorView = false
        )
    }

    fun searchJg(keyword: String) {
        // The keyword is encoded, then sent with the fixed arguments 1 and "100".
        doNetWork(service = {
            val keyword1 = encode(keyword)
            searchService.searchWithAppDefaults(keyword1,1,"100")
                  },
            success = {  when(it.code) {
                "200" -> {
                    // Posted on "200"; other codes show it.message and leave this value unchanged.
                    jgInfoLiveData.value = it.data
                }
                else -> {
                    showMessage(it.message)
                }
            } },
            needShowErrorView = false
        )
    }
}
