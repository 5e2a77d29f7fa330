/*
 * Covers the recruiter side from three entry points: choosing the identity, editing the company
 * profile, and listing postings. Each test logs in, opens its screen, waits for the loaded state,
 * and checks the result against a fresh screen or the stored user info.
 */
package com.sylavex.mbeauty.job

import com.sylavex.mbeauty.job.fragment.JobPublishMainChildFragment
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.tapRow
import com.sylavex.mbeauty.userinfo.UserDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The recruiter's side: choosing it, the company profile, the postings. */
@RunWith(AppTestRunner::class)
class RecruiterTest {

    @Test
    fun choosingRecruiterBindsTheIdentityAndOpensTheCompanyProfile() {
        TestLogin.phoneLogin("13800000004")
        val choose = Screens.open(IdentityIsUnbekanntActivity::class.java) { IdentityIsUnbekanntActivity.launchActivity(it) }
        // Choosing recruiter must update the stored user info to identity 2 and then open the
        // company profile editor.
        choose.binding.publishRecruit.performClick()
        Screens.waitUntil { UserDataSource.getUserInfo(RuntimeEnvironment.getApplication())!!.identity == 2 }
        Screens.started(EditCompanyInfoActivity::class.java, choose)
    }

    @Test
    fun companyProfileIsEchoedSavedAndReadAgain() {
        TestLogin.phoneLogin("13800000005")
        // Waits for the company name, the sign that the stored profile has been loaded into the
        // form.
        fun openProfile(): EditCompanyInfoActivity {
            val profile = Screens.open(EditCompanyInfoActivity::class.java) { EditCompanyInfoActivity.launchActivity(it) }
            Screens.waitUntil { profile.binding.companyName.text.isNotEmpty() }
            return profile
        }
        val profile = openProfile()
        // The stored company name is echoed into the form.
        assertEquals("示例医疗美容门诊部", profile.binding.companyName.text.toString())
        // A long synopsis, fifteen repeats of one sentence, is saved along with the agreement
        // tick.
        val synopsis = "专注注射美容与皮肤管理。".repeat(15)
        profile.binding.companyInfo.setText(synopsis)
        profile.binding.agreement.performClick()
        profile.binding.confirmBtn.performClick()
        Screens.waitUntil { profile.isFinishing }

        // A fresh profile must show the synopsis exactly as it was saved.
        assertEquals(synopsis, openProfile().binding.companyInfo.text.toString())
    }

    @Test
    fun postingsOfTheRecruiterAreListedAndOpen() {
        TestLogin.phoneLogin("13800000005")
        val main = Screens.open(JobPublishMainActivity::class.java) { JobPublishMainActivity.launchActivity(it) }
        // The first tab fragment lists the active postings; two are expected.
        val active = main.supportFragmentManager.fragments.filterIsInstance<JobPublishMainChildFragment>().first()
        Screens.waitUntil { (active.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, active.binding.recyclerView.adapter!!.itemCount)
        // Tapping a row must open that posting's detail screen.
        tapRow(active.binding.recyclerView, 0)
        Screens.started(JobDetailActivity::class.java, main)
    }
}
