/*
 * Robolectric tests for SensorClass: one clears the decor view's system UI flags and checks that
 * fullscreen and hidden navigation return after five seconds, the other sends a rotation-vector
 * event through the shadow sensor manager and checks the head matrix.
 */
package com.prirovia.fibrumsdk;

import static org.junit.Assert.*;

import android.app.Activity;
import android.hardware.*;
import android.view.View;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SensorClassTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void hidesSystemBarsAgainEveryFiveSeconds() {
        new SensorClass(activity);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(0);
        // Running the main looper 5000 ms ahead lets the delayed re-hide run, and the flags were
        // just cleared, so only that run can restore them.
        ShadowLooper.idleMainLooper(5000);
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, decor.getSystemUiVisibility());
    }

    @Test
    public void headMatrixFollowsRotationVector() {
        ShadowSensorManager manager = Shadows.shadowOf(activity.getApplicationContext().getSystemService(SensorManager.class));
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        manager.addSensor(sensor);
        assertTrue(new SensorClass(activity).ActivateSensor());
        // The values {0,0,1} are quaternion x, y, z, so w is 0, a half turn about z, whose 4x4
        // matrix holds -1 at indices 0 and 5.
        manager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {0, 0, 1}).build());
        new SensorClass(activity).ActivateSensor();
        assertEquals(-1, SensorClass.getHeadMatrix()[5], 1e-6);
    }
}
