/*
 * Declares fields of assorted library types and seven methods, each of which returns null whatever
 * it is passed; none of the methods reads or writes a field.
 */
package qualatra.ui.holders;

import java.security.GuardedObject;

public class ResultHolder {
    public java.text.DecimalFormat format;
    /**
     * Static, so one value is shared by every instance; like every field here, it starts null.
     */
    static java.io.ObjectStreamClass streamClass;
    private java.io.DataInputStream dataInput;
    private java.security.CodeSource codeSource;
    public java.security.ProviderException providerError;
    public java.io.UnsupportedEncodingException encodingError;
    public Void voidValue;
    private java.lang.NegativeArraySizeException sizeError;
    public java.io.ObjectStreamField streamField;
    transient java.text.Collator collator;
    private java.lang.StringIndexOutOfBoundsException indexError;
    /**
     * transient matters only to Java serialization, and ResultHolder does not implement
     * Serializable.
     */
    transient java.lang.ProcessBuilder processBuilder;
    /**
     * Volatile, so a write to label is visible to reads on other threads.
     */
    volatile java.lang.String label;

    private java.io.PipedInputStream buildPipedInput(java.security.Signer signer, java.io.EOFException eOFException, java.lang.Comparable comparable, java.security.PKCS12Attribute pKCS12Attribute, java.lang.StringBuilder stringBuilder, java.nio.Buffer buffer) {
        return null;
    }

    private java.time.OffsetDateTime createOffsetDateTime(java.io.IOException iOException, java.nio.FloatBuffer buffer) {
        return null;
    }

    private java.security.Provider createProvider(java.io.PipedOutputStream output, java.io.ObjectInputStream input) {
        return null;
    }

    /**
     * synchronized takes the instance's monitor for the call, although the body only returns null.
     */
    public synchronized java.lang.StringIndexOutOfBoundsException createIndexError(java.io.PipedReader pipedReader, java.nio.InvalidMarkException e, java.lang.CloneNotSupportedException e2, java.io.FilePermission filePermission, java.nio.FloatBuffer floatBuffer) {
        return null;
    }

    public java.nio.LongBuffer createLongBuffer(qualatra.calc.settings.Matrix matrix, java.nio.DoubleBuffer doubleBuffer, java.time.LocalDate date) {
        return null;
    }

    /**
     * strictfp has no effect on the result, because the body does no floating-point work.
     */
    public strictfp java.security.InvalidAlgorithmParameterException createKeyException(java.security.KeyPairGenerator keyPairGenerator, java.time.LocalTime localTime) {
        return null;
    }

    public InheritableThreadLocal createThreadLocal(GuardedObject guardedObject) {
        return null;
    }
}
