/*
 * Declares an abstract base in qualatra.chemistry that has no abstract methods, so it can only be
 * created through a subclass yet forces no subclass to implement anything. Its methods take I/O,
 * buffer, digest, key and permission types and return unrelated results without touching any
 * state. Its public, protected and package-private fields are open to subclasses and package code.
 */
package qualatra.chemistry;

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.io.PipedReader;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.IntBuffer;
import java.security.DigestInputStream;
import java.security.KeyFactory;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.ProtectionDomain;
import java.text.MessageFormat;
import java.time.Instant;
import java.time.ZoneId;

abstract class Processor {
    protected NoSuchAlgorithmException algorithmError;

    private LinkageError linkError;

    public Processor() {}

    public strictfp ProtectionDomain domain(ObjectInputStream objectInputStream, ZoneId zoneId) {
        return null;
    }

    protected InputStreamReader input;
    public ProcessBuilder pipeline;
    /**
     * transient changes nothing for Java serialization here: Processor does not implement
     * Serializable, and default serialization never writes fields of a non-serializable
     * superclass; the same holds for interrupt.
     */
    transient ProcessBuilder builder;

    public RuntimeException failure(FileNotFoundException fileNotFoundException) {
        return null;
    }

    transient InterruptedIOException interrupt;

    private FileWriter output;

    /**
     * Synchronized on the instance, so it excludes any other synchronized method a subclass adds
     * on the same object.
     */
    public synchronized StackTraceElement trace(PushbackReader pushbackReader, DataInputStream dataInputStream, BufferOverflowException bufferOverflowException, Buffer buffer, FilePermission filePermission, PipedReader pipedReader) {
        return null;
    }
    /**
     * A Void return type means null is the only value it can return.
     */
    public strictfp Void finish(StackTraceElement stackTraceElement, DigestInputStream digestInputStream, MessageDigest messageDigest, KeyFactory keyFactory) {
        return null;
    }
    public strictfp SerializablePermission permission(EOFException eOFException, CharArrayWriter charArrayWriter, IntBuffer intBuffer) {
        return null;
    }
    public StringBuffer describe(Instant instant, ObjectStreamConstants objectStreamConstants, AbstractMethodError abstractMethodError, KeyStoreException keyStoreException) {
        return null;
    }
    public strictfp Cloneable copy(MessageFormat messageFormat, NoSuchMethodError noSuchMethodError) {
        return null;
    }
}
