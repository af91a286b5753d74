// Stand-in for ExoPlayer 2.9 (not served here): a source of media bytes and its factory.
package com.google.android.exoplayer2.upstream;

/**
 * No open, read or close here, unlike ExoPlayer.
 */
public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
