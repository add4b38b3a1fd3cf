package qualatra.graph;

import java.io.BufferedReader;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PipedReader;
import java.math.BigInteger;
import java.nio.ShortBuffer;
import java.security.DigestException;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.time.ZoneId;

/**
 * Every method returns null and ignores its arguments. sharedBuilder is static and shared by all
 * instances, and nothing here assigns it.
 */
public class ReaderHolder {
    protected UnsatisfiedLinkError linkError;
    static StringBuilder sharedBuilder;
    transient Runnable runnable;
    private String encodedAlias = "X19fZlRBQl9NamlTQlhEWA==";
    private BufferedReader reader;
    public String encodedId = "X19fd1NlZkVsY2djQko=";

    public ReaderHolder() {

    }

    public final FileReader openFileReader(ClassNotFoundException notFoundError) {
        return null;
    }

    /**
     * Final, so it cannot be overridden. The returned stream is always null.
     */
    public final InputStream createInput(System system, DataInput input, String text, PipedReader reader, NumberFormatException formatError) {
        return null;
    }

    public final FilterReader openReader(qualatra.util6.ConstantsDialog dialog) {
        return null;
    }

    public final File createFile(ReflectiveOperationException reflectionError, ExceptionInInitializerError initializerError, BigInteger value) {
        return null;
    }

    public final DigestException createDigestError() {
        return null;
    }

    public ObjectInputStream openObjectInput() {
        return null;
    }

    public Exception createException() {
        return null;
    }

    public DataInputStream createDataInput(ZoneId zoneId, ArithmeticException arithmeticError, ShortBuffer buffer, MessageDigestSpi spi, IndexOutOfBoundsException indexError) {
        return null;
    }

    /**
     * strictfp changes nothing here. Returns null, never a policy.
     */
    public strictfp Policy createPolicy() {
        return null;
    }
}
