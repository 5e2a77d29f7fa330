package com.sylavex.mbeauty.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.GlobalApplication
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseActivity
import com.sylavex.mbeauty.databinding.ActivityPhoneLoginBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.PhoneFormatChecker
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.utils.KeyboardUtils
import com.sylavex.mbeauty.utils.ViewUtils
import com.sylavex.mbeauty.web.BaseWebViewActivity
import com.sylavex.mbeauty.wxapi.WXEntryActivity

class PhoneLoginActivity : BaseActivity<PhoneLoginModel>() {
    private lateinit var binding: ActivityPhoneLoginBinding
    private var agreePrivacy = false
    /**
     * This is lazy because dp2px needs the activity context, which is not ready at construction.
     */
    private val d15 by lazy {
        ScreenUtils.dp2px(this, 15f)
    }
    private var launchModel = PHONE_LOGIN
    private var nickname: String? = null
    private var headimgurl: String? = null
    private var unionid: String? = null
    private lateinit var adapter: CountryCodeAdapter

    override fun getLayoutView(): View {
        binding = ActivityPhoneLoginBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun immersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .keyboardMode(48)
            .setOnKeyboardListener { isKeyboardEnable, keyboardHeight ->
                if (isKeyboardEnable) {
                    // When the keyboard appears, the country list is collapsed so the two do not
                    // overlap.
                    selectCountryView(View.GONE)
                }
            }
            .init()
    }

    private fun phoneLoginView(visibility: Int) {
        binding.apply {
            kefuTv.visibility = visibility
            loginWx.visibility = visibility
            otherLoginWay.visibility = visibility
            userAgreementLayout.visibility = visibility
        }
    }

    override fun enableStatusView(): Boolean = false

    override fun initData() {
        super.initData()
        unionid = intent.getStringExtra("unionid")
        nickname = intent.getStringExtra("nickname")
        headimgurl = intent.getStringExtra("headimgurl")
    }

