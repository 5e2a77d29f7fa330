/*
 * Keeps the two user ids, the nickname and the head image URL.
 */
package com.sylavex.mbeauty.entity;

/**
 * WeChat's sns/userinfo answer.
 */
public class WXUserInfo {
    public String openid;
    public String unionid;
    public String nickname;
    public String headimgurl;
}
