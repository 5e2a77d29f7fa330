/*
 * Drives the post editor end to end: each test logs in by phone, opens the editor and works it
 * through its bound views as a user would. Media goes through pick, which answers the album's
 * result listener directly and waits for the new row. publishAndOpenMine then sends the text,
 * waits for the editor to close and opens the user's own post list. Results are read back from the
 * screens that follow, from toasts, and in the refused case from the backend's stored posts.
 */
package com.sylavex.mbeauty.community.publish

import android.Manifest
import android.os.Looper
import android.util.Base64
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.community.CommunityDetailActivity
import com.sylavex.mbeauty.community.PublishSelectCircleActivity
import com.sylavex.mbeauty.entity.PicTake
import com.sylavex.mbeauty.entity.community.PublishMediaBean
import com.sylavex.mbeauty.testing.deliverResult
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.tapRow
import com.sylavex.mbeauty.pictakelist.PictureLookActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.user_center.MyDynamicActivity
import com.sylavex.mbeauty.view.dialog.TitleAndDescTipsFragmentDialog
import com.tencent.liteav.demo.superplayer.ui.feed.player.FeedPlayerView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Writing a post: its circle picked from the circle list, sent anonymously, a picture picked and uploaded, the post sent and shown; a picked picture opened, a video of any container uploaded as a video; an empty post refused. */
@RunWith(AppTestRunner::class)
class PublishDynamicTest {

    /**
     * Every test starts here, logged in with the same phone, so all posts land under one account;
     * the editor opens from a host through its own launch helper.
     */
    private fun editor(): PublishDynamicActivity {
        TestLogin.phoneLogin("13800000004")
        return Screens.open(PublishDynamicActivity::class.java) { PublishDynamicActivity.launchActivity(it) }
    }

    private fun posts() = (AppTestRunner.backend().data("appService/community/getTrendsListWithApp") as JsonArray).map { it.asJsonObject }

    @Test
    fun anAnonymousPostWithItsCircleIsPublishedAndShowsBoth() {
        val editor = editor()
        editor.binding.selectTopicLayout.performClick()
        val pick = Screens.started(PublishSelectCircleActivity::class.java, editor)
        // The circle list loads asynchronously, so the tap waits for all six rows; tapping earlier
        // could hit a missing row.
        Screens.waitUntil { (pick.binding.recyclerView.adapter?.itemCount ?: 0) == 6 }
        tapRow(pick.binding.recyclerView, 2)
        // The circle screen's result is handed back by hand, and the editor then shows the chosen
        // circle's name with a leading # as its topic.
        deliverResult(editor, pick)
        assertEquals("#皮肤管理日常", editor.binding.topicTitle.text.toString())
        editor.binding.anonymousLayout.performClick()
        // Choosing anonymous first shows a tips dialog whose view is created later, so the test
        // waits for that view before confirming with its ok button.
        Screens.waitUntil { editor.supportFragmentManager.fragments.any { it is TitleAndDescTipsFragmentDialog && it.view != null } }
        editor.supportFragmentManager.fragments.first { it is TitleAndDescTipsFragmentDialog }.requireView().requireViewById<View>(R.id.ok_btn).performClick()

        val mine = publishAndOpenMine(editor, "水光针术后第二天可以化妆吗？")
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        // The first row is expected to be the post just sent; its detail must show the anonymous
        // user name and the chosen circle together.
        mine.binding.recyclerView.getChildAt(0).performClick()
        val detail = Screens.started(CommunityDetailActivity::class.java, mine)
        Screens.waitUntil { detail.topBinding.userName.text.isNotEmpty() }
        assertEquals("匿名用户" to "#皮肤管理日常", detail.topBinding.userName.text.toString() to detail.topBinding.topicTv.text.toString())
    }

    /** Picks [file] of [mime] through the album, as the picker hands it back; answers its uploaded URL. */
    private fun pick(editor: PublishDynamicActivity, file: File, mime: String): String {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the album opens only when no tap came in the last 0.6 s
        // The last row of the media list is the tile that opens the album, so its index is the
        // count minus one; the count is kept to notice the new row.
        val items = editor.binding.picRecyclerView.adapter!!.itemCount
        row(editor.binding.picRecyclerView, items - 1).requireViewById<View>(R.id.imageView).performClick()
        // Only the start request is checked; the album screen itself never runs, and the pick is
        // delivered below through the selector's shared result listener.
        Screens.startedIntent(PictureSelectorSupporterActivity::class.java, editor)
        val picked = LocalMedia().apply { path = file.path; realPath = file.path; mimeType = mime; size = file.length() }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        // A new row appears once the picked file has been handled; only then is the newest item's
        // remote path read.
        Screens.waitUntil { editor.binding.picRecyclerView.adapter!!.itemCount == items + 1 }
        // Item 0 is the newest pick, as the list puts new media first, so this answers the remote
        // path of the file just picked.
        return ((editor.binding.picRecyclerView.adapter as BaseQuickAdapter<*, *>).data[0] as PublishMediaBean).remotePath
    }

