/*
 * Base full-screen activity for 360 video. onCreate sets the layout and asks the subclass for its
 * VR controller, and the pause, resume, destroy and touch callbacks are forwarded to that
 * controller. Between onResume and onPause the activity is on the event bus and receives
 * connectivity broadcasts. The video URI comes from the launching intent, with a fixed fallback.
 */
package com.evronex.vr.player.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.asha.vrlib.MDVRLibrary;
import com.evronex.vr.R;
import com.evronex.vr.util.BusProvider;
import com.evronex.vr.player.NetworkChangeReceiver;

public abstract class MD360PlayerActivity extends Activity {

    /**
     * The same receiver instance is registered in each onResume and unregistered in each onPause,
     * so the two calls stay paired.
     */
    private NetworkChangeReceiver networkReceiver = new NetworkChangeReceiver();
    private MDVRLibrary playerController;

    /**
     * Launches VideoPlayerActivity with the URI as intent data, which getVideoUri reads back.
     */
    public static void start(Context context, Uri uri) {
        launch(context, uri, VideoPlayerActivity.class);
    }

    private static void launch(Context context, Uri uri, Class<? extends Activity> type) {
        Intent intent = new Intent(context, type);
        intent.setData(uri);
        context.startActivity(intent);
    }

    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
    }

    private void unregisterNetworkReceiver() {
        unregisterReceiver(networkReceiver);
    }

    protected abstract MDVRLibrary createController();

    /**
     * Only the file scheme counts as local; content and http URIs are treated as remote.
     */
    protected boolean isLocalFile() {
        Uri uri = getVideoUri();
        return uri != null && ContentResolver.SCHEME_FILE.equals(uri.getScheme());
    }

    /**
     * With no intent data it falls back to a fixed remote mp4 address, so this method never
     * returns null.
     */
    protected Uri getVideoUri() {
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            return intent.getData();
        } else {
            return Uri.parse("http://vod.videoservice.example/u/7575/mp4/0x0/9af3aa9f557ac1b2b7244bee51f63eb0.mp4");
        }
    }

    public MDVRLibrary getController() {
        return playerController;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature request has to precede setContentView, and createController runs last
        // because it is given view ids from that layout.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                .LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_md_multi);
        playerController = createController();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerController.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Bus events stop reaching this activity here and start again in onResume, in step with
        // the player.
        BusProvider.getBus().unregister(this);
        playerController.onPause(this);
        unregisterNetworkReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getBus().register(this);
        playerController.onResume(this);
        registerNetworkReceiver();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The controller sees each event first; the activity's default handling runs only when the
        // controller does not consume it.
        return this.playerController.handleTouchEvent(event) || super.onTouchEvent(event);
    }

}
