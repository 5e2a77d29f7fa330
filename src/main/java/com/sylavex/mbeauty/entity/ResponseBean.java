/*
 * Groups response types as nested classes; the customer-service answer extends BaseEntity and
 * carries its phone, WeChat id and QR code in a nested data object.
 */
package com.sylavex.mbeauty.entity;

import com.evlelor.commonframe.base.BaseEntity;

public class ResponseBean {

    /** 我的客服：电话、微信号和二维码。 */
    public static class SWResponse extends BaseEntity {
        public DataBean data;

        public static class DataBean {
            public String mobile;
            public String wxCode;
            public String qrCode;
        }
    }
}
