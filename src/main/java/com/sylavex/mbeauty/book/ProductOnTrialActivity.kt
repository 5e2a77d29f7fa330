/*
 * Shows a product trial detail screen for the id passed in the launching intent, and lets the user
 * sign up for the trial through a form. The view model's detail LiveData drives the images,
 * supplier, enrolment count, countdown, buttons and HTML detail. The button state is carried in
 * view tags: baomingBtnStyle writes 1, 2 or 3 on both buttons, and the okTv click handler branches
 * on that value. initView fills a three-level province/city/area picker from a bundled JSON asset,
 * and the names picked are kept in fields that submit validation reads. A successful sign-up
 * closes the form, reloads the detail and posts an enrol event on EventBus.
 */
package com.sylavex.mbeauty.book

import com.sylavex.mbeauty.event.ProductEnrollEvent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.book.viewModel.ProductOnTrialViewModel
import com.sylavex.mbeauty.business.BannerImageHolder
import com.sylavex.mbeauty.databinding.ActivityProductOnTrialBinding
import com.sylavex.mbeauty.entity.business.ProductTestUseBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.product_library.SupplierDetailActivity
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.DateUtils
import com.sylavex.mbeauty.utils.AreaProvinceBean
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.utils.KeyboardUtils
import com.sylavex.mbeauty.web.BaseWebViewActivity
import org.greenrobot.eventbus.EventBus
import java.io.ByteArrayOutputStream

