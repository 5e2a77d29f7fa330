package com.sylavex.mbeauty.community.publish

import com.google.gson.JsonArray
import com.sylavex.mbeauty.community.PublishSelectCircleActivity
import com.sylavex.mbeauty.job.deliverResult
import com.sylavex.mbeauty.job.tapRow
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Idle
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Writing a post: its circle picked from the circle list, the post sent and stored; an empty post refused. */
@RunWith(AppTestRunner::class)
class PublishDynamicTest {

    private fun editor(): PublishDynamicActivity {
        TestLogin.phoneLogin("13800000004")
        return Screens.open(PublishDynamicActivity::class.java) { PublishDynamicActivity.launchActivity(it) }
    }

    private fun posts() = (AppTestRunner.backend().data("appService/community/getTrendsListWithApp") as JsonArray).map { it.asJsonObject }

    @Test
    fun aPostWithItsCircleIsPublished() {
        val editor = editor()
        editor.binding.selectTopicLayout.performClick()
        val pick = Screens.started(PublishSelectCircleActivity::class.java, editor)
        Idle.until { (pick.binding.recyclerView.adapter?.itemCount ?: 0) == 6 }
        tapRow(pick.binding.recyclerView, 2)
        deliverResult(editor, pick)
        assertEquals("#皮肤管理日常", editor.binding.topicTitle.text.toString())

        editor.binding.contentEdit.setText("水光针术后第二天可以化妆吗？")
        editor.binding.titleBar.rightTv().performClick()
        Idle.until { editor.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        assertEquals(4, posts().size)
        assertEquals("100004", posts()[0]["memCard"].asString)
        assertEquals("82", posts()[0]["collectionId"].asString)
    }

    @Test
    fun anEmptyPostIsRefused() {
        val editor = editor()
        editor.binding.contentEdit.setText("   ")
        editor.binding.titleBar.rightTv().performClick()
        Idle.until { true }
        assertEquals("请选择图片或者填写内容", ShadowToast.getTextOfLatestToast())
        assertEquals(3, posts().size)
    }
}
