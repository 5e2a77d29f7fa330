package com.sylavex.mbeauty.course

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.busniess.dialog.GoldCoinBuyDialog
import com.sylavex.mbeauty.course.adapter.CourseDetailAdapter
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.tapText
import com.sylavex.mbeauty.testing.textViews
import com.sylavex.mbeauty.utils.AppConstant
import org.junit.Assert.assertTrue
import java.net.URL

/** Whether [root] shows the text [text]. */
fun shows(root: View, text: String) = textViews(root, text).isNotEmpty()

/** Opens the video course [id] from [from] and waits until its page shows a title. */
fun openVideoCourse(from: Activity = Screens.host(), id: String = "101"): CourseDetailActivity {
    val detail = Screens.open(CourseDetailActivity::class.java, from) { CourseDetailActivity.launchActivity(it, id, AppConstant.COURSE_MEDIA_TYPE_VIDEO) }
    Screens.waitUntil { detail.binding.courseTitle.text.isNotEmpty() }
    return detail
}

/** Waits until the series page [series] lists 面部年轻化系列课's two courses, taps [course] and gives the course page it opens, once it shows [lesson]. */
fun openSeriesCourse(series: MainCourseListActivity, course: String, lesson: String): CourseDetailActivity {
    Screens.waitUntil { shows(series.binding.recyclerView, "系列课程（2）") }
    assertTrue(listOf("面部年轻化系列课", "面部注射解剖精讲", "玻尿酸填充实操").all { shows(series.binding.recyclerView, it) })
    tapText(series.binding.recyclerView, course)
    val detail = Screens.started(CourseDetailActivity::class.java, series)
    Screens.waitUntil { detail.binding.courseTitle.text.toString() == course && shows(detail.binding.recyclerView, lesson) }
    return detail
}

/** Opens the audio course 101 from [from] and plays its first lesson on the audio page that the lesson opens. */
fun openAudioLesson(from: Activity): AudioCourseDetailActivity {
    val detail = Screens.open(CourseDetailActivity::class.java, from) { CourseDetailActivity.launchActivity(it, "101", AppConstant.COURSE_MEDIA_TYPE_AUDIO) }
    return playAudioLesson(detail, "第一讲 面部骨骼与分区")
}

/** Taps [lesson] in [detail]'s catalogue once it shows, and waits until the audio page that it starts has its course. */
fun playAudioLesson(detail: CourseDetailActivity, lesson: String): AudioCourseDetailActivity {
    Screens.waitUntil { textViews(detail.binding.recyclerView, lesson).isNotEmpty() }
    tapText(detail.binding.recyclerView, lesson)
    val audio = Screens.started(AudioCourseDetailActivity::class.java, detail)
    Screens.waitUntil { audio.viewModel.courseLiveData.value != null }
    return audio
}

/** Buys the course that [detail] shows for its 100 gold, confirmed in the gold dialog, and waits until its buy bar is gone. */
fun exchangeForGold(detail: CourseDetailActivity) {
    Screens.waitUntil { detail.binding.buyTv.text.toString() == "整套购买 100金币/年" }
    detail.binding.buyTv.performClick()
    Screens.waitUntil { detail.supportFragmentManager.findFragmentByTag("GoldCoinBuyDialog")?.view != null }
    val buy = detail.supportFragmentManager.findFragmentByTag("GoldCoinBuyDialog") as GoldCoinBuyDialog
    Screens.waitUntil { buy.binding.goldCoinDesc.text.toString() == "确定使用100金币兑换本套课程吗？" }
    buy.binding.okTv.performClick()
    Screens.waitUntil { detail.binding.bottomOperationLayout.visibility == View.GONE }
}

/** Whether the stand-in serves [url], a media file handed to a player. */
fun served(url: String?) = runCatching { URL(url).readBytes().isNotEmpty() }.getOrDefault(false)

/** Whether the stand-in serves the video of the lesson that [detail]'s catalogue marks as playing. */
fun playsServedVideo(detail: CourseDetailActivity) = served((detail.binding.recyclerView.adapter as CourseDetailAdapter).playingCourse?.vodinfo?.hdMp4Url)

/** Taps 整套购买 on [detail] once it shows its price and gives the checkout that it opens, once that shows the course. */
fun courseCheckout(detail: CourseDetailActivity): SettlementDeskActivity {
    Screens.waitUntil { detail.binding.buyTv.text.startsWith("整套购买 ") }
    detail.binding.buyTv.performClick()
    val desk = Screens.started(SettlementDeskActivity::class.java, detail)
    Screens.waitUntil { desk.requireViewById<TextView>(R.id.course_title).text.isNotEmpty() }
    return desk
}

/** Pays on the course checkout [desk] with Alipay, which answers paid this time, and waits until the checkout closes. */
fun payByAlipay(desk: SettlementDeskActivity) {
    PayTask.answerForTest("9000")
    try {
        desk.requireViewById<View>(R.id.zfb_pay_layout).performClick()
        desk.requireViewById<View>(R.id.ok_tv).performClick()
        Screens.waitUntil { desk.isFinishing }
    } finally {
        PayTask.answerForTest(null)
    }
}
