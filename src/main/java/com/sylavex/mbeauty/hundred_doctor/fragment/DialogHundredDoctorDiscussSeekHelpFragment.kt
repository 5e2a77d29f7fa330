/*
 * Shows a paged list of QuestionFaq items inside a seek-help dialog, seeded from the constructor
 * list and extended by load-more calls to the view model. initView pushes the seed list into
 * listLiveData, so one observer handles it as the first page, and each emission advances start.
 * Dismissing an item through tv_noAnswer goes through the view model, and its observer hands the
 * item to the parent dialog before removing it here. addToNoAnswerList is the receiving side of
 * that hand-off.
 */
package com.sylavex.mbeauty.hundred_doctor.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseFragment
import com.sylavex.mbeauty.databinding.FragmentHundredDoctorDiscussSeekHelpBinding
import com.sylavex.mbeauty.entity.QuestionFaq
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorDiscussDetailActivity
import com.sylavex.mbeauty.hundred_doctor.adapter.HundredDoctorDiscussSeekHelpAdapter
import com.sylavex.mbeauty.hundred_doctor.dialog.HundredDoctorDiscussSeekHelpFragmentDialog
import com.sylavex.mbeauty.hundred_doctor.viewmodel.DialogHundredDoctorDiscussSeekHelpViewModel
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.utils.AppConstant

import java.util.ArrayList

class DialogHundredDoctorDiscussSeekHelpFragment(val list: ArrayList<QuestionFaq>?): BaseFragment<DialogHundredDoctorDiscussSeekHelpViewModel>() {

    /**
     * Inserts at the top and forces the list visible, because the empty layout may be showing;
     * binding is lateinit, so this needs getLayoutView to have run first.
     */
    fun addToNoAnswerList(bean: QuestionFaq) {
        adapter.addData(0, bean)
        binding.noDataLayout.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    private lateinit var binding: FragmentHundredDoctorDiscussSeekHelpBinding
    /**
     * Read once in initView to configure the adapter, and on every load-more to choose the list
     * type, so it must be set before the view is created.
     */
    var flag = 0
    var parent: HundredDoctorDiscussSeekHelpFragmentDialog? = null
    private val adapter: HundredDoctorDiscussSeekHelpAdapter by lazy(LazyThreadSafetyMode.NONE) { HundredDoctorDiscussSeekHelpAdapter() }

    /**
     * Next page to request; while it is 1, the next emission replaces the adapter contents instead
     * of appending.
     */
    private var start = 1

    override fun getLayoutView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        binding = FragmentHundredDoctorDiscussSeekHelpBinding.inflate(inflater)
        return binding.root
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        adapter.flag = flag
        binding.recyclerView.adapter = adapter
        // Routing the seed list through listLiveData makes it count as page 1, so the first
        // load-more requests page 2.
        viewModel.listLiveData.value = list
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnLoadMoreListener {
            // flag 0 requests list type 1, any other flag requests type 2
            val flagLocal = if (flag == 0) 1 else 2
            viewModel.getAlertCommentListWithApp(start, flagLocal)
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as QuestionFaq? ?: return@setOnItemClickListener
            DataStatisticsHelper.userClickActionLog("J10000017","有人请教我的弹窗点击进入讨论详情")
            // Uses the first nonzero id among fid, pid and faqId; for example fid 0 and pid 42
            // opens discussion 42.
            var id = item.fid
            if (id == 0) {
                id = item.pid
            }
            if (id == 0) {
                id = item.faqId
            }
            HundredDoctorDiscussDetailActivity.launchActivity(requireContext(), id, showReplyFloat = true, pointPageFrom = 1)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as QuestionFaq
            when (view.id) {
                R.id.tv_iWantAnswer -> {
                    DataStatisticsHelper.userClickActionLog("J10000018","有人请教我的弹窗点击我要回答按钮")
                    HundredDoctorDiscussDetailActivity.launchActivity(requireContext(), item.faqId, showReplyFloat = false)
                }
                R.id.tv_noAnswer -> {
                    DataStatisticsHelper.userClickActionLog("J10000020","有人请教我的弹窗点击暂不回答按钮")
                    // The position goes through the view model and comes back in
                    // toAnswerFlagLiveData, which uses it to find the row to remove.
                    viewModel.toAnswerFlagWithApp(item.msgId, position)
                }
            }
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.toAnswerFlagLiveData.observe(this) { position ->
            parent?.let {
                // The item must be read before removeAt, because afterwards the same position
                // refers to the next row.
                it.addToNoAnswerList(adapter.getItem(position) as QuestionFaq)
            }
            adapter.removeAt(position)
            if (adapter.itemCount <= 0) {
                binding.noDataLayout.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
            }
        }
        viewModel.listLiveData.observe(this) { list ->
            binding.refreshLayout.finishLoadMore()
            // The empty layout is shown only for an empty first page; an empty later page keeps
            // the loaded rows visible.
            if (start == 1 && (list.isNullOrEmpty())) {
                binding.noDataLayout.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
            } else {
                binding.noDataLayout.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
            }
            // A null result ends paging without changing the adapter or start.
            if (list == null) {
                binding.refreshLayout.setNoMoreData(true)
                return@observe
            }
            // A short page ends paging; with PAGE_SIZE 10, a page of 7 items disables further
            // load-more.
            binding.refreshLayout.setNoMoreData(list.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                adapter.setNewInstance(list)
            } else {
                adapter.addData(list)
            }
            start++
        }
    }
}
