/*
 * Fetches and saves a company's basic information, publishing results through LiveData.
 * companyData loads a record by id into companyDataLiveData, and commitInfo sends the edited
 * fields and signals success on commitLiveData. Both treat only response code "200" as success and
 * otherwise pass the server message to showMessage.
 */
package com.sylavex.mbeauty.job.viewModel

import androidx.lifecycle.MutableLiveData

import com.sylavex.mbeauty.entity.community.PublishMediaBean
import com.sylavex.mbeauty.entity.job.CompanyInfoBean
import com.sylavex.mbeauty.network.saveCompanyInfo
import com.sylavex.mbeauty.network.findCompanyInfoService

/**
 * 公司基本信息
 */
class EditCompanyInfoViewModel : BaseJobViewModel() {

    /**
     * Set only when companyData gets code "200".
     */
    val companyDataLiveData = MutableLiveData<CompanyInfoBean>()

    /**
     * 营业执照
     */
    var businessLicense: PublishMediaBean? = null

    /**
     * Only ever set to true; a failed save goes to showMessage instead.
     */
    val commitLiveData = MutableLiveData<Boolean>()

    /**
     * id defaults to null and is passed unchanged to saveCompanyInfo with the other fields.
     */
    fun commitInfo(
        companyName: String,
        companySynopsis: String,
        companyBusiness: String,
        province: String,
        city: String,
        area: String,
        address: String,
        contacts: String,
        contactsPhone: String,
        identityId: Int,
        id: Int? = null,
        imgs: ArrayList<String>
    ) {
        doNetWork {
            val result = service.saveCompanyInfo(
                companyName,
                companySynopsis,
                companyBusiness,
                province,
                city,
                area,
                address,
                contacts,
                contactsPhone,
                identityId,
                id,
                imgs
            )
            if (result.code == "200") {
                commitLiveData.value = true
            } else {
                showMessage(result.message)
            }
        }
    }

    fun companyData(id: Int) {
        // Passes needShowErrorView = false, then calls showNetWorkError itself on a non-"200"
        // code.
        doNetWork(needShowErrorView = false) {
            val result = service.findCompanyInfoService(id)
            if (result.code == "200") {
                showSuccess()
                companyDataLiveData.value = result.data
            } else {
                showNetWorkError()
                showMessage(result.message)
            }
        }
    }
}
