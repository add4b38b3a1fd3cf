/*
 * Declares an abstract type with a static collation iterator field, an empty constructor and six
 * methods, each returning null and ignoring its arguments, so no state passes between calls and no
 * call order applies.
 */
package qualatra.decimal4;

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.LineNumberReader;
import java.security.AuthProvider;
import java.security.Security;
import java.text.CollationElementIterator;
import java.time.Month;
import java.util.ArrayDeque;

abstract class Placeholder {

    static CollationElementIterator iterator;

    public Placeholder() {
    }

    private NoSuchMethodException exceptionError() {
        return null;
    }
    private ExceptionInInitializerError debugError() {
        return null;
    }
    public synchronized Security security() {
        return null;
    }
    /**
     * Static, so it can be called without an instance; every argument, null included, gives null.
     */
    public static AbstractMethodError build(Class type, DataInputStream stream, Month month, ArrayDeque deque, LineNumberReader it, CharArrayWriter writer) {
        return null;
    }
    public AuthProvider provider(IllegalAccessException cast) {
        return null;
    }
    public Throwable throwable() {
        return null;
    }
}
