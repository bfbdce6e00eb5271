// Stand-in for the store SDK: the order handed to payV2, kept as given.
package com.vivo.unionsdk.open;

public class VivoPayInfo {

	public final String[] fields;

	public VivoPayInfo(String productName, String productDesc, String orderAmount, String signature, String appId,
			String reserved1, String reserved2, String notifyUrl, String cpOrderNumber, String reserved3, String openId) {
		fields = new String[] {productName, productDesc, orderAmount, signature, appId, reserved1, reserved2,
				notifyUrl, cpOrderNumber, reserved3, openId};
	}
}
