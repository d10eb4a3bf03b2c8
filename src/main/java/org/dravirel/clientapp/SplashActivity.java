/*
 * Splash screen on a white background that starts the clientapp activity when the splash stops,
 * then finishes itself so back does not return here.
 */
package org.dravirel.clientapp;

import android.content.Intent;
import android.graphics.Color;

import com.suyouuc.GameSplashActivity;

public class SplashActivity extends GameSplashActivity {

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        Intent intent = new Intent(this, clientapp.class);
        startActivity(intent);
        finish();
    }
}
