package com.sylavex.mbeauty.entity;

/**
 * Answers that come in their own envelope rather than BaseEntityGeneric.
 */
public class ResponseBean {

    /**
     * My customer-service or business contact (rlogin/findSylavexSalesmansByMemcardWithApp).
     */
    public static class SWResponse {
        public String code;
        public String message;
        public DataBean data;

        public static class DataBean {
            public String qrCode;
            public String mobile;
            public String wxCode;
        }
    }
}
