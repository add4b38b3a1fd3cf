/*
 * Groups stream, buffer and security-related fields with a few factory-style methods. Every method
 * returns null and none touches a field, so an instance carries only what other code assigns to
 * its non-private fields.
 */
package qualatra.chemistry2;

import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.nio.LongBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.Timestamp;
import java.util.AbstractMap;

public class StreamHolder {

    private String token = "X19fYmhnZmdjbQ==";

    /**
     * Static, so one writer is shared by every StreamHolder instance and by any package code that
     * assigns it.
     */
    static FilterWriter writer;

    private ArithmeticException arithmeticError;

    protected PrintWriter printer;

    /**
     * Private, and returns null whenever it is called.
     */
    private StringBuilder createBuilder() {

        return null;
    }

    private StreamTokenizer createTokenizer() {

        return null;
    }

    private NotActiveException createException() {

        return null;
    }

    private LinkageError linkageError;

    private Timestamp timestamp;

    protected InputStreamReader reader;

    protected LongBuffer buffer;

    /**
     * Both arguments are ignored, and null is returned whatever is passed.
     */
    public MessageDigestSpi createDigest(GeneralSecurityException securityError, AbstractMap abstractMap) {

        return null;
    }

    public StrictMath createMath() {

        return null;
    }

    private FileOutputStream outputStream;

    /**
     * Volatile, so a collection assigned by one thread is seen by other threads without extra
     * locking.
     */
    volatile PermissionCollection permissions;

}
