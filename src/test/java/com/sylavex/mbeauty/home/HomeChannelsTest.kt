/*
 * Walks the home tab's pager channels by index: 0 recommend, 1 course, 2 product library, 3 QA, 4
 * book, 5 live and 6 news. pick opens a fresh main screen for a phone, jumps the HomeFragment's
 * ViewPager to one channel without animation and waits for texts that show the channel's data
 * arrived. Each test then reaches the channel's fragment through
 * homeTab(main).childFragmentManager, taps a row or entry and checks the started activity, dialog,
 * toast or texts. Rows of the recommend list are found by item type in
 * HomeRecommendBaseAdapter.data, not by fixed position.
 */
package com.sylavex.mbeauty.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.CourseProjectListActivity
import com.sylavex.mbeauty.course.courseCheckout
import com.sylavex.mbeauty.course.payByAlipay
import com.sylavex.mbeauty.course.playAudioLesson
import com.sylavex.mbeauty.course.shows
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.rowOf
import com.sylavex.mbeauty.testing.tapText
import com.sylavex.mbeauty.testing.textViews
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendBaseAdapter
import com.sylavex.mbeauty.home.fragment.child.HomeCourseFragment
import com.sylavex.mbeauty.home.fragment.child.HomeLiveChlidFragment
import com.sylavex.mbeauty.home.fragment.child.HomeLiveFragment
import com.sylavex.mbeauty.home.fragment.child.HomeQaFragment
import com.sylavex.mbeauty.home.fragment.child.HomeRecommendFragment
import com.sylavex.mbeauty.home.fragment.child.HomeRealTimeInfoFragment
import com.sylavex.mbeauty.home.fragment.child.qa.HomeQaChildFragment
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorMainActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.web.BaseWebViewActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The home tab's channels, built from the stand-in's menus: each shows its own data when its tab is picked. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
class HomeChannelsTest {

    /** Opens the main screen for [phone], picks the home channel [tab] and waits until [text] is on screen. */
    private fun pick(tab: Int, vararg text: String, phone: String = "13800138000"): MainActivityV4 {
        // Each call logs in and opens its own main screen, so a loop over phones sees each user's
        // own data.
        val main = openMainScreen(phone)
        // Passing false switches the page at once, with no scroll animation to wait out.
        homeTab(main).requireView().requireViewById<ViewPager>(R.id.view_pager).setCurrentItem(tab, false)
        // containsAll over the given texts; with no texts given, the condition is true at once.
        Screens.waitUntil { StartApp.texts(main).containsAll(text.toList()) }
        return main
    }

    /**
     * Returns the QA channel's root view; single() fails if the count of attached HomeQaFragment
     * instances is not exactly one.
     */
    private fun qa(main: MainActivityV4) = homeTab(main).childFragmentManager.fragments.filterIsInstance<HomeQaFragment>().single().requireView()

