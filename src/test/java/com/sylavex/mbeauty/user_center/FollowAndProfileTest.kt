/*
 * Covers user profiles, the two follow lists and the nickname editor, all as seeded user
 * 13800000001 unless a test logs in as someone else. A profile is opened by member card and used
 * once its user name is filled. Following and unfollowing are checked by opening fresh pages and
 * reading them back, both for this user and for a second user, to show that follow state is per
 * user. The follow lists are opened by page type and read once their rows are laid out. The tall
 * window keeps every row laid out, so getChildAt and rowTexts see all of them.
 */
package com.sylavex.mbeauty.user_center

import android.view.View
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Profiles (another's and my own, an expert's from 我关注的), following from a profile and from the follow lists, and the text editor's refusals. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class FollowAndProfileTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    /**
     * Waits for the user name because the profile header fills in only after its data arrives.
     */
    private fun profile(memCard: String): UserProfileActivity {
        val profile = Screens.open(UserProfileActivity::class.java) { UserProfileActivity.launchActivity(it, memCard) }
        Screens.waitUntil { profile.topBinding.userName.text.isNotEmpty() }
        return profile
    }

    /**
     * Waits for exactly two laid-out rows, so this helper only suits lists that hold two entries
     * at that moment.
     */
    private fun follows(pageType: Int): MeFollowOrFollowMeActivity {
        val follows = Screens.open(MeFollowOrFollowMeActivity::class.java) { MeFollowOrFollowMeActivity.launchActivity(it, pageType) }
        Screens.waitUntil { follows.binding.recyclerView.childCount == 2 }
        return follows
    }

    @Test
    fun anotherUsersProfileShowsTheirInfoAndPosts() {
        val profile = profile("100002")
        assertEquals("周小美", profile.topBinding.userName.text.toString())
        // Another user's profile shows the follow button, hides the edit button and lists their
        // own posts.
        assertEquals("2 Ta的动态", profile.topBinding.dongtaiNum.text.toString())
        assertEquals(View.VISIBLE, profile.topBinding.focus.visibility)
        assertEquals(View.GONE, profile.topBinding.editInfo.visibility)
        Screens.waitUntil { Screens.rowTexts(profile.binding.recyclerView, R.id.tv_nick_video).isNotEmpty() }
        assertEquals(listOf("周小美"), Screens.rowTexts(profile.binding.recyclerView, R.id.tv_nick_video))
    }

    @Test
    fun followingFromAProfileIsMineAloneAndUnfollowingTakesItAway() {
        val profile = profile("100003")
        assertEquals("+关注", profile.topBinding.focus.text.toString())
        profile.topBinding.focus.performClick()
        Screens.waitUntil { profile.topBinding.focus.text.toString() == "已关注" }
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
        // Opening the same profile again reads the follow state back from the backend, not from
        // the page that was tapped.
        assertEquals("已关注", profile("100003").topBinding.focus.text.toString())
        val follows = Screens.open(MeFollowOrFollowMeActivity::class.java) { MeFollowOrFollowMeActivity.launchActivity(it, MeFollowOrFollowMeActivity.TYPE_ME_FOLLOW) }
        // After following 100003, my follow list grows from two rows to three, with the new entry
        // last.
        Screens.waitUntil { follows.binding.recyclerView.childCount == 3 }
        assertEquals(listOf("王医师", "王主任", "周小美"), Screens.rowTexts(follows.binding.recyclerView, R.id.tv_name))

        // A different user still sees "+关注" on 100003, so the follow belongs to the first user
        // only.
        TestLogin.phoneLogin("13800000002")
        assertEquals("+关注", profile("100003").topBinding.focus.text.toString())
        TestLogin.phoneLogin("13800000001")
        val again = profile("100003")
        // Tapping "已关注" again unfollows; a fresh profile then shows "+关注".
        again.topBinding.focus.performClick()
        Screens.waitUntil { again.topBinding.focus.text.toString() == "+关注" }
        assertEquals("+关注", profile("100003").topBinding.focus.text.toString())
    }

    @Test
    fun myOwnProfileOpensMyMedals() {
        val profile = profile("100001")
        // On my own card 100001 the follow button is gone, the edit button shows, and the medal
        // count opens MyDedalActivity.
        assertEquals(View.GONE, profile.topBinding.focus.visibility)
        assertEquals(View.VISIBLE, profile.topBinding.editInfo.visibility)
        assertEquals("3 获得勋章", profile.topBinding.getXunZhang.text.toString())
        profile.topBinding.getXunZhang.performClick()
        Screens.started(MyDedalActivity::class.java, profile)
    }

    @Test
    fun whomIFollowAreListedAndOneOpensTheirProfile() {
        val follows = follows(MeFollowOrFollowMeActivity.TYPE_ME_FOLLOW)
        assertEquals("我关注的", follows.binding.titleBar.titleView().text.toString())
        assertEquals(listOf("王主任", "周小美"), Screens.rowTexts(follows.binding.recyclerView, R.id.tv_name))
        assertEquals(listOf("已关注", "已关注"), Screens.rowTexts(follows.binding.recyclerView, R.id.tv_focus))
        // Row 1 is a normal user and opens UserProfileActivity; row 0 is an expert and opens
        // ExpertProfileActivity with their title and follow state.
        follows.binding.recyclerView.getChildAt(1).performClick()
        val profile = Screens.started(UserProfileActivity::class.java, follows)
        Screens.waitUntil { profile.topBinding.userName.text.toString() == "周小美" }
        follows.binding.recyclerView.getChildAt(0).performClick()
        val expert = Screens.started(ExpertProfileActivity::class.java, follows)
        Screens.waitUntil { expert.binding.userName.text.toString() == "王主任" }
        assertEquals("整形外科主任医师" to "已关注", expert.binding.userDesc.text.toString() to expert.binding.focus.text.toString())
    }

    @Test
    fun aFollowerIsFollowedBackAndShownMutualOnTheNextRead() {
        val follows = follows(MeFollowOrFollowMeActivity.TYPE_FOLLOW_ME)
        // In the followers list the second follower is not yet followed back. Following them turns
        // the row to "已互关" in place and again on a fresh read.
        assertEquals(listOf("已互关", "+关注"), Screens.rowTexts(follows.binding.recyclerView, R.id.tv_focus))
        follows.binding.recyclerView.getChildAt(1).requireViewById<View>(R.id.tv_focus).performClick()
        Screens.waitUntil { Screens.rowTexts(follows.binding.recyclerView, R.id.tv_focus)[1] == "已互关" }
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("已互关", "已互关"), Screens.rowTexts(follows(MeFollowOrFollowMeActivity.TYPE_FOLLOW_ME).binding.recyclerView, R.id.tv_focus))
    }

    @Test
    fun unfollowingFromMyListIsShownAndGoneOnTheNextRead() {
        val follows = follows(MeFollowOrFollowMeActivity.TYPE_ME_FOLLOW)
        follows.binding.recyclerView.getChildAt(1).requireViewById<View>(R.id.tv_focus).performClick()
        Screens.waitUntil { Screens.rowTexts(follows.binding.recyclerView, R.id.tv_focus)[1] == "+关注" }
        assertEquals("取消关注", ShadowToast.getTextOfLatestToast())
        // Page type 1 is opened here as a fresh read, and the test expects it to list 王主任 alone
        // after the unfollow.
        val again = Screens.open(MeFollowOrFollowMeActivity::class.java) { MeFollowOrFollowMeActivity.launchActivity(it, 1) }
        Screens.waitUntil { again.binding.recyclerView.childCount > 0 }
        assertEquals(listOf("王主任"), Screens.rowTexts(again.binding.recyclerView, R.id.tv_name))
    }

    @Test
    fun aProfileWithoutAUserIdIsRefused() {
        // An empty member card is refused at once: a toast shows and the page finishes.
        val profile = Screens.open(UserProfileActivity::class.java) { UserProfileActivity.launchActivity(it, "") }
        assertEquals("用户id异常", ShadowToast.getTextOfLatestToast())
        assertEquals(true, profile.isFinishing)
    }

    @Test
    fun theTextEditorRefusesBlankTextAndCutsALongNickname() {
        val host = Screens.host()
        // Started with launchActivity(host, 1, 0, ""), the editor is expected to act as the
        // nickname editor with its 15-character limit.
        ModifyPersonInfoActivity.launchActivity(host, 1, 0, "")
        val edit = Screens.started(ModifyPersonInfoActivity::class.java, host)
        edit.binding.editText.setText("   ")
        // The title bar's right button saves. Blank text is refused with a toast and the page
        // stays open.
        edit.binding.titleBar.rightTv().performClick()
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
        // Sixteen characters are set; the editor warns and keeps only the first fifteen.
        edit.binding.editText.setText("一二三四五六七八九十一二三四五六")
        assertEquals("最多15字", ShadowToast.getTextOfLatestToast())
        assertEquals("一二三四五六七八九十一二三四五", edit.binding.editText.text.toString())
    }
}
