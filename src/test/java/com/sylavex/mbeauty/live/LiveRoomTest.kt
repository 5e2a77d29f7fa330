/*
 * Robolectric tests for the live room of live 502, opened by openRoom, which logs in as
 * 13800000001, launches LiveActivity directly and waits for the title. chatShows and dialogTexts
 * read back what the room has rendered: chat rows, or the texts of a dialog fragment once all the
 * wanted strings appear. Socket traffic is stood in for by posting a WebSocketMessageEvent on the
 * default EventBus, and the main looper's clock is advanced with idleFor to run timers. After
 * closes WebSocketHelper's socket so that no socket outlives its test.
 */
package com.sylavex.mbeauty.live

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.activity.GoldExchangeActivity
import com.sylavex.mbeauty.entity.EventBusBean.WebSocketMessageEvent
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.mws.utils.float_play.FloatPlayerManager
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.view.dialog.OpenFloatPlayerLimitsDialog
import com.tencent.liteav.demo.superplayer.SuperPlayerDef.PlayerState
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.sylavex.mbeauty.view.dialog.InvitationListBottomDialog
import com.sylavex.mbeauty.view.dialog.LivePkResultDialog
import com.sylavex.mbeauty.view.dialog.RewardDialog
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The live room (502, on air): chat, sign-in and the gold it earns, the PK vote, awards, the share ranking. */
@RunWith(AppTestRunner::class)
class LiveRoomTest {

    @After
    fun closeSocket() {
        WebSocketHelper.closeWebSocket()
    }

