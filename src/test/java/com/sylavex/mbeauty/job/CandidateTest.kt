package com.sylavex.mbeauty.job

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.view.job.dialog.BossSayHelloToWorkerDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** A recruiter reads a candidate's résumé and greets the candidate for one of the recruiter's postings, paying gold. */
@RunWith(AppTestRunner::class)
class CandidateTest {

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
        assertEquals(2, jobs.adapter!!.itemCount)
        tapRow(jobs, 0)
        dialog.findViewById<View>(R.id.confirm_btn)!!.performClick()
        Screens.waitUntil { notes.binding.sayHello.text.toString() == "已打招呼" }

        val account = (AppTestRunner.backend().data("appService/account/findSylavexMemberAccountByMemCard") as JsonArray)
            .map { it.asJsonObject }.first { it["memCard"].asString == "100005" }
        assertEquals(70, account["bylbGoldCount"].asInt)
        assertEquals("已打招呼", openCandidate().binding.sayHello.text.toString())
    }
}
