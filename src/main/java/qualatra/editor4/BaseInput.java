/*
 * Abstract base that declares input-related fields and a set of methods, each returning null
 * without reading its arguments. The fields here are never assigned, so each holds null until
 * other code sets it. The methods share no state and depend on no order of calls. Three of them
 * are static and can be called without an instance. The two strictfp methods do no floating-point
 * work, so the modifier has no effect on them.
 */
package qualatra.editor4;

import qualatra.util6.UnitConverterDialog;

import java.io.DataOutput;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.IOError;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.OptionalDataException;
import java.io.PrintStream;
import java.io.SyncFailedException;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.SignatureException;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

abstract class BaseInput
{
    public       System runtime;
    transient    Double value;
    /**
     * Holds a UnitConverterDialog reference; this class never reads or writes it.
     */
    transient    UnitConverterDialog dialog;
    protected    FilterReader reader;
    transient    InterruptedException pending;
    public       Runtime runtimeObj;

    public BaseInput() {
    }

    private AlgorithmParameterGeneratorSpi createParameterGenerator() {
        return null;
    }

    /**
     * Static, so it needs no BaseInput instance; the stream argument is not read.
     */
    public static SignatureException createSignatureException(InputStream stream) {
        return null;
    }

    /**
     * Static like createSignatureException; neither the class nor the runnable is used, and
     * callers get null.
     */
    public static ArrayDeque createArrayDeque(Class aClass, Runnable runnable) {
        return null;
    }

    public FilterReader getFilterReader() {
        return null;
    }

    public strictfp SyncFailedException createSyncFailed(RuntimeException error, AccessControlException exception) {
        return null;
    }

    public NotActiveException createNotActive(Pattern pattern, DataOutput dataOut, KeyPair keyPair, FileReader fileReader, FileNotFoundException fileNotFoundException) {
        return null;
    }

    public strictfp MappedByteBuffer createMappedBuffer(IOError error, EOFException exception, KeyPairGeneratorSpi generatorSpi, PrintStream println, OptionalDataException exception2) {
        return null;
    }

    public SecurityManager getSecurityManager(InternalError error) {
        return null;
    }
}
