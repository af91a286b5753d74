// Stand-in for ExoPlayer 2.9 (not served here): selects the tracks a player renders.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