    @Test
    fun recommendCountsDownToTheComingLive() {
        val main = pick(0, "百医公益手术联播")
        val recommend = homeTab(main).childFragmentManager.fragments.filterIsInstance<HomeRecommendFragment>().single()
        val list = recommend.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        // Scrolls position by position until a bound row has a live_begin_time view;
        // firstNotNullOf throws if no row has one.
        val countdown = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            // A position only has a view holder once it has been scrolled into layout, so each one
            // is awaited before it is read.
            Screens.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.live_begin_time)
        }
        // The text must read days, hours, minutes and seconds, for example 距开始 3天4时5分6秒.
        assertTrue(countdown.text.matches(Regex("距开始 \\d+天\\d+时\\d+分\\d+秒")))
        val shown = countdown.text.toString()
        Thread.sleep(1100) // the countdown reads the wall clock
        // Advancing the paused main looper by one second lets the next scheduled update run, and
        // after the real sleep its text must differ from the one read before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotEquals(shown, countdown.text.toString())
    }

    @Test
    fun theWelfareFloatFollowsTheUser() {
        // Each call opens a main screen for the given user and waits for the recommend fragment's
        // welfare data before returning its float view.
        fun float(phone: String): View {
            val main = pick(0, "百医公益手术联播", phone = phone)
            val recommend = homeTab(main).childFragmentManager.fragments.filterIsInstance<HomeRecommendFragment>().single()
            Screens.waitUntil { recommend.viewModel.fuliLiveData.value != null }
            return recommend.binding.fuliIv
        }
        assertEquals(View.VISIBLE, float("13800138000").visibility)
        assertEquals(View.GONE, float("13800000003").visibility) // status 7, the gift taken
    }

    @Test
    fun recommendShowsTheOpenJobs() {
        val main = pick(0, "百医公益手术联播")
        val list = homeTab(main).childFragmentManager.fragments.filterIsInstance<HomeRecommendFragment>().single().binding.recyclerView
        // Finds the jobs section by item type in the adapter's data; indexOfFirst gives -1 when no
        // such section exists.
        val jobs = (list.adapter as HomeRecommendBaseAdapter).data.indexOfFirst { it.itemType == HomeRecommendBaseAdapter.TYPE_HOT_ZHAOPIN }
        val shown = Screens.texts(row(list, jobs))
        // Two job titles must show while a third must not, so the section lists only some of the
        // jobs.
        assertTrue(shown.containsAll(listOf("皮肤科医生", "注射护士")) && "医美咨询师" !in shown)
    }

    @Test
    fun theExpertCardAndAGoldCoursesLecturerOpenTheExpertsProfile() {
        val main = pick(0, "百医公益手术联播")
        val list = homeTab(main).childFragmentManager.fragments.filterIsInstance<HomeRecommendFragment>().single().binding.recyclerView
        // Returns the row view of the first item of the given type in the recommend list.
        fun card(type: Int) = row(list, (list.adapter as HomeRecommendBaseAdapter).data.indexOfFirst { it.itemType == type })
        // Checks the expert profile started from the given screen: its name, its title and its
        // page titles in order, where the third page differs from one expert to another.
        fun opens(from: Activity, name: String, title: String, vararg tabs: String) {
            val profile = Screens.started(ExpertProfileActivity::class.java, from)
            Screens.waitUntil { profile.binding.userName.text.toString() == name }
            assertEquals(title, profile.binding.userDesc.text.toString())
            val pages = profile.binding.viewPager.adapter!!
            assertEquals(tabs.toList(), (0 until pages.count).map { pages.getPageTitle(it).toString() })
        }
        // The expert card holds more than one expert, and each name opens that expert's own
        // profile.
        tapText(card(HomeRecommendBaseAdapter.TYPE_SHARE_PERSON), "陈教授")
        opens(main, "陈教授", "整形外科主任医师", "动态", "视频", "音频")
        tapText(card(HomeRecommendBaseAdapter.TYPE_SHARE_PERSON), "林医生")
        opens(main, "林医生", "皮肤科医生", "动态", "视频", "图书")
        tapText(card(HomeRecommendBaseAdapter.TYPE_GOLD_COIN_CHANGE_COURSE), "玻尿酸填充实操")
        // A course in the gold-exchange section opens its detail, whose lecturer row leads to the
        // same profile screen.
        val course = Screens.started(CourseDetailActivity::class.java, main)
        Screens.waitUntil { shows(course.window.decorView, "讲师") }
        tapText(course.window.decorView, "陈教授") // the 讲师 row
        opens(course, "陈教授", "整形外科主任医师", "动态", "视频", "音频")
    }

    @Test
    fun courseShowsTheAcademiesAndTheAudioCourse() {
        // Channel 1 is the course channel, which must list both academies.
        val main = pick(1, "注射学院", "皮肤学院")
        textViews(homeTab(main).requireView(), "音频课程").single().performClick() // 全部音频
        val audios = Screens.started(CourseProjectListActivity::class.java, main)
        Screens.waitUntil { shows(audios.binding.viewPager, "皮肤管理基础（音频）") }
        tapText(audios.binding.viewPager, "皮肤管理基础（音频）")
        val course = Screens.started(CourseDetailActivity::class.java, audios)
        // Plays a lesson before buying and then pays; the loop below reads the course's state as
        // the buyer and as another new user.
        playAudioLesson(course, "第一讲 皮肤屏障")
        payByAlipay(courseCheckout(course))
        // the 音频课程 card and 皮肤学院 show the course 已购 to its buyer, and its price to another new user
        for ((phone, price) in listOf("13800138000" to "已购", "13977071202" to "¥99")) {
            // Each user gets a fresh main screen, and the buyer sees 已购 where the other user sees
            // the price.
            val again = pick(1, "皮肤学院", phone = phone)
            val channel = homeTab(again).requireView()
            // rowOf finds the 音频课程 section, and both the course title and the price text must be
            // inside that section.
            assertTrue(shows(rowOf(channel, "音频课程"), "皮肤管理基础（音频）") && shows(rowOf(channel, "音频课程"), price))
            tapText(channel, "皮肤学院")
            val academy = Screens.started(CourseProjectListActivity::class.java, again)
            Screens.waitUntil { shows(academy.binding.viewPager, "皮肤管理基础（音频）") }
            assertTrue(shows(academy.binding.viewPager, price))
        }
    }

    /** Opens 百医 from channel [tab] as [phone], waits for its [prompt] to certify and closes it with its X: back on the channel. */
    private fun closeTheProgrammesPromptToCertify(tab: Int, phone: String, prompt: String) {
        val main = pick(tab, "已上传3套手术视频", "王医师领取了《鼻综合手术联播》", phone = phone)
        // Maps the channel index to its fragment class, so only tabs 0 and 1 work here; any other
        // index throws IndexOutOfBoundsException.
        val channel = listOf(HomeRecommendFragment::class.java, HomeCourseFragment::class.java)[tab]
        tapText(homeTab(main).childFragmentManager.fragments.filterIsInstance(channel).single().requireView(), "已上传3套手术视频")
        val programme = Screens.started(HundredDoctorMainActivity::class.java, main)
        Screens.waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() } // the main screen's popups come first
            StartApp.texts(programme).any { it.startsWith(prompt) }
        }
        StartApp.click(R.id.close) // the prompt's X closes the page
        Screens.waitUntil { programme.isFinishing }
        // Once the programme page has finished, the channel's programme entry must still be on the
        // main screen.
        assertTrue(StartApp.texts(main).contains("已上传3套手术视频"))
    }

    @Test
    fun recommendAndCourseShowTheDoctorsProgrammeWhoseCertifyPromptANewUserClosesWithThePage() {
        // The same prompt and the same closing hold for the recommend channel and the course
        // channel alike.
        for (tab in 0..1) closeTheProgrammesPromptToCertify(tab, "13800138000", "该模块仅对医师开放")
    }

    @Test
    fun theProgrammesPromptThatTheCertificationIsUnderReviewClosesThePage() {
        closeTheProgrammesPromptToCertify(1, "13800000004", "医师认证审核中") // 赵医生, 审核中
    }

    @Test
    fun aGoodCoursesAudioLessonOpensTheAudioPlayer() {
        val main = pick(0, "百医公益手术联播")
        val list = homeTab(main).childFragmentManager.fragments.filterIsInstance<HomeRecommendFragment>().single().binding.recyclerView
        // Finds the good-course section by item type and taps its audio course.
        tapText(row(list, (list.adapter as HomeRecommendBaseAdapter).data.indexOfFirst { it.itemType == HomeRecommendBaseAdapter.TYPE_RECOMMEND_GOOD_COURSE }), "皮肤管理基础（音频）")
        val course = Screens.started(CourseDetailActivity::class.java, main)
        playAudioLesson(course, "第一讲 皮肤屏障")
    }

    @Test
    fun anAnonymousFeedPostsAvatarAndNameOpenNoProfile() {
        val main = pick(0, "百医公益手术联播")
        val list = homeTab(main).childFragmentManager.fragments.filterIsInstance<HomeRecommendFragment>().single().binding.recyclerView
        val post = row(list, (list.adapter as HomeRecommendBaseAdapter).data.indexOfFirst { it.itemType == HomeRecommendBaseAdapter.TYPE_BOTTOM_FEED_DYNAMIC })
        assertEquals("匿名用户", post.requireViewById<TextView>(R.id.tv_user_name).text.toString())
        listOf(R.id.hpv_head, R.id.tv_user_name).forEach { post.requireViewById<View>(it).performClick() }
        // generateSequence drains the started intents until null, and none of them may target the
        // user profile after both the avatar and the name were tapped.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == UserProfileActivity::class.java.name })
    }

    @Test
    fun productLibraryShowsTheCategories() {
        // Only checks the category labels, each with its item count in brackets.
        pick(2, "注射材料(2)", "光电设备(1)")
    }

    @Test
    fun aQaCategoryTagListsItsQuestions() {
        val main = pick(3, "注射美容", "玻尿酸注射后出现淤青怎么处理？", "光电治疗")
        // Tapping the tag at child 1 filters the list, and 全部(1) shows that one question is left.
        qa(main).requireViewById<RecyclerView>(R.id.tag_recyclerView).getChildAt(1).performClick()
        Screens.waitUntil { StartApp.texts(main).containsAll(listOf("全部(1)", "光子嫩肤术后需要注意什么？")) }
    }

    @Test
    fun theUnlockedQaTabListsTheUnlockedQuestions() {
        val main = pick(3, "我解锁的", phone = "13800000001")
        // Page 1 of the QA pager is the unlocked tab; the wait needs the unlocked question present
        // and another question absent.
        qa(main).requireViewById<ViewPager>(R.id.view_pager).setCurrentItem(1, false)
        Screens.waitUntil { StartApp.texts(main).contains("肉毒素注射后多久见效？") && !StartApp.texts(main).contains("玻尿酸注射后出现淤青怎么处理？") }
    }

    @Test
    fun anotherUsersUnlockedQaTabListsNone() {
        val main = pick(3, "我解锁的")
        val qa = homeTab(main).childFragmentManager.fragments.filterIsInstance<HomeQaFragment>().single()
        // Picks the child fragment by its tab title rather than its position, and keeps it so its
        // live data can be read.
        val unlocked = qa.childFragmentManager.fragments.filterIsInstance<HomeQaChildFragment>().single { it.tabTitle == "我解锁的" }
        qa.requireView().requireViewById<ViewPager>(R.id.view_pager).setCurrentItem(1, false)
        // Waits for a loaded value, so the empty list below means nothing is unlocked rather than
        // data still loading.
        Screens.waitUntil { unlocked.viewModel.qaHomeChildListLiveData.value != null }
        assertEquals(emptyList<String>(), Screens.texts(unlocked.binding.recyclerView))
    }

    @Test
    fun bookShowsTheBooks() {
        pick(4, "面部注射解剖图谱")
    }

    @Test
    fun reservingAComingLiveMarksItReserved() {
        val main = pick(5, "眼周年轻化注射直播", "预约")
        val live = homeTab(main).childFragmentManager.fragments.filterIsInstance<HomeLiveFragment>().single()
        val rows = live.childFragmentManager.fragments.filterIsInstance<HomeLiveChlidFragment>().first().requireView()
        // Taps the operation button of the first row in the first live child; a toast and the 已预约
        // label confirm the reservation.
        rows.requireViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).requireViewById<View>(R.id.operation_tv).performClick()
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "预约成功" && StartApp.texts(main).contains("已预约") }
    }

    @Test
    fun newsListsTheArticlesAndOpensOne() {
        val main = pick(6, "2030年轻医美行业趋势观察")
        val news = homeTab(main).childFragmentManager.fragments.filterIsInstance<HomeRealTimeInfoFragment>().single().requireView()
        rowOf(news.requireViewById<RecyclerView>(R.id.recyclerView), "2030年轻医美行业趋势观察").performClick()
        // The article row opens a web page, and the page's url extra is checked.
        val page = Screens.startedIntent(BaseWebViewActivity::class.java, main)
        assertEquals("https://cloud.example/static/app/article-901.html", page.getStringExtra("url"))
    }
}
