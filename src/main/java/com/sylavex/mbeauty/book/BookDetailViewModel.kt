/*
 * Loads a book's detail and its comments, turns the detail's image list into AdBean entries and
 * publishes the result through bookDetailLiveData. Collecting, uncollecting and adding to the cart
 * each send one request and report the outcome through their own LiveData or a message. The lazily
 * built BookService is shared by getData and addShopCard, while collect and unCollect fetch a
 * CourseService on every call.
 */
package com.sylavex.mbeauty.book

import androidx.lifecycle.MutableLiveData
import app.service.defaults.addMemberOprrecWithApp
import app.service.defaults.delMemberOprrecWithApp

import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.BookDetailBean
import com.sylavex.mbeauty.home.network.CourseService
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.addBookWithAppDefaults
import com.sylavex.mbeauty.network.bookDetailWithAppDefaults
import com.sylavex.mbeauty.network.getAllCommentsByBookIdWithAppDefaults
import com.sylavex.mbeauty.utils.AppUtils

import kotlinx.coroutines.async

class BookDetailViewModel : BaseViewModel() {

    /**
     * Built on first use, then reused by every later call on this ViewModel.
     */
    private val service by lazy { RetrofitUtil.getInstance().getService(BookService::class.java) }

    val bookDetailLiveData = MutableLiveData<BookDetailBean>()

    fun getData(bookId: String) {
        doNetWork {
            // The comments request is started only after the detail request has finished
            val entity = async { service.bookDetailWithAppDefaults(bookId) }.await()
            // The comments are fetched even when the detail response is not a success, but they
            // are attached only on success.
            val commentsBean = async { service.getAllCommentsByBookIdWithAppDefaults(bookId, 1, 2) }.await()

            // Only the code "200" counts as success; any other code shows the network error and
            // leaves bookDetailLiveData unchanged.
            if (entity.code == "200") {

                showSuccess()
                entity.data.commentsList = commentsBean.data

                val imgList = entity.data.imgList
                // A null or empty image list leaves localImgList as parsed; three images give
                // three AdBeans, in the same order, each holding its contentUrl as rcmdImgpath.
                imgList?.let {
                    if (!it.isEmpty()) {
                        val adBeanList = ArrayList<AdBean>(it.size)
                        it.forEach {
                            val adBean = AdBean()
                            adBean.rcmdImgpath = it.contentUrl
                            adBeanList.add(adBean)
                        }
                        entity.data.localImgList = adBeanList
                    }
                }
                // Observers get the data only after the comments and localImgList have been filled
                // in.
                bookDetailLiveData.value = entity.data
            } else {
                showNetWorkError()
            }

        }
    }

    fun collect(objId: String, objType: String, oprType: Int) {
        doNetWork(false) {
            val courseService = RetrofitUtil.getInstance().getService(CourseService::class.java)
            val entity = courseService.addMemberOprrecWithApp(objId, objType, oprType)
            if (entity.code == "200") {
                // 1 marks the object as collected, and unCollect posts 0.
                collectLiveData.value = 1
            } else {
                showMessage(entity.message)
            }
        }
    }

    val collectLiveData = MutableLiveData<Int>()

    fun unCollect(objId: String, objType: String, oprType: Int) {
        doNetWork(false) {
            val courseService = RetrofitUtil.getInstance().getService(CourseService::class.java)
            val entity = courseService.delMemberOprrecWithApp(objId, objType, oprType)
            if (entity.code == "200") {
                collectLiveData.value = 0
            } else {
                // On failure, the message is shown through ToastUtil with the application context
                // rather than through showMessage.
                ToastUtil.show(AppUtils.applicationContext(), entity.message)
            }
        }
    }

    val addShopCardLiveData = MutableLiveData<Boolean>()

    fun addShopCard(objCount: Int, objId: String, objType: Int) {
        doNetWork(false) {
            val bookDetailEntity = service.addBookWithAppDefaults(objCount, objId, objType)
            if (bookDetailEntity.code == "200") {
                showMessage("加入成功")
                addShopCardLiveData.value = true
            } else if (bookDetailEntity.code == "10024") {
                addShopCardLiveData.value = false
            } else {
                showMessage(bookDetailEntity.message)
            }
        }
    }
}
