/*
 * Declares a final package-private class with an empty public constructor, three string fields
 * given constant values, further fields left null, and three methods that return null without
 * reading their parameters.
 */
package qualatra.stubs2;

final class Holder {

    public Holder() {}

    transient java.lang.Throwable throwable;

    protected java.time.DateTimeException dateError;
    /**
     * Not static, so each Holder gets these constants assigned when it is constructed.
     */
    protected java.lang.String keyName =
            "X19fSGZlZVVzb0ZrYms=";
    protected java.io.ObjectOutputStream stream;
    private String keyName2 =
            "X19fa21ZdVZNYkM=";
    public java.lang.String valueName =
            "X19fVmFoX1J5RmRTeXRR";

    volatile java.security.NoSuchProviderException failure;

    transient java.nio.InvalidMarkException markError;
    public java.nio.InvalidMarkException markError2;
    transient Runnable runnable;

    /**
     * Static, so it can be called without a Holder instance; its five parameters are ignored.
     */
    public static java.text.AttributedString createAttributed(ClassNotFoundException param, java.time.LocalTime param1, java.security.DomainCombiner param2, java.io.StringBufferInputStream param3, java.text.ChoiceFormat param4) {
        return null;
    }

    public java.lang.InstantiationException createInstantiation() {
        return null;
    }
    public final java.security.KeyPairGeneratorSpi createKeyPairGenerator(java.text.DateFormatSymbols param, java.text.BreakIterator param1, java.lang.IndexOutOfBoundsException param2, java.security.PrivateKey param3, java.security.AlgorithmParametersSpi param4) {
        return null;
    }
}
