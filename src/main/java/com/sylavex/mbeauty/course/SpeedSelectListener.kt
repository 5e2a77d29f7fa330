/*
 * Applies a speed picked in SetSpeedBottomDialog. Picking the current rate does nothing and leaves
 * the dialog open; otherwise the dialog closes, the player rate is set and the label refreshes.
 */
package com.sylavex.mbeauty.course

import com.sylavex.mbeauty.databinding.ActivityCourseDetailBinding
import com.sylavex.mbeauty.view.dialog.SetSpeedBottomDialog

class SpeedSelectListener(
    private val activity: CourseDetailActivity,
    private val dialog: SetSpeedBottomDialog
) : SetSpeedBottomDialog.OnClickListener {
    override fun onSpeed(speed: Float) {
        if (activity.binding.playerView.rate == speed) {
            return
        }
        dialog.dismiss()
        activity.binding.playerView.rate = speed
        val mediaSpeed =activity. binding.mediaSpeed
        activity.setSpeedContent(mediaSpeed)
    }

}
