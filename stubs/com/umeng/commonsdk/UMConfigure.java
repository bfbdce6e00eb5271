// Stand-in for the analytics SDK: no analytics server here, so it logs what it is given.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

	public static void preInit(Context context, String appKey, String channel) {
		Log.i("UMConfigure", "preInit " + appKey + " " + channel);
	}

	public static void setLogEnabled(boolean enabled) {
		Log.i("UMConfigure", "setLogEnabled " + enabled);
	}
}
