// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app; the SDK is not served by the package registries reached here, and billing is not rebuilt): payV2 answers 6001, not paid, unless a test's own payNext call has told it to pay the next order.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class PayTask {
    private static volatile Consumer<String> nextPayer;
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Tests only: the next payV2 hands its order string to payer (which pays the order) and answers 9000. */
    public static void payNext(Consumer<String> payer) {
        nextPayer = payer;
    }

    /** The payment's result: resultStatus 9000 paid, 6001 not paid (the cashier was left); memo empty. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Consumer<String> payer = nextPayer;
        nextPayer = null;
        Map<String, String> result = new HashMap<>();
        if (payer != null) {
            payer.accept(orderInfo);
            result.put("resultStatus", "9000");
        } else {
            result.put("resultStatus", "6001");
        }
        result.put("memo", "");
        return result;
    }
}
