/*
 * Extends BaseEntity with a non-null data field that holds an InvoiceDataBean.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class InvoiceBeanWrapper(
    var data: InvoiceDataBean
) : BaseEntity() {

}
