/*
 * Lets the user choose a gold amount in a full-width dialog at the bottom of the screen, above
 * their balance. A text watcher clamps typed values above 80, and the rule button opens
 * ToppingRuleDialog as a child dialog. Confirm checks the amount before passing it to action, and
 * the dialog does not dismiss itself there.
 */
package com.sylavex.mbeauty.view.job.dialog

import android.view.Gravity
import android.view.View

import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.JobDialogToppingBinding
import com.sylavex.mbeauty.ext.addTextChangedWatcher
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog

class ToppingDialog(private val myGoldCoin: Int, private val action: (Int) -> Unit) : BaseDialog() {
    override fun getLayoutRes(): Int = R.layout.job_dialog_topping
    override fun getDialogWidth(): Int {
        return ScreenUtils.screenWidth()
    }
    override fun getDialogView(): View? {
        return null
    }
    override fun getDimAmount(): Float = 0.4f
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun bindView(view: View) {
        val binding = JobDialogToppingBinding.bind(view)
        binding.myGoldCoin.text = "我的金币：${myGoldCoin}"
        // Cap the entered amount at 80
        binding.editText.addTextChangedWatcher({ s ->
           if(ParseUtils.parseInt(s,0)>80){
               binding.editText.text.clear()
               binding.editText.text.insert(0,"80")
               ToastUtil.show("最高80金币")
           }
        })
        binding.ruleBtn.onClick {
            ToppingRuleDialog().show(childFragmentManager)
        }
        binding.confirm.onClick {
            val gold = ParseUtils.parseInt(binding.editText.text.toString(),0)
            // Balance is checked before the minimum, so with a balance of 5, an entry of 8 shows
            // the insufficient-coins toast rather than the minimum one.
            if(gold > myGoldCoin){
                ToastUtil.show("金币不足")
            } else if(gold < 10){
                ToastUtil.show("最低10个金币")
            } else{
                action.invoke(gold)
            }
        }
    }
}
