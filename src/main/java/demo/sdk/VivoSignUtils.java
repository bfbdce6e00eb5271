/*
 * Signs an order with MD5. Parameters are sorted by key, and signature, signMethod and empty
 * values are dropped. The rest are joined as key=value& pairs, the app key's own MD5 is appended,
 * and the whole text is hashed again.
 */
package demo.sdk;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Vivo订单签名 (MD5)
 */
public class VivoSignUtils {

	public static String getVivoSign(Map<String, String> params, String appKey) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
			String key = entry.getKey();
			if (!key.equals("signature") && !key.equals("signMethod") && !entry.getValue().isEmpty()) {
				sb.append(key).append('=').append(entry.getValue()).append('&');
			}
		}
		return md5(sb.append(md5(appKey)).toString());
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			// Signum 1 keeps the digest non-negative and %032x zero-pads it, so every result is 32
			// lowercase hex digits.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
