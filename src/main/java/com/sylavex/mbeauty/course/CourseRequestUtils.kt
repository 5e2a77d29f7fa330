/*
 * Sends add or remove requests for a member operation record on a course object, and runs the
 * caller's callback only when the server confirms. Both methods launch on GlobalScope and switch
 * to the main thread. Each builds a CourseService from the shared Retrofit instance and checks the
 * response code: "200" invokes block, and any other code shows the server's message as a toast. A
 * thrown exception goes to the handler, which only logs it, so neither the callback nor a toast
 * follows.
 */
package com.sylavex.mbeauty.course

import app.service.defaults.addMemberOprrecWithApp
import app.service.defaults.delMemberOprrecWithApp
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.home.network.CourseService
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CourseRequestUtils {


    fun collect(objId: String, objType: String, oprType: Int, type: Int = 0, block: () -> Unit) {
        // The launched job is not bound to any lifecycle, so block can still run after the calling
        // screen has closed.
        GlobalScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtil.e("xyz-->", "报错了-->${throwable.message}")
        }) {
            withContext(Dispatchers.Main) {
                val courseService = RetrofitUtil.getInstance().retrofit.create(CourseService::class.java)
                val addMemberOprrecEntity = courseService.addMemberOprrecWithApp(
                        objId = objId,
                        oprType = oprType,
                        objType = objType,
                        type = type
                )
                // The code is compared as a string, and block runs inside the main-thread context,
                // so it can update views directly.
                if (addMemberOprrecEntity.code == "200") {
                    block.invoke()
                } else {
                    ToastUtil.show(addMemberOprrecEntity.message)
                }
            }
        }
    }


    fun unCollect(objId: String, objType: String, oprType: Int, block: () -> Unit) {
        GlobalScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtil.e("xyz-->", "报错了-->${throwable.message}")
        }) {
            withContext(Dispatchers.Main) {
                val courseService = RetrofitUtil.getInstance().retrofit.create(CourseService::class.java)
                // Unlike collect, this call sends no type argument.
                val delMemberOprrecEntity = courseService.delMemberOprrecWithApp(
                        objId = objId,
                        oprType = oprType,
                        objType = objType,
                )
                if (delMemberOprrecEntity.code == "200") {
                    block.invoke()
                } else {
                    ToastUtil.show(delMemberOprrecEntity.message)
                }
            }
        }
    }

}
