/*
 * Declares a final package-private class with an empty public constructor, one string field set to
 * a constant and the other fields left null. Each of its methods returns null whatever it is
 * passed.
 */
package qualatra.stubs2;

import java.io.SequenceInputStream;
import java.nio.ShortBuffer;

final class Record {
    public Record() {}

    public java.lang.ClassLoader classLoader;

    private ArrayStoreException createArrayStore(java.io.FilterReader arg) {
        return null;
    }

    private java.math.MathContext createMathContext() {
        return null;
    }

    private java.util.regex.Matcher createMatcher(java.io.ObjectInputStream argument, java.util.Collections param2, AbstractMethodError object) {
        return null;
    }

    /**
     * Public, like createDateSymbols, createIllegal and createCharBuffer, while the other three
     * methods are private to this class.
     */
    public java.nio.Buffer createBuffer(ThreadLocal object, java.security.KeyPair parameter, java.security.CodeSigner param2) {
        return null;
    }

    public java.text.DateFormatSymbols createDateSymbols(java.security.KeyPair parameter, java.math.RoundingMode param2, java.security.AlgorithmParameters param3, java.security.CryptoPrimitive param4) {
        return null;
    }

    protected ExceptionInInitializerError exception;
    private SequenceInputStream stream;
    private Cloneable cloneable;
    public Runnable runnable;
    /**
     * strictfp only affects floating-point arithmetic, and this body does none.
     */
    public strictfp IllegalAccessException createIllegal() {
        return null;
    }

    public java.lang.String keyName =
            "X19fRUhVTlg=";

    public java.nio.CharBuffer createCharBuffer(java.lang.Cloneable param, java.lang.VerifyError param1) {
        return null;
    }

    private ShortBuffer buffer;
}
