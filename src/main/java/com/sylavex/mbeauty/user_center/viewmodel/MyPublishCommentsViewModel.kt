/*
 * Loads the signed-in user's comments, case comments and dynamics page by page, and deletes a
 * comment, posting each result to its own LiveData. Every request runs inside doNetWork and treats
 * the string code "200" as success. When a load fails, page one (start == 1) shows the network
 * error view and later pages show only the server message. The shared service field is used only
 * by findMyCommentsInfoWithApp; the other methods get their own service per call.
 */
package com.sylavex.mbeauty.user_center.viewmodel

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.MyCaseCommentBean
import com.sylavex.mbeauty.entity.community.DynamicComment
import com.sylavex.mbeauty.network.CaseLibraryService
import com.sylavex.mbeauty.network.CommunityService
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findMyCommentsInfoWithAppDefaults
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.getTrendsList
import com.sylavex.mbeauty.ext.memToken
import com.sylavex.mbeauty.utils.AppConstant

class MyPublishCommentsViewModel : BaseViewModel() {
    private val service = RetrofitUtil.instance.getService(PersonCenterService::class.java)

    val commentsLiveData = MutableLiveData<ArrayList<DynamicComment>>()
    val myDynamicLiveData = MutableLiveData<ArrayList<MultiItemEntity>>()
    val caseCommentLiveData = MutableLiveData<ArrayList<MyCaseCommentBean>>()
    /**
     * Carries the list position passed to deleteComment, not the comment id, so an observer can
     * drop that row directly.
     */
    val deleteCommentLiveData = MutableLiveData<Int>()

    fun deleteComment(commentId: Int, commentPosition: Int) {
        // Failures here only get logged, no error view is shown
        doNetWork(needShowErrorView = false) {

            val service = RetrofitUtil.instance.getService(CaseLibraryService::class.java)
            val bean = service.deleteCommentService(commentId, memToken)

            if (bean.code == "200") {
                showMessage("删除成功")
                deleteCommentLiveData.value = commentPosition
            } else {
                showMessage(bean.message)
            }
        }
    }

    fun findMyCommentsInfoWithApp(start: Int, requestType: Int) {
        doNetWork {
            val bean = service.findMyCommentsInfoWithAppDefaults(start, requestType)
            // Set before the code check, so even a failed response marks data as requested.
            hasRequestData = true
            if (bean.code == "200") {
                showSuccess()
                // A null payload becomes an empty list, so observers of commentsLiveData always
                // get a non-null list.
                if (bean.data == null) {
                    bean.data = ArrayList()
                }
                commentsLiveData.value = bean.data
            } else {
                if (start == 1) {
                    showNetWorkError()
                } else {
                    showMessage(bean.message)
                }
            }
        }
    }

    fun getCaseComment(start: Int) {
        doNetWork {
            val service = RetrofitUtil.instance.getService(CaseLibraryService::class.java)
            val bean = service.findMyCommentCaseList(start, AppConstant.PAGE_SIZE, memToken)
            if (bean.code == "200") {
                showSuccess()
                caseCommentLiveData.value = bean.data
            } else if (bean.code == "10005") {
                caseCommentLiveData.value = ArrayList()
            } else {
                // For example, a failure at start = 1 shows the error view, while at start = 3 it
                // only shows bean.message.
                if (start == 1) {
                    showNetWorkError()
                } else {
                    showMessage(bean.message)
                }
            }
        }
    }

    fun getMyDynamicData(start: Int) {
        val service =
            RetrofitUtil.instance.getService(CommunityService::class.java)
        doNetWork {

            val entitiy = service.getTrendsList(start, "0", 2, "", "")
            if (entitiy.code == "200") {
                showSuccess()
                // Sized to the response so the copy never has to grow.
                val list = ArrayList<MultiItemEntity>(entitiy.data.size)
                for (customer in entitiy.data) {
                    // Every dynamic gets itemType 1 before going into the MultiItemEntity list, so
                    // all of them share one view type.
                    customer.itemType = 1
                    list.add(customer)
                }
                myDynamicLiveData.value = list
            } else {
                if (start == 1) {
                    showNetWorkError()
                } else {
                    showMessage(entitiy.message)
                }
            }
        }
    }
}
