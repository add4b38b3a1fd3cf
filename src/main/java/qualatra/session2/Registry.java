/*
 * Abstract base holding a last exception, permissions, and static thread-context and shutdown-hook
 * references. Its file, stream, provider and permission methods each return null without reading
 * their arguments. Five of them are synchronized on the instance, so on one object they run one at
 * a time, though none changes a field.
 */
package qualatra.session2;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.SyncFailedException;
import java.io.WriteAbortedException;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.DigestInputStream;
import java.security.KeyFactorySpi;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.time.Period;
import java.time.YearMonth;
import java.util.AbstractCollection;
import java.util.ArrayList;

abstract class Registry {
    protected Exception lastException;
    /**
     * Volatile makes a write visible to other threads without locking.
     */
    volatile Math mathState;

    public Registry() {}

    private AbstractMethodError buildMethodError(Math math, StringBuffer buffer, KeyFactorySpi keyFactorySpi, SyncFailedException exception, PolicySpi policySpi, Byte aByte) {
        return null;
    }

    public synchronized ArrayIndexOutOfBoundsException findBoundsError(Process process, ClassCastException exception, AbstractCollection abstractCollection, FilenameFilter filenameFilter) {
        return null;
    }

    volatile IllegalAccessError accessFault;
    public synchronized YearMonth currentMonth() {
        return null;
    }

    protected Permissions permissions;
    public synchronized File locateFile(StringBuffer buffer, FilterReader reader, AlgorithmParameters parameters, Period period) {
        return null;
    }

    public synchronized BufferedOutputStream openBuffered(OutputStreamWriter writer, PrivateKey privateKey, DigestInputStream input, ClassLoader loader) {
        return null;
    }

    private CloneNotSupportedException cloneFault;
    /**
     * An InheritableThreadLocal gives a new child thread its parent's value. Being static, this
     * one slot is shared by all Registry instances.
     */
    static InheritableThreadLocal threadContext;
    public synchronized Provider activeProvider() {
        return null;
    }

    /**
     * Static, so one Runnable reference is shared by every instance.
     */
    static Runnable shutdownHook;
    /**
     * strictfp fixes the floating-point rules, though nothing here computes; the result is null
     * for any builder, group or stream.
     */
    public strictfp FilePermission grantFilePerm(StringBuilder builder, ThreadGroup threadGroup, Long aLong, Byte aByte, DataOutputStream stream) {
        return null;
    }

    public PipedWriter openPipe(Long aLong, WriteAbortedException exception, ArrayList arrayList, SequenceInputStream sequenceInputStream) {
        return null;
    }

    /**
     * Final, so subclasses cannot override this null-returning method.
     */
    public final AuthProvider authorize(RoundingMode mode, AccessController accessController, PrintWriter writer, AlgorithmParameterGenerator generator, BufferUnderflowException exception) {
        return null;
    }
}
