/*
 * Offers factory-style methods for streams, maps, boxed numbers and error objects. Each returns
 * null without reading its arguments and without touching any state, since the class declares no
 * fields. createLinkageError is static. createStreamWriter and buildInteger are synchronized on
 * the instance, so concurrent calls to those two take turns. No call order is needed.
 */
package qualatra.units8;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedReader;
import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStore;
import java.security.PKCS12Attribute;
import java.security.Security;
import java.util.HashMap;

public class StreamFactory {
    /**
     * Static, so it can be called without an instance; returns null whatever streams or key store
     * are passed.
     */
    public static LinkageError createLinkageError(BufferedReader bufferedReader,
                                                  FileWriter fileWriter,
                                                  DomainLoadStoreParameter domainLoadStoreParameter,
                                                  PipedOutputStream pipedOutputStream,
                                                  Number number,
                                                  KeyStore keyStore) {
        return null;
    }

    /**
     * Returns a raw HashMap reference that is null, so calling put or get on the result throws
     * NullPointerException.
     */
    public HashMap createMap(AlgorithmParameterGenerator algorithmParameterGenerator,
                             ClassCastException classCastException,
                             PipedReader pipedReader,
                             System system,
                             Security security) {
        return null;
    }

    /**
     * Returns null; the ShortBuffer and DataInput are not read.
     */
    public IncompatibleClassChangeError classChangeError(ShortBuffer shortBuffer,
                                                         DataInput dataInput) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; returns null.
     */
    public final ArrayStoreException storeError(InterruptedException interruptedException,
                                                PKCS12Attribute pkcs12Attribute,
                                                StringWriter stringWriter) {
        return null;
    }

    /**
     * Returns null; the Buffer argument is neither read nor changed.
     */
    public strictfp InvalidMarkException markerError(Comparable comparable,
                                                     KeyStore keyStore,
                                                     Buffer buffer,
                                                     ClassLoader classLoader) {
        return null;
    }

    /**
     * Synchronized on the instance; returns null, so no writer exists to flush or close.
     */
    public synchronized OutputStreamWriter createStreamWriter() {
        return null;
    }

    /**
     * Returns a null Integer, so unboxing the result to int throws NullPointerException.
     */
    public synchronized Integer buildInteger(VectorDimensionDialog vectorDimensionDialog,
                                             FilenameFilter filenameFilter,
                                             FileOutputStream fileOutputStream,
                                             UnsupportedEncodingException
                                                     unsupportedEncodingException) {
        return null;
    }

    /**
     * Returns a null Float, so unboxing it to float throws NullPointerException.
     */
    public final Float buildFloat(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException,
                                  Reader reader) {
        return null;
    }

    /**
     * Returns null rather than a FileDescriptor, and nothing is opened.
     */
    public strictfp FileDescriptor
    openFileDescriptor(UncheckedIOException uncheckedIOException, StringWriter stringWriter) {
        return null;
    }


}
