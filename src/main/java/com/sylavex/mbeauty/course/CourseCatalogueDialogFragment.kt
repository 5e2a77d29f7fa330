/*
 * Shows a bottom-anchored dialog that lists a course's lessons and, when asked, a purchase bar for
 * the course or its package. bindView wires everything once: it either shows a supplied play list
 * or pages lessons from the server ten at a time through requestNetData, with load-more advancing
 * the page counter. Lesson taps pass through selectCourseToPlay and out to the optional listener.
 * showBottomBuyBtn must be called before the view is bound, because bindView reads the stored
 * visibility only once. Free purchases create an order directly and post PaySuccessEvent; paid
 * ones go through BusinessUtils.payWay.
 */
package com.sylavex.mbeauty.course

import app.service.defaults.findTqCourseListWithApp
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.PayConstant
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.course.adapter.CourseCatalogueAdapter
import com.sylavex.mbeauty.databinding.FragmentCourseCatalogueDialogBinding
import com.sylavex.mbeauty.entity.EventBusBean.PaySuccessEvent
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.home.network.CourseService
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.tools.MyLinearLayoutManager
import com.sylavex.mbeauty.tools.ThrottledClickListener
import com.sylavex.mbeauty.user_center.CooperationActivity
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * 课程目录
 */
class CourseCatalogueDialogFragment(
    val tqCourseId: String?,
    val totalCount: Int,
    var mediaType: Int,
    var playingCourse: SylavexTqcourse? = null, // 正在播放的课程
    var sylavexTqcourseDTO: SylavexTqcourseDTO? = null, // 课程信息
    var playList: ArrayList<SylavexTqcourse>? = null, // 播放列表
) : BaseDialog() {

    /**
     * Assigned in bindView; any access before that throws.
     */
    private lateinit var binding: FragmentCourseCatalogueDialogBinding
    /**
     * 24dp in pixels, computed lazily because it needs a context; used as the bottom gap under
     * each row when mediaType is 1.
     */
    private val d24 by lazy {
        ScreenUtils.dp2px(
            requireContext(),
            24f
        )
    }
    /**
     * One adapter per fragment instance, so every loaded page goes to the same adapter.
     */
    private val adapter: CourseCatalogueAdapter by lazy {
        CourseCatalogueAdapter(
            requireContext()
        )
    }
    /**
     * Page size sent to the server; it is also the threshold for deciding that no more pages
     * remain.
     */
    private val subLessionSize = 10

    /**
     * Page number of the next request, starting at 1; it only advances after a successful page, so
     * a failed load-more retries the same page.
     */
    private var start = 1
    /**
     * Held until bindView applies it; the default GONE keeps the purchase bar hidden unless
     * showBottomBuyBtn ran first.
     */
    private var bottomBuyBtnVisibility = View.GONE
    /**
     * Main-thread scope for list requests; only its children are cancelled, so the scope itself
     * stays usable.
     */
    private val uiScope = MainScope()

    override fun onDestroyView() {
        // Cancelling before the view goes away stops pending requests from touching a binding
        // whose views are gone.
        uiScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }


    /**
     * Creates a zero-price order for the given course id with fixed arguments; used when the
     * course is free.
     */
    private fun createOder(cid: String) {
        createOrder(
            payType = 4,
            packDetailsId = -1,
            orderType = 3,
            objId = cid,
            memAccount = "0",
            ispackage = 1,
            goldPrice = "0"
        )
    }

    /**
     * Loads page start of tqCourseId, rewrites each cover URL through DataUtils.formatImageUrl,
     * then hands the page to the adapter.
     */
    private fun requestNetData() {
        // uiScope requests are cancelled when the dialog's view is destroyed.
        uiScope.launch(Dispatchers.Main) {
            val service = RetrofitUtil.getInstance().retrofit.create(CourseService::class.java)
            val resultBean = try {
                service.findTqCourseListWithApp(
                    tqCourseId,
                    start,
                    subLessionSize,
                )
            } catch (e: CancellationException) {
                // Rethrown so cancellation from onDestroyView ends the coroutine instead of
                // falling into the generic handler, which would touch the view.
                throw e
            } catch (e: Exception) {
                // Any other failure just stops the load-more spinner, with no message, and leaves
                // start unchanged.
                binding.refreshLayout.finishLoadMore()
                return@launch
            }

            // Only code "200" with non-null data counts as success.
            if (resultBean.code == "200" && resultBean.data != null) {
                resultBean.data!!.list.forEach {
                    it.coverImg = DataUtils.formatImageUrl(it.coverImg)
                }

                binding.refreshLayout.finishLoadMore()
                // A short page ends paging: 7 items means no more data, while exactly 10 leaves
                // load-more on, and the next request may come back short or empty.
                binding.refreshLayout.setNoMoreData(resultBean.data!!.list.size < subLessionSize)

                adapter.setData(resultBean.data!!.list)
                adapter.notifyDataSetChanged()

                start++
            } else {
                // On a non-200 code or null data, stops the spinner and shows the server's
                // message.
                binding.refreshLayout.finishLoadMore()
                ToastUtil.show(context, resultBean.message)
            }
        }
    }

    override fun bindView(rootView: View?) {
        if (rootView == null) {
            return
        }
        binding = FragmentCourseCatalogueDialogBinding.bind(rootView)

        // Logs the click under its event id and opens CooperationActivity.
        binding.customerService.onClickAction(
            "I20000026",
            "目录弹窗——点击客服按钮") {
            CooperationActivity.launchActivity(requireContext())
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        // The count comes from the constructor, not from the number of lessons loaded.
        binding.title.text = "课程目录($totalCount)"

        val layoutManager = MyLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        adapter.mediaType = mediaType
        // An empty string stands for nothing playing.
        adapter.playingCourseId = playingCourse?.courseId ?: ""

        adapter.setOnClickListener(object : CourseCatalogueAdapter.OnClickListener {
            override fun onPlay(bean: SylavexTqcourse, mediaType: Int) {
                // The tapped lesson and the course DTO go to selectCourseToPlay; its result
                // reaches the host only if a listener is set.
                selectCourseToPlay(requireContext(), bean, mediaType, sylavexTqcourseDTO) { playCourse, type ->
                    listener?.onPlay(playCourse, type)
                }
            }
        })

        binding.recyclerView.adapter = adapter

        if (mediaType == 1) {
            // Adds a 24dp bottom gap under every item, for mediaType 1 only.
            binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.bottom = d24
                }
            })
        }

        // A non-empty supplied list is shown without any network call; otherwise the first page is
        // requested.
        if (playList == null || playList!!.isEmpty()) {
            requestNetData()
        } else {
            adapter.setData(playList!!)
            adapter.notifyDataSetChanged()
        }

        // Pull-to-refresh is off; the layout is used only for load-more paging.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            requestNetData()
        }

        // The branches below run only when the stored visibility was VISIBLE.
        binding.bottomOperationLayout.visibility = bottomBuyBtnVisibility
        if (binding.bottomOperationLayout.visibility == View.VISIBLE) {

            sylavexTqcourseDTO?.also { dto ->
                val xueyuanInfo = dto.sylavexAppIndexpd

                // Cases are tried in order: bought hides the bar; payStatus 1 shows only the
                // package; package plus single purchase shows the combined layout; single purchase
                // alone shows buyTv; neither hides the bar. A package without single purchase and
                // payStatus not 1 matches no branch, so the layout's own visibilities stay.
                if (dto.isBuy == 1) { // 已经购买，隐藏底部布局

                    binding.bottomOperationLayout.gone()
                } else if (dto.payStatus == 1) { // 只显示学园包价格
                    binding.buyTv.gone()
                    binding.composeBuyLayout.gone()
                    if (xueyuanInfo != null) {
                        binding.xueyuanLayout.visible()
                        setXueyuanBuyStyle(xueyuanInfo)
                    } else {
                        binding.xueyuanLayout.gone()
                        // With payStatus 1 but no package info, there is nothing to buy, so the
                        // whole bar is hidden.
                        binding.bottomOperationLayout.gone()
                    }
                } else if (xueyuanInfo != null && checkCanShowSingleBuyCourse(dto)) { // 支持单课程购买同时存在学园价格时
                    binding.xueyuanLayout.gone()
                    binding.buyTv.gone()
                    binding.composeBuyLayout.visible()

                    binding.composeBuyXueyuanTv1.text = "购买学园  共" +
                        xueyuanInfo.totalClassHours + "课时"
                    val xueYuanFeeStr = "${DataUtils.priceFormat(xueyuanInfo.discountPrice)}元/年"
                    val xueyuanFeeSb = SpannableString(xueYuanFeeStr)
                    // The span enlarges only the price and leaves out the three-character suffix
                    // "元/年": for "199元/年" (length 6) it covers 0..3.
                    xueyuanFeeSb.setSpan(
                        AbsoluteSizeSpan(15, true), 0,
                        xueyuanFeeSb.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.composeBuyXueyuanTv2.text = xueyuanFeeSb

                    when (dto.payType) {
                        1 -> {
                            // Null, "0" and "0.0" are treated as free; the bar then shows "免费订阅"
                            // and hides the first line.
                            if (dto.discountPrice == null || dto.discountPrice == "0" || dto.discountPrice == "0.0") {
                                binding.composeBuySingleTv2.text = "免费订阅"
                                binding.composeBuySingleTv1.gone()
                            } else {
                                binding.composeBuySingleTv1.visible()
                                binding.composeBuySingleTv1.text = "整套购买"
                                val feeStr = "${dto.discountPrice}元/年"
                                val feeSb = SpannableString(feeStr)
                                feeSb.setSpan(
                                    AbsoluteSizeSpan(15, true), 0,
                                    feeSb.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                binding.composeBuySingleTv2.text = feeSb
                            }
                        }

                        2 -> {
                            // buyTv is hidden in this layout but still gets text, because
                            // composeBuySingle forwards its clicks to buyTv.
                            binding.buyTv.text = "整套购买 ${dto.goldPrice}金币/年"

                            binding.composeBuySingleTv1.visible()
                            binding.composeBuySingleTv1.text = "整套购买"
                            val feeStr = "${dto.goldPrice}金币/年"
                            val feeSb = SpannableString(feeStr)
                            // The gold suffix "金币/年" is four characters long, so the span ends at
                            // length - 4.
                            feeSb.setSpan(
                                AbsoluteSizeSpan(15, true), 0,
                                feeSb.length - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.composeBuySingleTv2.text = feeSb
                        }
                    }

                } else if (xueyuanInfo == null && checkCanShowSingleBuyCourse(dto)) { // 只存在单课程购买
                    binding.composeBuyLayout.gone()
                    binding.xueyuanLayout.gone()

                    when (dto.payType) {
                        1 -> {
                            binding.buyTv.text =
                                if (dto.discountPrice == null || dto.discountPrice == "0" || dto.discountPrice == "0.0") {
                                    "免费订阅"
                                } else {
                                    "整套购买 ${dto.discountPrice}元/年"
                                }
                        }

                        2 -> {
                            binding.buyTv.text = "整套购买 ${dto.goldPrice}金币/年"
                        }
                    }
                } else if (xueyuanInfo == null && !checkCanShowSingleBuyCourse(dto)) {
                    binding.bottomOperationLayout.gone()
                }

                // Forwarding to buyTv.performClick keeps one purchase path for both buttons; the
                // throttled listener blocks rapid repeat taps.
                binding.composeBuySingle.setOnClickListener(object : ThrottledClickListener() {
                    override fun onMultiClick(v: View?) {
                        binding.buyTv.performClick()
                    }
                })

                // Reads the DTO again at click time, so a later change to sylavexTqcourseDTO is
                // picked up.
                binding.buyTv.setOnClickListener {
                    DataStatisticsHelper.userClickActionLog(
                        "I20000024",
                        "目录弹窗——点击购买按钮")
                    if (sylavexTqcourseDTO == null) {
                        ToastUtil.show(context, "课程数据异常")
                        return@setOnClickListener
                    }
                    var m = sylavexTqcourseDTO!!
                    val payType = m.payType
                    var discountPrice = m.discountPrice

                    // A normal-pay course with a null, empty, "0" or "0.0" price skips payWay and
                    // creates a zero-price order directly. This check, unlike the display checks
                    // above, also treats an empty string as free.
                    if (payType == BusinessUtils.PAY_NORMAL
                        && (discountPrice == null || discountPrice.isEmpty() || discountPrice == "0" || discountPrice == "0.0")
                    ) {
                        //如果是0原价，就直接创建订单。
                        val cid = m.tqcourseId.toString()
                        createOder(cid)
                        return@setOnClickListener
                    }

                    BusinessUtils.payWay(
                        requireContext(),
                        payType,
                        m.tqcourseId.toString(),
                        SettlementDeskActivity.OBJ_TYPE_COUSRSE,
                        m.goldPrice,
                        PayConstant.ORDER_TYPE_OTHER,
                        PayConstant.PAY_TYPE_BUY_NOW,
                        1
                    )
                }

                // 购买学园
                binding.xueyuanLayout.setOnClickListener(object : ThrottledClickListener() {
                    // Both package buttons log the same event and defer the purchase to the host
                    // through byXuyuan; without a listener, the tap only logs.
                    override fun onMultiClick(v: View?) {
                        DataStatisticsHelper.userClickActionLog(
                            "I20000025",
                            "目录弹窗——点击购买学园按钮")
                        listener?.byXuyuan()
                    }
                })
                binding.composeBuyXueyuan.setOnClickListener(object : ThrottledClickListener() {
                    override fun onMultiClick(v: View?) {
                        DataStatisticsHelper.userClickActionLog(
                            "I20000025",
                            "目录弹窗——点击购买学园按钮")
                        listener?.byXuyuan()
                    }
                })
            }

        }
    }

    /**
     * Runs in GlobalScope, so the request is not cancelled by onDestroyView and can finish after
     * the dialog closes; that is why it uses the application context. The token is null when no
     * user info is stored. Request failures are dropped silently.
     */
    fun createOrder(
        payType: Int,
        packDetailsId: Int,
        orderType: Int,
        objId: String,
        memAccount: String,
        ispackage: Int,
        goldPrice: String,
    ) {
        GlobalScope.launch(Dispatchers.Main) {

            val service = RetrofitUtil.getInstance().retrofit.create(BusinessService::class.java)
            val token =
                UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
            val resultData = try {
                service.createOrder(payType,
                    packDetailsId,
                    orderType,
                    objId,
                    memAccount,
                    token,
                    ispackage,
                    goldPrice,
                    0,
                    0,
                    "0")
            } catch (e: Exception) {
                return@launch
            }
            if (resultData.code == "200") {
                //订单金额为0或status为1时视为订阅成功
                if (resultData.data.orderSizes == 0.0 || resultData.data.status == 1) {
                    ToastUtil.show(AppUtils.applicationContext(), "订阅成功")

                    val event = PaySuccessEvent()
                    // The event carries the constructor's tqCourseId, not the DTO's tqcourseId.
                    event.courseId = this@CourseCatalogueDialogFragment.tqCourseId
                    EventBus.getDefault().post(event)
                }
            } else {
                ToastUtil.show(AppUtils.applicationContext(), resultData.message)
            }

        }
    }

    /**
     * Builds "共N课时 P元/年" with the first "时" and "元" as span anchors. For "共12课时 199元/年", "时" is at
     * 4 and "元" at 9: bold covers 0..9, and 18sp covers 5..9, the space plus "199".
     */
    private fun setXueyuanBuyStyle(xueyuanInfo: SylavexTqcourse) {

        val timeFullStr = "共${xueyuanInfo.totalClassHours}课时"
        val xuefeiStr = "${DataUtils.priceFormat(xueyuanInfo.discountPrice)}元/年"
        val str = timeFullStr + " " + xuefeiStr

        val sb = SpannableString(str)
        sb.setSpan(
            StyleSpan(Typeface.BOLD), 0,
            sb.indexOf("元"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            AbsoluteSizeSpan(18, true), 1 +
                    sb.indexOf("时"), sb.indexOf("元"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.xueyuanInfo.text = sb
    }

    /**
     * Only affects the dialog if called before bindView runs.
     */
    fun showBottomBuyBtn(visibility: Int) {
        bottomBuyBtnVisibility = visibility
    }

    fun setOnClickListener(l: OnClickListener) {
        this.listener = l
    }

    /**
     * Optional; lesson taps and package purchases are ignored when it is null.
     */
    private var listener: OnClickListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_course_catalogue_dialog
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity)
    }

    /**
     * The dialog spans the full screen width and stops 170dp short of the screen height; it is
     * anchored to the bottom by getGravity.
     */
    override fun getDialogHeight(): Int {
        return ScreenUtils.getScreenHeight(activity) - ScreenUtils.dp2px(requireContext(), 170f)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogView(): View? {
        return null
    }

    /**
     * Host callbacks: onPlay receives the lesson chosen through selectCourseToPlay, and byXuyuan
     * starts a package purchase.
     */
    public interface OnClickListener {
        fun onPlay(bean: SylavexTqcourse, mediaType: Int)

        fun byXuyuan()
    }
}
