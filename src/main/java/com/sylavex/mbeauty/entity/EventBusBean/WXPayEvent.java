package com.sylavex.mbeauty.entity.EventBusBean;

/**
 * The WeChat Pay result as WXPayEntryActivity hands it on: code 0 is paid, anything else failed or
 * was cancelled, with msg saying why.
 */
public class WXPayEvent {

    public int code;
    public String msg;

    public WXPayEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
