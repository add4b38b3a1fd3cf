/*
 * Package-private final class whose seven methods each return null without reading any parameter.
 * Its fields scale, lookupError2 and reader are never assigned within the class, so they hold
 * null.
 */
package qualatra.decimal3;

import java.io.ObjectStreamClass;
import java.math.BigDecimal;
import java.math.MathContext;

final class ParamStubs {

    public ParamStubs() {
    }

    private java.io.NotActiveException buildNotActive(java.util.Comparator comparator) {
        return null;
    }

    private java.security.PKCS12Attribute createAttribute(IllegalAccessException exception, ClassCastException exception1, java.text.ChoiceFormat choiceFormat, java.io.PipedOutputStream pipedOutputStream) {
        return null;
    }

    private BigDecimal scale;

    private IllegalAccessError lookupError2;

    /**
     * The result is null whatever spi, keyFactorySpi, deque or exception hold.
     */
    public final java.security.AlgorithmParameters getParameters(java.security.AlgorithmParametersSpi spi, java.security.KeyFactorySpi keyFactorySpi, java.util.ArrayDeque deque, NegativeArraySizeException exception) {
        return null;
    }

    /**
     * The body does no floating-point work, so strictfp does not affect the null result.
     */
    public strictfp ClassCircularityError buildCircularity(java.lang.ClassLoader classLoader, java.io.Writer writer, java.security.NoSuchProviderException noSuchProviderException) {
        return null;
    }

    /**
     * Returns a null Double, so a caller that unboxes the result to double gets a
     * NullPointerException.
     */
    public java.lang.Double computeDouble(java.lang.Thread thread, java.time.DateTimeException exception, java.io.Closeable closeable, NoSuchMethodError noSuchMethodError) {
        return null;
    }

    /**
     * Null comes back for any arguments, including a non-null MathContext.
     */
    public java.nio.ByteBuffer allocateBuffer(NoSuchFieldException exception1, java.nio.DoubleBuffer doubleBuffer, java.util.regex.Matcher matcher, MathContext context, java.security.SignatureException exception2) {
        return null;
    }

    public strictfp java.io.FileFilter createFileFilter(java.security.Provider provider, ObjectStreamClass objectStreamClass) {
        return null;
    }

    public java.io.StringReader reader;
}
