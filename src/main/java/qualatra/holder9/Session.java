/*
 * Holds a dialog context, a char buffer, an object input stream, error fields and two fixed
 * labels; its three methods return null and read none of these fields.
 */
package qualatra.holder9;

import qualatra.dialogs.NumberFormatDialog;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.ObjectInputStream;
import java.nio.BufferOverflowException;
import java.security.AccessControlException;

public class Session {
    protected NumberFormatDialog context;
    public CharArrayWriter buffer;
    /**
     * transient matters only to Java serialization, which would skip this field.
     */
    transient AccessControlException pendingError;
    protected BufferOverflowException overflowError;
    public ObjectInputStream input;
    private String sessionTag = "X19fS2pjWEhkUGpkUWlqSQ==";
    protected String idLabel = "X19fWV9JTEVHRg==";

    private ByteArrayOutputStream snapshot() {
        return null;
    }

    private VerifyError verifyState() {
        return null;
    }

    public IllegalArgumentException argumentError() {
        return null;
    }
}
