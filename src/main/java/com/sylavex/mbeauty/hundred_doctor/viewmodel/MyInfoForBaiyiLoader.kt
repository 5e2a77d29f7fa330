/*
 * Assembles the main screen state from profile, catalog and ad responses, publishing a combined
 * bean only when profile and catalog both report "200"; otherwise it shows the network-error view.
 * Ads are optional, so a failed or empty ad response yields an empty list. After publishing, users
 * not flagged as blacklisted trigger follow-up dialog and alert requests, and answer and comment
 * alerts are fetched only for users whose two status fields both equal 1.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.HundredDoctorMainBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class MyInfoForBaiyiLoader(private val viewModel: HundredDoctorViewModel) {

    suspend fun CoroutineScope.load() {
        // The three requests run one after another in the scope's context
        val entity = withContext(coroutineContext) { MyInfoForBaiyiWithAppEntity(viewModel)() }
        val entityCatalog = withContext(coroutineContext) { CatalogEntityLoader(viewModel).load() }
        val adEntity = withContext(coroutineContext) { AdEntityLoader().load() }
        // Example: profile "200" with catalog "500" takes the else branch and shows the error view
        // even if the ads succeeded.
        if (entity.code == "200" && entityCatalog.code == "200") {
            viewModel.showSuccess()
            val mtlAdBean = ArrayList<AdBean>()
            if (adEntity.code == "200") {
                adEntity.data?.rcmdData?.let {
                    if (it.isNotEmpty()) mtlAdBean.addAll(it)
                }
            }
            val detailBean = HundredDoctorMainBean(
                entity.data, entityCatalog.data, mtlAdBean
            )
            // Setting value needs the main thread, so this scope must run on it.
            viewModel.detailLiveData.value = detailBean
            //黑名单的人获取普通数据就行
            if (detailBean.detailBean.blacklistFlag == 1) return
            //弹框数据
            viewModel.getCaseReplyDialogData()
            viewModel.getNewInsertCaseDialogData()
            viewModel.findAPPAlertWithBaiyi()
            //查看是否有未评论的问诊
            viewModel.getByNoCommentTqcourseWithApp()
            //获取有没有回答问题
            //获取首页提示信息评论问题或者回答问题 列表
            if (entity.data.personalAuthStatus == 1 && entity.data.practiceCertificateStatus == 1) {
                // Both statuses must equal 1; either being 0 skips these two requests.
                viewModel.getAlertAnswerMyQuestion()
                viewModel.getAlertCommentListWithApp()
            }
        } else {
            viewModel.showNetWorkError()
        }
    }
}
