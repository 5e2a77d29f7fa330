/*
 * Offers two ways to unlock answers and lets the user switch between them. Mode 1 spends gold
 * coins on the single item identified by mId. Mode 2 sends the user to the settlement desk for a
 * yearly card, and it is the mode selected at start. bindView draws the prices and wires the
 * option tiles and the confirm button. It then queries the account balance asynchronously to set
 * goldCoinNotEnough and the balance line. Success comes either from the order callback in mode 1
 * or from a PaySuccessEvent on the event bus in mode 2. Both paths run paySuccess and close the
 * dialog.
 */
package com.sylavex.mbeauty.view.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.databinding.DialogUnLockAnswerBinding
import com.sylavex.mbeauty.entity.EventBusBean.PaySuccessEvent
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.network.CommonRequestUtils
import com.sylavex.mbeauty.user_center.MyGoldCoinActivity

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class UnlockAnswerFragmentDialog(
    private val needPayGoldCoinCnt: String,
    private val mId: String,
    val paySuccess: () -> Unit
) : BaseDialog() {

    private lateinit var binding: DialogUnLockAnswerBinding
    //金币不足
    private var goldCoinNotEnough = false
    //1 单个购买  2 全部
    private var payType = 2
    override fun getLayoutRes(): Int {
        return R.layout.dialog_un_lock_answer
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun bindView(view: View?) {
        if (view == null) {
            return
        }
        binding = DialogUnLockAnswerBinding.bind(view)
        // The span covers the two-character coin suffix. For example, "30金币" has length 4, so
        // indices 2 to 4 are drawn at 11dp.
        var string = SpannableString(needPayGoldCoinCnt + "金币")
        string.setSpan(AbsoluteSizeSpan(11, true), string.length - 2, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.goldCoin.text = string

        // Here the last three characters, the unit after the number, are shrunk to 11dp.
        string = SpannableString("499元/年")
        string.setSpan(AbsoluteSizeSpan(11, true), string.length - 3, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.yearPrice.text = string

        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.opening.setOnClickListener {
            // In mode 1 an insufficient balance stops at a toast, and no order is created.
            if (payType == 1 && goldCoinNotEnough) {
                ToastUtil.show("金币不足")
               return@setOnClickListener
            }
            if (payType == 1) {
                // The order passes the item id and needPayGoldCoinCnt. On success the callback
                // runs paySuccess and dismisses. On failure the callback toasts the returned
                // message and leaves the dialog open.
                BusinessUtils.createOrder(
                    11,
                    -1,
                    17,
                    mId,
                    "",
                    1,
                    needPayGoldCoinCnt,
                    0,
                    0,
                    "",
                    {
                        paySuccess()
                        dismiss()
                    },
                    {
                        ToastUtil.show(it)
                    })
            } else {
                // Mode 2 only opens the settlement desk. Completion arrives later through
                // onPaySuccess.
                SettlementDeskActivity.launchActivity(requireContext(), "0", "5", 18, -1, 0)
            }
        }

        // Each tile records the chosen mode and restyles the dialog, passing its own event code
        // and label to onClickAction.
        binding.unlockThisQaLayout.onClickAction("A700005","点击金币解锁按钮",{
            payType = 1
            selectPayType(payType)
        })

        binding.unlockAllLayout.onClickAction("A700006","点击年卡开通按钮",{
            payType = 2
            selectPayType(payType)
        })
        // Applies the styling for the default mode 2 before the balance is known.
        selectPayType(payType)
        CommonRequestUtils.queryUserAccountInfo({
            // A null account counts as zero coins.
            val gc = it?.bylbGoldCount ?: 0
            // An unparsable price becomes 0, so any non-negative balance takes the enough-coins
            // branch.
            val needGc = ParseUtils.parseInt(needPayGoldCoinCnt, 0)
            if (gc >= needGc) {
                binding.myGoldCoin.text = "我的金币：$gc"
                goldCoinNotEnough = false
            } else {
                // Only in this branch does the balance line become clickable, leading to the gold
                // coin screen.
                goldCoinNotEnough = true
                val string2 = SpannableString("金币不足 去赚金币")
                // The colour and underline start at index 4 and run to the end of the text,
                // marking the part after the first four characters as a link.
                string2.setSpan(ForegroundColorSpan(Color.parseColor("#1E69FF")), 4, string2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                string2.setSpan(UnderlineSpan(), 4, string2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.myGoldCoin.text = string2
                binding.myGoldCoin.setOnClickListener {
                    MyGoldCoinActivity.launchActivity(requireContext(), 1)
                }
            }
        }, {});
    }

    /**
     * Of the two tiles, the selected one gets the opening background and the selected icon, and
     * the other gets the alternate ones. The confirm button is dimmed to 0.6 only for mode 1 with
     * too few coins. Its text switches between the unlock and open labels.
     */
    private fun selectPayType(type: Int) {
        binding.unlockAllLayout.setBackgroundResource(if (type == 2)
            R.mipmap.bg_qane_opening else R.mipmap.bg_qane_goldcoin_opening)
        binding.unlockThisQaLayout.setBackgroundResource(if (type == 1)
            R.mipmap.bg_qane_opening else R.mipmap.bg_qane_goldcoin_opening)

        binding.thisQaStatus.setImageResource(if (type == 1) R.mipmap.ic_qa_selected else R.mipmap.ic_qa_unselected)
        binding.allQaStatus.setImageResource(if (type == 2) R.mipmap.ic_qa_selected else R.mipmap.ic_qa_unselected)
        if (type == 1 && goldCoinNotEnough) {
            binding.opening.alpha = 0.6f
        } else {
            binding.opening.alpha = 1f
        }
        binding.opening.text = if (type == 1) "确认解锁" else "确认开通"
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity)
    }

    /**
     * Opts this dialog into event bus delivery, which onPaySuccess depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent?) {
        event?.run {
            // Only events whose courseId is "0" count, the same value passed to
            // SettlementDeskActivity.launchActivity in mode 2. Other payments are ignored.
            if (courseId == "0") {
                paySuccess()
                dismiss()
            }
        }
    }
}
