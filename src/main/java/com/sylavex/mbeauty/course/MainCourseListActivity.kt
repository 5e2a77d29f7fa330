/*
 * Shows one course's detail page and its purchase bar, and reloads the page after a matching
 * payment event. Paging works like this: onRequestData resets start to 1 and asks the view model
 * for course info. The courseLiveData observer fills the adapter, sets the bottom buy bar from the
 * purchase flags and advances both counters. Later comment pages and course-list pages then use
 * start and courseListStart, and each observer bumps its own counter only after data arrives. Buy,
 * zone-purchase and share clicks read the last courseLiveData value, so they depend on that first
 * load having finished.
 */
package com.sylavex.mbeauty.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.PayConstant
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.busniess.dialog.BuySuccessDialog
import com.sylavex.mbeauty.course.adapter.CourseDetailAdapter
import com.sylavex.mbeauty.course.adapter.MainCourseListAdapter
import com.sylavex.mbeauty.databinding.ActivityMainCourseListBinding
import com.sylavex.mbeauty.entity.EventBusBean.PaySuccessEvent
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.FloatPlayerHelper
import com.sylavex.mbeauty.user_center.CooperationActivity
import com.sylavex.mbeauty.utils.DataUtils
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 课程详情
 */
class MainCourseListActivity : BaseViewBindActivity<ActivityMainCourseListBinding, MainCourseListViewModel>() {

    /**
     * Created on first use, so it exists before initView attaches it and before any observer
     * writes data into it.
     */
    private val adapter by lazy {
        MainCourseListAdapter(context)
    }

    /**
     * Read from the intent in initData and passed unchanged to every view-model request, the
     * adapter and the share screen.
     */
    private var tqCourseId: String? = null // 课程 ID

    /**
     * Next page for the series-course list; the courseLiveData observer overwrites it with start
     * after each full load.
     */
    private var courseListStart = 2 // 系列课程分页

