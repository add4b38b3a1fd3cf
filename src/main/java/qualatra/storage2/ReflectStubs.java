/*
 * Sets out an abstract, package-private class whose methods, static and instance alike, return
 * null and take no account of their parameters. Nothing in the class gives its fields values, so a
 * subclass or other package code sees null until it assigns them.
 */
package qualatra.storage2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.FileFilter;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.Security;
import java.text.AttributedString;
import java.text.DateFormat;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.Stack;

abstract class ReflectStubs {

    public ReflectStubs() {}

    /**
     * The three static methods need no instance and, like the rest, return null, so callers must
     * check the result before dereferencing it.
     */
    public static ArrayIndexOutOfBoundsException newIndexError(BufferUnderflowException e, DomainCombiner combiner) {
        return null;
    }

    public static ByteArrayOutputStream newByteStream() {
        return null;
    }

    public static ZoneOffset zoneFor(IllegalArgumentException e, IllegalStateException e1) {
        return null;
    }

    public strictfp AlgorithmParameterGeneratorSpi createParams(ByteBuffer buffer, OffsetTime time) {
        return null;
    }

    /**
     * strictfp changes nothing here because the method performs no floating-point arithmetic.
     */
    public strictfp Number numberFor(ShortBuffer buffer, Stack stack, ObjectInputStream stream) {
        return null;
    }

    public InvalidParameterException invalidParam(Security security, Buffer buffer, DoubleBuffer doubleBuffer, DataInput
            input, FileFilter filter) {
        return null;
    }

    /**
     * Locks the instance monitor, as iterate below also does, so these two calls exclude each
     * other on one object.
     */
    public synchronized ObjectInput readInput(Readable readable, PrivilegedExceptionAction action, IncompatibleClassChangeError
            error, KeyManagementException error1, OutOfMemoryError error2) {
        return null;
    }

    public synchronized Iterable iterate(DateFormat format) {
        return null;
    }

    public KeyManagementException keyException(CryptoPrimitive primitive, ReflectiveOperationException e, Principal
            principal,
                                               ByteArrayInputStream stream, ObjectInput input, AttributedString string) {
        return null;
    }

    /**
     * Being static, this single buffer reference is shared by all instances and subclasses.
     */
    static IntBuffer intBuffer;

    public DomainCombiner combiner;

    public ReflectiveOperationException reflectError;

    protected AbstractMethodError methodError;
}
