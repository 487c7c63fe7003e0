// Stand-in for the VR renderer library's controller, which no registry serves and whose GL drawing
// cannot run on a test host: it renders nothing, but keeps the display and interactive modes,
// shows the second view only in glass mode, reports taps and hands out a Surface for the video.
package com.asha.vrlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

public class MDVRLibrary {

    public static final int INTERACTIVE_MODE_MOTION = 1;
    public static final int INTERACTIVE_MODE_TOUCH = 2;
    public static final int DISPLAY_MODE_NORMAL = 3;
    public static final int DISPLAY_MODE_GLASS = 4;

    private int displayMode;
    private int interactiveMode;
    private final IGestureListener tapListener;
    private final INotSupportCallback unsupportedListener;
    private final View glView1;
    private final View glView2;
    private final GestureDetector gestureDetector;
    private final SurfaceTask surfaceTask;
    private boolean destroyed;

    MDVRLibrary(Builder builder, View glView1, View glView2) {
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

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The display mode: normal or glass. */
    public int getDisplayMode() {
        return displayMode;
    }

    /** The interactive mode: motion or touch. */
    public int getInteractiveMode() {
        return interactiveMode;
    }

    /** Switches the display mode between normal and glass. */
    public void switchDisplayMode(Activity activity) {
        displayMode = displayMode == DISPLAY_MODE_GLASS ? DISPLAY_MODE_NORMAL
                : DISPLAY_MODE_GLASS;
        updateGlassView();
    }

    /**
     * Switches the interactive mode between motion and touch; motion on a device without a
     * rotation sensor is reported to the unsupported-mode listener and the mode stays.
     */
    public void switchInteractiveMode(Activity activity) {
        int next = interactiveMode == INTERACTIVE_MODE_MOTION ? INTERACTIVE_MODE_TOUCH
                : INTERACTIVE_MODE_MOTION;
        if (next == INTERACTIVE_MODE_MOTION && !hasRotationSensor(activity)) {
            if (unsupportedListener != null) {
                unsupportedListener.onNotSupport(INTERACTIVE_MODE_MOTION);
            }
            return;
        }
        interactiveMode = next;
    }

    /** Returns whether the event was taken, which is so on a single tap. */
    public boolean handleTouchEvent(MotionEvent event) {
        return !destroyed && gestureDetector.onTouchEvent(event);
    }

    /** Nothing renders, so there is nothing to restart. */
    public void onResume(Context context) {
    }

    /** Nothing renders, so there is nothing to stop. */
    public void onPause(Context context) {
    }

    /** A Surface not yet handed out never will be. */
    public void onDestroy() {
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
            glView2.setVisibility(displayMode == DISPLAY_MODE_GLASS ? View.VISIBLE : View.GONE);
        }
    }

    void onTap(MotionEvent event) {
        if (tapListener != null) {
            tapListener.onClick(event);
        }
    }

    boolean isDestroyed() {
        return destroyed;
    }

    /** Collects the settings; build(int, int) makes the controller on the activity's two views. */
    public static class Builder {

        final Activity activity;
        int displayMode = DISPLAY_MODE_NORMAL;
        int interactiveMode = INTERACTIVE_MODE_MOTION;
        IOnSurfaceReadyCallback surfaceListener;
        IGestureListener tapListener;
        INotSupportCallback unsupportedListener;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder displayMode(int displayMode) {
            this.displayMode = displayMode;
            return this;
        }

        public Builder interactiveMode(int interactiveMode) {
            this.interactiveMode = interactiveMode;
            return this;
        }

        public Builder asVideo(IOnSurfaceReadyCallback listener) {
            surfaceListener = listener;
            return this;
        }

        public Builder gesture(IGestureListener listener) {
            tapListener = listener;
            return this;
        }

        public Builder ifNotSupport(INotSupportCallback listener) {
            unsupportedListener = listener;
            return this;
        }

        /** Pinch zoom: nothing renders, so the setting is not kept. */
        public Builder pinchEnabled(boolean pinchEnabled) {
            return this;
        }

        public MDVRLibrary build(int glViewId1, int glViewId2) {
            return new MDVRLibrary(this, activity.findViewById(glViewId1), activity.findViewById(glViewId2));
        }
    }

    /** Hands the video Surface to the surface listener once the views are set up. */
    static class SurfaceTask implements Runnable {

        final MDVRLibrary controller;
        final IOnSurfaceReadyCallback listener;

        SurfaceTask(MDVRLibrary controller, IOnSurfaceReadyCallback listener) {
            this.controller = controller;
            this.listener = listener;
        }

        @Override
        public void run() {
            if (listener != null && !controller.isDestroyed()) {
                listener.onSurfaceReady(new Surface(new SurfaceTexture(0)));
            }
        }
    }

    /** A single tap goes to the tap listener and counts as taken. */
    static class TapListener extends GestureDetector.SimpleOnGestureListener {

        final MDVRLibrary controller;

        TapListener(MDVRLibrary controller) {
            this.controller = controller;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            controller.onTap(e);
            return true;
        }
    }

    /** Told the Surface that the video should be drawn into. */
    public interface IOnSurfaceReadyCallback {
        void onSurfaceReady(Surface surface);
    }

    /** Told of each single tap the renderer takes. */
    public interface IGestureListener {
        void onClick(MotionEvent e);
    }

    /** Told the mode that this device cannot switch to. */
    public interface INotSupportCallback {
        void onNotSupport(int mode);
    }
}