    /**
     * Returning true registers this page for EventBus, which onPaySuccess needs in order to
     * receive payment events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread, so it can reload data and use the fragment manager directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent?) {
        event?.let {
            if (it.courseId == tqCourseId) {
                onRequestData()
                // The dialog is delayed 500 ms so it appears after the reload starts, and waits
                // while the page is not in front (dropped if it closes); the event is ignored
                // unless it belongs to the course shown here.
                lifecycleScope.launchWhenResumed {
                    delay(500)
                    BuySuccessDialog(it.courseTitle).show(
                        supportFragmentManager,
                        "paySuccess"
                    )
                }
            }
        }
    }


    companion object {
        /**
         * Only tqCourseId and zq go into the intent, and zq defaults to 2 when the caller gives
         * none.
         */
        fun launchActivity(context: Context, tqCourseId: String?, zq: Int = 2) {
            val intent = Intent(context, MainCourseListActivity::class.java).apply {
                putExtra("tqCourseId", tqCourseId)
                putExtra("zq", zq)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The course ID must be read here, before requestWithNetwork, because the requests it leads to
     * pass tqCourseId.
     */
    override fun initData() {
        super.initData()
        tqCourseId = intent.getStringExtra("tqCourseId")
        requestWithNetwork()
    }

    /**
     * Setting the top bar's top margin to the status bar height places it below the status bar.
     */
    override fun initView() {
        super.initView()
        (binding.topLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ScreenUtils.getStatusBarHeight()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    /**
     * A full reload always starts again from page 1; the courseLiveData observer then moves start
     * on to 2.
     */
    override fun onRequestData() {
        super.onRequestData()
        start = 1
        viewModel.getCourseInfo(tqCourseId, start)
    }

    /**
     * Several buttons below go through onClickAction with an event code and a label, then run
     * their block.
     */
    override fun setListener() {
        super.setListener()

        binding.customerService.onClickAction(
            "I10000010",
            "点击客服按钮"
        ) {
            CooperationActivity.launchActivity(context)
        }
        // Asks for the comment page held in start; commentListLiveData appends it and advances
        // start.
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getCommentData(tqCourseId, start)
        }
        // The adapter's "more courses" action fetches the page held in courseListStart, which is
        // separate from the comment paging.
        adapter.setOnClickListener(object : MainCourseListAdapter.OnClickListener {
            override fun onMoreCourse() {
                viewModel.getCourseList(tqCourseId, courseListStart)
            }
        })

        binding.backIv.setOnClickListener {
            finish()
        }
        // Runs buyTv's click handler, so the combined single-buy button uses the same purchase
        // logic as the plain buy button.
        binding.composeBuySingle.onClick {
            binding.buyTv.performClick()
        }

        binding.buyTv.onClickAction(
            "I10000008",
            "点击购买按钮"
        ) {
            val detail = viewModel.courseLiveData.value?.sylavexTqcourseDTO
            // The detail is null until courseLiveData has delivered, so a tap before the first
            // load only shows a toast.
            if (detail == null) {
                ToastUtil.show(context, "课程数据异常")
            } else {
                val payType = detail.payType
                val discountPrice = detail.discountPrice
                // A normal-pay course whose discount price is null, empty, "0" or "0.0" is treated
                // as free and ordered directly. For example, payType PAY_NORMAL with discountPrice
                // "0.0" calls createOrder, while any other price or pay type goes to
                // BusinessUtils.payWay.
                if (payType == BusinessUtils.PAY_NORMAL && (discountPrice.isNullOrEmpty() || discountPrice.toString() == "0" || discountPrice.toString() == "0.0")) {
                    viewModel.createOrder(4, -1, 3, "${detail.tqcourseId}", "0", 1, "0", 1, 0, "")
                } else
                    BusinessUtils.payWay(
                        context,
                        detail.payType,
                        "${detail.tqcourseId}",
                        SettlementDeskActivity.OBJ_TYPE_COUSRSE,
                        detail.goldPrice,
                        PayConstant.ORDER_TYPE_OTHER,
                        PayConstant.PAY_TYPE_BUY_NOW,
                        1
                    )
            }
        }

        /*-----------处理多学园的购买逻辑 start-----------*/
        //处理外部布局的购买学园
        binding.composeBuyXueyuan.onClickAction(
            "I10000009",
            "点击购买学园按钮"
        ) {
            // The floating player is cleared before the zone purchase starts; the zone data passed
            // on may be null if nothing has loaded yet.
            FloatPlayerHelper.clearFloatPlayer()
            val data = viewModel.courseLiveData.value?.sylavexTqcourseDTO?.sylavexAppIndexpd
            viewModel.buyCourseByXueyuanChannel(context, data)
        }

        //处理单独的学园布局的购买学园
        binding.xueyuanLayout.onClickAction(
            "I10000009",
            "点击购买学园按钮"
        ) {
            FloatPlayerHelper.clearFloatPlayer()
            val data = viewModel.courseLiveData.value?.sylavexTqcourseDTO?.sylavexAppIndexpd
            viewModel.buyCourseByXueyuanChannel(context, data)
        }
        /*-----------处理多学园的购买逻辑 end-----------*/

        binding.shareIv.onClickAction(
            "I10000011",
            "点击分享按钮选择分享方式"
        ) {
            // The share extras carry the title, the cover and, if present, the series course list
            // as JSON.
            val extra = Bundle().apply {
                this.putString("title", viewModel.courseLiveData.value?.sylavexTqcourseDTO?.title)
                this.putString(
                    "coverImage",
                    viewModel.courseLiveData.value?.sylavexTqcourseDTO?.coverImg
                )
                // If more than one item has the series type, each putString replaces the last, so
                // the final match is the one shared.
                adapter.getData().forEach {
                    if (it.type == CourseDetailAdapter.TYPE_SETS_COURSE) {
                        this.putString("courseListData", Gson().toJson(it.zyCourseList))
                    }
                }

            }

            // Code "11" is passed to ShareActivity as it stands.
            ShareActivity.launchActivity(
                context,
                tqCourseId.toString(),
                "11",
                extra
            )
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // finishLoadMore always runs; "no more data" is set only when the status equals
        // refreshLayoutLoadMoreStatusClose, and a null status clears it.
        viewModel.refreshLayoutLoadMoreStatusLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setNoMoreData(it != null && BaseViewModel.refreshLayoutLoadMoreStatusClose == it)
        }
        // An empty or null page marks the end of comments and leaves start unchanged, so the same
        // page is never requested again.
        viewModel.commentListLiveData.observe(this) { list ->
            binding.refreshLayout.finishLoadMore()
            if (list.isNullOrEmpty()) {
                // 评论没了
                binding.refreshLayout.setNoMoreData(true)
                return@observe
            }
            // New comments go into the first question-and-answer item only, and that single row is
            // redrawn.
            for ((index, bean) in adapter.getData().withIndex()) {
                if (bean.type == MainCourseListAdapter.TYPE_QA) {
                    adapter.start = this.start
                    adapter.getData()[index].questionList?.addAll(list)
                    adapter.notifyItemChanged(index)
                    break
                }
            }
            // start advances after every non-empty page. For example, the first load leaves it at
            // 2, and each appended page moves it to 3, 4 and so on.
            this.start++
        }
        viewModel.createOrderLiveData.observe(this) {
            // An order counts as done when orderSizes equals 0.0 or status is 1; the page then
            // reloads to show the bought state.
            if (0.0.compareTo(it.orderSizes) == 0 || it.status == 1) {
                ToastUtil.show(context, "订阅成功")
                onRequestData()
            }
        }
        // Each full load scrolls back to the top and replaces all adapter rows.
        viewModel.courseLiveData.observe(this) {
            binding.recyclerView.scrollToPosition(0)

            adapter.tqCourseId = tqCourseId
            // The adapter gets start before it is incremented below, so it sees the page number
            // that was just loaded.
            adapter.start = this.start
            adapter.totalCount = it.totalCount
            adapter.commons = it.commons
            adapter.setData(it.viewList)
            adapter.notifyDataSetChanged()

            val sylavexAppIndexpd = it.sylavexTqcourseDTO.sylavexAppIndexpd //学园


            // The bar's state is chosen in order: course bought hides the whole bar; zone bought
            // shows only the zone info; otherwise the choice depends on whether a zone exists and
            // on checkCanShowSingleBuyCourse. If a zone exists but checkCanShowSingleBuyCourse is
            // false, none of the inner branches runs and the bar keeps its earlier look.
            if (it.sylavexTqcourseDTO.isBuy == 1) {            //判断课程是否已购买
                binding.bottomOperationLayout.gone()
            } else if (it.sylavexTqcourseDTO.payStatus == 1) { //判断用户是否购买专区 已经购买专区
                binding.buyTv.gone()
                binding.composeBuyLayout.gone()
                if (sylavexAppIndexpd != null) {                //展示专区描述 学园存在的情况
                    binding.xueyuanLayout.visible()
                    setXueyuanBuyStyle(sylavexAppIndexpd)
                } else {                                      //不展示
                    binding.xueyuanLayout.gone()
                    binding.bottomOperationLayout.gone()
                }
            } else {                                                               //未购买专区
                val freePay = "免费订阅"
                // Both purchase paths are shown side by side here, zone on one side and single
                // course on the other.
                if (sylavexAppIndexpd != null && checkCanShowSingleBuyCourse(it.sylavexTqcourseDTO)) {
                    //专区存在 且 课程支持单课售卖
                    binding.xueyuanLayout.gone()
                    binding.buyTv.gone()
                    binding.composeBuyLayout.visible()
                    binding.composeBuyXueyuanTv1.text = "购买学园  共${sylavexAppIndexpd.totalClassHours}课时"

                    // The last three characters "元/年" are left out of the 15sp span, so only the
                    // formatted price is enlarged.
                    val priceString = SpannableString("${DataUtils.priceFormat(sylavexAppIndexpd.discountPrice)}元/年")
                    priceString.setSpan(AbsoluteSizeSpan(15, true), 0, priceString.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.composeBuyXueyuanTv2.text = priceString

                    when (it.sylavexTqcourseDTO.payType) {
                        2 -> {                                  //金币
                            binding.buyTv.text = "整套购买 ${it.sylavexTqcourseDTO.goldPrice}金币/年"
                            binding.composeBuySingleTv1.visible()
                            binding.composeBuySingleTv1.text = "整套购买"


                            val priceString = SpannableString("${it.sylavexTqcourseDTO.goldPrice}金币/年")
                            // "金币/年" is four characters long, hence length - 4. For example,
                            // goldPrice 99 gives "99金币/年", whose length is 6, so the span covers
                            // 0..2, which is "99".
                            priceString.setSpan(AbsoluteSizeSpan(15, true), 0, priceString.length - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.composeBuySingleTv2.text = priceString
                        }
                        1 -> {                                //RMB
                            // The same free-price rule as the buy click applies, but with no
                            // empty-string check. A free course shows "免费订阅" and hides the title
                            // line.
                            if (it.sylavexTqcourseDTO.discountPrice == null || it.sylavexTqcourseDTO.discountPrice == "0" || it.sylavexTqcourseDTO.discountPrice == "0.0") {
                                binding.composeBuySingleTv2.text = "免费订阅"
                                binding.composeBuySingleTv1.gone()
                            } else {
                                binding.composeBuySingleTv1.visible()
                                binding.composeBuySingleTv1.text = "整套购买"

                                val priceString = SpannableString("${it.sylavexTqcourseDTO.discountPrice}元/年")
                                priceString.setSpan(AbsoluteSizeSpan(15, true), 0, priceString.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                binding.composeBuySingleTv2.text = priceString
                            }
                        }
                    }
                } else if (sylavexAppIndexpd == null && checkCanShowSingleBuyCourse(it.sylavexTqcourseDTO)) {
                    //专区不存在 但是 课程支持单课售卖
                    binding.composeBuyLayout.gone()
                    binding.xueyuanLayout.gone()
                    // Pay types other than 2 and 1 leave buyTv's text unchanged.
                    when (it.sylavexTqcourseDTO.payType) {
                        2 -> {                                //金币
                            binding.buyTv.text = "整套购买 ${it.sylavexTqcourseDTO.goldPrice}金币/年"
                        }
                        1 -> {                              //RMB
                            binding.buyTv.text = if ((it.sylavexTqcourseDTO.discountPrice == null || it.sylavexTqcourseDTO.discountPrice == "0" || it.sylavexTqcourseDTO.discountPrice == "0.0")) {
                                freePay
                            } else {
                                "整套购买 ${it.sylavexTqcourseDTO.discountPrice}元/年"
                            }
                        }
                    }
                } else if (sylavexAppIndexpd == null && !checkCanShowSingleBuyCourse(it.sylavexTqcourseDTO)) {
                    //专区不存在 且 课程不支持单课售卖
                    binding.bottomOperationLayout.gone()
                }
            }
            // courseListStart follows start, so after a reload the series list continues from 2.
            this.start++
            courseListStart = this.start
        }
        // An empty page leaves courseListStart as it is, so a later tap asks for the same page
        // again.
        viewModel.courseListLiveData.observe(this) {
            if (it.list.isNullOrEmpty()) {
                return@observe
            }
            // The course list has its own counter, so loading more courses leaves the next comment
            // page as it is.
            courseListStart++
            adapter.getData().forEachIndexed { index, mainCourseBean ->
                if (mainCourseBean.type == MainCourseListAdapter.TYPE_SETS_COURSE) {
                    // Courses are appended to the first series item only, and the observer returns
                    // as soon as that one row is redrawn.
                    mainCourseBean.zyCourseList?.addAll(it.list)
                    adapter.notifyItemChanged(index)
                    return@observe
                }
            }
        }
    }

    /**
     * Builds the zone info text with the price in bold and larger type.
     */
    private fun setXueyuanBuyStyle(bean: SylavexTqcourse) {
        //设置学院部分价格等信息
        val priceString =
            SpannableString("共${bean.totalClassHours}课时 ${DataUtils.priceFormat(bean.discountPrice)}元/年")
        // Bold runs from the start of the text up to, but not including, "元". For example, in
        // "共12课时 99元/年" it covers indexes 0..8.
        priceString.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            0,
            priceString.indexOf("元"),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The 18sp span starts just after "时" and so includes the space. In the same example it
        // covers indexes 5..8, which is " 99".
        priceString.setSpan(
            AbsoluteSizeSpan(18, true),
            priceString.indexOf("时") + 1,
            priceString.indexOf("元"),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.xueyuanInfo.text = priceString
    }
}
