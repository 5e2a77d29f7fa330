/*
 * Drives the candidate-detail screen as a logged-in recruiter through two flows and checks each
 * against both the screen and the fake backend's stored records. openCandidate launches the screen
 * for candidate 11 and returns once it has loaded; each test then clicks, waits on the main looper
 * through Screens.waitUntil, and asserts. Persistence is proved in two ways: by reading the
 * backend's JSON stores directly, and by opening a fresh screen instance that must show the same
 * state.
 */
package com.sylavex.mbeauty.job

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.tapRow
import com.sylavex.mbeauty.view.job.dialog.BossSayHelloToWorkerDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A recruiter reads a candidate's résumé, greets the candidate for one of the recruiter's postings (paying gold) and saves it. */
@RunWith(AppTestRunner::class)
class CandidateTest {

    /**
     * Returns only once both the candidate's name and the recruiter's gold balance have arrived,
     * so later clicks act on a loaded screen.
     */
    private fun openCandidate(): BiographicalNotesDetailActivity {
        val notes = Screens.open(BiographicalNotesDetailActivity::class.java) { BiographicalNotesDetailActivity.launchActivity(it, 11) }
        Screens.waitUntil { notes.binding.userName.text.isNotEmpty() && notes.viewModel.myGoldCoin > 0 }
        return notes
    }

    @Test
    fun candidateIsGreetedForAPostingAndReadsGreetedAgain() {
        TestLogin.phoneLogin("13800000005")
        val notes = openCandidate()
        assertEquals("林医生", notes.binding.userName.text.toString())
        notes.binding.sayHello.performClick()
        Screens.waitUntil { notes.supportFragmentManager.fragments.any { it is BossSayHelloToWorkerDialog } }
        val dialog = notes.supportFragmentManager.fragments.first { it is BossSayHelloToWorkerDialog }.requireView()
        val jobs = dialog.findViewById<RecyclerView>(R.id.job_rv)!!
        // The greeting dialog lists the recruiter's postings; two are expected, and the first is
        // chosen before confirming.
        assertEquals(2, jobs.adapter!!.itemCount)
        tapRow(jobs, 0)
        dialog.findViewById<View>(R.id.confirm_btn)!!.performClick()
        Screens.waitUntil { notes.binding.sayHello.text.toString() == "已打招呼" }

        // Reads the backend's stored accounts and takes the one with member card 100005, whose
        // gold count must read 70 after the greeting.
        val account = (AppTestRunner.backend().data("appService/account/findSylavexMemberAccountByMemCard") as JsonArray)
            .map { it.asJsonObject }.first { it["memCard"].asString == "100005" }
        assertEquals(70, account["bylbGoldCount"].asInt)
        // A fresh screen instance reads its state from the backend, so this shows the greeted
        // label was stored and not just set on the old view.
        assertEquals("已打招呼", openCandidate().binding.sayHello.text.toString())
    }

    @Test
    fun collectButtonSavesTheCandidateAndASecondTapUnsavesIt() {
        TestLogin.phoneLogin("13800000005")
        val collect = openCandidate().binding.titleBar.rightIv2()
        // Counts saved-item records for object 11 with type 2; a missing store or missing fields
        // count as zero, so the check also works before anything has been saved.
        fun kept() = (AppTestRunner.backend().data("_oprrec") as? JsonArray)
            ?.count { it.asJsonObject["objId"]?.asString == "11" && it.asJsonObject["objType"]?.asString == "2" } ?: 0
        collect.performClick()
        Screens.waitUntil { ShadowToast.showedToast("收藏成功") }
        // The shadow drawable's source resource tells which icon the button now shows: the red one
        // while the candidate is saved.
        assertEquals(R.drawable.job_collection_weigth_red, shadowOf(collect.drawable).createdFromResId)
        assertEquals(1, kept())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap within half a second of the last one is dropped
        collect.performClick()
        Screens.waitUntil { ShadowToast.showedToast("取消收藏") }
        assertEquals(R.drawable.job_collection_weigth, shadowOf(collect.drawable).createdFromResId)
        assertEquals(0, kept())
    }
}
