/*
 * Splash screen that shows its layout and, after splashDelay milliseconds on the main thread, runs
 * a SplashRunnable given this activity. It also offers a connectivity check.
 */
package com.braronor.setcallertune.ui;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.SplashRunnable;

import pink.movies.setcallertune.R;

public class SplashActivity extends AppCompatActivity
{

    public static final long splashDelay = 2000;

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Posting through a main-looper handler keeps the runnable on the UI thread, and tests
        // trigger it by idling the looper for splashDelay.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this), splashDelay);
    }

    public final boolean isInternetAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Returns false when there is no active network or it is not connected. The active network
        // is fetched twice.
        return manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnected();
    }
}
