/*
 * Answers Dart calls on the network channel of a Flutter engine. initMethodChannel binds a handler
 * to the engine's Dart executor. "network_base_constant" replies at once with a JSON string of
 * version, token and environment values. "saveCaseInfo" unpacks a map of case fields, calls the
 * case-library service in an IO coroutine and replies with the response as JSON text. Any other
 * method name gets notImplemented. The single channel field is overwritten on each call, but
 * handlers set on earlier engines stay attached to their own executors.
 */
package com.sylavex.mbeauty.flutter.utils

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.evlelor.commonframe.base.util.CommonUtils
import com.sylavex.mbeauty.ext.getMemToken
import com.sylavex.mbeauty.ext.launchIo
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.network.CaseLibraryService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

/**
 * flutter sdk网络请求Method Channel class
 */
object MethodChannelNetwork {

    /**
     * Holds only the channel from the most recent initMethodChannel call.
     */
    private var methodChannelNetwork: MethodChannel? = null

    /**
     * 初始化flutter网络请求method channel
     */
    fun initMethodChannel(flutterEngine: FlutterEngine) {
        methodChannelNetwork = MethodChannel(
            flutterEngine.dartExecutor,
            "com.sylavex.mbeauty.flutter/network"
        )
        methodChannelNetwork?.setMethodCallHandler { call, result ->
            when (call.method) {
                "network_base_constant" -> {//获取网络请求基础参数
                    // The reply is JSON text rather than a map, so the Dart side receives a String
                    // that it must decode.
                    val jsObject: JSONObject = JSONObject().apply {
                        put(
                            "verName",
                            CommonUtils.getVersionName(AppUtils.applicationContext())
                        )
                        put(
                            "ver",
                            CommonUtils.getVersionCode(AppUtils.applicationContext())
                        )
                        // The token is read on every call, so each reply carries the token current
                        // at that moment.
                        put(
                            "memToken",
                            getMemToken()
                        )
                        put(
                            "NETWORK_INTERFACE_ENVIRONMENT_RELEASE",
                            AppConstant.NETWORK_INTERFACE_ENVIRONMENT_RELEASE
                        )
                        put(
                            "IS_RELEASE",
                            true
                        )
                    }
                    result.success(jsObject.toString())
                }
                "saveCaseInfo" -> {//保存病例
                    // The request runs off the platform thread; the result is posted back to the
                    // main thread once the service call returns or fails.
                    launchIo {
                        try {
                        // If the arguments are not a HashMap, this cast throws, and the catch
                        // below turns that into an error reply instead of crashing the coroutine.
                        val createMapArgsHashMap = call.arguments as HashMap<*, *>
                        // caseId falls back to 0 when it is missing or not an Int. patientAge is
                        // parsed from a string with 0 as the default. Every field cast to a
                        // non-null type, for example id arriving as null, throws on a missing or
                        // mistyped value and ends in the error reply. Fields cast to String? or
                        // Int? may pass null on to the service.
                        val response = RetrofitUtil.getInstance()
                            .getService(CaseLibraryService::class.java).saveCaseInfoService(
                            caseId = createMapArgsHashMap["caseId"] as? Int ?: 0,
                            id = createMapArgsHashMap["id"] as Int,
                            caseTitle = createMapArgsHashMap["caseTitle"] as String,
                            caseDescribe = createMapArgsHashMap["caseDescribe"] as String,
                            patientName = createMapArgsHashMap["patientName"] as String,
                            patientSex = createMapArgsHashMap["patientSex"] as String,
                            patientAge = ParseUtils.parseInt(createMapArgsHashMap["patientAge"] as? String, 0),
                            visitDateStr = createMapArgsHashMap["visitDateStr"] as String,
                            visitArea = createMapArgsHashMap["visitArea"] as String,
                            permanentArea = createMapArgsHashMap["permanentArea"] as String?,
                            patientComplaint = createMapArgsHashMap["patientComplaint"] as String,
                            allergyHistory = createMapArgsHashMap["allergyHistory"] as String?,
                            historyOfPresentIllness = createMapArgsHashMap["historyOfPresentIllness"] as String,
                            primaryDiagnosis = createMapArgsHashMap["primaryDiagnosis"] as String,
                            treatmentPlan = createMapArgsHashMap["treatmentPlan"] as String,
                            isAnonymous = createMapArgsHashMap["isAnonymous"] as Int,
                            notes = createMapArgsHashMap["notes"] as String?,
                            cateId = createMapArgsHashMap["cateId"] as String?,
                            tagsId = createMapArgsHashMap["tagsId"] as String?,
                            treatmentProcessString = createMapArgsHashMap["treatmentProcessString"] as String?,
                            audit = createMapArgsHashMap["audit"] as Int?,
                            memToken = getMemToken()
                        )
                        // The whole response object is serialized, so Dart gets every field of it
                        // as one JSON string.
                        val json = Gson().toJson(response)
                        // A MethodChannel result must be answered on the platform main thread, so
                        // the reply is posted there after the IO work.
                        Handler(Looper.getMainLooper()).post { result.success(json) }
                        } catch (e: Exception) {
                            // The error code is the method name and the message is the exception's
                            // message, which may be null. No details object is sent.
                            Handler(Looper.getMainLooper()).post { result.error("saveCaseInfo", e.message, null) }
                        }
                    }
                }
                else -> {
                    result.notImplemented()
                }
            }
        }
    }
}
