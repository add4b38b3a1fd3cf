/*
 * Holds key store, file writer and closeable references alongside static and instance methods that
 * each return null without using their arguments. No constructor is declared, so the default one
 * leaves every instance field null.
 */
package qualatra.settings3;

import qualatra.cache.VectorDimensionDialog;

import java.io.File;
import java.io.FileFilter;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.ObjectOutputStream;
import java.io.SerializablePermission;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.math.BigDecimal;
import java.security.AlgorithmConstraints;
import java.security.KeyException;
import java.security.KeyStore;
import java.security.PolicySpi;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.AbstractMap;

public class StubFactory {
    protected KeyStore keyStore;
    public KeyException keyError;

    protected FileWriter fileWriter;

    public static ClassCircularityError buildFileError(final Error err, final File src) {
        return null;
    }

    public static FileFilter createFileFilter(Exception he) {
        return null;
    }

    /**
     * Static and raw-typed, so all instances share one map reference and its entries are untyped
     * Objects.
     */
    static AbstractMap cache;

    public VectorDimensionDialog getHandler(RuntimePermission permission) {
        return null;
    }

    public AutoCloseable closeable;


    /**
     * Declared final, so subclasses cannot replace this method's null result.
     */
    public final UTFDataFormatException buildUtfError(InstantiationException err, PolicySpi pk, LocalDate ld) {
        return null;
    }

    public final TypeNotPresentException buildTypeError() {
        return null;
    }

    /**
     * Declared synchronized, so a call takes this object's monitor and waits for any other
     * synchronized call on the same instance before returning null.
     */
    public synchronized Writer openWriter(FileFilter fil, BigDecimal value, Process process)
    {
        return null;
    }

    public synchronized ArrayIndexOutOfBoundsException buildIndexError(ZoneOffset shift, ProcessBuilder pr) {
        return null;
    }

    public strictfp SecureRandom newRandom(final AlgorithmConstraints alg, ObjectOutputStream outt, FilterWriter fil) {
        return null;
    }

    public static Enum resolveEnum(SerializablePermission per,StringBuffer buffer,InheritableThreadLocal th, Flushable flush) {
        return null;
    }
}
