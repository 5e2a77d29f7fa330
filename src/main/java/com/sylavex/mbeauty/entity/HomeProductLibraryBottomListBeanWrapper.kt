/*
 * BaseEntity subclass whose data is a nullable list of ProductLibraryProductCardBean.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class HomeProductLibraryBottomListBeanWrapper(
    var data:ArrayList<ProductLibraryProductCardBean>?
):BaseEntity()
