/*
 * Holds methods and fields typed with security, text, time and dialog classes, none of which does
 * work: every method returns null without reading its arguments, and no field is assigned here.
 * The static fields are shared across all instances, and the synchronized methods take the
 * instance lock only for that bare return.
 */
package qualatra.popup;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.StringBufferInputStream;
import java.math.RoundingMode;
import java.security.CodeSigner;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;

import qualatra.matrix.MatrixPickerDialog;
import qualatra.util6.ConstantsDialog;

public class TypeBridge {
    /**
     * The ConstantsDialog result is always null here, so callers get no dialog from it.
     */
    public synchronized ConstantsDialog createRenderer(DecimalFormat formatter, IllegalArgumentException error, MessageDigest digest, Principal principal) {
        return null;
    }

    private SecureRandom createSecureRandom(KeyStoreException error, ZoneOffset offset) {
        return null;
    }

    public Thread thread;
    protected Comparable comparable;

    private Permissions createPermissions(UnsatisfiedLinkError error, ArrayList data, Short aShort, DateFormat dateFormat, InputStreamReader reader, NumberFormat numberFormat) {
        return null;
    }

    /**
     * Static and callable without an instance; returns null for any arguments.
     */
    public static MatrixPickerDialog buildResult(IOError ioError, PrivilegedExceptionAction action) {
        return null;
    }

    public strictfp StringBufferInputStream parseStream(ObjectInputStream stream, Exception exception, EnumConstantNotPresentException enumError) {
        return null;
    }

    public Guard guard;
    private OffsetTime offset;
    transient java.security.InvalidKeyException keyError;

    /**
     * Static, like rounding below, so a single value is shared by every TypeBridge.
     */
    static Thread worker;

    private LocalDateTime createDateTime(CharArrayReader reader, PolicySpi policySpi, CharArrayWriter writer) {
        return null;
    }

    transient java.security.CodeSigner signer;
    static java.math.RoundingMode rounding;

    /**
     * The Collections parameter can only be null, since that class has no accessible constructor.
     */
    public synchronized Object lookup(Collections collections, InstantiationException error) {
        return null;
    }

    transient java.lang.OutOfMemoryError memoryError;
}
