/*
 * Declares a concrete class that holds twelve fields and nine methods, each of which returns null.
 * Three string fields start with fixed literals and the rest keep their default null. None of the
 * methods reads its parameters or the fields. Several of them are synchronized, so callers hold
 * the instance lock while getting null.
 */
package qualatra.stubs4;

import qualatra.cache.VectorDimensionDialog;
import qualatra.matrix.MatrixPickerDialog;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.DataOutput;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.ObjectStreamClass;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.Identity;
import java.security.InvalidKeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.SecureRandomSpi;
import java.security.Security;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Stack;

/**
 * Class whose methods all return {@code null}.
 */
public class StubHolderExtended {

    protected Duration timeout;
    private BigInteger bigValue;
    protected Process process;
    public StringBuilder sharedBuilder;
    public IOException ioError;
    protected String name = "X19fVXVsdkpHZUZXT1B0RUo=";
    protected StringBuilder builder;
    private MatrixPickerDialog cache;
    public String label = "X19fQ2FfTF9qWUJF";
    protected SecureRandomSpi randomSource;
    /**
     * Void cannot be instantiated, so this field can only ever hold null; volatile makes each
     * write visible to other threads.
     */
    volatile Void marker;
    private String text = "X19fc0VucXVWbEJW";

    /**
     * Default constructor.
     */
    public StubHolderExtended() {
    }

    /**
     * Private helper returning null.
     */
    private NoSuchFieldException createNoSuchField() {
        return null;
    }

    /**
     * Holds the instance lock, then returns null.
     */
    public synchronized DataOutput createDataOutput(KeyPairGeneratorSpi generatorSpi, KeyStoreException storeError, ReadOnlyBufferException readOnlyError, MessageDigestSpi digestSpi, PermissionCollection permissions, StringIndexOutOfBoundsException indexError) {
        return null;
    }

    public synchronized FilterReader createFilterReader(NegativeArraySizeException sizeError, Stack stack, Runnable runnable, DoubleBuffer buffer, Security security, Identity identity) {
        return null;
    }

    /**
     * Final, so this null result applies to subclasses too.
     */
    public final IllegalAccessException createIllegalAccess(InvalidKeyException error) {
        return null;
    }

    /**
     * With a Void return type, null is the only possible result.
     */
    public synchronized Void createVoid(AttributedString string, VectorDimensionDialog dialog, Closeable closeable, IllegalArgumentException argumentError, NoSuchMethodException methodError, ArrayList list) {
        return null;
    }

    /**
     * Returns null.
     */
    public NegativeArraySizeException getNegativeArrayError() {
        return null;
    }

    /**
     * Returns null, so callers must not read from the result.
     */
    public FilterInputStream getInputStream() {
        return null;
    }

    /**
     * Synchronized, and returns null.
     */
    public synchronized DecimalFormat createDecimalFormat(Comparable comparable, ObjectStreamClass streamClass, Identity identity, ByteArrayInputStream stream) {
        return null;
    }

    /**
     * Returns null rather than the current value of the public ioError field.
     */
    public IOException getIOError() {
        return null;
    }


}
