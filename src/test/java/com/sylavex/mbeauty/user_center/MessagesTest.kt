package com.sylavex.mbeauty.user_center

import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.user_center.fragment.MessageChildFragment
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

    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(id).text.toString() }

    /** Goes to tab [index] as a swipe does and waits for its list. */
    private fun tab(messages: MyMessageActivity, index: Int): RecyclerView {
        messages.binding.viewPager.currentItem = index
        val child = (messages.binding.viewPager.adapter as FragmentPagerAdapter).getItem(index) as MessageChildFragment
        Screens.waitUntil { child.view != null && child.binding.recyclerView.childCount > 0 }
        return child.binding.recyclerView
    }

    private fun openMessages() = Screens.open(MyMessageActivity::class.java) { MyMessageActivity.launchActivity(it) }

    @Test
    fun systemMessagesAreListed() {
        val list = tab(openMessages(), 0)
        assertEquals(listOf("意见反馈回复", "系统通知"), texts(list, R.id.title))
        assertEquals("您的反馈我们已收到并处理，感谢支持！", texts(list, R.id.desc)[0])
    }

    @Test
    fun repliesAndLikesShowWhoAndOnWhat() {
        val messages = openMessages()
        val replies = tab(messages, 1)
        assertEquals(listOf("周小美"), texts(replies, R.id.userName))
        assertEquals(listOf("学到了，谢谢林医生"), texts(replies, R.id.contentTv))
        assertEquals(listOf("术后48小时内避免热敷"), texts(replies, R.id.originContentTv))
        val likes = tab(messages, 2)
        assertEquals(listOf("分享一个玻尿酸注射的病例"), texts(likes, R.id.originContentTv))
        assertEquals(listOf("注射美容交流圈"), texts(likes, R.id.dataOrigin))
    }
}
