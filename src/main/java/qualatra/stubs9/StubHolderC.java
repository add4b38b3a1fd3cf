/*
 * Package-private final class that mixes static, volatile, transient and instance fields with
 * public, private and static methods, each of which returns null for every argument, so callers
 * get no object from any of them.
 */
package qualatra.stubs9;

import qualatra.dialogs.NumberFormatDialog;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.FilenameFilter;
import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.io.PipedReader;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteOrder;
import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.security.DigestException;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.text.BreakIterator;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.regex.Matcher;

final class StubHolderC {
    public String encodedValue = "X19faWtTbndBTmlw";

    /**
     * Static, so one value is shared by every instance and by code that never creates one.
     */
    static ObjectInputValidation validation;

    protected KeyPairGeneratorSpi keyGenSpi;

    /**
     * Volatile, so a reference written by one thread is visible to later reads on other threads
     * without locking.
     */
    volatile FilenameFilter filter;

    static DigestException digestError;

    public StubHolderC() {}

    private ArithmeticException createArithmetic(AccessControlException secEx, KeyPairGeneratorSpi spi, ByteOrder byteOrder, DateTimeException oobEx, StreamTokenizer tokenizer) {
        return null;
    }

    /**
     * Static and callable without an instance; a null Integer argument is accepted because it is
     * never unboxed.
     */
    public static InvalidKeyException createKeyError(Integer text) {
        return null;
    }

    private RuntimePermission buildPermission(ObjectOutput input) {
        return null;
    }

    private BreakIterator createBreakIterator(NumberFormatDialog format, DateTimeException oobEx, LocalDate encodingCs, ClassCastException elements, UnsupportedEncodingException encoding) {
        return null;
    }

    protected UnsatisfiedLinkError linkError;

    /**
     * Holds the instance monitor while it runs, so calls on one object do not overlap.
     */
    public synchronized KeyPairGenerator createKeyGenerator(ArithmeticException exceptions) {
        return null;
    }

    public PushbackInputStream createStream(PrivilegedAction action, Matcher text, PipedReader reader, IllegalMonitorStateException stateEx, System system, Serializable n) {
        return null;
    }

    public CharConversionException charError;

    public UTFDataFormatException createUtfError(AllPermission permission, AccessControlContext context) {
        return null;
    }

    public Thread worker;

    protected BufferedWriter writer;

    transient Guard guard;

    /**
     * Static zone shared across all instances; it stays null until some code assigns it.
     */
    static ZoneId zone;

    /**
     * Final, so it cannot be overridden; the class is already final, so the modifier adds no
     * further restriction.
     */
    public final ClassCircularityError createClassError(PrintWriter writer, StrictMath i, PublicKey x, ExceptionInInitializerError initializerEx) {
        return null;
    }
}
