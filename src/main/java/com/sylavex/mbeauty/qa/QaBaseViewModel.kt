/*
 * Loads the Q&A home index, paged question lists and answer details through a lazily created
 * Retrofit service, and publishes each result on its own LiveData. Each request runs inside
 * doNetWork and counts only code "200" as success; on success it calls showSuccess before posting
 * data, and otherwise it reports an error.
 */
package com.sylavex.mbeauty.qa

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.AnswerDetailBean
import com.sylavex.mbeauty.entity.HomeQaCardBean
import com.sylavex.mbeauty.entity.HomeQaIndexBean
import com.sylavex.mbeauty.entity.HomeQaIndexBeanWrapper
import com.sylavex.mbeauty.entity.HomeQaListBeanWrapper
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.qa.network.QaService
import app.qa.defaults.findQaDrawList
import app.qa.defaults.findQaInfoById
import app.qa.defaults.findQaList
import app.qa.defaults.qaHomeIndex
import kotlin.LazyThreadSafetyMode

class QaBaseViewModel : BaseViewModel() {

    /**
     * NONE mode skips locking, so the first access must not race across threads.
     */
    private val service by lazy(LazyThreadSafetyMode.NONE) {
        RetrofitUtil.getInstance().retrofit.create(QaService::class.java)
    }

    val qaHomeIndexLiveData = MutableLiveData<HomeQaIndexBean>()

    val qaHomeChildListLiveData = MutableLiveData<ArrayList<HomeQaCardBean>>()

    val answerDetailLiveData = MutableLiveData<AnswerDetailBean>()

    fun findQaInfoById(id :Int){
        doNetWork {
            val baseEntityGeneric = service.findQaInfoById(id)
            // Any other code, including other 2xx values, shows the network error and leaves
            // answerDetailLiveData unchanged.
            if (baseEntityGeneric.code == "200") {
                showSuccess()
                answerDetailLiveData.value = baseEntityGeneric.data
            }else {
                showNetWorkError()
            }
        }
    }

    fun findQaList(cataId:Int, start: Int, tabTitle: String) {
        doNetWork {
            // The "unlocked by me" tab is served by its own endpoint
            val qaListBeanWrapper:HomeQaListBeanWrapper = if (tabTitle == "我解锁的")
                service.findQaDrawList(cataId,start)
            else
                service.findQaList(cataId, start)
            // Set before the code check, so a failed response still marks data as requested.
            hasRequestData = true
            if (qaListBeanWrapper.code == "200") {
                showSuccess()
                // A null payload becomes an empty list, so observers receive an empty page rather
                // than null.
                if (qaListBeanWrapper.data == null) {
                    qaListBeanWrapper.data = ArrayList()
                }
                qaHomeChildListLiveData.value = qaListBeanWrapper.data
            } else {
                // Only a failed first page (start == 1) shows the network error state; later pages
                // only show the server message.
                if (start == 1) {
                    showNetWorkError()
                } else {
                    showMessage(qaListBeanWrapper.message)
                }
            }
        }
    }

    fun getQaHomeIndex() {
        doNetWork {
            val qaHomeIndexBeanWrapper: HomeQaIndexBeanWrapper = service.qaHomeIndex()
            hasRequestData = true
            if (qaHomeIndexBeanWrapper.code == "200") {
                showSuccess()
                qaHomeIndexLiveData.value = qaHomeIndexBeanWrapper.data
            } else showNetWorkError()
        }
    }

}
