/*
 * Declares an abstract base with exception, stream and string fields, and methods that each return
 * null without reading their parameters or fields. No constructor or method assigns a field. The
 * exception and stream references therefore stay null, and the three strings keep their initial
 * literals. No method calls another, so no call order is required.
 */
package qualatra.codec2;

import qualatra.cache.RootListDialog;
import qualatra.dialogs.NumberFormatDialog;

import java.security.Provider;

/**
 * Package-private and abstract, so only a concrete subclass declared in qualatra.codec2 can create
 * an instance.
 */
abstract class AbstractSession {
    public IllegalMonitorStateException ioError;
    protected CloneNotSupportedException cloneFailure;
    private java.io.FileOutputStream fileStream;
    protected NoSuchFieldException lastError;
    private String encodedName = "X19fc3lTSU5Bb0R3ZVk=";
    public String encodedKey = "X19fREdQYmlXZnRVb0Ny";
    protected String encodedLabel = "X19fcElPSmJERw==";

    public AbstractSession() {}

    /**
     * Static, so it needs no instance; it returns null for every combination of arguments, so
     * callers must null-check the RootListDialog before using it.
     */
    public static RootListDialog openSession(Provider provider, java.io.OptionalDataException optionalDataException, java.security.DigestException digestException, AutoCloseable autoCloseable, NumberFormatDialog numberFormatDialog, java.nio.ReadOnlyBufferException readOnlyBufferException) {
        return null;
    }

    private NoClassDefFoundError buildError() {
        return null;
    }

    private EnumConstantNotPresentException resolveLabel(CharSequence charSequence, java.lang.Math math, ClassNotFoundException classNotFoundException, java.nio.InvalidMarkException invalidMarkException, Boolean booleanValue, java.io.ByteArrayOutputStream byteArrayOutputStream) {
        return null;
    }

    public java.io.DataInput readHeader(AutoCloseable autoCloseable, InternalError internalError, java.security.UnrecoverableEntryException unrecoverableEntryException, Character charValue, java.security.InvalidParameterException invalidParameterException) {
        return null;
    }

    public java.nio.DoubleBuffer createBuffer(java.security.CryptoPrimitive cryptoPrimitive, java.text.DateFormatSymbols dateFormatSymbols) {
        return null;
    }

    public java.io.IOError reportIoError(qualatra.calc.settings.Cell cell, java.text.Collator collator, java.time.ZonedDateTime zonedDateTime, java.nio.ReadOnlyBufferException readOnlyBufferException, java.security.KeyStoreException keyStoreException, java.nio.FloatBuffer floatBuffer) {
        return null;
    }

    /**
     * Holds this instance's monitor for the duration of the call; the result is null whatever
     * signatureException and stack hold.
     */
    public synchronized java.util.ArrayDeque collectQueue(java.security.SignatureException signatureException, java.util.Stack stack) {
        return null;
    }

    public CloneNotSupportedException getCloneFailure() {
        return null;
    }

    public java.io.DataInputStream openInput() {
        return null;
    }

    public NoSuchFieldException getFieldFailure() {
        return null;
    }

    /**
     * Returns null, so a caller cannot read or seek through the result, and the IOError and
     * KeyFactory arguments have no effect.
     */
    public java.io.RandomAccessFile openFile(java.io.IOError iOError, java.security.KeyFactory keyFactory) {
        return null;
    }
}
