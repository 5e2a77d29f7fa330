/*
 * Lists 100 generated country entries in a RecyclerView. Taps are reported by adapter position to
 * one optional listener, set through setOnclickListener.
 */
package com.sylavex.mbeauty.login

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sylavex.mbeauty.databinding.RecyclerviewCountryCodeBinding

class CountryCodeAdapter() :
    RecyclerView.Adapter<CountryCodeAdapter.ViewHolder>() {

    private var listener: OnclickListener? = null
    private val mDataList = ArrayList<String>()

    init {
        // The names run from 1 to 100, but the shown code is the zero-based position, so "中国1"
        // displays 0.
        for (i in 1..100) {
            mDataList.add("中国$i")
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    fun setOnclickListener(l: OnclickListener) {
        this.listener = l
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.countryName.text = mDataList[position]
        holder.binding.countryCode.text = "$position"
        // The listener is read when the item is tapped, so taps before setOnclickListener is
        // called do nothing.
        holder.itemView.setOnClickListener {
            listener?.onClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RecyclerviewCountryCodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(val binding: RecyclerviewCountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnclickListener {
        fun onClick(position: Int)
    }
}
