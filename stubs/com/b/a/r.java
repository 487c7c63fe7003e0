// Stand-in for the VR renderer library's controller (obfuscated name kept), which no registry
// serves and whose GL drawing cannot run on a test host: it renders nothing, but keeps the display
// and interactive modes, shows the second view only in glass mode, reports taps and hands out a
// Surface for the video.
package com.b.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

public class r {

    /** Display modes: 3 normal, 4 glass. Interactive modes: 1 motion, 2 touch. */
    private int displayMode;
    private int interactiveMode;
    private final w tapListener;
    private final x unsupportedListener;
    private final View glView1;
    private final View glView2;
    private final GestureDetector gestureDetector;
    private final SurfaceTask surfaceTask;
    private boolean destroyed;

    r(Builder builder, View glView1, View glView2) {
        displayMode = builder.displayMode;
        interactiveMode = builder.interactiveMode;
        tapListener = builder.tapListener;
        unsupportedListener = builder.unsupportedListener;
        this.glView1 = glView1;
        this.glView2 = glView2;
        gestureDetector = new GestureDetector(builder.activity, new TapListener(this));
        updateGlassView();
        // Posted, not called now: the activity builds this before it creates its player.
        surfaceTask = new SurfaceTask(this, builder.surfaceListener);
        if (glView1 != null) {
            glView1.post(surfaceTask);
        }
    }

    public static Builder c(Activity activity) {
        return new Builder(activity);
    }

    /** The display mode: 3 normal, 4 glass. */
    public int c() {
        return displayMode;
    }

    /** The interactive mode: 1 motion, 2 touch. */
    public int b() {
        return interactiveMode;
    }

    /** Switches the display mode between normal (3) and glass (4). */
    public void b(Activity activity) {
        displayMode = displayMode == 4 ? 3 : 4;
        updateGlassView();
    }

    /**
     * Switches the interactive mode between motion (1) and touch (2); motion on a device without
     * a rotation sensor is reported to the unsupported-mode listener and the mode stays.
     */
    public void a(Activity activity) {
        int next = interactiveMode == 1 ? 2 : 1;
        if (next == 1 && !hasRotationSensor(activity)) {
            if (unsupportedListener != null) {
                unsupportedListener.a(1);
            }
            return;
        }
        interactiveMode = next;
    }

    /** Returns whether the event was taken, which is so on a single tap. */
    public boolean a(MotionEvent event) {
        return !destroyed && gestureDetector.onTouchEvent(event);
    }

    /** Resume: nothing renders, so there is nothing to restart. */
    public void a(Context context) {
    }

    /** Pause: nothing renders, so there is nothing to stop. */
    public void b(Context context) {
    }

    /** Destroy: a Surface not yet handed out never will be. */
    public void a() {
        destroyed = true;
        if (glView1 != null) {
            glView1.removeCallbacks(surfaceTask);
        }
    }

    private static boolean hasRotationSensor(Activity activity) {
        SensorManager manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        return manager != null && manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null;
    }

    private void updateGlassView() {
        if (glView2 != null) {
            glView2.setVisibility(displayMode == 4 ? View.VISIBLE : View.GONE);
        }
    }

    void onTap(MotionEvent event) {
        if (tapListener != null) {
            tapListener.a(event);
        }
    }

    boolean isDestroyed() {
        return destroyed;
    }

    /** Collects the settings; a(int, int) builds the controller on the activity's two views. */
    public static class Builder {

        final Activity activity;
        int displayMode = 3;
        int interactiveMode = 1;
        y surfaceListener;
        w tapListener;
        x unsupportedListener;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder a(int displayMode) {
            this.displayMode = displayMode;
            return this;
        }

        public Builder b(int interactiveMode) {
            this.interactiveMode = interactiveMode;
            return this;
        }

        public Builder a(y listener) {
            surfaceListener = listener;
            return this;
        }

        public Builder a(w listener) {
            tapListener = listener;
            return this;
        }

        public Builder a(x listener) {
            unsupportedListener = listener;
            return this;
        }

        /** Pinch zoom: nothing renders, so the setting is not kept. */
        public Builder a(boolean pinchEnabled) {
            return this;
        }

        public r a(int glViewId1, int glViewId2) {
            return new r(this, activity.findViewById(glViewId1), activity.findViewById(glViewId2));
        }
    }

    /** Hands the video Surface to the surface listener once the views are set up. */
    static class SurfaceTask implements Runnable {

        final r controller;
        final y listener;

        SurfaceTask(r controller, y listener) {
            this.controller = controller;
            this.listener = listener;
        }

        @Override
        public void run() {
            if (listener != null && !controller.isDestroyed()) {
                listener.a(new Surface(new SurfaceTexture(0)));
            }
        }
    }

    /** A single tap goes to the tap listener and counts as taken. */
    static class TapListener extends GestureDetector.SimpleOnGestureListener {

        final r controller;

        TapListener(r controller) {
            this.controller = controller;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            controller.onTap(e);
            return true;
        }
    }
}
