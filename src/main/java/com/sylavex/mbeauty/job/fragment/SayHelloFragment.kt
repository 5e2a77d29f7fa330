package com.sylavex.mbeauty.job.fragment

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentSayHelloBinding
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

        // Three empty placeholders fill the list so rows show before any data is bound.
        val list = ArrayList<String>()
        list.add("")
        list.add("")
        list.add("")
        adapter.setNewInstance(list)
    }

    override fun onRequestData() {
        super.onRequestData()

        // The "已打招呼" tab requests type 2; any other title requests type 1.
        val type = if (tabTitle == "已打招呼") 2 else 1
        viewModel.getData(type)
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        // The result is observed but not applied, so the placeholder rows stay.
        viewModel.getListLiveData().observe(this) {

        }
    }


    inner class Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recycler_say_hello) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val jobCardView = holder.getView<JobCardView>(R.id.cardView)

        }

    }
}
