package com.sylavex.mbeauty.share

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Idle
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The share sheet: the sign-in poster shows the stand-in's share info, and a share to WeChat is recorded. */
@RunWith(AppTestRunner::class)
class ShareJobsTest {

    @Test
    fun signInPosterShowsAndAWeChatShareIsRecorded() {
        TestLogin.phoneLogin("13800000001")
        val share = Screens.open(ShareActivity::class.java) {
            ShareActivity.launchActivity(it, "", ShareActivity.SHARE_TYPE_SIGN_IN_SUCCESS)
        }
        Idle.until { share.findViewById<TextView>(R.id.user_name)?.text?.toString() == "林医生" }
        assertEquals("已学习 12 天", share.requireViewById<TextView>(R.id.desc).text.toString())

        val channels = share.requireViewById<RecyclerView>(R.id.recyclerView)
        channels.getChildAt(0).requireViewById<TextView>(R.id.title).performClick()
        Idle.until { AppTestRunner.backend().data("_shareRecords")?.asJsonArray?.size() == 1 }
        assertEquals("0", AppTestRunner.backend().data("_shareRecords").asJsonArray[0].asJsonObject["type"].asString)
    }
}
