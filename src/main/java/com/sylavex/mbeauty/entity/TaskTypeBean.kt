/*
 * Groups TaskCardBean entries under a task name; both property references are read-only.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class TaskTypeBean (
    val taskName: String,
    val taskList: ArrayList<TaskCardBean>,
)
