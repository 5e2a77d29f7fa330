/*
 * Loads a mall product's details, comments and the member's account data for a detail screen, and
 * reports add-to-cart and favourite results. Each public method launches a coroutine in
 * viewModelScope, so pending work is cancelled when the ViewModel is cleared. Each method then
 * writes its outcome to one of the LiveData fields for the UI to observe. getData merges three
 * responses into the single ProductDetailBean it publishes, while the cart and favourite calls
 * each use their own Retrofit service.
 */
package com.sylavex.mbeauty.book.viewModel

import androidx.lifecycle.MutableLiveData
import app.service.defaults.addMemberOprrecWithApp
import app.service.defaults.delMemberOprrecWithApp
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.business.ProductDetailBean
import com.sylavex.mbeauty.home.network.CourseService
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findSylavexMemberAccountByMemCardDefaults
import com.sylavex.mbeauty.network.ShoppingMallService
import com.sylavex.mbeauty.network.addBookWithAppDefaults
import com.sylavex.mbeauty.network.findMallGoodComments
import com.sylavex.mbeauty.network.findMallGoodDetails
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.utils.DataUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ProductDetailViewModel : BaseViewModel() {

    /**
     * Shopping-mall service used by getData for the detail and comment requests; the other
     * services are looked up on each call.
     */
    private val service = RetrofitUtil.getInstance().getService(ShoppingMallService::class.java)
    val detailLiveData = MutableLiveData<ProductDetailBean>()
    /**
     * Set to 1 after a successful collect and 0 after a successful unCollect; left unchanged when
     * a request fails.
     */
    val collectLiveData = MutableLiveData<Int>()
    /**
     * Set to true on code "200" and false on code "10024"; any other code only shows the server
     * message.
     */
    val addShopCardLiveData = MutableLiveData<Boolean>()

    /**
     * Publishes only when the detail response has code "200" and non-null details; comments and
     * points are merged in only when their own responses also return "200".
     */
    fun getData(id: String) {

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            showNetWorkError()
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${throwable.message}"
            )
        }) {
            // The three requests run one after another
            val wrappers = async {
                service.findMallGoodDetails(id)
            }
            // 主数据
            val wrapper = wrappers.await()

            val commentsDatas = async {
                service.findMallGoodComments(id, 1, 2)
            }
            // 评论
            val commentsData = commentsDatas.await()

            val accountData = async {
                RetrofitUtil.getInstance()
                    .getService(PersonCenterService::class.java)
                    .findSylavexMemberAccountByMemCardDefaults()
            }
            // 积分
            val accountBeanWrapper = accountData.await()
            // The comment and account responses are already fetched at this point, so they are
            // requested even when the detail call fails.
            if (wrapper.code == "200" && wrapper.data.details != null) {
                showSuccess()

                // 评论列表
                if (commentsData.code == "200")
                    wrapper.data.commentsList = commentsData.data

                // 积分
                if (accountBeanWrapper.code == "200")
                    accountBeanWrapper.data?.let {
                        // Replaces the bean's bylbGoldCount with the account's value; when the
                        // account data is null, the value from the detail response stays.
                        wrapper.data.bylbGoldCount = it.bylbGoldCount
                    }

                // 相关大课
                wrapper.data.courseList?.forEach {
                    // Each course cover URL is rewritten in place before the bean is published.
                    it.coverImg = DataUtils.formatImageUrl(it.coverImg)
                }

                // Assigning value directly works because viewModelScope runs on the main
                // dispatcher.
                detailLiveData.value = wrapper.data
            } else {
                showNetWorkError()
            }
        }
    }

    fun addShopCard(objCount: Int, objId: String, objType: Int) {

        // Exceptions here are only logged, so the UI gets no feedback when the request throws.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${throwable.message}"
            )
        }) {

            // 加入进购物车
            val bbid = RetrofitUtil.getInstance()
                .getService(BookService::class.java)
                .addBookWithAppDefaults(objCount, objId, objType)

            if (bbid.code == "200") {

                showMessage("加入成功")

                addShopCardLiveData.value = true

            } else if (bbid.code == "10024") {

                addShopCardLiveData.value = false

            } else {
                showMessage(bbid.message)
            }
        }
    }

    /**
     * Records the favourite through addMemberOprrecWithApp; a null objId is sent as an empty
     * string.
     */
    fun collect(objId: String?, objType: String, oprType: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${throwable.message}"
            )
        }) {
            val atid = RetrofitUtil.getInstance()
                .getService(CourseService::class.java).addMemberOprrecWithApp(objId.orEmpty(), objType, oprType)
            if (atid.code == "200") {
                collectLiveData.value = 1
            } else {
                showMessage(atid.message)
            }
        }
    }

    /**
     * Does the opposite of collect and deletes the record; errors are shown through ToastUtil with
     * the application context instead of showMessage.
     */
    fun unCollect(objId: String?, objType: String, oprType: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${throwable.message}"
            )
        }) {
            val atid = RetrofitUtil.getInstance()
                .getService(CourseService::class.java)
                .delMemberOprrecWithApp(objId.orEmpty(), objType, oprType)
            if (atid.code == "200") {
                collectLiveData.value = 0
            } else {
                ToastUtil.show(AppUtils.applicationContext(), atid.message)
            }
        }
    }
}
