/*
 * Sends a user's comment or reply to one of several backend services and reports the outcome
 * through LiveData. Each of the six public methods takes the same path. It refuses to start while
 * a publish is running, then sets isPublishing and launches on viewModelScope. It sends the
 * content through encode to a Retrofit service. On code "200" it posts to a LiveData, and on any
 * other code it shows the server's message. isPublishing is shared by all six methods, so only one
 * comment of any kind can be in flight at a time. Any exception thrown by the call is only logged,
 * and the flag is cleared.
 */
package com.sylavex.mbeauty.qa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.ReplyBean
import com.sylavex.mbeauty.ext.memToken
import com.sylavex.mbeauty.network.CommunityService
import com.sylavex.mbeauty.network.HundredDoctorService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.ShortVideoService
import com.sylavex.mbeauty.network.addCommentWithAppDefaults
import com.sylavex.mbeauty.network.addCommentWithAppIsEditDefaults
import com.sylavex.mbeauty.network.addCommentWithAppIsReplyDefaults
import com.sylavex.mbeauty.network.addCommentWithAppIsReplyToReplyServiceDefaults
import com.sylavex.mbeauty.network.leaveComments
import com.sylavex.mbeauty.network.saveCommentByVideoId
import com.sylavex.mbeauty.qa.network.QaService
import com.sylavex.mbeauty.utils.AppUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ReplyViewModel : BaseViewModel() {
    /**
     * Set just before each launch and cleared once the service call returns, before its result
     * code is checked, or when the call throws.
     */
    var isPublishing = false
    /**
     * Created on the first commitComment call and reused after that. The other methods fetch their
     * service from RetrofitUtil on every call instead.
     */
    private val service: QaService by lazy {
        RetrofitUtil.getInstance().getService(QaService::class.java)
    }
    /**
     * Holds the ReplyBean that leaveCommentsWithApp gets back on success.
     */
    val communityCommentLiveData: MutableLiveData<ReplyBean> = MutableLiveData()
    /**
     * commitComment posts the server's data string here. The three hundredDoctor methods post the
     * content exactly as the user typed it, before encoding.
     */
    val commentLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Set to true after each successful shortVideoComment. Nothing in this class ever resets it to
     * false.
     */
    val shortVideoLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Sends a commonId of "0" as an empty string. For example, "0" is sent as "", while "15" or
     * null are sent unchanged.
     */
    fun commitComment(tqCourseId: String?, content: String, objType: Int, commonId: String?) {
        // Always false here, so the exception handler below never shows the network error view and
        // only logs and clears isPublishing.
        val needShowErrorView = false
        // The flag is set synchronously before launch, so a second tap before the first request
        // finishes lands here. Because the flag is shared, a pending request from any other method
        // also blocks this one.
        if (isPublishing) {
            showMessage("评论发布中，请稍后")
            return
        }

        isPublishing = true
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            if (needShowErrorView) {
                showNetWorkError()
            }
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + e.message
            )
            isPublishing = false
        }) {
            val result = service.saveCommonsWithApp(
                tqCourseId,
                encode(content),
                objType,
                if (commonId == "0") "" else commonId,
                memToken
            )
            // Cleared before the result code is checked, so a rejected (non-200) comment can be
            // retried right away.
            isPublishing = false
            if (result.code == "200") {
                // viewModelScope runs on the main dispatcher, so setting value directly is valid
                // here.
                commentLiveData.value = result.data
            } else {
                // Uses msg when message is null.
                ToastUtil.show(AppUtils.applicationContext(), result.message ?: result.msg)
            }
        }
    }

    fun hundredDoctorAddComment(pobjId: String, content: String, faqId: Int) {
        val needShowErrorView = false
        if (isPublishing) {
            showMessage("评论发布中，请稍后")
            return
        }

        isPublishing = true
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            if (needShowErrorView) {
                showNetWorkError()
            }
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + e.message
            )
            isPublishing = false
        }) {
            // The edit variant is chosen only for a positive faqId. For example, faqId 12 sends an
            // edit, while 0 or -1 sends a new comment.
            val result = if (faqId > 0) {
                RetrofitUtil.getInstance().getService(HundredDoctorService::class.java)
                    .addCommentWithAppIsEditDefaults(pobjId, encode(content), faqId)
            } else {
                RetrofitUtil.getInstance().getService(HundredDoctorService::class.java)
                    .addCommentWithAppDefaults(pobjId, encode(content))
            }
            isPublishing = false
            if (result.code == "200") {
                // Posts the unencoded local content rather than anything the server returned.
                commentLiveData.value = content
            } else {
                // Unlike commitComment, this shows result.message with no fallback to msg.
                showMessage(result.message)
            }

        }
    }


    /**
     * Replies to the comment identified by pid on the same pobjId, and on success reports the raw
     * content through commentLiveData.
     */
    fun hundredDoctorAddCommentIsReply(pobjId: String, content: String, pid: Int) {
        val needShowErrorView = false
        if (isPublishing) {
            showMessage("评论发布中，请稍后")
            return
        }

        isPublishing = true
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            if (needShowErrorView) {
                showNetWorkError()
            }
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + e.message
            )
            isPublishing = false
        }) {
            val result = RetrofitUtil.getInstance().getService(HundredDoctorService::class.java)
                .addCommentWithAppIsReplyDefaults(pobjId, encode(content), pid)
            isPublishing = false
            if (result.code == "200") {
                commentLiveData.value = content
            } else {
                showMessage(result.message)
            }

        }
    }

    /**
     * Replies to a reply: pid and fId are passed through unchanged. The waiting text differs from
     * the other methods, but the same shared flag blocks it.
     */
    fun hundredDoctorAddCommentIsReplyToReply(
        pobjId: String,
        content: String,
        pid: Int,
        fId: Int,
    ) {
        val needShowErrorView = false
        if (isPublishing) {
            showMessage("回复发布中，请稍后")
            return
        }

        isPublishing = true
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            if (needShowErrorView) {
                showNetWorkError()
            }
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + e.message
            )
            isPublishing = false
        }) {
            val result = RetrofitUtil.getInstance().getService(HundredDoctorService::class.java)
                .addCommentWithAppIsReplyToReplyServiceDefaults(pobjId, encode(content), pid, fId)
            isPublishing = false
            if (result.code == "200") {
                commentLiveData.value = content
            } else {
                showMessage(result.message)
            }

        }
    }

    /**
     * Posts to CommunityService. commonId is passed unchanged here, without commitComment's "0"
     * mapping. Success is reported through communityCommentLiveData instead of commentLiveData.
     */
    fun leaveCommentsWithApp(
        id: String?,
        commonId: String?,
        content: String,
        othersMemcard: String,
    ) {
        val needShowErrorView = false
        if (isPublishing) {
            showMessage("评论发布中，请稍后")
            return
        }

        isPublishing = true
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            if (needShowErrorView) {
                showNetWorkError()
            }
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + e.message
            )
            isPublishing = false
        }) {
            val result = RetrofitUtil.getInstance().getService(CommunityService::class.java)
                .leaveComments(id, commonId, encode(content), othersMemcard)
            isPublishing = false
            if (result.code == "200") {
                // The ReplyBean is passed on as the server returned it.
                communityCommentLiveData.value = result.data
            } else {
                showMessage(result.message)
            }

        }
    }

    /**
     * Comments on the short video with the given id. Observers learn of success only through
     * shortVideoLiveData turning true.
     */
    fun shortVideoComment(id: Int, content: String) {
        val needShowErrorView = false
        if (isPublishing) {
            showMessage("评论发布中，请稍后")
            return
        }

        isPublishing = true
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            if (needShowErrorView) {
                showNetWorkError()
            }
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + e.message
            )
            isPublishing = false
        }) {
            val result = RetrofitUtil.getInstance().getService(ShortVideoService::class.java)
                .saveCommentByVideoId(id, encode(content))
            // Cleared before the code check, as in the other methods, so a failed post can be
            // retried right away.
            isPublishing = false
            if (result.code == "200") {
                shortVideoLiveData.value = true
            } else {
                // Uses the same message-then-msg fallback as commitComment.
                ToastUtil.show(AppUtils.applicationContext(), result.message ?: result.msg)
            }
        }
    }
}
