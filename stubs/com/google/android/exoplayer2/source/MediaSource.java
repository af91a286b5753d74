// Stand-in for ExoPlayer 2.9 (not served here): a media source a player is prepared with.
package com.google.android.exoplayer2.source;

/**
 * Empty here, unlike ExoPlayer's interface.
 */
public interface MediaSource {
}
