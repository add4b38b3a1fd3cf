package qualatra.assetcache;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.DataInput;
import java.io.File;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.PipedInputStream;
import java.io.PipedReader;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.nio.ReadOnlyBufferException;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.text.Bidi;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.time.Duration;
import java.time.OffsetTime;
import java.time.Period;
import java.time.YearMonth;
import java.time.ZoneId;

/**
 * Package-private abstract base with a no-argument constructor; every method returns null.
 */
abstract class AbstractStubs {
    public SequenceInputStream sequenceStream;

    transient UnrecoverableEntryException entryError;
    volatile Duration duration;

    protected YearMonth yearMonth;
    private InstantiationException initError;
    private UTFDataFormatException utfError;

    /**
     * Does nothing, so every field keeps its default until a subclass sets it.
     */
    public AbstractStubs() {}

    /**
     * Private; none of the five parameters is read and the result is always null.
     */
    private Runnable runnableStub(CharArrayReader charArrayReader, CryptoPrimitive cryptoPrimitive, ProviderException providerException, BufferedWriter bufferedWriter, System system) {
        return null;
    }

    /**
     * Static; the reader, file, filter and permission are ignored, and null is returned.
     */
    public static Principal principalStub(StringReader stringReader, File file, FilenameFilter filenameFilter, FilePermission filePermission) {
        return null;
    }
    /**
     * Private; returns null, not an empty builder, so callers must check before appending.
     */
    private StringBuilder stringBuilderStub(
            SecurityManager securityManager,
            DecimalFormatSymbols decimalFormatSymbols,
            UnsupportedEncodingException unsupportedEncodingException,
            ReadOnlyBufferException readOnlyBufferException,
            IllegalAccessException illegalAccessException,
            PipedReader pipedReader
    ) {
        return null;
    }

    /**
     * Final, so subclasses cannot change the null result.
     */
    public final SignatureException signatureStub(
            GeneralSecurityException generalSecurityException,
            Comparable comparable, ObjectInput objectInput,
            ParsePosition parsePosition) {
        return null;
    }

    /**
     * Returns null for any arguments, including the Class object.
     */
    public OffsetTime offsetTimeStub(NotActiveException notActiveException,
                                     Number number,
                                     PipedInputStream pipedInputStream,
                                     Cloneable cloneable,
                                     Bidi bidi,
                                     Class cls
                                     ) {
        return null;
    }

    /**
     * Final; the two inputs are not read and nothing is consumed from them.
     */
    public final Period periodStub(DataInput dataInput, ByteArrayInputStream byteArrayInputStream) {
        return null;
    }

    /**
     * Returns null, not an ObjectInput, whatever exceptions are passed in.
     */
    public ObjectInput objectInputStub(IndexOutOfBoundsException indexOutOfBoundsException,
                                       IllegalMonitorStateException illegalMonitorStateException,
                                       ZoneId zoneId,
                                       InstantiationError instantiationError) {
        return null;
    }

    /**
     * strictfp has no effect here; the key and exception are not read.
     */
    public strictfp BootstrapMethodError bootstrapErrorStub(PublicKey publicKey, NoSuchProviderException noSuchProviderException) {
        return null;
    }
}
