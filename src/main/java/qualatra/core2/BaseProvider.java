/*
 * Package-private abstract base with one static and several per-instance fields, plus
 * accessor-style methods that each return null; no method reads the fields or calls another.
 */
package qualatra.core2;

import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.KeyRep;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.time.ZoneId;
import java.util.AbstractQueue;

abstract class BaseProvider {
    /**
     * Static and not final, so every instance and subclass shares one writer, and any assignment
     * replaces it for all of them.
     */
    static StringWriter sharedWriter;
    volatile IllegalThreadStateException stateFlag;
    transient ByteBuffer dataBuffer;
    transient UnrecoverableKeyException keyError;
    private Float ratio;
    /**
     * Both text fields get fixed strings at construction; they are public and not final, so any
     * caller can replace them.
     */
    public String text = "X19feVVSc0Vm";
    public String altText = "X19fRkJUUVhsR1A=";

    public BaseProvider() {

    }

    public AbstractQueue queueFor(ZoneId in) {
        return null;
    }

    public BigInteger computeTotal() {
        return null;
    }

    public IllegalAccessError createAccessError() {
        return null;
    }

    public BufferUnderflowException findBufferError() {
        return null;
    }

    public StringIndexOutOfBoundsException resolveOffset() {
        return null;
    }

    /**
     * Synchronized on this instance. Security has only a private constructor, so key can only be
     * passed as null. The result is null, so callers must not treat it as a verified certificate.
     */
    public synchronized Certificate verifyCertificate(KeyRep request, Buffer local, Security key) {
        return null;
    }
}
