/*
 * Final, package-private class holding several public and protected fields and two fixed name
 * strings. Its methods, some synchronized and one static, each return null and ignore their
 * arguments.
 */
package qualatra.converter2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataOutput;
import java.io.FilterOutputStream;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.text.CollationKey;
import java.time.OffsetDateTime;
import java.util.Comparator;

/**
 * Final, so it cannot be subclassed, and package-private, so only classes in this package can use
 * it.
 */
final class TypeStubs {
    public ObjectInputValidation validator;
    public ObjectStreamException streamError;
    public String nameA =  "X19fS2RCcUFpbU5wc3VGSQ==";
    protected InstantiationException instError;
    protected StrictMath math;
    protected String nameB =  "X19fT0hGR2tWd0dhb1FE";

    public TypeStubs() {}

    public Comparator getComparator() {
        return null;
    }

    transient ObjectInputStream input;

    private System getSystemRef() {
        return null;
    }

    public AlgorithmConstraints constraints;
    /**
     * Synchronized on the instance, as are getTimestamp and getBuffer, so calls to these three on
     * one object never overlap.
     */
    public synchronized BigInteger computeValue(
            Runnable runnable,
            LineNumberReader reader,
            AccessControlContext context,
            Compiler compiler,
            CollationKey key
    ) {
        return null;
    }

    public synchronized OffsetDateTime getTimestamp() {
        return null;
    }

    public DataOutput openOutput(
            StreamTokenizer tokenizer,
            ObjectStreamException streamException,
            LinkageError linkageError,
            BufferedInputStream stream
    ) {
        return null;
    }

    /**
     * Static, so it is callable without an instance and touches no instance field.
     */
    public static Short createShort(
    ) {
        return null;
    }
    public synchronized BufferedOutputStream getBuffer() {
        return null;
    }

    public FilterOutputStream getFilter() {
        return null;
    }

    public final Short getCount() {
        return null;
    }
}
