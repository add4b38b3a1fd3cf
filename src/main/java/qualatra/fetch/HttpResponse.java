/*
 * Closeable view of a fetched response: success flag, body stream, MIME type and file name.
 */
package qualatra.fetch;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse extends Closeable {

    boolean isSuccessful();

    InputStream openStream() throws IOException;

    String getMimeType();

    String getFileName();

}
