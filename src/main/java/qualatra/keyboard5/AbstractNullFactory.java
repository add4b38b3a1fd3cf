/*
 * Holds factory-style methods that each return null whatever arguments they receive; the class
 * keeps no state, so no call depends on another or on call order.
 */
package qualatra.keyboard5;

import qualatra.matrix.MatrixPickerDialog;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.Console;
import java.io.DataInput;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.SyncFailedException;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.AbstractList;
import java.util.Stack;

/**
 * Being abstract, the class can be instantiated only through a subclass, which the instance
 * methods need but the three static ones do not.
 */
abstract class AbstractNullFactory {
    public AbstractNullFactory() {}

    /**
     * Static, so callable as AbstractNullFactory.createStreamStub(e) without an instance; returns
     * null for any argument, including null.
     */
    public static MatrixPickerDialog createStreamStub(ObjectStreamException streamError) {        return null;    }
    public static InvalidParameterException createParameterError() {        return null; }
    public static Error createKeyError(UnrecoverableKeyException unrecoverableKeyError, NoClassDefFoundError noClassDefError, SecureRandom random) {        return null;    }

    public final Package createPackageStub(Object unusedObj, Stack stack, Externalizable unusedExt) {        return null;    }

    /**
     * strictfp only governs floating-point evaluation inside the body, and the body does no
     * arithmetic, so the result is null either way.
     */
    public strictfp StrictMath createMathStub(CharConversionException charConversionError, UnknownError unknownError, FileReader fileReader, FileInputStream fileStream) {        return null;    }

    public final InstantiationError createErrorStub(StringBuffer stringBuffer, PrintStream printStream, ClassCastException castException, OptionalDataException dataException, LongBuffer longBuffer) {        return null;    }

    public CharArrayWriter createWriterStub(Provider provider, ExceptionInInitializerError exceptionInInitializerError, Key key, DataInput dataInput, BootstrapMethodError bootstrapMethodError) {        return null;    }

    /**
     * synchronized takes the instance's monitor before returning null, so concurrent callers of
     * this and createStreamPushbackStub on one object take turns.
     */
    public synchronized LocalDate createDateStub(SyncFailedException syncFailedException, LinkageError linkageError, KeyFactory keyFactory, Console console, Duration duration, IndexOutOfBoundsException indexOutOfBoundsError) {        return null;    }

    public synchronized PushbackInputStream createStreamPushbackStub(InstantiationException instantiationException, AccessControlContext accessControlContext, AbstractList abstractList, CharConversionException charConversionException, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsError) {        return null;    }
}
