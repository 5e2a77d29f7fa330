/*
 * Shows a horizontal row of filter labels and highlights one of them. Labels come in through
 * setData. A tap only reports the row's position to the registered listener. The highlight moves
 * only when a caller then passes a position to selectFilterItem, which redraws every row. The
 * adapter's selectPosition holds all of the selection state, and both selectFilterItem and row
 * binding use it.
 */
package com.sylavex.mbeauty.view.case_library

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.CardviewCaseLibraryFilterBinding
import kotlin.LazyThreadSafetyMode

class CaseLibraryFilterView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the card layout as a child of this FrameLayout.
     */
    private val binding: CardviewCaseLibraryFilterBinding = CardviewCaseLibraryFilterBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Because init touches it first, the adapter is built during construction. NONE skips locking,
     * which holds only while all access stays on one thread.
     */
    private val adapter: Adapter by lazy(LazyThreadSafetyMode.NONE) { Adapter() }

    private var listener: OnClickFilterItemListener? = null

    init {
        binding.filterRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.filterRv.adapter = adapter
        // The click handler leaves selectPosition unchanged, and with no listener set a tap does
        // nothing.
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onClick(position)
        }
    }

    fun autoClick(position: Int) {
        listener?.onClick(adapter.data.size - 1)
    }

    fun selectFilterItem(position: Int) {
        // A position outside the data leaves every row unhighlighted. notifyDataSetChanged rebinds
        // both the old and the new row.
        adapter.selectPosition = position
        adapter.notifyDataSetChanged()
    }

    fun setData(list: ArrayList<String>) {
        adapter.setNewInstance(list)
    }

    fun setOnClickFilterItemListener(l: OnClickFilterItemListener) {
        listener = l
    }

    inner class Adapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_case_library_search_filter) {

        /**
         * Starts at 0, so the first label is highlighted until selectFilterItem is called.
         */
        var selectPosition: Int = 0

        override fun convert(holder: BaseViewHolder, item: String) {
            val pos = holder.layoutPosition
            val textView = holder.getView<TextView>(R.id.filter_title)
            textView.text = item
            if (selectPosition == pos) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_FAFAFA))
                textView.setBackgroundResource(R.drawable.shape_fc0e70_radius_2)
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_858691))
                textView.background = null
            }
        }
    }

    interface OnClickFilterItemListener {
        fun onClick(position: Int)
    }
}
