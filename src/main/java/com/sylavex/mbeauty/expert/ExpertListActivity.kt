/*
 * Shows the expert list: a title bar with a search icon, a RecyclerView fed by ExpertListAdapter
 * and a group-name side bar. onRequestData calls viewModel.getData, and the expertListLiveData
 * observer replaces the adapter's whole list with each result. Side-bar taps scroll only to
 * entries already in that list.
 */
package com.sylavex.mbeauty.expert

import android.content.Context
import android.content.Intent
import android.view.View
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityExpertListBinding
import com.sylavex.mbeauty.search.SearchPrePoseActivity

/**
 *专家列表
 */
class ExpertListActivity : BaseViewBindActivity<ActivityExpertListBinding, ExpertListViewModel>() {

    companion object {
        fun launchActivity(context: Context?) {
            val intent = Intent(context, ExpertListActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Built on first use without locking, and shared by initView, the side-bar callback and the
     * observer.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { ExpertListAdapter() }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("向分享者致敬")
        binding.titleBar.rightIv().apply {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.ic_expert_list_search)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getData()
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener { finish() }
        binding.titleBar.rightIv().setOnClickListener {
            SearchPrePoseActivity.launchActivity(context, 3)
        }
        binding.sidebar.setSideBarLayout { groupName ->
            //要滚动的position
            val position = adapter.data
                .indexOfFirst { it.groupName == groupName }
            if (position >= 0) {
                binding.recyclerView.scrollToPosition(position)
            }
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.expertListLiveData.observe(this@ExpertListActivity) { items ->
            adapter.setNewInstance(items)
        }
    }
}
