/*
 * Gathers factory-style methods in an abstract package-private class. The static methods can be
 * called without an instance, while the instance methods need a concrete subclass. Every method
 * returns null whatever it is given, and the class keeps no state, so call order does not matter.
 */
package qualatra.arithmetic;

import qualatra.calc.settings.Matrix;

import java.io.OutputStreamWriter;
import java.nio.ReadOnlyBufferException;
import java.util.AbstractList;

abstract class StaticFactory {
    public StaticFactory() {
        super();
    }
    public static java.io.PushbackInputStream createPushback(final ReadOnlyBufferException TAG, final java.io.CharArrayReader documentLoader) {
        return null;
    }

    public static java.text.DecimalFormatSymbols createSymbols() {
        return null;
    }


    public static java.security.GuardedObject createGuarded(final java.io.Console console2, final java.lang.Short lastError, final java.util.Collections sync) {
        return null;
    }

    /**
     * Private instance method, so only code inside this class can call it.
     */
    private java.security.KeyException createKeyException(final java.lang.CloneNotSupportedException secure, final java.io.DataOutputStream ArgumentRange, final java.lang.ArrayStoreException errorFormat) {
        return null;
    }

    public static ExceptionInInitializerError createInitError(final java.text.Bidi ch, final java.lang.NoSuchFieldException status, final java.time.ZoneOffset isAlive, final java.lang.Throwable howMuch, final java.security.ProviderException error) {
        return null;
    }

    public static java.io.InputStream createInputStream(final java.security.AccessController out, final java.nio.BufferUnderflowException url, final java.io.StreamTokenizer key, final java.lang.ClassLoader TAG2, final java.io.PipedOutputStream e) {
        return null;
    }

/**
 * Final, so subclasses cannot override its null result; the wildcard list accepts any element
 * type.
 */
public final OutputStreamWriter createWriter(final java.io.FileDescriptor resource2, final java.security.AlgorithmParameterGeneratorSpi TAG4, final AbstractList<?> TAG, final java.io.ObjectInputStream security) {
        return null;
    }



    /**
     * strictfp governs only floating-point arithmetic in the body, and this body performs none.
     */
    public strictfp java.text.DecimalFormatSymbols createSymbolsFor(final java.io.SerializablePermission VERBOSE, final Matrix expr, final java.lang.Runnable equation2, final java.security.KeyPairGenerator cursor, final java.nio.InvalidMarkException errorValue) {
        return null;
    }


}
