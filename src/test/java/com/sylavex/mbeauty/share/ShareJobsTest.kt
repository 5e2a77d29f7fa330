/*
 * Opens ShareActivity through openShare and waits on the main looper until backend answers fill
 * the screen. It then taps share channels or buttons and checks the screen, the backend's recorded
 * data or the saved file. signInPoster and channels are the steps that the first two tests share.
 */
package com.sylavex.mbeauty.share

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.view.dialog.HundredDoctorInvitationRecordFragmentDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/**
 * The share sheet: the sign-in poster shows the stand-in's share info, a share to WeChat is recorded and the poster
 * is saved; the doctor invitation lists whom I invited.
 */
@RunWith(AppTestRunner::class)
class ShareJobsTest {

    /**
     * Returns only once user_name holds the expected name, because the poster's user info arrives
     * asynchronously and other fields read earlier would still be empty.
     */
    private fun signInPoster(): ShareActivity {
        val share = openShare(ShareActivity.SHARE_TYPE_SIGN_IN_SUCCESS)
        Screens.waitUntil { share.findViewById<TextView>(R.id.user_name)?.text?.toString() == "林医生" }
        return share
    }

    private fun channels(share: ShareActivity): List<TextView> {
        val list = share.requireViewById<RecyclerView>(R.id.recyclerView)
        // Gets each channel through row(), which lays the list out and scrolls to rows that are
        // not yet laid out, so channels past the first screen are found too; adapter!! throws if
        // no adapter is set.
        return (0 until list.adapter!!.itemCount).map { row(list, it).requireViewById<TextView>(R.id.title) }
    }

    @Test
    fun signInPosterShowsAndAWeChatShareIsRecorded() {
        val share = signInPoster()
        assertEquals("已学习 12 天", share.requireViewById<TextView>(R.id.desc).text.toString())

        channels(share)[0].performClick()
        // Polls every 20 ms, for up to 30 s, because the record reaches the backend over the
        // network, off the main thread.
        Screens.waitUntil { AppTestRunner.backend().data("_shareRecords")?.asJsonArray?.size() == 1 }
        assertEquals("0", AppTestRunner.backend().data("_shareRecords").asJsonArray[0].asJsonObject["type"].asString)
    }

    @Test
    fun savingThePosterShowsItIsSaved() {
        val share = signInPoster()
        val saved = ByteArrayOutputStream()
        // the poster goes to the first row inserted into the gallery
        shadowOf(share.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        val save = channels(share)[2]
        // Checking the label first makes a reordered channel list fail here instead of tapping the
        // wrong channel.
        assertEquals("保存图片", save.text.toString())
        save.performClick()
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "已保存到系统相册" }
        // A PNG file starts with one byte followed by the ASCII letters PNG, so bytes 1 to 3 show
        // that the poster was written as a PNG.
        assertEquals("PNG", String(saved.toByteArray(), 1, 3))
    }

    @Test
    fun theDoctorInvitationShowsWhomIInvited() {
        val share = openShare(ShareActivity.SHARE_TYPE_BY_INVITE_DOCTOR_RENZHENG, Bundle().apply { putString("courseTotalCount", "36") })
        share.requireViewById<View>(R.id.bottomBtn).performClick()
        // The dialog is added to the fragment manager asynchronously, and its view is null until
        // it is created; without this wait, requireView below would throw.
        Screens.waitUntil { share.supportFragmentManager.fragments.any { it is HundredDoctorInvitationRecordFragmentDialog && it.view != null } }
        val records = share.supportFragmentManager.fragments.first { it is HundredDoctorInvitationRecordFragmentDialog }.requireView()
        Screens.waitUntil { records.requireViewById<TextView>(R.id.invite_friend_size).text.toString() == "共邀请2人" }
        val list = records.requireViewById<RecyclerView>(R.id.recycler_view)
        // Reads only the first two rows and pairs each name with its status, in adapter order.
        val rows = (0..1).map { row(list, it) }.map { it.requireViewById<TextView>(R.id.tv_name).text.toString() to it.requireViewById<TextView>(R.id.tv_status).text.toString() }
        assertEquals(listOf("赵医生" to "已认证", "钱医生" to "未认证"), rows)
    }
}

