// Stand-in for the ad SDK: no ad is shown here, so nothing is kept.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {

	public static class Builder {

		public Builder(String positionId) {}
		public void setFetchTimeout(int fetchTimeout) {}
		public void setAppTitle(String appTitle) {}
		public void setAppDesc(String appDesc) {}
		public void setBackUrlInfo(BackUrlInfo backUrlInfo) {}
		public void setSplashOrientation(int orientation) {}

		public SplashAdParams build() {
			return new SplashAdParams();
		}
	}
}
