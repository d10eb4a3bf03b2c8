// Stand-in for the channel SDK's Application, which is not served: a plain Application.
package com.suyouuc;

import android.app.Application;

public class GameApplication extends Application {
}
