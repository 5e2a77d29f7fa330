/*
 * Shows a full-screen-width bottom sheet whose save row runs the stored callback and whose cancel
 * row dismisses it.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.Gravity
import android.view.View
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.BottomDialogViewBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils

/**
 * Bottom sheet under a picture: save it, or cancel.
 */
class BottomMenuDialog : BaseDialog() {

    /**
     * Stays null until setOnSaveClickListener is called; until then a save tap does nothing, and a
     * save tap never closes the sheet.
     */
    private var onSave: (() -> Unit)? = null

    fun setOnSaveClickListener(listener: () -> Unit) {
        onSave = listener
    }

    override fun getLayoutRes(): Int = R.layout.bottom_dialog_view

    override fun getDialogWidth(): Int = ScreenUtils.screenWidth(activity)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun bindView(view: View?) {
        if (view == null) return
        val binding = BottomDialogViewBinding.bind(view)
        binding.downloadImg.setOnClickListener { onSave?.invoke() }
        binding.cancel.setOnClickListener { dismiss() }
    }
}
