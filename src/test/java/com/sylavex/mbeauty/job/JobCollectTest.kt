/*
 * Opens the recruitment centre and reaches the saved postings from its title bar. It then checks
 * that a card opens its posting, and that the manage toggle switches both the title text and the
 * delete bar, in both directions.
 */
package com.sylavex.mbeauty.job

import android.view.View
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The saved postings that the recruitment centre opens: a card opens its posting; manage mode shows the delete bar. */
@RunWith(AppTestRunner::class)
class JobCollectTest {

    @Test
    fun savedPostingsOpenAndManageModeTurnsOnAndOff() {
        TestLogin.phoneLogin("13800000001")
        val centre = Screens.open(IdentityIsConFirmActivity::class.java) { IdentityIsConFirmActivity.launchActivity(it, 1) }
        centre.binding.titleBar.rightTv().performClick()
        val saved = Screens.started(JobCollectActivity::class.java, centre)
        // Only the card view inside the first row is clicked, and a posting screen must start from
        // it.
        row(saved.binding.recyclerView, 0).findViewById<View>(R.id.card)!!.performClick()
        Screens.started(JobDetailActivity::class.java, saved)

        // The same title-bar text enters manage mode, renaming itself and showing the operation
        // bar; cancel leaves the mode again.
        saved.binding.titleBar.rightTv().performClick()
        assertEquals("完成", saved.binding.titleBar.rightTv().text.toString())
        assertEquals(View.VISIBLE, saved.binding.operationLayout.visibility)
        saved.binding.cancel.performClick()
        assertEquals("管理", saved.binding.titleBar.rightTv().text.toString())
        assertEquals(View.GONE, saved.binding.operationLayout.visibility)
    }
}
