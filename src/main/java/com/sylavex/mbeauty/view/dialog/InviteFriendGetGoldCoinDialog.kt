/*
 * Shows the rule dialog for the invite-friends gold-coin promotion. bindView binds the layout
 * through view binding, fills in the rule text and closes the dialog when the close button is
 * tapped.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogInviteFriendGetGoldCoinRuleBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class InviteFriendGetGoldCoinDialog : BaseDialog() {
    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return super.getDefaultViewModelCreationExtras()
    }

    /**
     * Assigned only in bindView. Using it before then throws, because it is lateinit.
     */
    private lateinit var binding: DialogInviteFriendGetGoldCoinRuleBinding
    override fun bindView(view: View?) {
        if (view == null) return
        binding = DialogInviteFriendGetGoldCoinRuleBinding.bind(view)
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.ruleContent.text="1、“新用户”定义为未下载APP4.0及以上版本的用户；\n" +
                "2、新用户通过邀请链接下载后注册登录示例App，邀请者与被邀请者将分别获得相应金币奖励（金币用于兑换虚拟或实物商品）；\n" +
                "3、 在参与活动过程中，如发现违规行为（违规行为包括但不限于恶意批量注册、无效手机、虚假信息等）示例将封停账号，并撤销获得的相关赠品。"
    }

    override fun getLayoutRes(): Int = R.layout.dialog_invite_friend_get_gold_coin_rule

    /**
     * The dialog is 76dp narrower than the screen, which leaves 38dp on each side if it is
     * centered.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity)-ScreenUtils.dp2px(activity,76f)
    }

    override fun getDimAmount(): Float = 0.4f

    override fun getDialogView(): View? {
        return null
    }
}
