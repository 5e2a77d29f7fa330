package com.sylavex.mbeauty.hundred_doctor

import com.sylavex.mbeauty.entity.HundredDoctorMainBean
import com.sylavex.mbeauty.mine.DoctorCertificationActivity
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.CertificationStatusFragmentDialog
import com.sylavex.mbeauty.view.dialog.TitleAndDescTipsFragmentDialog

/** The main screen's click log: the code and the description go to the statistics. */
internal object allClick {
    fun onMClick(code: String, name: String, properties: Map<String, String>) {
        DataStatisticsHelper.userClickActionLog(code, name)
    }
}

/** Invite a friend after the certification passed: the invite button's own action. */
internal fun identificationSuccessCallback(activity: HundredDoctorMainActivity): () -> Unit =
    { activity.binding.bottomBtn.performClick() }

/** A blocked account contacts the customer service. */
internal fun contactListener(activity: HundredDoctorMainActivity) =
    object : TitleAndDescTipsFragmentDialog.OnClickListener {
        override fun onClick(dialog: BaseDialog) {
            dialog.dismiss()
            activity.callKfDialog()
        }
    }

/** A blocked account can't use the page: closing the notice leaves it. */
internal fun closeListener(activity: HundredDoctorMainActivity) =
    object : TitleAndDescTipsFragmentDialog.OnClickCloseListener {
        override fun onClose() {
            activity.finish()
        }
    }

/** Not certified yet: go to the certification (real-name first when that is missing). */
internal fun identifyListener(activity: HundredDoctorMainActivity, detail: HundredDoctorMainBean) =
    object : TitleAndDescTipsFragmentDialog.OnClickListener {
        override fun onClick(dialog: BaseDialog) {
            dialog.dismiss()
            DoctorCertificationActivity.launchActivity(activity, detail.detailBean.personalAuthStatus)
        }
    }

/** Under review: invite doctors to earn gold meanwhile. */
internal fun certificationListener(activity: HundredDoctorMainActivity) =
    object : CertificationStatusFragmentDialog.OnClickListener {
        override fun onClick(dialog: BaseDialog) {
            activity.binding.bottomBtn.performClick()
        }
    }

/** Certification refused: submit it again. */
internal fun resubmitListener(activity: HundredDoctorMainActivity, detail: HundredDoctorMainBean) =
    object : CertificationStatusFragmentDialog.OnClickListener {
        override fun onClick(dialog: BaseDialog) {
            DoctorCertificationActivity.launchActivity(activity, detail.detailBean.personalAuthStatus)
        }
    }
