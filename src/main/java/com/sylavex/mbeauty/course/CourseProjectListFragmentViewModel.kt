/*
 * Loads course lists for a paged course screen and publishes each result through infoLiveData,
 * reporting screen state with the BaseViewModel helpers and the load-more status LiveData. Both
 * request methods launch a coroutine in viewModelScope. An exception handler turns any thrown
 * exception into the network-error state and a log line. A start value of 1 is treated as the
 * first page: problems there switch the whole view to an error or empty state, while later pages
 * only close load-more or show a message.
 */
package com.sylavex.mbeauty.course

import app.service.defaults.findTqCourseWitXy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.home.network.HomeService
import com.sylavex.mbeauty.network.ProductLibraryService
import com.sylavex.mbeauty.network.ProductLibraryServiceDefaults
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CourseProjectListFragmentViewModel : BaseViewModel() {
    val infoLiveData: MutableLiveData<ArrayList<SylavexTqcourse>> = MutableLiveData()
    /**
     * Built on first use, which only xyList triggers; findTqCourseDetailsById fetches
     * ProductLibraryService from RetrofitUtil on each call instead.
     */
    private val service: HomeService by lazy {
        RetrofitUtil.instance
        RetrofitUtil.instance.retrofit.create(HomeService::class.java)
    }

    fun findTqCourseDetailsById(id: Int, start: Int) {
        val handler = CoroutineExceptionHandler { _, exception ->
            showNetWorkError()
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + exception.message
            )
        }
        viewModelScope.launch(handler) {
            val wrapper = ProductLibraryServiceDefaults.findTqCourseDetailsById(
                RetrofitUtil.instance.getService(ProductLibraryService::class.java), id, start)
            if (wrapper.code == "200") {
                showSuccess()
                // A null list becomes an empty one, so observers always receive a non-null list on
                // success; load-more status is left unchanged here.
                if (wrapper.data == null) {
                    wrapper.data = ArrayList(1)
                }
                infoLiveData.value = wrapper.data
            } else if (start == 1) {
                showNetWorkError()
            } else {
                showMessage(wrapper.message)
            }
        }
    }

    /**
     * 获取相关课程
     */
    fun xyList(
        xyId: String?,
        catalogId: Int,
        type: Int,
        start: Int
    ) {
        val handler = CoroutineExceptionHandler { _, exception ->
            showNetWorkError()
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + exception.message
            )
        }
        viewModelScope.launch(handler) {
            val wrapper = service.findTqCourseWitXy(xyId, catalogId, type, start)
            if (wrapper.code == "200") {
                val data = wrapper.data
                if (!data.isNullOrEmpty()) {
                    showSuccess()
                    infoLiveData.value = data
                    // A short page means no more pages, e.g. with a page size of 10, 7 items close
                    // load-more while 10 leave it open.
                    if ((wrapper.data?.size ?: 0) < AppConstant.PAGE_SIZE) {
                        refreshLayoutLoadMoreStatusLiveData.value =
                            refreshLayoutLoadMoreStatusClose
                    } else {
                        refreshLayoutLoadMoreStatusLiveData.value =
                            refreshLayoutLoadMoreStatusNormal
                    }
                } else {
                    if (start == 1) {
                        showEmptyData()
                    } else {
                        refreshLayoutLoadMoreStatusLiveData.value = refreshLayoutLoadMoreStatusClose
                    }
                }
            } else if (wrapper.code == "10005") {
                if (start == 1) {
                    showEmptyData()
                } else {
                    refreshLayoutLoadMoreStatusLiveData.value = refreshLayoutLoadMoreStatusClose
                    showMessage(wrapper.message)
                }
            } else {
                if (start == 1) {
                    showNetWorkError()
                    // The toast text uses message, falling back to msg when message is null.
                    ToastUtil.show(AppUtils.applicationContext(), wrapper.message ?: wrapper.msg)
                } else {
                    refreshLayoutLoadMoreStatusLiveData.value = refreshLayoutLoadMoreStatusClose
                }
            }
        }
    }
}
