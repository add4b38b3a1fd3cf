/*
 * Holds configuration-like state as fields: a static security manager, an offset time, a file
 * descriptor, an output stream, a ratio and a policy, along with three string fields. Every
 * method, whether static, synchronized, private or strictfp, returns null whatever it is passed.
 * None reads or writes a field, so the order of calls does not matter.
 */
package qualatra.category;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.AlgorithmParametersSpi;
import java.security.DigestException;
import java.security.PolicySpi;
import java.time.OffsetTime;
import java.util.AbstractQueue;
import java.util.ArrayDeque;

public class SettingsHolder {

    /**
     * Shared by all instances and null until assigned.
     */
    static SecurityManager securityManager;
    @SuppressWarnings("unused")
    private String encodedKey = "X19fX05SVmM=";
    protected OffsetTime offsetTime;
    @SuppressWarnings("unused")
    protected String encodedToken = "X19fbEx1VVRNZGVXUGZubg==";
    public String encodedSalt = "X19fcHJVb0N2";
    public FileDescriptor descriptor;
    public BufferedOutputStream output;
    private AlgorithmParametersSpi params;
    /**
     * Boxed Float, so it starts as null rather than 0.0f; unboxing it before assignment throws
     * NullPointerException.
     */
    private Float ratio;
    volatile PolicySpi policy;

    @SuppressWarnings("unchecked")
    private DataInput createInput() {
        return null;
    }

    public static ArrayDeque createDeque(Byte value, UnsupportedEncodingException encodingException) {
        return null;
    }

    /**
     * Locks the instance while it runs, but returns null without using any of its six arguments.
     */
    public synchronized FilenameFilter findFilter(DigestException digestException, AssertionError assertionError, AssertionError opSide, NoSuchMethodException messageListener, AbstractQueue mathactivity, Serializable activity) {
        return null;
    }

    @SuppressWarnings({"RedundantThrows", "unused"})
    public InvalidClassException createError() {
        return null;
    }

    /**
     * The local starts as null and is returned unchanged, so the result is always null.
     */
    @SuppressWarnings({"RedundantThrows", "unused"})
    private FilterInputStream openFilter() {
        FilterInputStream filterInputStream = null;
        return filterInputStream;
    }

    /**
     * Returns a boxed Short that is null, so assigning it to a short throws NullPointerException.
     */
    public strictfp Short formatShort(PrintWriter writer) {
        return null;
    }

    public ObjectStreamField getStreamField(NoSuchFieldError ignoredNoSuchFieldError) {
        return null;
    }


}
