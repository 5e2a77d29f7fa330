/*
 * Loads the gold-coin screen's data through Retrofit services and publishes each result to its own
 * LiveData, reporting page state through BaseViewModel's show methods. Each public method runs one
 * request inside doNetWork and treats only the string code "200" as success. In getGoldData,
 * findGoldRandList and findMyGoldLogList, a failure shows a network error on the first page (start
 * == 1) and only a message on later pages. findMyGoldCoin and findTaskListByMemCard show the
 * network error on any failure. findTaskListByMemCard flattens grouped tasks into one list of
 * header rows and task rows.
 */
package com.sylavex.mbeauty.user_center.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.MyGoldCoinBean
import com.sylavex.mbeauty.entity.MyGoldCoinLogBean
import com.sylavex.mbeauty.entity.MyGoldCoinRankBean
import com.sylavex.mbeauty.entity.TaskCardBean
import com.sylavex.mbeauty.entity.business.SylavexGood
import com.sylavex.mbeauty.home.network.HomeService
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findGoldRandListDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findMyGoldInfoDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findMyGoldLogListDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findTaskListByMemCardDefaults
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.findGoldListDefaults
import app.service.defaults.findTqCourseWitXy
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class MyGoldCoinViewModel : BaseViewModel() {
    private val service: PersonCenterService =
        RetrofitUtil.getInstance().getService(PersonCenterService::class.java)

    val myGoldCoinLiveData = MutableLiveData<MyGoldCoinBean>()
    val myGoldLogLiveData = MutableLiveData<ArrayList<MyGoldCoinLogBean>>()
    val goldMallLiveData = MutableLiveData<ArrayList<SylavexGood>>()
    val goldRankLiveData = MutableLiveData<MyGoldCoinRankBean>()
    val taskLiveData = MutableLiveData<ArrayList<TaskCardBean>>()

    /**
     * start is the page number, and only page 1 decides between the empty screen and the content
     * screen.
     */
    fun getGoldData(start: Int) {
        doNetWork {
            val response = RetrofitUtil.getInstance().getService(
                BusinessService::class.java
            ).findGoldListDefaults(start)
            hasRequestData = true
            if (response.code == "200") {
                // A null list is replaced before posting, so observers always receive a list and
                // the check below only ever sees an empty one.
                if (response.data == null) {
                    response.data = ArrayList()
                }
                goldMallLiveData.value = response.data
                // A later page that comes back empty still counts as success. For example, start =
                // 3 with no goods calls showSuccess and posts an empty list.
                if (start == 1) {
                    if (response.data.isNullOrEmpty()) {
                        showEmptyData()
                    } else {
                        showSuccess()
                    }
                } else {
                    showSuccess()
                }
            } else {
                if (start == 1) {
                    showNetWorkError()
                } else {
                    showMessage(response.message)
                }
            }
        }
    }


    fun findGoldRandList(start: Int) {
        doNetWork {
            val response = service.findGoldRandListDefaults(start)
            hasRequestData = true
            if (response.code == "200") {
                // The rank bean is posted as received, with no empty-state check, so observers
                // must handle missing data themselves.
                goldRankLiveData.value = response.data
                showSuccess()
            } else {
                if (start == 1) {
                    showNetWorkError()
                } else {
                    showMessage(response.message)
                }
            }
        }
    }

    fun findMyGoldCoin() {
        doNetWork {
            val response = service.findMyGoldInfoDefaults()

            // 请求可兑换课程，有课程时显示兑换课程标签
            val courseResult = runCatching {
                // The added SupervisorJob gives this call its own job in the context, which keeps
                // a failing course request contained together with runCatching.
                withContext(coroutineContext + SupervisorJob()) {
                    RetrofitUtil.getInstance().run {
                        val service =
                            RetrofitUtil.getInstance().retrofit.create(HomeService::class.java)
                        service.findTqCourseWitXy("-1", -1, 10000, 1, 1)
                    }
                }
            }.getOrNull()

            if (response.code == "200") {
                // The tab flag is set to 1 only when the course call returned code "200" with a
                // non-empty list. Otherwise the value from the gold response is kept.
                if (courseResult != null) {
                    if (courseResult.code == "200") {
                        if (courseResult.data?.isNotEmpty() == true) {
                            response.data.goldCoinExchangeCourseTab = 1
                        }
                    }
                }
                myGoldCoinLiveData.value = response.data
                showSuccess()
            } else {
                showNetWorkError()
            }
        }
    }

    /**
     * changeType is passed straight to the service, and -1 is used when the caller gives none.
     */
    fun findMyGoldLogList(start: Int, changeType: Int = -1) {
        doNetWork {
            val response = service.findMyGoldLogListDefaults(start, changeType)
            hasRequestData = true
            if (response.code == "200") {
                // Unlike getGoldData, success is shown before the list is posted, and an empty
                // first page does not trigger the empty state.
                showSuccess()
                if (response.data == null) {
                    response.data = ArrayList()
                }
                myGoldLogLiveData.value = response.data
            } else {
                if (start == 1) {
                    showNetWorkError()
                } else {
                    showMessage(response.message)
                }
            }
        }

    }

    fun findTaskListByMemCard() {
        doNetWork {
            val response = service.findTaskListByMemCardDefaults()
            hasRequestData = true
            if (response.code == "200") {
                // Groups A (two tasks) and B (one task) become [header A, a1, a2, header B, b1].
                // Headers get itemType 1, and tasks are the server objects marked itemType 2 in
                // place.
                val list = ArrayList<TaskCardBean>()
                for (bean in response.data) {
                    val titleBean = TaskCardBean()
                    titleBean.itemType = 1
                    titleBean.taskName = bean.taskName
                    list.add(titleBean)
                    for (taskBean in bean.taskList) {
                        taskBean.itemType = 2
                        list.add(taskBean)
                    }
                }
                taskLiveData.value = list
                showSuccess()
            } else {
                showNetWorkError()
            }
        }

    }
}
