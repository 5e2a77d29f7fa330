/*
 * Shows a paged list of package courses that the user filters with two horizontal rows of
 * single-select chips, plus entry points to buy, pick or search packages. onRequestData starts a
 * chain: the top-row data arrives in the allIndexs observer, which selects the first item and asks
 * for its categories. The categories arrive in the allCateItems observer, which fills the bottom
 * row, resets start to 1 and calls requestData. requestData reads the selected ids from both
 * adapters and asks for one page, and the courseList observer replaces or appends the list and
 * advances start. Shared state is the start page counter, the isSelect flags inside each adapter's
 * items, and the cached productList.
 */
package com.sylavex.mbeauty.customPackage

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.busniess.activity.ShopCarActivity
import com.sylavex.mbeauty.customPackage.viewModel.CustomPackageModel
import com.sylavex.mbeauty.databinding.ActCustomPackageBinding
import com.sylavex.mbeauty.entity.IndexItemBean
import com.sylavex.mbeauty.entity.ProductItemBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.user_center.CooperationActivity
import com.sylavex.mbeauty.utils.AppConstant
import app.glide.ImageLoader

/**
 * 定制套餐
 */
class CustomPackageActivity : BaseViewBindActivity<ActCustomPackageBinding, CustomPackageModel>() {

    private val CPStr = "https://files.example/upload/sappfiles/bylb/ai/product/illustrate.png?v=2"

