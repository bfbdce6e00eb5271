// Stand-in for the store SDK: no store to pay here, so payV2 answers unpaid (-1); only tests set it to paid (0).
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VivoUnionSDK {

	public static boolean answerPaidForTests;

	/**
	 * Empty in this stub, unlike the store SDK, which initializes itself here.
	 */
	public static void initSdk(Context context, String appId, boolean debug) {}

	public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
		int code = answerPaidForTests ? 0 : -1;
		new Handler(Looper.getMainLooper()).post(() -> callback.onVivoPayResult(code, new OrderResultInfo()));
	}
}
