/*
 * Checks the gold-coin screen and its four tabs (detail, tasks, mall, rank) plus the
 * invite-friends page, using the test backend's data for user 13800000001. openGold waits until
 * the pager has an adapter, and each tab is reached with a tab helper given the tab title, the
 * fragment class and a lambda that picks that fragment's list. Rows are then read with
 * Screens.rowTexts, and pages started from a tap are read from the Robolectric shadow's next
 * started intent. The tall window keeps every row laid out.
 */
package com.sylavex.mbeauty.user_center

import android.view.View
import android.widget.TextView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.user_center.fragment.GoldCoinDetailFragment
import com.sylavex.mbeauty.user_center.fragment.GoldCoinMallFragment
import com.sylavex.mbeauty.user_center.fragment.GoldCoinRankFragment
import com.sylavex.mbeauty.user_center.fragment.GoldCoinTaskFragment
import com.sylavex.mbeauty.user_center.fragment.InviteFriendGetGoldCoinChildFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** My gold coins (detail, tasks, mall, rank) and inviting friends for gold. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class GoldCoinJobsTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    private fun openGold(): MyGoldCoinActivity {
        val gold = Screens.open(MyGoldCoinActivity::class.java) { MyGoldCoinActivity.launchActivity(it) }
        // The pager adapter is set only after the page has loaded, so the tab lookups below need
        // it in place first.
        Screens.waitUntil { gold.binding.viewPager.adapter != null }
        return gold
    }

    @Test
    fun myGoldShowsTheBalanceAndItsDetail() {
        val gold = openGold()
        assertEquals("120", gold.binding.goldCoinNum.text.toString())
        // Balance 120, with 20 coins about to expire.
        assertEquals("您有20金币即将过期", gold.binding.overTimeGoldCoin.text.toString())
        val detail = tab(gold, gold.binding.viewPager, "金币明细", GoldCoinDetailFragment::class.java) { it.binding.recyclerView }
        // Gains are signed "+" and spending "-", in the order the backend returns them.
        assertEquals(listOf("+3", "+50", "-100", "-20"), Screens.rowTexts(detail, R.id.value_tv))
        gold.binding.titleBar.rightTv().performClick()
        // The title bar's right button opens the rules page; only the title extra of the intent is
        // checked.
        assertEquals("金币规则", shadowOf(gold).nextStartedActivity.getStringExtra("title"))
    }

    @Test
    fun theDetailFilterShowsOnlyWhatWasSpent() {
        val gold = openGold()
        val detail = tab(gold, gold.binding.viewPager, "金币明细", GoldCoinDetailFragment::class.java) { it.binding.recyclerView }
        val page = gold.supportFragmentManager.fragments.filterIsInstance<GoldCoinDetailFragment>().single()
        // The spent filter reloads the list; waiting for one row means the filter has been
        // applied, and that row is the mall exchange.
        page.binding.loseTv.performClick()
        Screens.waitUntil { detail.childCount == 1 }
        assertEquals(listOf("兑换商品：医美面膜"), Screens.rowTexts(detail, R.id.title))
    }

    @Test
    fun theTaskTabListsTasksAndOneOpensSignIn() {
        val gold = openGold()
        val tasks = tab(gold, gold.binding.viewPager, "任务", GoldCoinTaskFragment::class.java) { it.binding.recyclerView }
        assertEquals(listOf("每日签到", "邀请好友", "实名认证", "医师认证"), Screens.rowTexts(tasks, R.id.tvTaskName))
        // The status button of the second laid-out task row is expected to start the sign-in page.
        tasks.getChildAt(1).requireViewById<View>(R.id.tvBtnStatus).performClick()
        Screens.started(SignInActivity::class.java, gold)
    }

    @Test
    fun theMallTabListsTheGoodsForGold() {
        val gold = openGold()
        // The mall fragment's list is found by id in its view rather than through a binding.
        val goods = tab(gold, gold.binding.viewPager, "金币商城", GoldCoinMallFragment::class.java) { it.requireView().requireViewById(R.id.recyclerView) }
        assertEquals(listOf("医美修护面膜（5片装）", "皮肤镜检查手册", "医用冷敷贴", "小气泡清洁护理兑换券"), Screens.rowTexts(goods, R.id.title))
    }

    @Test
    fun theRankTabShowsMyPlaceAndTheLeaders() {
        val gold = openGold()
        val rank = tab(gold, gold.binding.viewPager, "排行榜", GoldCoinRankFragment::class.java) { it.binding.recyclerView }
        val page = gold.supportFragmentManager.fragments.filterIsInstance<GoldCoinRankFragment>().single()
        // My place, 3, is shown in the fragment's header, apart from the leaders' list.
        assertEquals("3", page.binding.myRankNum.text.toString())
        assertEquals(listOf("王主任", "陈医生", "林医生"), Screens.rowTexts(rank, R.id.user_name))
    }

    @Test
    fun invitingFriendsShowsTheGainsAndTheGoodsToExchange() {
        val invite = Screens.open(InviteFriendGetGoldCoinActivity::class.java) { InviteFriendGetGoldCoinActivity.launchActivity(it) }
        // Waits for the invite count, since the gains fields fill in together after loading.
        Screens.waitUntil { invite.binding.hasInviteValue.text.toString() == "3人" }
        assertEquals("60个", invite.binding.hasGetGoldCoinValue.text.toString())
        invite.binding.inviteTv.performClick()
        // The invite button starts a share page whose shareType extra must be "25".
        assertEquals("25", shadowOf(invite).nextStartedActivity.getStringExtra("shareType"))
        val page = invite.supportFragmentManager.fragments.filterIsInstance<InviteFriendGetGoldCoinChildFragment>().single()
        // Four exchangeable goods are listed. Tapping the first, priced 100 gold, starts a page
        // with id 201.
        Screens.waitUntil { page.binding.recyclerView.childCount == 4 }
        assertEquals("100金币", page.binding.recyclerView.getChildAt(0).requireViewById<TextView>(R.id.price).text.toString())
        page.binding.recyclerView.getChildAt(0).performClick()
        assertEquals("201", shadowOf(invite).nextStartedActivity.getStringExtra("id"))
    }
}
