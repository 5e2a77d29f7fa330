/*
 * Loads a live session's detail page and its course list from the network, rewrites image URLs
 * with DataUtils.formatImageUrl, and publishes the results through LiveData for the UI.
 * findLiveInfoByZq fetches the info and the first list page together, then builds an ordered list
 * of typed rows for LiveZqAdapter. getCourseList fetches later pages on its own. zqReservation
 * reports back which row was reserved. Every request runs inside doNetWork, and a code of "200"
 * counts as success.
 */
package com.sylavex.mbeauty.live

import androidx.lifecycle.MutableLiveData
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.HomeLiveItemBean
import com.sylavex.mbeauty.entity.LiveZqBean
import com.sylavex.mbeauty.entity.LiveZqItemFormatBean
import com.sylavex.mbeauty.entity.LiveZqListWrapper
import com.sylavex.mbeauty.live.adapter.LiveZqAdapter
import com.sylavex.mbeauty.network.LiveService
import com.sylavex.mbeauty.network.findLiveInfoByZq
import com.sylavex.mbeauty.network.findLiveListByZq
import com.sylavex.mbeauty.network.liveReservationByZq
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.utils.DataUtils
import kotlinx.coroutines.async

class LiveZqViewModel : BaseViewModel() {

    /**
     * Created on first use from the shared Retrofit instance, so every call reuses one
     * LiveService.
     */
    private val service: LiveService by lazy { RetrofitUtil.getInstance().retrofit.create(LiveService::class.java) }
    val liveInfoData = MutableLiveData<LiveZqBean>()
    /**
     * Carries the adapter position given to zqReservation, so an observer knows which row to
     * refresh.
     */
    val reservationLiveData = MutableLiveData<Int>()
    val liveListLiveData =  MutableLiveData<ArrayList<HomeLiveItemBean>>()

    fun findLiveInfoByZq(liveId: String?, start: Int) {
        doNetWork(false) {
            // The two requests run one after the other
            val liveBeanWrapper = async { service.findLiveInfoByZq(liveId) }.await()
            val liveListWrapper = async { findLiveListByZq(liveId, start) }.await()

            // Only the info response's code decides the outcome; if it fails, the list result is
            // dropped and the empty state is shown.
            if(liveBeanWrapper.code == "200"){
                showSuccess()
                liveBeanWrapper.data.info?.apply {
                    liveCoverImg = DataUtils.formatImageUrl(liveCoverImg)
                    sharePic = DataUtils.formatImageUrl(sharePic)
                }

                val viewList = ArrayList<LiveZqItemFormatBean>()
                // The top row always comes first and is added even when info is null.
                viewList.add(LiveZqItemFormatBean(LiveZqAdapter.TYPE_TOP, liveBeanWrapper.data.info))

                if(!liveBeanWrapper.data.recommends.isNullOrEmpty()) {
                    liveBeanWrapper.data.recommends?.forEach {
                        it.rcmdImgpath = DataUtils.formatImageUrl(it.rcmdImgpath)
                    }
                    viewList.add(LiveZqItemFormatBean(LiveZqAdapter.TYPE_ADVERT, null, null, null, liveBeanWrapper.data.recommends))
                }
                if(!liveListWrapper.data.isNullOrEmpty()) {
                    liveListWrapper.data?.forEach {
                        it.liveCoverImg = DataUtils.formatImageUrl(it.liveCoverImg)
                    }
                    viewList.add(LiveZqItemFormatBean(LiveZqAdapter.TYPE_SETS_COURSE, null, liveListWrapper.data))
                }
                // Example: no recommends, three course items and non-empty liveContent give the
                // rows TOP, SETS_COURSE, INTRODUCTION.
                if(!liveBeanWrapper.data.info?.liveContent.isNullOrEmpty()) {
                    viewList.add(LiveZqItemFormatBean(LiveZqAdapter.TYPE_INTRODUCTION, null, null, liveBeanWrapper.data.info?.liveContent))
                }
                // The rows are stored on the bean itself, so one LiveData value delivers both the
                // info and the rows.
                liveBeanWrapper.data.viewList = viewList
                liveInfoData.value = liveBeanWrapper.data
            }else{
                showEmptyData()
            }
        }
    }

    /**
     * Shared by the first load and by paging, so both send the same request.
     */
    suspend fun findLiveListByZq(liveId: String?, start: Int): LiveZqListWrapper {
        return service.findLiveListByZq(liveId, start)
    }

    fun getCourseList(liveId: String?, start: Int) {
        doNetWork(false) {
            val result = findLiveListByZq(liveId, start)
            if(result.code == "200"){
                // An empty page shows a message and leaves liveListLiveData unchanged.
                if(result.data.isNullOrEmpty()){
                    showMessage("暂无更多")
                }else {
                    result.data?.forEach {
                        it.liveCoverImg = DataUtils.formatImageUrl(it.liveCoverImg)
                    }
                    liveListLiveData.value = result.data
                }
            }else {
                // On failure the server's message appears as a toast, and no empty state is shown.
                ToastUtil.show(AppUtils.applicationContext(), result.message)
            }
        }
    }

    fun zqReservation(liveId: String?, position: Int) {
        doNetWork(false) {
            val entity = service.liveReservationByZq(liveId)
            if (entity.code == "200") {
                reservationLiveData.value = position
            } else {
                ToastUtil.show(AppUtils.applicationContext(), entity.message)
            }
        }
    }
}
