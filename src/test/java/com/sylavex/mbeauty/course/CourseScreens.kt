package com.sylavex.mbeauty.course

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.utils.AppConstant
import org.robolectric.Shadows.shadowOf

/** Lays the lists in [view] out tall enough for all of their rows. */
private fun layOutLists(view: View) {
    if (view is RecyclerView) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight.coerceAtLeast(1920))
    } else if (view is ViewGroup) {
        for (i in 0 until view.childCount) layOutLists(view.getChildAt(i))
    }
}

/** Lays the lists in [root] out and gives the shown TextViews whose text is [text]. */
fun textViews(root: View, text: String): List<View> {
    layOutLists(root)
    return ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .filter { it is TextView && it.text.toString() == text && it.isShown }
}

/** Whether [root] shows the text [text]. */
fun shows(root: View, text: String) = textViews(root, text).isNotEmpty()

/** The list row (or else the view) that shows [text]. */
fun rowOf(root: View, text: String): View {
    var view: View = textViews(root, text).first()
    while (view.parent is ViewGroup && view.parent !is RecyclerView) view = view.parent as View
    return if (view.parent is RecyclerView) view else textViews(root, text).first()
}

/** Taps the list row (or else the view) that shows [text]. */
fun tapText(root: View, text: String) {
    rowOf(root, text).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Opens the video course [id] from [from] and waits until its page shows a title. */
fun openVideoCourse(from: Activity = Screens.host(), id: String = "101"): CourseDetailActivity {
    val detail = Screens.open(CourseDetailActivity::class.java, from) { CourseDetailActivity.launchActivity(it, id, AppConstant.COURSE_MEDIA_TYPE_VIDEO) }
    Screens.waitUntil { detail.binding.courseTitle.text.isNotEmpty() }
    return detail
}

/** Opens the audio course 101 from [from] and plays its first lesson on the audio page that the lesson opens. */
fun openAudioLesson(from: Activity): AudioCourseDetailActivity {
    val detail = Screens.open(CourseDetailActivity::class.java, from) { CourseDetailActivity.launchActivity(it, "101", AppConstant.COURSE_MEDIA_TYPE_AUDIO) }
    Screens.waitUntil { textViews(detail.binding.recyclerView, "第一讲 面部骨骼与分区").isNotEmpty() }
    tapText(detail.binding.recyclerView, "第一讲 面部骨骼与分区")
    val audio = Screens.started(AudioCourseDetailActivity::class.java, detail)
    Screens.waitUntil { audio.viewModel.courseLiveData.value != null }
    return audio
}
