/*
 * Holds reader, stream and security references. Only tagA has a value at construction, and both
 * methods return null without using their inputs.
 */
package qualatra.runtime;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.StringBufferInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.security.AuthProvider;
import java.security.KeyFactorySpi;
import java.security.PrivilegedActionException;

public class ReaderHolder {
    public String tagA = "X19fR0VQUl9iYUxMaW9JTW4=";
    /**
     * Volatile, so a write by one thread is seen by reads from other threads; the same holds for
     * stringInput and integerValue.
     */
    volatile OutputStreamWriter outWriter;
    volatile StringBufferInputStream stringInput;
    static PrivilegedActionException actionException;
    private AssertionError assertion;
    transient AuthProvider authProvider;
    static ObjectStreamField streamField;
    volatile Integer integerValue;
    private Cloneable cloneRef;
    public UnsupportedEncodingException createUnsupportedEncoding() { return null; }
    /**
     * Final, so subclasses cannot override it; it returns null for any arguments.
     */
    public final Exception mapReader(Runnable runnable, BufferedReader reader, KeyFactorySpi spi,
                                     MappedByteBuffer buffer, CharArrayReader otherReader) { return null; }
}
