/*
 * Shows the shipping progress of one order. launchActivity passes the order id as an intent extra,
 * and onRequestData hands that id to the view model. The liveData observer then fills the carrier
 * and tracking-number labels and gives the tracking entries to the inner Adapter. When the entry
 * list is null or empty, the list is hidden and the no-data view is shown instead.
 */
package com.sylavex.mbeauty.busniess

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.busniess.viewmodel.SeeLogisticsViewModel
import com.sylavex.mbeauty.databinding.ActSeeLogisticsBinding
import com.sylavex.mbeauty.entity.LogisticsInfoBean
import com.sylavex.mbeauty.entity.LogisticsItemInfoBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible

class SeeLogisticsActivity :
    BaseViewBindActivity<ActSeeLogisticsBinding, SeeLogisticsViewModel>() {

    companion object {
        /**
         * Starts this screen with the order id stored under the "orderId" extra, the same key that
         * onRequestData reads.
         */
        fun launchActivity(context: Context, orderId: String) {
            context.startActivity(
                Intent(
                    context, SeeLogisticsActivity::class.java
                ).apply { putExtra("orderId", orderId) })
        }
    }

    private val adapter by lazy {
        Adapter()
    }

    override fun initData() {
        super.initData()

        requestWithNetwork()
    }

    override fun initView() {
        super.initView()

        binding.titleBar.setTitle("查看物流")

        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        // A missing extra becomes an empty string, so getData always receives a non-null id.
        viewModel.getData(intent.getStringExtra("orderId") ?: "")
    }

    override fun setListener() {
        super.setListener()

        binding.titleBar.leftTv().setOnClickListener { finish() }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        viewModel.liveData.observe(this) {
            // The cast expects the view model to post a LogisticsInfoBean, and any other type
            // throws ClassCastException here.
            val data = it as LogisticsInfoBean
            binding.wuliugongsi.text = "物流公司：${data.name}"
            binding.bianhao.text = "运单编号：${data.nu ?: "-"}"
            if (data.infos.isNullOrEmpty()) {
                binding.recyclerView.gone()
                binding.noData.visible()
            } else {
                binding.recyclerView.visible()
                binding.noData.gone()
                // setNewInstance replaces the whole list, so each emission shows only the entries
                // it carries.
                adapter.setNewInstance(data.infos)
            }
        }
    }

    inner class Adapter :
        BaseQuickAdapter<LogisticsItemInfoBean, BaseViewHolder>(R.layout.layout_seelogistics_item) {
        override fun convert(holder: BaseViewHolder, item: LogisticsItemInfoBean) {
            val layoutPosition = holder.layoutPosition
            val imageView = holder.getView<ImageView>(R.id.img)
            // The first (latest) entry gets the highlighted marker
            if (0 == layoutPosition) {
                imageView.setImageResource(R.drawable.icon_select)
            } else {
                // Rows are recycled, so this branch resets the marker, and without it a reused row
                // could keep the highlighted icon from position 0.
                imageView.setImageResource(R.drawable.icon_unselect)
            }

            holder.setText(R.id.title, item.context)
            holder.setText(R.id.time, item.time)
        }

    }

}
