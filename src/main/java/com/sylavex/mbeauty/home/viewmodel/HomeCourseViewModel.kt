/*
 * Fetches the home course data for the member token and flattens it into one ordered list of typed
 * sections, which is published through courseLiveData. getCourse launches a coroutine in
 * viewModelScope and awaits the service call. The response code then decides between two paths:
 * building the list, or posting null and showing the empty state. A section is added only when its
 * source data is non-empty, tagged with a numeric type and passed in the constructor slot for that
 * type. Thrown errors skip all of this and reach the handler instead.
 */
package com.sylavex.mbeauty.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.ByDataBean
import com.sylavex.mbeauty.entity.HomeCourseFormatBean
import com.sylavex.mbeauty.ext.getMemToken
import com.sylavex.mbeauty.home.network.HomeService
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeCourseViewModel : BaseViewModel() {
    /**
     * Created on first use from the shared Retrofit instance, so nothing is built until getCourse
     * runs.
     */
    private val service by lazy {
        RetrofitUtil.getInstance().retrofit.create(HomeService::class.java)
    }
    /**
     * Null means the last response code was not "200". A "200" response can still give an empty
     * list when no section has data.
     */
    var courseLiveData = MutableLiveData<ArrayList<HomeCourseFormatBean>?>()
    fun getCourse() {
        // Request failures show the network error view and are logged
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                showNetWorkError()
                LogUtil.e(
                    "BaseViewModel-request error->",
                    Thread.currentThread().name + "----" + exception.message
                )
            }
        }
        viewModelScope.launch(handler) {
            // Passing the coroutine's own context leaves the dispatcher unchanged, so this only
            // awaits the suspending call.
            val entity = withContext(coroutineContext) {
                service.requestHomeCourse(getMemToken())
            }
            // Runs before the code check, so a non-"200" response briefly sets the success state
            // before showEmptyData replaces it.
            showSuccess()
            if (entity.code == "200") {
                val homeCourseAllBean = entity.data
                // The order of the checks below fixes display order: carousel 1, pd 6, by 4, gold
                // 8, advertisement 3, sylavex 5, then series items 7 or 2.
                val lists = ArrayList<HomeCourseFormatBean>()
                if (!homeCourseAllBean.courseCarousea?.rcmdData.isNullOrEmpty()) {
                    lists.add(HomeCourseFormatBean(1, courseCarousea = homeCourseAllBean.courseCarousea))
                }
                if (!homeCourseAllBean.pdList.isNullOrEmpty()) {
                    lists.add(HomeCourseFormatBean(6, null, homeCourseAllBean.pdList))
                }
                if (!homeCourseAllBean.byrecordList.isNullOrEmpty()) {
                    // The assertion relies on the emptiness check above having excluded null.
                    val byrecordbBean = ByDataBean(
                        byysCount = homeCourseAllBean.byysCount,
                        bycourseTotalCount = homeCourseAllBean.bycourseTotalCount,
                        byrecordList=homeCourseAllBean.byrecordList!!
                    )
                    // Each type fills a different positional constructor slot, and the preceding
                    // slots are padded with nulls. Here the ByDataBean is the sixth argument.
                    lists.add(HomeCourseFormatBean(4, null, null, null, null, byrecordbBean))
                }
                if (!homeCourseAllBean.goldTqcourseList.isNullOrEmpty()) {
                    lists.add(
                        HomeCourseFormatBean(
                            8, null, null, null, null, null, null, null,
                            homeCourseAllBean.goldTqcourseList
                        )
                    )
                }
                if (homeCourseAllBean.courseAdvertisement != null) {
                    if (!homeCourseAllBean.courseAdvertisement!!.rcmdData.isNullOrEmpty()) {
                        lists.add(
                            HomeCourseFormatBean(
                                3, null, null,
                                homeCourseAllBean.courseAdvertisement
                            )
                        )
                    }
                }

                if (!homeCourseAllBean.sylavexTqcourseDTOS?.list.isNullOrEmpty()) {
                    lists.add(
                        HomeCourseFormatBean(
                            5, null, null, null,
                            homeCourseAllBean.sylavexTqcourseDTOS
                        )
                    )
                }

                if (homeCourseAllBean.courseSeries != null) {
                    // Children with empty rcmdData add nothing. For example, a matching child with
                    // 3 entries adds three type-7 items, while any other child adds a single
                    // type-2 item.
                    homeCourseAllBean.courseSeries?.children?.forEach {
                        if (!it.rcmdData.isNullOrEmpty()) {
                            // Series of this type are shown as one item per video
                            if (it.posName == "单个视频") {
                                 it.rcmdData?.forEach { rcmdData ->
                                    lists.add(
                                        HomeCourseFormatBean(
                                            7, null, null, null, null, null, null,
                                            rcmdData
                                        )
                                    )
                                   }
                              } else {
                                lists.add(
                                    HomeCourseFormatBean(2, null, null, null, null, null, it)
                                )
                            }
                        }
                    }
                }

                // Replaces the whole list, so observers always receive a complete rebuild rather
                // than changes.
                courseLiveData.value = lists
            } else {
                // Observers receive null here rather than keeping the previous list.
                courseLiveData.value = null
                showEmptyData()
            }
        }
    }
}
