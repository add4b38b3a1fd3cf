/*
 * Package-private final class. Each method returns null without reading its parameters. Nothing in
 * the class assigns buffer3, generator, constants or formatError, so they keep their default null,
 * while keyE keeps its string literal.
 */
package qualatra.decimal3;

import java.io.DataOutputStream;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.UncheckedIOException;
import java.nio.Buffer;
import java.security.NoSuchProviderException;
import java.text.NumberFormat;

final class BufferStubs {

    private java.lang.ClassFormatError formatError;

    protected String keyE = "X19fckZxZGNHcw==";

    public BufferStubs() {
    }

    /**
     * Returns null for any combination of arguments, including all-null ones.
     */
    public Buffer createBuffer(java.security.MessageDigest messageDigest, java.security.NoSuchAlgorithmException noSuchAlgorithmException, FileNotFoundException exception, DataOutputStream stream) {
        return null;
    }

    public StringBuilder buildString(Integer integer, Cloneable cloneable, ObjectStreamField field, Runnable runnable, ObjectOutput output, FileFilter filter) {
        return null;
    }

    public java.io.ObjectStreamConstants constants;

    public final NumberFormat getNumberFormat(java.nio.MappedByteBuffer mappedByteBuffer, java.time.LocalDate localDate, ClassNotFoundException exception, NoSuchProviderException exception1, UncheckedIOException exception2) {
        return null;
    }

    public java.nio.FloatBuffer getFloatBuffer() {
        return null;
    }

    /**
     * Because the field is volatile, a write by one thread is visible to later reads in other
     * threads.
     */
    volatile Buffer buffer3;

    volatile java.security.KeyPairGeneratorSpi generator;

}
