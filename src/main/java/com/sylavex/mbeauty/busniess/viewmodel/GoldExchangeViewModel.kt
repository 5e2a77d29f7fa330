/*
 * Loads one page of the gold exchange goods list and posts it to listLiveData. For the first page
 * (start == 1) it also fetches the mallGlodList banner and the member account, and copies the
 * banner data and bylbGoldCount into the same wrapper. Image paths are passed through
 * DataUtils.formatImageUrl before posting. A non-200 code posts nothing and reports an error
 * instead.
 */
package com.sylavex.mbeauty.busniess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.AdvertisingSpaceWrapper
import com.sylavex.mbeauty.entity.GoldExchangeBeanWrapper
import com.sylavex.mbeauty.entity.PersonCenterCountInfoWrapper
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findSylavexMemberAccountByMemCardDefaults
import com.sylavex.mbeauty.network.findGoldListDefaults
import com.sylavex.mbeauty.network.getAdvertisingSpaceDefaults
import com.sylavex.mbeauty.utils.DataUtils
import kotlinx.coroutines.async

class GoldExchangeViewModel: BaseViewModel() {
    /**
     * Created on first use and then reused for every page request.
     */
    private val service: BusinessService by lazy {
        RetrofitUtil.getInstance().getService(BusinessService::class.java)
    }
    val listLiveData  = MutableLiveData<GoldExchangeBeanWrapper>()


    /**
     * start is the page number; 1 means a refresh that also loads banner and gold count data,
     * while larger values load goods only.
     */
    fun getGoldData(start : Int){
        doNetWork {
           val goldCenterWrapperDeferred = async { service.findGoldListDefaults(start) }
           // Each async is awaited at once, so the goods, banner and account requests run one
           // after another rather than in parallel.
           val goldCenterWrapper = goldCenterWrapperDeferred.await()
           var swriperRecommendsWrapper  : AdvertisingSpaceWrapper? = null
           var  personCenterCountInfoWrapper : PersonCenterCountInfoWrapper? = null
           if (start == 1) {
               //轮播图
               swriperRecommendsWrapper = async {
                   val commonService = RetrofitUtil.getInstance().getService(BookService::class.java)
                   commonService.getAdvertisingSpaceDefaults("mallGlodList")
               }.await()
               //个人信息
               personCenterCountInfoWrapper = async {
                   val centerService = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)
                   centerService.findSylavexMemberAccountByMemCardDefaults()
               }.await()
           }

            // Only the goods response code is checked; the banner and account wrappers are read
            // through null-safe access, so missing data leaves those fields unset.
            if (goldCenterWrapper.code ==  "200") {
                showSuccess()
                if (start == 1)  { //说明刷新
                    swriperRecommendsWrapper?.data?.rcmdData?.forEach {
                        it.rcmdImgpath = DataUtils.formatImageUrl(it.rcmdImgpath)
                    }
                    goldCenterWrapper.swriperRecommends = swriperRecommendsWrapper?.data //轮播图
                    personCenterCountInfoWrapper?.data?.let {
                        goldCenterWrapper.bylbGoldCount = it.bylbGoldCount //金币数量
                    }
                }
                goldCenterWrapper.data?.forEach {
                    it.goodsImg = DataUtils.formatImageUrl(it.goodsImg)
                }
                listLiveData.value = goldCenterWrapper
            }else{
                // A failed first page is reported as a network error, while a failed later page
                // shows the server message instead.
                if (start == 1) {
                    showNetWorkError()
                }else{
                    showMessage(goldCenterWrapper.message)
                }
            }
        }
    }
}
