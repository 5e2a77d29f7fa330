/*
 * Backs a course video detail screen: it loads the course detail, comment groups, a banner and
 * play data through Retrofit service calls, then publishes the results on LiveData that the screen
 * observes. getData is the main load. It runs five requests in order and, only when the detail
 * request returns "200", merges the comment and banner results into the detail object before
 * posting it. The other request methods each send one call and then either post the data or show
 * the server message. publishComment reads detailLiveData, so its purchase check only passes once
 * getData has posted a detail.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import com.sylavex.mbeauty.network.delCommentWithAppDefaults
import com.sylavex.mbeauty.network.findBaiyiTqDetailsDefaults
import com.sylavex.mbeauty.network.findCoursePlayByIdDefaults
import com.sylavex.mbeauty.network.getBaiyiCommentListWithAppDefaults
import com.sylavex.mbeauty.network.getBaiyiMyCommentListWithAppDefaults
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.FaqDetailDTO
import com.sylavex.mbeauty.entity.HundredDoctorCoursePlayBean
import com.sylavex.mbeauty.entity.HundredDoctorDetailData
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorVideoDetailActivity
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.getAdvertisingSpaceDefaults
import com.sylavex.mbeauty.network.HundredDoctorService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.qa.ReplyActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HundredDoctorVideoDetailViewModel : BaseViewModel() {


    /**
     * Created once in init and shared by every request method; the banner request builds its own
     * BookService instead.
     */
    val service: HundredDoctorService
    val detailLiveData = MutableLiveData<HundredDoctorDetailData>()
    val commentLiveData = MutableLiveData<ArrayList<FaqDetailDTO>>()
    val delCommentLiveData = MutableLiveData<Int>()
    /**
     * Set to true by publishComment just before the reply screen opens, so an observer can act
     * before the user leaves this screen.
     */
    val beforeCommentToUploadPlayProcessLiveData = MutableLiveData<Boolean>()

    init {
        service = RetrofitUtil.getInstance().retrofit.create(HundredDoctorService::class.java)
    }

    val studyDataLiveData = MutableLiveData<HundredDoctorCoursePlayBean>()
    fun findCoursePlayById(tqCourseId:Int){
        // This handler only logs the failure, so the user sees nothing when the request throws,
        // unlike in getData.
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            LogUtil.e(
                    "BaseViewModel-request error->",
                    Thread.currentThread().name + "----" + throwable.message
            )
        }) {
            val result = service.findCoursePlayByIdDefaults(tqCourseId)
            // The status is compared as the string "200"; any other code shows the server message
            // and leaves studyDataLiveData unchanged.
            if (result.code=="200"){
                studyDataLiveData.value = result.data
            }else{
                showMessage(result.message)
            }
        }
    }
    fun getData(tqId:Int,page:Int) {
        // Any request that throws lands here and ends the whole load, so no LiveData is posted and
        // the screen shows the network error.
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            showNetWorkError()
            LogUtil.e(
                    "BaseViewModel-request error->",
                    Thread.currentThread().name + "----" + throwable.message
            )
        }) {
            // withContext with the current context does not switch threads or run in parallel, so
            // each request waits for the one before it and the total time is the sum of all five.
            val exemplaryCommentEntity = withContext(this.coroutineContext) {
                // This call and the next hit the same endpoint with the same first page and differ
                // only in the second argument.
                service.getBaiyiMyCommentListWithAppDefaults(tqId, 0,1)
            }
            val goodCommentEntity = withContext(this.coroutineContext) {
                service.getBaiyiMyCommentListWithAppDefaults(tqId, 2,1)
            }
            val commonCommentEntity = withContext(this.coroutineContext) {
                service.getBaiyiCommentListWithAppDefaults(tqId, page)
            }
            val bannerEntity = withContext(this.coroutineContext) {
                val service = RetrofitUtil.getInstance().getService(BookService::class.java)
                service.getAdvertisingSpaceDefaults("baiyi")
            }
            val detailEntity = withContext(this.coroutineContext) {
                service.findBaiyiTqDetailsDefaults(tqId)
            }
            if (detailEntity?.code == "200") {
                showSuccess()
                // The first group replaces whatever list the detail carried; the later groups are
                // appended. For example, 2 + 3 + 10 items give a list of 15 in that order.
                if (exemplaryCommentEntity.code == "200") {
                    detailEntity?.data?.questionFaqList = exemplaryCommentEntity.data
                }
                if (goodCommentEntity.code == "200") {
                    // A list that is null or empty is replaced rather than appended to, so the
                    // good group still fills the list when the first group failed or came back
                    // empty.
                    if (detailEntity?.data?.questionFaqList.isNullOrEmpty()) {
                        detailEntity?.data?.questionFaqList = goodCommentEntity.data
                    } else {
                        goodCommentEntity.data?.let {
                            detailEntity?.data?.questionFaqList?.addAll(
                                    it
                            )
                        }
                    }
                }
                if (commonCommentEntity.code == "200") {
                    if (detailEntity?.data?.questionFaqList.isNullOrEmpty()) {
                        detailEntity?.data?.questionFaqList = commonCommentEntity.data
                    } else {
                        // A null common page leaves the list as the earlier groups filled it.
                        commonCommentEntity.data?.let { detailEntity?.data?.questionFaqList?.addAll(it) }
                    }
                }
                if (bannerEntity.code == "200") {
                    detailEntity?.data?.swriperRecommends = bannerEntity.data
                }
                // Move the current course to the front of the catalogue
                val currentIndex = detailEntity?.data?.cataInfo?.tqList?.indexOfFirst { dto -> dto.id == detailEntity?.data?.tqInfo?.tqcourseId } ?: -1
                // Index 0 is already at the front and -1 means not found, so both are skipped. For
                // example, index 3 in [a,b,c,d] gives [d,a,b,c].
                if(currentIndex > 0) {
                    detailEntity?.data?.cataInfo?.tqList!!.add(0,detailEntity?.data?.cataInfo?.tqList!!.removeAt(currentIndex))
                }
                detailLiveData.value = detailEntity?.data
            } else {
                // On a detail failure, the comment and banner results are dropped even if they
                // succeeded.
                showMessage(detailEntity?.message)
                showNetWorkError()
            }
        }
    }

    /**
     * 发布评论
     */
    fun publishComment(activity:HundredDoctorVideoDetailActivity,commentContent:String = "",faqId:Int = -1){
        // A missing detail or a null purchase flag counts as 0, so commenting is blocked until
        // getData has posted a purchased course.
        if(detailLiveData.value?.tqInfo?.tqIsPurchased?:0 == 0){
            showMessage("请先解锁课程")
            return
        }
        beforeCommentToUploadPlayProcessLiveData.value = true
        // Falls back to 0 when there is no detail. The id is passed to the reply screen as a
        // string.
        val tqId = detailLiveData.value?.tqInfo?.tqcourseId?:0
        val bundle = Bundle()
        // faqId defaults to -1 when the caller gives none and is passed through unchanged.
        bundle.putInt("editId",faqId)
        ReplyActivity.launchActivity(
            activity.context,
            10,
            "${tqId}",
            "",
            "【观看完成】视频后请【围绕视频内容】认真总结您学习到的【至少3个】知识点，同时也可以【提出问题】我们找相关老师请教后进行回复。",
            commentContent,
            bundle
        )
    }
    /**
     * 获取评论
     * @param tqId 视频ID
     */
    fun getCommentData(tqId:Int,page: Int){
        // Like findCoursePlayById, a thrown error is only logged.
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            LogUtil.e(
                    "BaseViewModel-request error->",
                    Thread.currentThread().name + "----" + throwable.message
            )
        }) {
            val result = service.getBaiyiCommentListWithAppDefaults(tqId, page)
            if (result.code=="200"){
                // Each call replaces the value with this one page, so any merging of pages is left
                // to the observer.
                commentLiveData.value = result.data
            }else{
                showMessage(result.message)
            }
        }
    }
    /**
     * 删除评论
     * @param cId 评论ID
     */
    fun delCommentWithApp(cId:Int,delPosition:Int){
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + throwable.message
            )
        }) {
            val result = service.delCommentWithAppDefaults(cId)
            if (result.code=="200"){
                // Posts the caller's list position rather than the comment id, so the observer can
                // remove that row; the position is not checked here.
                delCommentLiveData.value = delPosition
            }else{
                showMessage(result.message)
            }
        }
    }
}
