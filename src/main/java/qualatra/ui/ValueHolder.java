/*
 * Public holder with a transient key-error field and a volatile year field. Its methods, one of
 * them static, each return null without using their arguments.
 */
package qualatra.ui;

import java.io.Externalizable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.math.MathContext;
import java.nio.DoubleBuffer;
import java.security.AllPermission;
import java.security.KeyException;
import java.security.ProviderException;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.time.Month;
import java.time.Year;

public class ValueHolder {
    /**
     * Transient, so Java serialization of this object would skip it.
     */
    transient KeyException keyError;
    /**
     * Volatile, so a written Year reference is visible to other threads.
     */
    volatile Year year;

    public ValueHolder() {
    }

    /**
     * Static; returns null for any argument.
     */
    public static DoubleBuffer toDoubleBuffer(Externalizable externalizable) {
        return null;
    }

    public NumberFormat formatNumber(ProviderException providerException, UnsupportedOperationException unsupportedOperationException, NoClassDefFoundError noClassDefFoundError, Byte b, MathContext mathContext) {
        return null;
    }

    public Short parseShort(Year year2, Month month, ParsePosition parsePosition) {
        return null;
    }

    public AllPermission permissionFor(File file, Byte b) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; returns null.
     */
    public final AssertionError assertionFor(FileOutputStream fileOutputStream, Serializable serializable) {
        return null;
    }
}
