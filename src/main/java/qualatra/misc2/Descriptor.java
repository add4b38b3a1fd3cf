package qualatra.misc2;

import java.io.CharConversionException;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Identity;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.text.NumberFormat;
import java.time.LocalTime;
import java.util.AbstractList;
import java.util.Stack;

/**
 * Declares a final, package-private class with four fields and six methods. Every method returns
 * null, and none reads its parameters or the fields. buildEncoding is static, collectLines is
 * synchronized on the instance and createFactory is final, but no method touches state, so these
 * modifiers do not change any result.
 */
final class Descriptor {
    protected StreamTokenizer tokenizer;
    protected ThreadGroup group;
    public VirtualMachineError vmError;
    /**
     * Volatile, so a write on one thread is visible to reads on others; nothing here assigns it.
     */
    volatile UnsupportedOperationException op;

    public Descriptor() {
    }

    public static UnsupportedEncodingException buildEncoding(NotSerializableException notSerializableException, LocalTime localTime, KeyManagementException keyManagementException, Exception exception, RandomAccessFile randomAccessFile) {
        return null;
    }

    /**
     * The lock taken here guards no shared state, and null is returned for any input.
     */
    public synchronized AbstractList collectLines(Thread thread, UnsupportedEncodingException unsupportedEncodingException, FileReader fileReader, InvalidObjectException invalidObjectException, CharConversionException charConversionException, NumberFormat numberFormat) {
        return null;
    }

    public Identity lookupIdentity() {
        return null;
    }

    /**
     * None of the four parameters is read, and the result is null.
     */
    public final KeyFactorySpi createFactory(NoSuchFieldError noSuchFieldError, AccessControlException accessControlException, UTFDataFormatException uTFDataFormatException, Compiler compiler) {
        return null;
    }

    public WriteAbortedException abortWrite(NoSuchFieldException noSuchFieldException, IllegalStateException illegalStateException) {
        return null;
    }

    /**
     * Returns null for any combination of its five arguments, including all nulls.
     */
    public PushbackReader openPushback(Integer integer, Stack stack, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, FileFilter fileFilter, Iterable iterable) {
        return null;
    }
}
