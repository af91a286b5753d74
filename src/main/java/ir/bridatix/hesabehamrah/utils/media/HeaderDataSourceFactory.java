/*
 * Supplies ExoPlayer with HTTP data sources that share one user agent and a set of extra request
 * headers, such as the Authorization header built in HaftMediaPlayer.
 */
package ir.bridatix.hesabehamrah.utils.media;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.Map;

public class HeaderDataSourceFactory implements DataSource.Factory {

    private String userAgent;
    private Map<String, String> headers;
    HeaderDataSourceFactory(String userAgent, Map<String, String> headers) {
        this.userAgent = userAgent;
        this.headers = headers;
    }

    // creates an HTTP data source carrying the given headers
    @Override
    public DataSource createDataSource() {
        // Each call makes a fresh source and applies every header again. A null map yields plain
        // requests.
        final DefaultHttpDataSource dataSource = new DefaultHttpDataSource(userAgent, null);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                dataSource.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        return dataSource;
    }
}
