/*
 * State machine around an IjkMediaPlayer that reports every transition to one listener. The player
 * is created looping, prepared asynchronously from idle or stopped, and starts itself once
 * prepared. Pause, start, stop and seek act only in the states they accept and ignore other calls.
 * A seek pauses, seeks and then resumes playback.
 */
package com.evronex.vr.player.widget;

import android.util.Log;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MediaPlayerWrapper implements IMediaPlayer.OnPreparedListener, IMediaPlayer
        .OnSeekCompleteListener {

    // -1 no source, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 stopped, 6 seeking, 7 seek complete
    private int state = 0;
    protected IMediaPlayer player;
    private PlayerStateListener listener;

    /**
     * Applied only when hardware decoding is requested, at creation, so before any prepareAsync.
     */
    private void configureIjkOptions() {
        if (player instanceof IjkMediaPlayer) {
            IjkMediaPlayer ijkPlayer = (IjkMediaPlayer) player;
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1L); // 开启硬解码
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1L);// 硬解码自动旋转
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);// 选择RV32模式渲染
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 60L);// 丢帧
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 0L);// 最大帧率
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48L);// 跳过环路滤波
        }
    }

    private void pauseIfPlaying() {
        // Both checks must agree: a wrapper in state 3 whose player is not actually playing stays
        // at 3.
        if (player != null && player.isPlaying() && state == 3) {
            player.pause();
            state = 4;
            notifyStateChanged();
        }
    }

    private void startIfPrepared() {
        // Accepts prepared for the first start, paused for a resume and seek complete for play
        // after a seek.
        if (player != null && (state == 2 || state == 4 || state == 7)) {
            player.start();
            state = 3;
            notifyStateChanged();
        }
    }

    private void notifyStateChanged() {
        if (listener != null) {
            listener.onPlayerStateChanged(state, player);
        }
    }

    public void seekTo(long msec) {
        Log.e("MediaPlayerWrapper", "seek:" + msec);
        // A seek always ends in playback. From paused, for example, 4 goes to 6 and the player
        // seeks; onSeekComplete then moves to 7 and starts, ending at 3. Calls while preparing or
        // already seeking are ignored.
        if (state == 3) {
            pauseIfPlaying();
        }
        if (state == 4) {
            state = 6;
            notifyStateChanged();
            player.seekTo(msec);
        }
    }

    public void setListener(PlayerStateListener listener) {
        this.listener = listener;
    }

    public void setDataSource(String path) {
        try {
            player.setDataSource(path);
        } catch (IOException e) {
            e.printStackTrace();
            // A player without a source can't be prepared, so prepare ignores this state.
            state = -1;
            notifyStateChanged();
        }
    }

    /**
     * Resets to idle so the new player can be prepared once it has a source.
     */
    public void createPlayer(boolean hardwareDecoding) {
        state = 0;
        player = new IjkMediaPlayer();
        player.setOnPreparedListener(this);
        player.setLooping(true);
        player.setOnSeekCompleteListener(this);
        if (hardwareDecoding) {
            configureIjkOptions();
        }
    }

    public boolean isPlaying() {
        // Reports the wrapper's state rather than asking the player.
        return state == 3;
    }

    public IMediaPlayer getPlayer() {
        return player;
    }

    public void prepare() {
        if (player != null && (state == 0 || state == 5)) {
            player.prepareAsync();
            state = 1;
            notifyStateChanged();
        }
    }

    public void stop() {
        if (player != null && (state == 3 || state == 4)) {
            player.stop();
            state = 5;
            notifyStateChanged();
        }
    }

    public void release() {
        // Stops first so a playing or paused wrapper records the stopped state; the null player
        // afterwards makes later prepare, start and pause calls do nothing.
        stop();
        if (player != null) {
            player.setOnSeekCompleteListener(null);
            player.setOnPreparedListener(null);
            player.release();
        }
        player = null;
    }

    public void pause() {
        pauseIfPlaying();
    }

    public void start() {
        startIfPrepared();
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Listeners see prepared before playing: the widget starts its hide timer on 2 and unlocks
        // its controls on 3.
        state = 2;
        notifyStateChanged();
        startIfPrepared();
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        // Completions not requested through seekTo are ignored.
        if (state == 6) {
            state = 7;
            notifyStateChanged();
            startIfPrepared();
        }
    }

}
