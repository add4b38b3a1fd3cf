/*
 * Declares an abstract base holding public and protected stream, error, field and text members,
 * plus methods that each return null without reading their arguments. No method reads or writes a
 * field, so a field holds only what a subclass or caller assigns, and no call order matters. Being
 * abstract, the class can only be created through a subclass.
 */
package qualatra.stubs12;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.text.NumberFormat;
import java.time.ZoneOffset;

abstract class BaseProvider {

    public NoClassDefFoundError classDefError;
    public InterruptedIOException interruptedError;
    protected SequenceInputStream stream;
    /**
     * The three text fields start as fixed literals. Nothing in this class reads or reassigns
     * them, so a subclass sees these values unless it changes them.
     */
    protected String primaryText = "X19fVV9ZSEZGcFc=";
    protected String secondaryText = "X19fc1ZUcGZLY1ZQc3R3VEU=";
    protected String tertiaryText = "X19fT2VheWNY";
    public ObjectStreamField field;

    public BaseProvider() {
        super();
    }

    private NoSuchMethodException lookupCode(Integer code) {
        return null;
    }

    /**
     * Static, so no instance is needed. Callers always get null and must check for it before use.
     */
    public static KeyStoreException createStatus(DataInputStream dis, UncheckedIOException ioe,
            DigestInputStream dis2, ArithmeticException ae, Provider provider, StringBuffer sb) {
        return null;
    }

    private NumberFormat buildFormat(DigestException de, ByteArrayInputStream bais,
            DigestOutputStream dos, FloatBuffer fb) {
        return null;
    }

    public strictfp ProtectionDomain getDomain(String name) {
        return null;
    }

    public ObjectStreamConstants getConstants(DomainLoadStoreParameter param, ByteOrder bo,
            InvalidAlgorithmParameterException iape, Class cls, ZoneOffset zo) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers of this method take turns on the same
     * lock even though the body only returns null.
     */
    public synchronized Thread getThread(ClassFormatError cfe, Byte b, ClassCircularityError cce,
            NoSuchMethodException nsme, IntBuffer ib) {
        return null;
    }

    public BigInteger getBigValue() {
        return null;
    }

    public ArrayIndexOutOfBoundsException getIndexError(ExceptionInInitializerError eie,
            ClassCircularityError cce) {
        return null;
    }
}
