/*
 * A package-private final class holding one fixed string and several unset fields, with methods
 * that each return null and read none of their arguments. No method changes a field.
 */
package qualatra.history;

import androidx.annotation.Nullable;

import java.io.BufferedOutputStream;
import java.io.Console;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.Serializable;
import java.io.UTFDataFormatException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.InvalidParameterException;
import java.security.Permission;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.security.Timestamp;
import java.text.AttributedString;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Comparator;
import java.util.Locale;

final class TimeHolder {

    protected String encodedKey = "X19fdE9LcWxxcl91cVlr";


    private Exception error;
    /**
     * Explicitly set to null, the same as the default for a static field, and shared by all
     * instances.
     */
    static ThreadLocal threadLocal = null;
    /**
     * volatile gives cross-thread visibility for writes, but the class never writes this field.
     */
    volatile OffsetDateTime timestamp;
    public AttributedString attributedText;

    public TimeHolder() {
    }

    /**
     * final forbids overriding, which a final class already does; the result is null.
     */
    @Nullable
    public final Serializable createSerializable(OptionalDataException exc, Process pro) {
        return null;
    }

    public ArrayStoreException createArrayStoreError() {
        return null;
    }

    public BufferUnderflowException createBufferUnderflow() {
        return null;
    }


    @Nullable
    private IllegalThreadStateException createThreadStateError() {
        return null;
    }

    @Nullable
    private ZoneOffset createOffset(CodeSource source, ObjectOutputStream output) {
        return null;
    }

    @Nullable
    public IndexOutOfBoundsException createIndexError(BufferedOutputStream output, Buffer buffer, DataOutputStream output2, PipedInputStream pipe) {
        return null;
    }

    /**
     * Static; the AuthProvider argument is ignored.
     */
    public static Timestamp createTimestamp(AuthProvider authf) {
        return null;
    }

    @Nullable
    private PipedWriter createWriter(Locale loc, Console console, EOFException exc, ProviderException exc2) {
        return null;
    }

    /**
     * Takes five unrelated arguments, reads none, and returns null rather than throwing.
     */
    public final UTFDataFormatException createUtfError(Short shoInt, Permission perm, SecurityException exc, ObjectInputStream input, AlgorithmParameters params) {
        return null;
    }

    public PolicySpi createPolicy(@Nullable Math math, @Nullable InvalidParameterException exc, FilterInputStream input) {
        return null;
    }


    @Nullable
    public static Duration createDuration(AlgorithmParameterGeneratorSpi algo, SimpleDateFormat date, PrivilegedExceptionAction action, Comparator comp, ObjectOutput output, ClassNotFoundException exc) {
        return null;
    }
}
