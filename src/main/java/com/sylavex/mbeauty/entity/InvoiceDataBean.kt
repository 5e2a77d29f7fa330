/*
 * Wraps one non-null InvoiceBean, sitting between InvoiceBeanWrapper.data and the invoice fields.
 */
package com.sylavex.mbeauty.entity

data class InvoiceDataBean(
    var invoice: InvoiceBean
) {
}
