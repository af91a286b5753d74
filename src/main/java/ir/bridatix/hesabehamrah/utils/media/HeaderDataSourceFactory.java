package ir.bridatix.hesabehamrah.utils.media;

import com.google.android.exoplayer2.k.h;
import com.google.android.exoplayer2.k.o;

import java.util.Map;

public class HeaderDataSourceFactory implements h.a_2 {

    private String url;
    private Map<String, String> headers;
    HeaderDataSourceFactory(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    // creates an HTTP data source carrying the given headers
    @Override
    public h a() {
        final o dataSource = new o(url, null);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                dataSource.a(header.getKey(), header.getValue());
            }
        }
        return dataSource;
    }
}