    /**
     * Logs in, launches the room for live 502, and returns only once the live's title is shown.
     */
    private fun openRoom(): LiveActivity {
        TestLogin.phoneLogin("13800000001")
        val room = Screens.open(LiveActivity::class.java) { LiveActivity.directLaunchActivity("502", Screens.host()) }
        Screens.waitUntil { room.binding.liveTitle.text == "面部轮廓固定术直播" }
        return room
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs. Laying the list out 20000 pixels tall then binds
     * rows far down, so findViewsWithText can search them. findViewsWithText matches views whose
     * text contains the given line, ignoring case.
     */
    private fun chatShows(room: LiveActivity, line: String): Boolean {
        val list = room.binding.messageRecyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return ArrayList<View>().also { list.findViewsWithText(it, line, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    }

    /**
     * The function is inline with a reified type so that filterIsInstance<T> can pick the dialog
     * at run time. It waits until the first T's view holds every wanted string. It then returns
     * all the texts last read, so callers can assert on more of them.
     */
    private inline fun <reified T : Fragment> dialogTexts(room: LiveActivity, vararg wanted: String): List<String> {
        var shown = emptyList<String>()
        Screens.waitUntil {
            // If the dialog is absent or has no view yet, this gives an empty list and the wait
            // goes on.
            shown = room.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view?.let { Screens.texts(it) } ?: emptyList()
            shown.containsAll(wanted.toList())
        }
        return shown
    }

    @Test
    fun theHistoryAndASentCommentShowInTheChat() {
        val room = openRoom()
        // A chat line from the room's history must appear as part of some row's text.
        Screens.waitUntil { chatShows(room, "：老师讲得很清楚") }
        // the comment goes out over the room's socket once the backend accepts it: wait until that socket is open
        Screens.waitUntil { WebSocketHelper.getWebSocket()?.isOpen == true }
        room.binding.liveComment.setText("术后第几天可以洗脸？")
        // IME_ACTION_SEND triggers the send just as the keyboard's send key would.
        room.binding.liveComment.onEditorAction(EditorInfo.IME_ACTION_SEND)
        Screens.waitUntil { chatShows(room, "：术后第几天可以洗脸？") }
        // The input box is cleared once the comment is sent.
        assertEquals("", room.binding.liveComment.text.toString())
    }

    @Test
    fun anEmptyCommentIsRefused() {
        val room = openRoom()
        room.binding.liveComment.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The refusal toast is checked at once, with no wait.
        assertEquals("不能发送空白消息~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signingInAndWatchingToTheGoalEarnsGold() {
        val room = openRoom()
        // the badge shows "sign in" once the room has read my sign-in state; one tap signs in (each answer starts a timer)
        Screens.waitUntil { room.binding.qdIv.drawable?.let { shadowOf(it).createdFromResId } == R.mipmap.icon_sign }
        room.binding.qdIv.performClick()
        Screens.waitUntil { room.binding.countdownTv.text.isNotEmpty() }
        // Advances the main looper's clock by 11 seconds so the watch countdown started by signing
        // in can reach its goal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        Screens.waitUntil { room.binding.goldCountTv.visibility == View.VISIBLE }
        // Reaching the goal shows 10 gold earned.
        assertEquals("10", room.binding.goldCountTv.text.toString())
        // once the send is answered and my sign-in state read again, the badge opens the gold shop: my gold is 120 + 10
        Screens.waitUntil { room.binding.qdIv.performClick(); shadowOf(room).peekNextStartedActivity() != null }
        val shop = Screens.started(GoldExchangeActivity::class.java, room)
        // The shop reads a balance of 130, which is 120 plus the 10 just earned.
        Screens.waitUntil { shop.findViewById<TextView>(R.id.my_gold_coin_number)?.text == "130" }
    }

    @Test
    fun aPkVoteIsSaved() {
        val room = openRoom()
        // The PK has loaded once its left team reads 内切派.
        Screens.waitUntil { room.binding.pkView.findViewById<TextView>(R.id.left_team_name)!!.text == "内切派" }
        assertEquals(View.VISIBLE, room.binding.pkView.visibility)
        room.binding.pkView.findViewById<View>(R.id.pk_left_add)!!.performClick()
        Screens.waitUntil { AppTestRunner.backend().data("_pkOptions") != null }
        val vote = (AppTestRunner.backend().data("_pkOptions") as JsonArray)[0].asJsonObject
        // The vote is for option 311 and is cast under memCard 100001.
        assertEquals("311", vote["optionId"].asString)
        assertEquals("100001", vote["memCard"].asString)
    }

    /**
     * The test passes if nothing throws when the result dialog's timed close runs after its room
     * was destroyed by recreate.
     */
    @Test
    fun thePkResultClosingItselfSparesARoomRecreatedMeanwhile() {
        val room = openRoom()
        Screens.waitUntil { room.binding.pkView.findViewById<TextView>(R.id.left_team_name)!!.text == "内切派" }
        // the player asks for portrait as it leaves full screen; the result shows only in portrait
        room.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // the room's socket tells that the PK under way has ended
        EventBus.getDefault().post(WebSocketMessageEvent().apply { message = """{"type":"8","liveId":502,"data":{"id":31,"voteStatus":2,"list":[{"id":311,"optionName":"内切派","count":3},{"id":312,"optionName":"外切派","count":5}]}}""" })
        dialogTexts<LivePkResultDialog>(room, "外切派")
        room.recreate()
        // recreate destroys this activity instance, which is the state the timed close must cope
        // with.
        Screens.waitUntil { room.isDestroyed }
        // the result closes itself 5 s after it showed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }

    @Test
    fun theAwardsListTheWinners() {
        val room = openRoom()
        // The awards button can only be tapped once it has become visible.
        Screens.waitUntil { room.binding.liveReward.visibility == View.VISIBLE }
        room.binding.liveReward.performClick()
        dialogTexts<RewardDialog>(room, "幸运观众", "周小美", "王医师")
    }

    @Test
    fun theShareRankingListsTheSharers() {
        val room = openRoom()
        room.binding.shareGroup.performClick()
        // The ranking's summary line reads 2 sharers and 1 who completed.
        assertTrue(dialogTexts<ShareDialog>(room, "周小美", "王医师").contains("分享人数：2，完成人数：1"))
    }

    @Test
    fun theInvitationListShowsTheRanking() {
        val room = openRoom()
        // The viewers' avatars must be visible before their count is tapped.
        Screens.waitUntil { room.binding.livePersonHeadCl.visibility == View.VISIBLE }
        room.binding.livePersonNum.performClick()
        dialogTexts<InvitationListBottomDialog>(room, "林医生", "王医师", "邀请2人")
    }

    @Test
    fun theShareDialogHandsTheLiveToTheShare() {
        val room = openRoom()
        room.binding.shareGroup.performClick()
        dialogTexts<ShareDialog>(room, "周小美")
        // Tapping the dialog's bottom button starts the share.
        room.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().first().requireView().requireViewById<View>(R.id.bottom_tv).performClick()
        // once the share data is read the share goes to WeChat and the dialog closes
        Screens.waitUntil { room.supportFragmentManager.fragments.none { it is ShareDialog } }
    }

    @Test
    fun theShareButtonOpensTheSharePage() {
        val room = openRoom()
        room.binding.liveShareIv.performClick()
        val share = Screens.startedIntent(ShareActivity::class.java, room)
        // The share page is handed the live's id, 502, as shareObjId.
        assertEquals("502", share.getStringExtra("shareObjId"))
    }

    @Test
    fun closingThePlayingRoomAsksToAllowTheFloatPlayer() {
        val room = openRoom()
        // The room must be playing for closing it to offer the float player.
        assertEquals(PlayerState.PLAYING, room.binding.detailPlayer.getPlayerState())
        room.binding.liveClearScreenClose.performClick()
        Screens.waitUntil { room.supportFragmentManager.fragments.any { it is OpenFloatPlayerLimitsDialog } }
        // Here closing does not finish the room; the float player permission dialog shows instead.
        assertFalse(room.isFinishing)
    }

    @Test
    fun aRoomClosedWhilePlayingFloatsOverTheMainScreenAndItsTapReturns() {
        TestLogin.phoneLogin("13800000001")
        // Overlays are allowed before the room opens. The room is launched over a set-up
        // MainActivityV4 so that a main screen lies beneath the floating player.
        ShadowSettings.setCanDrawOverlays(true)
        val main = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        val room = Screens.open(LiveActivity::class.java, main) { LiveActivity.directLaunchActivity("502", main) }
        Screens.waitUntil { room.binding.liveTitle.text == "面部轮廓固定术直播" }
        room.binding.liveClearScreenClose.performClick()
        // With overlays allowed, closing a playing room finishes it at once.
        assertTrue(room.isFinishing)
        val float = FloatPlayerManager.getFloatPlayerView().contentView as ViewGroup
        // The floating view's first child is the player, still playing after its room has closed.
        assertEquals(PlayerState.PLAYING, (float.getChildAt(0) as SuperPlayerView).playerState)
        // Tapping the floating view's third child starts the room again from the main screen.
        float.getChildAt(2).performClick()
        val back = Screens.started(LiveActivity::class.java, main)
        // Returning to the room removes the floating player.
        assertNull(FloatPlayerManager.getFloatPlayerView())
        Screens.waitUntil { back.binding.liveTitle.text == "面部轮廓固定术直播" }
    }
}
