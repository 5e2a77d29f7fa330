/*
 * Shows a paged two-column grid of gold-coin exchange goods below a header that holds an ad banner
 * and the user's gold count, with pull-to-refresh and load-more. A refresh resets the page counter
 * start to 1 and asks the view model for that page, while load-more asks for whatever page start
 * now holds. The list observer ends the refresh or load spinner, fills the header only for page 1,
 * replaces or appends the grid data, and then advances start. The banner auto-turns every five
 * seconds only when it has more than one item, stopping in onPause and restarting in onResume.
 */
package com.sylavex.mbeauty.busniess.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.busniess.adapter.GoldExchangeAdapter
import com.sylavex.mbeauty.busniess.viewmodel.GoldExchangeViewModel
import com.sylavex.mbeauty.databinding.ActivityGoldExchangeBinding
import com.sylavex.mbeauty.databinding.ActivityGoldExchangeTopViewBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.user_center.MyGoldCoinActivity
import com.sylavex.mbeauty.utils.AppConstant
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GoldExchangeActivity : BaseViewBindActivity<ActivityGoldExchangeBinding, GoldExchangeViewModel>() {

    companion object {
        fun launchActivity(context: Context) {
            val intent = Intent(context, GoldExchangeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Pixel sizes for 10dp and 15dp, computed once on first use by the item decoration below.
     */
    private val d10: Int by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dp2px(
            context,10F
        )
    }

    private val d15: Int by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dp2px(
            context,15F
        )
    }

    /**
     * Assigned only in genHeadView, which initView calls, so onPause, onResume, setListener and
     * the observer must run after initView or reading it throws.
     */
    private lateinit var topBinding: ActivityGoldExchangeTopViewBinding
    private val adapter: GoldExchangeAdapter by lazy { GoldExchangeAdapter() }

    private fun genHeadView(): View {
        topBinding = ActivityGoldExchangeTopViewBinding.inflate(layoutInflater)
        return topBinding.root
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("金币兑换")
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        adapter.addHeaderView(genHeadView())
        adapter.pageFrom = 0
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // With one header, headerLayoutCount is 1, so position 1 (first good) is odd and
                // gets 15dp left and 10dp right, while position 2 gets 15dp right only; the parity
                // split assumes the header count keeps goods starting at an odd position.
                val position = parent.getChildAdapterPosition(view)
                // 头部不设置间距，两列商品按位置奇偶设置左右间距
                if (position >= adapter.headerLayoutCount) {
                    if (position % 2 > 0) {
                        outRect.right = d10
                        outRect.left = d15
                    } else {
                        outRect.right = d15
                    }
                    outRect.bottom = d10 // 每行之间10
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        topBinding.banner.stopTurning()
    }

    override fun onRequestData() {
        super.onRequestData()
        // Resetting to 1 makes the observer treat the reply as a first page, refreshing the header
        // and replacing rather than appending the list.
        start = 1
        viewModel.getGoldData(start)
    }

    override fun onResume() {
        super.onResume()
        // The null adapter case (banner never filled) counts as 0, so turning only resumes for a
        // banner with at least two items.
        if (topBinding.banner.viewPager.adapter?.count ?: 0 > 1) {
            topBinding.banner.startTurning(5000L)
        }
    }
    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener { finish() }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // start was already advanced by the observer past the last page shown, so this
                // fetches the next one.
                viewModel.getGoldData(start)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRequestData()
            }
        })

        topBinding.myGoldCoinLayout.onClickAction("B000008", "金币兑换列表页—点击我的金币入口跳转我的金币页面") {
            MyGoldCoinActivity.launchActivity(context)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.listLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A null or empty reply disables further load-more; on the first page it also clears
            // the grid and hides the banner, and start is not advanced.
            if (it == null || it.data.isNullOrEmpty()) {
                binding.refreshLayout.setNoMoreData(true)
                if (start == 1) {
                    adapter.setNewInstance(null)
                    topBinding.banner.visibility = View.GONE
                }
                return@observe
            } else {
                // A page shorter than AppConstant.PAGE_SIZE is taken as the last one.
                binding.refreshLayout.setNoMoreData(it.data!!.size < AppConstant.PAGE_SIZE)
            }
            if (start == 1) {
                val rcmdData = it.swriperRecommends?.rcmdData
                if (rcmdData.isNullOrEmpty()) {
                    topBinding.banner.visibility = View.GONE
                } else {
                    topBinding.banner.visibility = View.VISIBLE
                    // The cast gives the helper its typed banner; each ad click is logged as a
                    // statistics event.
                    AdBannerViewUtils.initAdBannerView(topBinding.banner as ConvenientBanner<AdBean>, rcmdData) {
                        DataStatisticsHelper.userClickActionLog("B000006","金币兑换列表页—点击广告位进入详情页")
                    }
                    if (rcmdData.size > 1) {
                        topBinding.banner.startTurning(5000L)
                    }
                }

                topBinding.myGoldCoinNumber.text = it.bylbGoldCount.toString()
            }

            // Page 1 replaces the adapter contents; later pages are appended after the existing
            // goods.
            if (start <= 1) {
                adapter.setNewInstance(it.data!!)
            } else {
                adapter.addData(it.data!!)
            }
            // Advanced only after a non-empty page, e.g. from 1 to 2 after the first load, so the
            // next load-more asks for page 2.
            start++
        }
    }
}
