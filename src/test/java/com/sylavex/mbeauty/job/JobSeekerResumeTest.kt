/*
 * Exercises the job seeker's résumé sub-screens. Each test opens the résumé, taps an entry to
 * start a child screen, and fills it through its dialogs and wheel pickers, with confirmPicker
 * taking the first choices. It then hands the finished child's result back with deliverResult. The
 * résumé is opened again afterwards, so the asserted values must come from the backend and not
 * from the first screen's views.
 */
package com.sylavex.mbeauty.job

import com.sylavex.mbeauty.R
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import android.os.Looper
import android.view.View
import com.sylavex.mbeauty.testing.deliverResult
import com.sylavex.mbeauty.testing.tapRow
import com.sylavex.mbeauty.view.job.dialog.AreaLabelDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The résumé's job expectations and work experience, each filled in on its own screen and read again. */
@RunWith(AppTestRunner::class)
class JobSeekerResumeTest {

    @Test
    fun jobExpectationsArePickedSavedAndReadAgain() {
        TestLogin.phoneLogin("13800000001")
        val resume = openResume()
        resume.binding.needJobLayout.performClick()
        val prefs = Screens.started(JobSearchPreferencesActivity::class.java, resume)
        prefs.binding.post.performClick()
        // The position picker is a DialogFragment; the most recently added one is taken.
        Screens.waitUntil { prefs.supportFragmentManager.fragments.any { it is DialogFragment } }
        val duties = prefs.supportFragmentManager.fragments.last { it is DialogFragment }.requireView()
        // Taps the first category row, then the first speciality row, which together choose the
        // position.
        tapRow(duties.findViewById<RecyclerView>(R.id.recycler_view)!!, 0)
        tapRow(duties.findViewById<RecyclerView>(R.id.specialityRv)!!, 0)
        // The city and salary wheels are each confirmed on their first choices.
        prefs.binding.city.performClick(); confirmPicker()
        prefs.binding.price.performClick(); confirmPicker()
        prefs.binding.saveBtn.performClick()
        Screens.waitUntil { prefs.isFinishing }
        // The finished screen's result is delivered to the résumé by hand, as the system would do
        // on return.
        deliverResult(resume, prefs)
        // The position and the city are shown joined by a comma.
        assertEquals("皮肤科医生,北京市北京市东城区", resume.binding.needJobDetail.text.toString())

        val again = openResume()
        assertEquals("皮肤科医生,北京市北京市东城区", again.binding.needJobDetail.text.toString())
        // The first salary choice reads back as negotiable.
        assertEquals("面议", again.binding.needJobPrice.text.toString())
    }

    @Test
    fun expectationsWithoutAPositionAreRefused() {
        TestLogin.phoneLogin("13800000001")
        val resume = openResume()
        resume.binding.needJobLayout.performClick()
        val prefs = Screens.started(JobSearchPreferencesActivity::class.java, resume)
        prefs.binding.saveBtn.performClick()
        // Waits for any toast before reading it, then checks that it is the missing-position
        // message and that the screen stayed open.
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请选择期望职位", ShadowToast.getTextOfLatestToast())
        assertEquals(false, prefs.isFinishing)
    }

    @Test
    fun workExperienceWithPickedDatesIsSavedAndReadAgain() {
        TestLogin.phoneLogin("13800000001")
        val resume = openResume()
        resume.binding.workExperienceAdd.performClick()
        val work = Screens.started(EditWorkExperienceActivity::class.java, resume)
        work.binding.companyName.setText("示例皮肤科诊所")
        work.binding.jobPost.setText("激光医师")
        work.binding.startTime.performClick(); confirmPicker()
        work.binding.endTime.performClick(); confirmPicker()
        // Both date wheels open on the current month, so confirming their first choices yields
        // this month in yyyy.MM form.
        val month = SimpleDateFormat("yyyy.MM").format(Date())
        assertEquals(month, work.binding.startTime.text.toString())
        work.binding.workContent.performClick()
        val content = Screens.started(EditJobDetailInputJobInfoActivity::class.java, work)
        content.binding.editText.setText("负责光电治疗项目")
        content.binding.titleBar.rightTv().performClick()
        // The content editor's result goes back to the work screen before saving.
        deliverResult(work, content)
        work.binding.saveBtn.performClick()
        Screens.waitUntil { work.isFinishing }
        deliverResult(resume, work)
        // The layout has two children after the save, and two again on a fresh résumé, so the
        // entry was stored.
        assertEquals(2, resume.binding.workExperienceContentLayout.childCount)

        val again = openResume()
        assertEquals(2, again.binding.workExperienceContentLayout.childCount)
        // A period shows as its start and end joined by a hyphen, both this month here.
        assertTrue(shows(again.binding.workExperienceContentLayout, "$month-$month"))
    }

    @Test
    fun fieldTagsArePickedInTheirDialogAndOneAtLeastIsNeeded() {
        TestLogin.phoneLogin("13800000001")
        val resume = openResume()
        resume.binding.personInfoLayout.performClick()
        val edit = Screens.started(PublishEditPersonInfoActivity::class.java, resume)
        edit.binding.field.performClick()
        Screens.waitUntil { edit.supportFragmentManager.fragments.any { it is AreaLabelDialog } }
        val dialog = edit.supportFragmentManager.fragments.first { it is AreaLabelDialog }.requireView()
        val tags = dialog.findViewById<RecyclerView>(R.id.recycler_view)!!
        // With only the first row tapped, confirm is refused with the tag-required toast, and the
        // dialog stays usable.
        tapRow(tags, 0)
        dialog.findViewById<View>(R.id.confirm)!!.performClick()
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "请选择领域标签" }

        tapRow(tags, 1)
        // Lets a second pass before the next confirm, so it is not dropped as a repeat of the
        // first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<View>(R.id.confirm)!!.performClick()
        // After the second row is tapped, the field shows that tag's name.
        assertEquals("眼整形", edit.binding.field.text.toString())
    }
}
