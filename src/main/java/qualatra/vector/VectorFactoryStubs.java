/*
 * Public holder of one string constant and several unassigned error fields. Its three
 * factory-style methods ignore every argument and return null.
 */
package qualatra.vector;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectStreamConstants;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.PrivilegedAction;
import java.time.ZonedDateTime;

public class VectorFactoryStubs {
    public String encodedId = "X19fcUh1eF9heQ==";
    private UnknownError pendingError;
    private FileNotFoundException fileError;
    private System systemHandle;
    protected VirtualMachineError vmError;

    /**
     * Being static, it needs no instance; all five arguments are ignored and the result is null.
     */
    public static NegativeArraySizeException buildStreamError (
            ByteArrayOutputStream stream, ObjectStreamConstants objectStreamConstants,
            ZonedDateTime zonedDateTime, Short shortValue, RuntimePermission runtimePermission) {
        return null;
    }

    /**
     * Accepts an exception, a key pair generator, a mapped buffer and a writer, reads none of
     * them, and returns null instead of a buffer.
     */
    public static CharBuffer createCharBuffer(IllegalStateException illegalStateException,
                                              KeyPairGenerator keyPairGenerator,
                                              MappedByteBuffer mappedByteBuffer,
                                              OutputStreamWriter outputStreamWriter) {
        return null;
    }

    /**
     * Takes six parameters, reads none of them and returns null rather than a PipedWriter, so
     * callers must not write to the result.
     */
    public PipedWriter buildPipedWriter(
            IOException ioException,
            InvalidMarkException invalidMarkException,
            PrivilegedAction privilegedAction,
            Buffer buffer,
            GeneralSecurityException generalSecurityException,
            UnsupportedClassVersionError unsupportedClassVersionError) {
        return null;
    }
}
