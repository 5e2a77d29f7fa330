/*
 * Shows the screen after a payment, and switches its header between an exchange-code mode and a
 * plain order mode. launchActivity puts the order id, the optional uuid and the mini-program path
 * and id into the intent, and initData reads them back. The grid list carries an inflated header
 * held in topBinding plus paged recommended products. The page counter start is shared by
 * onRequestData, the refresh and load-more listeners and the list observer, and the observer
 * advances it after each page. topBinding is assigned only in genHeadView, reached from initView,
 * so every other use of it relies on initView having run first.
 */
package com.sylavex.mbeauty.busniess.activity

import com.sylavex.mbeauty.event.MainIndexEvent
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.evlelor.commonframe.base.util.CommonUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.business.BannerHolderViewGlide
import com.sylavex.mbeauty.busniess.OrderDetailActivity
import com.sylavex.mbeauty.busniess.adapter.PaySuccessAdapter
import com.sylavex.mbeauty.busniess.viewmodel.PaySuccessViewModel
import com.sylavex.mbeauty.databinding.ActivityPaySuccessBinding
import com.sylavex.mbeauty.databinding.ActivityPaySuceesTopViewBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.view.dialog.PaySuccessExchangeDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 支付成功
 */
class PaySuccessActivity: BaseViewBindActivity<ActivityPaySuccessBinding, PaySuccessViewModel>() {
    companion object {
        /**
         * Puts all four extras into the intent even when they are null; conferPath and conferAppId
         * default to null and are read only by the exchange button.
         */
        fun launchActivity(context: Context, orderId: String?, uuid: String?, conferPath: String? = null, conferAppId: String? = null) {
            val intent = Intent(context, PaySuccessActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("uuid", uuid)
            intent.putExtra("conferPath", conferPath)
            intent.putExtra("conferAppId", conferAppId)
            context.startActivity(intent)
        }
    }

    /**
     * Pixel value of 10dp, computed on first use without synchronization and then reused by the
     * item decoration.
     */
    private val d10 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dp2px(context, 10f)
    }

