package com.sylavex.mbeauty.pictakelist

import com.sylavex.mbeauty.job.row
import com.sylavex.mbeauty.qa.AnswerDetailActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Idle
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** An answer's picture opens full screen, at its place among the answer's pictures; paging shows the number of the picture. */
@RunWith(AppTestRunner::class)
class PictureLookTest {

    @Test
    fun anAnswersPictureOpensFullScreen() {
        TestLogin.phoneLogin("13800000001")
        val answer = Screens.open(AnswerDetailActivity::class.java) { AnswerDetailActivity.launchActivity(it, 602) }
        val images = answer.binding.imgRecyclerView
        Idle.until { (images.adapter?.itemCount ?: 0) == 2 }
        row(images, 1).performClick()
        val look = Screens.started(PictureLookActivity::class.java, answer)
        assertEquals("2/2", look.binding.titleBar.titleView().text.toString())
        assertEquals(1, look.binding.jazzyViewPager.currentItem)
        look.binding.jazzyViewPager.currentItem = 0
        assertEquals("1/2", look.binding.titleBar.titleView().text.toString())
    }
}
