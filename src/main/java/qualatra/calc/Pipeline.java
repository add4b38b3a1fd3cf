/*
 * Declares a class of mutable state: a count, a log, readers, buffers and error references. Its
 * factory-style methods each return null and ignore their arguments. Several fields are volatile,
 * so a write on one thread is visible to reads on others. The clock field is static and shared by
 * every instance.
 */
package qualatra.calc;

import com.applovin.impl.mediation.debugger.XtK.LaktN;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.PrivilegedExceptionAction;
import java.security.Signer;
import java.security.UnrecoverableEntryException;
import java.text.CollationKey;
import java.time.Clock;

public class Pipeline {
    protected Number                      count;
    public StringBuilder                  log;
    transient UnrecoverableEntryException lastEntry;
    protected InvalidClassException       invalidState;
    volatile BufferedReader               entryReader;
    /**
     * Static and not initialized here, so it starts null and one value serves all Pipeline
     * instances.
     */
    static Clock clock;
    protected IntBuffer indexes;


    protected ReadOnlyBufferException     readOnlyError;
    /**
     * Read from a static field of the imported class each time a Pipeline is constructed, so that
     * class is initialized no later than the first construction.
     */
    private String tag   = LaktN.wMcRYcI;
    volatile PrivilegedExceptionAction    action;

    public InternalError                  errorState;
    volatile ByteArrayOutputStream        entryBuffer;
    /**
     * Static and returns null for any arguments; the last parameter accepts an Enum of any type.
     */
    public static RuntimeException resolveError(
            UnsupportedOperationException unsupportedOperationException, CollationKey collationKey,
            DoubleBuffer doubleBuffer, ObjectStreamException objectStreamException, Enum nsdAdvertiseFlow) {
        return null;
    }
    public ByteArrayInputStream createInput() {
        return null;
    }

    public InputStream getStream() {
        return null;
    }

    public Class getType() {
        return null;
    }
    public ArrayStoreException getStoreError() {
        return null;
    }
    public strictfp ObjectOutputStream createOutput(BigDecimal bigDecimal, Writer writer, Signer signer,
                                               StringBuffer stringBuffer, UTFDataFormatException utfDataFormatException,
                                               IntBuffer intBuffer) {
        return null;
    }
}
