// Stand-in for the Cocos2d-x engine's activity, which is not served: a plain Activity.
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * This stub adds nothing to Activity, unlike the engine's Cocos2dxActivity, which builds the GL
 * view and starts the native game on creation.
 */
public class Cocos2dxActivity extends Activity {
}
