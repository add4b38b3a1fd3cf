/*
 * Public holder of key-store, filter, reader and comparator references, with three methods that
 * each return null without reading their arguments or any field. Static fields are shared across
 * all instances and the rest belong to each object; only encodedG and encodedH start with literal
 * values.
 */
package qualatra.base;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.KeyStore;
import java.util.Comparator;

public class FilterHolder {
    static KeyStore keyStore;
    private AuthProvider authProvider;
    private Closeable closeable;
    transient FilenameFilter filter;
    private NoSuchMethodException lookupError;
    transient String cachedName;
    static AlgorithmConstraints constraints;
    protected String encodedG = "X19fYmpwWXFFR1l5";
    public String encodedH = "X19fX0ZWU0VRR2NWZkliQQ==";
    private FileReader fileReader;
    static Comparator comparator;
    static Long longValue;

    public BufferedReader openBufferedReader() {
        return null;
    }

    /**
     * Returns null for every combination of its six arguments.
     */
    public InvalidObjectException buildInvalidObject(ObjectInputStream objectInputStream, Character ch, FilterOutputStream filterOutputStream, ShortBuffer shortBuffer, CharArrayReader charArrayReader, LineNumberReader lineNumberReader) {
        return null;
    }

    /**
     * Returns a boxed Integer that is null, so unboxing it into an int throws
     * NullPointerException.
     */
    public Integer fetchInteger() {
        return null;
    }
}
