/*
 * Shows a paged list of orders for the queryType stored in the fragment's arguments, along with
 * detail, logistics and receipt actions on each row. Loading starts on resume; after that, refresh
 * and load-more call onRequestData with start and queryType, and the observer fills OrderAdapter
 * and advances start. OrderAdapter picks each order's status label and visible actions, and draws
 * its goods with a nested ChildOrderAdapter, or as a single block when the order has no goods
 * lines. Confirming receipt goes through the view model, and its orderLiveData result reloads the
 * first page.
 */
package com.sylavex.mbeauty.busniess.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.busniess.OrderDetailActivity
import com.sylavex.mbeauty.busniess.SeeLogisticsActivity
import com.sylavex.mbeauty.busniess.viewmodel.AllOrderViewModel
import com.sylavex.mbeauty.databinding.FragmentHasBuyChildBinding
import com.sylavex.mbeauty.databinding.RecyclerviewMyOrderChildItemBinding
import com.sylavex.mbeauty.databinding.RecyclerviewMyOrderListItemBinding
import com.sylavex.mbeauty.entity.OrderInfoBean
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.dialog.ConfirmReceiptDialogFragment

/**
 * The orders of one state (queryType: 0 all, 1 not shipped, 2 awaiting receipt, 3 finished), newest first;
 * a row opens the order's detail.
 */
class MyOrderListFragment : BaseViewBindFragment<FragmentHasBuyChildBinding, AllOrderViewModel>() {

    companion object {
        /**
         * queryType is read back from the arguments on each request, so it survives the fragment
         * being recreated.
         */
        fun newInstance(queryType: Int) = MyOrderListFragment().apply {
            arguments = Bundle().apply { putInt("queryType", queryType) }
        }
    }

