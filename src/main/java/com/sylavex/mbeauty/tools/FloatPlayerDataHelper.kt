/*
 * Shared LiveData holders for the floating player's video course and audio course list, plus a
 * counter.
 */
package com.sylavex.mbeauty.tools

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.entity.CourseDetailBean
import com.sylavex.mbeauty.entity.SylavexTqcourse

object FloatPlayerDataHelper {
    var start= 1
    val courseVideoLiveData: MutableLiveData<CourseDetailBean?> = MutableLiveData()

    val audioCourseListLiveData: MutableLiveData<ArrayList<SylavexTqcourse>?> = MutableLiveData()

    /**
     * Restores the initial state: start goes back to 1 and both LiveData values become null.
     * Setting .value is only valid on the main thread.
     */
    fun restData(){
        start = 1
        courseVideoLiveData.value = null
        audioCourseListLiveData.value = null
    }


}
