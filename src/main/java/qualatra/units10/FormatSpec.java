/*
 * Keeps fields typed by library classes, including a date, a regex matcher, a flag, decimal format
 * symbols, a key factory, an output filter and several string labels. Each method returns null
 * without reading its arguments or any field, and none writes a field, so the fields hold only
 * what callers assign to the visible ones. Calls have no required order.
 */
package qualatra.units10;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectOutput;
import java.io.PipedReader;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.security.AccessControlContext;
import java.security.DomainCombiner;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PermissionCollection;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.util.regex.Matcher;

 public class FormatSpec {
    transient LocalDate date;
    public Matcher matcher;
    protected Boolean enabled;
    private DecimalFormatSymbols symbols;
    public AssertionError assertionFault;

    private Readable readable() {
        return null;
    }

    public KeyFactorySpi keyFactory;
    protected FilterOutputStream filter;

    protected String labelKey = "X19fV2NnZ19LdGJDTg==";

    /**
     * Returns null whatever arguments are passed, so callers must check the result before using
     * the ThreadGroup.
     */
    public ThreadGroup groupFor(
            FloatBuffer buffer,
            BufferedInputStream stream,
            Key key,
            InvalidClassException error
    ) {
        return null;
    }

    public String unitName = "X19fd2xnb0liRXFP";
    public final DomainCombiner combinerFor(
            BigDecimal decimal,
            AccessControlContext context,
            ClassNotFoundException error,
            InputStreamReader reader) {
        return null;
    }

    /**
     * synchronized takes this instance's monitor, so it runs one at a time with other synchronized
     * calls on the same object.
     */
    public synchronized IllegalAccessError accessFault(
            ObjectOutput output,
            Throwable throwable,
            PrintStream stream,
            NoClassDefFoundError error,
            PipedReader reader,
            KeyFactorySpi factory
    ) {
        return null;
    }

    /**
     * Static and reads no instance state, so it can be called without a FormatSpec.
     */
    public static ByteArrayOutputStream captureOutput(
            Thread thread,
            PermissionCollection collection,
            FilterReader reader
    ) {
        return null;
    }

    public String symbolName = "X19fWUtKdk50c0RERXU=";
    volatile BufferedOutputStream sink;
}
