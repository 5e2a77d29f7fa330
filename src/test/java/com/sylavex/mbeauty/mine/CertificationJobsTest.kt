package com.sylavex.mbeauty.mine

import android.view.View
import android.widget.TextView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.user_center.MyGoldCoinActivity
import com.sylavex.mbeauty.user_center.fragment.GoldCoinTaskFragment
import com.sylavex.mbeauty.user_center.tab
import com.sylavex.mbeauty.view.dialog.CertificationStatusFragmentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Real-name certification and doctor certification. */
@RunWith(AppTestRunner::class)
class CertificationJobsTest {

    private fun openForm(): CertificationActivity {
        TestLogin.phoneLogin("13800000002")
        val form = Screens.open(CertificationActivity::class.java) { CertificationActivity.launchActivity(it) }
        Screens.waitUntil { form.viewModel.itemDataLiveData.value != null }
        return form
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    fun aCompleteRealNameFormIsSavedAndLeadsToDoctorCertificationAndTheTaskDone() {
        val form = openForm()
        submitRealNameForm(form)

        // Success is announced with a toast and then opens doctor certification.
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "认证成功" }
        Screens.started(DoctorCertificationActivity::class.java, form)
        val saved = AppTestRunner.backend().data("_certifications").asJsonArray[0].asJsonObject
        // The stored record carries the user's memCard 100002, identity 1 and job title 111.
        assertEquals(listOf("100002", "1", "111"), listOf("memCard", "memIdentityId", "jobTitle").map { saved[it].asString })
        val gold = Screens.open(MyGoldCoinActivity::class.java) { MyGoldCoinActivity.launchActivity(it) }
        Screens.waitUntil { gold.binding.viewPager.adapter != null }
        val tasks = tab(gold, gold.binding.viewPager, "任务", GoldCoinTaskFragment::class.java) { it.binding.recyclerView }
        // Waits for more than 4 task rows so that index 4, the fifth task, exists.
        Screens.waitUntil { tasks.childCount > 4 }
        // After certification, the fifth task's status button reads 完成.
        assertEquals("完成", tasks.getChildAt(4).requireViewById<TextView>(R.id.tvBtnStatus).text.toString())
    }

    @Test
    fun aFormWithoutANameIsRefused() {
        val form = openForm()
        form.binding.submitBtn.performClick()
        Screens.waitUntil { true }
        // A form with no name is refused with a toast asking for the details to be filled in.
        assertEquals("请完善资料", ShadowToast.getTextOfLatestToast())
        // The refused form sent nothing, so the backend has no certifications stored.
        assertNull(AppTestRunner.backend().data("_certifications"))
    }

    @Test
    fun theJobCannotBePickedBeforeTheInstitutionType() {
        val form = openForm()
        form.binding.jobLayout.performClick()
        // The job picker refuses to open until an institution type has been chosen.
        assertEquals("请选择机构类型", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRejectedDoctorCertificationIsResubmittedAndThenUnderReview() {
        TestLogin.phoneLogin("13800000002")
        val doctor = Screens.open(DoctorCertificationActivity::class.java) { DoctorCertificationActivity.launchActivity(it, 1) }
        Screens.waitUntil { doctor.binding.sheheDesc.text.toString() == "证书图片不清晰，请重新上传" }
        doctor.binding.okBtn.performClick()
        Screens.waitUntil { doctor.supportFragmentManager.fragments.any { it is CertificationStatusFragmentDialog && it.view != null } }
        val dialog = doctor.supportFragmentManager.fragments.first { it is CertificationStatusFragmentDialog }
        // Resubmitting shows a status dialog titled 认证资料已提交.
        assertEquals("认证资料已提交", dialog.requireView().requireViewById<TextView>(R.id.title).text.toString())
        dialog.requireView().requireViewById<View>(R.id.okBtn).performClick()
        Screens.waitUntil { doctor.isFinishing }

        val again = Screens.open(DoctorCertificationActivity::class.java) { DoctorCertificationActivity.launchActivity(it, 1) }
        // Reopening reads the resubmitted certification as under review.
        Screens.waitUntil { again.binding.shenheTitle.text.toString() == "正在审核中" }
    }

    @Test
    fun doctorCertificationWithoutCertificatesIsRefused() {
        // User 13800000001 has no certificates uploaded, so submitting is refused at once with a
        // toast asking for the practising certificate.
        TestLogin.phoneLogin("13800000001")
        val doctor = Screens.open(DoctorCertificationActivity::class.java) { DoctorCertificationActivity.launchActivity(it, 1) }
        Screens.waitUntil { true }
        doctor.binding.okBtn.performClick()
        assertEquals("请上传医师资格证", ShadowToast.getTextOfLatestToast())
    }
}
