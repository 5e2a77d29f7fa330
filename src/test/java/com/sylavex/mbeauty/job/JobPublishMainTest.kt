/*
 * As a recruiter, opens the recruitment centre and follows its publish button to the postings
 * page. It checks the under-review tab and the title bar's link to the company profile.
 */
package com.sylavex.mbeauty.job

import android.widget.TextView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.job.fragment.JobPublishMainChildFragment
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The recruiter's postings page that the recruitment centre opens: one tab per review state; the company profile. */
@RunWith(AppTestRunner::class)
class JobPublishMainTest {

    @Test
    fun postingsUnderReviewHaveTheirTabAndTheTitleBarOpensTheCompanyProfile() {
        TestLogin.phoneLogin("13800000005")
        val centre = Screens.open(IdentityIsConFirmActivity::class.java) { IdentityIsConFirmActivity.launchActivity(it, 2) }
        centre.binding.publish.performClick()
        val main = Screens.started(JobPublishMainActivity::class.java, centre)
        // Tab fragments come in page order; index 1 is the under-review tab.
        val review = main.supportFragmentManager.fragments.filterIsInstance<JobPublishMainChildFragment>()[1]
        // The adapter may not be set yet, so a null adapter counts as empty while waiting.
        Screens.waitUntil { (review.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, review.binding.recyclerView.adapter!!.itemCount)
        val posting = row(review.binding.recyclerView, 0)
        assertEquals("医美咨询师", posting.findViewById<TextView>(R.id.jobNameTv)!!.text.toString())
        // The row's status text must read as under review.
        assertEquals("审核中", posting.findViewById<TextView>(R.id.statusTv)!!.text.toString())

        main.binding.titleBar.rightTv().performClick()
        // The title bar's right text must open the company profile editor.
        Screens.started(EditCompanyInfoActivity::class.java, main)
    }
}
