/*
 * Binds each AddressBean to a row showing region, detail, name with phone, a default label and a
 * checkbox icon. The activity sets editAddress and rebinds to show or hide the row controls; the
 * registered child ids route set-default, delete and edit taps to its child click listener.
 */
package com.sylavex.mbeauty.address

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.address.AddressBean

class AddressManageAdapter :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address_manage) {

    var editAddress = false

    init {
        addChildClickViewIds(R.id.set_default, R.id.delete, R.id.edit)
    }

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setGone(R.id.handle, !editAddress)
        holder.setText(R.id.address, item.province + item.city + item.country)
        holder.setText(R.id.address_detail, item.address)
        holder.setText(R.id.name, item.name + " " + item.mobile)
        // An address counts as default only when isDefault equals 1, and both the label and the
        // checked icon follow that test.
        holder.setGone(R.id.default_text, item.isDefault != 1)
        val defaultAddress = holder.getView<TextView>(R.id.set_default)
        defaultAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (item.isDefault == 1) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_normal,
            0,
            0,
            0
        )
    }
}
