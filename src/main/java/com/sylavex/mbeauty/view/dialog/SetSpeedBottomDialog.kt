/*
 * Presents five fixed speed choices in a full-width bottom sheet, highlights the row matching the
 * speed passed in, and reports a tapped choice to the listener given to setOnClickListener. The
 * dialog neither acts on a choice nor dismisses itself when one is picked. Only the close button
 * dismisses it, so the caller decides what follows a choice.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogSetSpeedBottomBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class SetSpeedBottomDialog(val speed: Float) : BaseDialog() {

    private lateinit var binding: DialogSetSpeedBottomBinding
    private var listener: OnClickListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_set_speed_bottom
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun bindView(view: View?) {
        if(view == null){
            return
        }
        binding = DialogSetSpeedBottomBinding.bind(view)
        // Matching uses exact Float equality, so 1.25f highlights the third row, while a value
        // such as 1.1f matches no branch and leaves every row unhighlighted.
        when (speed) {
            0.7f -> {
                binding.type1Tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_1_color))
                binding.type1Iv.setImageResource(R.mipmap.btn_rb_hover)
            }

            1.0f -> {
                binding.type2Tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_1_color))
                binding.type2Iv.setImageResource(R.mipmap.btn_rb_hover)
            }

            1.25f -> {
                binding.type3Tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_1_color))
                binding.type3Iv.setImageResource(R.mipmap.btn_rb_hover)
            }

            1.5f -> {
                binding.type4Tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_1_color))
                binding.type4Iv.setImageResource(R.mipmap.btn_rb_hover)
            }

            2.0f -> {
                binding.type5Tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_1_color))
                binding.type5Iv.setImageResource(R.mipmap.btn_rb_hover)
            }
        }

        // Each row reports its own constant speed, whichever row is highlighted; with no listener
        // set, taps do nothing.
        binding.type1Layout.setOnClickListener {
            listener?.onSpeed(0.7f)
        }
        binding.type2Layout.setOnClickListener {
            listener?.onSpeed(1.0f)
        }
        binding.type3Layout.setOnClickListener {
            listener?.onSpeed(1.25f)
        }
        binding.type4Layout.setOnClickListener {
            listener?.onSpeed(1.5f)
        }
        binding.type5Layout.setOnClickListener {
            listener?.onSpeed(2.0f)
        }

        binding.close.setOnClickListener {
            dismiss()
        }
    }


    override fun getDialogWidth(): Int {
        // Uses the full screen width, while getGravity anchors the dialog to the bottom edge.
        return ScreenUtils.getScreenWidth(activity)
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * The listener is read at tap time, so it only needs to be set before the user taps a row.
     */
    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    interface OnClickListener {
        fun onSpeed(_speed: Float)
    }

}
