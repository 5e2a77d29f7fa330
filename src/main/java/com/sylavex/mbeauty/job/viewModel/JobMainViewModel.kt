/*
 * Loads the job home page's data: paged boss position lists, paged job-seeker resumes and a
 * province name list. Both list loaders send the shared conditionAreaName and conditionJobId
 * filters with a start offset and post a fresh JobMainBean to their own LiveData. Code 200 posts
 * the returned data, with null becoming an empty list. Code 10005 posts an empty list. Any other
 * code shows the network error state and the server message.
 */
package com.sylavex.mbeauty.job.viewModel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.entity.job.JobMainBean
import com.sylavex.mbeauty.ext.launchIo
import com.sylavex.mbeauty.network.findSylavexBossIndex
import com.sylavex.mbeauty.network.findSylavexOxmanIndex
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.utils.DataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 工作首页viewModel
 */
class JobMainViewModel : BaseJobViewModel() {
    var conditionJobId: Int = 0
    val oxManIndexLiveData = MutableLiveData<JobMainBean>()
    val bossIndexLiveData = MutableLiveData<JobMainBean>()
    /**
     * Both loaders read this and conditionJobId when the request runs, so set the filters before
     * calling a loader.
     */
    var conditionAreaName: String = ""
    /**
     * getAddressData appends to this list on the main thread.
     */
    val provincesList = ArrayList<String>()

    /**
     * 获取老板职位信息
     */
    fun findSylavexBossIndex(start: Int) {
        // A new bean per call means each post is a distinct object carrying only this page's
        // positions.
        val bossBen = JobMainBean()
        doNetWork(
            true,
            {
                // 请求失败时下发空列表
                bossBen.positionList = ArrayList()
                bossIndexLiveData.value = bossBen
            }
        ) {
            val entity = withContext(coroutineContext) {
                service.findSylavexBossIndex(start, conditionAreaName, conditionJobId)
            }
            showSuccess()
            if (entity.code == "200") {
                bossBen.positionList = entity.data ?: ArrayList()
                bossIndexLiveData.value = bossBen
            } else if (entity.code == "10005") {
                bossBen.positionList = ArrayList()
                bossIndexLiveData.value = bossBen
            } else {
                showNetWorkError()
                showMessage(entity.message)
            }
        }
    }

    /**
     * 获取ox求职者简历
     */
    fun findSylavexOxmanIndex(start: Int) {
        val oxBean = JobMainBean()
        // The failure callback is empty, so a failed request posts nothing to oxManIndexLiveData,
        // unlike the boss loader.
        doNetWork(false, {}) {
            val entity = withContext(coroutineContext) {
                service.findSylavexOxmanIndex(start, conditionAreaName, conditionJobId)
            }
            showSuccess()
            if (entity.code == "200") {
                oxBean.notesList = entity.data ?: ArrayList()
                oxManIndexLiveData.value = oxBean
            } else if (entity.code == "10005") {
                oxBean.notesList = ArrayList()
                oxManIndexLiveData.value = oxBean
            } else {
                showNetWorkError()
                showMessage(entity.message)
            }
        }
    }

    /**
     * 获取城市数据
     */
    fun getAddressData() {
        launchIo {
            val addressList = DataUtils.getAddressList(
                AppUtils.applicationContext(),
                "area.json"
            )
            // The file is parsed off the main thread; the list is filled on the main thread.
            withContext(Dispatchers.Main) {
                addressList.forEach {
                    provincesList.add(it.name)
                }
            }
        }
    }
}
