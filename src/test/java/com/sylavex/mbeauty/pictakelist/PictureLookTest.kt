/*
 * Opens PictureLookActivity in the two ways checked here: from a bought answer's picture list,
 * where the opening page and the "n/total" title follow the tapped picture and any later paging;
 * and from a live chat row, built on a bare host screen with a RecyclerView and
 * LiveMessageAdapter2 fed a single picture message. Both paths get the launched viewer through
 * Screens.started. The chat cases wait for the pager's first page view to exist before pressing
 * it, and the last one sends a real touch gesture rather than performLongClick, so the view's own
 * long-press timing decides what happens.
 */
package com.sylavex.mbeauty.pictakelist

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.live.LiveMessageAdapter2
import com.sylavex.mbeauty.live.bean.LiveChatMessage
import com.sylavex.mbeauty.qa.AnswerDetailActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.view.dialog.BottomMenuDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * An answer's picture opens full screen, at its place among the answer's pictures; paging shows the number of the
 * picture. A live chat's picture offers saving on a long press and closes on a tap.
 */
@RunWith(AppTestRunner::class)
class PictureLookTest {

    @Test
    fun anAnswersPictureOpensFullScreen() {
        // Answer 602 is a bought one, so its pictures show without an unlock offer in the way.
        TestLogin.phoneLogin("13800000001")
        val answer = Screens.open(AnswerDetailActivity::class.java) { AnswerDetailActivity.launchActivity(it, 602) }
        val images = answer.binding.imgRecyclerView
        Screens.waitUntil { (images.adapter?.itemCount ?: 0) == 2 }
        // Row 1 is the second of the two pictures, so the viewer opens on index 1 titled 2/2;
        // setting currentItem to 0 afterwards must retitle it 1/2, proving the title follows
        // paging.
        row(images, 1).performClick()
        val look = Screens.started(PictureLookActivity::class.java, answer)
        assertEquals("2/2", look.binding.titleBar.titleView().text.toString())
        assertEquals(1, look.binding.jazzyViewPager.currentItem)
        look.binding.jazzyViewPager.currentItem = 0
        assertEquals("1/2", look.binding.titleBar.titleView().text.toString())
    }

    /** A picture sent in a live room's chat, opened as its chat row does. */
    private fun liveChatPicture(): PictureLookActivity {
        val host = Screens.host()
        // The list needs a layout manager, otherwise it lays out no rows and row 0 could not be
        // reached.
        val chat = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        host.setContentView(chat)
        val messages = LiveMessageAdapter2(host)
        chat.adapter = messages
        // A single message with contentType 2 and a content path; its row is expected to carry the
        // messageImgContent view that opens the viewer, which the lookup below requires.
        messages.setData(arrayListOf(LiveChatMessage().apply { contentType = 2; memNickname = "周小美"; content = "upload/image/live/chat-1.png" }))
        row(chat, 0).requireViewById<View>(R.id.messageImgContent).performClick()
        return Screens.started(PictureLookActivity::class.java, host)
    }

    @Test
    fun aLiveChatPictureOffersSavingOnALongPressAndClosesOnATap() {
        val look = liveChatPicture()
        assertEquals("1/1", look.binding.titleBar.titleView().text.toString())
        // The pager adds its page views only after layout, so getChildAt(0) is read once at least
        // one exists.
        Screens.waitUntil { look.binding.jazzyViewPager.childCount > 0 }
        val page = look.binding.jazzyViewPager.getChildAt(0)
        // The long press must bring up the save menu, and the plain tap after it must still close
        // the viewer while that menu is attached.
        page.performLongClick()
        Screens.waitUntil { look.supportFragmentManager.fragments.any { it is BottomMenuDialog && it.view != null } }
        page.performClick()
        assertTrue(look.isFinishing)
    }

    @Test
    fun aLongPressOnALiveChatPictureKeepsItOpenUnderTheSaveMenu() {
        val look = liveChatPicture()
        Screens.waitUntil { look.binding.jazzyViewPager.childCount > 0 }
        val page = look.binding.jazzyViewPager.getChildAt(0)
        // Unlike performLongClick, this sends a down, lets one second of main-looper time pass so
        // the view's own long-press timeout fires, and then sends the up at the same point; the
        // viewer must not take that up as the closing tap.
        val down = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The up reuses the down's start time, so the two events form one gesture.
        page.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        Screens.waitUntil { look.supportFragmentManager.fragments.any { it is BottomMenuDialog && it.view != null } }
        assertFalse(look.isFinishing)
    }
}
