// Stand-in for ijkplayer's IjkMediaPlayer, whose native decoder no registry serves: each call is
// handed on to a platform android.media.MediaPlayer it owns (under Robolectric, its shadow).
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {

    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    /** The FourCC "RV32" (32-bit RGB), read little-endian. */
    public static final int SDL_FCC_RV32 = 0x32335652;

    private final MediaPlayer player = new MediaPlayer();

    /** Ignored: there is no native layer to pass the option to. */
    public void setOption(int category, String name, long value) {
    }

    @Override
    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void seekTo(long msec) {
        player.seekTo((int) msec);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        player.setOnPreparedListener(listener == null ? null : new PreparedAdapter(this, listener));
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener == null ? null : new SeekCompleteAdapter(this, listener));
    }

    /** Passes the platform callback on with this IjkMediaPlayer as the source. */
    static class PreparedAdapter implements MediaPlayer.OnPreparedListener {

        final IjkMediaPlayer owner;
        final OnPreparedListener listener;

        PreparedAdapter(IjkMediaPlayer owner, OnPreparedListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            listener.onPrepared(owner);
        }
    }

    /** Passes the platform callback on with this IjkMediaPlayer as the source. */
    static class SeekCompleteAdapter implements MediaPlayer.OnSeekCompleteListener {

        final IjkMediaPlayer owner;
        final OnSeekCompleteListener listener;

        SeekCompleteAdapter(IjkMediaPlayer owner, OnSeekCompleteListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            listener.onSeekComplete(owner);
        }
    }
}
