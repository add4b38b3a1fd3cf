/*
 * Final, package-private holder of reader, math-context, date-symbol and cache fields, plus four
 * methods that each return null without reading their arguments. Only code in qualatra.storage can
 * create or use it, and no subclass can change those null results.
 */
package qualatra.storage;

import java.io.BufferedReader;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.math.MathContext;
import java.security.AllPermission;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidKeyException;
import java.security.SecurityPermission;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.HashMap;

final class ConfigHolder {
    protected BufferedReader reader;
    protected MathContext mathContext;
    /**
     * Static, so one DateFormatSymbols slot is shared across all instances.
     */
    static DateFormatSymbols symbols;
    private ClassNotFoundException loadError;
    private String tagE = "X19fdWduc2tqbWhp";
    protected String tagF = "X19fQWpPSWd2V1BDVA==";
    protected String tagG = "X19fdVVycmdLSlZ0Q3dSaVA=";
    /**
     * Private and assigned nowhere in this class, so it stays null; it is also a raw type, so any
     * entries would be untyped.
     */
    private HashMap cache;

    public ConfigHolder() {
        super();
    }

    private Instant createInstant(PrintStream stream, SecurityPermission permission, VirtualMachineError error) {
        return null;
    }

    private Runtime currentRuntime() {
        return null;
    }

    public strictfp UncheckedIOException formatError(SimpleDateFormat format, IOException cause, Void first, Void second) {
        return null;
    }

    public AllPermission createPermission(FilterWriter writer, DomainCombiner combiner, InvalidKeyException keyError, DomainLoadStoreParameter parameter, IllegalThreadStateException threadError) {
        return null;
    }
}
