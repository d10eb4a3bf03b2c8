// Stand-in for the Cocos2d-x engine's SDK helper. The native game is absent: what it would get is
// logged, and whoever plays the game calls the SDKProtocal kept here.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxSDKHelper {
	private static final String TAG = "Cocos2dxSDKHelper";

	/** The bridge the game calls, handed over by the game's activity. */
	public static SDKProtocal sdkProtocal;

	public static void nativeSDKCallRegisterResp(String name, String param) {
		Log.i(TAG, "nativeSDKCallRegisterResp " + name + " " + param);
	}

	public static void nativeSDKCallMethodResp(String name, String param) {
		Log.i(TAG, "nativeSDKCallMethodResp " + name + " " + param);
	}
}
