/*
 * Lists saved items as cards and offers a manage mode for selecting them. initData fills the job
 * adapter with 11 empty strings, so each card shows only its layout. The isEdit flag is the shared
 * state: the title button and the cancel button change it, show or hide the operation bar, then
 * refresh both adapters. The adapters' convert methods read isEdit to turn card select mode on or
 * off. A click on a card outside select mode opens its detail screen.
 */
package com.sylavex.mbeauty.job

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActJobCollectBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.view.job.BiographicalNotesCardView
import com.sylavex.mbeauty.view.job.JobCardView

class JobCollectActivity : BaseViewBindActivity<ActJobCollectBinding,BaseViewModel>() {

    /**
     * Both inner adapters read this flag while binding, so changing it has no visible effect until
     * the adapters are refreshed.
     */
    private var isEdit = false

    override fun initData() {
        super.initData()
        showSuccess()
        val list = ArrayList<String>()
        // Adds eleven entries; convert never reads the item strings, so only the count matters.
        repeat(11) {
            list.add("")
        }
        jobAdapter.setNewInstance(list)
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("我已收藏")
        binding.titleBar.rightTv().apply {
            this.visibility = View.VISIBLE
            this.text = "管理"
            this.setTextColor(ContextCompat.getColor(context, R.color.color_99))
            this.textSize = 15f
            this.setPadding(0, 0, this@JobCollectActivity.dp2px(10), 0)
        }
        binding.titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f2f2f2))
        binding.recyclerView.adapter = notesAdapter
        // The adapter set last is the one the recycler view uses, so the list shows jobAdapter.
        binding.recyclerView.adapter = jobAdapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds 8dp above every item, the first one included, which spaces the cards from
                // each other and from the title bar.
                outRect.top = dp2px(8)
            }
        })
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.rightTv().onClick {
            // Flips the mode, then brings the title text, the operation bar and both adapters in
            // line with the new value.
            isEdit = !isEdit
            if (isEdit) {
                binding.titleBar.rightTv().text = "完成"
                binding.operationLayout.visible()
            } else {
                binding.titleBar.rightTv().text = "管理"
                binding.operationLayout.gone()
            }
            // notifyDataSetChanged runs convert again for the bound items, so each card picks up
            // the new select mode.
            notesAdapter.notifyDataSetChanged()
            jobAdapter.notifyDataSetChanged()

        }
        binding.cancel.onClick {
            // Cancel always leaves manage mode, whatever the current state, with the same view
            // updates as toggling it off.
            isEdit = false
            binding.titleBar.rightTv().text = "管理"
            binding.operationLayout.gone()
            notesAdapter.notifyDataSetChanged()
            jobAdapter.notifyDataSetChanged()
        }
    }

    private val notesAdapter by lazy {
        BiographicalNotesAdapter()
    }

    inner class BiographicalNotesAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_biographical_notes_card, null) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val layoutPosition = holder.layoutPosition
            holder.getView<BiographicalNotesCardView>(R.id.cardView).run {
                this.setSelectMode(if (isEdit) View.VISIBLE else View.GONE)
                // Only the card at layout position 1 also has isHide called on it.
                if (layoutPosition == 1) {
                    this.isHide()
                }
                // In select mode the click only attaches a listener to the select icon, so the
                // icon switches to the checked image on a later tap of that icon; outside select
                // mode the click opens the notes detail screen.
                holder.itemView.onClick {
                    if (this.isSelectMode) {
                        this.selectIv.setOnClickListener {
                            this.selectIv.setImageResource(R.mipmap.ic_select_correct)
                        }
                    } else {
                        BiographicalNotesDetailActivity.launchActivity(this@BiographicalNotesAdapter.context)
                    }
                }
            }
        }
    }

    private val jobAdapter by lazy {
        JobAdapter()
    }

    inner class JobAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_job_card, null) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<JobCardView>(R.id.card).run {
                this.setSelectMode(if (isEdit) View.VISIBLE else View.GONE)
                this.setOnClickListener {
                    // Card clicks do nothing while select mode is on, so selecting a card never
                    // opens its detail screen.
                    if (!this.isSelectMode) {
                        JobDetailActivity.launchActivity(this@JobAdapter.context)
                    }
                }
            }
        }
    }

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    JobCollectActivity::class.java
                )
            )
        }
    }

}
