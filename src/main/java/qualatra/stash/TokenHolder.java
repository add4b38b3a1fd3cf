/*
 * Final package-private class with fields of assorted library types and methods that each ignore
 * their arguments and return null; no method reads or writes a field.
 */
package qualatra.stash;

import qualatra.matrix.MatrixPickerDialog;

import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.Writer;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.Principal;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.regex.Matcher;

final class TokenHolder {

    private AlgorithmParameterGenerator generator;
    protected NumberFormatException formatError;

    public OutputStreamWriter writer;

    /**
     * transient excludes this field, locale and accessError from default Java serialization.
     */
    transient StringReader reader;

    transient Locale locale;

    transient IllegalAccessError accessError;
    public InternalError internalError;
    public AssertionError assertion;
    protected Byte flag;

    public TokenHolder() {}

    public FilterReader readPrincipal(Principal p, SequenceInputStream s) {
        return null;
    }

    public DigestInputStream mixNumber(Number n, InterruptedException i, Principal p) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null for any DomainCombiner and
     * SecureRandom.
     */
    public static UnsupportedOperationException createRandomStub(DomainCombiner d, SecureRandom s) {
        return null;
    }

    public NegativeArraySizeException getNegativeStub() {
        return null;
    }

    public InvalidObjectException buildMatch(MatrixPickerDialog p, Exception e, Writer w, Matcher m, Void v) {
        return null;
    }

    public NoSuchMethodError getNoMethodStub() {
        return null;
    }
}
