/*
 * Holds a mutable list of AddressBean as data, extending BaseEntity.
 */
package com.sylavex.mbeauty.entity.address

import com.evlelor.commonframe.base.BaseEntity

data class AddressBeanWrapper(
    var data: ArrayList<AddressBean>
):BaseEntity()
