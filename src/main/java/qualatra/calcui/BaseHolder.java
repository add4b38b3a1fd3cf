/*
 * Abstract base that only declares a set of fields of assorted I/O, security, time and numeric
 * types, plus methods that each ignore their arguments and return null. None of its methods reads
 * or writes any field, so no call order matters and no state passes between calls. Callers must be
 * ready for a null result from every method, and any field values come only from subclasses or
 * code in the same package.
 */
package qualatra.calcui;

import java.io.DataInput;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.ProviderException;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.time.Clock;
import java.time.Month;
import java.time.YearMonth;
import java.util.AbstractMap;

abstract class BaseHolder {
    private CharSequence label;
    transient UnrecoverableEntryException entryError;
    private AccessControlException accessError;
    protected String text;
    private PipedInputStream pipe;
    protected Compiler compiler;
    /**
     * Volatile, so a write from one thread is seen by later reads on other threads without
     * locking; the same holds for providerError and amount.
     */
    volatile FileOutputStream fileOut;
    volatile ProviderException providerError;
    volatile Double amount;

    public static Clock createClock(UnsupportedClassVersionError versionError) {
        return null;
    }

    private AbstractMap buildMap(BufferOverflowException overflowError, ShortBuffer shortBuffer, KeyManagementException keyError, LongBuffer longBuffer) {
        return null;
    }

    /**
     * Synchronized locks this instance for the call, although the body touches no state and just
     * returns null.
     */
    public synchronized SequenceInputStream wrapSequence(PrintStream stream) {
        return null;
    }

    public IllegalMonitorStateException makeMonitorError(RuntimePermission permission, IllegalAccessError accessError) {
        return null;
    }

    /**
     * strictfp has no effect on the result here, since the body does no floating-point arithmetic.
     */
    public strictfp Throwable describeClass(ClassCircularityError circularityError, FileOutputStream stream, FileNotFoundException notFoundError, Number number, UnsupportedEncodingException encodingError, NoClassDefFoundError classDefError) {
        return null;
    }

    public final KeyRep keyRepFor(Month month, Float value, Signature signature) {
        return null;
    }

    public InputStream openInput(BufferOverflowException overflowError, IndexOutOfBoundsException indexError, DomainLoadStoreParameter parameter) {
        return null;
    }

    public strictfp YearMonth yearMonthFor(Void nothing, CodeSigner signer, DataInput input, Process process, FilterInputStream stream, Process otherProcess) {
        return null;
    }

    /**
     * Leaves every field at its default, which is null for each one because all are reference
     * types.
     */
    public BaseHolder() {
    }
}
