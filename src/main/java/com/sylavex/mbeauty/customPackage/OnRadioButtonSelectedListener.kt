/*
 * Callback the package adapter uses to report the row just selected.
 */
package com.sylavex.mbeauty.customPackage

import com.sylavex.mbeauty.entity.ProductItemBean

interface OnRadioButtonSelectedListener {
    fun onRadioButtonSelected(item: ProductItemBean)
}
