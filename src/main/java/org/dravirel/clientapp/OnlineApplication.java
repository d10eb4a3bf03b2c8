/*
 * Application subclass that runs the SDK base class's startup, then logs its creation.
 */
package org.dravirel.clientapp;

import android.util.Log;

import com.suyouuc.GameApplication;

public class OnlineApplication extends GameApplication {
	@Override
	public void onCreate() {
		super.onCreate();

		Log.e("OnlineApplication", "OnlineApplication onCreate");
	}
}
