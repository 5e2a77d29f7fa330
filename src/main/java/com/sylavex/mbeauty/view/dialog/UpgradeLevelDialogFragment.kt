/*
 * Shows a level-up notice built from a UserCenterAlertBean. bean.content is written into the title
 * and also parsed into a level that picks the frame drawable. OK dismisses the dialog and opens
 * MyLevelActivity, while close only dismisses it.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogUpgradeLevelFragmentBinding
import com.sylavex.mbeauty.entity.UserCenterAlertBean
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.user_center.MyLevelActivity

class UpgradeLevelDialogFragment(val bean: UserCenterAlertBean) : BaseDialog() {
    private var binding: DialogUpgradeLevelFragmentBinding? = null

    override fun getLayoutRes(): Int = R.layout.dialog_upgrade_level_fragment

    override fun getDialogView(): View? = null

    override fun bindView(view: View?) {
        // With no view, binding stays null and no button is wired.
        if (view == null) {
            return
        }
        binding = DialogUpgradeLevelFragmentBinding.bind(view)
        binding!!.close.setOnClickListener {
            dismiss()
        }
        binding!!.okBtn.setOnClickListener {
            dismiss()
            MyLevelActivity.launchActivity(requireContext())
        }

        binding!!.title.text = "太棒啦!\n您的账号已经升级到V${bean.content}啦!"

        // 1 is the fallback passed to ParseUtils. Levels 2 to 6 map to frame index level minus 2,
        // so content "4" gives frame_03. Any other value, such as 1 or 7, shows frame_00.
        val level = ParseUtils.parseInt(bean.content, 1)
        val icon = when (level) {
            2 -> R.drawable.ic_my_level_frame_01
            3 -> R.drawable.ic_my_level_frame_02
            4 -> R.drawable.ic_my_level_frame_03
            5 -> R.drawable.ic_my_level_frame_04
            6 -> R.drawable.ic_my_level_frame_05
            else -> R.drawable.ic_my_level_frame_00
        }
        binding!!.levelIconIv.setImageResource(icon)
    }

    override fun getDialogWidth(): Int {
        // The window is inset by 38dp on each side, the same as in UnlockCaseDialog.
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 38 * 2f)
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }
}
