// Plain stand-in for Tencent's TPNS push SDK (com.tencent.tpns), a push service that can't be reached
// here: keeps the push settings.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class XGPushConfig {
    static final Map<String, Object> settings = new HashMap<>();

    public static void enableDebug(Context context, boolean debug) {
        settings.put("debug", debug);
    }

    public static void setOppoPushAppId(Context context, String appId) {
        settings.put("oppoAppId", appId);
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
        settings.put("oppoAppKey", appKey);
    }

    public static void setMiPushAppId(Context context, String appId) {
        settings.put("miAppId", appId);
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        settings.put("miAppKey", appKey);
    }

    public static void enableOtherPush(Context context, boolean enable) {
        settings.put("otherPush", enable);
    }
}
