/*
 * Abstract base holding a console, a character buffer, a pending error and two encoded strings;
 * nativeOrder returns null rather than a byte order.
 */
package qualatra.model6;

import java.io.CharArrayWriter;
import java.io.Console;
import java.nio.ByteOrder;

abstract class LogBuffer  {
    transient Console console;
    private String encodedValue = "X19fYkVDQVRUa2JodVNrTg==";
    private CharArrayWriter buffer;
    public InternalError pendingFault;
    private String encodedData = "X19fY3BUbHFibmhnYlQ=";

    public LogBuffer() {}

    public ByteOrder nativeOrder() {
        return null;
    }
}
