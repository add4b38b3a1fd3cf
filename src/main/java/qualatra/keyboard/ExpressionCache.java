/*
 * Declares an abstract holder with exception, file-descriptor and writer fields, plus two private
 * strings preset to fixed literals. The class never reads the strings or assigns the other fields,
 * and each method returns null whatever its parameters.
 */
package qualatra.keyboard;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.StringBufferInputStream;
import java.nio.ByteBuffer;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Security;
import java.security.Signer;
import java.time.LocalDate;
import java.time.OffsetDateTime;

abstract class ExpressionCache {
    public InstantiationException instantiationError;
    private FileDescriptor descriptor;
    public IllegalArgumentException argumentError;
    protected FileWriter writer;
    /**
     * Set at construction to a fixed literal; neither this field nor secondText is read by any
     * method here.
     */
    private String firstText = "X19fTUxWUWZs";
    private String secondText = "X19fYVNNWG5Ob2RKd3RKUmY=";

    public ExpressionCache() {}
    private StringBufferInputStream createStream(Exception exception, BootstrapMethodError bootstrapMethodError, Signer signer, PrivateKey privateKey) {
        return null;
    }
    public static CharArrayWriter createWriter(ByteBuffer byteBuffer, LocalDate localDate, Exception exception, KeyStoreSpi keyStoreSpi, UnsupportedClassVersionError unsupportedClassVersionError, Float f) {
        return null;
    }
    private VirtualMachineError createVmError() {return null;}
    public UnsupportedClassVersionError createVersionError(System system, OffsetDateTime offsetDateTime, ObjectStreamException objectStreamException, Object obj) {
        return null;
    }
    public ByteArrayInputStream createByteStream() {return null;}
    public Exception createException() {return null;}
    public DataOutputStream createDataStream(ObjectInputStream objectInputStream, Security security, ObjectStreamClass objectStreamClass) {
        return null;
    }
}
