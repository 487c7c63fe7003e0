/*
 * Plays one video in the VR view. onCreate wires the player widget to the base class's controller
 * and loads the URI through a network check. Bus notices of network changes re-run that check to
 * prepare the video again. The media wrapper pauses and starts with the activity and is released
 * on destroy.
 */
package com.evronex.vr.player.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.asha.vrlib.MDVRLibrary;
import com.evronex.vr.R;
import com.evronex.vr.player.NetworkStatus;
import com.evronex.vr.player.widget.MDPlayerWidget;
import com.evronex.vr.player.widget.MediaPlayerWrapper;
import com.evronex.vr.setting.MDPlayerSetting;
import com.evronex.vr.setting.SettingStore;
import com.squareup.otto.Subscribe;

public class VideoPlayerActivity extends MD360PlayerActivity {

    MDPlayerWidget playerWidget;
    MediaPlayerWrapper mediaWrapper;
    /**
     * Non-null while the mobile data prompt is open; the continue handler clears it, and while it
     * is set, connected remote checks do nothing.
     */
    Dialog dialog;

    /**
     * Used on creation to set the source and prepare; on network changes prepareAction is used
     * instead, which prepares again only an idle or stopped player.
     */
    private PlayerAction loadAction = new LoadUriAction(this);
    private PlayerAction prepareAction = new PrepareAction(this);

    /**
     * Local files play whatever the network state. Remote ones finish the activity when offline,
     * play at once on Wi-Fi, and otherwise ask first when the mobile data alert setting is on
     * (default true).
     */
    private void handleNetworkState(NetworkStatus networkStatus, PlayerAction action) {
        if (isLocalFile()) {
            action.perform();
        } else {
            if (!networkStatus.isConnected()) {
                Toast.makeText(this, "无可用网络", Toast.LENGTH_SHORT).show();
                this.finish();
            } else {
                if (dialog == null) {
                    MDPlayerSetting settings = SettingStore.getSetting(this);
                    if (networkStatus.isWifi()) {
                        action.perform();
                    } else if (settings.mobileDataAlert().get(true)) {
                        // Stopping first lets a later prepareAction work, since prepare accepts
                        // the stopped state: playing on Wi-Fi and then moving to mobile data goes
                        // playing, stopped, then preparing on continue.
                        mediaWrapper.stop();
                        dialog = new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("检测到您当前正在用移动数据,是否继续?")
                                .setPositiveButton("继续", new ContinueClickListener(this, action))
                                .setCancelable(false)
                                .setNegativeButton("取消", new CancelClickListener(this))
                                .create();
                        dialog.show();
                    } else {
                        action.perform();
                    }
                }
            }
        }
    }

    @Override
    protected MDVRLibrary createController() {
        return MDVRLibrary.with(this)
                .displayMode(MDVRLibrary.DISPLAY_MODE_NORMAL)
                .interactiveMode(MDVRLibrary.INTERACTIVE_MODE_MOTION)
                .asVideo(new SurfaceListener(this))
                .gesture(new ControlsTouchListener(this))
                .ifNotSupport(new UnsupportedModeListener(this))
                .pinchEnabled(true)
                .build(R.id.surface_view1, R.id.surface_view2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, since it sets the layout the widget is found in and
        // creates the controller passed to setup.
        super.onCreate(savedInstanceState);
        playerWidget = this.findViewById(R.id.player_widget);
        playerWidget.setup(this, getController());
        mediaWrapper = playerWidget.getMediaPlayerWrapper();
        handleNetworkState(new NetworkStatus(this), loadAction);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base class destroys the controller; release stops and frees the player.
        mediaWrapper.release();
    }

    @Subscribe
    public void onNetworkChanged(NetworkStatus networkStatus) {
        // While already playing on Wi-Fi this does nothing, because prepare ignores a playing
        // wrapper.
        handleNetworkState(networkStatus, prepareAction);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mediaWrapper.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only from prepared, paused or seek complete; on the first resume the wrapper is
        // still preparing, so onPrepared starts playback instead.
        mediaWrapper.start();
    }
}
