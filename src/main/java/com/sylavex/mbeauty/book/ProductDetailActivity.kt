/*
 * Shows the detail page for a mall product identified by the "id" intent extra, and lets the user
 * collect it, add it to the shop cart, or buy it directly. The view model's detailLiveData drives
 * all rendering: the price area switches between flash-sale, gold-coin and normal layouts,
 * optional sections are shown or hidden, and the banner, comments, related items and HTML body are
 * filled in. User actions go back through the view model (collect, uncollect, addShopCard), and
 * their LiveData results update the collect button and the bottom buy window. The buy window is
 * one shared panel, and the tag on its confirm button records whether it was opened to buy now or
 * to add to the cart. A CountDownTimer held in discountTimer drives the flash-sale countdown and
 * is cancelled on each new detail and in onDestroy.
 */
package com.sylavex.mbeauty.book

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.sylavex.mbeauty.book.viewModel.ProductDetailViewModel
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.PayConstant
import com.sylavex.mbeauty.busniess.SettlementDeskForBookActivity
import com.sylavex.mbeauty.busniess.activity.ShopCarActivity
import com.sylavex.mbeauty.databinding.ActivityProductDetailBinding
import com.sylavex.mbeauty.entity.BookCommentBean
import com.sylavex.mbeauty.entity.EventBusBean.PaySuccessEvent
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.business.SylavexGood
import com.sylavex.mbeauty.entity.business.ProductDetailBean
import com.sylavex.mbeauty.business.BannerImageHolder
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.product_library.SupplierDetailActivity
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.DateUtils
import com.sylavex.mbeauty.tools.FloatPlayerHelper
import com.sylavex.mbeauty.user_center.CooperationActivity
import com.sylavex.mbeauty.user_center.MyGoldCoinActivity
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.ShopCarFullFragmentDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * Binds the product detail layout to ProductDetailViewModel and reacts to pay-success events from
 * the event bus.
 */