class ProductOnTrialActivity :
    BaseViewBindActivity<ActivityProductOnTrialBinding, ProductOnTrialViewModel>() {

    companion object {
        /**
         * Stores the id under the "id" extra, which onRequestData, the share button and the submit
         * handler all read back; a null id is passed through as is.
         */
        fun launchActivity(context: Context, id: String?) {
            val intent = Intent(context, ProductOnTrialActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * Built in initView, so initView must run before the area field can be tapped.
     */
    private lateinit var areaDialog: OptionsPickerView<String>
    private var discountTimer: CountDownTimer? = null
    /**
     * Image count shown in the banner page indicator; it is set only when the detail has at least
     * one image.
     */
    private var topImageSize: Int = 0
    private val provincesList = ArrayList<String>()
    private val cityList = ArrayList<ArrayList<String>>()
    private val areaList = ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * Filled only by the area picker callback; an empty province is how submit detects that no
     * area has been chosen yet.
     */
    private var province = ""
    private var city = ""
    private var country = ""


    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("产品试用")
        binding.titleBar.rightIv().visibility = View.VISIBLE
        binding.titleBar.rightIv().setImageResource(R.drawable.share)
        // Making the banner height equal to the screen width gives a square banner on any device.
        binding.banner.layoutParams.height = ScreenUtils.getScreenWidth()
        // setSpan throws if the resource text is shorter than the end index 12, so the clickable
        // range must be kept in step with the string resource.
        val ssb = SpannableStringBuilder(resources.getString(R.string.product_on_trial_rule_text))
        // 设置"试用规则"的部分为可点击
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent =
                        Intent(this@ProductOnTrialActivity, BaseWebViewActivity::class.java)
                    intent.putExtra("url", RetrofitUtil.realmName + "static/app/product-description.html")
                    intent.putExtra("title", "试用规则")
                    startActivity(intent)
                }

                // Draws the clickable range in the orange colour without the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        context,
                        R.color.mbeauty_book_orange
                    )
                    ds.isUnderlineText = false
                }
            },
            8,
            12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.signUpModuleLayout.ruleContent.text = ssb
        binding.signUpModuleLayout.ruleContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the link from flashing a selection colour when tapped.
        binding.signUpModuleLayout.ruleContent.highlightColor =
            ContextCompat.getColor(context, R.color.sylavex_transparent)
        // The callback gets one index per picker column and uses them to pick names from the three
        // parallel lists filled below.
        areaDialog = OptionsPickerView.Builder(context) { options1, option2, option3, v ->
            //返回的分别是三个级别的选中位置
            province = provincesList[options1]
            city = cityList[options1][option2]
            country = areaList[options1][option2][option3]
            binding.signUpModuleLayout.areaContent.text = "$province、$city、$country"
            binding.signUpModuleLayout.areaContent.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.sylavex_home_page_text_color
                )
            )
        }.build<String>()
        // This local list shadows the areaList field, so the field is reached through
        // this.areaList in the loop and in setPicker.
        val areaList = getAddressList(context, "area.json")
        for (item in areaList) {
            provincesList.add(item.name)
            if (item.city.isNotEmpty()) {
                val cityNameList = ArrayList<String>()
                val areaNameList = ArrayList<ArrayList<String>>()
                for (cityItem in item.city) {
                    cityNameList.add(cityItem.name)
                    areaNameList.add(cityItem.area)
                }
                cityList.add(cityNameList)
                this.areaList.add(areaNameList)
            }
        }
        // Each province index in provincesList must match the same index in cityList and areaList,
        // because the picker callback looks up all three lists by position.
        areaDialog.setPicker(provincesList, cityList, this.areaList)
        // Shows placeholder HTML until the detail arrives; the observer later replaces it with the
        // trial's own detail.
        binding.webView.loadData(
            DataUtils.genWebViewHtmlData("").toString(),
            "text/html; charset=UTF-8",
            null
        )
    }

    /**
     * Reads the whole asset into memory in 4 KB chunks, then parses it as a JSON array of
     * provinces. The stream is closed once read, and a missing asset or malformed JSON throws out
     * of initView.
     */
    private fun getAddressList(context: Context, fileName: String): List<AreaProvinceBean> {
        val assetManager = context.assets
        val inputStream = assetManager.open(fileName)
        val outputStream = ByteArrayOutputStream()

        val buffer = ByteArray(1024 * 4)
        var bytesRead: Int
        inputStream.use {
            // The also block stores the count before the comparison, so the loop stops only on end
            // of stream (-1) and writes just the bytes that were actually read.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
        }

        val json = String(outputStream.toByteArray())

        // 使用 Gson 将 JSON 字符串转换为对象
        val gson = Gson()
        return gson.fromJson(json, object : TypeToken<ArrayList<AreaProvinceBean>>() {}.type)
    }

    /**
     * Cancelling here keeps a running countdown from ticking or calling baomingBtnStyle after the
     * screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        discountTimer?.cancel()
    }

    override fun onRequestData() {
        super.onRequestData()
        val id = intent.getStringExtra("id")
        viewModel.getData(id)
    }

    override fun setListener() {
        super.setListener()
        binding.supplierLayout.setOnClickListener {
            val detail = viewModel.detailLiveData.value
            var supplierId = detail?.supplier?.id ?: 0
            SupplierDetailActivity.launchActivity(context, supplierId)
        }
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.titleBar.rightIv().setOnClickListener {
            // A missing id is sent to the share screen as an empty string.
            val id = intent.getStringExtra("id")
            ShareActivity.launchActivity(context,id?:"",  "15")
        }
        binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // ViewPager positions start at 0, so the indicator adds 1; the third image of five
                // reads "3/5".
                binding.pageIndex.text = "${position + 1}/$topImageSize"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.topOkTv.setOnClickListener {
            // The top button has no handler of its own and reuses okTv's, which relies on both
            // buttons carrying the same tag.
            binding.okTv.performClick()
        }

        binding.okTv.setOnClickListener {
            // Before any detail is loaded the tag is unset, so the cast yields null and the
            // default 3 opens the sign-up form.
            when ((it.tag as? Int) ?: 3) {
                1 -> {
                    // 已报名
                    showMessage("已报名")
                }
                2 -> {
                    // 已结束
                    showMessage("已结束")
                }
                3 -> {
                    // 免费报名
                    binding.signUpModuleLayout.signUpLayout.visibility = View.VISIBLE
                }
            }
        }

        // Tapping the dimmed overlay closes the form and hides the keyboard; the success observer
        // also triggers this to close the form.
        binding.signUpModuleLayout.signUpLayout.setOnClickListener {
            binding.signUpModuleLayout.signUpLayout.visibility = View.GONE
            KeyboardUtils.hideKeyboard(context)
        }
        binding.signUpModuleLayout.closeSignUp.setOnClickListener {
            binding.signUpModuleLayout.signUpLayout.visibility = View.GONE
        }
        binding.signUpModuleLayout.ruleSelectLayout.setOnClickListener {
            val isRuleOk = binding.signUpModuleLayout.ruleSelect.tag as? Boolean ?: false
            // The tag holds the agreed state and is flipped on every tap; the icon is chosen from
            // the value after the flip.
            binding.signUpModuleLayout.ruleSelect.tag = !isRuleOk
            binding.signUpModuleLayout.ruleSelect.setImageResource(if (!isRuleOk) R.drawable.select else R.drawable.not_select)
        }
        // The tag starts unset, which reads as false, so this simulated tap flips it to true and
        // the rule box starts out checked.
        binding.signUpModuleLayout.ruleSelectLayout.performClick()
        binding.signUpModuleLayout.areaContent.setOnClickListener {
            areaDialog.show()
            KeyboardUtils.hideKeyboard(context)
        }
        //提交报名按钮
        binding.signUpModuleLayout.submitBtn.setOnClickListener {
            val name = binding.signUpModuleLayout.nameEdit.text.toString().trim()
            val job = binding.signUpModuleLayout.jobEdit.text.toString().trim()
            val organization = binding.signUpModuleLayout.origanizationEdit.text.toString().trim()
            val age = binding.signUpModuleLayout.ageEdit.text.toString().trim()
            val phone = binding.signUpModuleLayout.phoneEdit.text.toString().trim()
            val detailAddress = binding.signUpModuleLayout.addressEdit.text.toString().trim()
            // The general prompt appears only when every text field is empty and no area is
            // picked; otherwise the checks below report the first missing field, in form order.
            if ((name.isEmpty() && job.isEmpty() && organization.isEmpty() && age.isEmpty() && phone.isEmpty()) && (province.isEmpty() && detailAddress.isEmpty())) {
                showMessage("请填写报名信息")
                return@setOnClickListener
            }
            if (name.isEmpty()) {
                showMessage("请填写您的姓名")
                return@setOnClickListener
            }
            if (job.isEmpty()) {
                showMessage("请填写您的职业")
                return@setOnClickListener
            }
            if (organization.isEmpty()) {
                showMessage("请填写您的机构")
                return@setOnClickListener
            }
            if (age.isEmpty()) {
                showMessage("请填写您的年龄")
                return@setOnClickListener
            }
            if (phone.isEmpty()) {
                showMessage("请填写您的手机号码")
                return@setOnClickListener
            }
            // Runs only after the empty check, so an empty phone number gets the missing-field
            // prompt rather than the format prompt.
            if (!com.sylavex.mbeauty.tools.PhoneFormatChecker.isValid(phone)) {
                showMessage("请正确填写手机号")
                return@setOnClickListener
            }
            if (province.isEmpty()) {
                showMessage("请选择省、市、区")
                return@setOnClickListener
            }
            if (detailAddress.isEmpty()) {
                showMessage("请输入地址")
                return@setOnClickListener
            }
            val isRuleOk = binding.signUpModuleLayout.ruleSelect.tag as? Boolean
            // A tag that is not a Boolean counts as not agreed.
            if (isRuleOk == null || !isRuleOk) {
                showMessage("请先同意试用规则协议")
                return@setOnClickListener
            }
            // Sends the trimmed fields and the three picker names; the result comes back through
            // baomingLiveData, observed in subscribeToViewModel.
            viewModel.baoming(
                intent.getStringExtra("id"),
                name, job, organization, age, phone, province, city, country, detailAddress
            )
        }

    }

    /**
     * Writes the four parts into one countdown string, each number followed by its unit character,
     * with no zero padding.
     */
    private fun setFlashSaleTime(timeDay: Long, timeHour: Long, timeMinute: Long, timeSecond: Long) {
        binding.countDownTv.text =
            timeDay.toString() + "天" + timeHour.toString() + "时" + timeMinute.toString() + "分" + timeSecond.toString() + "秒"
    }

    /**
     * Chooses the button state: enrolled (1) wins over ended (2), and ended wins over open (3).
     * Both buttons get the same text, background and tag. The view model supplies isEnroll, and
     * the end time is compared with the current clock. It is called once per detail load and again
     * from the timer's onFinish, so the state switches to ended when the countdown runs out.
     */
    private fun baomingBtnStyle(detailBean: ProductTestUseBean) {
        val currentTime = DateUtils.getCurrentDateTime()
        val timeDifference =
            DateUtils.getTimeDifference(currentTime, detailBean.sylavexProductTry.endTime)
        // Only hides the countdown and retitles it here; the timer is started separately by the
        // observer.
        if (timeDifference <= 0) {
            binding.countDownTv.visibility = View.GONE
            binding.countDownTopTitle.text = "已结束"
        }
        if (detailBean.isEnroll == 1) {
            // 已报名
            binding.topOkTv.text = "已报名"
            binding.okTv.text = "已报名"
            binding.topOkTv.setBackgroundResource(R.drawable.shape_gradient_1e69ff_blue_left_right_100)
            binding.okTv.setBackgroundResource(R.drawable.shape_gradient_1e69ff_blue_left_right_100)
            binding.okTv.tag = 1
            binding.topOkTv.tag = 1
        } else if (timeDifference <= 0) {
            // 已结束
            binding.topOkTv.text = "已结束"
            binding.okTv.text = "已结束"
            binding.topOkTv.setBackgroundResource(R.drawable.shape_gradient_f4f4f4_gray_left_right_100)
            binding.okTv.setBackgroundResource(R.drawable.shape_gradient_f4f4f4_gray_left_right_100)
            binding.okTv.tag = 2
            binding.topOkTv.tag = 2
        } else {
            // 免费报名
            binding.topOkTv.text = "免费报名"
            binding.okTv.text = "免费报名"
            binding.topOkTv.setBackgroundResource(R.drawable.shape_gradient_1e69ff_blue_left_right_100)
            binding.okTv.setBackgroundResource(R.drawable.shape_gradient_1e69ff_blue_left_right_100)
            binding.okTv.tag = 3
            binding.topOkTv.tag = 3
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.detailLiveData.observe(this) { detailBean ->
            if (detailBean.imgs.isNullOrEmpty()) {
                binding.topImageLayout.visibility = View.GONE
            } else {
                binding.topImageLayout.visibility = View.VISIBLE
                topImageSize = detailBean.imgs.size
                if (topImageSize > 1) {
                    binding.pageIndex.visibility = View.VISIBLE
                    binding.pageIndex.text = "1/$topImageSize"
                } else {
                    binding.pageIndex.visibility = View.GONE
                }
                val bannerHolderViewGlide = BannerImageHolder()
                bannerHolderViewGlide.cornerRadius = 0
                binding.banner.setPages(
                    { bannerHolderViewGlide },
                    detailBean.imgs
                ).setPointViewVisible(false).setManualPageable(detailBean.imgs.size > 1)
            }
            // The supplier row appears only when the supplier has a non-empty name.
            if (detailBean.supplier != null && !detailBean.supplier.name.isNullOrEmpty()) {
                binding.supplierLayout.visibility = View.VISIBLE
                binding.supplierContent.text = detailBean.supplier.name
            } else {
                binding.supplierLayout.visibility = View.GONE
            }
            // A null sylavexProductTry or count turns into the text "null" here rather than failing.
            val rateString = detailBean.sylavexProductTry?.registFalse.toString()
            val finalString =
                DataUtils.studyPersonNumberFormat(rateString) + "人已报名"
            val ssb = SpannableString(finalString)
            // The end index leaves the last four characters, the fixed suffix, uncoloured. If the
            // formatted count is "12", the text has length 6 and only indices 0 to 2 are blue.
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#1E69FF")),
                0,
                finalString.length - 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.baomingNum.text = ssb
            binding.title.text = detailBean.sylavexProductTry?.name
            binding.priceTitle1.text =
                "试用数量：" + DataUtils.studyPersonNumberFormat(detailBean.sylavexProductTry?.tryCount.toString())

            val currentTime = DateUtils.getCurrentDateTime()
            val timeDifference =
                DateUtils.getTimeDifference(currentTime, detailBean.sylavexProductTry?.endTime)
            // No timer is started once the end time has passed; baomingBtnStyle below then shows
            // the ended state.
            if (timeDifference > 0) {
                // 重新加载详情时先停掉上一个倒计时
                discountTimer?.cancel()
                discountTimer = object : CountDownTimer(timeDifference, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Splits the remaining milliseconds into units. For 90061000 ms: second
                        // 90061, minute 1501, hour 25, day 1; the remainders then give 1 hour, 1
                        // minute and 1 second, shown as "1天1时1分1秒".
                        var second = millisUntilFinished / 1000
                        var minute = second / 60
                        var hour = minute / 60
                        val day = hour / 24
                        hour %= 24
                        minute %= 60
                        second %= 60
                        setFlashSaleTime(day, hour, minute, second)
                    }

                    // Reapplies the button state so it switches to ended at the end of the
                    // countdown.
                    override fun onFinish() {
                        baomingBtnStyle(detailBean)
                    }
                }
                discountTimer?.start()
            }
            // Runs on every detail load, including the reload after a sign-up, so a fresh isEnroll
            // turns the buttons to the enrolled state.
            baomingBtnStyle(detailBean)
            // 加载详情
            val detail = detailBean.sylavexProductTry.detail
            if (detail.isNullOrEmpty()) {
                binding.detailBottomTitle.visibility = View.GONE
                binding.webView.visibility = View.GONE
            } else {
                binding.detailBottomTitle.visibility = View.VISIBLE
                binding.webView.visibility = View.VISIBLE
                binding.webView.loadDataWithBaseURL(
                    null,
                    DataUtils.genWebViewHtmlData(detail).toString(),
                    "text/html",
                    "UTF-8",
                    null
                )
            }

        }
        // Acts only once a detail is loaded: it closes the form via the overlay click, which also
        // hides the keyboard, then reloads the detail and posts an enrol event with count 1 for
        // the current trial id, or 0 if none.
        viewModel.baomingLiveData.observe(this) {
            if (viewModel.detailLiveData.value != null) {
                binding.signUpModuleLayout.signUpLayout.performClick()
                onRequestData()
                val productEnrollEvent = ProductEnrollEvent()
                productEnrollEvent.count = 1
                productEnrollEvent.id = viewModel.detailLiveData.value?.sylavexProductTry?.id ?: 0
                EventBus.getDefault().post(productEnrollEvent)
            }
        }
    }

    override fun immersionBar() {
        // Overrides the base status bar setup with dark status bar text and the given keyboard
        // mode for this screen.
        com.gyf.immersionbar.ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .keyboardMode(16)
            .init()
    }
}
