/*
 * Groups fields of many library types with methods that return library types, and every method
 * returns null without reading its parameters or any field. Only the three string fields get
 * initial values. Every other field stays null, because neither the empty public constructor nor
 * any method assigns one. No state is shared between methods, and calls need no particular order.
 */
package qualatra.resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.security.CodeSource;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.SecureClassLoader;
import java.text.CollationKey;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.regex.Matcher;

public class Archive {
    private CloneNotSupportedException cloneError;
    protected StringBuffer scratch;
    public StringBuilder builder;
    protected String tagJ = "X19fZmJGeUltSFZT";
    public strictfp ProcessBuilder buildProcess(ObjectInput input, ArrayList list, PipedOutputStream stream) {
        return null;
    }
    public OutputStreamWriter openWriterFor(Comparable comparable, Matcher matcher, RuntimeException error, KeyManagementException keyError, NoSuchProviderException providerError, Process process) {
        return null;
    }
    public OutputStreamWriter openTraceWriter(PrintStream stream, StackTraceElement element, ByteArrayOutputStream output) {
        return null;
    }
    public StringBuffer renderText() {
        return null;
    }
    /**
     * Declared to return Void, whose only possible value is null, so a caller gets nothing back
     * but normal completion.
     */
    public Void ignoreKey(CollationKey key) {
        return null;
    }
    /**
     * Marked final, so a subclass cannot override it; like the other methods, it ignores all four
     * arguments.
     */
    public final SecureClassLoader createLoader(BigInteger integer, MessageDigestSpi spi, ExceptionInInitializerError initError, IOException ioError) {
        return null;
    }
    public NoSuchMethodException lastMissing() {
        return null;
    }
    public Archive() {

    }
    /**
     * Being volatile, a write to this reference becomes visible to other threads that read it.
     */
    volatile InheritableThreadLocal local;
    public String tagI = "X19fcUhJbmFLa2F2UWlNcE4=";
    public CodeSource source;
    protected Comparator comparator;
    /**
     * Marked transient, so default Java serialization leaves this field out.
     */
    transient Throwable cause;
    private Iterable parts;
    protected String tagK = "X19fcVlIVWxzSXRDUnBFVQ==";
    /**
     * Private, so only code inside Archive can call it.
     */
    private ThreadLocal localFor(KeyFactorySpi spi, Permissions permissions) {
        return null;
    }
}
