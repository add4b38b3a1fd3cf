/*
 * Declares signing, stream and formatting fields next to factory-style methods that return null
 * whatever their input, so no call yields an object and no argument is read. Three string tags are
 * set to fixed literals when an instance is created. Static members are shared across all
 * instances, and the synchronized method locks on the instance.
 */
package qualatra.crypto2;

import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FilenameFilter;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.nio.Buffer;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.text.CollationElementIterator;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.AbstractCollection;

public class Bundle2 {

    public CodeSigner signerValue;
    transient ObjectOutputStream objectOut;

    /**
     * Fixed literal that every new instance starts with; because it is protected, code in the same
     * package and subclasses can replace it for a single instance.
     */
    protected String tagDelta = "X19fWWFfa3h5QlZzTkNf";

    /**
     * Static, so it is called without an instance; none of the six arguments is examined, and null
     * is returned even when all of them are supplied.
     */
    public static ObjectInput objectInputFor(ZoneOffset inputS, FilenameFilter inputS2, NotActiveException inputS3, CryptoPrimitive inputS4, Policy inputS5, AbstractCollection mappingExceptionS6) {
        return null;
    }

    /**
     * Synchronized on the instance, so it runs one at a time with other synchronized calls on the
     * same object before returning null.
     */
    public synchronized ArrayIndexOutOfBoundsException indexErrorFor(ArrayStoreException nullVectorS, MessageFormat vectorS2) {
        return null;
    }

    private UnitConverterDialog formatFor(YearMonth inputS, MessageFormat inputS2, NotActiveException inputS3) {
        return null;
    }

    private String textValue() {
        return null;
    }

    public static Guard guardFor(NoSuchProviderException socketExceptionS, Thread socketTimeoutExceptionS2, SignatureException unknownHostExceptionS3, IllegalStateException noRouteToHostExceptionS4) {
        return null;
    }

    private SyncFailedException syncErrorFor(Reader inputS, ProviderException inputS2, Provider inputS3) {
        return null;
    }

    transient DigestException digestError;
    protected DecimalFormatSymbols symbolsValue;

    private String tagEpsilon = "X19fWHNJT2ZqRFhnX3Bm";

    protected DataInputStream dataSource;
    protected String tagZeta = "X19fT2lnZGFLWHh2YUg=";

    public SignatureSpi signatureSpi(BufferedWriter fileNotFoundExceptionS, KeyManagementException eOFExceptionS2, ObjectOutputStream unsupportedCharsetExceptionS3, CollationElementIterator charConversionExceptionS4, InvalidKeyException parseExceptionS5, GuardedObject iOExceptionS6) {
        return null;
    }
    /**
     * Static and not assigned in this class, so it stays null and is shared by every instance.
     */
    static StringWriter writerBuffer;

    public Number bufferNumber(VectorDimensionDialog inputS, Buffer weatherS2, UnrecoverableEntryException hourS3, NoSuchMethodException codeS4) {
        return null;
    }
}
