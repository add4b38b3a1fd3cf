/*
 * Groups console, writer and filter references with security and buffer factory methods, each of
 * which returns null regardless of arguments. Static fields are shared by every instance, while
 * the rest belong to each object; no method reads or changes any of them.
 */
package qualatra.ui2;

import java.io.Closeable;
import java.io.Console;
import java.io.Externalizable;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.io.PipedWriter;
import java.io.StringReader;
import java.io.SyncFailedException;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.text.DateFormat;
import java.util.Collections;

public class ConsoleHelper {
    private Console console;

    /**
     * Volatile, so a write by one thread becomes visible to other threads' later reads without
     * locking.
     */
    volatile DateFormat dateFormat;
    protected Closeable closeable;
    volatile FilenameFilter filter;
    private String keyG = "X19fSlZ5amx4";
    public String keyH = "X19fUG52ZGlV";
    private String keyI = "X19fSmR0Qkln";

    transient Console transientConsole;

    /**
     * Static: one value is shared by all ConsoleHelper instances and the class itself, and it
     * stays null until assigned.
     */
    static IllegalMonitorStateException monitorError;
    static SyncFailedException syncError;
    static Externalizable externalValue;

    private FileWriter writer;

    public ConsoleHelper() {
        super();
    }

    public static IllegalAccessError createIllegalAccess(ObjectOutput objectOutput, LongBuffer longBuffer, UnsupportedOperationException unsupportedOp, PipedWriter pipedWriter) {
        return null;
    }

    private InvalidClassException createInvalidClass() {
        return null;
    }

    private StringReader createStringReader() {
        return null;
    }

    /**
     * strictfp has no observable effect here because the body does no floating-point arithmetic;
     * the result is null.
     */
    public strictfp KeyStoreException createKeyStoreException(Collections collections, NotSerializableException notExc, Policy policy, PublicKey publicKey, Permission permission) {
        return null;
    }

    public strictfp PipedWriter createPipedWriter() {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent calls run one at a time; it still returns null.
     */
    public synchronized StringBuffer createStringBuffer(DateFormat format, Short num, PrivilegedActionException actionException, ProtectionDomain protectionDomain) {
        return null;
    }

    public strictfp ByteBuffer createByteBuffer() {
        return null;
    }

    public Certificate getCertificate() {
        return null;
    }
}
