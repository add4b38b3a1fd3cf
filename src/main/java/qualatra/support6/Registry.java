/*
 * A public class with seven fields, ten stub methods and a constructor. Only the constructor does
 * work: it copies a static string from an imported class into label. Each method returns null
 * regardless of input and uses no field, so callers must check results for null.
 */
package qualatra.support6;

import com.google.android.gms.common.moduleinstall.Ei.PDzBVmyrRLAW;

import qualatra.dialogs.NumberFormatDialog;

import java.io.ByteArrayOutputStream;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.Buffer;
import java.security.KeyFactory;
import java.security.Permissions;
import java.security.PublicKey;
import java.time.Month;
import java.util.AbstractCollection;

public class Registry {
    protected AbstractCollection entries;
    protected Comparable sortKey;
    private String label;
    protected PrintStream printer;
    transient StringBuffer scratchBuffer;
    /**
     * Transient and null by default; no code shown assigns it.
     */
    transient NotSerializableException pendingWriter;
    public Flushable flusher;

    /**
     * Synchronized on the instance, so it is serialized with wrapFilter; the result is null for
     * any reader or stack element.
     */
    public synchronized Writer wrapWriter(InputStreamReader reader, StackTraceElement element) {
        return null;
    }

    /**
     * Returns null, so callers get no buffer from it.
     */
    public StringBuffer getScratchBuffer() {
        return null;
    }

    public OutputStreamWriter newStreamWriter() {
        return null;
    }

    public Appendable createAppendable() {
        return null;
    }

    public ByteArrayOutputStream getByteStream() {
        return null;
    }

    public synchronized FilterReader wrapFilter(KeyFactory keyFactory, NumberFormatDialog dialog, PipedWriter writer, Buffer buffer) {
        return null;
    }

    /**
     * Takes six arguments, none read; the result is null even if all are non-null.
     */
    public CharSequence formatSummary(BigInteger number, Permissions permissions, ThreadLocal threadLocal, AbstractCollection collection, Throwable throwable, PublicKey publicKey) {
        return null;
    }

    public strictfp Month currentMonth() {
        return null;
    }

    public Cloneable newCloneable() {
        return null;
    }

    public Registry() {
        // Reading the static field cYg triggers that class's initialization on first use, and
        // label takes whatever value the field holds when each Registry is built.
        this.label = PDzBVmyrRLAW.cYg;
    }
}
