/*
 * Shows course entries as selectable cards and lets at most two be selected at a time. setData
 * appends entries to the internal list, and onBindViewHolder fills each card from its entry. The
 * click listener flips the isSelect flag on the entry object itself, redraws that card and then
 * calls itemClick so the host can read the current selection through data.
 */
package com.sylavex.mbeauty.welfare

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.RecyclerviewVerificationWelfareBinding
import com.sylavex.mbeauty.entity.ActivityInfoCourseDTOS
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils

class VerificationWelfareAdapter(var context: Context, var itemClick: () -> Unit) :
    RecyclerView.Adapter<VerificationWelfareAdapter.ViewHolder>() {
    /**
     * Entries are only ever appended, by setData, so the list grows across calls and is never
     * cleared here.
     */
    private val mDataList: ArrayList<ActivityInfoCourseDTOS> = arrayListOf()
    private val d4 by lazy { ScreenUtils.dp2px(context, 4f) }
    val data: ArrayList<ActivityInfoCourseDTOS>
        get() = mDataList

    override fun getItemCount(): Int {
        return mDataList.size
    }
    /**
     * Adds to the existing entries and does not notify the adapter, so the caller must refresh the
     * RecyclerView afterwards.
     */
    fun setData(list: ArrayList<ActivityInfoCourseDTOS>) {
        mDataList.addAll(list)
    }

    private fun setBgStyle(binding: RecyclerviewVerificationWelfareBinding, isSelect: Boolean) {
        // Checkbox icon and card background for the selected / unselected state
        if (isSelect) {
            binding.selectImg.setImageResource(R.drawable.welfare_select_on)
            binding.rootCardLayout.setBackgroundResource(R.drawable.bg_welfare_card_selected)
        } else {
            binding.selectImg.setImageResource(R.drawable.welfare_select_off)
            binding.rootCardLayout.setBackgroundResource(R.drawable.bg_welfare_card_normal)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mDataList[position]
        // Holders are reused, so a missing price must blank the text rather than leave an earlier
        // card's value.
        if (!data.price.isNullOrEmpty()) {
            holder.binding.price.text = "¥" + DataUtils.priceFormat(data.price)
        } else {
            holder.binding.price.text = ""
        }

        setBgStyle(holder.binding, data.isSelect)
        holder.binding.times.text = "${data.objClassHours}课时"
        holder.binding.title.text = data.objTitile
        // d4 is 4dp converted to pixels once, on first use.
        ImageLoader.getInstance().loadImageWithSize(context, holder.binding.img, data.objCoverImg, d4)
        holder.itemView.setOnClickListener {
            // The limit applies only when selecting, so deselecting is always allowed. For
            // example, with two entries already selected, tapping a third counts 2, shows the
            // toast and leaves every flag unchanged.
            if (!data.isSelect) {
                var count = 0
                data.let {
                    mDataList.forEach { itemData ->
                        if (itemData.isSelect) count++
                    }
                }
                if (count >= 2) {
                    ToastUtil.show("最多选${2}套课程")
                    return@setOnClickListener
                }
            }

            // The state is kept on the entry, not the view, so a rebind through setBgStyle shows
            // it correctly.
            data.isSelect = !data.isSelect
            setBgStyle(holder.binding, data.isSelect)
            itemClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = RecyclerviewVerificationWelfareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(var binding: RecyclerviewVerificationWelfareBinding) :
        RecyclerView.ViewHolder(binding.root)
}
