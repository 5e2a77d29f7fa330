/*
 * Loads a case's detail together with its comment list, deletes cases and comments, and pages
 * through the replies under a comment, all through one CaseLibraryService from RetrofitUtil. Each
 * action launches its own coroutine in viewModelScope and publishes its outcome to one of four
 * MutableLiveData fields that the screen observes. A request counts as successful only when its
 * string code equals "200". A thrown request error is caught by a CoroutineExceptionHandler that
 * logs it, and in getData it also shows the network error state.
 */
package com.sylavex.mbeauty.business_module.case_library.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.CaseLibraryCommentBean
import com.sylavex.mbeauty.entity.CaseLibraryDetailFormatBean
import com.sylavex.mbeauty.network.CaseLibraryService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.caseDetail
import com.sylavex.mbeauty.network.delCaseByIdo
import com.sylavex.mbeauty.network.deleteComment
import com.sylavex.mbeauty.network.findCommentListByCaseId
import com.sylavex.mbeauty.network.findShowMoreCommentList
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CaseLibraryDetailViewModel : BaseViewModel() {

    private val service = RetrofitUtil.getInstance().getService(CaseLibraryService::class.java)

    val detailLiveData=MutableLiveData<CaseLibraryDetailFormatBean>()
    /**
     * Receives the id of the case that was just deleted.
     */
    val deleteLiveData=MutableLiveData<Int>()
    /**
     * Receives the list position passed in by the caller, not the comment id, so the observer can
     * remove that row directly.
     */
    val deleteCommentLiveData=MutableLiveData<Int>()
    val replyLiveData=MutableLiveData<ArrayList<CaseLibraryCommentBean>>()

    fun deleteCase(caseId:Int){
        // This handler only logs, so an exception during the delete shows no message to the user.
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable -> LogUtil.e("BaseViewModel-request error->",Thread.currentThread().name+"----"+throwable.message) }) {
            val result = service.delCaseByIdo(caseId)
            if (result.code=="200"){
                showMessage("删除成功")
                deleteLiveData.value=caseId
            }else{
                showMessage(result.message)
            }
        }
    }

    fun deleteComment(commentId:Int,commentPosition:Int){
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable -> LogUtil.e("BaseViewModel-request error->",Thread.currentThread().name+"----"+throwable.message) }) {
            val result = service.deleteComment(commentId)
            if (result.code=="200"){
                showMessage("删除成功")
                deleteCommentLiveData.value=commentPosition
            }else{
                showMessage(result.message)
            }
        }
    }

    /**
     * The detail and comment requests run one after the other in the same coroutine, so a failure
     * in either one aborts the whole load through the handler.
     */
    fun getData(caseId:Int,type:Int,start: Int,isPreviewMode:Boolean){
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->",Thread.currentThread().name+"----"+throwable.message)
        }) {
            val result = service.caseDetail(caseId,type)
            // The comment list is requested even in preview mode, but its result is read only when
            // isPreviewMode is false.
            val listResult = service.findCommentListByCaseId(caseId, start)
            if (result.code=="200"){
                showSuccess()
                // Comments are ordered as auditing first, then rejected, then passed; the list
                // stays empty in preview mode or when the comment request fails.
                val listData= arrayListOf<CaseLibraryCommentBean>()

                if (!isPreviewMode){
                    if (listResult.code=="200"){
                        if(!listResult.data.auditing.isNullOrEmpty()){
                            listData.addAll(listResult.data!!.auditing!!)
                        }
                        if(!listResult.data.reject.isNullOrEmpty()){
                            listData.addAll(listResult.data!!.reject!!)
                        }
                        if(!listResult.data.pass.isNullOrEmpty()){
                            listData.addAll(listResult.data!!.pass!!)
                        }
                        listData.forEach {
                            // A comment with 3 or more children gets canAddMore true; with 2 or
                            // none it gets false.
                            it.canAddMore=(it.chindrens?.size?:0)>=3
                        }
                    }
                }

                // The current user's own case, or any case for a columnist, counts as bought
                if (result.data!!.memCard!=UserDataSource.getUserInfo(AppUtils.applicationContext())?.memCard){
                    // When no user info is stored, the comparison above is against null, so a case
                    // that has a memCard lands here and isBuy keeps the server's value.
                    val userInfo = UserDataSource.getUserInfo(AppUtils.applicationContext())
                    if (userInfo!=null && userInfo.columnistFlag==1){
                        result.data!!.isBuy=1
                    }
                }else{
                    result.data!!.isBuy=1
                }

                // The detail is published only after isBuy has been adjusted, paired with whatever
                // comments were collected.
                detailLiveData.value=CaseLibraryDetailFormatBean(listData,result.data!!)
            }else{
                // Only the case detail code is checked here; on the first page (start 1) a failure
                // shows the network error state, on later pages the case detail's message is
                // shown.
                if (start==1){
                    showNetWorkError()
                }else{
                    showMessage(result.message)
                }
            }
        }
    }

    fun getReplyList(commentId:Int,start:Int){
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable -> LogUtil.e("BaseViewModel-request error->",Thread.currentThread().name+"----"+throwable.message) }) {
            val result = service.findShowMoreCommentList(commentId, start)
            // Code "10005" is handled like success, and a null or empty data list is replaced by a
            // new empty list so observers always receive a non-null list.
            if (result.code=="200" || result.code=="10005"){
                if (result.data.isNullOrEmpty()){
                    result.data=arrayListOf()
                }
                replyLiveData.value=result.data
            }else{
                showMessage(result.message)
            }
        }
    }
}
