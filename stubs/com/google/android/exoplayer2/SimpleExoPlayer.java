// Stand-in for ExoPlayer 2.9 (not served here): a plain player that keeps its state (media source,
// playWhenReady, position, listeners, released) and reports buffering, then ready, after prepare; it decodes nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private MediaSource mediaSource;
    private SurfaceView surfaceView;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean released;
    private long positionMs;
    private long playingSinceMs = -1;

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource) {
        if (released) return;
        this.mediaSource = mediaSource;
        positionMs = 0;
        setState(STATE_BUFFERING);
        // Ready comes on the next handler message with nothing loaded, unlike ExoPlayer, which
        // reaches ready only after buffering media.
        handler.post(() -> {
            if (!released && this.mediaSource == mediaSource && playbackState == STATE_BUFFERING) setState(STATE_READY);
        });
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public void addListener(EventListener listener) {
        if (!released) listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) return;
        positionMs = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        updateClock();
        notifyListeners();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        updateClock();
    }

    /** Advances with the clock while ready and playing. */
    @Override
    public long getCurrentPosition() {
        // No duration is known, so the position grows without limit and the player never reaches
        // STATE_ENDED, unlike ExoPlayer.
        return playingSinceMs < 0 ? positionMs : positionMs + SystemClock.elapsedRealtime() - playingSinceMs;
    }

    @Override
    public void stop() {
        if (released) return;
        positionMs = getCurrentPosition();
        mediaSource = null;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        if (released) return;
        positionMs = getCurrentPosition();
        released = true;
        playbackState = STATE_IDLE;
        updateClock();
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void setState(int state) {
        if (playbackState == state) return;
        positionMs = getCurrentPosition();
        playbackState = state;
        updateClock();
        notifyListeners();
    }

    private void updateClock() {
        playingSinceMs = playbackState == STATE_READY && playWhenReady && !released ? SystemClock.elapsedRealtime() : -1;
    }

    private void notifyListeners() {
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
