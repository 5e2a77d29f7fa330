/*
 * Shows a book's detail page: it reads the book id from the launching Intent, asks
 * BookDetailViewModel for the data, and redraws the page each time bookDetailLiveData emits. The
 * observer picks either a flash-sale price block driven by a CountDownTimer or a plain price. It
 * also fills the banner, author, category, audio, comment and related goods/course sections, and
 * hands contentList to the introduction adapter. Buy-now and add-to-cart both open one shared buy
 * window, whose tag (1 or 2) decides what its confirm button does, and the buy-count TextView is
 * the only store of the chosen quantity. Collect and cart results come back through
 * collectLiveData and addShopCardLiveData. bookId is set in initData before the request starts,
 * and onRequestData and most click handlers read it.
 */
package com.sylavex.mbeauty.book

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.glide.ImageLoader
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.business.BannerHolderViewGlide
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.PayConstant
import com.sylavex.mbeauty.busniess.SettlementDeskForBookActivity
import com.sylavex.mbeauty.busniess.activity.BusinessCommentListActivity
import com.sylavex.mbeauty.busniess.activity.ShopCarActivity
import com.sylavex.mbeauty.common.CommonListActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.databinding.ActivityBookDetailBinding
import com.sylavex.mbeauty.entity.BookCommentBean
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.business.SylavexGood
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.DateUtils
import com.sylavex.mbeauty.tools.FloatPlayerHelper
import com.sylavex.mbeauty.tools.MyLinearLayoutManager
import com.sylavex.mbeauty.user_center.CooperationActivity
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.ShopCarFullFragmentDialog

/**
 * Screen bound to ActivityBookDetailBinding and BookDetailViewModel through BaseViewBindActivity,
 * whose hooks initView, initData, setListener and subscribeToViewModel are overridden here.
 */
class BookDetailActivity : BaseViewBindActivity<ActivityBookDetailBinding, BookDetailViewModel>() {

