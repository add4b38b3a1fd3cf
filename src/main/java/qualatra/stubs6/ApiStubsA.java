/*
 * Public class whose methods all return null whatever they are passed. None of them reads, writes
 * or checks its parameters or the class's fields, so null arguments are accepted and calls may
 * come in any order. A caller of any method must handle a null result, since nothing here builds
 * the buffer, random source, runnable or other object the return type names.
 */
package qualatra.stubs6;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.FileFilter;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.security.SignatureException;
import java.text.AttributedString;
import java.text.CollationElementIterator;
import java.time.MonthDay;
import java.util.Collections;
import java.util.Comparator;

public class ApiStubsA {
    public ArithmeticException firstError;
    private UnsatisfiedLinkError pendingError;
    private FilterReader reader;
    /**
     * This is the only field with a starting value. The two private fields are never assigned in
     * this class, so they stay null; any caller can set the public firstError.
     */
    public String encodedValue = "X19fRUNpWXZyV2pBQmo=";

    private FloatBuffer createFloatBuffer() {
        return null;
    }

    private AlgorithmConstraints resolveConstraints(ByteArrayInputStream byteArrayInputStream, Readable readable, ObjectStreamField objectStreamField, LineNumberReader lineNumberReader, RoundingMode roundingMode) {
        return null;
    }

    private SignatureException wrapSignature(FilterOutputStream filterOutputStream, Runnable runnable, ObjectStreamClass objectStreamClass, ArithmeticException arithmeticException) {
        return null;
    }

    private AccessController openAccess(ProviderException providerException) {
        return null;
    }

    /**
     * Final, so a subclass cannot replace this null-returning behaviour; the same holds for
     * createSpi.
     */
    public final Buffer buildBuffer(Comparator comparator, MonthDay monthDay, InvalidClassException invalidClassException, Long l, CharArrayWriter charArrayWriter) {
        return null;
    }

    public SecureRandom createRandom(Signature signature, BigInteger bigInteger, CollationElementIterator collationElementIterator, AttributedString attributedString, ByteOrder byteOrder) {
        return null;
    }

    public MappedByteBuffer mappedBuffer() {
        return null;
    }

    public final SecureRandomSpi createSpi() {
        return null;
    }

    /**
     * The Collections parameter can only ever be passed null, as java.util.Collections has no
     * public constructor.
     */
    public Runnable makeRunnable(InheritableThreadLocal inheritableThreadLocal, Collections collections, StringBuilder sb, FileFilter fileFilter, NoSuchAlgorithmException noSuchAlgorithmException, ClassNotFoundException classNotFoundException) {
        return null;
    }
}
