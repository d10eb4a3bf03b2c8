// Stand-in for the channel SDK's channel queries: one channel with no extra functions or config.
package com.suyouuc;

import android.app.Activity;
import android.util.Log;

public class Extend {
	private static final Extend INSTANCE = new Extend();
	private static final int CHANNEL_TYPE = 1;

	public static Extend getInstance() {
		return INSTANCE;
	}

	public int getChannelType() {
		return CHANNEL_TYPE;
	}

	public boolean isFunctionSupported(int function) {
		return false;
	}

	public void callFunction(Activity activity, int function) {
	}

	public String getExtrasConfig(String key) {
		Log.i("Extend", "getExtrasConfig " + key);
		return null;
	}
}
