/*
 * Shows one tab of the live listing as a paged RecyclerView, with its list type taken from the
 * "type" argument. Data flows from the view model through observers in subscribeToViewModel, which
 * fill the adapter and advance the page counter `start`. Load-more and later fetches reuse that
 * counter. The parent HomeLiveFragment gets the banner data from the first type-1 page and is told
 * about network errors. Reservations made through the adapter, and LiveIdEvent messages from
 * EventBus, both mark an item's isRemind as 1 and redraw that row.
 */
package com.sylavex.mbeauty.home.fragment.child

import com.sylavex.mbeauty.event.LiveIdEvent
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.FragmentLiveChildHomeBinding
import com.sylavex.mbeauty.entity.HomeLiveItemBean
import com.sylavex.mbeauty.home.adapter.live.HomeLiveAdapter
import com.sylavex.mbeauty.home.viewmodel.HomeLiveViewModel
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeLiveChlidFragment : BaseViewBindFragment<FragmentLiveChildHomeBinding, HomeLiveViewModel>() {

    /**
     * Set by HomeLiveFragment when it creates this tab; while null, banner binding and error
     * display are skipped.
     */
    var parentFragment: HomeLiveFragment? = null

    private val d18 by lazy {
        ScreenUtils.dp2px(context, 18f)
    }

    private val d6 by lazy {
        ScreenUtils.dp2px(context, 6f)
    }

    /**
     * Next page to request; starts at 1 and is raised by one after each list response, so
     * load-more asks for the next page.
     */
    private var start: Int = 1
    private var type: Int = 1

    override fun enableStatusView(): Boolean = true

    private val adapter by lazy {
        HomeLiveAdapter(requireContext())
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras = super.getDefaultViewModelCreationExtras()

    override fun initData() {
        super.initData()
        // Falls back to 1 when the argument is absent; HomeLiveFragment passes 1 for the "全部" tab
        // and 2 for the other.
        type = arguments?.getInt("type") ?: 1
        requestWithNetwork()
        adapter.type = type
    }

    override fun initView() {
        super.initView()

        // Gives every item 6dp of space above and 18dp below.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = d6
                outRect.bottom = d18
            }
        })
        binding.recyclerView.adapter = adapter
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnLoadMoreListener {
            onRequestData()
        }

        adapter.setOnClickListener(object : HomeLiveAdapter.OnClickListener {
            override fun reservation(bean: HomeLiveItemBean, position: Int) {
                // Items already reminded are not sent again; the clicked position is kept so the
                // response observer knows which row to update.
                if (bean.isRemind == 1) return
                reservationPosition = position
                viewModel.zqReservation(bean.id.toString())
            }
        })
    }

    override fun onRequestData() {
        viewModel.getData(start, type)
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.liveData.observe(this) {
            // Only the first page of type 1 feeds the parent banner, so later pages or the replay
            // tab never overwrite it.
            if (type == 1 && this.start == 1) {
                parentFragment?.bindTopBannerData(it.sysPositions?.rcmdData)
            }
            binding.refreshLayout.finishLoadMore()
            if (it.list.isNullOrEmpty()) {
                binding.refreshLayout.setNoMoreData(true)
            } else {
                // A page with fewer than 10 items is treated as the last one, for example 7 items
                // stops load-more.
                if (it.list!!.size < 10) {
                    binding.refreshLayout.setNoMoreData(true)
                }
            }

            if (it.list != null) {
                adapter.setData(it.list!!)
                adapter.notifyDataSetChanged()
            }
            // Raised even for an empty or null list.
            this.start++
        }

        viewModel.refreshLayoutLoadMoreStatusLiveData.observe(this) { state ->
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setNoMoreData(
                state != null && BaseViewModel.refreshLayoutLoadMoreStatusClose == state
            )
        }

        viewModel.reservationLiveData.observe(this) {
            // Stays -1 until a reservation is made, so a response without a prior click changes
            // nothing.
            if (reservationPosition >= 0) {
                ToastUtil.show(requireContext(), "预约成功")
                adapter.getData()[reservationPosition].isRemind = 1
                adapter.notifyItemChanged(reservationPosition)
            }
        }

        viewModel.mainLiveStatusLiveData.observe(this) { position ->
            parentFragment?.netWorkError()
        }
    }

    private var reservationPosition: Int = -1

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: LiveIdEvent) {
        // Marks only the first item whose id matches the event's liveId.
        for (i in adapter.getData().indices) {
            if (adapter.getData()[i].id == pushEvent.liveId) {
                adapter.getData()[i].isRemind = 1
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

}