    private val d15 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dp2px(context, 15f)
    }

    private var conferPath: String? = null // 小程序路径
    private var conferAppId: String? = null // 小程序id

    /**
     * True only when uuid is non-empty; it picks which header controls are shown.
     */
    private var exChange = false
    private lateinit var topBinding: ActivityPaySuceesTopViewBinding

    private val adapter = PaySuccessAdapter()
    private var orderId: String? = null
    /**
     * Running sum of the dy values from onScrolled, so it follows how far the list has scrolled
     * from the top.
     */
    private var totalDy: Int = 0
    private var uuid: String? = null
    /**
     * Scroll distance of 150dp at which the top bar switches from transparent to solid.
     */
    private val scrollHeight by lazy {
        ScreenUtils.dp2px(context, 150f)
    }

    /**
     * Inflates the header with no parent and stores its binding in topBinding as a side effect,
     * which the rest of the screen depends on.
     */
    private fun genHeadView(): View {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.activity_pay_sucees_top_view, null
        )
        topBinding = ActivityPaySuceesTopViewBinding.bind(view)
        return view
    }

    override fun initView() {
        super.initView()
        val params = binding.back.layoutParams as FrameLayout.LayoutParams
        // Pushes the back button below the status bar, since the top bar is drawn under it.
        params.topMargin = ScreenUtils.statusBarHeight()
        val gridLayoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        adapter.addHeaderView(genHeadView())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Header positions come before the products and get no spacing.
                if (position < adapter.headerLayoutCount)
                    return
                // Positions count the header, so with one header the first product is position 1
                // and gets left 15dp and right 10dp, while position 2 gets only right 15dp; every
                // product gets 10dp below.
                if (position % 2 > 0) {
                    outRect.right = d10
                    outRect.left = d15
                } else {
                    outRect.right = d15
                }
                outRect.bottom = d10
            }
        })
        binding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
               // Runs on every scroll callback. At 150dp or more the bar turns white with a black
               // arrow, and below that it is cleared and the arrow turns white again.
               if (totalDy >= scrollHeight) {
                    binding.topLayout.setBackgroundResource(R.color.commonWhite)
                    binding.back.setImageResource(R.drawable.arrow_black)
               } else {
                   binding.back.setImageResource(R.drawable.arrow_left_white)
                   binding.topLayout.background = null
               }
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        // Asks for the current page of recommendations and for the data of the post-payment dialog
        // for this order.
        viewModel.recommendProduct(start)
        viewModel.getPaySuccessDialogData(orderId)
    }

    override fun initData() {
        super.initData()
        conferPath = intent.getStringExtra("conferPath") // 小程序路径
        conferAppId = intent.getStringExtra("conferAppId") // 小程序id
        orderId = intent.getStringExtra("orderId")
        uuid = intent.getStringExtra("uuid")
        // An empty or null uuid means the normal order mode.
        exChange = !(uuid.isNullOrEmpty())
        requestWithNetwork()
        if (exChange) {
            // Exchange mode shows the code and the exchange actions and hides the normal shop and
            // order buttons; the else branch does the reverse.
            topBinding.duihuanOperationLayout.visibility = View.VISIBLE
            topBinding.codeTips.visibility = View.VISIBLE
            topBinding.codeTv.visibility = View.VISIBLE
            topBinding.codeTv.text = "兑换码：$uuid"
            topBinding.operationLayout.visibility = View.GONE
        } else {
            topBinding.duihuanOperationLayout.visibility = View.GONE
            topBinding.codeTips.visibility = View.GONE
            topBinding.codeTv.visibility = View.GONE
            topBinding.operationLayout.visibility = View.VISIBLE
        }

    }

    override fun onResume() {
        super.onResume()
        // Before setPages runs, the pager adapter may be null and counts as 0, so auto-turning
        // starts here only for a banner that already has more than one page.
        val adapter = topBinding.banner.viewPager.adapter
        if ((adapter?.count?: 0) > 1) {
            topBinding.banner.startTurning(5000)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the banner that onResume or the list observer started.
        topBinding.banner.stopTurning()
    }

    override fun setListener() {
        super.setListener()
        binding.back.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.recommendProduct(start)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting start to 1 makes the observer replace the list and rebuild the banner.
                start = 1
                viewModel.recommendProduct(start)
            }

        })
        topBinding.backToShoppMall.setOnClickListener {
            finish()
            // Closing this screen and posting tab 1, page 0 asks the main screen to switch to
            // its mall index.
            val event = MainIndexEvent()
            event.tabIndex = 1
            event.subTabIndex = 0
            EventBus.getDefault().post(event)
        }
        topBinding.seeOrder.setOnClickListener {
            finish()
            // A null orderId is passed on as an empty string.
            OrderDetailActivity.launchActivity(context, orderId?: "")
        }

        topBinding.duihuanSeeOrder.setOnClickListener {
            finish()
            OrderDetailActivity.launchActivity(context, orderId?: "")
        }

        topBinding.goToDuihuan.setOnClickListener {
            val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            // Opens the release build of the mini-program named by conferAppId at conferPath, and
            // shows a toast when WeChat is not installed.
            if (api.isWXAppInstalled) {
                val req = WXLaunchMiniProgram.Req()
                req.userName = conferAppId // 填小程序原始id
                req.path = conferPath // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
                api.sendReq(req)
            } else ToastUtil.show("请安装微信~")
        }
        topBinding.codeTv.setOnClickListener {
            // Copies the exchange code that is shown in codeTv.
            CommonUtils.copyToClipboard(context, uuid)
            showMessage("复制成功")
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.recommendListLiveData.observe(this) {
            // Both footer and header are finished, because the same result answers a refresh and a
            // load-more.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            // A page shorter than AppConstant.PAGE_SIZE is taken as the last one.
            binding.refreshLayout.setNoMoreData(it.list.size < AppConstant.PAGE_SIZE)
            // The banner is rebuilt only for the first page; later pages leave it as it is.
            if (start == 1) {
                if (it.swriperRecommends?.rcmdData.isNullOrEmpty()) {
                    topBinding.banner.gone()
                } else  {
                    topBinding.banner.visible()
                    val rcmdData = it.swriperRecommends.rcmdData!!
                    topBinding.banner.setPages(
                        { BannerHolderViewGlide() },
                        rcmdData
                    )
                        .setPointViewVisible(rcmdData.size > 1) // 设置游标是否可见
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL) // 设置游标显示位置
                        .setPageIndicator(intArrayOf(R.drawable.dot_normal, R.drawable.ic_white_dot))
                        .setManualPageable(rcmdData.size > 1) // 设置是否能手动移动

                    // Auto-turns every 5000 ms only when there are at least two pages, matching
                    // the indicator and manual paging flags.
                    if (rcmdData.size > 1) {
                        topBinding.banner.startTurning(5000)
                    }
                }



            }
            // Page 1 replaces the list and later pages append, then start moves on. After a
            // refresh, page 1 is set and start becomes 2; the next load-more asks for 2, appends
            // it and leaves 3.
            if (start == 1) {
                adapter.setNewInstance(it.list)
            } else {
                adapter.addData(it.list)
            }
            start ++
        }
        // a later page that failed: the footer stops, start stays on that page
        viewModel.refreshLayoutLoadMoreStatusLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.paySuccessDialogLiveData.observe(this) {
            // Each value that is emitted opens a new exchange dialog.
            PaySuccessExchangeDialog(it).show(supportFragmentManager)
        }
    }
}
