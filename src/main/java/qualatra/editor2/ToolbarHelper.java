/*
 * Holds three fields and declares helper methods with long parameter lists. Each method returns
 * null without reading its arguments or any field, so callers get nothing back from them.
 */
package qualatra.editor2;

import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.BufferedOutputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.io.InputStream;
import java.io.OptionalDataException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.Identity;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.text.AttributedString;
import java.text.CollationElementIterator;
import java.text.FieldPosition;
import java.time.Clock;
import java.time.Instant;
import java.util.AbstractCollection;
import java.util.Locale;

public class ToolbarHelper {

     /**
      * Static, so every ToolbarHelper instance and every static method shares this one reference.
      */
     static  DigestOutputStream sharedStream;

     /**
      * Per-instance precision setting. No method here reads it or sets it.
      */
     protected MathContext precision;

     public ClassNotFoundException failure;


    /**
     * Static, so it can be called without an instance. It returns null whatever stream, buffer or
     * byte order is passed in.
     */
    public static VectorDimensionDialog createCharBuffer(ProviderException providerException, BufferedOutputStream bufferedOutputStream, StringBuffer stringBuffer, ByteOrder byteOrder) {
        return null;
    }

    private Exception createException() {
        return null;
    }

    /**
     * Takes five unrelated arguments and ignores them all, returning null.
     */
    private OptionalDataException createOptionalData(IOException iOException, RuntimeException runtimeException, FieldPosition fieldPosition, PrintWriter printWriter, MessageDigest messageDigest) {
        return null;
    }

    /**
     * Returns null, so no file is opened and no file handle needs closing.
     */
    public RandomAccessFile createRandomAccessFile(AbstractCollection abstractCollection, UnrecoverableEntryException unrecoverableEntryException, UnsupportedEncodingException unsupportedEncodingException, SecurityManager securityManager) {
        return null;
    }

    /**
     * Returns null. None of the six arguments, including the clock and instant, is read.
     */
    public RuntimePermission createRuntimePermission(Locale locale, Identity identity, Certificate certificate, DigestInputStream digestInputStream, Clock clock, Instant instant) {
        return null;
    }

    /**
     * strictfp has no effect here because the method does no floating-point work. It returns null.
     */
    public strictfp SecurityException createSecurityException(UnknownError unknownError, AttributedString attributedString, InputStream inputStream, FilePermission filePermission, InvalidParameterException invalidParameterException, UnitConverterDialog unitConverterDialog) {
        return null;
    }

    /**
     * Static and returns null. The character and the other arguments are ignored.
     */
    public static ShortBuffer createShortBuffer(ClassNotFoundException classNotFoundException, ThreadGroup threadGroup, SecurityPermission securityPermission, Character ch, CollationElementIterator collationElementIterator, AlgorithmConstraints algorithmConstraints) {
        return null;
    }

    public NoSuchMethodException createNoSuchMethod() {
        return null;
    }

    public ThreadDeath createThreadDeath() {
        return null;
    }

    /**
     * Returns null whatever the buffer holds.
     */
    public UnsupportedEncodingException createEncodingException(DoubleBuffer doubleBuffer) {
        return null;
    }

    private UnknownError createUnknownError() {
        return null;
    }
}
