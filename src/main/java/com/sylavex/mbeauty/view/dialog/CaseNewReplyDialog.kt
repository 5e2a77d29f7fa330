/*
 * Lists the reply counts in a centred dialog narrower than the screen. The title, the more link
 * and every row all lead into openMyCases, which closes the dialog and then starts the case
 * library activity with argument 2.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.business_module.case_library.CaseLibraryMainActivity
import com.sylavex.mbeauty.databinding.DialogCaseNewReplyBinding
import com.sylavex.mbeauty.entity.CaseLibraryByReplyBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils

/**
 * 病例新回复：the user's cases that got replies they have not read; "more" or a row opens the case
 * library on the user's own cases (tab 2).
 */
class CaseNewReplyDialog(private val replyList: ArrayList<CaseLibraryByReplyBean>) : BaseDialog() {

    override fun getLayoutRes(): Int = R.layout.dialog_case_new_reply

    /**
     * Returning null makes BaseDialog inflate getLayoutRes.
     */
    override fun getDialogView(): View? = null

    /**
     * If dpToPx gives 228 px for 76 dp, a 1080 px wide screen yields a 852 px dialog.
     */
    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76f)

    override fun getDimAmount(): Float = 0.5f

    override fun bindView(view: View) {
        val binding = DialogCaseNewReplyBinding.bind(view)
        binding.title.text = "您的病例有新回复"
        binding.moreTv.text = "去查看"
        binding.moreTv.onClick { openMyCases() }
        val adapter = object : BaseQuickAdapter<CaseLibraryByReplyBean, BaseViewHolder>(R.layout.item_case_new_reply, replyList) {
            override fun convert(holder: BaseViewHolder, item: CaseLibraryByReplyBean) {
                // A bean named A with noRead 3 reads 【A】有3条新回复.
                holder.setText(R.id.contentTv, "【${item.name}】有${item.noRead}条新回复")
            }
        }
        adapter.setOnItemClickListener { _, _, _ -> openMyCases() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    private fun openMyCases() {
        dismiss()
        CaseLibraryMainActivity.launchActivity(requireContext(), 2)
    }
}
