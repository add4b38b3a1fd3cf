/*
 * Declares access-check, fault, number and identity methods plus a static openOutput factory, each
 * returning null without using any argument. Fields hold a lock object, a matrix reference, a
 * float buffer and a signed payload. No method reads a field, so the methods share no state and
 * can be called in any order.
 */
package qualatra.session2;

import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.PrintWriter;
import java.nio.FloatBuffer;
import java.security.BasicPermission;
import java.security.GeneralSecurityException;
import java.security.Identity;
import java.security.SignedObject;
import java.time.Clock;
import java.time.Instant;
import java.util.AbstractMap;

public class Signer {
    /**
     * Returns null even when an IllegalAccessError is passed in; that argument is neither returned
     * nor thrown.
     */
    public IllegalAccessError checkAccess(IllegalArgumentException exception, ObjectInputValidation validation, InputStreamReader reader, FileReader reader1, IllegalMonitorStateException exception1, IllegalAccessError error) {
        return null;
    }

    transient ObjectStreamConstants streamConstants;
    public IOException ioFault() {
        return null;
    }

    public RuntimeException runtimeFault() {
        return null;
    }

    /**
     * Returns null, so calling intValue or any other Number method on the result throws
     * NullPointerException.
     */
    public Number computeNumber() {
        return null;
    }

    private GeneralSecurityException signingError;
    private Clock buildClock(InvalidClassException exception, PrintWriter printWriter, Number aNumber, ObjectOutputStream outputStream, BasicPermission permission) {
        return null;
    }

    /**
     * Static factory that needs no instance; every argument is ignored.
     */
    public static ObjectOutput openOutput(FileReader reader, Instant instant, FileDescriptor descriptor, NoClassDefFoundError error, AbstractMap abstractMap) {
        return null;
    }

    private InternalError internalFault() {
        return null;
    }

    /**
     * Transient, so the lock object is not written by default serialization.
     */
    transient Object lockObject;
    public Identity identityHandle() {
        return null;
    }

    volatile qualatra.calc.settings.Matrix recordSource;
    private FloatBuffer floatWindow;
    /**
     * Volatile, so a newly assigned SignedObject becomes visible to other threads without extra
     * locking.
     */
    volatile SignedObject signedPayload;
}
