/*
 * Shows the shopping cart as one list. A header holds an ad banner and an empty-cart panel,
 * followed by normal and invalid product rows; an empty cart switches to a two-column grid of
 * recommendations. Every cart change goes out through viewModel.updateCartItemWithApp with a
 * numeric type code. The change comes back on updataCarItemWithAppLiveData, where the activity
 * edits the adapter rows in place and then asks for a new total price. A Handler loop refreshes
 * rows once per second while a flash-sale product is still counting down. The manage button's tag
 * switches the bottom button between settling and deleting.
 */
package com.sylavex.mbeauty.busniess.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.PayConstant
import com.sylavex.mbeauty.busniess.SettlementDeskForBookActivity
import com.sylavex.mbeauty.busniess.adapter.ShopCarAdapter
import com.sylavex.mbeauty.busniess.viewmodel.ShopCarViewModel
import com.sylavex.mbeauty.databinding.ActivityShopCarBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.business.InvalidProductBean
import com.sylavex.mbeauty.entity.business.NormalProductBean
import com.sylavex.mbeauty.entity.business.RecommendProductBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.DateUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.DeleteFragmentDialog

/**
 * Row type codes used throughout are the companion constants NORMAL_PRODUCT, INVALID_PRODUCT and
 * RECOMMEND_PRODUCT, compared against MultiItemEntity.itemType.
 */
class ShopCarActivity : BaseViewBindActivity<ActivityShopCarBinding, ShopCarViewModel>() {
    
    /**
     * Both views are found in the header inflated by genHeadView, so they stay null until initView
     * has run.
     */
    private var banner: ConvenientBanner<AdBean>? = null
    private var emptyCarLayout: LinearLayout? = null
    /**
     * Set in onResume and cleared in onStop; the countdown loop reschedules itself only while this
     * is true.
     */
    private var isActive = false
    /**
     * Keeps emptyCarStyle from stacking a second grid decoration each time the cart becomes empty
     * again.
     */
    private var isGridDecorationAdded = false
    
