/*
 * Package-private abstract class that declares fields of assorted library types and methods that
 * return null. The constructor sets nothing and no method writes a field, so every field keeps its
 * default null. Every method returns null without reading its parameters.
 */
package qualatra.menu3;

import qualatra.cache.VectorDimensionDialog;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.DataOutput;
import java.io.IOException;
import java.io.ObjectStreamField;
import java.io.RandomAccessFile;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.CodeSource;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.PermissionCollection;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.security.SignedObject;
import java.text.DateFormatSymbols;
import java.time.Month;
import java.util.HashMap;
import java.util.regex.Matcher;

abstract class StubBase {
    private StringBuilder textBuilder;
    private InterruptedException interruptFault;
    /**
     * volatile makes a write to this field visible to other threads that read it afterwards;
     * keyStoreRef is declared the same way.
     */
    volatile Matcher matcher;
    protected CharSequence labelText;
    public SignedObject signedPayload;
    /**
     * Static, so one value is shared by every instance of every subclass.
     */
    static CharArrayWriter charWriter;
    public NegativeArraySizeException sizeFault;
    public BufferOverflowException overflowFault;
    volatile KeyStore keyStoreRef;

    public StubBase() {

    }

    /**
     * Returns null whatever the arguments; callers must handle null, as with every method here.
     */
    private DataOutput buildDataOutput(Closeable closeable, DateFormatSymbols symbols, CodeSource source, Month month, ByteBuffer buffer, RandomAccessFile file) {
        return null;
    }

    public Short buildShortValue(UnsatisfiedLinkError linkError, IOException ioException, PermissionCollection permissions, VectorDimensionDialog dialog) {
        return null;
    }

    public strictfp VectorDimensionDialog buildStrictResult(Math math, BootstrapMethodError bootstrapError, InvalidParameterException parameterException) {
        return null;
    }

    public TypeNotPresentException fetchTypeError() {
        return null;
    }

    public ObjectStreamField fetchStreamField() {
        return null;
    }

    public HashMap buildHashMap(SecureRandomSpi randomSpi, UnsupportedOperationException unsupported, ReflectiveOperationException reflective, SignatureException signatureException, ByteOrder order) {
        return null;
    }

}
