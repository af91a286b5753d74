// Stand-in for ExoPlayer 2.9 (not served here): a view holding a player and the app's control layout
// (exo_playback_control_view, looked up by name); its exo_play / exo_pause buttons, if any, drive the player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final Player.EventListener controlsListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updateControls();
        }
    };
    private Player player;
    private View playButton;
    private View pauseButton;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String pkg = getContext().getPackageName();
        int layout = getResources().getIdentifier("exo_playback_control_view", "layout", pkg);
        if (layout == 0) return;
        View controls = LayoutInflater.from(context).inflate(layout, this, false);
        addView(controls);
        int play = getResources().getIdentifier("exo_play", "id", pkg);
        int pause = getResources().getIdentifier("exo_pause", "id", pkg);
        playButton = play == 0 ? null : controls.findViewById(play);
        pauseButton = pause == 0 ? null : controls.findViewById(pause);
        if (playButton != null) playButton.setOnClickListener(v -> { if (player != null) player.setPlayWhenReady(true); });
        if (pauseButton != null) pauseButton.setOnClickListener(v -> { if (player != null) player.setPlayWhenReady(false); });
        updateControls();
    }

    public void setPlayer(Player player) {
        if (this.player == player) return;
        if (this.player != null) this.player.removeListener(controlsListener);
        this.player = player;
        if (player != null) player.addListener(controlsListener);
        updateControls();
    }

    public Player getPlayer() {
        return player;
    }

    private void updateControls() {
        boolean playing = player != null && player.getPlayWhenReady();
        if (playButton != null) playButton.setVisibility(playing ? GONE : VISIBLE);
        if (pauseButton != null) pauseButton.setVisibility(playing ? VISIBLE : GONE);
    }
}
