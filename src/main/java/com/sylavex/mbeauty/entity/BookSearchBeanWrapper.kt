/*
 * Carries one non-null BookSearchBean in data, with BaseEntity as its parent.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class BookSearchBeanWrapper(var data: BookSearchBean) : BaseEntity()
