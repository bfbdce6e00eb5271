// Stand-in for the ad SDK: no ad service here, so init succeeds.
package com.vivo.mobilead.manager;

import android.app.Application;

public class VivoAdManager {

	private static final VivoAdManager INSTANCE = new VivoAdManager();

	public static VivoAdManager getInstance() {
		return INSTANCE;
	}

	public void init(Application application, String appId, VInitCallback callback) {
		callback.suceess();
	}
}
