/*
 * Abstraction for retrieving a URL as a closeable HttpResponse; HttpFetcher implements it.
 */
package qualatra.fetch;

import java.io.IOException;

public interface Fetcher {
    HttpResponse fetch(String url) throws IOException;
}
