/*
 * Hides the host activity's system bars and exposes a shared head-tracking view matrix. The
 * constructor keeps reapplying fullscreen flags on the UI thread until the activity finishes.
 * ActivateSensor creates and starts the one static tracker, which getHeadMatrix then reads, so it
 * must be called first.
 */
package com.prirovia.fibrumsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.google.vrtoolkit.cardboard.sensors.HeadTracker;

public class SensorClass {
    private static HeadTracker mHeadTracker;
    private Activity mActivity;

    public SensorClass(Activity currentActivity) {
        mActivity = currentActivity;

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HideMenu();
            }
            @SuppressLint("NewApi")
            public boolean HideMenu()
            {
                View decorView = mActivity.getWindow().getDecorView();

                // Hide both the navigation bar and the status bar.
                int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide nav bar

                decorView.setSystemUiVisibility(uiOptions);

                // Re-apply the flags every 5 seconds.
                final Handler handler = new Handler();
                // The Handler is created on the UI thread, so the retry also runs there.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Rescheduling stops once the activity is finishing.
                        if (!mActivity.isFinishing()) HideMenu();
                    }
                }, 5000L);
                return true;
            }
        });
    }

    /**
     * Shared by all instances; each read overwrites it in place, so returned references see later
     * values.
     */
    private static float[] mHeadView = new float[16];


    public boolean ActivateSensor() {
        // Created once and reused across instances.
        if (mHeadTracker == null) mHeadTracker = new HeadTracker(mActivity.getApplicationContext());
        mHeadTracker.startTracking();

        return true;
    }

    // Returns the latest 16-element head view matrix.
    public static float[] getHeadMatrix() {
        mHeadTracker.getLastHeadView(mHeadView, 0);
        return mHeadView;
    }



}
