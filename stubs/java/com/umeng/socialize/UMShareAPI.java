// Small stand-in for Umeng share (com.umeng.umsdk:share-core), which the registry does not serve:
// the share service of an app; no WeChat client answers here, so it has no result to hand back.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    // Marks a share SDK of 7.1.0 or later: common 9.5.6's UMConfigure.init only asks whether this field is declared
    // (it reads no value); without it each start logs and toasts 基础组件库9.3.x版本仅支持…分享SDK。
    private static boolean isZyb;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