    /**
     * Countdown loop: message 1 redraws all rows after the header with payload 100 and posts
     * itself again 1000 ms later. It stops once the activity is stopped or no flash-sale end time
     * is still ahead.
     */
    private val myHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1 && isActive) {
                if (needNotifyCountDownTime()) {
                    adapter.notifyItemRangeChanged(
                        adapter.headerLayoutCount,
                        adapter.itemCount,
                        100
                    )
                    sendEmptyMessageDelayed(1, 1000)
                }
            }
        }
    }
    
    private val adapter: ShopCarAdapter by lazy {
        ShopCarAdapter()
    }
    
    override fun initData() {
        super.initData()
        requestWithNetwork()
    }
    
    /**
     * Order: cart rows, banner ads and total price are requested from the view model; the title
     * count is then fetched separately.
     */
    override fun onRequestData() {
        super.onRequestData()
        viewModel.getData()
        viewModel.getAd()
        viewModel.computePrice()
        updataCarNumber()
    }
    
    override fun initView() {
        super.initView()
        // Pushes the title below the status bar by adding its height as a top margin.
        var layoutParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.statusBarHeight()
        
        // The header must be added before genHeadView's banner and emptyCarLayout are used by the
        // observers below.
        adapter.addHeaderView(genHeadView())
        
        binding.recyclerView.adapter = adapter
        
        // Tag 0 means normal (settle) mode and 1 means manage (delete) mode. It must be an Int
        // before any click, because every reader casts it with "as Int".
        binding.rightIv.tag = 0
    }
    
    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.liveData.observe(this, Observer {
            // An empty cart is not shown as an empty list; it triggers the recommendation request,
            // whose result is drawn by emptyCarStyle.
            if (it.isEmpty()) {
                requestRecommend()
            } else {
                emptyCarLayout?.visibility = View.GONE
                adapter.setNewInstance(it)
                checkSelectAll()
                if (needNotifyCountDownTime()) {
                    // Starts the one-second countdown loop when a fetched row has a flash sale
                    // still running.
                    myHandler.sendEmptyMessageDelayed(1, 1000)
                }
            }
        })
        viewModel.adLiveData.observe(this, Observer {
            val rcmdDataList: ArrayList<AdBean>? = it.rcmdData
            // The banner is hidden for a null or empty ad list. It only auto-scrolls, every 5000
            // ms, when there are at least two ads, and only if it is not already turning.
            banner?.visibility =
                if (rcmdDataList != null && rcmdDataList.isNotEmpty()) View.VISIBLE else View.GONE
            if (rcmdDataList != null && rcmdDataList.isNotEmpty()) {
                AdBannerViewUtils.initAdBannerView(banner!!, rcmdDataList)
                if (rcmdDataList.size > 1) {
                    if (!banner!!.isTurning) {
                        banner!!.startTurning(5000)
                    }
                }
            }
        })
        // Result of updateCartItemWithApp. it.position is the data index, so notifications add
        // headerLayoutCount. Types: 1 and 2 change the quantity by one, 3 and 4 select or unselect
        // one row, 5 and 6 select or unselect every normal row, 7 deletes.
        viewModel.updataCarItemWithAppLiveData.observe(this, Observer {
            when (it.type) {
                1, 2 -> {
                    val entity = adapter.getItem(it.position)
                    if (entity is NormalProductBean) {
                        if (it.type == 1) {
                            // The local count is edited to mirror the server change rather than
                            // reloading the list; the type is passed as the change payload.
                            entity.objCount++
                        } else {
                            entity.objCount--
                        }
                        adapter.notifyItemChanged(it.position + adapter.headerLayoutCount, it.type)
                        updataCarNumber()
                    }
                }
                3, 4 -> {
                    val entity = adapter.getItem(it.position)
                    if (entity is NormalProductBean) {
                        if (it.type == 3) {
                            entity.selected = 1
                        } else {
                            entity.selected = 0
                        }
                        adapter.notifyItemChanged(it.position + adapter.headerLayoutCount, it.type)
                    }
                    checkSelectAll()
                }
                5, 6 -> {
                    // Only NORMAL_PRODUCT rows carry the selection flag here; invalid rows keep
                    // theirs.
                    for (data in adapter.data) {
                        if (data.itemType == NORMAL_PRODUCT) {
                            val normalBean: NormalProductBean = data as NormalProductBean
                            if (it.type == 5) {
                                normalBean.selected = 1
                            } else {
                                normalBean.selected = 0
                            }
                        }
                    }
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, it.type)
                }
                7 -> {
                    // A non-negative position removes the single long-pressed row. Position -1 is
                    // a bulk delete chosen by it.itemType: selected normal rows, all invalid rows,
                    // or, for any other value, the whole list.
                    if (it.position >= 0) {
                        adapter.removeAt(it.position)
                    } else {
                        when (it.itemType) {
                            NORMAL_PRODUCT -> {
                                val removeList = ArrayList<MultiItemEntity>()
                                for (data in adapter.data) {
                                    if (data.itemType == NORMAL_PRODUCT && (data as NormalProductBean).selected == 1) {
                                        removeList.add(data)
                                    }
                                }
                                adapter.data.removeAll(removeList)
                                adapter.notifyDataSetChanged()
                            }
                            INVALID_PRODUCT -> {
                                val removeList = ArrayList<MultiItemEntity>()
                                for (data in adapter.data) {
                                    if (data.itemType == INVALID_PRODUCT) {
                                        removeList.add(data)
                                    }
                                }
                                adapter.data.removeAll(removeList)
                                adapter.notifyDataSetChanged()
                            }
                            else -> {
                                adapter.data.clear()
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                    // If the deletion empties the cart, the view falls back to recommendations
                    // instead of leaving an empty list.
                    if (adapter.data.isEmpty()) {
                        requestRecommend()
                    } else {
                        checkSelectAll()
                    }
                    showMessage("删除成功")
                    updataCarNumber()
                }
            }
            // Runs after every type code, so the total reflects each quantity, selection or
            // deletion change.
            viewModel.computePrice()
        })
        viewModel.computePriceLiveData.observe(this, Observer {
            // A total equal to the string "0.0" hides the price bar; any other string is shown as
            // given.
            if (it == "0.0") {
                binding.priceLayout.visibility = View.GONE
            } else {
                binding.priceLayout.visibility = View.VISIBLE
                binding.totalPrice.text = it
            }
        })
        viewModel.recommendListLiveData.observe(this, Observer {
            emptyCarStyle(it)
        })
    }
    
    override fun setListener() {
        super.setListener()
        binding.backIv.setOnClickListener {
            finish()
        }
        
        // When every normal row is already selected, the code sends 6 (unselect all), otherwise 5
        // (select all). The ids of all normal rows are joined with commas, so ids 11 and 12 give
        // "11,12". The button icon is flipped right away, before the server reply arrives.
        binding.selectAll.setOnClickListener {
            var isAllSelect = true
            for (data in adapter.data) {
                if (data.itemType == NORMAL_PRODUCT) {
                    val normalBean: NormalProductBean = data as NormalProductBean
                    if (normalBean.selected != 1) {
                        isAllSelect = false
                    }
                }
            }
            val builder = StringBuilder()
            for (data in adapter.data.withIndex()) {
                val productBean: MultiItemEntity = data.value
                if (productBean.itemType == NORMAL_PRODUCT) {
                    builder.append((productBean as NormalProductBean).cartId).append(",")
                }
            }
            val cartIds = if (builder.endsWith(",")) {
                builder.substring(0, builder.length - 1)
            } else {
                builder.toString()
            }
            viewModel.updateCartItemWithApp(
                "0",
                cartIds,
                if (isAllSelect) 6 else 5,
                -1
            )
            adapter.notifyDataSetChanged()
            selectAllStyle(!isAllSelect)
        }
        
        // A long press on a normal row asks for confirmation, then sends type 7 with that row's
        // position; invalid rows do nothing. Returning false does not consume the long click.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val entity: Any? = adapter.getItem(position)
            when (entity) {
                is NormalProductBean -> {
                    val dialog = DeleteFragmentDialog(
                        "确认删除这件商品吗？",
                        "我再想想", "删除"
                    )
                    dialog.setOnClickListener(object :
                        DeleteFragmentDialog.OnClickListener {
                        override fun onClickLeft(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                        
                        override fun onClickRight(dialog: BaseDialog) {
                            dialog.dismiss()
                            val cartId: String =
                                (entity as NormalProductBean).cartId.toString()
                            viewModel.updateCartItemWithApp(
                                cartId,
                                cartId,
                                7,
                                position
                            )
                        }
                    })
                    dialog.show(supportFragmentManager, "deleteDialog")
                }
                is InvalidProductBean -> {
                
                }
            }
            false
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.add -> {
                    val entity: MultiItemEntity =
                        adapter.getItem(position) as MultiItemEntity
                    if (entity.itemType == NORMAL_PRODUCT) {
                        val cartId: String =
                            (entity as NormalProductBean).cartId.toString()
                        viewModel.updateCartItemWithApp(cartId, cartId, 1, position)
                    }
                }
                R.id.subtract -> {
                    val entity: MultiItemEntity =
                        adapter.getItem(position) as MultiItemEntity
                    if (entity.itemType == NORMAL_PRODUCT) {
                        val normalBean: NormalProductBean = entity as NormalProductBean
                        // A quantity can not be lowered below 1; the request is not sent and a
                        // message is shown instead.
                        if (normalBean.objCount <= 1) {
                            showMessage("最少购买1件哦～")
                            return@setOnItemChildClickListener
                        }
                        val cartId: String =
                            (entity as NormalProductBean).cartId.toString()
                        viewModel.updateCartItemWithApp(cartId, cartId, 2, position)
                    }
                }
                R.id.select -> {
                    val entity: MultiItemEntity =
                        adapter.getItem(position) as MultiItemEntity
                    if (entity.itemType == NORMAL_PRODUCT) {
                        val normalBean: NormalProductBean?
                        normalBean = entity as NormalProductBean
                        // A row whose quantity exceeds its stock can not be toggled. Otherwise a
                        // selected row sends 4 (unselect) and an unselected one sends 3 (select).
                        if (normalBean.objCount > normalBean.stock) {
                            return@setOnItemChildClickListener;
                        }
                        if (normalBean.selected == 1) {
                            viewModel.updateCartItemWithApp(
                                normalBean.cartId.toString(),
                                normalBean.cartId.toString(),
                                4,
                                position
                            )
                        } else {
                            viewModel.updateCartItemWithApp(
                                normalBean.cartId.toString(),
                                normalBean.cartId.toString(),
                                3,
                                position
                            )
                        }
                    }
                }
                // Clears every invalid row at once. The dialog shows the count of invalid rows,
                // and the request carries position -1 with 2 as the last argument, equal to
                // INVALID_PRODUCT, which the type-7 observer uses for bulk invalid removal.
                R.id.delete -> {
                    val builder = StringBuilder()
                    var invalidSize = 0
                    for (data in adapter.data) {
                        if (data is InvalidProductBean) {
                            invalidSize++
                            builder.append(data.cartId).append(",")
                        }
                    }
                    val dialog = DeleteFragmentDialog(
                        "确认删除${invalidSize}件商品吗？",
                        "我再想想", "删除"
                    )
                    dialog.setOnClickListener(object :
                        DeleteFragmentDialog.OnClickListener {
                        override fun onClickLeft(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                        
                        override fun onClickRight(dialog: BaseDialog) {
                            dialog.dismiss()
                            val cartIds = if (builder.endsWith(",")) {
                                builder.substring(0, builder.length - 1)
                            } else {
                                builder.toString()
                            }
                            viewModel.updateCartItemWithApp(
                                "0",
                                cartIds,
                                7,
                                -1,
                                2
                            )
                        }
                    })
                    dialog.show(supportFragmentManager, "deleteDialog")
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity: Any? = adapter.getItem(position)
            // Recommended rows open the detail page by their id and cart rows by objId.
            if (entity is RecommendProductBean) {
                BookDetailActivity.launchActivity(context, entity.id.toString())
            }else if(entity is NormalProductBean){
                BookDetailActivity.launchActivity(context, entity.objId.toString())
            }
        }
        binding.rightIv.setOnClickListener {
            // Toggles the tag between 0 and 1, then relabels the top button and the bottom bar to
            // match.
            val style: Int = if (binding.rightIv.tag as Int == 1) 0 else 1
            binding.rightIv.tag = style
            topRightStyle()
            bottomOperationStyle()
        }
        // In manage mode the bottom button deletes. Otherwise at least one selected normal row is
        // required before opening the settlement desk; the selected rows themselves are not passed
        // along.
        binding.buyBtn.setOnClickListener {
            val style: Int = binding.rightIv.tag as Int
            if (style == 1) {
                deleteProduct()
            } else {
                var selectStyle: Boolean = false
                for (mutableItemEntity in adapter.data) {
                    if (mutableItemEntity.itemType == NORMAL_PRODUCT) {
                        if (mutableItemEntity is NormalProductBean) {
                            if (mutableItemEntity.selected == 1) {
                                selectStyle = true
                            }
                        }
                    }
                }
                if (!selectStyle) {
                    showMessage("请选择要结算的商品")
                    return@setOnClickListener
                }
                SettlementDeskForBookActivity.launchActivity(
                    context,
                    "0",
                    PayConstant.OBJ_TYPE_MALL,
                    PayConstant.ORDER_TYPE_OTHER,
                    PayConstant.PAY_TYPE_ADD_CARD_BUY,
                    0
                )
            }
        }
    }
    
    /**
     * true shows the selected icon as the start drawable of the select-all view, false the
     * unselected one.
     */
    private fun selectAllStyle(isAllSelect: Boolean) {
        val drawableRes: Int = if (isAllSelect) {
            R.drawable.ic_product_select
        } else {
            R.drawable.ic_product_unselect
        }
        binding.selectAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawableRes,
            0,
            0,
            0
        )
    }
    
    private fun topRightStyle() {
        val style: Int = binding.rightIv.tag as Int
        binding.rightIv.text = if (style == 1) "完成" else "管理"
    }
    
    /**
     * Manage mode relabels the buy button and hides the price bar; normal mode shows the price bar
     * again regardless of the current total.
     */
    private fun bottomOperationStyle() {
        val style: Int = binding.rightIv.tag as Int
        if (style == 1) {
            binding.buyBtn.text = "删除"
            binding.priceLayout.visibility = View.GONE
        } else {
            binding.buyBtn.text = "结算"
            binding.priceLayout.visibility = View.VISIBLE
        }
    }
    
    /**
     * Counts the selected normal and selected invalid rows for the dialog text, but only the
     * normal rows' cart ids are put into the id list. On confirm the trailing comma is dropped and
     * type 7 is sent with position -1 and last argument 1, equal to NORMAL_PRODUCT.
     */
    private fun deleteProduct() {
        val builder = StringBuilder()
        var productNum: Int = 0
        for (data in adapter.data) {
            if (data.itemType == NORMAL_PRODUCT) {
                val normalBean: NormalProductBean = data as NormalProductBean
                if (normalBean.selected == 1) {
                    productNum++
                    builder.append(normalBean.cartId).append(",")
                }
            } else if (data.itemType == INVALID_PRODUCT) {
                val invalidBean: InvalidProductBean = data as InvalidProductBean
                if (invalidBean.selected == 1) {
                    productNum++
                }
            }
        }
        if (productNum <= 0) {
            showMessage("请选择要删除的商品")
            return
        }
        val dialog = DeleteFragmentDialog(
            "确认删除${productNum}件商品吗？",
            "我再想想", "删除"
        )
        dialog.setOnClickListener(object :
            DeleteFragmentDialog.OnClickListener {
            override fun onClickLeft(dialog: BaseDialog) {
                dialog.dismiss()
            }
            
            override fun onClickRight(dialog: BaseDialog) {
                dialog.dismiss()
                val cartIds = builder.substring(0, builder.length - 1)
                viewModel.updateCartItemWithApp(
                    "0",
                    cartIds,
                    7,
                    -1,
                    1
                )
                // Simulates a tap on the manage button so the screen returns to normal mode after
                // the delete request.
                binding.rightIv.performClick()
            }
        })
        dialog.show(supportFragmentManager, "deleteDialog")
    }
    
    /**
     * All-selected means the list is non-empty and no normal row has selected == 0. Invalid rows
     * never affect the result, so a list with only invalid rows counts as all selected.
     */
    private fun checkSelectAll() {
        var isAllSelect = false
        if (adapter.data.isNotEmpty()) {
            isAllSelect = true
            for (data in adapter.data) {
                if (data.itemType == NORMAL_PRODUCT) {
                    if ((data as NormalProductBean).selected == 0) {
                        isAllSelect = false
                    }
                } else if (data.itemType == INVALID_PRODUCT) {
                    val invalidBean: InvalidProductBean = data as InvalidProductBean
                }
            }
        }
        selectAllStyle(isAllSelect)
    }
    
    
    /**
     * Switches the same RecyclerView and adapter to a two-column grid of recommendations. It also
     * shows the header's empty panel and hides the bottom bar and manage button.
     */
    private fun emptyCarStyle(recommendList: ArrayList<MultiItemEntity>) {
        emptyCarLayout?.visibility = View.VISIBLE
        binding.bottomOperationLayout.visibility = View.GONE
        binding.rightIv.visibility = View.GONE
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        if (!isGridDecorationAdded) {
        isGridDecorationAdded = true
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Header rows get no offsets. With one header, position 1 (odd) is the left column
                // and gets 15 dp left and 10 dp right; position 2 gets 15 dp right. Every grid
                // item gets 10 dp below.
                if (position >= adapter.headerLayoutCount) {
                    if (position % 2 > 0) {
                        outRect.right = d10
                        outRect.left = d15
                    } else {
                        outRect.right = d15
                    }
                    outRect.bottom = d10
                }
            }
        })
        }
        // The adapter is set again after the layout manager change, then the recommendation list
        // replaces the adapter's data.
        binding.recyclerView.adapter = adapter
        adapter.setNewInstance(recommendList)
    }
    
    /**
     * Pixel sizes for the grid spacing, computed once on first use; the unsynchronized lazy is
     * only read from layout callbacks on the UI thread.
     */
    private val d10: Int by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dpToPx(context, 10f)
    }
    private val d15: Int by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dpToPx(context, 15f)
    }
    
    /**
     * Resets the paging field start to 1 so recommendations are always requested from the first
     * page.
     */
    private fun requestRecommend() {
        start = 1
        viewModel.recommendProduct(start)
    }
    
    private fun genHeadView(): View {
        // Inflated without a parent; the adapter adds it as a header, and its banner and
        // empty-cart panel are kept in fields.
        val headView = LayoutInflater.from(context).inflate(R.layout.head_view_shop_car, null)
        banner = headView.findViewById(R.id.banner)
        emptyCarLayout = headView.findViewById(R.id.emptyCarContent)
        return headView
    }
    
    /**
     * Reads the view model's current list, not the adapter's data. It returns true as soon as one
     * normal product has a flash-sale object and DateUtils.getTimeDifference(now, endTime) is
     * positive. A null or empty list returns false.
     */
    private fun needNotifyCountDownTime(): Boolean {
        val list: ArrayList<MultiItemEntity>? =
            viewModel.liveData.value as ArrayList<MultiItemEntity>?;
        if (list == null || list.isEmpty()) {
            return false
        }
        var isSeckillProduct: Boolean = false;
        for (entity in list) {
            if (entity is NormalProductBean) {
                if (entity.sylavexSeckill != null) {
                    val currentTime: String = DateUtils.getCurrentDateTime()
                    val timeDifference: Long =
                        DateUtils.getTimeDifference(
                            currentTime,
                            entity.sylavexSeckill!!.endTime
                        )
                    if (timeDifference > 0) {
                        isSeckillProduct = true;
                        break
                    }
                }
            }
        }
        return isSeckillProduct;
    }
    
    /**
     * Rebuilds the title from the cart size given by BusinessUtils. The spans cover index 3 to the
     * end, which is the bracketed count after the three-character prefix: size 4 gives a
     * 6-character title with the last 3 set to 15 dp, normal weight.
     */
    private fun updataCarNumber() {
        BusinessUtils.getShopCarSize {
            val size: Int = it.toInt()
            val sb = SpannableStringBuilder("购物车($size)");
            val fontSizeSpan = AbsoluteSizeSpan(15, true)
            sb.setSpan(fontSizeSpan, 3, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            val fontStyleSpan = StyleSpan(Typeface.NORMAL)
            sb.setSpan(fontStyleSpan, 3, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.title.text = sb
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending countdown message so the Handler does not run after the activity is
        // gone.
        myHandler.removeMessages(1)
    }
    
    override fun onResume() {
        super.onResume()
        isActive = true
        // Restarts the countdown at once on return to the foreground, since onStop ended the loop
        // by clearing isActive.
        if (needNotifyCountDownTime()) {
            myHandler.sendEmptyMessage(1)
        }
    }
    
    override fun onStop() {
        super.onStop()
        isActive = false
    }
    
    companion object {
        /**
         * Starts the cart screen; no extras are passed.
         */
        fun launchActivity(context: Context) {
            val intent: Intent = Intent(context, ShopCarActivity::class.java)
            context.startActivity(intent)
        }
    
        const val NORMAL_PRODUCT: Int = 1
        const val INVALID_PRODUCT: Int = 2
        const val RECOMMEND_PRODUCT: Int = 3
    }
    
}
