/*
 * Keeps exception fields, three string fields, a boxed Short, a key factory, a guard and a writer,
 * with eight methods that return null whatever they are passed. No method reads or assigns the
 * fields, so the results never vary with object state or call order.
 */
package qualatra.util3;

import qualatra.util6.ConstantsDialog;
import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.nio.CharBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.KeyFactorySpi;
import java.security.Timestamp;
import java.text.AttributedString;
import java.text.CollationKey;
import java.time.Instant;
import java.time.YearMonth;
import java.util.AbstractCollection;
import java.util.AbstractList;

public class StreamConfig {
    private InvalidClassException classError;
    public String encodedItem = "X19feEJfdGdtT0R1";
    /**
     * Boxed, so it starts as null rather than zero.
     */
    public Short shortValue;
    /**
     * Transient, so Java serialization would leave this field out.
     */
    transient KeyFactorySpi keyFactory;
    protected NoClassDefFoundError primaryError;
    private IllegalAccessException accessError;
    public String encodedValue = "X19fQXVoRXA=";
    protected String encodedText = "X19fSlRzclV1RQ==";
    public Guard guard;
    public BufferedWriter writer;

    /**
     * Private, so only StreamConfig can call it; no thread is created.
     */
    private Thread createThread() {
        return null;
    }

    public YearMonth buildYearMonth(Closeable empty, AlgorithmParameterGeneratorSpi nextIndex, DomainLoadStoreParameter error, CollationKey baseType, CharArrayWriter signature) {
        return null;
    }

    /**
     * The Long privateKeyInfo argument is not returned, so the result is null even when that
     * argument is non-null.
     */
    public Long buildLong(DataOutput decoder, AbstractList keyInfo, Long privateKeyInfo, CharBuffer microsignature, DataOutputStream prefix, ConstantsDialog stream) {
        return null;
    }

    public Instant buildInstant(BasicPermission encodedKey, Number c2pa_info, Number keyStore) {
        return null;
    }

    public VerifyError buildVerifyError() {
        return null;
    }

    /**
     * System has no public constructor, so no System instance can exist and null is the only value
     * this method could return.
     */
    public System getSystem() {
        return null;
    }

    public UnsupportedClassVersionError buildClassVersionError() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; null comes back for any arguments.
     */
    public final AttributedString buildAttributedString(SecurityException macDigest, Double macBuffer, EOFException rsaSign, Boolean abstractPk, DigestInputStream protectedKey) {
        return null;
    }

    public Timestamp buildTimestamp(AbstractCollection error, CryptoPrimitive buffer, FileNotFoundException http, StackOverflowError newSignature, Error file, ObjectOutputStream stringBuffer) {
        return null;
    }
}
