/*
 * Shows a paged list of home articles under a header that holds an ad banner. Pull-to-refresh
 * resets the page counter and load-more keeps it, and both then call onRequestData, which asks the
 * view model for page start. The listLiveData observer ends both refresh animations and flags the
 * last page. On page 1 it replaces the list and rebuilds the banner; on later pages it appends,
 * and in both cases it then advances the counter. The banner auto-turns only with more than one
 * item, and turning follows resume, pause, stop and hidden changes.
 */
package com.sylavex.mbeauty.home.fragment.child

import android.view.LayoutInflater
import android.view.View
import com.bigkoo.convenientbanner.ConvenientBanner
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentHomeRealTimeInfoBinding
import com.sylavex.mbeauty.databinding.RecyclerviewHomeRealTimeInfoHeadBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.HomeArticleBeanWrapper
import com.sylavex.mbeauty.home.adapter.HomeRealTimeInfoAdapter
import com.sylavex.mbeauty.home.viewmodel.HomeRealTimeInfoViewModel
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.utils.AppConstant
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HomeRealTimeInfoFragment : BaseViewBindFragment<FragmentHomeRealTimeInfoBinding, HomeRealTimeInfoViewModel>() {

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { HomeRealTimeInfoAdapter() }
    private lateinit var topBinding: RecyclerviewHomeRealTimeInfoHeadBinding
    /**
     * 1-based number of the page to request next; the observer advances it after each delivered
     * page.
     */
    private var start = 1

    override fun enableStatusView() = false

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        // genHeadView assigns the lateinit topBinding, which the observer and lifecycle methods
        // read; reading it before this runs throws.
        adapter.addHeaderView(genHeadView())
        binding.recyclerView.adapter=adapter
    }

    private fun genHeadView(): View {
        topBinding = RecyclerviewHomeRealTimeInfoHeadBinding.inflate(LayoutInflater.from(requireContext()))
        // Banner keeps a 345:148 aspect ratio across the screen width minus the side margins
        topBinding.banner.layoutParams.height = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(requireContext(), 30f)) * 148 / 345
        return topBinding.root
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting start makes the observer treat the next result as a fresh first page.
                start = 1
                onRequestData()
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getData(start)
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.listLiveData.observe(this) { data: HomeArticleBeanWrapper ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page with fewer items than AppConstant.PAGE_SIZE is taken as the last, so further
            // load-more is disabled.
            binding.refreshLayout.setNoMoreData(data.data.size < AppConstant.PAGE_SIZE)
            // start still holds the page just delivered, because it is incremented only after this
            // branch.
            if (start == 1) {
                adapter.setNewInstance(data.data)

                //广告
                data.adList.let {
                    if (it.isNullOrEmpty()) {
                        topBinding.banner.visibility = View.GONE
                    } else {
                        topBinding.banner.visibility = View.VISIBLE
                        AdBannerViewUtils.initAdBannerView(topBinding.banner as ConvenientBanner<AdBean>, it) {
                            DataStatisticsHelper.userClickActionLog("A500002", "banner点击")
                        }
                        // A single ad is shown without auto-turning; multiple ads turn every 5000
                        // ms.
                        if (it.size > 1) {
                            topBinding.banner.startTurning(5000)
                        }
                    }
                }
            } else {
                adapter.addData(data.data)
            }
            // A refresh leaves start at 2, so the next load-more asks for page 2.
            start++
        }
    }

    override fun onResume() {
        super.onResume()

        topBinding.banner.let {
            // The pager's item count keeps a banner with zero or one ads still after resume.
            if ((it.viewPager.adapter?.count ?: 0) > 1) {
                it.startTurning(5000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        topBinding.banner.stopTurning()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Visibility changes are routed through onPause and onResume so the banner stops while
        // hidden and resumes when shown.
        if (hidden) {
            onPause()
        } else {
            onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        topBinding.banner.stopTurning()
    }
}
