/*
 * Declares an abstract base whose fields start out null and whose instance methods each return
 * null without reading their arguments, so a subclass gets null from any method it does not
 * override. The static console field is one slot shared by the class and every subclass instance,
 * while the other fields belong to each object. No method reads or writes any field, so calls need
 * no particular order.
 */
package qualatra.helpers;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedOutputStream;
import java.io.Console;
import java.io.DataInput;
import java.io.IOError;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.MessageDigestSpi;
import java.security.Signature;
import java.text.Collator;
import java.time.Period;
import java.util.Collections;
import java.util.Comparator;

/**
 * Abstract and package-private: it is used only through subclasses inside qualatra.helpers.
 */
abstract class BaseHelper {
    /**
     * Static, so an assignment through any instance or subclass replaces the value that all of
     * them see.
     */
    static Console console;

    public RuntimeException runtimeFailure;

    private KeyFactorySpi keyFactory;

    private DoubleBuffer doubleBuffer;

    public BaseHelper() {}

    private ClassLoader resolveLoader() {
        return null;
    }

    public DataInput openInput() {
        return null;
    }

    public IOError ioFailure;

    public strictfp AllPermission buildPermission(BufferedOutputStream stream, StreamCorruptedException corruptError, VectorDimensionDialog dialog) {
        return null;
    }

    /**
     * Final, so subclasses inherit this null result and cannot replace it.
     */
    public final Collections buildCollections(ObjectStreamField field, BigInteger value) {
        return null;
    }

    public strictfp MessageDigestSpi createDigest(Comparator comparator, CloneNotSupportedException cloneError, InstantiationError instantiationError, String text, InvalidClassException classError) {
        return null;
    }

    public LongBuffer createLongBuffer() {
        return null;
    }

    public IOError createIoError(Period period, Collator collator, Package pkg) {
        return null;
    }

    public KeyFactory createKeyFactory(Process process, AuthProvider provider, Signature signature, StringBuffer buffer, WriteAbortedException abortError, Exception error) {
        return null;
    }
}
