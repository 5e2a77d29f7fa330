/*
 * Lists gold-coin tasks from MyGoldCoinViewModel and updates rows in place when sign-in or
 * certification events arrive on the event bus. The list is fetched on resume only while the view
 * model has made no request. Each delivery replaces the whole list, and the event handlers then
 * patch single entries without fetching again.
 */
package com.sylavex.mbeauty.user_center.fragment

import com.sylavex.mbeauty.event.SignInEvent
import com.sylavex.mbeauty.event.CertificationEvent

import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentGoldCoinTaskBinding
import com.sylavex.mbeauty.user_center.adapter.TaskListAdapter
import com.sylavex.mbeauty.user_center.viewmodel.MyGoldCoinViewModel

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class GoldCoinTaskFragment :
    BaseViewBindFragment<FragmentGoldCoinTaskBinding, MyGoldCoinViewModel>() {
    override fun useEventBus(): Boolean {
        return true
    }

    private val adapter by lazy {
        TaskListAdapter()
    }
    var pageFrom = 0
    override fun initView() {
        super.initView()
        // The adapter gets this fragment and pageFrom only here, so pageFrom must be set before
        // initView runs.
        adapter.parentHost = this
        adapter.pageFrom = pageFrom
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.findTaskListByMemCard()
    }

    override fun onResume() {
        super.onResume()
        if (!viewModel.hasRequestData) {
            requestWithNetwork()
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.taskLiveData.observe(this) {
            // Replaces every row, so a status set earlier by an event handler survives only if the
            // fetched data also carries it.
            adapter.setNewInstance(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun signInEvent(event: SignInEvent) {
        //签到成功
        adapter.data.forEachIndexed { index, bean ->
            if (bean.id == 1) {
                // Only the first entry with id 1 is marked done. Because forEachIndexed is inline,
                // return leaves signInEvent itself and the scan stops. If no entry has id 1,
                // nothing changes.
                bean.taskStatus = 1
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userCertification(event: CertificationEvent) {
        adapter.data.forEachIndexed { index, bean ->
            if (bean.id == 6) {
                // Same in-place update for the first task with id 6, redrawing only that row.
                bean.taskStatus = 1
                adapter.notifyItemChanged(index)
                return
            }
        }
    }
}