    /**
     * Book id from the "bookId" extra; being lateinit, any read before initData assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookId: String
    /**
     * Screen width in pixels, used as the banner height so the banner is as tall as it is wide;
     * the unsynchronized lazy mode assumes access from a single thread.
     */
    private val screenWidth by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.screenWidth(this)
    }
    /**
     * 15dp in pixels, used as the item spacing in both related-list decorations.
     */
    private val d15 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dp(context, 15f)
    }
    /**
     * Held so onDestroy can cancel the flash-sale countdown and stop further ticks writing into
     * views.
     */
    private var discountTimer: CountDownTimer? = null;
    /**
     * Image count from the latest data emission; feeds the "n/total" page indicator in
     * onPageSelected.
     */
    private var topImageSize = 0

    /**
     * Introduction list adapter; receives contentList on every data emission, on both the
     * early-return path and the normal path.
     */
    private val adapter by lazy {
        BookDetailIntroductionAdapter()
    }

    companion object {
        /**
         * Puts the id under the "bookId" key that initData reads back.
         */
        fun launchActivity(context: Context, bookId: String) {
            context.startActivity(Intent(context, BookDetailActivity::class.java).apply {
                putExtra("bookId", bookId)
            })
        }
    }


    override fun initView() {
        super.initView()

        // Shows the title bar's right icon as the share button; its click is wired in setListener.
        binding.titleBar.rightIv().apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.icon_share_common)
        }
        // MyLinearLayoutManager is asked not to scroll vertically, so this list does not scroll on
        // its own.
        val linearLayoutManager = MyLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        linearLayoutManager.setCanScrollVertically(false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter;

        // Height set to the screen width, e.g. a 1080 px wide screen gives a 1080 px tall banner.
        binding.banner.layoutParams.height = screenWidth;
        // Assigning flags replaces every other paint flag with strike-through alone; the
        // flash-sale branch of the observer sets it again and turns anti-aliasing back on.
        binding.flashSaleModuleLayout.originalPrice.paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG //设置中划线
        // The span from index 3 to the end greys the text after the first three characters, which
        // keep the view's default colour.
        val spannableStringBuilder = SpannableString("免运费（港澳台、偏远地区除外）");
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#aaabb3")),
            3, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.freightTv.text = spannableStringBuilder;
    }


    /**
     * Refreshes the cart badge whenever the page comes back to the front, so changes made on the
     * cart screen show up.
     */
    override fun onResume() {
        super.onResume()
        setShopCarSize()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the flash-sale timer so no tick or onFinish touches the binding after the activity
        // is destroyed.
        discountTimer?.cancel()
    }

    override fun initData() {
        super.initData()
        // Kotlin's toString() on a null String? gives the text "null", so a launch without the
        // extra still assigns bookId instead of throwing.
        bookId = intent.getStringExtra("bookId").toString();

        // Runs only after bookId is assigned, because the request reads it in onRequestData.
        requestWithNetwork()
    }

    override fun onRequestData() {
        super.onRequestData()
        // Loads detail for the current bookId; the result arrives through bookDetailLiveData and
        // is drawn by the observer in subscribeToViewModel.
        viewModel.getData(bookId)
    }


    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish();
        }

        binding.titleBar.rightIv().setOnClickListener {
            // Passes bookId with the fixed type code "26" to the share screen.
            ShareActivity.launchActivity(context, bookId, "26")
        }

        binding.customerService.setOnClickListener {
            CooperationActivity.launchActivity(context)
        }

        binding.shopCardTv.setOnClickListener {
            ShopCarActivity.launchActivity(context)
        }

        // Only onPageSelected does work: it keeps the page indicator in step with the banner.
        binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (binding.pageIndex.visibility == View.VISIBLE) {
                    // Position is zero-based, so selecting the second of three images gives
                    // position 1 and the text "2/3"; the indicator is only visible when there are
                    // two or more images.
                    binding.pageIndex.text = "${position + 1}/$topImageSize"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Switches the related section to goods; the tab style changes even when there are no
        // goods, in which case the list keeps its old adapter.
        binding.relationRecommendLayout.recommendProduct.setOnClickListener {
            relationRecommendTitleStyle(1)


            // Reads the current LiveData value; the !! operators are reached only after the
            // null-or-empty check has passed.
            if (!viewModel.bookDetailLiveData.value?.goods.isNullOrEmpty()) {
                genRelationGood(viewModel.bookDetailLiveData.value!!.goods!!)
            }
        }

        binding.relationRecommendLayout.recommendCourse.setOnClickListener {
            relationRecommendTitleStyle(2)

            if (!viewModel.bookDetailLiveData.value?.courseList.isNullOrEmpty()) {
                genRelationRecommend(viewModel.bookDetailLiveData.value!!.courseList!!)
            }
        }
        // Opens the full comment list with commonsCount, or 0 when no data has loaded yet.
        binding.commentModuleLayout.commentCntTv.setOnClickListener {
            BusinessCommentListActivity.launchActivity(
                context,
                bookId,
                viewModel.bookDetailLiveData.value?.commonsCount ?: 0
            )
        }

        // Clears any floating player, then opens the buy window in add-to-cart mode (2).
        binding.addShopCard.setOnClickListener {
            FloatPlayerHelper.clearFloatPlayer(context)
            bindDataToBuyWindow(2);
        }
        binding.buyTv.setOnClickListener {
            FloatPlayerHelper.clearFloatPlayer(context)
            // The buy button's text acts as the sale-state flag: these labels are the ones written
            // by seckillOver (ended) and by the observer's out-of-stock branch (sold out).
            if (binding.buyTv.text.toString() == "秒杀已结束") {
                showMessage("活动已结束")
                return@setOnClickListener
            }
            if (binding.buyTv.text.toString() == "秒杀已抢光") {
                showMessage("已抢光")
                return@setOnClickListener
            }
            // Opens the buy window in buy-now mode (1).
            bindDataToBuyWindow(1);
        }
        // Tapping windowTopView hides the buy window; the close button and a successful cart add
        // both reuse this handler through performClick.
        binding.buyWindowModuleLayout.windowTopView.setOnClickListener {
            binding.buyWindowModuleLayout.buyWindowLayout.visibility = View.GONE;
        }
        binding.buyWindowModuleLayout.windowClose.setOnClickListener {
            binding.buyWindowModuleLayout.windowTopView.performClick();
        }
        // The minimum count is 1. At 1 the tap is refused with a message; otherwise
        // operationBuyNumber decrements, and the minus icon turns half-colour once the new count
        // is 1, e.g. 2 → 1.
        binding.buyWindowModuleLayout.reduce.setOnClickListener {
            if (binding.buyWindowModuleLayout.windowBuyNumber.text.toString()
                    .toInt() == 1
            ) {
                showMessage("至少选择一件商品")
                return@setOnClickListener
            }
            operationBuyNumber(2)

            if (binding.buyWindowModuleLayout.windowBuyNumber.text.toString()
                    .toInt() > 1
            ) {
                binding.buyWindowModuleLayout.reduce.setImageResource(R.drawable.ic_subtract_full_color)
            } else {
                binding.buyWindowModuleLayout.reduce.setImageResource(R.drawable.ic_subtract_half_color)
            }
        }
        binding.buyWindowModuleLayout.add.setOnClickListener {
            // Reads the mode that bindDataToBuyWindow stored on the window.
            val flag = binding.buyWindowModuleLayout.buyWindowLayout.getTag() as Int;
            // Only buy-now mode checks stock: with bookCount 3 and a count of 3, 3 + 1 > 3 refuses
            // the tap. In cart mode nothing here caps the count.
            if (flag == 1) {
                val bookCount = viewModel.bookDetailLiveData.value?.bookCount ?: 0
                if (ParseUtils.parseInt(
                        binding.buyWindowModuleLayout.windowBuyNumber.text.toString(),
                        0
                    ) + 1 > bookCount
                ) {
                    showMessage("库存不足")
                    return@setOnClickListener
                }
            }
            // After an increment the count is at least 2, so the full-colour minus icon applies.
            operationBuyNumber(1)
            binding.buyWindowModuleLayout.reduce.setImageResource(R.drawable.ic_subtract_full_color)
        }
        binding.buyWindowModuleLayout.buyBtnTv.setOnClickListener {
            // The count text is written only by this class, as "1" or as buyNumber.toString().
            val buyNumber =
                binding.buyWindowModuleLayout.windowBuyNumber.text.toString().toInt()
            // The tag matches the window's mode: 1 goes to the settlement screen and 2 asks the
            // view model to add to the cart.
            when (it.getTag() as Int) {
                //立即购买
                1 -> {
                    // Both the buy window's plus button and this buy-now check reject a count
                    // above bookCount. With bookCount 5, the count can reach 5, and a count of 6
                    // is refused here as out of stock.
                    val bookCount = viewModel.bookDetailLiveData.value?.bookCount ?: 0
                    if (ParseUtils.parseInt(
                            binding.buyWindowModuleLayout.windowBuyNumber.text.toString(),
                            0
                        ) > bookCount
                    ) {
                        showMessage("库存不足")
                        return@setOnClickListener
                    }
                    // Buy-now goes straight to the book settlement screen with the chosen
                    // quantity; nothing is added to the cart.
                    SettlementDeskForBookActivity.launchActivity(
                        context,
                        bookId,
                        PayConstant.OBJ_TYPE_BOOK,
                        PayConstant.ORDER_TYPE_BOOK,
                        PayConstant.PAY_TYPE_BUY_NOW,
                        buyNumber
                    )
                }
                //加入购物车
                2 -> {
                    // The outcome arrives on addShopCardLiveData, whose observer closes the window
                    // on success or offers the full-cart dialog.
                    viewModel.addShopCard(buyNumber, bookId, 1);
                }

            }
        }

        binding.collectTv.setOnClickListener {
            // isCollect 1 means collected, so a tap toggles: it uncollects when the value is 1 and
            // collects otherwise, including before any data has loaded. "19" and 2 are passed
            // unchanged to both calls.
            if (viewModel.bookDetailLiveData.value != null && viewModel.bookDetailLiveData.value!!.isCollect == 1) {
                viewModel.unCollect(bookId, "19", 2)
            } else {
                viewModel.collect(bookId, "19", 2)
            }

        }

        binding.zuozheSeeMoreTv.setOnClickListener {
            val bundle = Bundle();
            // Builds a comma-joined memCard list and a "、"-joined name title from authorList, e.g.
            // authors A and B give "A、B". With no data both strings stay empty and the list page
            // still opens.
            val authorMemCards = StringBuilder()
            val headTitle = StringBuilder()
            viewModel.bookDetailLiveData.value?.let {
                if (!it.authorList.isNullOrEmpty()) {
                    it.authorList!!.forEachIndexed { index, authorListBean ->
                        authorMemCards.append(authorListBean.memCard)
                        headTitle.append(authorListBean.authorName)
                        // The separator goes only between entries, never after the last one.
                        if (index + 1 < viewModel.bookDetailLiveData.value!!.authorList!!.size) {
                            authorMemCards.append(",")
                            headTitle.append("、")
                        }
                    }
                }
            }
            bundle.putString("authorMemCards", authorMemCards.toString())
            bundle.putString("headTitle", headTitle.toString())
            CommonListActivity.launchActivity(
                context,
                CommonListActivity.PAGE_TYPE_RELATION_BOOK,
                bundle
            )

        }
        binding.chubansheSeeMoreTv.setOnClickListener {
            val bundle = Bundle().apply {
                // pressId falls back to 0, and headTitle to null, when the data or pressInfo is
                // missing.
                putInt("pressId", viewModel.bookDetailLiveData.value?.pressInfo?.pressId ?: 0)
                putString("headTitle", viewModel.bookDetailLiveData.value?.pressInfo?.pressName)
            }
            CommonListActivity.launchActivity(
                context,
                CommonListActivity.PAGE_TYPE_RELATION_BOOK,
                bundle
            )
        }

        binding.audioLayout.setOnClickListener {
            // Opens the first tqcourse entry as audio under the same condition that makes
            // audioLayout visible in the observer: hasAudio is 1 and the list is non-empty.
            if (viewModel.bookDetailLiveData.value?.hasAudio == 1 && !viewModel.bookDetailLiveData.value?.tqcourseList.isNullOrEmpty()) {
                CourseDetailActivity.launchActivity(
                    context,
                    viewModel.bookDetailLiveData.value?.tqcourseList?.get(0)?.tqId,
                    AppConstant.COURSE_MEDIA_TYPE_AUDIO
                )
            }
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        // Redraws the whole page from each emission; the views it writes to are shared with the
        // click handlers, which read the same LiveData value.
        viewModel.bookDetailLiveData.observe(this) {
            // The gift message row is shown only when giveGoldMsg has text.
            if (it.giveGoldMsg.isNullOrEmpty()) {
                binding.filiLayout.gone()
            } else {
                binding.filiLayout.visible()
                binding.filiTv.text = it.giveGoldMsg
            }
            binding.titleBar.setTitle(it.bookName)
            collectViewStyle(it.isCollect)
            binding.bookTitle.text = it.bookName
            binding.bookDesc.text = it.bookIntro

            binding.deliverGoodsTv.text = it.deliverTimeNew;


            // The flash-sale block needs both a discountsType of 1 or 2 and a non-null
            // sylavexSeckill; otherwise the plain bookDiscountsPrice is shown. bindDataToBuyWindow
            // uses the same test to choose the window price.
            if ((it.discountsType == 1 || it.discountsType == 2) && it.sylavexSeckill != null) {
                binding.bookPrice.visibility = View.GONE
                binding.flashSaleModuleLayout.detailFlashSaleModelRootLayout.visibility =
                    View.VISIBLE

                val seckillPriceStr = "￥" + it.sylavexSeckill!!.seckillPrice
                val priceSpanned = SpannableString(seckillPriceStr)
                // The span covers index 0 to 1, so only the leading currency sign is sized to
                // 15dp; e.g. in "￥39.9" the digits keep the view's own size.
                priceSpanned.setSpan(
                    AbsoluteSizeSpan(15, true),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.flashSaleModuleLayout.discountPrice.text = priceSpanned;
                binding.flashSaleModuleLayout.originalPrice.text =
                    it.bookOriginalPrice.toString();
                binding.flashSaleModuleLayout.originalPrice.paint.let { paint ->
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //设置中划线并加清晰
                    paint.isAntiAlias = true
                }

                // Type 2 is drawn as ended at once; only type 1 runs the stock and countdown logic
                // below.
                if (it.discountsType == 2) {
                    seckillOver()
                } else if (it.discountsType == 1) {
                    // Zero or negative stock hides add-to-cart, shows the sold-out label and
                    // widens the buy button to 208dp. The countdown below still runs, and its
                    // onFinish later replaces this with the ended state.
                    if (it.sylavexSeckill!!.seckillAmount <= 0) {
                        binding.addShopCard.visibility = View.GONE
                        binding.buyTv.text = "秒杀已抢光"
                        binding.buyTv.setBackgroundResource(R.drawable.shape_fff2f5fa_corner6)
                        val layoutParams = binding.buyTv.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.width = ScreenUtils.dp(context, 208f)

                    }
                    // Milliseconds from now until endTime, as computed by DateUtils; zero or less
                    // means the sale has already ended.
                    val countDownMillis = DateUtils.getTimeDifference(
                        DateUtils.getCurrentDateTime(),
                        it.sylavexSeckill!!.endTime
                    )
                    if (countDownMillis <= 0) {
                        seckillOver()
                    } else {
                        // Counts down to endTime, ticking every 1000 ms.
                        discountTimer = object : CountDownTimer(countDownMillis, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // 计算剩余天数、小时、分钟和秒数
                                val totalSeconds = millisUntilFinished / 1000
                                // Worked example: 90,061,000 ms left gives 90061 s, 1501 min, 25 h
                                // and 1 day, then remainders of 1 h, 1 min and 1 s.
                                val totalMinutes = totalSeconds / 60
                                val totalHours = totalMinutes / 60
                                val totalDays = totalHours / 24
                                val remainingHours = totalHours % 24
                                val remainingMinutes = totalMinutes % 60
                                val remainingSeconds = totalSeconds % 60

                                // 格式化时间字符串
                                val timeString = "$totalDays" + "天" + "$remainingHours" + "时" +
                                        "$remainingMinutes" + "分" + "$remainingSeconds" + "秒"
                                binding.flashSaleModuleLayout.countDownTv.text = timeString
                            }

                            override fun onFinish() {
                                // When the countdown reaches zero the page switches to the ended
                                // state.
                                seckillOver()
                            }
                        }
                        discountTimer?.start()
                    }
                }


            } else {
                binding.flashSaleModuleLayout.detailFlashSaleModelRootLayout.visibility = View.GONE
                binding.bookPrice.visibility = View.VISIBLE
                val priceSpanned = SpannableString("￥" + it.bookDiscountsPrice)
                priceSpanned.setSpan(
                    AbsoluteSizeSpan(15, true),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.bookPrice.text = priceSpanned
            }

            // A null image list counts as zero images and hides the banner area.
            topImageSize = it.localImgList?.size ?: 0;
            if (topImageSize > 0) {
                binding.topImageContentLayout.visibility = View.VISIBLE
                binding.banner.visibility = View.VISIBLE
                // The indicator and manual paging apply only with two or more images; a single
                // image stays fixed.
                if (topImageSize > 1) {
                    binding.pageIndex.text = "1/" + topImageSize
                    binding.pageIndex.visibility = View.VISIBLE;
                } else {
                    binding.pageIndex.visibility = View.GONE
                }
                //设置图片圆角角度
                val bannerHolderViewGlide = BannerHolderViewGlide()
                bannerHolderViewGlide.picCircle = 0
                // The factory lambda hands back the same holder instance for every page.
                binding.banner.setPages({ bannerHolderViewGlide }, it.localImgList)
                    .setPointViewVisible(false).setManualPageable(topImageSize > 1)
            } else {
                binding.banner.visibility = View.GONE
                binding.topImageContentLayout.visibility = View.GONE
            }

            // When pressInfo is null the press text keeps whatever it showed before.
            if (it.pressInfo != null) {
                binding.chubansheContentTv.text = it.pressInfo!!.pressName
            }


            // Joins author names with " | ", e.g. ["A", "B"] gives "A | B"; an empty list yields
            // empty text.
            val stringBuilder = StringBuilder()
            if (!it.authorList.isNullOrEmpty()) {
                it.authorList!!.forEachIndexed { index, authorListBean ->
                    stringBuilder.append(authorListBean.authorName)
                    if (index + 1 < it.authorList!!.size) {
                        stringBuilder.append(" | ")
                    }
                }
            }
            binding.zuozheContentTv.text = stringBuilder


            // Same " | " join over the cataLong entries.
            val stringBuilder1 = StringBuilder()
            if (!it.cataLong.isNullOrEmpty()) {
                it.cataLong!!.forEachIndexed { index, authorListBean ->
                    stringBuilder1.append(authorListBean)
                    if (index + 1 < it.cataLong!!.size) {
                        stringBuilder1.append(" | ")
                    }
                }
            }
            binding.fenleiContentTv.text = stringBuilder1


            // When shown, the audio row's title comes from the first tqcourse entry's contentUrl.
            if (it.hasAudio == 1 && !it.tqcourseList.isNullOrEmpty()) {
                binding.audioLayout.visibility = View.VISIBLE
                binding.audioTitle.text = it.tqcourseList?.get(0)?.contentUrl
            } else {
                binding.audioLayout.visibility = View.GONE
            }

            // Adds one inflated item_comment view per comment to the container.
            if (!it.commentsList.isNullOrEmpty()) {
                binding.commentModuleLayout.commentCntTv.text = "评论(" + it.commonsCount + ")"
                binding.commentModuleLayout.commentModuleRootLayout.visibility = View.VISIBLE
                it.commentsList?.forEach {
                    binding.commentModuleLayout.commentContainerLayout.addView(genCommentView(it))
                }
            } else {
                binding.commentModuleLayout.commentModuleRootLayout.visibility = View.GONE
            }


            // With neither goods nor courses the related section is hidden and the lambda returns
            // early, which is why contentList is also set on this path.
            if (it.goods.isNullOrEmpty() && it.courseList.isNullOrEmpty()) {
                binding.relationRecommendLayout.relationRecommendRootLayout.visibility = View.GONE
                adapter.setNewInstance(it.contentList)

                return@observe;
            } else {
                binding.relationRecommendLayout.relationRecommendRootLayout.visible()
            }


            // 有课程时展示课程
            if (!it.courseList.isNullOrEmpty()) {
                // Courses are drawn first. When goods exist, the goods block below then replaces
                // the same RecyclerView's adapter and tab style, so goods are shown if both are
                // present.
                binding.relationRecommendLayout.recommendCourse.visible()
                genRelationRecommend(it.courseList!!)
                relationRecommendTitleStyle(2)
            }
            // 有商品时优先展示商品
            if (it.goods?.isNotEmpty() == true) {
                binding.relationRecommendLayout.recommendProduct.visible()
                relationRecommendTitleStyle(1)
                genRelationGood(it.goods!!)
            }


            // Fills the introduction list on the path that keeps the related section.
            adapter.setNewInstance(it.contentList)
        }

        // it is the new isCollect value: 1 gives the collected toast, and any other value,
        // including null, gives the removed toast. The cached data is updated so the next collect
        // tap toggles from the new state.
        viewModel.collectLiveData.observe(this) {
            ToastUtil.show(context, if (it != null && it == 1) "收藏成功" else "取消收藏")
            viewModel.bookDetailLiveData.value?.let { data ->
                data.isCollect = it
            }
            collectViewStyle(it)
        }

        // true closes the buy window and refreshes the badge; false shows
        // ShopCarFullFragmentDialog, whose right button opens the cart and also closes the buy
        // window.
        viewModel.addShopCardLiveData.observe(this) {
            if (it) {
                binding.buyWindowModuleLayout.windowTopView.performClick();
                setShopCarSize()
            } else {
                val dialog = ShopCarFullFragmentDialog()
                dialog.setOnClickListener(object : ShopCarFullFragmentDialog.OnClickListener {
                    override fun onClickLeft(dialog: BaseDialog) {
                        dialog.dismiss()
                    }

                    override fun onClickRight(dialog: BaseDialog) {
                        dialog.dismiss()
                        ShopCarActivity.launchActivity(context)
                        binding.buyWindowModuleLayout.windowTopView.performClick();
                    }
                })
                dialog.show(supportFragmentManager, "dialog")
            }
        }


    }


    /**
     * Puts the page into the ended state. It hides the countdown, shows the ended tip in its
     * colour at 15dp, hides add-to-cart and widens the buy button to 208dp. The button text set
     * here is what the buy click handler compares against.
     */
    private fun seckillOver() {
        binding.flashSaleModuleLayout.countDownTv.visibility = View.GONE
        binding.flashSaleModuleLayout.rightTipsTv.text = "秒杀已结束"
        binding.flashSaleModuleLayout.rightTipsTv.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_seckill_over_tips
            )
        )
        binding.flashSaleModuleLayout.rightTipsTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)

        binding.addShopCard.visibility = View.GONE
        binding.buyTv.text = "秒杀已结束"
        binding.buyTv.setBackgroundResource(R.drawable.shape_fff2f5fa_corner6)
        val layoutParams = binding.buyTv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = ScreenUtils.dp(context, 208f)

    }

    /**
     * 收藏 样式
     */
    private fun collectViewStyle(isCollect: Int) {
        //收藏状态 1:已收藏
        binding.collectTv.text = if (isCollect == 1) {
            "已收藏"
        } else {
            "收藏"
        }

        // Only the top drawable is set: a filled heart when collected, an outline heart otherwise.
        binding.collectTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            if (isCollect == 1) R.drawable.icon_selected_hart_product_detail else R.drawable.icon_un_select_hart_product_detail,
            0,
            0
        )
    }

    /**
     * Inflated with a null parent, so the item root's layout_* attributes are not applied when the
     * view is added to the container.
     */
    private fun genCommentView(commentBean: BookCommentBean): View {
        val commentView = LayoutInflater.from(context).inflate(R.layout.item_comment, null)
        val bookCommentIv = commentView.findViewById<ImageView>(R.id.book_comment_iv)
        val bookCommentUserTv = commentView.findViewById<TextView>(R.id.book_comment_user_tv)!!
        val bookCommenContentTv = commentView.findViewById<TextView>(R.id.book_commen_content_tv)!!
        ImageLoader.getInstance()
            .loadImageWithDefault(context, bookCommentIv, commentBean.memberInfo.memHeadimg)
        bookCommentUserTv.text = commentBean.memberInfo.memNickname
        bookCommenContentTv.text = commentBean.comment
        return commentView
    }

    /**
     * Puts a fresh goods adapter and a horizontal layout manager into the shared
     * recommendRecyclerView; genRelationRecommend does the same for courses, so every tab switch
     * rebuilds the list.
     */
    private fun genRelationGood(goodList: ArrayList<SylavexGood>) {
        val mallAdapter = BookDetailRelationGoodAdapter()
        mallAdapter.setNewInstance(goodList)
        binding.relationRecommendLayout.recommendRecyclerView.adapter = mallAdapter
        binding.relationRecommendLayout.recommendRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // The decoration is added only while none exists, so tab switches do not stack spacing.
        // The first item gets d15 on the left and every item gets d15 on the right; with d15 = 45
        // px, three items sit 45 px apart with 45 px at both ends.
        if (binding.relationRecommendLayout.recommendRecyclerView.itemDecorationCount <= 0) {
            //设置间距
            binding.relationRecommendLayout.recommendRecyclerView.addItemDecoration(object :
                RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 添加左侧间距
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = d15
                    }

                    // 添加右侧间距
                    outRect.right = d15
                }
            })
        }


    }

    /**
     * Course counterpart of genRelationGood, using BookDetailRelationRecommendAdapter on the same
     * RecyclerView.
     */
    private fun genRelationRecommend(courseList: ArrayList<SylavexTqcourse>) {
        val recommendAdapter = BookDetailRelationRecommendAdapter();
        recommendAdapter.setNewInstance(courseList)
        binding.relationRecommendLayout.recommendRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.relationRecommendLayout.recommendRecyclerView.adapter = recommendAdapter
        // Same guard as in genRelationGood; whichever of the two runs first installs the only
        // decoration.
        if (binding.relationRecommendLayout.recommendRecyclerView.itemDecorationCount <= 0) {
            //设置间距
            binding.relationRecommendLayout.recommendRecyclerView.addItemDecoration(object :
                RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 添加左侧间距
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = d15
                    }

                    // 添加右侧间距
                    outRect.right = d15
                }
            })
        }

    }

    /**
     * @param type 操作类型，1：加； 2：减
     */
    private fun operationBuyNumber(type: Int) {
        // The count lives only in the TextView: read it, change it by one, write it back. type 1
        // adds and any other value subtracts; the callers check the bounds.
        var buyNumber = binding.buyWindowModuleLayout.windowBuyNumber.text.toString().toInt()
        if (type == 1) {
            buyNumber += 1;
        } else {
            buyNumber -= 1;
        }

        binding.buyWindowModuleLayout.windowBuyNumber.text = buyNumber.toString();
    }


    /**
     * @param flag 标示 1：立即购买； 2：加入购物车
     */
    private fun bindDataToBuyWindow(flag: Int) {
        // The mode is stored twice: on buyWindowLayout for the plus button's stock check, and on
        // buyBtnTv for the confirm action.
        binding.buyWindowModuleLayout.buyWindowLayout.setTag(flag);
        binding.buyWindowModuleLayout.buyWindowLayout.visibility = View.VISIBLE;
        // Each opening resets the count to 1 and the minus icon to its half-colour state.
        binding.buyWindowModuleLayout.windowBuyNumber.text = "1";
        binding.buyWindowModuleLayout.reduce.setImageResource(R.drawable.ic_subtract_half_color)
        // Uses the first banner image's rcmdImgpath, or null when there are no images, with 4dp
        // passed to the loader.
        ImageLoader.getInstance().loadImageWithSize(
            context,
            binding.buyWindowModuleLayout.windowImage,
            viewModel.bookDetailLiveData.value?.localImgList?.getOrNull(0)?.rcmdImgpath,
            ScreenUtils.dp(context, 4f)
        )



        binding.buyWindowModuleLayout.buyBtnTv.setTag(flag)
        // Same condition as the observer's flash-sale branch, so the window shows the same price
        // as the page.
        val seckill =
            viewModel.bookDetailLiveData.value != null && (viewModel.bookDetailLiveData.value!!.discountsType == 1 || viewModel.bookDetailLiveData.value!!.discountsType == 2) && viewModel.bookDetailLiveData.value!!.sylavexSeckill != null


        var price =
            if (seckill)
                viewModel.bookDetailLiveData.value?.sylavexSeckill?.seckillPrice
            else
                viewModel.bookDetailLiveData.value?.bookDiscountsPrice;
        // Same span as the page price: only the currency sign is sized to 15dp.
        val priceStr = SpannableString("￥${price}")
        priceStr.setSpan(
            AbsoluteSizeSpan(15, true),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.buyWindowModuleLayout.windowPrice.text = priceStr;
        binding.buyWindowModuleLayout.windowDesc.text =
            viewModel.bookDetailLiveData.value?.bookName;

        // The confirm label follows the mode: settlement wording for 1, add-to-cart wording for 2.
        binding.buyWindowModuleLayout.buyBtnTv.text =
            if (flag == 1)
                "去结算"
            else
                "加入购物车"
    }

    /**
     * @param type 标示 1： 选中商品； 2：选中课程
     */
    private fun relationRecommendTitleStyle(type: Int = 1) {
        // The selected tab gets 18dp dark text and the other 15dp light text; a type other than 1
        // or 2 changes nothing.
        when (type) {
            1 -> {
                //选中商品
                binding.relationRecommendLayout.recommendProduct.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    18f
                );
                binding.relationRecommendLayout.recommendProduct.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FF262B40
                    )
                )
                binding.relationRecommendLayout.recommendCourse.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f
                );
                binding.relationRecommendLayout.recommendCourse.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FFAABBD4
                    )
                )
            }

            2 -> {
                //选中课程
                binding.relationRecommendLayout.recommendProduct.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f
                );
                binding.relationRecommendLayout.recommendProduct.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FFAABBD4
                    )
                )

                binding.relationRecommendLayout.recommendCourse.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    18f
                );
                binding.relationRecommendLayout.recommendCourse.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FF262B40
                    )
                )
            }
        }
    }


    private fun setShopCarSize() {
        // The cart count arrives as a string through the callback; "0" hides the badge.
        BusinessUtils.getShopCarSize {
            if (it == "0") {
                binding.shopCarSize.visibility = View.GONE
            } else {
                binding.shopCarSize.visibility = View.VISIBLE
                binding.shopCarSize.text = it

                // The badge is a square whose side is the text width plus 3dp, at least 12dp. At
                // density 3, "99" measuring 30 px gives 30 + 9 = 39 px, which beats the 36 px
                // minimum.
                var width =
                    binding.shopCarSize.paint.measureText(binding.shopCarSize.text.toString()) + ScreenUtils.dp(
                        context, 3f
                    )
                val dp11 = ScreenUtils.dp(context, 12f)
                if (width < dp11) {
                    width = dp11.toFloat()
                }
                val layoutParams = binding.shopCarSize.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = width.toInt()
                layoutParams.width = width.toInt()
            }
        };
    }

}
