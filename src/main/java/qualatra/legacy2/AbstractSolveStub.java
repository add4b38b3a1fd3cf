/*
 * Declares an abstract base holding three preset strings, a few typed fields and factory-style
 * methods. Every method shown returns null, so a caller must check the result before using it.
 */
package qualatra.legacy2;

import java.io.FilterInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.math.RoundingMode;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.Signature;
import java.util.ArrayList;
import java.util.HashMap;

abstract class AbstractSolveStub {
    /**
     * Subclasses in this package can read or reassign the two protected encoded strings.
     * encodedSecond is private and visible only here.
     */
    protected String encodedFirst = "X19fRHRuX09JeXRk";
    private String encodedSecond = "X19feWJ4WWlYYg==";
    protected String encodedThird = "X19fSFNHcVBXY09D";
    private RoundingMode roundingMode() {
        return null;
    }


    /**
     * volatile makes a write to pendingTask visible to other threads at once. transient keeps
     * pendingError out of default Java serialization of a serializable subclass.
     */
    volatile Runnable pendingTask;
    transient LinkageError pendingError;

    public AbstractSolveStub() {
    }


    public NumberFormatException createStateError() {
        return null;
    }

    public Math createMath() {
        return null;
    }

    public KeyPairGeneratorSpi createKeyPairGenerator(AlgorithmParametersSpi algorithmParametersSpi, ThreadDeath threadDeath, AccessControlContext accessControlContext, NoSuchMethodException noSuchMethodException, KeyStoreException keyStoreException) {
        return null;
    }

    /**
     * Synchronized on the instance, so calls on one object run one at a time.
     */
    public synchronized PushbackInputStream openStream(Runtime runtime) {

        return null;
    }

    public strictfp Signature createSignature(ArrayList arrayList, CodeSource codeSource) {
        return null;
    }

    protected CryptoPrimitive primitive;
    private HashMap cache;

    public FilterInputStream createFilterStream() {
        return null;
    }
    protected InvalidMarkException invalidMark;
    private OutputStream sink;
    private ObjectOutputStream objectSink;
}
