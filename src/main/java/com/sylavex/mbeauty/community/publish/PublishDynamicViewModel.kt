/*
 * Publishes a community post: publish turns the text and the picked media into an ordered list of
 * upload entries, serializes it to JSON, runs it through encode and sends it with the collection
 * and anonymity settings. Success is posted to publishResultLiveData, and any other result is
 * shown as a message. uploadFile sends one local file as a multipart form. Both run in
 * viewModelScope with a handler that logs any thrown exception, so a failed request ends the
 * coroutine without crashing.
 */
package com.sylavex.mbeauty.community.publish

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.community.DynamicUploadBean
import com.sylavex.mbeauty.entity.community.PublishMediaBean
import com.sylavex.mbeauty.network.CommunityService
import com.sylavex.mbeauty.network.RequestService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.saveTrendsContent
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

class PublishDynamicViewModel : BaseViewModel() {
    val service: CommunityService = RetrofitUtil.getInstance().getService(CommunityService::class.java)

    /**
     * Only ever set to true, and only when the save call returns code "200".
     */
    val publishResultLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * publish reads these, so callers set them before calling it; both default to 0.
     */
    var anonymous: Int = 0
    var collectionId: Int = 0
    var collectionName: String = ""


    /**
     * Wraps a plain string as a text/plain part so it can go into the multipart map.
     */
    fun convertToRequestBody(param: String): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain"), param)
    }

    fun uploadFile(filePath: String) {
        val needShowErrorView = false
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            //仅处理网络请求直接异常，业务错误需要在请求返回之后进行处理
            if (needShowErrorView) {
                showNetWorkError()
            }
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${e.message}")
        }) {
            val service = RetrofitUtil.getInstance().getService(RequestService::class.java)
            val map: HashMap<String, RequestBody> = HashMap()
            // The !! throws when no user info is stored; the handler then logs it and nothing is
            // uploaded.
            map["memToken"] = convertToRequestBody(
                UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken!!
            )
            map["index"] = convertToRequestBody(0.toString())
            map["key"] = convertToRequestBody("")
            map["type"] = convertToRequestBody(2.toString())

            val file = File(filePath)
            map["file"] = RequestBody.create(MediaType.parse("image/*"), file)

            val result = service.uploadTrendsStaticFile(map)
        }
    }

    fun publish(contentStr: String, mediaList: ArrayList<MultiItemEntity>) {
        val needShowErrorView = false
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            //仅处理网络请求直接异常，业务错误需要在请求返回之后进行处理
            if (needShowErrorView) {
                showNetWorkError()
            }
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${e.message}")
        }) {
            val trendsList = arrayListOf<DynamicUploadBean>()
            if (contentStr.isNotEmpty()) {
                trendsList.add(DynamicUploadBean().also {
                    it.type = 1
                    it.textValue = contentStr
                    it.htmlValue = contentStr
                    it.saveIndex = 1
                })
            }
            // media entries are indexed after the text entry
            mediaList.forEachIndexed { index, it ->
                when (it.itemType) {
                    PublishDynamicPicAdapter.TYPE_PIC_OR_VIDEO -> {
                        val tmp = it as PublishMediaBean
                        val photo = DynamicUploadBean().also { itPhoto ->
                            val type = if (tmp.mime_type == PublishMediaBean.MIME_VIDEO) 3 else 2
                            itPhoto.type = type
                            itPhoto.value = tmp.remotePath
                            itPhoto.saveIndex = index + 2
                        }
                        trendsList.add(photo)
                    }
                }
            }
            val json = Gson().toJson(trendsList)
            val content = encode(json)
            val result = service.saveTrendsContent(content, -1, collectionId, anonymous, 0)
            if (result.code == "200") {
                // Setting value directly works because viewModelScope runs on the main thread
                // unless told otherwise.
                publishResultLiveData.value = true
            } else {
                showMessage(result.message)
            }
        }
    }
}
