// Stand-in for ExoPlayer 2.9 (not served here): a view holding a player and the app's control layout
// (exo_playback_control_view, looked up by name as the library's own controller layout is overridden).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layout = getResources().getIdentifier("exo_playback_control_view", "layout", getContext().getPackageName());
        if (layout != 0) LayoutInflater.from(context).inflate(layout, this, true);
    }

    public void setPlayer(Player player) {
        // Only stores the player; unlike ExoPlayer, nothing renders video or drives the controls.
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
