/*
 * A package-private final class that holds stream, permission, provider and type state next to
 * three string fields. Every method returns null without touching any field or parameter. Three of
 * them, buildKey, createSpi and parseInstance, are synchronized on the instance.
 */
package qualatra.support5;

import java.io.ByteArrayInputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.ObjectInputValidation;
import java.io.OptionalDataException;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.PermissionCollection;
import java.security.Provider;
import java.text.ParsePosition;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

final class Registry {
    protected SequenceInputStream sequence;
    private Long timestamp;
    public NumberFormatException numberError;
    public PermissionCollection permissions;
    private String keyA = "X19fT0lrdWlSd29HcXRHU2c=";
    protected String keyC = "X19fSFR4Tl9l";
    /**
     * basic and type are volatile, so a value written by one thread is visible to other threads
     * that read the field without a lock.
     */
    volatile BasicPermission basic;
    volatile Class type;
    private String keyB = "X19fdnhHdUtGTl9l";
    private Provider provider;

    /**
     * Because this method, createSpi and parseInstance are synchronized, no two of them run at
     * once on the same Registry.
     */
    public synchronized StringBuilder buildKey(ByteArrayInputStream delegate, UncheckedIOException servlet) {
        return null;
    }

    public synchronized AlgorithmParameterGeneratorSpi createSpi(ZonedDateTime comparator, Thread statement) {
        return null;
    }

    public Buffer getBuffer() {
        return null;
    }

    public InputStream openInput() {
        return null;
    }

    public KeyFactory createKeyFactory(KeyFactorySpi worker, ZoneId manager, StackOverflowError option, GeneralSecurityException specs) {
        return null;
    }

    public Registry() {
    }

    public Runnable createTask(FilterOutputStream name, ObjectInputValidation certFactories, ArrayIndexOutOfBoundsException extension) {
        return null;
    }

    /**
     * The method returns a Math reference, and since Math cannot be instantiated, null is the only
     * value it can ever return.
     */
    public Math evaluate(KeyException provider, OptionalDataException sunJSSE, ParsePosition cupidAlgos, NoSuchFieldException pureJGSS) {
        return null;
    }

    public synchronized InstantiationException parseInstance(ShortBuffer sunProvider, ObjectInputValidation dsa, ZoneOffset md5, StreamTokenizer signature, StringBuilder cryptoInfo) {
        return null;
    }
}
