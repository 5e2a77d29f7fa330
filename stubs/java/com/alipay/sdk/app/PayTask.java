// Plain stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android): payment is a billing service that
// can't be reached here, so every payment answers unpaid (resultStatus 6001, cancelled by the user). Only a
// test's own call to answerForTest may make it answer otherwise. A payment answered paid (9000) is first reported
// to the merchant, as Alipay reports it: the order info that the backend stand-in gives is the address of that report.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String UNPAID = "6001";
    private static String testStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the next payments answer (null restores unpaid). */
    public static void answerForTest(String resultStatus) {
        testStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        String status = testStatus != null ? testStatus : UNPAID;
        if ("9000".equals(status) && orderInfo.startsWith("http")) report(orderInfo);
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", UNPAID.equals(status) ? "支付未完成" : "");
        return result;
    }

    private static void report(String address) {
        try {
            HttpURLConnection report = (HttpURLConnection) new URL(address).openConnection();
            report.setRequestMethod("POST");
            report.getResponseCode();
            report.disconnect();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
