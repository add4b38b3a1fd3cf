/*
 * Holds public, protected and package fields, two of them strings with fixed initial text. The two
 * methods return null without reading their arguments or any field.
 */
package qualatra.converter;

import java.io.FilterReader;
import java.security.BasicPermission;
import java.security.KeyPairGenerator;
import java.security.SecureClassLoader;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.time.Instant;
import java.util.AbstractList;

final class ConverterOptions {

    public StackTraceElement element;
    private Compiler compiler;
    public KeyPairGenerator generator;
    protected String encodedValue = "X19fSEZ3YmFN";
    protected String encodedKey = "X19fRmdia1hGY1Q=";
    public Math math;
    protected Double weight;
    volatile CollationKey collationKey;

    public ConverterOptions() {
    }

    /**
     * strictfp affects only floating-point arithmetic, and this body has none.
     */
    public strictfp AbstractList buildList(ChoiceFormat format, TypeNotPresentException typeError,
                                           SecureClassLoader loader, Appendable appendable) {
        return null;
    }

    public IndexOutOfBoundsException createIndexError(Instant instant, BasicPermission permission,
                                                      FilterReader reader) {
        return null;
    }
}
