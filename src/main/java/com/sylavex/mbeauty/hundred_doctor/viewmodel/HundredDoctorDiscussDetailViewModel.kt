/*
 * Loads a discussion's detail and its answer list, puts the user's own answers at the front,
 * removes paragraph tags from the HTML text and publishes the result through LiveData for the view
 * to observe. The other methods page further answers and replies, or delete a comment. Each method
 * runs its requests inside doNetWork and compares each response's code with "200" before
 * publishing anything.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import com.sylavex.mbeauty.network.delCommentWithAppDefaults
import com.sylavex.mbeauty.network.getAnswerCommentListWithAppDefaults
import com.sylavex.mbeauty.network.getAnswerCommentReplyListDefaults
import com.sylavex.mbeauty.network.getCommenInfoWithAppDefaults
import com.sylavex.mbeauty.network.getMyAnswerCommentListWithAppDefaults
import androidx.lifecycle.MutableLiveData

import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.AnswerFaq
import com.sylavex.mbeauty.entity.HundredDoctorDiscussDetailDataFormat
import com.sylavex.mbeauty.entity.hundred_doctor.DiscussCommentReplyBean
import com.sylavex.mbeauty.network.HundredDoctorService
import com.sylavex.mbeauty.network.RetrofitUtil

import kotlinx.coroutines.withContext

class HundredDoctorDiscussDetailViewModel : BaseViewModel() {
    private val service = RetrofitUtil.getInstance().retrofit.create(HundredDoctorService::class.java)
    val detailLiveData = MutableLiveData<HundredDoctorDiscussDetailDataFormat>()
    /**
     * Holds the list position the caller passed to delCommentWithApp, not the comment id, so the
     * view can remove that row.
     */
    val delCommentLiveData = MutableLiveData<Int>()
    val answerListLiveData = MutableLiveData<ArrayList<AnswerFaq>>()
    val moreReplyLiveData = MutableLiveData<ArrayList<DiscussCommentReplyBean>>()

    fun getData(cId: Int) {
        doNetWork {
            // withContext with the current coroutineContext does not change threads, so the four
            // requests run one after another, each waiting for the one before it.
            val entity = withContext(coroutineContext) {
                service.getCommenInfoWithAppDefaults(cId)
            }
            val answerListEntity = withContext(coroutineContext) {
                service.getAnswerCommentListWithAppDefaults(cId, 1)
            }
            val myAnswerList1 = withContext(coroutineContext) {
                service.getMyAnswerCommentListWithAppDefaults(cId, 1, 0)
            }

            // Same request with 2 instead of 0 as the last argument; its results are merged in
            // separately below.
            val myAnswerList2 = withContext(coroutineContext) {
                service.getMyAnswerCommentListWithAppDefaults(cId, 1, 2)
            }

            // Only the detail response's code decides success; the general answer list's code is
            // never checked.
            if (entity.code == "200") {
                showSuccess()
                if (entity.data.objInfo != null) {
                    entity.data.objInfo.type = 1
                }
                // Replaces a null or empty list with a fresh ArrayList so the later data!! calls
                // cannot throw.
                if (answerListEntity.data.isNullOrEmpty()) {
                    answerListEntity.data = ArrayList()
                }
                if (myAnswerList1.code == "200") {
                    if (!myAnswerList1.data.isNullOrEmpty()) {
                        answerListEntity.data!!.addAll(0, myAnswerList1.data!!)
                    }
                }

                // Both lists are inserted at index 0, so the second list ends up first. For
                // example, answers [A,B], first list [C] and second list [D] give [D,C,A,B].
                if (myAnswerList2.code == "200") {
                    if (!myAnswerList2.data.isNullOrEmpty()) {
                        answerListEntity.data!!.addAll(0, myAnswerList2.data!!)
                    }
                }

                // strip paragraph tags from answers and their replies
                answerListEntity.data?.forEach { answerFaq ->
                    answerFaq.contentHtml = answerFaq.contentHtml.replace("<p>", "")
                    // Only the exact strings "<p>" and "</p>" are removed; a tag with attributes,
                    // such as <p class="x">, stays in the text.
                    answerFaq.contentHtml = answerFaq.contentHtml.replace("</p>", "")
                    answerFaq.chindrens?.forEach { discussCommentReplyBean ->
                        discussCommentReplyBean.contentHtml = discussCommentReplyBean.contentHtml.replace("<p>", "")
                        discussCommentReplyBean.contentHtml = discussCommentReplyBean.contentHtml.replace("</p>", "")
                    }
                }
                entity.data.contentHtml =
                    entity.data.contentHtml.replace("<p>", "")
                entity.data.contentHtml =
                    entity.data.contentHtml.replace("</p>", "")

                detailLiveData.value = HundredDoctorDiscussDetailDataFormat(
                    entity.data,
                    answerListEntity.data ?: ArrayList()
                )
            } else {
                // If the detail request fails, the error view is shown, even when the answer
                // requests succeeded.
                showNetWorkError()
            }
        }
    }

    /**
     * Loads one page of answers; a null or empty page is published as an empty list rather than
     * null.
     */
    fun getAnswerList(cId: Int, page: Int) {
        doNetWork(needShowErrorView = false) {
            val entity = service.getAnswerCommentListWithAppDefaults(cId, page)
            if (entity.code == "200") {
                showSuccess()
                if (entity.data.isNullOrEmpty()) {
                    entity.data = ArrayList()
                }
                answerListLiveData.value = entity.data
            } else {
                showMessage(entity.message)
                // Resets the load-more indicator after a failed page so the view does not stay in
                // a loading state.
                refreshLayoutLoadMoreStatusLiveData.value = refreshLayoutLoadMoreStatusNormal
            }
        }
    }

    fun getMoreReply(cId: Int, page: Int) {
        doNetWork(needShowErrorView = false) {
            val entity = service.getAnswerCommentReplyListDefaults(cId, page)
            if (entity.code == "200") {
                // An empty page of replies emits nothing to moreReplyLiveData; the server's
                // message is shown instead.
                if (!entity.data.isNullOrEmpty()) {
                    moreReplyLiveData.value = entity.data
                } else {
                    showMessage(entity.message)
                }
            } else {
                showMessage(entity.message)
            }
        }
    }

    /**
     * delPosition is only passed through, and it is emitted only after the server confirms the
     * deletion.
     */
    fun delCommentWithApp(cId: Int, delPosition: Int) {
        doNetWork(needShowErrorView = false) {
            val entity = service.delCommentWithAppDefaults(cId)
            if (entity.code == "200") {
                delCommentLiveData.value = delPosition
            } else {
                showMessage(entity.message)
            }
        }
    }

}
