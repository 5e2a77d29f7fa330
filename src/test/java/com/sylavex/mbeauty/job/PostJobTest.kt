package com.sylavex.mbeauty.job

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
import org.junit.Test
import org.junit.runner.RunWith

/** A recruiter posts a job: every field picked through its dialog, the posting listed under review when the postings are read again. */
@RunWith(AppTestRunner::class)
class PostJobTest {

    @Test
    fun postedJobIsListedUnderReview() {
        TestLogin.phoneLogin("13800000005")
        val edit = Screens.open(EditJobDetailActivity::class.java) { EditJobDetailActivity.launchActivity(it) }
        fun dialogList(id: Int): RecyclerView {
            Screens.waitUntil { edit.supportFragmentManager.fragments.any { it is DialogFragment } }
            val dialog = edit.supportFragmentManager.fragments.last { it is DialogFragment }
            return dialog.requireView().findViewById(id)!!
        }

        edit.binding.jobName.performClick()
        val duties = dialogList(R.id.recycler_view)
        tapRow(duties, 0)
        tapRow(duties.rootView.findViewById(R.id.specialityRv)!!, 0)
        edit.binding.price.performClick(); confirmPicker()
        edit.binding.xueli.performClick(); confirmPicker()
        edit.binding.workJingyan.performClick(); confirmPicker()
        edit.binding.label.performClick()
        tapRow(dialogList(R.id.recycler_view), 0)
        dialogList(R.id.recycler_view).rootView.findViewById<android.view.View>(R.id.confirm)!!.performClick()
        edit.binding.zhuanye.performClick()
        Screens.waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        confirmPicker()
        edit.binding.jobDetail.performClick()
        val detail = Screens.started(EditJobDetailInputJobInfoActivity::class.java, edit)
        detail.binding.editText.setText("负责注射美容项目")
        detail.binding.titleBar.rightTv().performClick()
        deliverResult(edit, detail)

        assertEquals("皮肤科医生", edit.binding.jobName.text.toString())
        edit.binding.submitBtn.performClick()
        Screens.waitUntil { edit.isFinishing }
        val main = Screens.open(JobPublishMainActivity::class.java) { JobPublishMainActivity.launchActivity(it) }
        val review = main.supportFragmentManager.fragments.filterIsInstance<JobPublishMainChildFragment>()[1]
        Screens.waitUntil { (review.binding.recyclerView.adapter?.itemCount ?: 0) == 2 }
        val posting = row(review.binding.recyclerView, 0)
        assertEquals("皮肤科医生", posting.findViewById<TextView>(R.id.jobNameTv)!!.text.toString())
        assertEquals("审核中", posting.findViewById<TextView>(R.id.statusTv)!!.text.toString())
    }
}
