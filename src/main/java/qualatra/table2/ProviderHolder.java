/*
 * Holds a mix of fields and five methods that each return null without using their arguments. The
 * static lineReader is one value shared by every instance. The instance fields are not assigned
 * after construction, apart from the two token strings set by their initializers. Three of the
 * methods are final, so a subclass cannot change their null result. createPolicy is synchronized
 * on the instance.
 */
package qualatra.table2;

import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.Identity;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.MessageDigest;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.text.AttributedCharacterIterator;
import java.text.Bidi;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.time.Period;
import java.time.Year;
import java.time.ZonedDateTime;
import java.util.AbstractList;

public class ProviderHolder {
    /**
     * Being static, this reader is shared by every ProviderHolder, and nothing in this class
     * assigns it.
     */
    static LineNumberReader lineReader;
    public IllegalMonitorStateException monitorError;
    public DoubleBuffer doubleBuffer;
    public VectorDimensionDialog vectorDimensionDialog;
    public BasicPermission basicPermission;
    public String encodedTokenK2 = "X19feHRlRktwX25GR3NNbA==";
    protected NoSuchMethodError methodError;
    protected AbstractList abstractList;
    protected String encodedTokenJ = "X19fQnB4TmF4UXBw";
    /**
     * Being volatile, a write here is seen across threads, though no method in this class writes
     * it.
     */
    volatile MessageDigest digest;
    private BigDecimal decimalValue;
    /**
     * This private field is never assigned in this class, so it stays null on every instance.
     */
    private Package packageField;

    /**
     * It holds the instance monitor for the call, so it runs one at a time with other synchronized
     * calls on the same object.
     */
    public synchronized Policy createPolicy(AuthProvider authProvider, ByteBuffer byteBuffer, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, Year year) {
        return null;
    }

    public FileNotFoundException createFileNotFound() {
        return null;
    }

    /**
     * This method and the two after it are final, so they return null for subclasses too.
     */
    public final PrivilegedAction createAction(UnitConverterDialog unitConverterDialog, IntBuffer intBuffer, OffsetTime offsetTime, KeyFactory keyFactory, Bidi bidi, ZonedDateTime zonedDateTime) {
        return null;
    }

    public final Identity createIdentity(NegativeArraySizeException negativeArraySizeException, Number number, PublicKey publicKey, KeyRep keyRep, AttributedCharacterIterator attributedCharacterIterator, KeyManagementException keyManagementException) {
        return null;
    }

    public final Period createPeriod(BufferedReader bufferedReader, LocalDate localDate, Year year, UnknownError unknownError) {
        return null;
    }
}
