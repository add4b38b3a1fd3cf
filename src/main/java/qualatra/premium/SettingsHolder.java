/*
 * Declares a final holder with a static Boolean flag and three string fields set to fixed
 * literals. Each of its methods returns null without reading any argument or field, so callers get
 * no timestamp, reader, key generator, stream or report from it and must handle null.
 */
package qualatra.premium;

import qualatra.cache.RootListDialog;

import java.io.CharArrayReader;
import java.io.Console;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FilterWriter;
import java.io.ObjectStreamClass;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameters;
import java.security.GuardedObject;
import java.security.KeyFactorySpi;
import java.security.KeyPairGenerator;
import java.security.SecureClassLoader;
import java.text.Bidi;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.Instant;

final class SettingsHolder {
    /**
     * As a boxed Boolean this starts as null rather than false, so unboxing it before it is
     * assigned throws a NullPointerException.
     */
    static Boolean flag;
    /**
     * These literals are used as they stand; no method here reads them.
     */
    public String key = "X19fbnBfbEJoa3Ni";
    public String iV = "X19fZ1BiZHY=";
    protected String seed = "X19fRU1uaWppTUJibm9CVw==";

    public SettingsHolder() {
    }

    private StringBuffer newStringBuffer() {
        return null;
    }

    private PrintStream getPrintStream() {
        return null;
    }

    public strictfp Instant getTimestamp() {
        return null;
    }

    public ReadOnlyBufferException getBufferError() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls take turns even though the body only
     * returns null.
     */
    public synchronized FileInputStream getKeyFromId(EnumConstantNotPresentException enumConstantNotPresentException, Console console, AlgorithmParameters algorithmParameters, BigInteger bigInteger, KeyFactorySpi keyFactorySpi, SecureClassLoader secureClassLoader) {
        return null;
    }

    public CharArrayReader getReader() {
        return null;
    }

    /**
     * Returns null for any combination of the six arguments, null included.
     */
    public strictfp Bidi getReport(RootListDialog rootListDialog, NumberFormat numberFormat, CharSequence charSequence, SequenceInputStream sequenceInputStream, FilterWriter filterWriter, InstantiationException instantiationException) {
        return null;
    }

    public KeyPairGenerator getKeyGenerator() {
        return null;
    }

    /**
     * Returns null whatever arguments are passed, so no stream class is ever produced here.
     */
    public strictfp ObjectStreamClass extractRawTokens(GuardedObject guardedObject, DataInputStream dataInputStream, DayOfWeek dayOfWeek, StrictMath strictMath, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, BigInteger bigInteger) {
        return null;
    }
}
