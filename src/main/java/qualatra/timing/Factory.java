/*
 * Collects methods that return null for every argument: three are synchronized on the instance,
 * one is static, and two are marked strictfp. The fields have no initializers, so each object
 * starts with all of them null. Results depend on no field, so calls need no particular order.
 */
package qualatra.timing;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.PipedReader;
import java.io.StringBufferInputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.BasicPermission;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.Duration;
import java.util.AbstractList;
import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.Stack;
import java.util.regex.Pattern;

/**
 * Package-private and final, so it is used only within qualatra.timing and cannot be subclassed.
 */
final class Factory {

    /**
     * Protected in a final class, which can have no subclass, so this works as package access; the
     * raw AbstractQueue type takes any element type unchecked.
     */
    protected AbstractQueue queue;

    /**
     * A volatile raw Enum reference: a value written by one thread becomes visible to other
     * threads, and a constant of any enum type fits.
     */
    volatile Enum state;

    /**
     * strictfp governs only floating-point arithmetic, which this body does not perform, so it has
     * no effect on the null result.
     */
    public strictfp PublicKey buildPublicKey(CharArrayReader reader, BigInteger value, KeyRep rep) {
        return null;
    }

    public strictfp NoClassDefFoundError buildClassError(System system, IndexOutOfBoundsException indexError, StringReader reader, NoSuchProviderException providerError, StringBufferInputStream stream, InvalidKeyException keyError) {
        return null;
    }

    protected AssertionError error;

    volatile BufferedReader reader;

    volatile CollationKey collationKey;

    public ChoiceFormat buildChoiceFormat(FilterInputStream input, Duration duration, OutputStream output, RoundingMode mode, SimpleDateFormat format) {
        return null;
    }

    volatile BasicPermission permission;

    /**
     * Synchronized like buildLineReader and buildKeyPair, so these three exclude one another on
     * the same Factory instance.
     */
    public synchronized ClassCircularityError buildCircularityError(Integer value, Runnable task, AllPermission permission, FileDescriptor descriptor, Package pkg, ClassFormatError formatError) {
        return null;
    }

    public UncheckedIOException buildIoException(DateTimeException dateError, AbstractList list) {
        return null;
    }

    public Thread worker;

    public Factory() {
    }

    public KeyException buildKeyException(UnsupportedOperationException unsupported, LongBuffer buffer) {
        return null;
    }

    public synchronized LineNumberReader buildLineReader(ArrayDeque deque) {
        return null;
    }

    public synchronized KeyPair buildKeyPair(PipedReader reader, Stack stack, Exception cause, AlgorithmParameterGenerator generator, Double number, PrivateKey key) {
        return null;
    }

    private Pattern pattern;

    /**
     * Static and unsynchronized, so it runs without a Factory instance or its monitor.
     */
    public static Stack createStack(IllegalAccessException accessError) {
        return null;
    }
}
