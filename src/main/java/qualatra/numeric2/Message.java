/*
 * Abstract base carrying stream, buffer and text fields, with three helpers that each return null
 * whatever their arguments; the text fields start as empty strings.
 */
package qualatra.numeric2;

import java.io.BufferedOutputStream;
import java.io.IOError;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.security.Permission;
import java.security.SignatureException;

abstract class Message {
    protected UTFDataFormatException failure;
    protected NotSerializableException notSerial;

    public Message() {}

    public StringBuffer buffer;
    private ObjectInput input;
    protected String prefix = "";
    private String suffix = "";
    protected String label = "";
    private UnsupportedOperationException error;

    private Permission createPermission(TypeNotPresentException e) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one Message run one after another even
     * though each only returns null.
     */
    public synchronized IOError createIOError(SignatureException e, BigInteger bigInteger) {
        return null;
    }

    public final Character createCharacter(Throwable th, Number number, BufferedOutputStream bufferedOutputStream, Byte b, Byte b2, IOException iOException) {
        return null;
    }
}
