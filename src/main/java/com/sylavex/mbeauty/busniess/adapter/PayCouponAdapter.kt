/*
 * Lists payment coupons and, when objId is set, lets the user pick one as the result of the
 * hosting screen. With an empty objId the list is display-only: the selector icon is hidden and
 * taps do nothing. Otherwise the coupon whose packDetailsId equals id shows the on icon, and a tap
 * returns RESULT_OK and finishes the Activity.
 */
package com.sylavex.mbeauty.busniess.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.RecyclerviewPayCouponBinding
import com.sylavex.mbeauty.entity.CouponInfoBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible

class PayCouponAdapter(val context: Context) : RecyclerView.Adapter<PayCouponAdapter.ViewHolder>() {

    val data: ArrayList<CouponInfoBean> = ArrayList()
    var id = 0
    var objId = ""

    /**
     * Appends to what is already held, without clearing or notifying, so the caller refreshes the
     * list itself.
     */
    fun setData(list: ArrayList<CouponInfoBean>) {
        this.data.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerviewPayCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemBean = data[position]
        holder.binding.title.text = itemBean.title
        holder.binding.price.text = itemBean.price.toString()
        holder.binding.validTime.text = "有效期至 ${itemBean.deadline}"
        if(objId.isEmpty()) {
            holder.binding.selectIv.gone()
        }else{
            holder.binding.selectIv.visible()
            holder.binding.selectIv.setImageResource(if (id == itemBean.packDetailsId) {
                R.drawable.ic_coupon_on
            } else {
                R.drawable.ic_coupon_off
            })
        }

        holder.itemView.setOnClickListener {
            if(objId.isEmpty()){
                return@setOnClickListener
            }
            // Tapping a different coupon returns its id and price as extras. Tapping the coupon
            // already selected returns RESULT_OK with an intent that has no extras.
            val intent = Intent()
            if(id!=itemBean.packDetailsId){
                intent.putExtra("id", itemBean.packDetailsId)
                intent.putExtra("price", itemBean.price)
            }
            (context as Activity).setResult(Activity.RESULT_OK, intent)
            (context as Activity).finish()
        }
    }

    inner class ViewHolder(val binding: RecyclerviewPayCouponBinding) : RecyclerView.ViewHolder(binding.root)


}
