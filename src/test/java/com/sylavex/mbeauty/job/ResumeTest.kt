package com.sylavex.mbeauty.job

import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.StandInBackend
import com.google.gson.JsonArray
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.deliverResult
import com.sylavex.mbeauty.view.job.dialog.ToppingDialog
import com.sylavex.mbeauty.view.job.dialog.ToppingRuleDialog
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The job seeker's résumé: its personal info edited and read again, kept on its screen when saving fails; the pin rules opened from the pin dialog; an education entry saved and read again, refused while a field is empty. */
@RunWith(AppTestRunner::class)
class ResumeTest {

    @Test
    fun editedPersonalInfoShowsAndIsReadAgain() {
        TestLogin.phoneLogin("13800000001")
        val resume = openResume()
        assertEquals("林医生", resume.binding.userName.text.toString())

        resume.binding.personInfoLayout.performClick()
        val edit = Screens.started(PublishEditPersonInfoActivity::class.java, resume)
        edit.binding.userName.setText("林晓")
        edit.binding.saveBtn.performClick()
        // Saving is asynchronous, so the edit screen is only known to be done once it is
        // finishing.
        Screens.waitUntil { edit.isFinishing }
        // deliverResult hands the edit screen's result to the résumé. Without it the résumé would
        // still show the old name at the next assert.
        deliverResult(resume, edit)
        assertEquals("林晓", resume.binding.userName.text.toString())

        // A freshly opened résumé reads from the backend, so this proves the name was stored and
        // not only shown.
        assertEquals("林晓", openResume().binding.userName.text.toString())
    }

    @Test
    fun personalInfoThatFailedToSaveStaysToBeSavedAgain() {
        TestLogin.phoneLogin("13800000001")
        val resume = openResume()
        resume.binding.personInfoLayout.performClick()
        val edit = Screens.started(PublishEditPersonInfoActivity::class.java, resume)
        edit.binding.userName.setText("林晓")
        // Stopping the backend makes the save request fail. The finally block restarts it even if
        // the wait throws, so the tests that follow still have a backend.
        AppTestRunner.backend().stop()
        try {
            edit.binding.saveBtn.performClick()
            // A non-null submitLiveData marks that the failed submit has come back.
            Screens.waitUntil { edit.viewModel.submitLiveData.value != null }
        } finally {
            StandInBackend.start()
        }
        // After the failure the edit screen stays open with the typed name, ready for a second
        // save.
        assertFalse(edit.isFinishing)
        TestLogin.phoneLogin("13800000001") // the restarted stand-in has forgotten the session
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap within half a second of the last one is dropped
        edit.binding.saveBtn.performClick()
        Screens.waitUntil { edit.isFinishing }
        assertEquals("林晓", openResume().binding.userName.text.toString())
    }

    @Test
    fun savedEducationShowsOnTheResumeReadAgain() {
        TestLogin.phoneLogin("13800000001")
        val resume = openResume()
        resume.binding.eduExperienceAdd.performClick()
        val add = Screens.started(AddEducationExperienceActivity::class.java, resume)
        // A new entry shows no delete button.
        assertEquals(View.GONE, add.binding.delete.visibility)
        add.binding.school.setText("示例护理学院")
        // Each picker is confirmed as it opens, so its preselected value is the one saved; the
        // degree check further down expects 大专以下.
        add.binding.startTime.performClick(); confirmPicker()
        add.binding.endTime.performClick(); confirmPicker()
        add.binding.xueli.performClick(); confirmPicker()
        add.binding.saveBtn.performClick()
        Screens.waitUntil { add.isFinishing }
        deliverResult(resume, add)
        assertTrue(shows(resume.binding.eduExperienceContentLayout, "示例护理学院"))

        val again = openResume().binding.eduExperienceContentLayout
        // The résumé read again lays out two children in the education list.
        assertEquals(2, again.childCount)
        assertTrue(shows(again, "示例护理学院"))
        assertTrue(shows(again, "大专以下"))
    }

    @Test
    fun educationWithoutASchoolIsRefused() {
        TestLogin.phoneLogin("13800000001")
        val resume = openResume()
        resume.binding.eduExperienceAdd.performClick()
        val add = Screens.started(AddEducationExperienceActivity::class.java, resume)
        add.binding.saveBtn.performClick()
        // The refusal comes as a toast, so the test waits until any toast has been shown before
        // reading its text.
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入学校名称", ShadowToast.getTextOfLatestToast())
        assertEquals(2, (AppTestRunner.backend().data("_recruitLearning") as JsonArray).size())
    }

    @Test
    fun resumeIsPinnedWithGold() {
        TestLogin.phoneLogin("13800000001")
        val resume = openResume()
        // The view model must have read the balance of 120 gold before the pin is tried.
        Screens.waitUntil { resume.viewModel.myGoldCoin == 120 }
        resume.binding.topTv.performClick()
        Screens.waitUntil { resume.supportFragmentManager.fragments.any { it is ToppingDialog } }
        val dialog = resume.supportFragmentManager.fragments.first { it is ToppingDialog }.requireView()
        // Pins for 20 gold: 120 − 20 leaves the 100 checked below on the account of memCard
        // 100001.
        dialog.findViewById<EditText>(R.id.editText)!!.setText("20")
        dialog.findViewById<View>(R.id.confirm)!!.performClick()
        Screens.waitUntil { resume.supportFragmentManager.fragments.none { it is ToppingDialog } }
        val account = (AppTestRunner.backend().data("appService/account/findSylavexMemberAccountByMemCard") as JsonArray)
            .map { it.asJsonObject }.first { it["memCard"].asString == "100001" }
        assertEquals(100, account["bylbGoldCount"].asInt)
    }

    @Test
    fun pinRulesOpenFromThePinDialogAndGoBackToIt() {
        TestLogin.phoneLogin("13800000001")
        val resume = openResume()
        resume.binding.topTv.performClick()
        // The wait also needs the dialog's view, because requireView throws until that view
        // exists.
        Screens.waitUntil { resume.supportFragmentManager.fragments.any { it is ToppingDialog && it.view != null } }
        val pin = resume.supportFragmentManager.fragments.first { it is ToppingDialog }
        pin.requireView().findViewById<View>(R.id.ruleBtn)!!.performClick()
        // The rules dialog is shown in the pin dialog's child fragment manager, so it is looked
        // for there and not in the activity's.
        Screens.waitUntil { pin.childFragmentManager.fragments.any { it is ToppingRuleDialog && it.view != null } }
        val rules = pin.childFragmentManager.fragments.first { it is ToppingRuleDialog }
        rules.requireView().findViewById<View>(R.id.back)!!.performClick()
        Screens.waitUntil { pin.childFragmentManager.fragments.none { it is ToppingRuleDialog } }
        // Going back from the rules closes only them and leaves the pin dialog showing.
        assertTrue(pin.isVisible)
    }

    @Test
    fun resumeIsSentToTheTalentPool() {
        TestLogin.phoneLogin("13800000001")
        val resume = openResume()
        resume.binding.sendBtn.performClick()
        // Sending finishes the résumé screen.
        Screens.waitUntil { resume.isFinishing }
        val info = (AppTestRunner.backend().data("appService/recruit/findMemberInfo") as JsonArray)
            .map { it.asJsonObject }.first { it["id"].asInt == 11 }
        assertEquals(1, info["status"].asInt)
    }
}
