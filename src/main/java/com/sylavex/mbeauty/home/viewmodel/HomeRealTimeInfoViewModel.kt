/*
 * Loads one page of the real-time info article list and, for the first page, an advertising slot,
 * then publishes the combined result through listLiveData. getData launches a coroutine in
 * viewModelScope that runs the article request and then the ad request in turn. Ads are attached
 * to the article wrapper only when both responses report code "200" and the ad list is non-empty.
 * Page state goes through the inherited showSuccess, showNetWorkError and showMessage, and any
 * thrown exception reaches the handler, which shows the network error state and logs it.
 */
package com.sylavex.mbeauty.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.AdvertisingSpaceWrapper
import com.sylavex.mbeauty.entity.HomeArticleBeanWrapper
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.HundredDoctorService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.getAdvertisingSpaceDefaults
import com.sylavex.mbeauty.network.getArticleListWithAppDefaults
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//实时资讯
class HomeRealTimeInfoViewModel : BaseViewModel() {
    val service: HundredDoctorService = RetrofitUtil.instance.getService(HundredDoctorService::class.java)
    val listLiveData:MutableLiveData<HomeArticleBeanWrapper> = MutableLiveData<HomeArticleBeanWrapper>()
    /**
     * start is the page number; start == 1 both triggers the ad request and picks a full-page
     * error on failure, while start == 2 failing only shows the server message.
     */
    fun getData(start: Int) {
        viewModelScope.launch (CoroutineExceptionHandler { _, throwable -> //异常回调
            if (true) { //根据接口情况自行限制页面状态
                showNetWorkError()
            }
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().run { name + "----" + throwable.message })
        }) {
            // Running in the current context keeps the calls sequential, so the article response
            // is complete before the ad request begins.
            val result1 = withContext(coroutineContext){
                service.getArticleListWithAppDefaults(start)
            }
            // Stays null after page 1, so the code check below is false and no ads are attached.
            var adResult:AdvertisingSpaceWrapper? = null
            if (start == 1){
                adResult = withContext(coroutineContext) {
                    RetrofitUtil.instance.retrofit.create(BookService::class.java)
                        .getAdvertisingSpaceDefaults("article")
                }
            }
            if(result1.code.equals("200")){
                this@HomeRealTimeInfoViewModel.showSuccess()
                if(adResult?.code.equals("200")){
                    if(adResult?.data?.rcmdData?.isNotEmpty() == true){
                        result1.adList = adResult!!.data?.rcmdData
                    }
                }
                //保证数据不为空
                if(result1.data.isNullOrEmpty()){
                    // Gives observers an empty list instead of null.
                    result1.data = ArrayList(1)
                }
                listLiveData.value = result1
            }else{
                if(start == 1){
                    this@HomeRealTimeInfoViewModel.showNetWorkError()
                }else{
                    showMessage(result1.message)
                }
            }
        }
    }
}
