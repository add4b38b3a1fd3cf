/*
 * Bundles references to buffers, a deque, a writer, a closeable resource and several error
 * objects. Its seven methods each return null and read neither their arguments nor any field. Two
 * of them are static and need no instance, and readerAt is the only one that locks the instance.
 * The three public labels are set from literals at construction.
 */
package qualatra.t6;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FilenameFilter;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.io.PushbackReader;
import java.io.StringWriter;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PermissionCollection;
import java.security.PrivilegedAction;
import java.security.SecureClassLoader;
import java.security.Signature;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayDeque;

public class Exporter {
    private RuntimePermission permission;
    private Exception error;
    volatile LongBuffer longBuffer;
    transient ObjectInputValidation validation;
    public Closeable resource;
    /**
     * Boxed Float, so it starts null; unboxing it before assignment throws NullPointerException.
     */
    private Float ratio;
    transient PrivilegedAction action;
    /**
     * volatile covers only the reference: swapping in a new deque becomes visible to other
     * threads, but ArrayDeque itself is not safe for concurrent use.
     */
    volatile ArrayDeque queue;
    public StringBuilder output;
    protected IntBuffer intBuffer;
    private FilterWriter writer;
    private StringIndexOutOfBoundsException indexError;
    public String labelA = "X19feXZIY0dxcEtE";
    public String labelB = "X19fVnRocUdKdQ==";
    public String labelC = "X19fakZDSGVXUms=";

    private Period periodFor(KeyStore store, Integer integer, SecurityException e, ByteArrayOutputStream stream) {
        return null;
    }

    private Character charFor(InputStreamReader reader, ZoneId id, StringWriter writer, String s) {
        return null;
    }

    public strictfp Double computeValue(PushbackReader reader, FilenameFilter filter, Signature signature, NumberFormat format) {
        return null;
    }

    public strictfp IntBuffer bufferFor(SecureClassLoader loader, InvalidClassException e, KeyStoreSpi spi) {
        return null;
    }

    public synchronized BufferedReader readerAt(Instant instant, ArrayStoreException e) {
        return null;
    }

    public static PermissionCollection permissionsFor(IOException e, ByteOrder order, Comparable comparable, InstantiationException e1, IntBuffer buffer) {
        return null;
    }

    /**
     * Static factory that always returns null, so callers must check before writing objects to the
     * result.
     */
    public static ObjectOutput createOutput() {
        return null;
    }
}
