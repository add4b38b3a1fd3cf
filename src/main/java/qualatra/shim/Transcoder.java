/*
 * Declares one transient field and nine methods covering certificates, permissions, tokenizing and
 * keys. Each returns null without reading its arguments or the field, and no method calls another,
 * so there is no call order or shared state to keep.
 */
package qualatra.shim;

import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.Flushable;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.StreamTokenizer;
import java.io.StringBufferInputStream;
import java.io.UTFDataFormatException;
import java.security.AlgorithmParametersSpi;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.PermissionCollection;
import java.security.cert.Certificate;
import java.util.Comparator;

import qualatra.calc.settings.Matrix;
import qualatra.dialogs.NumberFormatDialog;

public class Transcoder {
    /**
     * Transient, so default serialization would skip it; nothing in the class sets it.
     */
    transient ClassCircularityError cachedError;

    /**
     * Private and not called within this class.
     */
    private Flushable resolveFlusher(AlgorithmParametersSpi algorithmParametersSpi) {
        return null;
    }

    /**
     * Final; neither argument is used and no certificate is loaded.
     */
    public final Certificate loadCertificate(EnumConstantNotPresentException enumConstantNotPresentException, Flushable flushable) {
        return null;
    }

    public PermissionCollection buildPermissions(RuntimeException runtimeException) {
        return null;
    }

    /**
     * Static, so it is called without an instance; the five arguments are ignored.
     */
    public static UTFDataFormatException decodeUtf(OutOfMemoryError outOfMemoryError, Comparator comparator, StringBufferInputStream stringBufferInputStream, ObjectInputStream objectInputStream, RuntimePermission runtimePermission) {
        return null;
    }

    public StreamTokenizer createTokenizer(Character ch, ObjectStreamClass objectStreamClass, DataOutput dataOutput) {
        return null;
    }

    /**
     * strictfp has no effect here since the body does no floating-point work.
     */
    public strictfp KeyFactory buildKeyFactory(KeyPairGeneratorSpi keyPairGeneratorSpi, NoSuchMethodError noSuchMethodError) {
        return null;
    }

    public Exception reportFailure(System system, KeyFactory keyFactory) {
        return null;
    }

    /**
     * No key pair is made; the matrix and stream are ignored and null is returned.
     */
    public KeyPair generateKeyPair(Matrix matrix, DataOutputStream dataOutputStream) {
        return null;
    }

    public IllegalStateException checkState(NumberFormatDialog numberFormatDialog, SecurityManager securityManager) {
        return null;
    }
}
