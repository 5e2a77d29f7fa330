/*
 * Holds invoice fields; only invoiceTitleType is a non-null Int, and every other field may be
 * null.
 */
package com.sylavex.mbeauty.entity

data class InvoiceBean(
    var invoiceTitleType: Int,
    var invoiceType: Int?,
    var invoiceEmail: String?,
    var invoiceLinkname: String?,
    var invoiceTitle: String?,
    var invoiceCode: String?,
    var rebutDesc: String?
) {

}
