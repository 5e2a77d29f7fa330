/*
 * Loads one page of a comment thread through QaService and flattens it into the rows
 * CommentDetailAdapter renders. The question header comes first when present, followed by one row
 * per answer. The rows are published through liveData, and faqId and commons are updated along the
 * way. The load-more state is then set from the page size, or closed on a failed later page.
 */
package com.sylavex.mbeauty.qa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.CommentDetailFormatBean
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.qa.network.QaService
import com.sylavex.mbeauty.utils.AppUtils
import app.qa.defaults.findCommonByCommonPageWithApp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CommentDetailViewModel : BaseViewModel() {

    private val service: QaService by lazy {
        RetrofitUtil.getInstance().retrofit.create(QaService::class.java)
    }

    val liveData = MutableLiveData<ArrayList<CommentDetailFormatBean>>()

    var faqId: String? = null

    var commons: Int = 0

    fun getCommentInfo(tqCourseId: String?, start: Int, pId: String?) {
        // Any exception from the request or the parsing lands here, shows the network-error state
        // and logs the thread name and message.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${throwable.message}")
        }) {
            val commentDetailWrapper = service.findCommonByCommonPageWithApp(tqCourseId, start, pId)

            val formatBeans = ArrayList<CommentDetailFormatBean>()

            // Success is the string "200" in the response code, not the HTTP status.
            if (commentDetailWrapper.code == "200") {
                showSuccess()
                val questionData = commentDetailWrapper.data.questionFaq

                questionData?.let {
                    this@CommentDetailViewModel.faqId = "${it.faqId}"
                    formatBeans.add(CommentDetailFormatBean(CommentDetailAdapter.TYPE_TOP, it, null))
                }

                val answerData = commentDetailWrapper.data.answerFaq

                if (answerData != null) {
                    for (answerFaq in answerData) {
                        formatBeans.add(CommentDetailFormatBean(CommentDetailAdapter.TYPE_NORMAL, null, answerFaq))
                    }
                }

                // Stored so the screen can pass it to the adapter's header count.
                commons = commentDetailWrapper.data.commons

                liveData.value = formatBeans
                // Fewer than 20 answers marks the last page. For example, 12 answers closes
                // load-more, exactly 20 keeps it open, and a null list counts as 0.
                if ((commentDetailWrapper.data.answerFaq?.size?:0) < 20) {
                    refreshLayoutLoadMoreStatusLiveData.value = BaseViewModel.refreshLayoutLoadMoreStatusClose
                } else {
                    refreshLayoutLoadMoreStatusLiveData.value = BaseViewModel.refreshLayoutLoadMoreStatusNormal
                }
            } else {
                // A failed first page shows the error state and a toast with message, falling back
                // to msg. A failed later page only stops load-more, so the rows already loaded
                // stay.
                if (start == 1) {
                    showNetWorkError()
                    ToastUtil.show(AppUtils.applicationContext(), commentDetailWrapper.message ?: commentDetailWrapper.msg)
                } else {
                    refreshLayoutLoadMoreStatusLiveData.value = BaseViewModel.refreshLayoutLoadMoreStatusClose
                }
            }
        }
    }
}
