/*
 * Shows a paged list of courses for one category, fetched through the view model, and logs each
 * tap before opening the course detail screen. The page counter `start` is shared state:
 * onRequestData and load-more both ask for the current page, and the list observer advances it
 * after each result arrives. The observer replaces the list on page 1 and appends on later pages.
 * A course-unlock event marks the matching row as purchased in place, without reloading the list.
 */
package com.sylavex.mbeauty.hundred_doctor

import com.sylavex.mbeauty.event.CourseUnlockEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sylavex.mbeauty.base.BaseFragment
import com.sylavex.mbeauty.databinding.FragmentHundredDoctorListBinding
import com.sylavex.mbeauty.entity.HundredDoctorFragmentListBean
import com.sylavex.mbeauty.hundred_doctor.viewmodel.HundredDoctorViewModel
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.utils.AppConstant
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HundredDoctorListFragment : BaseFragment<HundredDoctorViewModel>() {

    private val adapter by lazy {
        HundredDoctorListAdapter()
    }

    private lateinit var binding: FragmentHundredDoctorListBinding

    /**
     * Set true only once a result reaches the observer, so each onResume keeps requesting until
     * the first page has arrived.
     */
    private var hasRequest = false

    /**
     * Category id sent with every page request; it stays "-1" unless something assigns it.
     */
    var cataId = "-1"

    /**
     * Page number for the next request, starting at 1; page 1 replaces the adapter data and later
     * pages are appended.
     */
    var start = 1

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentHundredDoctorListBinding.inflate(inflater)
        return binding.root
    }

    override fun useEventBus() = true

    override fun enableStatusView() = false

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.tqListWithApp(cataId, start = start)
    }


    override fun onResume() {
        super.onResume()
        if (!hasRequest) {
            requestWithNetwork()
        }
    }

    override fun setListener() {
        super.setListener()
        // The log event depends on whether the course is purchased, but the detail screen opens in
        // both cases.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as HundredDoctorFragmentListBean
            //如果已经购买
            if (bean.tqIsPurchased == 1) {
                DataStatisticsHelper.userClickActionLog(
                    "J10000014",
                    "点击上次学习课程"
                )
            } else {
                DataStatisticsHelper.userClickActionLog(
                    "J10000015",
                    "点击未解锁课程"
                )
            }

            HundredDoctorVideoDetailActivity.launchActivity(requireContext(), bean.tqcourseId)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.tqListWithApp(cataId, start = start)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun unlockCourseEvent(event: CourseUnlockEvent) {
        // Returns on the first match, so only the first row carrying that course id is updated.
        adapter.data.forEachIndexed { index, it ->
            val bean = it as HundredDoctorFragmentListBean
            if (bean.tqcourseId == event.courseId) {
                bean.tqIsPurchased = 1
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.listLiveData.observe(this) {
            hasRequest = true
            binding.refreshLayout.finishLoadMore()
            // A page shorter than AppConstant.PAGE_SIZE is taken as the last page, and load-more
            // is switched off.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            // Advances after every delivered page, even an empty one, so the next load-more asks
            // for the following page.
            start++
        }
    }

}
