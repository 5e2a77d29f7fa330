/*
 * Builds the Q&A home screen: a horizontal strip of catalog tags above a ViewPager of child pages
 * linked to an indicator. Each emission of qaHomeIndexLiveData rebuilds the tags, titles and child
 * pages, with the first catalog selected. Picking a tag updates the count on the "全部" tab and
 * passes the catalog id to every child page. A PaySuccessEvent sets a flag and re-requests the
 * data, and the next emission shows the purchase dialog once.
 */
package com.sylavex.mbeauty.home.fragment.child

import android.graphics.Rect
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlelor.commonframe.base.BaseManager
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.busniess.dialog.BuySuccessDialog
import com.sylavex.mbeauty.databinding.FragmentHomeQaBinding
import com.sylavex.mbeauty.entity.EventBusBean.PaySuccessEvent
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.home.fragment.child.qa.HomeQaChildFragment
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.product_library.adapter.HomeQaTagAdapter
import com.sylavex.mbeauty.qa.AnswerDetailActivity
import com.sylavex.mbeauty.qa.QaBaseViewModel
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.tools.dp2px

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

/**
 * 答疑答惑
 */
class HomeQaFragment : BaseViewBindFragment<FragmentHomeQaBinding, QaBaseViewModel>() {

    /**
     * 购买成功后，回到页面刷新时，判断是否需要显示购买成功弹窗
     */
    private var needShowPaySuccessDialog = false

    /**
     * viewPage title 列表
     */
    private val mTitleList = ArrayList<String>()
    /**
     * Holds one child page per entry of mTitleList, in the same order.
     */
    private val mFragmentList = ArrayList<HomeQaChildFragment>()

    /**
     * 顶部标签
     */
    private val tagAdapter by lazy(LazyThreadSafetyMode.NONE) { HomeQaTagAdapter() }

    override fun initView() {
        super.initView()
        binding.tagRecyclerView.layoutManager =
            LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        binding.tagRecyclerView.adapter = tagAdapter
        binding.tagRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Spacing rule: the first tag gets 15dp on the left, the last gets 15dp on the
                // right, and each other tag gets 8dp on the right. With 3 tags, position 2 gives 2
                // + 1 >= 3, so it gets 15dp.
                val itemPosition = parent.getChildAdapterPosition(view)
                outRect.left = if (itemPosition == 0) dp2px(15) else 0
                val hasLastItemDecoration = itemPosition + 1 >= tagAdapter.getItemCount()
                outRect.right = if (hasLastItemDecoration) dp2px(15) else dp2px(8)
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getQaHomeIndex()
    }

    override fun onResume() {
        super.onResume()
        // The request runs only while the view model reports that no data has been requested.
        if (!viewModel.hasRequestData) {
            requestWithNetwork()
        }
    }

    override fun setListener() {
        super.setListener()
        tagAdapter.setOnItemClickListener { _, _, position ->
            DataStatisticsHelper.userClickActionLog("A700001", "点击顶部标签")
            val item = tagAdapter.getItem(position)
            // 修改标题上 “全部”标签的数量
            var indicatorTitle = binding.indicator.getTabAt(0)
            if (indicatorTitle is TextView) {
                indicatorTitle.text = "全部(${item.dataCount})"
            }
            // Every tag is redrawn so that both the old and the new selection change appearance.
            tagAdapter.selectCataId = item.id
            tagAdapter.notifyDataSetChanged()
            // Every child page is switched to the tapped catalog, not only the page that is
            // visible.
            mFragmentList.forEach {
                it.setLabel(item.id)
            }
        }
        onClickAction(binding.qaCardBuyTips,"A700003", "点击问答卡"){
            SettlementDeskActivity.launchActivity(
                requireContext(), "0", "5", 18, -1, 0
            )
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        viewModel.qaHomeIndexLiveData.observe(this) {
            // The buy-card tip is hidden only when isPurchased equals 1.
            binding.qaCardBuyTips.isVisible = it.isPurchased != 1
            // With no catalogs, only the tag strip is hidden. The pager and its pages stay as they
            // were.
            if (it.catalogs.isNullOrEmpty()) {
                // json 目录为空 隐藏顶部标签
                binding.tagRecyclerView.isVisible = false
            } else {
                binding.tagRecyclerView.isVisible = true
                val selectCataId = it.catalogs!![0].id
                tagAdapter.selectCataId = selectCataId
                tagAdapter.setNewInstance(it.catalogs)

                // Both lists are cleared so that a repeated emission rebuilds the pages instead of
                // adding duplicates.
                if (mTitleList.isNotEmpty()) {
                    mTitleList.clear()
                }
                if (mFragmentList.isNotEmpty()) {
                    mFragmentList.clear()
                }

                mTitleList.add("全部(${it.catalogs!![0].dataCount})")

                // Example: isPurchased 0 gives the titles ["全部(n)", "我解锁的"] and two child pages,
                // each starting on the first catalog id. isPurchased 1 gives a single page.
                if (it.isPurchased != 1) {
                    mTitleList.add("我解锁的")
                }
                mTitleList.forEach { title ->
                    mFragmentList.add(HomeQaChildFragment(title, selectCataId))
                }
                val fragmentPagerAdapter = TitledFragmentPagerAdapter(
                    childFragmentManager,
                    mFragmentList,
                    mTitleList
                )
                binding.viewPager.adapter = fragmentPagerAdapter
                // Sets the off-screen limit to the page count, so at most two pages, which are all
                // kept alive.
                binding.viewPager.offscreenPageLimit = mTitleList.size
                // 创建viewPager、indicator联动关联
                binding.indicator.setViewPager(binding.viewPager)

                // The flag is cleared before the dialog is shown, so one payment shows one dialog.
                // When catalogs are empty, the flag stays set until a later emission has catalogs.
                if (needShowPaySuccessDialog) {
                    needShowPaySuccessDialog = false
                    val dialog = BuySuccessDialog("您已成功购买【问答卡】，在1年有效期内您可解锁全部问答内容哦~")
                    dialog.buySuccessAllContent = "您已成功购买【问答卡】，在1年有效期内您可解锁全部问答内容哦~"
                    dialog.show(childFragmentManager)
                }
            }
        }
    }

    /**
     * Returning true marks this fragment as one that uses EventBus, which onPaySuccess relies on
     * to receive events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 购买答疑答惑卡成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(paySuccessEvent: PaySuccessEvent?) {
        // Only events whose courseId is "0" are handled. Null events are ignored.
        if (paySuccessEvent != null && paySuccessEvent.courseId == "0") {
            // When BaseManager already has an AnswerDetailActivity, the event sets no flag and
            // starts no refresh.
            if ((BaseManager.getInstance()
                    .getActivity(AnswerDetailActivity::class.java.simpleName)) != null
            ) {
                return
            }
            needShowPaySuccessDialog = true
            // The reload makes qaHomeIndexLiveData emit again, and the observer then sees the flag
            // and shows the dialog.
            onRequestData()
        }
    }
}
