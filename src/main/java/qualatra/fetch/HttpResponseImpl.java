package qualatra.fetch;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * The response of an already connected HttpURLConnection; closing it disconnects the connection.
 */
public class HttpResponseImpl implements HttpResponse {

    public final HttpURLConnection connection;

    public HttpResponseImpl(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * True for a 2xx status; a status that cannot be read counts as a failure.
     */
    @Override
    public boolean isSuccessful() {
        try {
            return connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public InputStream openStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public String getMimeType() {
        return connection.getContentType();
    }

    /**
     * The last segment of the fetched URL's path, for example "anim.json" for
     * "https://host/files/anim.json?v=2"; "" when the path has none.
     */
    @Override
    public String getFileName() {
        String path = connection.getURL().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public void close() {
        connection.disconnect();
    }
}
