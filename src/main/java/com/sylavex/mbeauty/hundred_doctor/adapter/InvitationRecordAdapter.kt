/*
 * Binds each invited person to one item_invitation_record row. The row shows the name, an avatar
 * loaded through ImageLoader, and a certification status label whose text and colour depend on the
 * audit status.
 */
package com.sylavex.mbeauty.hundred_doctor.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.HundredDoctorInvitePerson

class InvitationRecordAdapter : BaseQuickAdapter<HundredDoctorInvitePerson, BaseViewHolder>(R.layout.item_invitation_record) {
    override fun convert(holder: BaseViewHolder, item: HundredDoctorInvitePerson) {
        val ivHeadImg = holder.getView<ImageView>(R.id.iv_head_img)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)

        // A null name is shown as a single space.
        holder.setText(R.id.tv_name, item.name?:" ")
        ImageLoader.getInstance().loadImage(context, ivHeadImg, item.headImg)
        // Only status 1 counts as certified and gets the dark colour; any other value shows the
        // uncertified label in grey.
        if (item.auditingStatus == 1) {
            tvStatus.text = "已认证"
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black_light_1e1e1e))
        }else{
            tvStatus.text = "未认证"
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.gray_light_999999))
        }

    }
}
