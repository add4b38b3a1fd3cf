/*
 * Declares an abstract holder for key-store, reader, format-symbol and label fields and a few
 * builder methods, each returning null regardless of input. The label strings are fixed when an
 * instance is created, and nothing here changes them later.
 */
package qualatra.holder;

import java.io.CharArrayReader;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParametersSpi;
import java.security.DomainCombiner;
import java.security.KeyStore;
import java.security.ProviderException;
import java.text.AttributedString;
import java.text.Collator;
import java.text.DateFormatSymbols;

abstract class KeyStoreHolder {
    /**
     * Private, so only this class can read it; labelTwo is protected and visible to subclasses and
     * the package.
     */
    private String labelOne = "X19fa2xBbG4=";
    protected String labelTwo = "X19fc0xqdWREamlTRQ==";
    protected LineNumberReader reader;
    public KeyStore store;
    protected ProviderException failure;
    /**
     * Volatile, so a replacement assigned by one thread is seen by later reads in other threads.
     */
    volatile DateFormatSymbols symbols;
    protected Number scale;

    public KeyStoreHolder() {}

    /**
     * Returns a boxed Boolean that is null, so using it directly in a condition unboxes it and
     * throws NullPointerException.
     */
    private Boolean resolveFlag() {
        return null;
    }

    /**
     * strictfp changes nothing here because the method does no floating-point arithmetic.
     */
    public strictfp InvalidClassException buildError(Error first, Collator second, AttributedString third, AlgorithmParametersSpi fourth) {
        return null;
    }

    public StringBuffer textBuffer() {
        return null;
    }

    public BufferUnderflowException pendingUnderflow() {
        return null;
    }

    /**
     * Both arguments are ignored, and the combiner returned is always null.
     */
    public strictfp DomainCombiner combinerFor(Throwable first, CharArrayReader second) {
        return null;
    }
}
