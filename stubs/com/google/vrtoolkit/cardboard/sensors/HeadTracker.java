// Stand-in for the Cardboard SDK's HeadTracker: follows the rotation vector sensor.
package com.google.vrtoolkit.cardboard.sensors;

import android.content.Context;
import android.hardware.*;

public class HeadTracker implements SensorEventListener {
    private final SensorManager mSensorManager;
    private final float[] mHeadView = new float[16];

    public HeadTracker(Context context) {
        mSensorManager = context.getSystemService(SensorManager.class);
    }

    public void startTracking() {
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_GAME);
    }

    public void getLastHeadView(float[] headView, int offset) {
        System.arraycopy(mHeadView, 0, headView, offset, 16);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Takes the rotation-vector matrix as is, unlike Cardboard's HeadTracker, which fuses
        // gyroscope and accelerometer readings itself.
        SensorManager.getRotationMatrixFromVector(mHeadView, event.values);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
