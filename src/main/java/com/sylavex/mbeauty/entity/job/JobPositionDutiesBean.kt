/*
 * Groups three lists: DutiesBean trees, JobTagsBean items and JobPracticeBean trees.
 */
package com.sylavex.mbeauty.entity.job

data class JobPositionDutiesBean(
    val duties: ArrayList<DutiesBean>,
    val tags: ArrayList<JobTagsBean>,
    val practice: ArrayList<JobPracticeBean>
)
