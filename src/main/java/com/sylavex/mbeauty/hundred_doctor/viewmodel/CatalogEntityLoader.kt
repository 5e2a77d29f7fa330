/*
 * Returns the catalog list response from the view model's shared service without checking it, so
 * callers must test its code before reading data.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.HundredDoctorCatalogBean
import com.sylavex.mbeauty.network.allTqCatalogWithAppDefaults

internal class CatalogEntityLoader(private val viewModel: HundredDoctorViewModel) {

    suspend fun load() : BaseEntityGeneric<ArrayList<HundredDoctorCatalogBean>> {
        return viewModel.service.allTqCatalogWithAppDefaults()
    }
}
