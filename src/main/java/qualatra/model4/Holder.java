/*
 * Holds fields of assorted types and five methods that each return null without using their
 * arguments or any field, so every result must be null-checked. filter is static and therefore
 * shared by all instances. The volatile fields spi and local make a write by one thread visible to
 * reads in others without locking.
 */
package qualatra.model4;

import java.io.ByteArrayOutputStream;
import java.io.FilenameFilter;
import java.io.LineNumberReader;
import java.io.StreamCorruptedException;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedAction;
import java.text.Collator;

public class Holder {

    volatile KeyPairGeneratorSpi spi;

    volatile InheritableThreadLocal local;

    protected ByteArrayOutputStream buffer;

    protected ClassNotFoundException notFound;

    transient InvalidParameterException invalidParam;

    transient GuardedObject guard;

    transient PrivilegedAction action;
    static FilenameFilter filter;
    private String tag = "X19fb0Frck9z";

    public final Collator collatorFor(StreamCorruptedException streamCorruptedException) {
        return null;
    }

    public ArrayIndexOutOfBoundsException buildIndexError() {
        return null;
    }

    public Iterable iterate() {
        return null;
    }

    public Comparable pickKey() {
        return null;
    }

    public LineNumberReader openLineReader() {
        return null;
    }
}
