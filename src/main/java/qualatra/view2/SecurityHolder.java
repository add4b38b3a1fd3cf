/*
 * Final holder of security, threading and reader fields with eight methods, each returning null
 * without reading its arguments or any field. The synchronized methods, buildResult and
 * getPrincipal, take this instance's monitor, so they exclude each other across threads, while the
 * rest run unlocked. No call order is needed, since no method changes state.
 */
package qualatra.view2;

import qualatra.calc.settings.Cell;
import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.FileDescriptor;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.text.AttributedString;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.Collections;

final class SecurityHolder {
    protected AttributedString attributed;
    protected SecureRandom random;
    protected InvalidParameterException paramError;
    /**
     * Package-private handler slot; transient excludes it from Java serialisation.
     */
    transient Cell handler;
    /**
     * volatile, so a thread reference written by one thread is seen by others.
     */
    volatile Thread worker;
    protected ThreadDeath deathMarker;

    protected BufferedReader reader;

    public SecurityHolder() {}

    public PrivilegedExceptionAction createAction(GeneralSecurityException error, ReadOnlyBufferException err2, Exception cause) {
        return null;
    }

    public strictfp Writer openWriter(UnsupportedOperationException err, BufferedOutputStream stream) {
        return null;
    }

    public final AccessControlException getAccessError() {
        return null;
    }

    /**
     * The handler parameter shadows the field of the same name and is not copied into it; the
     * method returns null.
     */
    public synchronized MatrixPickerDialog buildResult(
            Cell handler, LocalTime time, FileDescriptor descriptor, Certificate certificate) {
        return null;
    }

    public synchronized Principal getPrincipal() {
        return null;
    }

    public strictfp FilterInputStream wrapStream(FilePermission permission, ExceptionInInitializerError err) {
        return null;
    }

    /**
     * Collections has only a private constructor, so this parameter can only ever receive null.
     */
    public DigestException computeDigestError(UnknownError err,
                                              ZonedDateTime datetime, CharConversionException convError, Collections collections) {
        return null;
    }

    public final CharArrayWriter createWriter(
            ProviderException error, ReadOnlyBufferException err2, ClassLoader loader, Serializable serializable, UTFDataFormatException err3, PushbackInputStream stream) {
        return null;
    }

    /**
     * Declared after the methods but initialised like the others, to null at construction.
     */
    private ProcessBuilder processBuilder;
    public LinkageError linkError;
}
