/*
 * Shows the user's coupon usage records as a paged list with pull-to-refresh and load-more, using
 * the record list from PayCouponViewModel. initData starts the first request through
 * requestWithNetwork, and onRequestData asks the view model for page `start`. The observer on
 * hongbaoRecordLiveData closes the refresh or load-more indicator, replaces or extends the
 * adapter's list, and then advances `start`. The refresh listener and the observer share the
 * `start` counter, so each request needs one delivery back to the observer for the page number to
 * move on.
 */
package com.sylavex.mbeauty.busniess

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.busniess.viewmodel.PayCouponViewModel
import com.sylavex.mbeauty.databinding.ActCouponRecordBinding
import com.sylavex.mbeauty.entity.CouponInfoBean
import com.sylavex.mbeauty.loadsir.EmptyCallback
import com.sylavex.mbeauty.loadsir.EmptyCallback2
import com.sylavex.mbeauty.loadsir.LoadingCallback
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.AppConstant
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CouponRecordActivity : BaseViewBindActivity<ActCouponRecordBinding, PayCouponViewModel>() {
    private val adapter: Adapter by lazy {
        Adapter()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()

        requestWithNetwork()
    }

    override fun initStatusBaseView() {
        // The loading and empty states cover refreshLayout, and a reload from one of those states
        // re-runs requestWithNetwork.
        loadSirService = (LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(EmptyCallback2()).addCallback(EmptyCallback()).build()
                .register(binding.refreshLayout, object : Callback.OnReloadListener {
                    override fun onReload(v: View?) {
                        requestWithNetwork()
                    }

                }))
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("优惠券使用记录")
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                // Only the first row gets a 15dp top gap, which separates it from the title bar;
                // every row gets an 8dp bottom gap.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = dp2px(this@CouponRecordActivity, 15)
                }

                outRect.bottom = dp2px(this@CouponRecordActivity, 8)
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getHongbaoRecordList(start)
    }

    /**
     * 设置监听
     */
    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The page counter is reset before the request, so the observer sees start == 1
                // and replaces the list instead of appending to it.
                start = 1
                onRequestData()
            }

        })
    }

    /**
     * 订阅数据
     */
    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        viewModel.hongbaoRecordLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            // Any page with fewer items than PAGE_SIZE is treated as the last page, and further
            // load-more is turned off.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            // Page 1, whether from the first load or a refresh, replaces the list. Later pages are
            // appended.
            if (start == 1) {
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            // The counter is incremented after each page arrives. After a refresh, page 1 leaves
            // start at 2, so the next load-more asks for page 2.
            ++start
        }
    }

    inner class Adapter : BaseQuickAdapter<CouponInfoBean, BaseViewHolder>(R.layout.item_coupon_record) {
        override fun convert(holder: BaseViewHolder, item: CouponInfoBean) {
            val priceTv = holder.getView<TextView>(R.id.price)
            holder.setText(com.luck.picture.lib.R.id.title, item.title)
            holder.setText(com.luck.picture.lib.R.id.time, "有效期至${item.deadline}")

            // The 18dp span covers indices 0 to 1, which is only the currency sign. For "￥25", the
            // sign is drawn at 18dp and "25" keeps the TextView's own size.
            val span = SpannableString("￥${item.price}")
            span.setSpan(AbsoluteSizeSpan(18, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceTv.text = span

            // A useStatus of 1 shows the expired image; any other value shows the used image.
            holder.getView<ImageView>(R.id.status).setImageResource(if (item.useStatus == 1) R.drawable.expired else R.drawable.used)
        }

    }

    companion object {
        /**
         * Starts the screen with no extras, because this list needs only the page counter.
         */
        fun launchActivity(context: Activity) {
            val intent = Intent(context, CouponRecordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
