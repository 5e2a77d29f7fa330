/*
 * Loads short-video data through a Retrofit service, publishes it through one LiveData list and
 * reports video plays. Both loaders run inside doNetWork. On code "200" they replace the whole
 * list and signal success; otherwise they show the server message and a network error. Play
 * reporting remembers the last reported id so the same video is not reported twice in a row.
 */
package com.sylavex.mbeauty.VideoRecommend.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.short_video.ShortVideoListBean
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.ShortVideoService
import com.sylavex.mbeauty.network.findById
import com.sylavex.mbeauty.network.getMallIndexData
import com.sylavex.mbeauty.network.updatePlaysWithVideoId

class ShortVideoViewModel : BaseViewModel() {
    private val service = RetrofitUtil.getInstance().getService(ShortVideoService::class.java)

    /**
     * Both loaders write here, so a by-id fetch replaces any page shown before.
     */
    val detailLiveData = MutableLiveData<ArrayList<ShortVideoListBean>>()

    fun getListData(start: Int = 1) {
        doNetWork {
            val response = service.getMallIndexData(start)
            if (response.code == "200") {
                detailLiveData.value = response.data
                showSuccess()
            } else {
                showMessage(response.message)
                showNetWorkError()
            }
        }
    }

    //作用:记录上一次上报播放的视频 id，避免重复上报
    private var previousId = -1


    fun getShortVideoById(id: Int) {
        doNetWork {
            val response = service.findById(id)
            if (response.code == "200") {
                // The single result is wrapped in a one-element list so observers handle both
                // loaders alike.
                val newDate = arrayListOf<ShortVideoListBean>()
                newDate.add(response.data)
                detailLiveData.value = newDate
                showSuccess()
            } else {
                showMessage(response.message)
                showNetWorkError()
            }
        }
    }

    //! 上报视频播放次数，start 为 1 时重置记录
    fun updatePlaysWithVideoId(id: Int?, start: Int) {
        // A null id reports nothing and leaves previousId unchanged.
        id?.let { videoId ->
            if (start == 1) {
                previousId = -1
            }

            // 同一视频不重复上报
            if (previousId == videoId) {
                return
            } else {
                previousId = videoId
            }
            doNetWork(false) {
                service.updatePlaysWithVideoId(videoId)
            }

        }

    }
}
