/*
 * Loads the data for an expert's profile page: the profile itself, a paged list of trends, a paged
 * list of books and a paged list of video or audio courses. Each loader runs its request inside
 * doNetWork and checks the response code. On success it replaces its own LiveData and reports the
 * success state. The list loaders share the BaseViewModel page state and load-more status, so a
 * failure beyond the first page only ends the load-more.
 */
package com.sylavex.mbeauty.expert

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.ExpertBean
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.CommunityService
import com.sylavex.mbeauty.network.ExpertService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.bookListWithAppDefaults
import com.sylavex.mbeauty.network.findSylavexColumnisTqList
import com.sylavex.mbeauty.network.findSylavexColumnistInfo
import com.sylavex.mbeauty.network.getTrendsList

class ExpertProfileViewModel : BaseViewModel() {

    /**
     * Created on first use without synchronization; only getData and getVideoOrAudioCourseList use
     * it, while the other loaders obtain their service on each call.
     */
    private val service by lazy(LazyThreadSafetyMode.NONE) { RetrofitUtil.getInstance().getService(ExpertService::class.java) }

    val detailLiveData = MutableLiveData<ExpertBean>()

    /**
     * Each successful call replaces the value with just the page it fetched, not the accumulated
     * list.
     */
    val dynamicDetailLiveData = MutableLiveData<java.util.ArrayList<MultiItemEntity>>()

    val bookLiveData = MutableLiveData<java.util.ArrayList<MultiItemEntity>>()

    val videoOrAudioLiveData = MutableLiveData<java.util.ArrayList<SylavexTqcourseDTO>>()

    /**
     * Any code other than "200" shows the full network error state, since the profile has no
     * paging to fall back on.
     */
    fun getData(memCard: String) {
        doNetWork {
            val resultInfo= service.findSylavexColumnistInfo(memCard)
            if (resultInfo.code == "200") {
                detailLiveData.value=resultInfo.data
                showSuccess()
            }else{
                showNetWorkError()
            }
        }
    }

    fun getDynamicList(start:Int,othersMemcard:String) {
        doNetWork {
            // start is the page number; the page-1 check below relies on paging starting at 1.
            val resultInfo=RetrofitUtil.getInstance().getService(CommunityService::class.java).getTrendsList(start, "0", 3, othersMemcard, "")
            if(resultInfo.code== "200"){
                val dataList=java.util.ArrayList<MultiItemEntity>()
                resultInfo.data.forEach {
                    // itemType 1 marks trend rows, distinct from the 100 used for book rows, so a
                    // multi-item adapter can choose a layout per row.
                    it.itemType=1
                    dataList.add(it)
                }
                dynamicDetailLiveData.value=dataList
                showSuccess()
            }else{
                // A failure on the first page shows the full error state; on later pages a message
                // is shown and the load-more ends instead, so rows already loaded stay on screen.
                if(start==1){
                    showNetWorkError()
                } else{
                    showMessage(resultInfo.message)
                    refreshLayoutLoadMoreStatusLiveData.value = refreshLayoutLoadMoreStatusNormal
                }
            }
        }
    }

    fun getBookList(start: Int,othersMemcard:String) {
        doNetWork {
            val resultInfo=RetrofitUtil.getInstance().getService(BookService::class.java).bookListWithAppDefaults(start, -1, -1, -1, 1, "-1", othersMemcard, -1)
            if (resultInfo.code == "200") {
                val dataList=java.util.ArrayList<MultiItemEntity>()
                resultInfo.data.forEach {dataBean ->
                    dataBean.itemType=100
                    dataList.add(dataBean)
                }
                bookLiveData.value=dataList
                showSuccess()
            }else{
                // Same page-1 rule as getDynamicList: a failure on page 1 shows the full error
                // state, and later pages only show the message.
                if(start==1){
                    showNetWorkError()
                } else{
                    showMessage(resultInfo.message)
                    refreshLayoutLoadMoreStatusLiveData.value = refreshLayoutLoadMoreStatusNormal
                }
            }
        }

    }

    fun getVideoOrAudioCourseList(start:Int,othersMemcard: String, type: Int) {
        doNetWork {
            // type is forwarded unchanged, so one LiveData serves both the video and the audio
            // list.
            val resultInfo=service.findSylavexColumnisTqList(start, type, othersMemcard)
            if (resultInfo.code == "200") {
                videoOrAudioLiveData.value=resultInfo.data
                showSuccess()
            }else if(resultInfo.code=="10005") {
                // code 10005 is treated as an empty course list
                videoOrAudioLiveData.value= arrayListOf()
                showSuccess()
            } else{
                // Codes other than "200" and "10005" follow the same page-1 rule as the other
                // lists.
                if(start==1){
                    showNetWorkError()
                } else{
                    showMessage(resultInfo.message)
                    refreshLayoutLoadMoreStatusLiveData.value = refreshLayoutLoadMoreStatusNormal
                }
            }
        }
    }


}
