/*
 * Player overlay of header, footer, seek bar, time text, play, mode and close buttons over the VR
 * view. setup must be called first: it stores the activity and controller, inflates the layout,
 * creates the media wrapper's player and binds the controls. Wrapper state changes drive the
 * spinner, button icon and enabled states, while a 500 ms handler loop copies the playback
 * position into the seek bar. Controls auto-hide five seconds after the last interaction by
 * sliding the header up and the footer down.
 */
package com.evronex.vr.player.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.asha.vrlib.MDVRLibrary;
import com.evronex.vr.R;
import com.evronex.vr.setting.MDPlayerSetting;
import com.evronex.vr.setting.SettingStore;
import com.evronex.vr.util.AppUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MDPlayerWidget extends RelativeLayout implements PlayerStateListener {

    Activity activity;
    SeekBar seekBar;
    MDVRLibrary controller;
    /**
     * Set when an animation starts, not when it ends, so a toggle during a slide acts on the
     * target state.
     */
    boolean controlsVisible;
    /**
     * Exists as soon as the widget does, but holds a player only after setup runs createPlayer.
     */
    MediaPlayerWrapper mediaWrapper = new MediaPlayerWrapper();

    private int barHeight;
    private Handler handler;
    private TextView timeText;
    private ImageButton playButton;
    private View header;
    private View footer;

    private Runnable progressTask = new ProgressUpdater(this);
    /**
     * Package-visible so the progress loop can read its dragging flag.
     */
    SeekBarListener seekListener = new SeekBarListener(this);
    private View.OnClickListener playPauseListener = new PlayPauseClickListener(this);
    private Runnable hideTask = new HideControlsTask(this);

    public MDPlayerWidget(Context context) {
        super(context);
    }

    public MDPlayerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MDPlayerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MDPlayerWidget(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Normal clears the selection and glass sets it; any other value leaves the view unchanged.
     */
    void updateDisplayModeView(View mode) {
        switch (this.controller.getDisplayMode()) {
            case MDVRLibrary.DISPLAY_MODE_NORMAL:
                mode.setSelected(false);
                break;
            case MDVRLibrary.DISPLAY_MODE_GLASS:
                mode.setSelected(true);
        }
    }

    /**
     * Values are milliseconds, because the progress loop fills the seek bar from the player's
     * position and duration.
     */
    void updateTimeText(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        int duration = seekBar.getMax();
        timeText.setText(String.format("%s/%s", AppUtils.formatDuration(progress), AppUtils
                .formatDuration(duration)));
    }

    /**
     * Motion selects the view and touch clears it; any other value leaves it unchanged.
     */
    final void updateInteractiveModeView(View mode) {
        switch (this.controller.getInteractiveMode()) {
            case MDVRLibrary.INTERACTIVE_MODE_MOTION:
                mode.setSelected(true);
                break;
            case MDVRLibrary.INTERACTIVE_MODE_TOUCH:
                mode.setSelected(false);
        }
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_player, this, true);
        // The dimension is truncated and then padded by 5 pixels, e.g. 48.6 becomes 53, so hidden
        // bars move slightly past their own height.
        barHeight = (int) activity.getResources().getDimension(R.dimen.player_bar_height) + 5;
        handler = new Handler();

        MDPlayerSetting setting = SettingStore.getSetting(this.activity);
        // Hardware decoding falls back to true when the setting is unset.
        boolean hardwareDecoding = setting.hardwareDecoding().get(true);
        mediaWrapper.createPlayer(hardwareDecoding);
        // The widget receives every wrapper state change, so this must come before any prepare
        // call.
        mediaWrapper.setListener(this);

        bindViews();

        // Starts the position loop now; it keeps rescheduling itself until a paused state cancels
        // it.
        scheduleProgressUpdate();
        // Controls start shown; the first hide timer is set when the wrapper reports prepared.
        controlsVisible = true;
    }

    private void bindViews() {
        seekBar = findViewById(R.id.player_seekbar);
        seekBar.setOnSeekBarChangeListener(seekListener);
        timeText = findViewById(R.id.player_time);

        playButton = findViewById(R.id.player_play_button);
        playButton.setOnClickListener(playPauseListener);

        header = findViewById(R.id.player_header);
        footer = findViewById(R.id.player_footer);

        View interactiveMode = findViewById(R.id.player_interactive_mode);
        interactiveMode.setOnClickListener(new InteractiveModeClickListener(this, interactiveMode));
        // Initial selected states come from the controller, which must therefore be set before
        // bindViews.
        this.updateInteractiveModeView(interactiveMode);

        View displayMode = findViewById(R.id.player_display_mode);
        displayMode.setOnClickListener(new DisplayModeClickListener(this, displayMode));
        this.updateDisplayModeView(displayMode);

        findViewById(R.id.player_close_button).setOnClickListener(new CloseClickListener(this));
    }

    final void scheduleProgressUpdate() {
        // Removing first keeps at most one update pending, so repeated calls never shorten the 500
        // ms cadence.
        handler.removeCallbacks(progressTask);
        handler.postDelayed(progressTask, 500L);
    }

    private void cancelProgressUpdate() {
        handler.removeCallbacks(progressTask);
    }

    final void hideControls() {
        controlsVisible = false;
        handler.removeCallbacks(hideTask);

        AnimatorSet set = new AnimatorSet();
        // Each animation starts from the current translation, so a hide that interrupts a show
        // continues from where the bars are.
        set.play(ObjectAnimator.ofFloat(header, "translationY", header.getTranslationY(),
                -barHeight)).with(ObjectAnimator.ofFloat(footer, "translationY", footer
                .getTranslationY(), barHeight));
        set.setDuration(150L).start();
    }

    private void showControls() {
        controlsVisible = true;
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(header, "translationY", header.getTranslationY(), 0.0F))
                .with(ObjectAnimator.ofFloat(footer, "translationY", footer.getTranslationY(),
                        0.0F));
        set.setDuration(150L).start();
    }

    final void scheduleHideControls() {
        handler.removeCallbacks(hideTask);
        // Every call restarts the five-second countdown from zero.
        handler.postDelayed(hideTask, 5000L);
    }

    private void revealControls() {
        showControls();
        scheduleHideControls();
    }

    public void showLoading() {
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlayerStateChanged(int state, IMediaPlayer player) {
        // Codes follow MediaPlayerWrapper. Preparing and seeking show the spinner and lock the
        // play button and seek bar, prepared starts the hide timer, playing unlocks them and
        // restarts the progress loop, and paused stops that loop; other codes change nothing. A
        // seek, for example, goes 6, 7, 3: spinner on, no change, spinner off.
        switch (state) {
            case 1:
            case 6:
                showLoading();
                playButton.setEnabled(false);
                seekBar.setEnabled(false);
                break;
            case 2:
                scheduleHideControls();
                break;
            case 3:
                hideLoading();
                scheduleProgressUpdate();
                playButton.setImageResource(R.drawable.player_icon_pause);
                playButton.setEnabled(true);
                seekBar.setEnabled(true);
                break;
            case 4:
                cancelProgressUpdate();
                playButton.setImageResource(R.drawable.player_icon_play);
                playButton.setEnabled(true);
                seekBar.setEnabled(true);
        }
    }

    public void setup(Activity activity, MDVRLibrary controller) {
        this.activity = activity;
        this.controller = controller;
        init();
    }

    public void hideLoading() {
        findViewById(R.id.progress).setVisibility(View.GONE);
    }

    public void toggleControls() {
        // Hiding clears any pending timer; showing through revealControls sets a fresh five-second
        // one.
        if (controlsVisible) {
            hideControls();
        } else {
            revealControls();
        }
    }

    public MediaPlayerWrapper getMediaPlayerWrapper() {
        return mediaWrapper;
    }

}
