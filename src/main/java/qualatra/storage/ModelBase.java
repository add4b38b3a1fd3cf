/*
 * Abstract base holding value, buffer, date and error fields, plus seven methods that each return
 * null whatever their arguments. Subclasses inherit the non-private methods. resolveClass, wrapKey
 * and createMonitorError are final, so those three return null in every subclass.
 */
package qualatra.storage;

import qualatra.dialogs.NumberFormatDialog;
import qualatra.util6.ConstantsDialog;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.Flushable;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.SyncFailedException;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.text.ChoiceFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.Comparator;

abstract class ModelBase {
    public Short shortValue;
    protected String label;
    protected InterruptedException interruptCause;
    protected ArrayStoreException storeError;
    protected ByteBuffer byteBuffer;
    volatile MonthDay monthDay;
    /**
     * Static, so every instance of every subclass shares this one slot.
     */
    static SyncFailedException syncError;
    private Comparator comparator;
    private ConstantsDialog helper;
    private ArrayStoreException pendingError;
    private String tagJ = "X19fYmhtSmZRZ1dlQk1o";
    protected String tagK = "X19fY01mS3BUTkNEcmRyZE4=";

    public ModelBase() {
        super();
    }

    private ArrayStoreException createStoreError() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers wait for the lock even though nothing is
     * computed. java.util.Collections cannot be instantiated, so null is the only value this
     * method can return.
     */
    public synchronized Collections loadCollections(BufferedReader reader, NullPointerException error, LocalDate date) {
        return null;
    }

    public final Class resolveClass(Flushable flushable, LocalDate date, UnsupportedClassVersionError error, AlgorithmParameterGenerator generator, PrivilegedAction action, PrintStream stream) {
        return null;
    }

    public strictfp Duration measureDuration(BufferedOutputStream stream) {
        return null;
    }

    public final NumberFormatDialog wrapKey(PublicKey key) {
        return null;
    }

    public final IllegalMonitorStateException createMonitorError(Writer writer) {
        return null;
    }

    public CharConversionException formatOffset(NoSuchAlgorithmException algorithmError, Long value, UnrecoverableKeyException keyError, ZoneOffset offset, PipedInputStream stream, ChoiceFormat format) {
        return null;
    }
}
