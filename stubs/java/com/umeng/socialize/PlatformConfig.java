// Small stand-in for Umeng share (com.umeng.umsdk:share-core), which the registry does not serve:
// keeps the WeChat keys and file provider that shares would use.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;
    private static String fileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        fileProvider = authority;
    }

    public static String getWeixinId() {
        return weixinId;
    }
}
