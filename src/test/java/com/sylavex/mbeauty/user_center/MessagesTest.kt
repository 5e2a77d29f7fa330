/*
 * Checks the three tabs of the messages page for user 13800000001: system messages, replies and
 * likes. Each tab's list is reached through a tab helper by pager index, and its rows are read
 * with Screens.rowTexts. Reply and like rows show who acted and the original content they acted
 * on; like rows also show the source. The tall window keeps every row laid out.
 */
package com.sylavex.mbeauty.user_center

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** My messages: the system tab, and the replies and likes tabs with who wrote and on what. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class MessagesTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    /**
     * Opens a fresh messages page for each test; tabs are read straight after, with no extra wait
     * here.
     */
    private fun openMessages() = Screens.open(MyMessageActivity::class.java) { MyMessageActivity.launchActivity(it) }

    @Test
    fun systemMessagesAreListed() {
        val list = tab(openMessages().binding.viewPager, 0)
        assertEquals(listOf("意见反馈回复", "系统通知"), Screens.rowTexts(list, R.id.title))
        // Only the first system message's description is checked.
        assertEquals("您的反馈我们已收到并处理，感谢支持！", Screens.rowTexts(list, R.id.desc)[0])
    }

    @Test
    fun repliesAndLikesShowWhoAndOnWhat() {
        val messages = openMessages()
        val replies = tab(messages.binding.viewPager, 1)
        assertEquals(listOf("周小美"), Screens.rowTexts(replies, R.id.userName))
        assertEquals(listOf("学到了，谢谢林医生"), Screens.rowTexts(replies, R.id.contentTv))
        // The original content is the text the reply answered.
        assertEquals(listOf("术后48小时内避免热敷"), Screens.rowTexts(replies, R.id.originContentTv))
        val likes = tab(messages.binding.viewPager, 2)
        assertEquals(listOf("分享一个玻尿酸注射的病例"), Screens.rowTexts(likes, R.id.originContentTv))
        // A like row also shows the group the liked post came from.
        assertEquals(listOf("注射美容交流圈"), Screens.rowTexts(likes, R.id.dataOrigin))
    }
}
