package com.sylavex.mbeauty.utils

/**
 * App-wide constants and the values that are set once at run time (public key, environment).
 */
class AppConstant {
    companion object {
        const val PAGE_SIZE = 20

        //课程媒体类型 1视频 3音频
        const val COURSE_MEDIA_TYPE_VIDEO = 1
        const val COURSE_MEDIA_TYPE_AUDIO = 3

        //腾讯云点播
        const val TX_PLAYER_APP_ID = 0
        const val TX_PLAYER__P_SIGN = ""

        //微信支付的 appid，由结算页按下单结果设置
        var APP_ID = ""

        //应用公钥，由 appService/live/getPublickey 取得
        var APP_PUBLIC_KEY = ""

        //true 正式环境，false 测试环境（AppStartInit.configNetworkEnvironment 按已存的选择设置）
        var NETWORK_INTERFACE_ENVIRONMENT_RELEASE = true

        var memToken: String? = null

        //app 进入前台的时间
        var appEnterTime: Long = 0
    }
}
