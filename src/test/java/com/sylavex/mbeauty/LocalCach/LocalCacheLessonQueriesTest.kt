/*
 * Runs LocalCacheLessonQueries against the GreenDao database that GreenDaoTask creates for the
 * Robolectric application. The signed-in user's memCard is stored through UserDataSource, and each
 * lesson carries a card in resourceUrl. The one test checks status updates, grouping and deletion,
 * and that rows follow the current user's card when the user switches.
 */
package com.sylavex.mbeauty.LocalCach

import com.sylavex.mbeauty.entity.UserDataBean
import com.sylavex.mbeauty.startup_task.GreenDaoTask
import com.sylavex.mbeauty.userinfo.UserDataSource
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalCacheLessonQueriesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun signIn(memCard: String) = UserDataSource.setUserInfo(app, UserDataBean(
        id = 1, memToken = "t", memCard = memCard, memNickname = null, memMobile = null, memHeadimg = null,
        memo = null, whetherCanPublishTrends = null, columnistFlag = 0, subscribe = 0, qcStatus = 0,
        isUserProfile = 0, isBindWxid = 0, wxId = "", level = 1))

    private fun lesson(subId: Int, superId: Int, memCard: String) = LocalCacheLesson().apply {
        this.subId = subId
        this.superId = superId
        resourceUrl = memCard
        superTitle = "course $superId"
        superLessonCount = 3
        // addTime equals subId, giving the ordered query a known order.
        addTime = subId.toLong()
        setDownUrl("https://files.example/$subId.mp4")
    }

    @Before
    fun openDatabase() {
        GreenDaoTask().create(app)
        signIn("card-a")
    }

    @Test
    fun lessonsAreScopedToTheUserAndFollowTheirDownloadStates() {
        // Lesson 1 of course 10 appears twice; card-b's lesson 3 is inserted while card-a is
        // signed in.
        LocalCacheLessonQueries.insertNewLessons(listOf(lesson(1, 10, "card-a"), lesson(2, 10, "card-a"), lesson(1, 10, "card-a")))
        LocalCacheLessonQueries.insertNewLessons(listOf(lesson(3, 20, "card-b")))

        LocalCacheLessonQueries.markLessonCompleted(2, 100, 1000)
        val downloading = LocalCacheLessonQueries.loadBySubId(2)[0]
        assertEquals(3, downloading.status)
        assertEquals(100L, downloading.progress)
        assertEquals(1000L, downloading.size)

        LocalCacheLessonQueries.markLessonDownloaded(1, "/cache/1.mp4")
        assertEquals("/cache/1.mp4", LocalCacheLessonQueries.loadBySubId(1)[0].filePath)
        // Only lesson 2, the one passed to markLessonCompleted, is listed. Course 10 forms the
        // sole group with a count of 1, so card-b's course 20 stays out.
        assertEquals(listOf(2), LocalCacheLessonQueries.loadCompletedLessonsOrdered().map { it.subId })
        val groups = LocalCacheLessonQueries.loadGroupedSuperLessons()
        assertEquals(1, groups.size)
        assertEquals(10, groups[0].superId)
        assertEquals(1, groups[0].lessonCount)

        LocalCacheLessonQueries.deleteBySuperIds(arrayOf(10))
        assertEquals(0, LocalCacheLessonQueries.loadAllBySuperId(10).size)
        signIn("card-b")
        // Once card-b signs in, course 20's row shows, so its earlier absence came from the user
        // filter, not a missing insert.
        assertEquals(1, LocalCacheLessonQueries.loadAllBySuperId(20).size)
    }
}
