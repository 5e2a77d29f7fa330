/*
 * Checks that ViewUtils.addViewClickArea, given a 10×10 child and an extra area of 20, leaves a
 * TouchDelegate on the child's parent.
 */
package com.sylavex.mbeauty.utils

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {

    @Test
    fun addViewClickAreaHandsTheParentATouchDelegate() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val child = View(activity)
        parent.addView(child, FrameLayout.LayoutParams(10, 10))
        activity.setContentView(parent)
        ViewUtils.addViewClickArea(child, 20)
        // The assertion comes after idling the main looper, so any work that addViewClickArea
        // posts has run first.
        ShadowLooper.idleMainLooper()
        assertNotNull(parent.touchDelegate)
    }
}
