/*
 * Shows a dialog 76dp narrower than the screen, dimmed at 0.4, with a close button that dismisses
 * it and a list filled by the inner Adapter. bindView binds the layout, adds row spacing and
 * attaches the adapter, then supplies the items. For each row, convert loads a head image and sets
 * up a horizontal tag list. Only the number of items matters, since convert never reads the item
 * text.
 */
package com.sylavex.mbeauty.view.job.dialog

import android.graphics.Rect
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.JobDialogSayHelloToYouBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.job.adapter.JobTagAdapter
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.tools.ImageSourceUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog

class SayHelloToYouDialog : BaseDialog() {
    /**
     * This is lazy so that the item decoration and the RecyclerView in bindView share one
     * instance, because the decoration reads its data size to find the last row.
     */
    private val adapter by lazy { Adapter() }
    override fun getLayoutRes(): Int = R.layout.job_dialog_say_hello_to_you
    override fun getDialogWidth(): Int {
        return ScreenUtils.screenWidth() - dp2px(76)
    }
    override fun getDialogView(): View? {
        return null
    }
    override fun getDimAmount(): Float = 0.4f

    override fun bindView(view: View) {
        val binding = JobDialogSayHelloToYouBinding.bind(view)
        binding.close.onClick { dismiss() }
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Spacing below every item except the last one
                if (parent.getChildAdapterPosition(view) < adapter.data.size - 1) {
                    outRect.bottom = dp2px(8)
                }
            }
        })
        binding.recyclerView.adapter = adapter
        val list = ArrayList<String>()
        list.add("")
        list.add("")
        list.add("")
        // Three items give three rows.
        adapter.setNewInstance(list)
    }

    inner class Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.job_item_say_hello_to_you){
        override fun convert(holder: BaseViewHolder, item: String) {
            val headIv = holder.getView<ImageView>(R.id.headIv)
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            // Every bind makes a new layout manager and a new JobTagAdapter, so a recycled row
            // replaces its old ones instead of reusing them.
            recyclerView.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
            ImageLoader.getInstance().loadImage(context,headIv, ImageSourceUtils.url_head)
            recyclerView.adapter = JobTagAdapter()
            val list = ArrayList<String>()
            list.add("本科")
            list.add("本科")
            list.add("本科")
        }
    }
}
