// Stand-in for the ad SDK: no ad page is shown, so nothing leads back.
package com.vivo.mobilead.model;

public class BackUrlInfo {

	public BackUrlInfo(String backUrl, String btnName) {}
}
