package com.sylavex.mbeauty.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sylavex.mbeauty.entity.EventBusBean.WXPayEvent
import com.sylavex.mbeauty.utils.AppConstant
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat returns the result of a PayReq here; it is handed to the settlement desks as a WXPayEvent.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppConstant.APP_ID)
        // An intent that WeChat did not send carries no result: nothing to hand on.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        EventBus.getDefault().post(WXPayEvent(resp.errCode, resp.errStr))
        finish()
    }
}
