/*
 * Shows a paid greeting dialog that compares the user's coin balance with the greeting cost and
 * picks one of two modes. With enough coins, the position list passed in appears as a checkable
 * list, and confirming hands the listener a comma-joined string of the selected position ids.
 * Without enough coins, the list is hidden and confirming opens the coin activity instead. The
 * inner adapter stores each choice in the PostBean's own isSelect flag, which the confirm handler
 * reads back.
 */
package com.sylavex.mbeauty.view.job.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.JobDialogBossSayHelloToWorkerBinding
import com.sylavex.mbeauty.entity.job.PostBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.MyGoldCoinActivity
import com.sylavex.mbeauty.view.dialog.BaseDialog
import java.util.ArrayList

/**
 * BOSS打招呼
 */
class BossSayHelloToWorkerDialog constructor(
    private val payGoldCoin: Int = 10,
    private val hasGoldCoin: Int = 0,
    private val list: ArrayList<PostBean>? = null
) :
    BaseDialog() {

    override fun getLayoutRes(): Int = R.layout.job_dialog_boss_say_hello_to_worker
    /**
     * Set through setOnConfirmListener; if it is never set, a valid confirmation still dismisses
     * the dialog but the ids go nowhere.
     */
    private var listener: OnConfirmListener? = null
    override fun getDimAmount(): Float {
        return 0.4f
    }

    override fun bindView(view: View) {
        val binding = JobDialogBossSayHelloToWorkerBinding.bind(view)
        binding.jobRv.adapter = adapter
        binding.myGoldCoinNum.text = "我的金币：$hasGoldCoin"
        binding.close.onClick {
            dismiss()
        }
        binding.cancelBtn.onClick {
            dismiss()
        }
        binding.confirmBtn.onClick {
            // The dialog is dismissed only after the selection is checked, so an empty selection
            // shows the toast while the dialog stays open.
            if (hasEnoughGoldCoin()) {
                // Collects the posId of every selected item in adapter order, each followed by a
                // comma; for example, selected ids 3 and 7 give "3,7,".
                val ids = StringBuilder()
                adapter.data.forEach {
                    if (it.isSelect) {
                        ids.append(it.posId)
                        ids.append(",")
                    }
                }
                if (ids.isEmpty()) {
                    ToastUtil.show("请选择沟通的岗位")
                    return@onClick
                }
                dismiss()
                val r = ids.length
                // Deletes the last character, the trailing comma, so "3,7," becomes "3,7"; the
                // empty check above guarantees there is at least one character to remove.
                listener?.onConfirm(this, ids.replace(r - 1, r, "").toString())
            } else {
                // In low-balance mode the list was never filled, so confirm closes the dialog and
                // sends the user to the coin activity instead of reporting ids.
                dismiss()
                MyGoldCoinActivity.launchActivity(requireContext(), 1)
            }
        }
        val tmp: SpannableString
        if (hasEnoughGoldCoin()) {
            tmp = SpannableString("打招呼将消耗${payGoldCoin}金币,可获取\n对方‘联系方式’")
            binding.tips.visible()
            binding.jobRv.visible()
            // The position list is loaded only in this branch, so in low-balance mode the adapter
            // holds no items.
            adapter.setNewInstance(list)
            binding.confirmBtn.text = "确定"
            binding.title.text = "向对方打招呼"
        } else {
            tmp = SpannableString("打招呼将消耗${payGoldCoin}金币\n先去赚金币再来打招呼吧~")
            binding.tips.gone()
            binding.jobRv.gone()
            binding.confirmBtn.text = "去赚金币"
            binding.title.text = "金币不够啦!"
            (binding.title.layoutParams as ConstraintLayout.LayoutParams).topMargin = 36.dp2px()
        }

        // The span starts at index 6, right after the six-character prefix before the cost, and
        // ends at the first "金币", so only the cost digits are coloured; with payGoldCoin 10 the
        // text begins "打招呼将消耗10金币", giving a span from 6 to 8.
        tmp.setSpan(ForegroundColorSpan(Color.parseColor("#F3471F")), 6, tmp.indexOf("金币"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.description.text = tmp

    }

    /**
     * Equal amounts count as enough: a balance of 10 against a cost of 10 returns true.
     */
    private fun hasEnoughGoldCoin(): Boolean = hasGoldCoin >= payGoldCoin


    override fun getDialogView(): View? {
        return null
    }

    interface OnConfirmListener {
        fun onConfirm(dialog: BaseDialog, ids: String)
    }

    fun setOnConfirmListener(l: OnConfirmListener) {
        listener = l
    }

    /**
     * Lazy, so the adapter is created on its first use in bindView and then kept for this dialog
     * instance.
     */
    private val adapter: Adapter by lazy { Adapter() }

    override fun getDialogWidth(): Int {
        // Width is the screen width minus 76 dp.
        return ScreenUtils.getScreenWidth() - 76.dp2px()
    }

    inner class Adapter : BaseQuickAdapter<PostBean, BaseViewHolder>(R.layout.job_item_boss_select_pos) {
        override fun convert(holder: BaseViewHolder, item: PostBean) {
            // The position is read once at bind time and captured by the click listener below.
            val position = holder.layoutPosition
            val check = holder.getView<ImageView>(R.id.check)
            holder.setText(R.id.posName, item.posName)
            if (!item.isSelect) {
                check.setImageResource(R.mipmap.mbeauty_default_un_select)
            } else {
                check.setImageResource(R.mipmap.mbeauty_default_select)
            }
            holder.itemView.setOnClickListener {
                // Toggles the flag on the PostBean itself, so the selection lives in the caller's
                // list objects; these are what the confirm handler scans.
                item.isSelect = !item.isSelect
                notifyItemChanged(position)
            }
        }
    }

}