    /**
     * Pixel sizes for the item decorations, computed on first use without synchronization, so they
     * are only read from the UI callbacks.
     */
    private val d12 by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 12f) }
    private val d15 by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 15f) }
    private val d24 by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 24f) }

    /**
     * Both filter rows use the same adapter type, and the current choice lives only in each item's
     * isSelect flag.
     */
    private val topConditionAdapter: TopConditionAdapter by lazy(LazyThreadSafetyMode.NONE) { TopConditionAdapter() }
    private val bottomConditionAdapter: TopConditionAdapter by lazy(LazyThreadSafetyMode.NONE) { TopConditionAdapter() }

    private val adapter: CPAdapter by lazy(LazyThreadSafetyMode.NONE) { CPAdapter() }

    /**
     * Products cached by the productList observer; cpSelectTv checks it before opening the
     * selection dialog.
     */
    private val productList = ArrayList<ProductItemBean>()

    override fun initData() {
        super.initData()
        requestWithNetwork()


    }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter


        //选择课程条件
        binding.topConditionRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.topConditionRecyclerView.adapter = topConditionAdapter
        // Gives the first chip a 15dp left margin, the last a 15dp right margin, and every other
        // chip 12dp on the right; with 3 chips, position 0 gets left d15 and right d12, and
        // position 2 gets right d15.
        binding.topConditionRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                if ((position) == 0) outRect.left = d15
                if ((position + 1) >= topConditionAdapter.itemCount) outRect.right = d15
                else outRect.right = d12
            }
        })
        binding.bottomConditionRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.bottomConditionRecyclerView.adapter = bottomConditionAdapter
        binding.bottomConditionRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                if ((position) == 0) outRect.left = d15
                if ((position + 1) >= bottomConditionAdapter.itemCount) outRect.right = d15
                else outRect.right = d12
            }
        })

        ImageLoader.getInstance().loadImage(context, binding.adImage, CPStr)
    }

    override fun onRequestData() {
        super.onRequestData()
        // Starts the allIndexs chain and, separately, loads the products used by cpSelectTv.
        viewModel.findAllIndexpdWithCourse()
        viewModel.mpList()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the cpCourseTv state is refreshed each time the screen comes
        // back to the front.
        viewModel.checkChooseCourseV2()
    }

    fun requestData() {
        // Stays -1 when nothing is selected and is sent as the string "-1"; if several items were
        // flagged, the last one in the list wins.
        var pdId = -1
        topConditionAdapter.data.forEach {
            if (it.isSelect == true) {
                // Throws if the selected item has a null id.
                pdId = it.id!!
            }
        }
        var cateId = -1
        bottomConditionAdapter.data.forEach {
            if (it.isSelect == true) {
                cateId = it.id!!
            }
        }
        // start is the page counter that the courseList observer advances after each response.
        viewModel.findCourseList(pdId.toString(), cateId.toString(), start, 10)
    }

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, CustomPackageActivity::class.java))
        }

    }

    override fun setListener() {
        super.setListener()
        binding.backIv.setOnClickListener { finish() }

        binding.myServerTv.setOnClickListener {
            CooperationActivity.launchActivity(context)
        }
        binding.cpCourseTv.setOnClickListener {
            BuyCPActivity.launchActivity(context)
        }
        binding.cpSelectTv.setOnClickListener {
            // An empty cache means the products have not arrived or came back null, so the list is
            // requested again and a later tap can succeed.
            if (productList.size == 0) {
                ToastUtil.show("套餐获取失败，请稍侯重试")
                viewModel.mpList()
            } else {
                CPSelectDialog(productList) { }.show(supportFragmentManager)
            }
        }

        // Reuses the current start, which the previous response has already moved to the next
        // page.
        binding.refreshLayout.setOnLoadMoreListener {
            requestData()
        }

        binding.rightIv.setOnClickListener {
            ShopCarActivity.launchActivity(context)
        }
        //点击筛选条件
        topConditionAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            topConditionAdapter.data.forEach {
                it.isSelect = false
            }
            (baseQuickAdapter.getItem(i) as IndexItemBean).apply {
                isSelect = true
                viewModel.findAllCateByPdId(id.toString())
            }
            baseQuickAdapter.notifyDataSetChanged()
        }
        bottomConditionAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            bottomConditionAdapter.data.forEach {
                it.isSelect = false
            }
            (baseQuickAdapter.getItem(i) as IndexItemBean).apply {
                isSelect = true
            }
            baseQuickAdapter.notifyDataSetChanged()
            // Back to the first page, so the response replaces the list instead of appending to
            // it.
            start = 1
            requestData()
        }


        binding.rightIv.setOnClickListener {
            SearchCPActivity.launchActivity(context)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.productList.observe(this) {
            // Cleared first, so a null emission leaves the cache empty and the cpSelectTv retry
            // path applies.
            productList.clear()
            if (it != null) {
                productList.addAll(it)
            }
        }
        viewModel.allIndexs.observe(this) { it ->
            var datas = ArrayList<IndexItemBean>()
            // The first item is preselected and its categories are requested; a null or empty
            // result gives an empty top row and no category request.
            if (!it.isNullOrEmpty()) {
                it.apply {
                    get(0).isSelect = true
                    datas.addAll(it)
                    viewModel.findAllCateByPdId(this[0].id.toString())
                }
            }

            topConditionAdapter.setNewInstance(datas)

        }
        viewModel.allCateItems.observe(this) { it ->

            var datas = ArrayList<IndexItemBean>()
            // On a null emission the bottom row keeps its old items, but paging is still reset and
            // the request uses the old bottom selection.
            it?.apply {
                it.forEachIndexed { index, classificationItemBean ->
                    IndexItemBean(
                        id = classificationItemBean.id,
                        pdtitle = classificationItemBean.classificationTitle
                    ).let {
                        datas.add(it)
                        // The flag is set after adding, but on the same object, so the first chip
                        // still shows as selected.
                        if (index == 0) it.isSelect = true
                    }

                }
                bottomConditionAdapter.setNewInstance(datas)

            }
            start = 1
            requestData()
        }
        viewModel.courseList.observe(this) { it ->
            binding.refreshLayout.finishLoadMore()
            // A response shorter than AppConstant.PAGE_SIZE is treated as the last page, and
            // load-more is turned off.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            // The first page replaces the data; the empty view is set only when that first page
            // has no items.
            if (start == 1) {
                adapter.setNewInstance(it)
                if (it.size <= 0) {
                    adapter.setEmptyView(R.layout.layout_empty_default)

                }
            } else {
                adapter.addData(it)

            }
            // Incremented after every response, including an empty one, so the next requestData
            // asks for the following page.
            start++


        }
        viewModel.chooseCourseBean.observe(this) {
            kotlin.run {
                // A choosed value outside 0–3 leaves the button as it was; 0 uses INVISIBLE, so
                // the button keeps its layout space.
                when (it.choosed) {
                    0 -> {
                        binding.cpCourseTv.visibility = View.INVISIBLE
                    }

                    1 -> {
                        binding.cpCourseTv.visibility = View.VISIBLE
                        binding.cpCourseTv.text = context.getString(R.string.txt_renew_package_course)
                    }

                    2 -> {
                        binding.cpCourseTv.visibility = View.VISIBLE
                        binding.cpCourseTv.text = context.getString(R.string.txt_current_package_course)
                    }

                    3 -> {
                        binding.cpCourseTv.visibility = View.VISIBLE
                        // Case 3 shows the selected count inline instead of a string resource.
                        binding.cpCourseTv.text = "已选择(${it.count})"
                    }
                }
            }

        }
    }
}
