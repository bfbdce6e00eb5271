/*
 * Gives callers a string from a JSON object without null checks or exceptions.
 */
package demo.sdk;

import org.json.JSONObject;

public class JsonParser {

	/**
	 * key对应的字符串; jo为null或没有key时返回""
	 */
	public static String getString(JSONObject jo, String key) {
		return jo == null ? "" : jo.optString(key, "");
	}
}
