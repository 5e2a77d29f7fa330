/*
 * Shows job cards for one hello tab. The tab title picks the type that is requested, and each list
 * the view model publishes replaces the adapter's data whole, with no paging.
 */
package com.sylavex.mbeauty.job.fragment

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentSayHelloBinding
import com.sylavex.mbeauty.entity.job.PostBean
import com.sylavex.mbeauty.job.viewModel.SayHelloViewModel
import com.sylavex.mbeauty.view.job.JobCardView

/**
 * 打招呼
 */

class SayHelloFragment(private val tabTitle: String) :
    BaseViewBindFragment<FragmentSayHelloBinding, SayHelloViewModel>() {
    private val adapter by lazy { Adapter() }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()

        // Only this exact title requests type 2, and any other title requests type 1.
        val type = if (tabTitle == "已打招呼") 2 else 1
        viewModel.getData(type)
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        viewModel.getListLiveData().observe(this) {
            adapter.setNewInstance(it)
        }
    }


    inner class Adapter : BaseQuickAdapter<PostBean, BaseViewHolder>(R.layout.item_recycler_say_hello) {
        override fun convert(holder: BaseViewHolder, item: PostBean) {
            // Renders the card the same way JobDetailAdapter does, but looks it up under the id
            // cardView in item_recycler_say_hello.
            val jobCardView = holder.getView<JobCardView>(R.id.cardView)
            jobCardView.setData(item)
        }

    }
}
