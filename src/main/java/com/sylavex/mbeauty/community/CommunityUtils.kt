/*
 * Wraps the app's community actions: deleting a post, liking or unliking, following or unfollowing
 * through CommunityService from RetrofitUtil, and uploading a local media file to Alibaba OSS.
 * Each network action is launched in GlobalScope under a CoroutineExceptionHandler that only logs,
 * so a thrown error never reaches the caller's callback. A server reply counts as success only
 * when its code is the string "200"; any other code shows data.message as a toast. Callbacks and
 * toasts run on the Main dispatcher, and the object keeps no mutable state between calls.
 */
package com.sylavex.mbeauty.community

import android.util.Log
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.GlobalApplication
import com.sylavex.mbeauty.entity.community.PublishMediaBean
import com.sylavex.mbeauty.network.CommunityService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.delTrends
import com.sylavex.mbeauty.network.focus
import com.sylavex.mbeauty.network.unFocus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

object CommunityUtils {
    //  1关注， 2取消关注
    const val FOCUS = 1
    const val UN_FOCUS = 2

    const val LIKE_JUST_LIKE = "3"
    const val LIKE_MB = "7"
    const val LIKE_ZB = "5"
    const val LIKE_WG = "6"

    /**
     * Gives an eight-digit year-month-day string used as a folder level in the upload key. A new
     * SimpleDateFormat is built on each call because that class is not thread-safe, so concurrent
     * uploads cannot share one.
     */
    private fun getFramotDate(): String {
        val sdf  =  SimpleDateFormat("yyyyMMdd")
        return sdf.format(Date())
    }

    //删除动态
    fun deleteDynamic(id:Int,block:()->Unit) {
        // If delTrends throws, the handler only logs it, so neither block nor a toast runs and the
        // caller is not told.
        GlobalScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtil.e("dev-->", "报错了-->${throwable.message}")
        }) {
            withContext(Dispatchers.Main) {
                val communityService = RetrofitUtil.getInstance().getService(CommunityService::class.java)
                val data = communityService.delTrends(id)
                if (data.code == "200"){
                    block.invoke()
                }else{
                    ToastUtil.show(data.message)
                }
            }
        }
    }


    /**
     * objId may be null and is passed on unchanged; oprType takes one of the LIKE_ constants, and
     * sourceId defaults to "100".
     */
    fun like(isLike:Int,objId:String?,oprType:String = LIKE_JUST_LIKE,sourceId:String="100",callBack: (Int) -> Unit) {
        GlobalScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtil.e("dev-->", "报错了-->${throwable.message}")
        }) {
            val communityService = RetrofitUtil.getInstance().getService(CommunityService::class.java)
            // A non-zero isLike means the item is already liked, so the call removes the like; 0
            // adds one. callBack gets the old state back, not the new one.
            val data = if (isLike != 0) {
                communityService.unFocus(objId,oprType,sourceId)
            } else {
                communityService.focus(objId,oprType,sourceId)
            }

            // The reply is checked on Main so the callback and the toast can touch the UI.
            withContext(Dispatchers.Main) {
                if (data.code == "200"){
                    callBack.invoke(isLike)
                    if(isLike == 0){
                        ToastUtil.show("点赞成功")
                    }else{
                        ToastUtil.show("取消点赞")
                    }
                }else{
                    ToastUtil.show(data.message)
                }
            }
        }
    }


    /**
     * 操作关注  1关注  2取消关注
     */
    fun operationFocus(operationType: Int,objId:String?,oprType:String,objType:String,block: (Int) -> Unit) {
        // Any value other than 1 or 2 is logged and dropped before any request, and block is never
        // called.
        if (operationType !=FOCUS && operationType !=UN_FOCUS) {
            LogUtil.e("CommunityUtils-->","操作类型异常")
            return
        }
        GlobalScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtil.e("dev-->", "报错了-->${throwable.message}")
        }) {
            val communityService = RetrofitUtil.getInstance().getService(CommunityService::class.java)
            withContext(Dispatchers.Main) {
                // For example, operationType 2 calls unFocus, and on success block receives 2, so
                // the caller can tell which action succeeded. objType goes in the third argument,
                // the one like() fills with sourceId.
                val data = if (operationType != FOCUS) {
                    communityService.unFocus(objId,oprType,objType)
                } else {
                    communityService.focus(objId,oprType,objType)
                }
                if (data.code == "200"){
                    block.invoke(operationType)
                    if(operationType == FOCUS){
                        ToastUtil.show("关注成功")
                    }else{
                        ToastUtil.show("取消关注")
                    }
                }else{
                    ToastUtil.show(data.message)
                }
            }
        }
    }


     fun uploadFile(localPath:String, mime_type:Int, successResult:(String)->Unit, failResult:()->Unit) {
        // The extension keeps its leading dot, e.g. "/sdcard/a.jpg" gives ".jpg". A file name with
        // no dot gives an empty extension.
        val fileNamePart = localPath.substringAfterLast('/')
        val picExtension = if (fileNamePart.contains('.')) "." + fileNamePart.substringAfterLast('.') else ""
        // A random UUID name keeps uploads from colliding; for example ".jpg" gives "<uuid>.jpg".
        var fileName = UUID.randomUUID().toString() + picExtension
        // Every mime_type other than MIME_VIDEO, unknown values included, is filed under "image".
        val file_type = if(mime_type ==PublishMediaBean.MIME_VIDEO) "video" else "image"
        // The first argument is the bucket; the key reads like upload/video/<date>/<uuid>.mp4,
        // with the file read from localPath.
        val uploadRequest = PutObjectRequest(
            "sylavex-web",
            "upload/$file_type"+"/"+ getFramotDate() +"/" + fileName,
            localPath
        )
        val ossClient = GlobalApplication.getInstance().createOssClient()
        // The upload is asynchronous; both outcomes are handed to the caller by launching on the
        // Main dispatcher.
        ossClient.asyncPutObject(uploadRequest, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult?) {
                // The returned URL is a fixed host plus the object key; the PutObjectResult is not
                // read.
                val data = "https://files.media-host.example/${request.objectKey}"
                GlobalScope.launch(Dispatchers.Main) {
                    successResult(data)
                }

            }

            override fun onFailure(
                request: PutObjectRequest,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                // Either exception may be null; both are only logged, and failResult gets no
                // detail about the cause.
                clientExcepion?.printStackTrace()
                if (serviceException != null) {
                    Log.e("ErrorCode", "${serviceException.errorCode}")
                    Log.e("RequestId", "${serviceException.requestId}")
                    Log.e("HostId", "${serviceException.hostId}")
                    Log.e("RawMessage", "${serviceException.rawMessage}")
                }
                GlobalScope.launch(Dispatchers.Main) {
                    failResult()
                }
            }
        })
    }

}
