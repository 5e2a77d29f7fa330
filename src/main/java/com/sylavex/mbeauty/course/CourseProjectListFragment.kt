/*
 * Shows a paged list of course sets, taken either from a catalog query (xyId, catalogId, type) or,
 * when a productId is given, from one product's course details. Arguments are read in initData.
 * onRequestData picks the source, and infoLiveData delivers each page to SetsCourseAdapter with
 * the bundle-offer id and price. start is reset to 1 on refresh or retry and advances after every
 * delivered page. Item clicks only log statistics codes.
 */
package com.sylavex.mbeauty.course

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.course.adapter.SetsCourseAdapter
import com.sylavex.mbeauty.databinding.FragmentCourseProjectListBinding
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.loadsir.EmptyCallback
import com.sylavex.mbeauty.loadsir.EmptyCallback2
import com.sylavex.mbeauty.loadsir.LoadingCallback
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.AppConstant
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.kingja.loadsir.core.LoadSir

class CourseProjectListFragment : BaseViewBindFragment<FragmentCourseProjectListBinding, CourseProjectListFragmentViewModel>() {

    private var xyId: String? = null
    var type: Int = 0
    /**
     * 24dp in pixels, used as the bottom gap under every item. It needs an attached context when
     * first read.
     */
    private val d24: Int by lazy {
        ScreenUtils.dp2px(requireContext(), 24f)
    }

    private val adapter: SetsCourseAdapter by lazy {
        SetsCourseAdapter(requireContext())
    }

    /**
     * 1-based page counter. It is reset by pull-to-refresh and by the LoadSir retry, and raised
     * after each delivered page.
     */
    private var start = 1

    private var xyPrice: String? = null

    private var catalogId = 0

    //产品id
    private var productId: Int = -1

    private var pdtitle: String? = null

    //专区 总课程数量
    private var xyCourses = 0

    override fun initData() {
        super.initData()
        arguments?.let {
            xyId = it.getString("xyId")
            xyPrice = it.getString("xyPrice")
            catalogId = it.getInt("id", 0)
            type = it.getInt("type", 0)
            productId = it.getInt("productId", -1)
            pdtitle = it.getString("pdtitle", "")
            xyCourses = it.getInt("xyCourses", 0)
        }

        adapter.xyCourses = xyCourses
        // With a product id, pull-to-refresh is off and only load-more fetches further pages.
        if (productId >= 0) {
            binding.refreshLayout.setEnableRefresh(false)
        }

    }

    override fun initStatusBaseView(): View {
        loadSirService =
            LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(EmptyCallback2()).addCallback(EmptyCallback().apply {
                setLayoutId(R.layout.base_empty_layout7)
            }).build().register(binding.root) {
                start = 1
                requestWithNetwork()
            }
        return loadSirService!!.loadLayout
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = d24
            }
        })
        binding.recyclerView.adapter = this@CourseProjectListFragment.adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        // A negative productId means catalog mode; otherwise the product's course details are
        // paged.
        if (productId < 0) {
            viewModel.xyList(xyId, catalogId, type, start)
        } else {
            viewModel.findTqCourseDetailsById(productId, start)
        }
    }

    override fun onResume() {
        super.onResume()
        // The load runs only while the list is empty, so coming back to a filled fragment does not
        // reload it.
        if (adapter.itemCount <= 0) {
            requestWithNetwork()
        }
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load-more asks for the current start page. Refresh resets start to 1 first.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                start = 1
                onRequestData()
            }
        })
        adapter.setOnAdapterItemClickListener(object : SetsCourseAdapter.OnAdapterItemClickListener {
            override fun onClick(bean: SylavexTqcourse) {
                // zq 2 logs the area-detail code and anything else logs the main-course code. The
                // code is chosen by the parsed xyId, and unlisted ids log an empty code.
                if (bean.zq == 2) {
                    val pageCode = when (ParseUtils.parseInt(xyId)) {
                        22 -> "A200007"
                        23 -> "A200015"
                        24 -> "A200023"
                        25 -> "A200031"
                        26 -> "A200039"
                        27 -> "A200047"
                        28 -> "A200055"
                        29 -> "A200063"
                        30 -> "A200071"
                        38 -> "A200079"
                        else -> ""
                    }
                    DataStatisticsHelper.userClickActionLog(
                        pageCode,
                        "${pdtitle}页面-点击进入专区详情页"
                    )
                } else {
                    val pageCode = when (ParseUtils.parseInt(xyId)) {
                        22 -> "A200006"
                        23 -> "A200014"
                        24 -> "A200022"
                        25 -> "A200030"
                        26 -> "A200038"
                        27 -> "A200046"
                        28 -> "A200054"
                        29 -> "A200062"
                        30 -> "A200070"
                        38 -> "A200078"
                        else -> ""
                    }
                    //专区点击进入的主课详情
                    DataStatisticsHelper.userClickActionLog(
                        pageCode,
                        "${pdtitle}页面-点击进入主课详情页"
                    )
                }
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.infoLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page shorter than AppConstant.PAGE_SIZE ends load-more.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            adapter.xyId = xyId
            adapter.xyPrice = xyPrice
            // Each page is handed over with its page number start before start advances.
            adapter.setData(it, start)
            adapter.notifyDataSetChanged()
            start++
        }
        viewModel.refreshLayoutLoadMoreStatusLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setNoMoreData(
                it != null && BaseViewModel.refreshLayoutLoadMoreStatusClose == it
            )
        }
    }

    /**
     * Both identity and content are compared only by tqcourseId, so a changed item with the same
     * id counts as unchanged.
     */
    inner class SimpleDiffCallback(
        private val oldList: ArrayList<SylavexTqcourse>,
        private val newList: ArrayList<SylavexTqcourse>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // 比较对应位置的旧数据和新数据的ID是否相同
            return oldList[oldItemPosition].tqcourseId == newList[newItemPosition].tqcourseId
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // 内容同样只按ID比较
            return oldList[oldItemPosition].tqcourseId == newList[newItemPosition].tqcourseId
        }

    }

}
