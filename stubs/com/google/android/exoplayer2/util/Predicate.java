// Stand-in for ExoPlayer 2.9 (not served here): a predicate (e.g. on HTTP content types).
package com.google.android.exoplayer2.util;

public interface Predicate<T> {
    boolean evaluate(T input);
}
