/*
 * Runs three address requests inside the base class's doNetWork block and reports each result
 * through its own LiveData: the fetched list, the position of a deleted row, and a creation flag.
 * Success is judged only by the response code string "200". Views observe these fields, and
 * nothing here keeps its own copy of the list.
 */
package com.sylavex.mbeauty.address.viewModel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.address.AddressBean
import com.sylavex.mbeauty.network.AddressService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.creatDeliveryAddressWithAppDefaults
import com.sylavex.mbeauty.network.delDeliveryAddressWithAppDefaults
import com.sylavex.mbeauty.network.getUserAddressListWithAppDefaults

class AddressManageViewModel : BaseViewModel() {

    private val service: AddressService = RetrofitUtil.getInstance().getService(AddressService::class.java)
    val liveData = MutableLiveData<ArrayList<AddressBean>>()
    /**
     * Holds the position the caller passed, not the id, so the view must remove that row itself,
     * and the index must still match the row when the reply arrives.
     */
    val deleteLiveData = MutableLiveData<Int>()
    val createAddressLiveData = MutableLiveData<Boolean>()

    fun createAddress(
        name: String,
        mobile: String,
        province: String,
        city: String,
        country: String,
        address: String,
        isDefault: Int,
        id: String
    ) {
        doNetWork(needShowErrorView = false) {
            // the mobile number is sent as is, the other text fields are encoded
            val execute = service.creatDeliveryAddressWithAppDefaults(
                encode(name),
                mobile,
                encode(province),
                encode(city),
                encode(country),
                encode(address),
                isDefault,
                id
            )
            if (execute.code == "200") {
                showSuccess()
                // Only true is ever posted, so a failed create leaves the flag unchanged.
                createAddressLiveData.value = true
            } else {
                // Unlike deleteAddress, the server's message is not shown on failure.
                showNetWorkError()
            }
        }
    }

    fun deleteAddress(id: String,position: Int) {
        doNetWork(needShowErrorView = false) {
            val body = service.delDeliveryAddressWithAppDefaults(id)
            if (body.code == "200"){
                deleteLiveData.value = position
            }else{
                showMessage(body.message)
            }
        }
    }

    fun getData() {
        // Called with the default needShowErrorView, unlike the two write calls.
        doNetWork {
            val execute = service.getUserAddressListWithAppDefaults()
            if (execute.code == "200") {
                showSuccess()
                liveData.value = execute.data
            } else {
                showNetWorkError()
            }

        }
    }
}
