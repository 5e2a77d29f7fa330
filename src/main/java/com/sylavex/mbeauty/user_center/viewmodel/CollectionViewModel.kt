/*
 * Loads a user's collected items one page at a time, choosing by a numeric type between courses,
 * short videos and goods. Each fetch runs in viewModelScope and publishes its list into its own
 * LiveData for the screen to observe. A response with code "200" marks the page as successful. Any
 * other code shows the error page on page 1, or only a message on later pages. An exception thrown
 * by the request shows the network error state instead.
 */
package com.sylavex.mbeauty.user_center.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.CollectGoodsBean
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.entity.short_video.ShortVideoListBean
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findCollectedCoursesDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findCollectedShortVideosDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findCollectedGoodsDefaults
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CollectionViewModel : BaseViewModel(){

    val courseLiveData = MutableLiveData<ArrayList<SylavexTqcourseDTO>>()
    val shorVideoLiveData = MutableLiveData<ArrayList<ShortVideoListBean>>()
    val goodsListLiveData = MutableLiveData<ArrayList<CollectGoodsBean>>()

    /**
     * Types 1 and 2 both fetch courses and pass the type on to the request, 3 fetches short videos
     * and 4 fetches goods. Any other value starts no request. The start value is sent as the page
     * number.
     */
    fun getData(start:Int, type: Int){
        when(type){
            1, 2 -> {
                getCollectedCourses(start, type)
            }
            3 -> {
                getCollectedShortVideos(start, type)
            }
            4 ->{
                getCollectedGoods(start, type)
            }

        }
    }


    private fun getCollectedCourses(page:Int, type: Int) {
        // The handler only runs when the request throws, for example on a network failure. A
        // response with a non-"200" code does not reach it.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            /*未请求到数据，直接显示error 页面*/
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${throwable.message}")
        }
        viewModelScope.launch(exceptionHandler){
            val response = service.findCollectedCoursesDefaults(page, type)
            // This is set before the code is checked, so a response with an error code still
            // counts as received.
            hasRequestData = true
            if (response.code == "200") {
                showSuccess()
                // A missing list is replaced by an empty one, so observers get an empty page
                // rather than null.
                if (null == response.data){
                    response.data = ArrayList()
                }
                courseLiveData.value  = response.data
            } else {
                // On page 1 nothing is on screen yet, so the full error page is shown. On a later
                // page the loaded list stays and only the server message appears.
                if (page == 1) {
                    showNetWorkError()
                } else {
                    showMessage(response.message)
                }
            }
        }
    }



    private fun getCollectedShortVideos(page:Int, type: Int){
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            /*未请求到数据，直接显示error 页面*/
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${throwable.message}")
        }
        viewModelScope.launch(exceptionHandler){
            val response = service.findCollectedShortVideosDefaults(page, type)
            hasRequestData = true
            if (response.code == "200") {
                showSuccess()
                if (null == response.data){
                    response.data = ArrayList()
                }
                shorVideoLiveData.value  = response.data
            } else {
                if (page == 1) {
                    showNetWorkError()
                } else {
                    showMessage(response.message)
                }
            }
        }
    }


    private fun getCollectedGoods(page:Int, type: Int){
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            /*未请求到数据，直接显示error 页面*/
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${throwable.message}")
        }
        viewModelScope.launch(exceptionHandler){
            val response = service.findCollectedGoodsDefaults(page, type)
            hasRequestData = true
            if (response.code == "200") {
                showSuccess()
                // Unlike the other two fetches, data is posted here as it is, so observers may
                // receive null.
                goodsListLiveData.value  = response.data
            } else {
                if (page == 1) {
                    showNetWorkError()
                } else {
                    showMessage(response.message)
                }
            }
        }
    }

    /**
     * Although it is declared after the methods, this is set when the object is built, so it is
     * ready before getData can be called.
     */
    private val service = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)
}
