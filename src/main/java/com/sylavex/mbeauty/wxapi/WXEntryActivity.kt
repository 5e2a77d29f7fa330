/*
 * Receives the WeChat SDK's callback intents and, for a granted authorization, exchanges its code
 * for a token and then a user profile. loginWeixin starts the request; the answer arrives through
 * initData or onNewIntent into onResp, which runs both service calls in a coroutine and finishes
 * the activity on every path. The receiver class is a static field, so setTargetClass must run
 * before the answer comes or the profile goes nowhere.
 */
package com.sylavex.mbeauty.wxapi

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.GlobalApplication
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActWxEntryBinding
import com.sylavex.mbeauty.network.LoginService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.oauth2
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * 微信SDK回调页：授权成功后用 code 换取 access_token 和用户信息，
 * 再把 unionid/name/head 交给 setTargetClass 指定的页面（其 onNewIntent 接收）。
 */
class WXEntryActivity : BaseViewBindActivity<ActWxEntryBinding, BaseViewModel>(), IWXAPIEventHandler {

    companion object {
        private var targetClass: Class<*>? = null

        fun setTargetClass(clazz: Class<*>) {
            targetClass = clazz
        }

        /**
         * Without an API object or the installed app it only toasts and sends nothing;
         * snsapi_userinfo is the scope that allows the profile lookup.
         */
        fun loginWeixin(api: IWXAPI?) {
            if (api == null || !api.isWXAppInstalled) {
                ToastUtil.show("您还未安装微信客户端")
                return
            }
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_login"
            api.sendReq(req)
        }
    }

    private val service by lazy { RetrofitUtil.getInstance().getService(LoginService::class.java) }

    override fun enableStatusView(): Boolean = false

    override fun initData() {
        super.initData()
        // An intent the SDK cannot handle holds no answer, so the screen closes rather than stay
        // blank.
        if (GlobalApplication.wxApi?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        GlobalApplication.wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Another response type, or any error code such as a cancel or denial, ends the screen
        // with no network call.
        if (resp !is SendAuth.Resp || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish()
            return
        }
        // Catches failures of both calls and of the JSON reads, since a missing key makes get
        // return null.
        lifecycleScope.launch(CoroutineExceptionHandler { _, e ->
            LogUtil.e("WXEntryActivity", e.message)
            ToastUtil.show("微信授权失败")
            finish()
        }) {
            val token = service.oauth2(resp.code)
            val accessToken = token.get("access_token").asString
            val openid = token.get("openid").asString
            val userInfo = service.userinfo(accessToken, openid)
            targetClass?.let {
                val intent = Intent(this@WXEntryActivity, it)
                // Together these reuse an existing instance of the target, which then gets the
                // extras in onNewIntent.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("unionid", userInfo.unionid)
                intent.putExtra("name", userInfo.nickname)
                intent.putExtra("head", userInfo.headimgurl)
                startActivity(intent)
            }
            finish()
        }
    }
}
