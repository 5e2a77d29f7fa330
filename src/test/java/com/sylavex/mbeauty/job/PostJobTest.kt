/*
 * Builds a job posting as a recruiter and checks that it is listed under review, or refused when
 * its details are empty. editorWithAllButTheDetails fills every field through dialogs and wheels.
 * writeDetails round-trips the detail text through its own screen via deliverResult, and each test
 * then submits. A posting is only expected in the list after the editor finishes.
 */
package com.sylavex.mbeauty.job

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.job.fragment.JobPublishMainChildFragment
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.deliverResult
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A recruiter posts a job: every field picked through its dialog, the posting listed under review when the postings are read again. */
@RunWith(AppTestRunner::class)
class PostJobTest {

    /** Opens the posting editor and picks every field but the details through its dialog. */
    private fun editorWithAllButTheDetails(): EditJobDetailActivity {
        TestLogin.phoneLogin("13800000005")
        val edit = Screens.open(EditJobDetailActivity::class.java) { EditJobDetailActivity.launchActivity(it) }
        // Waits for a dialog fragment and takes the newest, so each call finds the dialog just
        // opened by the click before it.
        fun dialogList(id: Int): RecyclerView {
            Screens.waitUntil { edit.supportFragmentManager.fragments.any { it is DialogFragment } }
            val dialog = edit.supportFragmentManager.fragments.last { it is DialogFragment }
            return dialog.requireView().findViewById(id)!!
        }

        edit.binding.jobName.performClick()
        val duties = dialogList(R.id.recycler_view)
        tapRow(duties, 0)
        // The speciality list sits in the same dialog and is reached through the duty list's root
        // view.
        tapRow(duties.rootView.findViewById(R.id.specialityRv)!!, 0)
        // The salary, education and experience wheels are each confirmed on their first choice.
        edit.binding.price.performClick(); confirmPicker()
        edit.binding.xueli.performClick(); confirmPicker()
        edit.binding.workJingyan.performClick(); confirmPicker()
        edit.binding.label.performClick()
        // In the label dialog the first row is tapped, then its confirm button; both lookups
        // resolve to the same newest dialog.
        tapRow(dialogList(R.id.recycler_view), 0)
        dialogList(R.id.recycler_view).rootView.findViewById<android.view.View>(R.id.confirm)!!.performClick()
        edit.binding.zhuanye.performClick()
        // This picker is waited for because it may not be showing right after the click, unlike
        // the earlier wheels.
        Screens.waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        confirmPicker()
        return edit
    }

    /** Opens the details, writes [text] and confirms it back to the editor. */
    private fun writeDetails(edit: EditJobDetailActivity, text: String) {
        edit.binding.jobDetail.performClick()
        val detail = Screens.started(EditJobDetailInputJobInfoActivity::class.java, edit)
        detail.binding.editText.setText(text)
        detail.binding.titleBar.rightTv().performClick()
        // Returns the typed text to the editor as the detail screen's result.
        deliverResult(edit, detail)
    }

    @Test
    fun postedJobIsListedUnderReview() {
        val edit = editorWithAllButTheDetails()
        writeDetails(edit, "负责注射美容项目")

        // The job name shows the first duty chosen in the position dialog.
        assertEquals("皮肤科医生", edit.binding.jobName.text.toString())
        edit.binding.submitBtn.performClick()
        Screens.waitUntil { edit.isFinishing }
        // A fresh postings page reads its lists from the backend.
        val main = Screens.open(JobPublishMainActivity::class.java) { JobPublishMainActivity.launchActivity(it) }
        val review = main.supportFragmentManager.fragments.filterIsInstance<JobPublishMainChildFragment>()[1]
        // Two rows under review are expected: the one already there and the new posting.
        Screens.waitUntil { (review.binding.recyclerView.adapter?.itemCount ?: 0) == 2 }
        // The new posting is expected in the first row.
        val posting = row(review.binding.recyclerView, 0)
        assertEquals("皮肤科医生", posting.findViewById<TextView>(R.id.jobNameTv)!!.text.toString())
        assertEquals("审核中", posting.findViewById<TextView>(R.id.statusTv)!!.text.toString())
    }

    @Test
    fun aJobWhoseDetailsWereClearedIsNotPosted() {
        val edit = editorWithAllButTheDetails()
        writeDetails(edit, "负责注射美容项目")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap within half a second of the last one is dropped
        // the details opened again and emptied: the field falls back to its placeholder
        writeDetails(edit, "")
        // Submitting with empty details must raise the missing-details toast and leave the editor
        // open.
        edit.binding.submitBtn.performClick()
        // Runs the queued main-looper work, so the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入 职业详情", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
    }
}
