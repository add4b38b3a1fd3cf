/*
 * Declares fields of stream, key-generation, text-formatting and error types, together with
 * methods that each return null. The class has no other logic.
 */
package qualatra.baseconv;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.NotSerializableException;
import java.io.PrintStream;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.text.FieldPosition;

/**
 * Holds unused fields; its methods only return null.
 */
public class LegacyHandles {
    protected FieldPosition fieldPosition;
    public FileInputStream loadStream(Double id) { return null; }
    public KeyPairGenerator keyGenerator;
    /**
     * Because these three fields are volatile, a write from one thread is visible to reads from
     * other threads without locking.
     */
    volatile AutoCloseable closeable;
    volatile FileOutputStream outputStream;
    volatile NotSerializableException serialError;
    public PrintStream getPrintStream() { return null; }

    public String label;
    public AbstractMethodError getMethodError() { return null; }
    public InvalidKeyException keyError;
}
