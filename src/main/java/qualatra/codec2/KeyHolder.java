/*
 * Final, package-private holder of formatting, numeric and stream fields, none assigned in this
 * class, plus methods that each return null.
 */
package qualatra.codec2;

import java.io.BufferedOutputStream;
import java.nio.BufferUnderflowException;
import java.security.DigestInputStream;

final class KeyHolder {
    protected java.text.DecimalFormatSymbols symbols;
    protected NoSuchFieldError fieldError;
    /**
     * Marked transient, like underflowError and cachedInt, which keeps it out of default Java
     * serialization.
     */
    transient java.text.DecimalFormat formatter;
    private Number numberValue;
    private String encodedLabel = "X19fd29CbUw=";
    public String encodedName = "X19fSlZSWEtRbG1kX2JBb20=";
    protected Byte byteValue;
    transient BufferUnderflowException underflowError;
    transient Integer cachedInt;
    protected BufferedOutputStream bufferedOutput;

    public KeyHolder() {}

    private TypeNotPresentException buildTypeError() {
        return null;
    }

    private Number computeNumber() {
        return null;
    }

    public IndexOutOfBoundsException createIndexError() {
        return null;
    }

    public java.io.ObjectStreamField createField() {
        return null;
    }

    /**
     * strictfp fixes floating-point semantics for the body, which does no arithmetic and returns
     * null for any argument set.
     */
    public strictfp java.security.UnrecoverableKeyException buildKeyError(java.io.ObjectStreamConstants objectStreamConstants, DigestInputStream digestInputStream, java.text.SimpleDateFormat simpleDateFormat, java.io.Externalizable externalizable, java.nio.CharBuffer charBuffer, java.nio.ByteBuffer byteBuffer) {
        return null;
    }
}
