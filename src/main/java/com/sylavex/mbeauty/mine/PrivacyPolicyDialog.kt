/*
 * Shows a non-cancellable agreement dialog whose body text carries two tappable titles, each
 * opening a web page in BaseWebViewActivity with a url and a title extra. bindView fills in the
 * texts and buttons, and addLink turns one title inside the text into a coloured link with no
 * underline. The caller learns the answer only through the listener passed to setAgreeListener, so
 * that listener should be set before a button can be tapped.
 */
package com.sylavex.mbeauty.mine

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.AgreementLayoutBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.web.BaseWebViewActivity

/**
 * 隐私政策弹窗：同意回调 true，不同意回调 false（弹窗保留，直到用户同意）
 */
class PrivacyPolicyDialog : BaseDialog() {
    private lateinit var binding: AgreementLayoutBinding
    /**
     * Null until setAgreeListener is called. Until then a tap notifies no one, although agreeing
     * still dismisses the dialog.
     */
    private var agreeListener: ((Boolean) -> Unit)? = null

    fun setAgreeListener(listener: (Boolean) -> Unit) {
        agreeListener = listener
    }

    override fun getLayoutRes(): Int = R.layout.agreement_layout

    override fun getDialogView(): View? = null

    override fun getDimAmount(): Float = 0.5f

    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 76f)

    override fun bindView(view: View?) {
        if (view == null) {
            return
        }
        // Back presses and taps outside cannot close the dialog, so only the agree button
        // dismisses it.
        isCancelable = false
        binding = AgreementLayoutBinding.bind(view)
        binding.topTv.text = "用户协议与隐私政策"
        val sb = SpannableStringBuilder("感谢您使用本应用！我们非常重视您的个人信息和隐私保护。请您在使用前仔细阅读《用户协议》和《隐私政策》，点击“同意”即表示您已阅读并同意上述协议的全部内容。")
        addLink(sb, "《用户协议》", "http://api.example/user-agreement.html", "示例用户协议")
        addLink(sb, "《隐私政策》", "https://cloud.example/static/app/privacy-agreement.html", "示例隐私协议")
        binding.contentTv.text = sb
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        binding.contentTv.movementMethod = LinkMovementMethod.getInstance()
        binding.cancelTv.text = "不同意"
        binding.okTv.text = "同意"
        binding.cancelTv.setOnClickListener { agreeListener?.invoke(false) }
        binding.okTv.setOnClickListener {
            // The dialog is dismissed before the listener is notified, so the listener runs while
            // the dialog is already closing.
            dismiss()
            agreeListener?.invoke(true)
        }
    }

    private fun addLink(sb: SpannableStringBuilder, text: String, url: String, title: String) {
        // The span covers the first occurrence of text, from its start index for text.length
        // characters.
        val index = sb.indexOf(text)
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(requireContext(), BaseWebViewActivity::class.java).apply {
                    putExtra("url", url)
                    putExtra("title", title)
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.color_4589E4)
                ds.isUnderlineText = false
            }
        }, index, index + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
