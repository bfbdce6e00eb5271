/*
 * Sells a one-time unlock of all levels through the vivo union payment SDK. pay builds and signs
 * an order, then posts it with Volley to the vivo trade endpoint. On a 200 respCode, onResponse
 * passes a VivoPayInfo to VivoUnionSDK.payV2. mVivoPayCallback then stores the unlock flag in
 * SharedPreferences through success_back. The class is an eager singleton that shares the static
 * mActivity, which initActivity must set before pay, because the request queue, toasts and
 * preferences all use it.
 */
package demo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Vivo支付SDK
 */
public class VivoPaySDK {

	private final static VivoPaySDK single = new VivoPaySDK();
	// 记录已解锁全部关卡的SharedPreferences
	public static final String PREFS_NAME = "vivo_pay";
	/**
	 * Written as true only by success_back after a successful payment; this class never sets it
	 * back to false.
	 */
	public static final String KEY_UNLOCKED = "unlock_all_levels";
	/**
	 * Static and shared by every call; it stays null until initActivity runs.
	 */
	public static Activity mActivity;

	private VivoPaySDK() {}

	private final String VIVO_CP_ID = "YOUR_VIVO_CP_ID";
	private final String VIVO_APP_ID = "YOUR_VIVO_APP_ID";
	private final String VIVO_APP_KEY = "YOUR_VIVO_APP_KEY";
	private VivoPayInfo mVivoPayInfo;

	public static VivoPaySDK getInstance() {
		return single;
	}

	public void initActivity(Activity a) {
		mActivity = a;
	}

	public static Handler payFailedHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Log.e("sbsbsbmili","==handler");
		}
	};

	/**
	 * orderAmount goes unchanged as a string into both the signed params and VivoPayInfo.
	 */
	public void pay(final String openId, final String orderAmount) {
		final Map<String, String> params = new HashMap<String, String>();
		// 通知地址
		params.put("notifyUrl", "http://gamecenter.wanyol.com:8080/gamecenter/callback_test_url");
		// 订单金额
		params.put("orderAmount", orderAmount);
		// 商品描述
		params.put("productDesc", "解锁全部关卡");
		// 商品名称
		params.put("productName", "解锁全部关卡");
		// 订单时间
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		// Formatted with yyyyMMddHHmmss, so orderTime is 14 digits, from year down to second.
		Date curDate = new Date(System.currentTimeMillis());
		String tradeTime = formatter.format(curDate);
		params.put("orderTime", tradeTime);
		// 开发者ID
		params.put("cpId", VIVO_CP_ID);
		// 应用Id
		params.put("appId", VIVO_APP_ID);
		// 订单号
		final String orderId = UUID.randomUUID().toString().replaceAll("-", "");
		// A random UUID without dashes is 32 hex characters, a new order number on every call;
		// VivoPayInfo reuses it so the SDK payment matches this trade.
		params.put("cpOrderNumber", orderId);
		// 版本号
		params.put("version", "1.0");
		// 扩展内容
		params.put("extInfo", "extInfo_test");
		// 生成签名
		final String signatureStr = VivoSignUtils.getVivoSign(params, VIVO_APP_KEY);

		// 参数签名.
		params.put("signature", signatureStr);
		// The signature covers only the keys added before it; signMethod and the replaced version
		// value are added after signing.
		params.put("signMethod", "MD5");
		params.put("version", "1.0.0");
		// 向vivo发起下单请求
		RequestQueue mQueue = Volley.newRequestQueue(mActivity);
		// Volley calls both listeners on the main thread, so they can show toasts directly.
		StringRequest stringRequest = new StringRequest(
				Request.Method.POST,
				"https://pay.vivo.com.cn/vcoin/trade",
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						Log.e("VivoPay响应信息", response);

						// If parsing fails, the stack trace is printed and jo stays null.
						JSONObject jo = null;
						try {
							jo = new JSONObject(response);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Only the string "200" leads on to payment; any other respCode shows an
						// order error toast.
						if (JsonParser.getString(jo, "respCode").equals("200")) {
							// 获取订单相关信息，去拉取VivoSdk的支付方式
							// 拼装VivoPayInfo对象让VivoSDK来拉取支付
							mVivoPayInfo = new VivoPayInfo(
																	"解锁全部关卡",
																	"解锁全部关卡",
																	orderAmount,
															signatureStr,
																	VIVO_APP_ID,
																	"",
																	"",
																	"http://gamecenter.wanyol.com:8080/gamecenter/callback_test_url",
																	orderId, "",
																	openId);
							// 调用VIVO SDK 拉取支付
							VivoUnionSDK.payV2(mActivity, mVivoPayInfo,
									mVivoPayCallback);
						} else {
							// 请求不成功，提示获取订单错误
							Toast.makeText(mActivity, "获取订单错误",
									Toast.LENGTH_SHORT).show();
						}
					}
				}, new Response.ErrorListener() {
					// A network or HTTP error shows a toast and is not retried.
					@Override
					public void onErrorResponse(VolleyError error) {
						Toast.makeText(mActivity, "获取参数错误",
								Toast.LENGTH_SHORT).show();
					}
				}) {
			// Volley sends this map as the form-encoded body of the POST.
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				return params;
			}
		};

		// Each pay call creates and starts its own request queue.
		mQueue.add(stringRequest);
		mQueue.start();
	}

	/**
	 * VivoSDK的支付回调执行结果
	 */
	private VivoPayCallback mVivoPayCallback = new VivoPayCallback() {

		@Override
		public void onVivoPayResult(int code, OrderResultInfo orderInfo) {
			// Only code 0 counts as success; any other code shows a failure toast and leaves the
			// preference unchanged.
			if (code == 0) {
				Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
				success_back();
			} else {
				Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * apply() writes the flag asynchronously, so the call returns before the write reaches disk.
	 */
	private void success_back() {
		mActivity.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE).edit()
				.putBoolean(KEY_UNLOCKED, true).apply();
	}
}
