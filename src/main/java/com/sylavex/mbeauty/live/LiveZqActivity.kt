/*
 * Live-stream zone detail screen. It reads liveId from the launching intent and loads zone info
 * for that id with the paging counter start, then renders it through LiveZqAdapter. Three LiveData
 * observers drive the screen. liveInfoData sets the buy bar and adapter state, reservationLiveData
 * refreshes one reserved row, and liveListLiveData appends more courses. initData stores liveId
 * before requestWithNetwork runs. start is shared by the first load and the "more course" loads,
 * and only the observers advance it.
 */
package com.sylavex.mbeauty.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.gyf.immersionbar.ImmersionBar
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.PayConstant
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.databinding.ActivityLiveZqBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.live.adapter.LiveZqAdapter
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.share.ShareActivity

class LiveZqActivity : BaseViewBindActivity<ActivityLiveZqBinding, LiveZqViewModel>() {

    companion object {

        /**
         * liveId may be null; it is stored as the "liveId" extra and read back unchanged in
         * initData.
         */
        fun launchActivity(context: Context, liveId: String?) {
            (Intent(context, LiveZqActivity::class.java).apply {
                putExtra("liveId", liveId)
            }).let { context.startActivity(it) }
        }
    }

    /**
     * Lazy, so the adapter is built with this activity's context on first use in initView.
     */
    private val adapter by lazy { LiveZqAdapter(context) }

    private var liveId: String? = null

    override fun immersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_status_bar).init()
    }

    override fun initData() {
        super.initData()
        liveId = intent.getStringExtra("liveId")

        requestWithNetwork()
    }

    override fun initView() {
        super.initView()

        // The top bar and the list both get a top margin equal to the status bar height.
        val px = ScreenUtils.getStatusBarHeight()

        val topParams = binding.topLayout.layoutParams as ConstraintLayout.LayoutParams
        topParams.topMargin = px
        val recyclerParams = binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
        recyclerParams.topMargin = px
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        // start is not advanced here; the liveInfoData and liveListLiveData observers bump it
        // after data arrives.
        viewModel.findLiveInfoByZq(liveId, start)
    }

    override fun setListener() {
        binding.backIv.setOnClickListener {
            finish()
        }
        adapter.setOnClickListener(object : LiveZqAdapter.OnClickListener {
            override fun onReservation(position: Int) {
                // position is the adapter row; the reservation observer receives an Int that it
                // passes to notifyItemChanged.
                viewModel.zqReservation(liveId, position)
            }

            override fun onMoreCourse() {
                viewModel.getCourseList(liveId, start)
            }
        })
        binding.buyTv.onClick {
            // This is null until zone info has loaded, so the button shows a toast and does
            // nothing.
            val liveInfo = viewModel.liveInfoData.value?.info
            if (liveInfo == null) {
                ToastUtil.show(context, "数据异常")
                return@onClick
            }
            // Starts a normal buy-now purchase of the whole set, identified by tqcourseId, as a
            // zone-live object.
            BusinessUtils.payWay(
                context,
                BusinessUtils.PAY_NORMAL,
                "${liveInfo.tqcourseId}",
                SettlementDeskActivity.OBJ_TYPE_LIVE_ZQ,
                "0",
                PayConstant.ORDER_TYPE_OTHER,
                PayConstant.PAY_TYPE_BUY_NOW,
                1
            )

        }
        binding.shareIv.onClickAction("A300013", "专区直播详情页——分享按钮") {
            val bundle = Bundle()
            // sharePic is null if zone info has not loaded yet.
            bundle.putString("sharePic", viewModel.liveInfoData.value?.info?.sharePic)
            ShareActivity.launchActivity(context, "$liveId", "13", bundle)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.liveInfoData.observe(this) {
            // The buy bar is hidden when the set is not sold, already bought, priced exactly "0.0"
            // (a plain string compare), or liveStatus is 2 or 3. For example, isSell 1,
            // isPurchased 0, price "99.0" and liveStatus 1 show "整套购买 99.0￥".
            if (it.info?.isSell == 0
                || it.info?.isPurchased == 1
                || it.info?.price == "0.0"
                || it.info?.liveStatus == 2
                || it.info?.liveStatus == 3
            ) {
                binding.group.visibility = View.GONE
            } else {
                binding.group.visibility = View.VISIBLE
                binding.buyTv.text = "整套购买 ${it.info?.price}￥"
            }
            // Missing counts and flags fall back to 0.
            adapter.setTotalCount(it.info?.children ?: 0)
            adapter.setRemind(it.info?.isRemind ?: 0)
            adapter.setLiveStatus(it.info?.liveStatus ?: 0)
            adapter.setData(it.viewList)
            adapter.notifyDataSetChanged()
            // Counting each info load means the next getCourseList asks for the following page.
            start += 1
        }
        viewModel.reservationLiveData.observe(this) {
            adapter.setRemind(1)
            // Payload 1 lets the adapter rebind that row partially instead of fully.
            adapter.notifyItemChanged(it, 1)
        }

        viewModel.liveListLiveData.observe(this) { liveListByZqBeans ->
            if (liveListByZqBeans.isNullOrEmpty()) return@observe
            start += 1
            // append the loaded page to the first course-set item
            adapter.data.forEachIndexed { index, item ->
                if (item.type == LiveZqAdapter.TYPE_SETS_COURSE) {
                    // Only the first TYPE_SETS_COURSE item receives the page. If its liveList is
                    // null, nothing is added but the row is still refreshed.
                    item.liveList?.addAll(liveListByZqBeans)
                    adapter.notifyItemChanged(index)
                    return@observe
                }
            }

        }
    }
}
