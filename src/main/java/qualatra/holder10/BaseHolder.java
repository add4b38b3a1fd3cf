/*
 * Abstract type that keeps instance and static fields of assorted library types plus two string
 * literals. Its one method ignores its arguments and returns null.
 */
package qualatra.holder10;

import java.io.CharArrayWriter;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStoreException;
import java.security.PrivilegedExceptionAction;
import java.security.UnrecoverableEntryException;
import java.time.DayOfWeek;
import java.time.ZoneId;
import java.util.Collections;

abstract class BaseHolder {
    protected String hiddenKey = "X19fSUtnU0hqS2RvS19RUw==";
    protected DomainLoadStoreParameter loadParameter;
    public UnsupportedEncodingException encodingError;
    public KeyStoreException keyStoreError;
    private InheritableThreadLocal threadLocal;
    protected AbstractMethodError methodError;
    public String hiddenSalt = "X19fRGZjdUlqZGlC";
    /**
     * Declared volatile, so a write to printStream by one thread is visible to reads in others.
     */
    volatile PrintStream printStream;
    private NumberFormatException formatError;
    public CharArrayWriter charWriter;
    /**
     * Static, so one value is shared by every subclass instance.
     */
    static PrivilegedExceptionAction privilegedAction;
    static Collections collections;

    public BaseHolder() {}

    /**
     * Synchronized on the instance, so concurrent calls are serialised, yet all three arguments
     * are ignored and the result is null.
     */
    public synchronized UnrecoverableEntryException lookupEntry(Buffer cursorElement, ZoneId zoneId, DayOfWeek entryIdentifier) {
        return null;
    }
}
