/*
 * Implements Fetcher with a plain HttpURLConnection GET request, connected before returning and
 * wrapped in HttpResponseImpl, so the returned Closeable response carries the already-open
 * connection.
 */
package qualatra.fetch;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFetcher implements Fetcher {

    @Override
    public HttpResponse fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpResponseImpl(connection);
    }

}
