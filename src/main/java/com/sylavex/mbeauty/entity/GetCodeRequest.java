/*
 * Request object built from a mobile number.
 */
package com.sylavex.mbeauty.entity;

public class GetCodeRequest {

    private String mobile;
    private String sendType;

    /**
     * Only mobile is set here, so sendType stays null until setSendType is called.
     */
    public GetCodeRequest(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSendType() {
        return sendType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }
}
