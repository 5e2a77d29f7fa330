/*
 * Binds each purchased order row: cover image, order name, paid amount, expiry date and a button
 * that opens SelectCPActivity with the order's ids. It also binds an invoice button whose label,
 * style and enabled state follow invoiceAuditingStatus. That button opens InVoiceEditActivity with
 * an InvoiceEditBean carrying the same ids, marked as failed when the earlier request was
 * rejected.
 */
package com.sylavex.mbeauty.customPackage

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.activity.InVoiceEditActivity
import com.sylavex.mbeauty.entity.AOrderItemBean
import com.sylavex.mbeauty.entity.InvoiceEditBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class BuyCPdapter : BaseQuickAdapter<AOrderItemBean, BaseViewHolder>(R.layout.buy_c_p_item) {

    /**
     * Converted on first use and passed as the size argument of the cover load.
     */
    private val d4 by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dpToPx(context, 4f) }

    override fun convert(holder: BaseViewHolder, item: AOrderItemBean) {
        // The safe call passes null as the image when courseActivityProduct is missing.
        ImageLoader.getInstance().loadImageWithSize(
            context,
            holder.getView<ImageView>(R.id.image),
            item.courseActivityProduct?.productCoverImg,
            d4
        )
        holder.getView<TextView>(R.id.title).text = item.orderName
        holder.setText(R.id.size, "实付款:" + item.orderSizes)
        holder.getView<TextView>(R.id.pass_time).text = "有效期至:" + item.passTime
        holder.getView<TextView>(R.id.select).setOnClickListener {
            SelectCPActivity.launchActivity(context, item.orderId, item.objId)
        }
        holder.getView<TextView>(R.id.invoice).setOnClickListener {
            val invoiceEdit = InvoiceEditBean()//发票申请
            invoiceEdit.orderId = item.orderId
            invoiceEdit.objId = item.objId
            // Status 2 is the rejected state, so the edit screen is told that the previous request
            // failed.
            if (item.invoiceAuditingStatus == 2) {
                invoiceEdit.fail = 1//发票未通过 标记
            }
            InVoiceEditActivity.launchActivity(context, invoiceEdit)
        }

        //发票  1 审批通过 0 审批中 -1 可以申请 2 审核未通过
        holder.setEnabled(R.id.invoice, true)
        // The enabled state, color and background are reset before the status switch because
        // holders are reused; without this, a disabled or rejected look from another order would
        // stay on this row.
        holder.setTextColor(R.id.invoice, ContextCompat.getColor(context, R.color.color_button_text))
        holder.setBackgroundResource(R.id.invoice, R.drawable.bg_invoice_apply)
        val strS = when (item.invoiceAuditingStatus) {
            0 -> {
                holder.setEnabled(R.id.invoice, false)
                "发票审核中"
            }
            1 -> {
                holder.setEnabled(R.id.invoice, false)
                "发票已开"
            }
            // Rejected invoices stay clickable but get the rejected background and color; status 0
            // and 1 disable the button, and any other value, such as -1, shows the apply label
            // with the defaults.
            2 -> {
                holder.setBackgroundResource(R.id.invoice, R.drawable.bg_invoice_rejected)
                holder.setTextColor(R.id.invoice, ContextCompat.getColor(context, R.color.color_count_down_on))
                "发票未通过"
            }
            else -> {
                "申请发票"
            }
        }
        holder.setText(R.id.invoice, strS)
    }
}
