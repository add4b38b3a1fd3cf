/*
 * An abstract class with no abstract methods, so it can only be instantiated through a concrete
 * subclass. Three string fields receive fixed literals on construction; the seven factory methods,
 * private and public, ignore their parameters and return null. The other fields, several marked
 * volatile or transient, have no initializers and start as null. Modifiers such as synchronized,
 * strictfp and final shape how the methods behave under threads, floating-point rules and
 * subclassing, but none changes their null result.
 */
package qualatra.keyboard3;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FilePermission;
import java.io.FilterReader;
import java.io.IOError;
import java.io.ObjectInput;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.PrivilegedActionException;
import java.security.SecureClassLoader;
import java.security.Security;
import java.security.SignedObject;
import java.text.AttributedString;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.ArrayList;

abstract class PlaceholderWriters {
    public String payloadSix = "X19fUUlBR3FnYmFPT0RwTHk=";
    private String payloadSeven = "X19fV1FsSGk=";
    private String payloadEight = "X19fTFV0TEh5R0dOSXN5UXI=";
    public PlaceholderWriters() {}
    private BufferedWriter createWriter() { return null; }
    private FilterReader createReader() { return null; }
    private PrivilegedActionException createPrivilegedError(ObjectInput o, Security s) { return null; }
    /**
     * Synchronized, so concurrent callers on the same instance acquire its monitor one at a time
     * before getting null.
     */
    public synchronized AttributedString createAttributedString(SecureClassLoader s, AllPermission a, BufferedWriter b, IOError i, ObjectOutputStream o, AutoCloseable a2) { return null; }
    public CloneNotSupportedException createCloneError(OffsetDateTime o, Process p, SimpleDateFormat s, StringReader s2, BufferUnderflowException b, SignedObject s3) { return null; }
    /**
     * strictfp governs only floating-point arithmetic in the body, and this body has none, so the
     * result is null either way.
     */
    public strictfp FilePermission createPermission(String s) { return null; }
    /**
     * Final, so a subclass cannot override it to return anything but null.
     */
    public final AssertionError createAssertionError(KeyStoreException k, AlgorithmParameterGeneratorSpi a, Key k2, InvalidMarkException i, DataOutputStream d) { return null; }
    private BufferOverflowException overflowError;
    protected Long limit;
    protected StringBuilder recorder;
    transient IllegalMonitorStateException monitorError;
    /**
     * Volatile, so a value written by one thread is seen by later reads on other threads.
     */
    volatile CodeSource source;
    volatile FilterReader filterReader;
    /**
     * Declared with a raw ArrayList type, so the compiler checks no element type on additions.
     */
    public ArrayList list;
}
