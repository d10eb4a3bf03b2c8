/*
 * On creation, after the engine activity's own setup, this binds a new SDKDelegate to this
 * activity and then publishes that delegate as the engine's static SDK bridge.
 */
package org.dravirel.clientapp;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxSDKHelper;

/**
 * The game's main activity: starts SDKDelegate and hands it to the engine, so the game's calls
 * reach it.
 */
public class clientapp extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDKDelegate delegate = new SDKDelegate();
		delegate.Init(this);
		Cocos2dxSDKHelper.sdkProtocal = delegate;
	}
}