    override fun initView() {
        super.initView()

        // This is read here rather than in initData so that calling initView again picks up a
        // changed launchModel.
        launchModel = intent.getIntExtra("launchModel", PHONE_LOGIN)
        if (launchModel == PHONE_LOGIN) {
            binding.loginTitle.text = "登录"
            phoneLoginView(View.VISIBLE)

            // 设置协议点击效果
            binding.userAgreement.apply {
                val str = text.toString()
                val ssb = SpannableStringBuilder(str)
                val startPoint = str.indexOf("用户协议")
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent =
                            Intent(this@PhoneLoginActivity, BaseWebViewActivity::class.java)
                        intent.putExtra("url", "http://api.app.example/user-agreement.html")
                        intent.putExtra("title", "示例用户协议")
                        startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(
                            this@PhoneLoginActivity,
                            R.color.login_button_bg
                        )
                        ds.isUnderlineText = false
                    }
                }, startPoint, startPoint + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val startPoint2 = str.indexOf("隐私条款")
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent =
                            Intent(this@PhoneLoginActivity, BaseWebViewActivity::class.java)
                        intent.putExtra(
                            "url",
                            "https://cloud.app.example/static/app/privacy-agreement.html"
                        )
                        intent.putExtra("title", "示例隐私协议")
                        startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(
                            this@PhoneLoginActivity,
                            R.color.login_button_bg
                        )
                        ds.isUnderlineText = false
                    }
                }, startPoint2, startPoint2 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = ssb
                // LinkMovementMethod is required for the ClickableSpans to receive taps.
                movementMethod = LinkMovementMethod.getInstance();
            }

            // This enlarges the tap area of the small circle by 15 dp.
            ViewUtils.addViewClickArea(
                binding.userAgreementCircle,
                d15
            )
        } else if (launchModel == BIND_PHONE) {
            binding.loginTitle.text = "绑定手机号"

            // The WeChat, support and agreement views are hidden when binding a phone.
            phoneLoginView(View.GONE)
        }


        binding.countryRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = CountryCodeAdapter()
        adapter.setOnclickListener(object : CountryCodeAdapter.OnclickListener {
            override fun onClick(position: Int) {
                binding.areaNum.text = position.toString()
                selectCountryView(View.GONE)
            }
        })
        binding.countryRecyclerView.adapter = adapter
        // initView runs again when switching to phone binding, so start from an empty list
        areaList.clear()
        areaList.add("+86 中国")
        areaList.add("+852 中国香港")
        areaList.add("+886 中国台湾")
        areaList.add("+853 中国澳门")

        // The picker is rebuilt on every initView call, and it always reads from the refilled
        // areaList.
        areaDialog = OptionsPickerView.Builder(context, { options1: Int, _, _, _ ->
            val area = when (options1) {
                1 -> "+852"
                2 -> "+886"
                3 -> "+853"
                else -> "+86"
            }
            binding.areaNum.text = area
        }).build<String>()
        areaDialog.setPicker(areaList)
    }

    private val areaList = ArrayList<String>()
    private lateinit var areaDialog: OptionsPickerView<String>

    override fun setListener() {
        super.setListener()
        binding.loginWx.setOnClickListener {
            // WeChat login is also blocked until the agreement box is ticked.
            if (!agreePrivacy) {
                showMessage("请先阅读协议并同意选项")
                return@setOnClickListener
            }
            // This tells WXEntryActivity which activity should receive the result, which reaches
            // onNewIntent below.
            WXEntryActivity.setTargetClass(PhoneLoginActivity::class.java)
            WXEntryActivity.loginWeixin(GlobalApplication.mWxApi)
        }
        binding.userAgreement.setOnClickListener {
            // A tap on the text is forwarded so it also toggles agreement. Taps on the link spans
            // still open their pages.
            binding.userAgreementLayout.performClick()
        }
        binding.userAgreementLayout.setOnClickListener {
            // 同意用户协议
            agreePrivacy = !agreePrivacy
            val id =
                if (agreePrivacy) R.drawable.ic_agree_terms
                else R.drawable.ic_disagree
            binding.userAgreementCircle.setBackgroundResource(id)
        }
        binding.getVerificationCode.onClick {
            if (binding.inputPhoneNum.text.isNullOrEmpty()) {
                ToastUtil.show(
                    context,
                    "请输入手机号"
                )
                return@onClick
            }
            var areaNumText = binding.areaNum.text.toString()
            if (areaNumText.startsWith("+")) {
                // The country code is sent without the plus sign, so "+852" becomes "852".
                areaNumText = areaNumText.replace("+", "")
            }

            if (PhoneFormatChecker.isPhoneNumber(
                    binding.inputPhoneNum.text.toString()
                )
            ) {
                viewModel.getVerificationCode(
                    binding.inputPhoneNum.text.toString(),
                    areaNumText
                )
            } else {
                ToastUtil.show(
                    AppUtils.applicationContext(),
                    "手机号格式有误"
                )
            }
        }

        binding.inputPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This only brings the placeholder back when the field is emptied. Other edits
                // leave it as the code watcher last set it.
                if (s.isNullOrEmpty()) {
                    binding.unLoginBtn.apply {
                        visibility = View.VISIBLE
                    }
                }
            }
        })

        binding.verificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    return
                }
                val verificationCodeSize = s.length
                // For example, "12345" keeps the placeholder visible. "123456" with a valid phone
                // number hides it, which lets loginBtn act.
                if (verificationCodeSize >= 6) {
                    if (PhoneFormatChecker.isPhoneNumber(
                            binding.inputPhoneNum.text.toString()
                        )
                    ) {
                        binding.unLoginBtn.apply {
                            visibility = View.GONE
                        }
                        return
                    }
                }
                binding.unLoginBtn.apply {
                    visibility = View.VISIBLE
                }
            }
        })

        binding.loginBtn.setOnClickListener {
            // The hidden unLoginBtn doubles as the enabled state. It is GONE only once the code
            // has at least 6 characters and the phone number passes PhoneFormatChecker.
            if (binding.unLoginBtn.visibility == View.GONE) {
                if (launchModel == PHONE_LOGIN) {
                    // The agreement check applies only to phone login. Binding mode hides the
                    // agreement row, so it skips this check.
                    if (!agreePrivacy) {
                        showMessage("请先阅读协议并同意下方选项")
                        return@setOnClickListener
                    }
                    viewModel.mobileLogin(
                        binding.inputPhoneNum.text.toString(),
                        binding.verificationCode.text.toString()
                    )
                } else {
                    // In binding mode, the WeChat identity received earlier is sent along with the
                    // phone number and code.
                    viewModel.appWxBingMobileService(
                        binding.inputPhoneNum.text.toString(),
                        binding.verificationCode.text.toString(), unionid, nickname, headimgurl
                    )
                }
            }
        }

        binding.areaNum.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            areaDialog.show()
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.getVerificationCodeLiveData().observe(this) {
            // The countdown starts only after the view model reports that a code was requested,
            // not when the button is tapped.
            timer.start()
            binding.getVerificationCode.isEnabled = false
        }
        viewModel.getBindMobileLiveData().observe(this) {
            startActivity(Intent(context, MainActivityV4::class.java))
            finish()
        }
        viewModel.loginLiveData?.observe(this) {
            // GOTO_MAIN leaves for the main screen. GOTO_BIND_PHONE keeps this activity and resets
            // it for binding.
            if (it != null && it == LoginSelectModeModel.GOTO_MAIN) { // 进入主页面
                startActivity(Intent(context, MainActivityV4::class.java))
                finish()
            } else if (it != null && it == LoginSelectModeModel.GOTO_BIND_PHONE) { // 进入绑定手机号页面
                binding.apply {
                    areaNum.text = "+86"
                    inputPhoneNum.text.clear()
                    verificationCode.text.clear()
                    getVerificationCode.text = "获取验证码"
                    getVerificationCode.isEnabled = true
                }
                // The timer is stopped because the fields are reset for binding, and a running
                // countdown would otherwise keep relabelling the button.
                timer.cancel()
                intent.putExtra("launchModel", BIND_PHONE)
                // Re-running initView switches this same screen into binding mode instead of
                // starting a new activity. It works because initView reads launchModel from the
                // intent, which was just overwritten with BIND_PHONE.
                initView()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onTick from writing to views after the activity is destroyed.
        timer.cancel()
    }

    /**
     * This runs for 60 s and ticks every 1 s. The label counts down from about "60S", and onFinish
     * restores the button.
     */
    private val timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.getVerificationCode.text = "重新获取 ${millisUntilFinished / 1000}S"
        }

        override fun onFinish() {
            binding.getVerificationCode.text = "获取验证码"
            binding.getVerificationCode.isEnabled = true
        }
    }

    /**
     * The WeChat login result arrives here, because loginWx registers this class as the target.
     * Note the extras are "name" and "head", not the keys used in initData. Login only proceeds
     * when unionid is present.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            nickname = getStringExtra("name")
            headimgurl = getStringExtra("head")
            unionid = getStringExtra("unionid")
            unionid?.let {
                viewModel.wxLogin(it, nickname, headimgurl)
            }
        }
    }

    /**
     * Back presses are ignored, so this screen cannot be left by going back.
     */
    override fun onBackPressed() { }

    companion object {
        val PHONE_LOGIN = 1
        val BIND_PHONE = 2
    }

    private fun selectCountryView(visibility: Int) {
        val currentVisibility = binding.countryRecyclerView.visibility
        // Returning early when the visibility is unchanged avoids replaying the triangle rotation.
        if (currentVisibility == visibility) return;

        val topMargin: Int
        val fromDegrees: Float
        val toDegrees: Float
        if (visibility == View.VISIBLE) {
            topMargin = 0
            // The list is scrolled to the top each time it opens.
            binding.countryRecyclerView.scrollToPosition(0)
            fromDegrees = 0f
            toDegrees = 180f
        } else {
            // When collapsed, the triangle sits 3 dp lower. When expanded, it sits flush.
            topMargin = ScreenUtils.dp2px(this, 3f)
            fromDegrees = 180f
            toDegrees = 0f
        }

        val triangleLayoutParam =
            binding.triangleView.layoutParams
        (triangleLayoutParam as ConstraintLayout.LayoutParams).topMargin = topMargin


        binding.countryRecyclerView.visibility = visibility

        val rotateAnimation = RotateAnimation(
            fromDegrees, toDegrees,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // fillAfter keeps the triangle at its end angle after the 500 ms rotation.
        rotateAnimation.fillAfter = true
        rotateAnimation.duration = 500
        binding.triangleView.startAnimation(rotateAnimation)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // This throws if the event is null. Any finger lift outside child views collapses the
        // country list.
        if (event!!.action == MotionEvent.ACTION_UP) {
            selectCountryView(View.GONE)
        }
        return super.onTouchEvent(event)
    }
}
