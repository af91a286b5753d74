// Stand-in for ExoPlayer 2.9 (not served here): an HTTP data source with its user agent and request headers.
package com.google.android.exoplayer2.upstream;

import com.google.android.exoplayer2.util.Predicate;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps its settings only; unlike ExoPlayer, it never makes an HTTP request.
 */
public class DefaultHttpDataSource implements DataSource {
    private final String userAgent;
    private final Predicate<String> contentTypePredicate;
    private final Map<String, String> requestProperties = new HashMap<>();

    public DefaultHttpDataSource(String userAgent, Predicate<String> contentTypePredicate) {
        this.userAgent = userAgent;
        this.contentTypePredicate = contentTypePredicate;
    }

    public void setRequestProperty(String name, String value) {
        requestProperties.put(name, value);
    }
}
