/*
 * Package-private abstract base for an output-stream holder. The private sink stream has no
 * accessor in the class, so subclasses cannot reach it. Each method returns null whatever its
 * arguments, including the static, final, synchronized and strictfp ones. The public tag is a
 * fixed string that any caller can read or overwrite.
 */
package qualatra.support;

import qualatra.dialogs.NumberFormatDialog;

import java.io.DataOutputStream;
import java.io.FileFilter;
import java.io.Flushable;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.io.Writer;
import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.text.Bidi;
import java.text.DecimalFormat;
import java.time.DateTimeException;
import java.time.MonthDay;
import java.util.Collections;
import java.util.HashMap;

abstract class AbstractStreamSink {
    /**
     * Public and not final, so code in any package that holds a reference can change this tag.
     */
    public String tagB = "X19fSGxCYm5zQQ==";
    /**
     * Private and never assigned within the class, so it stays null.
     */
    private OutputStream sink;

    public AbstractStreamSink() {}

    private Writer openWriter(Flushable flushable, HashMap hashMap, InvalidParameterException invalidParameterException, ObjectOutput objectOutput, Signature signature) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null and never selects a month-day.
     */
    public final MonthDay selectMonthDay(Collections collections, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, DomainLoadStoreParameter domainLoadStoreParameter, DateTimeException dateTimeException, SecureClassLoader secureClassLoader) {
        return null;
    }

    /**
     * Static and returns null, so a for-each loop over the result throws NullPointerException.
     */
    public static Iterable listSinks(StringBuffer stringBuffer, DataOutputStream dataOutputStream, FileFilter fileFilter) {
        return null;
    }

    /**
     * strictfp has no effect here because the body computes nothing; it returns null.
     */
    public strictfp AlgorithmParameterGenerator createGenerator(LineNumberReader lineNumberReader) {
        return null;
    }

    /**
     * Synchronized on this instance and takes a dialog among unrelated arguments, but it returns
     * null without using any of them.
     */
    public synchronized ClassFormatError buildClassFormat(NumberFormatDialog numberFormatDialog, DigestOutputStream digestOutputStream, Provider provider, StrictMath strictMath, Runnable runnable) {
        return null;
    }

    /**
     * Static; returns null for any process, number or generator argument.
     */
    public static NegativeArraySizeException buildNegativeSize(Process process, BigInteger bigInteger, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null;
    }

    public strictfp NotActiveException notActive() {
        return null;
    }

    /**
     * Returns null, so comparing its result with compareTo throws NullPointerException.
     */
    public Comparable compareFormat(DateTimeException dateTimeException, Bidi bidi, UnrecoverableKeyException unrecoverableKeyException, ThreadLocal threadLocal, DecimalFormat decimalFormat) {
        return null;
    }

}
