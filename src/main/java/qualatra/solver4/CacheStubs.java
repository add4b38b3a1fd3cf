/*
 * Declares an abstract, package-private holder of fields typed with JDK classes, and methods that
 * each return null without reading their parameters. No method reads a field or calls another
 * method, so calls share no state and can come in any order. Callers get null from every method
 * and must check for it before use. The class is abstract but declares no abstract methods, so a
 * subclass compiles without overriding anything and inherits these null results.
 */
package qualatra.solver4;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PipedReader;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.MessageDigest;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.time.ZoneOffset;
import java.util.AbstractCollection;
import java.util.HashMap;

abstract class CacheStubs {
    public ChoiceFormat choiceFormat;
    public CollationElementIterator collationIterator;
    public FileNotFoundException fileNotFound;
    public ShortBuffer shortBuffer;
    public ZoneOffset zoneOffset;
    /**
     * Writes to these volatile fields become visible to later reads on other threads. Nothing in
     * this class assigns them, so they stay null until a subclass or code in the same package sets
     * them.
     */
    volatile AlgorithmParameterGenerator paramGenerator;
    volatile HashMap cacheMap;
    volatile MessageDigest digest;
    volatile PrivilegedExceptionAction action;
    private NoSuchFieldException noSuchField;
    volatile StackOverflowError stackFault;
    /**
     * This field is private and set from a fixed literal when the object is built, so only code
     * inside this class can read it.
     */
    private String tagSeed4 = "X19fSEJhalJkc2JQbVBsbVI=";

    public CacheStubs() {
    }

    private IndexOutOfBoundsException providerFault(ProviderException exception) {
        return null;
    }

    public static AbstractCollection collectionFor(Writer writer, RandomAccessFile file, AttributedString string) {
        return null;
    }

    /**
     * The method holds the instance lock for the whole call, so it waits on any other synchronized
     * method running on the same object, even though its body only returns null.
     */
    public synchronized Process processFor(Float number, File file, RandomAccessFile randomFile, Thread thread) {
        return null;
    }

    public final UnsatisfiedLinkError linkFault() {
        return null;
    }

    /**
     * None of the five parameters is dereferenced, so null is accepted for each of them.
     */
    public Throwable throwableFor(AccessControlContext context, PipedReader reader, UnrecoverableEntryException entryException, Certificate certificate, Short number) {
        return null;
    }

    public BufferOverflowException overflowFault2() {
        return null;
    }

    public strictfp NoSuchFieldError spiFault(Number number, ClassNotFoundException classException, AlgorithmParameterGeneratorSpi spi, ThreadDeath death, FileNotFoundException notFound) {
        return null;
    }
}
