/*
 * Declares a package-private abstract base with two protected fields and factory-style methods,
 * every one returning null; subclasses in qualatra.stubs inherit them and may override the
 * instance methods.
 */
package qualatra.stubs;

import java.io.CharArrayReader;
import java.io.Console;
import java.io.Externalizable;
import java.io.File;
import java.io.FileFilter;
import java.io.Flushable;
import java.io.ObjectStreamField;
import java.io.SerializablePermission;
import java.io.UTFDataFormatException;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.KeyException;
import java.security.PrivateKey;
import java.text.NumberFormat;
import java.time.ZoneId;
import java.util.AbstractCollection;

abstract class StubBase {
    protected IllegalStateException pendingError;
    protected CharArrayReader bufferReader;

    public StubBase() {}

    /**
     * Static, so it can be called as StubBase.resolveConstraints(...) without an instance; it
     * returns null for any arguments.
     */
    public static AlgorithmConstraints resolveConstraints(Runnable algorithmPermission, AbstractCollection signerName, Exception certPath) {
        return null;
    }

    public static Externalizable findExternalizable(SerializablePermission userName) {
        return null;
    }

    public AccessController createAccessController(){
        return null;
    }
    public Appendable createAppendable(){
        return null;
    }
    public UnsupportedOperationException createUnsupportedOperation(){
        return null;
    }
    public StringBuffer createStringBuffer(){
        return null;
    }
    /**
     * Returns null rather than an exception object, so a caller that throws the result would throw
     * a NullPointerException instead.
     */
    public KeyException buildKeyException(UTFDataFormatException t, TypeNotPresentException k, ObjectStreamField daeadKey, ZoneId tag){
        return null;
    }
    public FileFilter buildFileFilter(InheritableThreadLocal threadLocal, ByteOrder byteOrder, File file, NumberFormat numberFormat, IllegalArgumentException i, Console console){
        return null;
    }
    /**
     * strictfp affects only floating-point evaluation in the body, and this body returns null
     * without any arithmetic.
     */
    public strictfp Cloneable buildCloneable(Flushable flushable, PrivateKey privateKey, Throwable throwable){
        return null;
    }
}
