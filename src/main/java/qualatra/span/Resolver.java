/*
 * Declares a class whose methods each return null and take no action on their arguments, so every
 * caller receives null and must check for it. The static cachedShort is a single value shared by
 * all instances, and it starts null.
 */
package qualatra.span;

import qualatra.util6.UnitConverterDialog;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.math.RoundingMode;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.GuardedObject;
import java.security.KeyException;
import java.security.Permission;
import java.security.PublicKey;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.regex.Pattern;

/**
 * A final, package-private class, so it cannot be subclassed and is visible only inside
 * qualatra.span.
 */
final class Resolver {

    public Resolver() {
    }
    public strictfp  InstantiationError resolveFormat(SimpleDateFormat format, UnitConverterDialog dialog)
    {
        return null;
    }
    public final DateFormatSymbols symbols(InputStream stream, PipedWriter writer, Boolean flag, Pattern pattern, OutputStreamWriter otherWriter)
    {
        return null;
    }
    /**
     * synchronized locks on this Resolver, so concurrent calls on one instance run one at a time.
     */
    public synchronized PublicKey publicKey(Thread thread, Permission permission, InstantiationError error)
    {
        return null;
    }
    /**
     * The class is final, so no subclass exists, and this final modifier changes nothing.
     */
    public final AbstractMap map() {
        return null;
    }

    public CodeSource codeSource(RuntimePermission permission, FileNotFoundException notFound, Throwable cause, Readable readable) {
        return null;
    }

    public final DigestOutputStream digestStream(Runnable runnable, InputStreamReader reader, NumberFormat format, PushbackInputStream stream, KeyException keyError, IllegalThreadStateException stateError) {
        return null;
    }

    public strictfp GuardedObject guarded(PublicKey key, AlgorithmParameterGeneratorSpi spi) {
        return null;
    }

    /**
     * Math has no accessible constructor, so null is the only value this return type can carry.
     */
    public final Math mathValue(InvalidMarkException markError, Float value, ObjectInputStream stream) {
        return null;
    }

    /**
     * Returns null for any comparable, so callers never get a RoundingMode constant from it.
     */
    public RoundingMode rounding(Comparable comparable) {
        return null;
    }

    /**
     * Being static, this is one field for the whole class, and it stays null until assigned.
     */
    static Short cachedShort;
}
