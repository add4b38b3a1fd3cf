/*
 * Abstract holder of four uninitialised fields. Each of its eleven methods returns null whatever
 * its arguments, so a caller must treat every result as null.
 */
package qualatra.calculator.ui;

import qualatra.calc.settings.Cell;
import qualatra.util6.UnitConverterDialog;

import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.PipedReader;
import java.io.PushbackInputStream;
import java.io.SerializablePermission;
import java.io.SyncFailedException;
import java.io.WriteAbortedException;
import java.nio.BufferUnderflowException;
import java.security.BasicPermission;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyRep;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.UnrecoverableKeyException;
import java.text.Collator;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.Period;
import java.util.AbstractList;
import java.util.Locale;

abstract class ParsePositionHolder {
    public KeyRep keyHolder;
    /**
     * Static Long shared by all instances; it starts out null.
     */
    static Long cachedLong;
    private ObjectOutputStream outputStream;
    public ParsePosition position;

    public static UnsupportedClassVersionError createUnsupportedClassVersion(OutOfMemoryError outOfMemoryError, IllegalAccessException illegalAccessException, Cell cell, IllegalStateException illegalStateException, UnsupportedOperationException unsupportedOperationException) {
        return null;
    }

    private ThreadDeath createThreadDeath() {
        return null;
    }

    public static WriteAbortedException createWriteAborted(PolicySpi policySpi, GuardedObject guardedObject, SimpleDateFormat simpleDateFormat, PipedReader pipedReader, LineNumberReader lineNumberReader, Comparable comparable) {
        return null;
    }

    public BasicPermission createPermission(InvalidClassException invalidClassException, Principal principal, SerializablePermission serializablePermission) {
        return null;
    }

    public BufferUnderflowException createBufferUnderflow() {
        return null;
    }

    /**
     * Returns null, not an empty string, so string concatenation with the result yields the text
     * "null".
     */
    public String getDescription() {
        return null;
    }

    public KeyRep createKeyRep(GuardedObject guardedObject) {
        return null;
    }

    public final FilterWriter createFilterWriter(UnrecoverableKeyException unrecoverableKeyException, SyncFailedException syncFailedException, InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. It returns null.
     */
    public final Locale createLocale(AbstractList abstractList) {
        return null;
    }

    public IllegalAccessException createIllegalAccess(Collator collator, PushbackInputStream pushbackInputStream, Clock clock, Period period, ObjectOutput objectOutput) {
        return null;
    }

    /**
     * strictfp has no effect here because the method does no floating-point arithmetic. It returns
     * null.
     */
    public strictfp Character createCharacter(UnitConverterDialog unitConverterDialog) {
        return null;
    }
}
