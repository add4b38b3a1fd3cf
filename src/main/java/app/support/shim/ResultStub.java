/*
 * A public class whose methods all return null, whatever their arguments. Apart from two protected
 * fixed string literals, its fields are never assigned in this class.
 */
package app.support.shim;

import qualatra.dialogs.NumberFormatDialog;
import qualatra.util6.ConstantsDialog;

import java.io.CharConversionException;
import java.io.SerializablePermission;
import java.io.UncheckedIOException;
import java.nio.DoubleBuffer;
import java.security.Principal;
import java.security.ProviderException;
import java.security.PublicKey;
import java.text.DecimalFormat;
import java.time.OffsetDateTime;
import java.util.HashMap;

public class ResultStub {

    protected String firstText = "X19fU2VmSnJhSk5x";
    protected String secondText = "X19fdXBwSHJfeHdhS20=";

    public Boolean resolveFlag(UnsupportedClassVersionError error, DecimalFormat format, ProviderException exception) {
        return null;
    }

    transient CharConversionException conversionError;

    /**
     * Static, so it is one slot shared by all instances; it holds null until something assigns it.
     */
    static StackTraceElement stackFrame;

    /**
     * synchronized makes callers take the instance lock, even though the body only returns null.
     */
    public synchronized Object fetchValue(IllegalAccessError error, NumberFormatDialog dialog, Void unused) {
        return null;
    }

    public strictfp UncheckedIOException buildIoFailure(RuntimeException runtimeError, ClassFormatError classError, Principal principal, PublicKey key) {
        return null;
    }

    /**
     * Returns null rather than a map, so callers must check before using the result.
     */
    public strictfp HashMap buildRegistry(ConstantsDialog constants) {
        return null;
    }

    public OffsetDateTime currentTimestamp() {
        return null;
    }

    volatile StackOverflowError overflowError;

    public SerializablePermission createPermission(DoubleBuffer buffer, UncheckedIOException error, HashMap map) {
        return null;
    }
}