    private var start = 1
    private val adapter by lazy { OrderAdapter() }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Loading waits for resume instead of happening in initData; viewModel.hasRequestData
        // decides whether a later resume fetches again.
        if (!viewModel.hasRequestData) requestWithNetwork()
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getOrderList(start, requireArguments().getInt("queryType"))
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                start = 1
                onRequestData()
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            OrderDetailActivity.launchActivity(requireContext(), adapter.getItem(position).orderId.orEmpty())
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.orderListLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Fewer rows than AppConstant.PAGE_SIZE marks the last page.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                if (it.isEmpty()) {
                    showEmptyData()
                    // An empty first page shows the empty state and returns before start advances,
                    // so the next request asks for page 1 again.
                    return@observe
                }
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            start++
        }
        // a confirmed receipt moves the order to another state: the list is read again
        viewModel.orderLiveData.observe(this) {
            start = 1
            onRequestData()
        }
    }

    private inner class OrderAdapter : BaseQuickAdapter<OrderInfoBean, BaseViewHolder>(R.layout.recyclerview_my_order_list_item) {
        override fun convert(holder: BaseViewHolder, item: OrderInfoBean) {
            val row = RecyclerviewMyOrderListItemBinding.bind(holder.itemView)
            // Only the first goods line decides goodType, and it is 0 when the order has no goods
            // lines.
            val goodType = item.list?.firstOrNull()?.goodType ?: 0
            val virtual = item.isInventedGoods(item.orderType, goodType)
            // Virtual orders get the finished label whatever isShipping holds. Otherwise, 0 means
            // not shipped (goodType 3 gets its own label), 1 means awaiting receipt, and any other
            // value gets the finished label.
            row.orderStatus.text = when {
                virtual -> "已完成"
                item.isShipping == 0 -> if (goodType == 3) "待兑换" else "待发货"
                item.isShipping == 1 -> "待签收"
                else -> "已完成"
            }
            row.orderNote.text = item.createtime
            // Orders without goods lines show the order's own cover, name and description in one
            // block, and the nested list is hidden.
            if (item.list.isNullOrEmpty()) {
                row.childRecyclerView.visibility = View.GONE
                row.courseOrderInfoLayout.visibility = View.VISIBLE
                ImageLoader.getInstance().loadImage(context, row.courseImg, item.coverImg)
                row.courseTitle.text = item.orderName
                row.courseDesc.text = item.orderDesc
                row.courseType.text = ""
                row.coursePrice.text = ""
            } else {
                row.courseOrderInfoLayout.visibility = View.GONE
                row.childRecyclerView.visibility = View.VISIBLE
                // A new layout manager and ChildOrderAdapter are created on each bind; the order
                // is handed over before the goods so their prices can use its payType.
                row.childRecyclerView.layoutManager = LinearLayoutManager(context)
                row.childRecyclerView.adapter = ChildOrderAdapter().apply {
                    setOrderBean(item)
                    setNewInstance(item.list)
                    // a tap on the goods opens the order, as a tap on the row does
                    setOnItemClickListener { _, _, _ -> holder.itemView.performClick() }
                }
            }
            row.realPay.text = "￥" + DataUtils.priceFormat(item.orderSizes.toString())
            // The gold-coin line appears only for payType 11, and the deduction line only when
            // accountNum is above 0.
            row.jinbiInfo.visibility = if (item.payType == 11) View.VISIBLE else View.GONE
            row.jinbiInfo.text = "${item.orderGoldSizes}金币"
            row.wosibiInfo.visibility = if (item.accountNum > 0) View.VISIBLE else View.GONE
            row.wosibiInfo.text = "-${item.accountNum}沃斯币"
            // shipped goods can be tracked, and received once they arrive
            val shipped = !virtual && item.isShipping != 0
            // For example, real goods with isShipping 1 show both the logistics and receipt
            // buttons, isShipping 2 shows only logistics, and 0 or a virtual order hides the whole
            // action row.
            row.operationLayout.visibility = if (shipped) View.VISIBLE else View.GONE
            row.operaiont1.text = "查看物流"
            row.operaiont1.setOnClickListener { SeeLogisticsActivity.launchActivity(context, item.orderId.orEmpty()) }
            row.operaiont2.text = "确认收货"
            row.operaiont2.visibility = if (item.isShipping == 1) View.VISIBLE else View.GONE
            // confirmReceipt runs inside the dialog's callback, and the list reload follows from
            // the orderLiveData observer.
            row.operaiont2.setOnClickListener {
                ConfirmReceiptDialogFragment { viewModel.confirmReceipt(item.orderId.orEmpty()) }.show(childFragmentManager)
            }
            row.operaiont3.visibility = View.GONE
        }
    }

    /** The goods of one order; prices in gold coins when the order was paid with them (payType 11). */
    class ChildOrderAdapter : BaseQuickAdapter<OrderInfoBean.Goods, BaseViewHolder>(R.layout.recyclerview_my_order_child_item) {
        /**
         * Set by the parent row before the goods are shown; while it is null, prices use the ￥
         * form.
         */
        private var orderBean: OrderInfoBean? = null

        fun setOrderBean(bean: OrderInfoBean) {
            orderBean = bean
        }

        override fun convert(holder: BaseViewHolder, item: OrderInfoBean.Goods) {
            val row = RecyclerviewMyOrderChildItemBinding.bind(holder.itemView)
            ImageLoader.getInstance().loadImage(context, row.goodImg, item.coverImg)
            row.goodTitle.text = item.title
            row.goodType.visibility = View.GONE
            row.desc.visibility = View.GONE
            row.price.text = if (orderBean?.payType == 11) "${item.goldPrice}金币" else "￥" + DataUtils.priceFormat(item.discountPrice)
            row.goodsSize.text = "x${item.objNum}"
            row.orderNote.visibility = if (item.promptInformation.isNullOrEmpty()) View.GONE else View.VISIBLE
            row.orderNote.text = item.promptInformation
            // The divider is hidden only under the last goods line.
            row.bottomLine.visibility = if (holder.layoutPosition == itemCount - 1) View.GONE else View.VISIBLE
        }
    }
}
