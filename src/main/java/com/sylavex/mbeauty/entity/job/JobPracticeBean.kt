/*
 * Models a tree node; unlike DutiesBean, childrens is nullable, so callers must null-check it.
 */
package com.sylavex.mbeauty.entity.job

data class JobPracticeBean(
    val id: Int,
    val name: String,
    val childrens: ArrayList<JobPracticeBean>?
)