class ProductDetailActivity : BaseViewBindActivity<ActivityProductDetailBinding, ProductDetailViewModel>() {
    //上面轮播显示的图片数量
    private var topImageSize = 0
    /**
     * 15dp converted to pixels, computed once on first use; it is the title top margin in
     * flash-sale mode and the spacing of the related-item rows.
     */
    private val d15 by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 15f) }
    /**
     * Product id read from the intent in onRequestData; onPaySuccess, share, add-to-cart and
     * checkout all read it, so it must be assigned before any of them runs.
     */
    private lateinit var id: String
    /**
     * Returning true opts this screen into the event bus, so onPaySuccess receives
     * PaySuccessEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread and reloads the detail only when the paid item matches this page's
     * id, so stock, flash-sale and gold-coin state are refreshed after a purchase.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent?) {
        if (event != null) {
            if (event.courseId == id) {
                onRequestData()
            }
        }
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("详情")
        val rightIv = binding.titleBar.rightIv()
        rightIv.visibility = View.VISIBLE
        rightIv.setImageResource(R.mipmap.share_red)
        // Sets the banner height to the screen width, which makes the banner a square as wide as
        // the screen.
        binding.banner.layoutParams.height = ScreenUtils.getScreenWidth()

        // Turns off zoom in the product body web view; settings is read with a safe call.
        binding.webView.settings?.let{
            it.setBuiltInZoomControls(false)
            it.setSupportZoom(false)
        }

        // Loads an HTML shell built from an empty body so the web view has content before the
        // detail arrives.
        binding.webView.loadData(DataUtils.genWebViewHtmlData("").toString(), "text/html; charset=UTF-8", null);
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Renders the whole page each time a detail arrives, including repeat deliveries after
        // onPaySuccess triggers a reload.
        viewModel.detailLiveData.observe(this) {
            collectViewStyle(it.isCollect)
            // Stops any countdown left from an earlier detail so two timers never write to the
            // same countdown text.
            discountTimer?.cancel()

           // Flash-sale layout applies only when discountsType is 1 or 2 and seckill data exists;
           // with any other type, or with no seckill data, the normal or gold-coin price is shown
           // instead.
           if ((it.details.discountsType == 1 || it.details.discountsType == 2) && it.seckill != null) {
               binding.bookPrice.visibility = View.GONE
               binding.flashSaleModuleLayout.detailFlashSaleModelRootLayout.visibility = View.VISIBLE
               (binding.bookTitle.layoutParams as LinearLayout.LayoutParams).topMargin = d15
               // The span covers index 0 to 1, so only the "￥" sign is drawn at 15dp and the
               // formatted price after it keeps the layout's size.
               val priceStr = SpannableString(
                   "￥" + DataUtils.priceFormat(it.seckill!!.seckillPrice)
               )
               priceStr.setSpan(
                   AbsoluteSizeSpan(15, true),
                   0,
                   1,
                   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
               )
               binding.flashSaleModuleLayout.discountPrice.text = priceStr
               binding.flashSaleModuleLayout.originalPrice.text =
                   DataUtils.priceFormat(it.details.goodsPrice).toString()
               // Strikes through the original price so it reads as the pre-discount amount.
               binding.flashSaleModuleLayout.originalPrice.paint.apply {
                   flags = Paint.STRIKE_THRU_TEXT_FLAG
                   isAntiAlias = true
               }
               // Type 2 is treated as an ended sale straight away; type 1 also checks stock and
               // the remaining time.
               if (it.details.discountsType == 2) {
                   seckillOver()
               } else if (it.details.discountsType == 1) {
                   // Stock of zero or less hides add-to-cart, sets the buy button to "已抢光" on a
                   // gray background and fixes its width at 208dp; the buyTv click handler
                   // compares this exact text.
                   if (it.seckill!!.seckillAmount <= 0) {
                       binding.addShopCard.visibility = View.GONE
                       binding.buyTv.text = "已抢光"
                       binding.buyTv.setBackgroundResource(R.drawable.background_round_gray_r4)
                       (binding.buyTv.layoutParams as ConstraintLayout.LayoutParams).width =
                           ScreenUtils.dp2px(context, 208f)
                   }
                   // Milliseconds from now until the sale's end time; if the sale has already
                   // ended, seckillOver below overwrites the sold-out label with "秒杀已结束".
                   val differenceMs = DateUtils.getTimeDifference(
                       DateUtils.getCurrentDateTime(),
                       it.seckill!!.endTime
                   )
                   if (differenceMs <= 0L) {
                       seckillOver()
                   } else {
                       // Ticks once per second for the remaining time, and onFinish switches the
                       // page to the ended state.
                       discountTimer = object : CountDownTimer(differenceMs, 1000) {
                           override fun onTick(millisUntilFinished: Long) {
                               // Breaks the remaining time into days, hours, minutes and seconds;
                               // for example 90061000 ms gives 90061 s, then 1 s, 1501 min, 1 min,
                               // 25 h, 1 h and 1 day, shown as "1天1时1分1秒".
                               val totalSeconds = millisUntilFinished / 1000
                               val seconds = totalSeconds % 60
                               val totalMinutes = totalSeconds / 60
                               val minutes = totalMinutes % 60
                               val totalHours = totalMinutes / 60
                               val hours = totalHours % 24
                               val days = totalHours / 24

                               binding.flashSaleModuleLayout.countDownTv.text =
                                   "$days" + "天" + hours + "时" + minutes + "分" + seconds + "秒"
                           }

                           override fun onFinish() {
                               seckillOver()
                           }
                       }
                       discountTimer?.start()
                   }
               }
           } else {
               // Outside a flash sale, the flash-sale block is hidden and the plain price line is
               // shown.
               binding.flashSaleModuleLayout.detailFlashSaleModelRootLayout.visibility = View.GONE
               binding.bookPrice.visibility = View.VISIBLE
               // Type 4 is the gold-coin product: its price is a coin count, and toBuy and the buy
               // click handler also key off this type.
               if (it.details.type == 4) {
                   // For "120金币" the length is 5, so the span from 3 to 5 enlarges only the two
                   // trailing characters after the number.
                   val priceStr = SpannableString("${it.details.goldPrice}金币")
                   priceStr.setSpan(
                       AbsoluteSizeSpan(15, true),
                       priceStr.length - 2,
                       priceStr.length,
                       Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                   )
                   binding.bookPrice.text = priceStr

                   // Sets the buy button label and background from exchange count, stock and the
                   // user's coin balance.
                   goldCoinBuy(it)
                   // In gold-coin mode the title bar shows the user's coin balance in place of the
                   // page title.
                   binding.titleBar.titleView().apply {
                       // bylbGoldCount is placed between fixed text, so the length of the trailing
                       // part stays the same whatever the balance.
                       val str = "我的金币" + it.bylbGoldCount + " 去赚金币>"
                       val priceStr = SpannableString(str)
                       // The clickable span covers the last 5 characters, "去赚金币>", and leaves the
                       // leading space out; it opens MyGoldCoinActivity, is drawn blue with no
                       // underline, and needs LinkMovementMethod below to receive taps.
                       priceStr.setSpan(object : ClickableSpan() {
                           override fun onClick(widget: View) {
                               MyGoldCoinActivity.launchActivity(context, 2)
                           }

                           override fun updateDrawState(ds: TextPaint) {
                               super.updateDrawState(ds)
                               ds.color = ContextCompat.getColor(context, R.color.color_1F87E8)
                               ds.isUnderlineText = false
                           }
                       }, priceStr.length - 5, priceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                       text = priceStr
                       setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                       movementMethod = LinkMovementMethod.getInstance()
                       highlightColor = ContextCompat.getColor(context, R.color.color_transparent)
                   }
               } else {
                   val priceStr = SpannableString("￥" + it.details.goodsPrice)
                   priceStr.setSpan(
                       AbsoluteSizeSpan(15, true),
                       0,
                       1,
                       Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                   )
                   binding.bookPrice.text = priceStr
               }
           }


            binding.bookTitle.text = it.details.goodsName
            binding.bookDesc.text = it.details.goodsDesc

            //goodsType为0时才显示发货、运费相关布局
            val visibility = if(it.details.goodsType ==0) View.VISIBLE else View.GONE
            // The same visibility value drives the divider, delivery and freight rows, so all
            // three show only when goodsType is 0.
            binding.line2.visibility = visibility
            binding.deliverGoodsLayout.visibility = visibility
            // Delivery text is filled only when the row is visible.
            if (binding.deliverGoodsLayout.visibility == View.VISIBLE) {
                binding.deliverGoodsTv.text = it.details.deliverTimeNew
            }

            binding.freightLayout.visibility = visibility

            // The supplier row needs a supplier with a non-empty name and goodsType 0; otherwise
            // it stays hidden even when supplier data exists.
            if ((it.supplier != null) && !it.supplier!!.name.isNullOrEmpty() && (it.details.goodsType ==0)) {
                binding.chubansheLayout.visibility = View.VISIBLE
                binding.chubansheContentTv.text =
                    (it.supplier!!.name)
            } else {
                binding.chubansheLayout.visibility = View.GONE
            }


            // commonCount is compared as a string, so only the exact text "0" hides the comment
            // block.
            if (it.commonCount !="0") { //当数量为0时不显示
                binding.commentModuleLayout.commentModuleRootLayout.visibility = View.VISIBLE
                binding.commentModuleLayout.commentCntTv.text =
                    "评论（" + it.commonCount + "）"
                binding.commentModuleLayout.commentModuleRootLayout.visibility = View.VISIBLE
                // Clears old comment rows before adding new ones, so a reload does not duplicate
                // them.
                binding.commentModuleLayout.commentContainerLayout.removeAllViews()
                it.commentsList?.forEach {
                    binding.commentModuleLayout.commentContainerLayout.addView(
                        genCommentView(it)
                    )
                }
            } else {
                binding.commentModuleLayout.commentModuleRootLayout.visibility = View.GONE
            }

            // A null or empty image list hides the whole banner area.
            if (it.details.imgs.isNullOrEmpty()) {
                binding.bannerLayout.visibility = View.GONE
            } else {
                binding.bannerLayout.visibility = View.VISIBLE
                // Kept for the "current/total" page index that the banner page listener writes.
                topImageSize = it.details.imgs!!.size
                val imageHolder = BannerImageHolder().apply {
                    cornerRadius = 0
                }
                // Every page uses the same holder with square corners, and manual swiping is
                // allowed only when there is more than one image.
                binding.banner.setPages(
                    { imageHolder },
                    it.details.imgs
                ).setManualPageable(it.details.imgs!!.size > 1)
            }
            // run gives the early return@run a scope, so leaving the related section stops here
            // and the web view code below still runs.
            run {
                if (it.details.goodsType == 0) {
                    val courseRelationRecommend = !it.courseList.isNullOrEmpty()
                    val goodsRelationRecommend = !it.goods.isNullOrEmpty()
                    // With no courses and no goods the related section is hidden.
                    if (courseRelationRecommend == false && goodsRelationRecommend == false) {
                        binding.relationRecommendLayout.relationRecommendRootLayout.visibility = View.GONE
                        return@run
                    } else {
                        binding.relationRecommendLayout.relationRecommendRootLayout.visible()
                        // When both lists exist, the course list is rendered first and the goods
                        // list last, so the product tab ends up highlighted and the shared
                        // RecyclerView shows goods.
                        if (!it.courseList.isNullOrEmpty()) {
                            binding.relationRecommendLayout.recommendCourse.visible()
                            genRelationRecommend(it.courseList!!)
                            relationRecommendTitleStyle(2)
                        }

                        if (!it.goods.isNullOrEmpty()) {
                            binding.relationRecommendLayout.recommendProduct.visible()
                            relationRecommendTitleStyle(1)
                            genRelationGood(it.goods!!)
                        }
                    }
                } else {
                    binding.relationRecommendLayout.relationRecommendRootLayout.visibility = View.GONE
                }
            }
            // An empty or null goodsContent hides both the body title and the web view.
            if (it.details.goodsContent.isNullOrEmpty()) {
                binding.bottomTv.visibility = View.GONE
                binding.webView.visibility = View.GONE
            } else {
                binding.bottomTv.visibility = View.VISIBLE
                binding.webView.visibility = View.VISIBLE
                // Wraps goodsContent in the HTML shell from DataUtils and loads it as UTF-8 with
                // no base URL.
                binding.webView.loadDataWithBaseURL(null, DataUtils.genWebViewHtmlData(it.details.goodsContent).toString(), "text/html", "UTF-8", null);
            }
        }

        // it is 1 after a successful collect; any other value is shown as uncollected.
        viewModel.collectLiveData.observe(this) {
            ToastUtil.show(context, if (it == 1) "收藏成功" else "取消收藏")
            // Writes the new state back into the current detail so the next tap on collectTv picks
            // collect or uncollect correctly without a reload.
            viewModel.detailLiveData.value?.isCollect = it
            collectViewStyle(it)
        }

        // true means the item went into the cart, so the buy window is closed through its top
        // view's click handler and the cart badge is refreshed.
        viewModel.addShopCardLiveData.observe(this) {
            if (it) {
                binding.buyWindowModuleLayout.windowTopView.performClick()
                setShopCarSize()
            } else {
                // false shows the cart-full dialog; its left button only dismisses it.
                ShopCarFullFragmentDialog().apply {
                    setOnClickListener(object : ShopCarFullFragmentDialog.OnClickListener {
                        override fun onClickLeft(dialog: BaseDialog) {
                            dialog.dismiss()
                        }

                        // The right button opens the shop cart and also closes the buy window left
                        // open on this page.
                        override fun onClickRight(dialog: BaseDialog) {
                            dialog.dismiss()
                            ShopCarActivity.launchActivity(this@ProductDetailActivity.context)
                            this@ProductDetailActivity.binding.buyWindowModuleLayout.windowTopView.performClick()
                        }
                    })
                }.show(supportFragmentManager, "dialog")

            }

        }
    }

    /**
     * Cancels the countdown so onTick and onFinish do not touch views after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        discountTimer?.cancel()
    }

    /**
     * Takes the id from the intent, falling back to "0" when the extra is missing, and then asks
     * the view model for the detail.
     */
    override fun onRequestData() {
        super.onRequestData()
        id = intent.getStringExtra("id") ?: "0"
        viewModel.getData(id)
    }

    /**
     * Refreshes the cart badge every time the page comes back to the front, for example after the
     * user returns from ShopCarActivity.
     */
    override fun onResume() {
        super.onResume()
        setShopCarSize()
    }

    /**
     * Wires every click and page listener; handlers read the latest detail from detailLiveData at
     * tap time, not when they are set up.
     */
    override fun setListener() {
        super.setListener()
        // The two tabs restyle the titles and swap the shared RecyclerView's adapter to goods or
        // courses; each does nothing more if its list is empty.
        binding.relationRecommendLayout.recommendProduct.setOnClickListener {
            relationRecommendTitleStyle(1)
            if (!viewModel.detailLiveData.value?.goods.isNullOrEmpty()) {
                genRelationGood(viewModel.detailLiveData.value!!.goods!!)
            }
        }
        binding.relationRecommendLayout.recommendCourse.setOnClickListener {
            relationRecommendTitleStyle(2)
            if (!viewModel.detailLiveData.value?.courseList.isNullOrEmpty()) {
                genRelationRecommend(viewModel.detailLiveData.value!!.courseList!!)
            }
        }
        binding.customerService.setOnClickListener {
            CooperationActivity.launchActivity(context)
        }
        // Opens the supplier page with the supplier id, or 0 when there is no supplier.
        binding.chubansheLayout.setOnClickListener {
            SupplierDetailActivity.launchActivity(context, viewModel.detailLiveData.value?.supplier?.id?:0)
        }
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.titleBar.rightIv().setOnClickListener {
            ShareActivity.launchActivity(context, id, "14")
        }
        binding.shopCardTv.setOnClickListener {
            ShopCarActivity.launchActivity(context)
        }
        // Only onPageSelected is used; it shows the page as 1-based over the image count, for
        // example position 0 of 3 shows "1/3".
        binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.pageIndex.text = "${position + 1}/$topImageSize"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Uncollects when the current detail says isCollect is 1 and collects in every other case,
        // including before any detail has loaded.
        binding.collectTv.setOnClickListener {
            if (viewModel.detailLiveData.value != null && viewModel.detailLiveData.value?.isCollect == 1) {
                viewModel.unCollect(viewModel.detailLiveData.value?.details?.id, "20", 2)
            } else {
                viewModel.collect(viewModel.detailLiveData.value?.details?.id, "20", 2)
            }
        }

        // Opens the buy window in add-to-cart mode (tag 2).
        binding.addShopCard.setOnClickListener {
            bindDataToBuyWindow(2)
        }

        // Clears any floating player first, then picks a path by product type.
        binding.buyTv.onClick {
            FloatPlayerHelper.clearFloatPlayer()
            // The gold-coin path runs the same checks as goldCoinBuy, in the same order, so the
            // tap matches the button label.
            if ((viewModel.detailLiveData.value != null && viewModel.detailLiveData.value?.details != null && viewModel.detailLiveData.value?.details!!.type == 4)) {
                // No exchanges left returns with no message; the label already says "兑换机会已用完".
                if ((viewModel.detailLiveData.value?.details?.goldExchangeCount?: 0) <= 0) {
                    return@onClick
                }else if((viewModel.detailLiveData.value?.details?.goodsCount?: 0) <= 0) {
                    showMessage("无货")
                }else if (ParseUtils.parseInt(viewModel.detailLiveData.value!!.details.goldPrice) < viewModel.detailLiveData.value!!.bylbGoldCount) {
                    toBuy(1)
                } else {
                    MyGoldCoinActivity.launchActivity(context, 2)
                }
            } else {
                // These branches match the texts written by seckillOver and the sold-out path, so
                // an ended or sold-out flash sale only shows a message and never opens the buy
                // window.
                if(binding.buyTv.text.toString() =="秒杀已结束"){
                    showMessage("秒杀已结束")
                }else if(binding.buyTv.text.toString() =="已抢光"){
                    showMessage("已抢光")
                } else {
                    bindDataToBuyWindow(1)
                }
            }

        }
        // Tapping the area above the buy window hides it; the close button and the add-to-cart
        // result reuse this handler through performClick.
        binding.buyWindowModuleLayout.windowTopView.setOnClickListener {
            binding.buyWindowModuleLayout.buyWindowLayout.visibility = View.GONE
        }

        binding.buyWindowModuleLayout.windowClose.setOnClickListener {
            binding.buyWindowModuleLayout.windowTopView.performClick()
        }

        // The quantity cannot drop below 1; after a decrease the minus icon turns gray again once
        // the count reaches 1.
        binding.buyWindowModuleLayout.reduce.setOnClickListener {
            // The count is parsed from the TextView text, which bindDataToBuyWindow always resets
            // to "1".
            if (Integer.parseInt(binding.buyWindowModuleLayout.windowBuyNumber.text.toString()) == 1) {
                showMessage("至少选择一件商品")
            } else {
                operationBuyNumber(2)
                if (Integer.parseInt(binding.buyWindowModuleLayout.windowBuyNumber.text.toString()) > 1) {
                    binding.buyWindowModuleLayout.reduce.setImageResource(R.mipmap.minus)
                } else {
                    binding.buyWindowModuleLayout.reduce.setImageResource(R.mipmap.minus_graye)
                }
            }
        }
        // Increasing has no upper limit here, and the minus icon becomes active because the count
        // is now above 1.
        binding.buyWindowModuleLayout.add.setOnClickListener {
            operationBuyNumber(1)
            binding.buyWindowModuleLayout.reduce.setImageResource(R.mipmap.minus)
        }
        // The tag written by bindDataToBuyWindow picks the action: 1 goes to checkout with the
        // chosen quantity, and 2 adds that quantity to the cart; any other tag does nothing.
        binding.buyWindowModuleLayout.buyBtnTv.setOnClickListener {
            val number =
                Integer.parseInt(binding.buyWindowModuleLayout.windowBuyNumber.text.toString())
            when (it.tag as Int) {
                1 -> toBuy(number)
                2 -> viewModel.addShopCard(number, id, 2)
            }
        }
    }

    /**
     * Starts this screen with the product id stored under the "id" extra, which onRequestData
     * reads.
     */
    companion object {
        fun launchActivity(context: Context, id: String) {
            Intent(context, ProductDetailActivity::class.java).apply {
                putExtra("id", id)
                context.startActivity(this)
            }
        }
    }

    /**
     * Opens the settlement desk as a mall buy-now order for num units, marked as a gold-coin
     * purchase when the product type is 4.
     */
    private fun toBuy(num: Int) {
        val isGoldBuy = viewModel.detailLiveData.value?.details != null && viewModel.detailLiveData.value!!.details.type == 4
        SettlementDeskForBookActivity.launchActivity(
            context,
            id,
            PayConstant.OBJ_TYPE_MALL,
            PayConstant.ORDER_TYPE_SHOP_MALL,
            PayConstant.PAY_TYPE_BUY_NOW,
            num,
            isGoldBuy
        )
    }


    /**
     * Holds the running flash-sale countdown so it can be cancelled on the next detail or on
     * destroy.
     */
    private var discountTimer: CountDownTimer? = null
    /**
     * Puts the page in the ended flash-sale state: hides the countdown, shows "秒杀已结束" in the tips
     * and on a gray 208dp buy button, and hides add-to-cart; the buy click handler relies on this
     * exact button text.
     */
    private fun seckillOver() {
        binding.flashSaleModuleLayout.countDownTv.visibility = View.GONE
        binding.flashSaleModuleLayout.rightTipsTv.text = "秒杀已结束"
        binding.flashSaleModuleLayout.rightTipsTv.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_flash_sale_over
            )
        )
        binding.flashSaleModuleLayout.rightTipsTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        binding.addShopCard.visibility = View.GONE
        binding.buyTv.text = "秒杀已结束"
        binding.buyTv.setBackgroundResource(R.drawable.background_round_gray_r4)
        (binding.buyTv.layoutParams as ConstraintLayout.LayoutParams).width =
            ScreenUtils.dp2px(context, 208f)
    }

    /**
     * Fetches the cart count from BusinessUtils and hides the badge when it is "0".
     */
    private fun setShopCarSize() {
        BusinessUtils.getShopCarSize {
            if (it == "0") {
                binding.shopCarSize.visibility = View.GONE
            } else {
                binding.shopCarSize.visibility = View.VISIBLE
                binding.shopCarSize.text = it
                // The badge is square, with its side set to the text width plus 3dp and at least
                // 12dp; for example, at 3x density a 10px-wide digit gives 19px, which is raised
                // to the 36px minimum.
                val minWidth = ScreenUtils.dp2px(context, 12f)
                val width =
                    binding.shopCarSize.paint.measureText(binding.shopCarSize.text.toString()).toInt() + ScreenUtils.dp2px(
                        context,
                        3f
                    )

                (binding.shopCarSize.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.height = if (width < minWidth) minWidth else width
                    this.width = if (width < minWidth) minWidth else width
                }

            }
        }
    }

    /**
     * Mode 1 highlights the product title and mode 2 highlights the course title, using 18dp dark
     * text for the active one and 15dp gray text for the other; mode 1 is the default.
     */
    private fun relationRecommendTitleStyle(mode: Int = 1) {
        when (mode) {
            1 -> {
                binding.relationRecommendLayout.recommendProduct.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                binding.relationRecommendLayout.recommendProduct.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_1D1D1D
                    )
                )
                binding.relationRecommendLayout.recommendCourse.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                binding.relationRecommendLayout.recommendCourse.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_B2B2B2
                    )
                )
            }

            2 -> {
                binding.relationRecommendLayout.recommendProduct.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                binding.relationRecommendLayout.recommendProduct.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_B2B2B2
                    )
                )
                binding.relationRecommendLayout.recommendCourse.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                binding.relationRecommendLayout.recommendCourse.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_1D1D1D
                    )
                )
            }
        }
    }

    /**
     * Shows the course list in the shared horizontal RecyclerView, replacing the adapter and
     * layout manager each time it is called.
     */
    private fun genRelationRecommend(courseList:ArrayList<SylavexTqcourse>){
        val relationRecommendAdapter = BookDetailRelationRecommendAdapter()
        relationRecommendAdapter.setNewInstance(courseList)
        binding.relationRecommendLayout.recommendRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.relationRecommendLayout.recommendRecyclerView.adapter = relationRecommendAdapter
        // The spacing decoration is added only once, because both list builders share this
        // RecyclerView and a second copy would double the gaps.
        if (binding.relationRecommendLayout.recommendRecyclerView.itemDecorationCount <= 0) {
            binding.relationRecommendLayout.recommendRecyclerView.addItemDecoration(object :
                RecyclerView.ItemDecoration() {

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Only the first item gets a left gap; every item gets a right gap, so the row
                    // starts and ends with 15dp of space and items are 15dp apart.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = d15
                    }
                    outRect.right = d15
                }
            })
        }
    }

    /**
     * Same as genRelationRecommend, but for goods with their own adapter; it reuses whichever
     * decoration is already installed.
     */
    private fun genRelationGood(goodList:ArrayList<SylavexGood>) {
        val relationRecommendAdapter = BookDetailRelationGoodAdapter()
        relationRecommendAdapter.setNewInstance(goodList)
        binding.relationRecommendLayout.recommendRecyclerView.adapter = relationRecommendAdapter
        binding.relationRecommendLayout.recommendRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Skips adding the decoration when the course list has already installed one.
        if (binding.relationRecommendLayout.recommendRecyclerView.itemDecorationCount <= 0) {
            binding.relationRecommendLayout.recommendRecyclerView.addItemDecoration(object :
                RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = d15
                    }
                    outRect.right = d15

                }
            })
        }

    }

    /**
     * Builds one standalone comment row with the avatar, nickname and comment text; it is inflated
     * with no parent because the caller adds it to the comment container.
     */
    private fun genCommentView(it: BookCommentBean): View {
        // Inflating with a null parent means the layout's root layout params are not applied until
        // addView gives it new ones.
        val view = LayoutInflater.from(context).inflate(R.layout.item_product_detail_comment, null)
        val headIv = view.findViewById<ImageView>(R.id.headIv)
        val nickName = view.findViewById<TextView>(R.id.nickName)!!
        val commentCntTv = view.findViewById<TextView>(R.id.commentCntTv)!!

        ImageLoader.getInstance().loadImageWithDefault(context, headIv, it.memberInfo.memHeadimg)
        nickName.text = it.memberInfo.memNickname
        commentCntTv.text = it.comment
        return view
    }

    /**
     * 1 shows the collected text and icon; any other value shows the uncollected ones.
     */
    private fun collectViewStyle(isCollect: Int) {
        binding.collectTv.text = if (isCollect == 1) "已收藏" else "收藏"
        binding.collectTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            if (isCollect == 1) R.mipmap.collec else R.mipmap.no_collect,
            0,
            0
        )
    }

    /**
     * Operation 1 adds one to the displayed count and any other value subtracts one; the caller
     * blocks going below 1.
     */
    private fun operationBuyNumber(operation: Int) {
        var count = Integer.parseInt(binding.buyWindowModuleLayout.windowBuyNumber.text.toString())
        binding.buyWindowModuleLayout.windowBuyNumber.text =
            if (operation == 1) (++count).toString() else (--count).toString()
    }


    /**
     * Gold-coin products have no add-to-cart button, so the buy button is widened to 208dp.
     */
    private fun goldCoinBuy(it: ProductDetailBean) {
        binding.addShopCard.visibility = View.GONE
        (binding.buyTv.layoutParams as ConstraintLayout.LayoutParams).width =
            ScreenUtils.dp2px(context, 208f)
        // Checks run in order: exchanges left first, then stock, then balance, and the first
        // failing check sets a gray label.
        when{
            //剩余兑换次数
            it.details.goldExchangeCount <=0 -> {
                binding.buyTv.text = "兑换机会已用完"
                binding.buyTv.setBackgroundResource(R.drawable.background_round_gray_r4)
            }

            //商品库存
            it.details.goodsCount <=0 -> {
                binding.buyTv.text = "无货"
                binding.buyTv.setBackgroundResource(R.drawable.background_round_gray_r4)
            }
            else ->{
                // Strictly less than: a balance equal to the price shows "金币不足 去赚金币>", and the
                // click handler then opens the coin page.
                if (ParseUtils.parseInt(it.details.goldPrice) < it.bylbGoldCount) {
                    binding.buyTv.text = "立即兑换"
                } else {
                    binding.buyTv.text = "金币不足 去赚金币>"
                }
                binding.buyTv.setBackgroundResource(R.drawable.background_round_R4_dark_red)
            }
        }

    }

    /**
     * Type 1 opens the window for buy now and type 2 for add to cart.
     */
    private fun bindDataToBuyWindow(type: Int) {
        binding.buyWindowModuleLayout.buyWindowLayout.visibility = View.VISIBLE
        // The quantity is reset to 1 with a gray minus icon each time the window opens.
        binding.buyWindowModuleLayout.windowBuyNumber.text = "1"
        binding.buyWindowModuleLayout.reduce.setImageResource(R.mipmap.minus_graye)
        // With no detail loaded the window is left open but nothing else is filled in and the
        // button tag is not set.
        val data: ProductDetailBean = viewModel.detailLiveData.value ?: return
        val imgUrl = data.details.goodsImg
        ImageLoader.getInstance().loadImageWithSize(
            context,
            binding.buyWindowModuleLayout.windowImage,
            imgUrl,
            ScreenUtils.dp2px(context, 4f)
        )

        // Stores the mode for the confirm button's click handler.
        binding.buyWindowModuleLayout.buyBtnTv.tag = type
        // Gold-coin products show the coin price with the "金币" suffix enlarged, as on the main
        // price line.
        if (data.details.type == 4) {
            val priceStr = SpannableString("${data.details.goldPrice}金币")
            priceStr.setSpan(
                AbsoluteSizeSpan(15, true),
                priceStr.length - 2,
                priceStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.buyWindowModuleLayout.windowPrice.text = priceStr
        } else {
            // Uses the seckill price under the same condition as the flash-sale layout, and the
            // regular goods price otherwise.
            val priceStr =
                SpannableString(
                    "￥" + DataUtils.priceFormat(
                        if ((data.details.discountsType == 1 || data.details.discountsType == 2) && data.seckill != null) data.seckill?.seckillPrice else data.details.goodsPrice
                    )
                )
            priceStr.setSpan(AbsoluteSizeSpan(15, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.buyWindowModuleLayout.windowPrice.text = priceStr
        }
        binding.buyWindowModuleLayout.windowDesc.text = data.details.goodsName
        // Label follows the mode: "去结算" for buy now, "加入购物车" for add to cart.
        binding.buyWindowModuleLayout.buyBtnTv.text = if (type == 1) "去结算" else "加入购物车"

    }
}
