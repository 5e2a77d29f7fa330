/*
 * Posts a comment on a case through CaseLibraryService, using isPublishing so that a second call
 * made while a request is in flight only shows a wait message. On response code "200" it shows a
 * success message and sets liveData to true for observers; any other code shows the server's
 * message and leaves liveData unchanged.
 */
package com.sylavex.mbeauty.business_module.case_library.fragment

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.ext.memToken
import com.sylavex.mbeauty.network.CaseLibraryService
import com.sylavex.mbeauty.network.RetrofitUtil

class CaseLibraryCommentViewModel : BaseViewModel() {
    private val service: CaseLibraryService = RetrofitUtil.getInstance().getService(CaseLibraryService::class.java)
    val liveData: MutableLiveData<Any> = MutableLiveData()
    var isPublishing : Boolean = false  //防止连黑发布
    /**
     * fId, pId and id default to 0 and are sent unchanged, together with the current memToken.
     */
    fun addComment(caseId: Int, content: String?, imgs: String?,  fId : Int = 0, pId : Int = 0, id : Int = 0, targetMemCard : String?){
        if(isPublishing){
            showMessage("评论发布中，请稍后")
            return
        }
        isPublishing = true
        doNetWork(false){
           val response = try { service.saveCommentInfoService(caseId,content,imgs, fId,pId,id,targetMemCard, memToken) } finally { isPublishing = false }
           // The flag is cleared once the request returns or throws, whether or not the server accepted it,
           // so a failed attempt can be retried.
           isPublishing = false
           if(response.code == "200"){
               showMessage("发布成功")
               liveData.value = true
           }else{
               showMessage(response.message)
           }
        }
    }
}
