package qualatra.storage2;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * Opens an input and output source to read and write a file.
 */
public interface ContentSource {

    /**
     * Returns the URI for the content represented by this source.
     */
    Uri getUri();

    /**
     * Opens a stream to read the contents of the file.
     */
    InputStream openInputStream() throws IOException;

    /**
     * Opens a reader to read the contents of the file.
     */
    Reader openReader() throws IOException;

    /**
     * Opens a stream to write the contents of the file.
     */
    OutputStream openOutputStream() throws FileNotFoundException;

    /**
     * Opens a writer to write the contents of the file.
     */
    Writer openWriter() throws IOException;
}
