/*
 * Abstract package-private base that holds a volatile collation iterator reference and offers
 * three methods, each returning null whatever its arguments.
 */
package qualatra.tablecalc;

import java.io.CharArrayWriter;
import java.io.FilePermission;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.text.CollationElementIterator;
import java.time.DateTimeException;
import java.util.ArrayList;

abstract class LazyIteratorBase {

    /**
     * Volatile, so a write on one thread is visible to later reads on other threads; it starts
     * null.
     */
    volatile CollationElementIterator iterator;

    private FilePermission createFilePermission(Readable readable, Cloneable cloneable, ArrayList list, AccessControlContext context, CharArrayWriter writer, DateTimeException error) {
        return null;
    }

    public Appendable createAppendable() {
        return null;
    }

    public synchronized LongBuffer createLongBuffer() {
        return null;
    }
}
