/*
 * Opens the résumé as a job seeker, taps the title bar's right text to reach the greetings screen,
 * and checks both of its list fragments once they have loaded.
 */
package com.sylavex.mbeauty.job

import com.sylavex.mbeauty.job.fragment.SayHelloFragment
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.listShows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The greetings that the résumé's title bar opens: the postings greeted and those that greeted back. */
@RunWith(AppTestRunner::class)
class GreetingsTest {

    @Test
    fun greetingsSentAndReceivedAreListed() {
        TestLogin.phoneLogin("13800000001")
        val resume = Screens.open(PublishBiographicalNotesActivity::class.java) { PublishBiographicalNotesActivity.launchActivity(it) }
        resume.binding.titleBar.rightTv().performClick()
        val hello = Screens.started(SayHelloActivity::class.java, resume)
        // Destructuring takes the first two SayHelloFragment instances in fragment-manager order:
        // sent first, received second.
        val (sent, received) = hello.supportFragmentManager.fragments.filterIsInstance<SayHelloFragment>()
        // Waits for both lists, since each one loads on its own.
        Screens.waitUntil { sent.binding.recyclerView.adapter!!.itemCount > 0 && received.binding.recyclerView.adapter!!.itemCount > 0 }

        // Exactly one sent greeting is expected.
        assertEquals(1, sent.binding.recyclerView.adapter!!.itemCount)
        assertTrue(listShows(sent.binding.recyclerView, "注射护士"))
        assertTrue(listShows(received.binding.recyclerView, "皮肤科医生"))
    }
}
