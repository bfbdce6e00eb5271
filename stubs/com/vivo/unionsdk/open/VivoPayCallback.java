// Stand-in for the store SDK: code 0 is paid.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {

	void onVivoPayResult(int code, OrderResultInfo orderInfo);
}
