/*
 * Opens posting 201 as a job seeker and checks greeting and saving. openJob waits for the title,
 * the sign that the posting has loaded, so it can be called again to read the stored state on a
 * fresh screen.
 */
package com.sylavex.mbeauty.job

import android.view.View
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.listShows
import com.sylavex.mbeauty.view.job.dialog.SayHelloTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** A job seeker greets the recruiter of a posting (read as greeted the next time it opens) and saves the posting. */
@RunWith(AppTestRunner::class)
class JobDetailTest {

    private fun openJob(): JobDetailActivity {
        val job = Screens.open(JobDetailActivity::class.java) { JobDetailActivity.launchActivity(it, 201) }
        Screens.waitUntil { job.binding.titleBar.titleView().text.isNotEmpty() }
        return job
    }

    @Test
    fun greetingIsSentAndReadAgain() {
        TestLogin.phoneLogin("13800000001")
        val job = openJob()
        // Before any greeting the button offers to greet, and the posting's description is in its
        // list.
        assertEquals("打招呼", job.binding.sayHello.text.toString())
        assertTrue(listShows(job.binding.recyclerView, "负责注射美容与皮肤治疗，三年以上经验"))

        job.binding.sayHello.performClick()
        Screens.waitUntil { job.supportFragmentManager.fragments.any { it is SayHelloTipsDialog } }
        val dialog = job.supportFragmentManager.fragments.first { it is SayHelloTipsDialog }
        // The greeting is sent from the tips dialog's confirm button, after which the label turns
        // to greeted.
        dialog.requireView().findViewById<View>(R.id.confirmBtn)!!.performClick()
        Screens.waitUntil { job.binding.sayHello.text.toString() == "已打招呼" }

        // A new screen instance must still read greeted, so the state came from the backend.
        assertEquals("已打招呼", openJob().binding.sayHello.text.toString())
    }

    @Test
    fun collectButtonShowsSaved() {
        TestLogin.phoneLogin("13800000001")
        openJob().binding.titleBar.rightIv2().performClick()
        // No wait is used here, so the toast must already be showing when the click returns.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
    }
}
