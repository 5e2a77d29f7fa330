/*
 * Bundles what the settlement screen works from: item lists, account, position, delivery address
 * and invoice.
 */
package com.sylavex.mbeauty.entity

import com.sylavex.mbeauty.entity.address.AddressBean

/**
 * Only type is non-null; any other part may be absent.
 */
data class SettlementDeskBean(
    var type: Int,
    var list: ArrayList<SettlementDeskListBean>?,
    var sylavexMemberAccount: SylavexMemberAccount?,
    var sysPositionsDTO: SysPositionsDTO?,
    var sylavexMemberConsignee: AddressBean?,
    var childList: ArrayList<SettlementDeskListBean>?,
    var invoice: InvoiceBean?
)
