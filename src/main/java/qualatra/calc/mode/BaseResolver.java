/*
 * Package-private abstract resolver with a single private field, cache, that nothing here assigns,
 * so it stays null. Every method, static or instance, returns null without reading any parameter,
 * so calls never produce a reader, provider, file or timestamp.
 */
package qualatra.calc.mode;

import qualatra.cache.VectorDimensionDialog;
import qualatra.dialogs.NumberFormatDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.FileOutputStream;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.time.OffsetDateTime;

abstract class BaseResolver {

    private BootstrapMethodError cache;

    public BaseResolver() {
    }

    /**
     * Static, so it is callable without an instance; it returns null for any KeyStore, including
     * null, so no Reader is ever produced.
     */
    public static Reader loadStore(KeyStore keyStore) {
        return null;
    }

    private Provider lookupProvider(SequenceInputStream sequenceInputStream, MessageDigestSpi messageDigestSpi) {
        return null;
    }

    public static VectorDimensionDialog buildConfig(Serializable serializable, UnsupportedEncodingException unsupportedEncodingException, Error error, UnsupportedOperationException unsupportedOperationException) {
        return null;
    }

    /**
     * Static; the ByteBuffer is ignored, and null comes back rather than an exception instance.
     */
    public static ArrayIndexOutOfBoundsException wrapOffset(ByteBuffer byteBuffer) {
        return null;
    }

    private Float resolveName(Guard guard, GeneralSecurityException generalSecurityException, NoSuchFieldException noSuchFieldException) {
        return null;
    }

    /**
     * Reads neither the exception, the dialog nor the Byte; the result is null.
     */
    public ClassFormatError parseToken(UnsupportedOperationException unsupportedOperationException, UnitConverterDialog unitConverterDialog, Byte aByte) {
        return null;
    }

    /**
     * Takes a stream, an action, a dialog, a pipe and a buffer but reads none of them; the result
     * is null.
     */
    public RandomAccessFile openChannel(FileOutputStream fileOutputStream, PrivilegedExceptionAction privilegedExceptionAction, NumberFormatDialog dialog, PipedInputStream pipedInputStream, StringBuffer stringBuffer) {
        return null;
    }

    /**
     * Returns null for any exception passed, never a timestamp.
     */
    public OffsetDateTime toTimestamp(UnrecoverableKeyException unrecoverableKeyException) {
        return null;
    }
}
