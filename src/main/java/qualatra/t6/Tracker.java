/*
 * Holds one public NotActiveException field and two private methods that each return null and read
 * nothing.
 */
package qualatra.t6;

import java.io.NotActiveException;
import java.nio.CharBuffer;
import java.text.DateFormat;

public class Tracker {
    public NotActiveException activeError;

    private ClassNotFoundException lookupClass(DateFormat format) {
        return null;
    }

    private CharBuffer nextChars() {
        return null;
    }
}
