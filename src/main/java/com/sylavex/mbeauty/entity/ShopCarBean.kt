/*
 * Shopping cart data: normal products sit in onLine and invalid products in unLine, and either
 * list may be null.
 */
package com.sylavex.mbeauty.entity

import com.sylavex.mbeauty.entity.business.InvalidProductBean
import com.sylavex.mbeauty.entity.business.NormalProductBean

data class ShopCarBean(
    var onLine: ArrayList<NormalProductBean>?,
    var unLine: ArrayList<InvalidProductBean>?
)
