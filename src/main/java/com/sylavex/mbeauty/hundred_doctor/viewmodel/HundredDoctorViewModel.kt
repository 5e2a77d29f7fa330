/*
 * Loads data for several screens and dialogs through Retrofit service interfaces and publishes
 * each successful response into one of the MutableLiveData fields below, which observers read.
 * Every request is built from three members: an exception handler, a suspend body lambda that
 * makes the call and checks the result, and a launcher that starts the body on viewModelScope with
 * that handler. A response counts as success only when its code is the string "200" and its data
 * passes a per-request check; otherwise the LiveData keeps its previous value. Requests are
 * independent, so they can be called in any order or concurrently.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.CaseLibraryByReplyBean
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean
import com.sylavex.mbeauty.entity.GetByNoCommentTqcourseWithApp
import com.sylavex.mbeauty.entity.HundredDoctorAlertCommentListDataFormat
import com.sylavex.mbeauty.entity.HundredDoctorFragmentListBean
import com.sylavex.mbeauty.entity.HundredDoctorMainBean
import com.sylavex.mbeauty.entity.UserCenterAlertBean
import com.sylavex.mbeauty.entity.hundred_doctor.HundredDoctorAlertCommentAnswerMyQuestionBean
import com.sylavex.mbeauty.ext.getMemToken
import com.sylavex.mbeauty.network.CaseLibraryService
import com.sylavex.mbeauty.network.HundredDoctorService
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.findAPPAlertWithBaiyiDefaults
import com.sylavex.mbeauty.network.getAlertCommentListAnswerMyQuestionDefaults
import com.sylavex.mbeauty.network.getByNoCommentTqcourseWithAppDefaults
import com.sylavex.mbeauty.network.tqListWithAppDefaults
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HundredDoctorViewModel : BaseViewModel() {
    /**
     * Used by the bodies that call HundredDoctorService functions; the case-library and
     * person-center bodies instead fetch their service from RetrofitUtil on every call.
     */
    internal val service = RetrofitUtil.getInstance().getService(HundredDoctorService::class.java)
    val detailLiveData = MutableLiveData<HundredDoctorMainBean>()
    /**
     * Each successful tqListWithApp page replaces the previous value rather than being appended to
     * it.
     */
    val listLiveData = MutableLiveData<ArrayList<HundredDoctorFragmentListBean>>()
    val seekHelpFloatLiveData = MutableLiveData<HundredDoctorAlertCommentListDataFormat>()
    val getAlertAnswerMyQuestionLiveData =
        MutableLiveData<ArrayList<HundredDoctorAlertCommentAnswerMyQuestionBean>>()
    val findAPPAlertWithBaiyiLiveData =
        MutableLiveData<ArrayList<String>>()
    /**
     * getByNoCommentTqcourseWithApp sets this when the returned auditingStatus is 2.
     */
    val getByNoCommentTqcourseWithAppLiveData = MutableLiveData<GetByNoCommentTqcourseWithApp>()
    val caseReplyLiveData = MutableLiveData<ArrayList<CaseLibraryByReplyBean>>()
    val caseNewInsertLiveData = MutableLiveData<ArrayList<CaseLibraryDetailBean>>()
    /**
     * Filled by getCenterAlert.
     */
    val alertLiveData = MutableLiveData<UserCenterAlertBean>()

    // Each request logs failures; the flag in the handler decides whether the network error view is shown.
    private val myInfoForBaiyiWithAppHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // Kotlin coroutines route any uncaught exception from the launched coroutine here, except
        // cancellation; the message is interpolated, so a null message is logged as the text null.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only this handler and the one for tqListWithApp show the network error view; every
            // other handler in this class only logs.
            if (true) {
                showNetWorkError()
            }
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${exception.message}"
            )
        }
    }
    /**
     * Builds a MyInfoForBaiyiLoader around this view model and calls load inside the launched
     * scope, so any exception it throws reaches the handler above.
     */
    private val myInfoForBaiyiWithAppBody: suspend CoroutineScope.() -> Unit = {
        with(MyInfoForBaiyiLoader(this@HundredDoctorViewModel)) { load() }
    }

    /**
     * Each call starts a new coroutine on viewModelScope, which is cancelled when the view model
     * is cleared; overlapping calls run concurrently and whichever finishes last sets the value.
     */
    fun myInfoForBaiyiWithApp() {
        viewModelScope.launch(myInfoForBaiyiWithAppHandler, block = myInfoForBaiyiWithAppBody)
    }

    private val tqListWithAppHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (true) {
                showNetWorkError()
            }
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${exception.message}"
            )
        }
    }
    /**
     * The launcher passes the scope plus catalogId and start explicitly, because a lambda with
     * receiver cannot capture per-call arguments.
     */
    private val tqListWithAppBody: suspend CoroutineScope.(String,Int) -> Unit = { catalogId,start->

        val generic = withContext(coroutineContext) {
            // withContext with the coroutine's own context switches no thread, so the call stays
            // on viewModelScope's main dispatcher, which setting LiveData.value below requires.
            service.tqListWithAppDefaults(catalogId,start)
        }

        if (generic.code == "200" && generic.data?.isNotEmpty() == true) {
            // An empty page is dropped, e.g. start past the last item returning [] triggers no
            // emission and observers keep the previous list.
            listLiveData.value = generic.data
        }
    }

    fun tqListWithApp(catalogId: String,start:Int) {
        viewModelScope.launch(tqListWithAppHandler, block = { tqListWithAppBody(this, catalogId, start) })
    }

    private val getAlertCommentListWithAppHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (false) {
                showNetWorkError()
            }
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${exception.message}"
            )
        }
    }
    /**
     * Forwards the page number unchanged to alertCommentListWithAppSuspend.
     */
    private val getAlertCommentListWithAppBody: suspend CoroutineScope.(Int) -> Unit = {
        alertCommentListWithAppSuspend(it)
    }

    /**
     * page defaults to 1, so a call with no argument asks for the first page.
     */
    internal fun getAlertCommentListWithApp(page:Int=1) {
        viewModelScope.launch(getAlertCommentListWithAppHandler, block = { getAlertCommentListWithAppBody(this, page) })
    }

    private val findAPPAlertWithBaiyiHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (false) {
                showNetWorkError()
            }
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${exception.message}"
            )
        }
    }
    /**
     * Same pattern as the list body: same-context call, then publish only a non-empty list.
     */
    private val findAPPAlertWithBaiyiBody: suspend CoroutineScope.() -> Unit = {

        val generic = withContext(coroutineContext) {
            service.findAPPAlertWithBaiyiDefaults()
        }

        if (generic.code == "200" && generic.data?.isNotEmpty() == true) {
            // An empty or null list leaves findAPPAlertWithBaiyiLiveData untouched.
            findAPPAlertWithBaiyiLiveData.value = generic.data
        }
    }

    internal fun findAPPAlertWithBaiyi() {
        viewModelScope.launch(findAPPAlertWithBaiyiHandler, block = findAPPAlertWithBaiyiBody)
    }

    private val getAlertAnswerMyQuestionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (false) {
                showNetWorkError()
            }
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${exception.message}"
            )
        }
    }
    /**
     * Always requests page 1 and calls the service directly; that matches the withContext bodies,
     * since they also stay on the same context.
     */
    private val getAlertAnswerMyQuestionBody: suspend CoroutineScope.() -> Unit = {

        val generic = service.getAlertCommentListAnswerMyQuestionDefaults(1)

        if (generic.code == "200" && generic.data?.isNotEmpty() == true) {
            // Published only when at least one item came back.
            getAlertAnswerMyQuestionLiveData.value = generic.data
        }
    }

    internal fun getAlertAnswerMyQuestion() {
        viewModelScope.launch(getAlertAnswerMyQuestionHandler, block = getAlertAnswerMyQuestionBody)
    }

    private val getByNoCommentTqcourseWithAppHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (false) {
                showNetWorkError()
            }
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${exception.message}"
            )
        }
    }
    /**
     * When data is null, auditingStatus evaluates to null, which never equals 2, so nothing is
     * published.
     */
    private val getByNoCommentTqcourseWithAppBody: suspend CoroutineScope.() -> Unit = {

        val generic = service.getByNoCommentTqcourseWithAppDefaults()

        // Only a rejected discussion (auditingStatus 2) is published: -1 (nothing waiting) and 0 (under review) are not.
        if (generic.code == "200" && generic.data?.auditingStatus == 2) {
            getByNoCommentTqcourseWithAppLiveData.value = generic.data
        }
    }

    internal fun getByNoCommentTqcourseWithApp() {
        viewModelScope.launch(getByNoCommentTqcourseWithAppHandler, block = getByNoCommentTqcourseWithAppBody)
    }

    private val getCaseReplyDialogDataHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (false) {
                showNetWorkError()
            }
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${exception.message}"
            )
        }
    }
    /**
     * Only a null list is rejected here, unlike the non-empty checks above: data = [] still sets
     * caseReplyLiveData to an empty list and notifies observers.
     */
    private val getCaseReplyDialogDataBody: suspend CoroutineScope.() -> Unit = {

        val generic = RetrofitUtil.getInstance().getService(CaseLibraryService::class.java).findIndexReplyToastService(getMemToken())

        if (generic.code == "200" && generic.data != null) {
            caseReplyLiveData.value = generic.data
        }
    }

    /**
     * Failures are only logged by the handler, so a failed request leaves the dialog data as it
     * was.
     */
    internal fun getCaseReplyDialogData() {
        viewModelScope.launch(getCaseReplyDialogDataHandler, block = getCaseReplyDialogDataBody)
    }

    private val getNewInsertCaseDialogDataHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (false) {
                showNetWorkError()
            }
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${exception.message}"
            )
        }
    }
    /**
     * Same null-only check as the reply dialog body, so an empty list is published too.
     */
    private val getNewInsertCaseDialogDataBody: suspend CoroutineScope.() -> Unit = {

        val generic = RetrofitUtil.getInstance().getService(CaseLibraryService::class.java).findBaiyiIndexToastService(getMemToken())

        if (generic.code == "200" && generic.data != null) {
            caseNewInsertLiveData.value = generic.data
        }
    }

    internal fun getNewInsertCaseDialogData() {
        viewModelScope.launch(getNewInsertCaseDialogDataHandler, block = getNewInsertCaseDialogDataBody)
    }

    private val getCenterAlertHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (false) {
                showNetWorkError()
            }
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${exception.message}"
            )
        }
    }
    /**
     * Sends the literal 4 and the member token to centerAlert; a non-200 code or null data leaves
     * alertLiveData unchanged.
     */
    private val getCenterAlertBody: suspend CoroutineScope.() -> Unit = {

        val generic = RetrofitUtil.getInstance().getService(PersonCenterService::class.java).centerAlert(4, getMemToken())

        if (generic.code == "200" && generic.data != null) {
            alertLiveData.value = generic.data
        }
    }

    /**
     * Unlike most launchers here, this one is public, yet its handler still only logs.
     */
    fun getCenterAlert() {
        viewModelScope.launch(getCenterAlertHandler, block = getCenterAlertBody)
    }
}
