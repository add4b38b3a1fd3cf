/*
 * Public holder of static and instance methods that return null for any arguments, plus fields
 * that start as null except for one encoded string literal. Static methods can be called without
 * creating a ResourceHolder. The one synchronized method locks the instance.
 */
package app.format2;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Security;
import java.text.AttributedString;
import java.text.CollationElementIterator;

public class ResourceHolder {
    protected ObjectStreamException streamError;
    private String encodedString = "X19fcnhUd29VZw==";
    /**
     * Static, so one value is shared across all instances; it stays null until assigned.
     */
    static ByteOrder defaultByteOrder;
    /**
     * Volatile so that an assignment by one thread is seen by other threads reading writer.
     */
    volatile OutputStreamWriter writer;
    protected RuntimeException runtimeError;

    /**
     * Static factory that returns null, not an AttributedString, for any of its six arguments.
     */
    public static AttributedString createAttributedString(Runnable runnable, ObjectStreamClass streamClass, BufferOverflowException overflowError, DataInput input, InstantiationError instantiationError, DomainLoadStoreParameter parameter) {
        return null;
    }

    /**
     * Unboxing the null result, as in int n = getIntegerValue(...), throws a NullPointerException,
     * so callers should keep it as Integer and test it.
     */
    public static Integer getIntegerValue(Security security, KeyStoreSpi keyStoreSpi, CollationElementIterator iterator, EnumConstantNotPresentException constantError) {
        return null;
    }

    /**
     * The only synchronized member, so the instance lock serialises just these calls.
     */
    public synchronized AbstractMethodError getMethodError(KeyFactorySpi keyFactorySpi, DomainCombiner combiner, ClassCastException castError) {
        return null;
    }

    public ByteArrayInputStream createByteStream() {
        return null;
    }

    /**
     * Returns null whatever buffer, string, key store or sequence it receives.
     */
    public InternalError getInternalError(ShortBuffer buffer, AttributedString attributedString, Compiler compiler, CharSequence sequence, KeyStore keyStore) {
        return null;
    }

    /**
     * Callers that wrap this in a BufferedReader would fail, because the wrapper's constructor
     * rejects a null reader.
     */
    public Reader createReader(LongBuffer buffer, AbstractMethodError methodError, InstantiationException instantiationError) {
        return null;
    }
}
