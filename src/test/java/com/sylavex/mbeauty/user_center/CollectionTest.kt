package com.sylavex.mbeauty.user_center

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.VideoRecommend.ShortVideoActivity
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** My favourites: the course, audio, short video and goods tabs list what I saved, and an item opens its page. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class CollectionTest {

    private lateinit var favourites: MyCollectionActivity

    @Before
    fun open() {
        TestLogin.phoneLogin("13800000001")
        favourites = Screens.open(MyCollectionActivity::class.java) { MyCollectionActivity.launchActivity(it) }
    }

    @Test
    fun savedCoursesAreListedAndOneOpens() {
        val list = tab(favourites.binding.viewPager, 0)
        assertEquals(listOf("注射美容解剖精讲", "光电治疗入门"), Screens.rowTexts(list, R.id.title))
        assertEquals("12课时 | 3560观看", Screens.rowTexts(list, R.id.tv_description)[0])
        list.getChildAt(1).performClick()
        val course = Screens.startedIntent(CourseDetailActivity::class.java, favourites)
        assertEquals("312", course.getStringExtra("tqCourseId"))
        assertEquals(1, course.getIntExtra("mediaType", 0))
    }

    @Test
    fun savedAudioOpensWithTheAudioPlayer() {
        val list = tab(favourites.binding.viewPager, 1)
        assertEquals(listOf("皮肤科医生说：换季护肤"), Screens.rowTexts(list, R.id.title))
        list.getChildAt(0).performClick()
        val course = Screens.startedIntent(CourseDetailActivity::class.java, favourites)
        assertEquals("411", course.getStringExtra("tqCourseId"))
        assertEquals(3, course.getIntExtra("mediaType", 0))
    }

    @Test
    fun savedShortVideosAreListedAndOnePlays() {
        val list = tab(favourites.binding.viewPager, 2)
        assertEquals(listOf("一分钟看懂水光针", "术后冰敷的正确方法"), Screens.rowTexts(list, R.id.title))
        list.getChildAt(0).performClick()
        assertEquals(801, Screens.startedIntent(ShortVideoActivity::class.java, favourites).getIntExtra("id", 0))
    }

    @Test
    fun savedGoodsShowTheirPricesOrDelistingAndABookOpens() {
        val list = tab(favourites.binding.viewPager, 3)
        assertEquals(listOf("医美修护面膜（5片装）", "皮肤美容学", "注射美容并发症处理"), Screens.rowTexts(list, R.id.title))
        assertEquals(listOf("100金币", "￥58.00", "暂不可购买"), Screens.rowTexts(list, R.id.price))
        assertEquals("已下架", Screens.rowTexts(list, R.id.tv_state)[2])
        list.getChildAt(1).performClick()
        assertEquals("901", Screens.startedIntent(BookDetailActivity::class.java, favourites).getStringExtra("bookId"))
    }
}