    /** Sends the post with [text] and opens my posts. */
    private fun publishAndOpenMine(editor: PublishDynamicActivity, text: String): MyDynamicActivity {
        editor.binding.contentEdit.setText(text)
        editor.binding.titleBar.rightTv().performClick()
        // A successful send closes the editor; waiting for that keeps my posts from opening before
        // the send completes.
        Screens.waitUntil { editor.isFinishing }
        val mine = Screens.open(MyDynamicActivity::class.java) { MyDynamicActivity.launchActivity(it) }
        Screens.waitUntil { mine.binding.recyclerView.childCount > 0 }
        return mine
    }

    @Test
    fun aPostWithAPictureIsUploadedPublishedAndShowsInMyPosts() {
        val editor = editor()
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "post.png").apply {
            // The decoded bytes, written into the app's cache, are what pick hands over as the
            // picture; flag 0 is Base64.DEFAULT.
            writeBytes(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC", 0))
        }
        val uploaded = pick(editor, png, "image/png")
        val mine = publishAndOpenMine(editor, "水光针术后第三天，泛红基本消退")
        // Tapping the post's single picture opens the viewer; the intent it starts must carry
        // exactly the one URL that the upload answered.
        mine.binding.recyclerView.getChildAt(0).requireViewById<View>(R.id.singleImg).performClick()
        val look = Screens.startedIntent(PictureLookActivity::class.java, mine)
        assertEquals(listOf(uploaded), (look.getSerializableExtra("CLASSCIRCLE_PICTAKES") as List<*>).map { (it as PicTake).url })

        mine.binding.recyclerView.getChildAt(0).performClick()
        val detail = Screens.started(CommunityDetailActivity::class.java, mine)
        Screens.waitUntil { detail.topBinding.userName.text.isNotEmpty() }
        assertEquals("水光针术后第三天，泛红基本消退", detail.topBinding.contentTv.text.toString().trim())
    }

    @Test
    fun aPostWithAVideoIsUploadedPublishedAndPlaysInMyPosts() {
        val editor = editor()
        // The file holds 64 zero bytes and is marked as a video only by the MIME type given to
        // pick.
        val mp4 = File(RuntimeEnvironment.getApplication().cacheDir, "post.mp4").apply { writeBytes(ByteArray(64)) }
        val uploaded = pick(editor, mp4, "video/mp4")
        assertTrue(uploaded.contains("/upload/video/"))
        val mine = publishAndOpenMine(editor, "玻尿酸填充泪沟的全过程")
        val card = mine.binding.recyclerView.getChildAt(0).requireViewById<View>(R.id.community_pic_card_view)
        assertEquals(View.VISIBLE, card.visibility)
        val player = card.requireViewById<FeedPlayerView>(R.id.playerView)
        player.performClick()
        assertTrue(player.isPlaying)
    }

    @Test
    fun aTappedPictureOpensInTheViewerWhenAVideoWasAddedAfterIt() {
        val editor = editor()
        val cache = RuntimeEnvironment.getApplication().cacheDir
        val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC", 0)
        val first = pick(editor, File(cache, "first.png").apply { writeBytes(png) }, "image/png")
        val second = pick(editor, File(cache, "second.png").apply { writeBytes(png) }, "image/png")
        pick(editor, File(cache, "clip.mp4").apply { writeBytes(ByteArray(64)) }, "video/mp4")
        // the newest comes first: the video, then the second picture, then the first
        for ((position, picture) in listOf(1 to second, 2 to first)) {
            // Row 1 holds the second picture and row 2 the first. The viewer gets only the
            // pictures, [second, first], so its index is one below the row: row 1 must open at
            // index 0 and row 2 at index 1.
            row(editor.binding.picRecyclerView, position).performClick()
            val look = Screens.started(PictureLookActivity::class.java, editor)
            val shown = (look.intent.getSerializableExtra("CLASSCIRCLE_PICTAKES") as List<*>).map { (it as PicTake).url }
            assertEquals(listOf(second, first), shown)
            assertEquals(picture, shown[look.binding.jazzyViewPager.currentItem])
        }
    }

    @Test
    fun aVideoOtherThanMp4IsUploadedAsAVideo() {
        val editor = editor()
        val mov = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mov").apply { writeBytes(ByteArray(64)) }
        val uploaded = pick(editor, mov, "video/quicktime")
        assertTrue(uploaded.contains("/upload/video/"))
        // Row 0 is the video just picked; its play mark is visible, which shows the .mov was taken
        // as a video.
        assertEquals(View.VISIBLE, row(editor.binding.picRecyclerView, 0).requireViewById<View>(R.id.iv_start).visibility)
    }

    @Test
    fun anEmptyPostIsRefused() {
        val editor = editor()
        editor.binding.contentEdit.setText("   ")
        // Three spaces count as empty and no media was picked, so sending is refused with a toast
        // asking for a picture or text.
        editor.binding.titleBar.rightTv().performClick()
        Screens.waitUntil { true }
        assertEquals("请选择图片或者填写内容", ShadowToast.getTextOfLatestToast())
        // The backend still holds three posts, so the blank post added none.
        assertEquals(3, posts().size)
    }
}
