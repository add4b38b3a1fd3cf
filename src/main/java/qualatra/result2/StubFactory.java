/*
 * Declares a public class with three encoded string fields, one instance formatter and five static
 * holders shared by all instances, plus methods that each return null. Three of the public methods
 * are synchronized and therefore share the instance lock. The private methods can be reached only
 * from inside this class.
 */
package qualatra.result2;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InterruptedIOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.nio.DoubleBuffer;
import java.security.DigestOutputStream;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.PrivilegedActionException;
import java.security.SecurityPermission;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormat;
import java.time.Clock;
import java.time.Duration;
import java.time.Month;

import qualatra.cache.RootListDialog;
import qualatra.cache.VectorDimensionDialog;
import qualatra.calc.settings.Cell;
import qualatra.util6.UnitConverterDialog;

public class StubFactory {

    /**
     * Transient, so Java serialization would skip it. It is the only instance field that is not a
     * string.
     */
    transient DecimalFormat formatter;

    public String nameKey = "X19fbFdyT0p1dEc=";

    public String tagKey = "X19fc0hWUnlTWFlETGw=";

    /**
     * Private, unlike nameKey and tagKey, which any class can read or replace.
     */
    private String slotKey = "X19fTlB5cUdfQQ==";

    /**
     * Shares the instance lock with openFormatSink and openDigestOutput, so these three never run
     * at the same time on one object.
     */
    public synchronized ObjectOutput openObjectOutput(CharConversionException charConversionException, StringWriter stringWriter, CharArrayWriter charArrayWriter, VerifyError verifyError, Runnable runnable){
        return null;
    }

    public Short pickShort(IllegalStateException illegalState, Void v){
        return null;
    }

    private IllegalAccessException buildIllegalAccess(KeyPair pair, SyncFailedException syncError, TypeNotPresentException typeError, FileInputStream stream, MessageDigest digest, CharArrayReader reader){
        return null;
    }

    private SecurityPermission buildSecurityPermission(Runnable runnable, PrivilegedActionException actionError, StringBuilder builder, UnrecoverableKeyException keyError, Month month){
        return null;
    }

    private StringBuffer buildStringBuffer(Duration duration, ObjectOutputStream stream, Throwable throwable, VectorDimensionDialog dialog, Cell cell, InterruptedIOException ioError){
        return null;
    }

    /**
     * Despite the name, the result type is RootListDialog, and its four parameters are ignored.
     */
    public synchronized RootListDialog openFormatSink(Cloneable cloneable, ObjectOutput output, ObjectStreamConstants constants, StringReader reader){
        return null;
    }

    /**
     * Returns a UnitConverterDialog type rather than a digest stream. None of its arguments is
     * read.
     */
    public synchronized UnitConverterDialog openDigestOutput(Compiler compiler, Appendable appendable, DigestOutputStream stream){
        return null;
    }

    /**
     * Static, so each of these holds a single value shared by every StubFactory instance and
     * visible to any class in qualatra.result2.
     */
    static Externalizable externalState;
    static DoubleBuffer doubleBuffer;

    static Clock clock;
    static FileDescriptor descriptor;
    static ClassLoader loader;

}
