// Small stand-in for Umeng share (com.umeng.umsdk:share-core), which the registry does not serve:
// the share channels.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SINA
}
