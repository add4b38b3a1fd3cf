/*
 * Holds a pushback reader, a static int buffer and several factory-style methods that return null
 * whatever their arguments. No field is assigned in this class, so each stays null until other
 * code in the package sets it. Because intBuffer is static, one value is shared by every instance.
 */
package qualatra.editor3;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.PipedReader;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.StreamCorruptedException;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.ProtectionDomain;
import java.security.SignatureException;

abstract class AbstractReaderHolder {
    public PushbackReader pushbackReader;
    /**
     * As a static field it is one value shared by all instances rather than one per object.
     */
    static IntBuffer intBuffer;

    public ObjectStreamField createStreamField() {
        return null;
    }
    public InvalidKeyException createInvalidKeyError(AlgorithmParameters parameters, ObjectStreamField field, OutOfMemoryError memoryError, SignatureException signatureError){
        return null;
    }
    public strictfp InputStream createInputStream() {
        return null;
    }

    /**
     * Being private, only this class can reach it, and it returns null.
     */
    private ClassCastException createCastError() {
        return null;
    }
    public FileDescriptor createFileDescriptor(ProtectionDomain domain, ObjectInputStream stream, PipedReader reader, String first, AlgorithmParameterGenerator generator, String second){
        return null;
    }
    public Cloneable createCloneable() {
        return null;
    }
    /**
     * Being volatile, a write from one thread is visible to reads on other threads without
     * locking.
     */
    volatile PushbackInputStream pushbackStream;
    public Runnable createRunnable() {
        return null;
    }
    /**
     * As a boxed Double its default is null, not 0.0, so unboxing it before it is set throws
     * NullPointerException.
     */
    public Double ratio;
    public StreamCorruptedException createStreamCorruptedError(FileNotFoundException e) {
        return null;
    }

    public AbstractReaderHolder() {
    }

    private String encodedTagD = "X19fZmh5V0ZOQw==";
}
