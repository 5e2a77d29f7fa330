/*
 * Shows the products of one top-level category as a paged list with a tag strip of its child
 * categories, and refetches the list from the first page when a tag is picked. Tags appear in two
 * places sharing the same data: a wrapping grid inside the list header and a horizontal strip that
 * is only shown once the header scrolls out of view. Requests go out through the view model using
 * the inherited `start` page counter. The product observer uses `start == 1` to choose between
 * replacing and appending, then advances the counter.
 */
package com.sylavex.mbeauty.product_library

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityAllProductListBinding
import com.sylavex.mbeauty.databinding.ActivityAllProductListHeadBinding
import com.sylavex.mbeauty.entity.CataBean
import com.sylavex.mbeauty.entity.ProductLibraryProductCardBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.product_library.adapter.AllProductListAdapter
import com.sylavex.mbeauty.product_library.adapter.AllProductListTagAdapter
import com.sylavex.mbeauty.product_library.viewmodel.ProductLibraryBaseViewModel
import com.sylavex.mbeauty.utils.AppConstant
import kotlin.LazyThreadSafetyMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AllProductListActivity :
    BaseViewBindActivity<ActivityAllProductListBinding, ProductLibraryBaseViewModel>(){

    companion object{
        /**
         * Passes the category through intent extras read back in initData; childCataId 0 means no
         * child category is preselected, and a cataSize of 0 leaves the count out of the title.
         */
        fun launchActivity(context: Context, cataId: Int, cataName: String, cataSize: Int = 0, childCataId: Int = 0) {
            val intent = Intent(context, AllProductListActivity::class.java)
            intent.putExtra("cataId",cataId)
            intent.putExtra("cataName",cataName)
            intent.putExtra("cataSize",cataSize)
            intent.putExtra("childCataId",childCataId)
            context.startActivity(intent)
        }
    }

    /**
     * Only assigned in genHeadView, so it must not be read before initView has added the header.
     */
    private lateinit var topBinding:ActivityAllProductListHeadBinding
    /**
     * Fifteen dp in pixels, used by both item decorations.
     */
    private val d15 by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(15f) }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { AllProductListAdapter() }
    private val tagAdapter by lazy(LazyThreadSafetyMode.NONE) { AllProductListTagAdapter() }
    /**
     * A second adapter over the same category list, shown in the horizontal strip rather than the
     * header grid.
     */
    private val topTagAdapter by lazy(LazyThreadSafetyMode.NONE) { AllProductListTagAdapter() }

    /**
     * Stays -1 when the launching intent carries no category id, and that value is then sent in
     * every request.
     */
    private var cataId = -1

    /**
     * The FlexboxLayoutManager setup lays tags out left to right, wraps them onto new lines, and
     * packs them to the start.
     */
    private fun genHeadView(): View{
        topBinding = ActivityAllProductListHeadBinding.inflate(layoutInflater)

        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setFlexWrap(1)
        flexboxLayoutManager.setJustifyContent(0)

        topBinding.tagRecyclerView.layoutManager = flexboxLayoutManager
        topBinding.tagRecyclerView.adapter = tagAdapter
        return topBinding.root
    }

    override fun initData() {
        super.initData()
        cataId = intent.getIntExtra("cataId",-1)
        var name = intent.getStringExtra("cataName") ?: "产品库"
        val size = intent.getIntExtra("cataSize",0)
        // For name "Lipstick" and size 12 the title becomes "Lipstick(12)". Both spans then cover
        // indices 8 to 12, so only the "(12)" suffix is set to 15dp and normal weight.
        if (size > 0){
            name = "$name($size)"
            val spanString = SpannableString(name)
            spanString.setSpan(AbsoluteSizeSpan(15,true),name.length - "($size)".length, spanString.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(StyleSpan(Typeface.NORMAL),name.length - "($size)".length, spanString.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.titleBar.titleView().text = spanString
        }else{
            binding.titleBar.setTitle(name)
        }
        // Seeds the selection that both tag adapters read whenever category or product data
        // arrives.
        viewModel.selectCataId = intent.getIntExtra("childCataId",0)
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        // add tag list
        adapter.headerWithEmptyEnable = true
        // With headerWithEmptyEnable set, the tag header stays visible above the empty view when a
        // category has no products.
        adapter.addHeaderView(genHeadView())
        adapter.pageFrom = 1
        binding.recyclerView.adapter = adapter
        // search
        val rightImage = binding.titleBar.rightIv()
        rightImage.visibility = View.VISIBLE
        rightImage.setImageResource(R.drawable.ic_search_black)
        // decoration
        binding.recyclerView.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Position 0 is the header, so only product cards get the 15dp bottom gap.
                if (parent.getChildAdapterPosition(view) > 0) { outRect.bottom = d15 }
            }
        })
        // top tag
        binding.topRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.topRecyclerView.adapter = topTagAdapter
        binding.topRecyclerView.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Uses "<= 0" so that a view with no adapter position (-1) is also given the
                // leading 15dp inset, like the first tag.
                if (parent.getChildAdapterPosition(view) <= 0) { outRect.left = d15 }
            }
        })
    }

    /**
     * Also serves as load-more, so each further page refetches the category list as well as
     * requesting the page at the current `start`.
     */
    override fun onRequestData() {
        super.onRequestData()
        viewModel.findSecondaryClassificationList(cataId)
        viewModel.findProductListByCataId(cataId,viewModel.selectCataId,start)
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            this.onBackPressed()
        }

        binding.titleBar.rightIv().onClickAction("A600019","一级分类产品列表—点击搜索入口"){
            SearchProductActivity.launchActivity(context)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager
                if (manager is LinearLayoutManager){
                    val firstItemPosition = manager.findFirstVisibleItemPosition()
                    // Position 0 is the header holding the tag grid. Once any later row is the
                    // first visible one, the header has left the screen and the horizontal strip
                    // takes its place.
                    if (firstItemPosition > 0){
                        binding.topRecyclerView.visibility = View.VISIBLE
                    }else{
                        binding.topRecyclerView.visibility = View.GONE
                    }
                }
            }
        })

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            // Relies on `start` having already been advanced by the product observer, so this
            // requests the next page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh resets to the first page and refetches only products, keeping
                // the current child category.
                start = 1
                viewModel.findProductListByCataId(cataId,viewModel.selectCataId,start)
            }
        })

        // Both tag lists restart paging at 1 before requesting the tapped category, so the
        // observer replaces the list instead of appending to it.
        topTagAdapter.setOnItemClickListener { _, _, position ->
            val item = topTagAdapter.getItem(position)
            start = 1
            viewModel.findProductListByCataId(cataId,item.id,start)
        }

        tagAdapter.setOnItemClickListener { _, _, position ->
            val item = tagAdapter.getItem(position)
            start = 1
            viewModel.findProductListByCataId(cataId,item.id,start)
        }
    }

    /**
     * The LiveData payloads are cast to mutable lists for the adapters, which is why the
     * unchecked-cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.allProductCataLiveData.observe(this) {
            // Both tag lists share the same category list and take their selection from the view
            // model, so a refetch keeps the selected child category.
            tagAdapter.selectCataId = (viewModel.selectCataId)
            tagAdapter.setNewInstance(it as MutableList<CataBean>)

            topTagAdapter.selectCataId = (viewModel.selectCataId)
            topTagAdapter.setNewInstance(it)
        }
        viewModel.allProductTheProductLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page shorter than PAGE_SIZE is taken as the last one and turns off further
            // load-more. An empty page counts as short.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            // A first page also re-applies the tag selection and hides the top strip, since the
            // list returns to the header.
            if (start == 1) {
                tagAdapter.selectCataId = (viewModel.selectCataId)
                tagAdapter.notifyDataSetChanged()

                topTagAdapter.selectCataId = (viewModel.selectCataId)
                topTagAdapter.notifyDataSetChanged()

                adapter.setNewInstance(it as MutableList<ProductLibraryProductCardBean>)

                // The empty view is added or removed only when its state has to change, and a
                // non-empty first page scrolls back to the top.
                if (it.size <= 0) {
                    if (!adapter.hasEmptyView()) {
                        adapter.setEmptyView(R.layout.layout_empty_data_view)
                    }
                } else {
                    if (adapter.hasEmptyView()) {
                        adapter.removeEmptyView()
                    }
                    binding.recyclerView.scrollToPosition(0)
                }
                binding.topRecyclerView.visibility = View.GONE
            } else {
                adapter.addData(it)
            }
            // Runs after every response, empty or not. For example, after page 1 arrives `start`
            // is 2, so the next load-more asks for page 2.
            start += 1
        }
    }
}
