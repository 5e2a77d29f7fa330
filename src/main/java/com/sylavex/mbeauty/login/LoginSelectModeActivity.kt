package com.sylavex.mbeauty.login

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.sylavex.mbeauty.GlobalApplication
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityLoginSelectModeBinding
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.ViewUtils
import com.sylavex.mbeauty.web.BaseWebViewActivity
import com.sylavex.mbeauty.wxapi.WXEntryActivity

/**
 * Login entry screen offering WeChat or phone login; both are gated on the agreement checkbox only
 * for WeChat.
 */
class LoginSelectModeActivity : BaseViewBindActivity<ActivityLoginSelectModeBinding, LoginSelectModeModel>() {

    override fun enableStatusView(): Boolean {
        return false
    }
    private val d15 by lazy { ScreenUtils.dpToPx(this@LoginSelectModeActivity, 15f) }
    private var unionId: String? = null

    private var wxHeadImg: String? = null
    private var wxNickName: String? = null

    private var agreePrivacy = false

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

    override fun initView() {
        super.initView()
        val sb = SpannableStringBuilder(binding.userAgreement.text.toString())
        var text = "用户协议"
        // indexOf returns -1 if the layout text lacks this phrase, and setSpan would then throw,
        // so the string resource must contain it.
        var index = sb.indexOf(text, 0, false)
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@LoginSelectModeActivity, BaseWebViewActivity::class.java).apply {
                    putExtra("url", "http://api.example/user-agreement.html")
                    putExtra("title", "示例用户协议")
                })
            }

            // Overrides the default link look: keeps the clickable colour but drops the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginSelectModeActivity, R.color.color_4589E4)
                ds.isUnderlineText = false
            }
        }, index, index + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = "隐私条款"
        index = sb.indexOf(text, 0, false)
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@LoginSelectModeActivity, BaseWebViewActivity::class.java).apply {
                    putExtra("url", "https://cloud.example/static/app/privacy-agreement.html")
                    putExtra("title", "示例隐私协议")
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginSelectModeActivity, R.color.color_4589E4)
                ds.isUnderlineText = false
            }
        }, index, index + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The spans only take effect once the builder replaces the view's text.
        binding.userAgreement.text = sb
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        binding.userAgreement.movementMethod = LinkMovementMethod.getInstance()


        // Enlarges the checkbox's touch target by 15dp so the small circle is easier to hit.
        ViewUtils.addViewClickArea(binding.userAgreementCircle, d15)
    }

    /**
     * The WeChat auth result comes back here, because loginWeixin targets this class; a missing
     * unionid means no login attempt.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            wxNickName = intent.getStringExtra("name")
            wxHeadImg = intent.getStringExtra("head")
            unionId = intent.getStringExtra("unionid")
            unionId?.let {
                viewModel.wxLogin(it, wxNickName, wxHeadImg)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // Tapping the agreement text also toggles the checkbox, by forwarding to the layout's
        // listener.
        binding.userAgreement.setOnClickListener {
            binding.userAgreementLayout.performClick()
        }
        binding.userAgreementLayout.setOnClickListener {
            // State lives only in this field, so it resets to unchecked whenever the activity is
            // recreated.
            agreePrivacy = !agreePrivacy
            val res = if (agreePrivacy) {
                R.drawable.icon_check_selected
            } else {
                R.drawable.icon_agreement_check
            }
            binding.userAgreementCircle.setBackgroundResource(res)
        }
        binding.wxLogin.setOnClickListener {
            if (!agreePrivacy) {
                showMessage("请先阅读协议并同意下方选项")
                return@setOnClickListener
            }
            // Must be set before loginWeixin so the result is delivered back to this activity.
            WXEntryActivity.setTargetClass(LoginSelectModeActivity::class.java)
            WXEntryActivity.loginWeixin(GlobalApplication.mWxApi)
        }
        binding.phoneLogin.setOnClickListener {
            val intent = Intent(this@LoginSelectModeActivity, PhoneLoginActivity::class.java)
            intent.putExtra("launchModel", PhoneLoginActivity.PHONE_LOGIN)
            startActivity(intent)
            // Finishing here means returning from phone login does not land back on this screen.
            finish()
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.loginLiveData.observe(this@LoginSelectModeActivity) {
            when (it) {
                LoginSelectModeModel.GOTO_MAIN -> {
                    startActivity(Intent(context, MainActivityV4::class.java))
                    finish()
                }

                // The WeChat profile captured in onNewIntent is forwarded so the phone-binding
                // step can complete the account.
                LoginSelectModeModel.GOTO_BIND_PHONE -> {
                    val intent = Intent(this@LoginSelectModeActivity, PhoneLoginActivity::class.java)
                    intent.putExtra("launchModel", PhoneLoginActivity.BIND_PHONE)
                    intent.putExtra("unionid", unionId)
                    intent.putExtra("nickname", wxNickName)
                    intent.putExtra("headimgurl", wxHeadImg)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }
}
